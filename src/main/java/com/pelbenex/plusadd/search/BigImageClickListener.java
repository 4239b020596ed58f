/*
 * Grid item click handler for TopicAndTagActivity that opens BigImageActivity at the tapped image.
 */
package com.pelbenex.plusadd.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelbenex.plusadd.MyApplication;
import com.pelbenex.plusadd.recommand.BigImageActivity;

// TopicAndTagActivity
class BigImageClickListener implements AdapterView.OnItemClickListener{
    final TopicAndTagActivity activity;

    BigImageClickListener(final TopicAndTagActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent();
        intent.setClass(activity.context, BigImageActivity.class);
        Bundle bundle = new Bundle();
        // The shared MyApplication.images list is cleared and refilled with this activity's rows,
        // so BigImageActivity reads this grid's items and the "index" extra points at the tapped
        // position within them.
        MyApplication.images.clear();
        MyApplication.images.addAll(activity.rows);
        bundle.putInt("index", position);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
