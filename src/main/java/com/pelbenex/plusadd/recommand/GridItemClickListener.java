/*
 * Opens BigImageActivity for the grid cell tapped in a RecommendFragment.
 */
package com.pelbenex.plusadd.recommand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelbenex.plusadd.MyApplication;
import com.pelbenex.plusadd.database.pojo.RowImage;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendFragment fragment;
 GridItemClickListener(RecommendFragment fragment){
     this.fragment = fragment;
 }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The position indexes fragment.images, which is the same list the grid adapter shows.
        RowImage image =  fragment.images.get(position);
        Intent intent = new Intent();
        intent.setClass(fragment.context, BigImageActivity.class);
        Bundle bundle = new Bundle();
        // the full list is handed over through the application, only the index goes into the intent
        MyApplication.images.clear();
        // Clearing first drops whatever an earlier tap left in the shared list, before the
        // fragment's current images are added.
        MyApplication.images.addAll(fragment.images);
        bundle.putInt("index", position);
        intent.putExtras(bundle);
        // startActivity is called through the fragment, so the host activity starts the new
        // screen.
        fragment.startActivity(intent);
    }
}
