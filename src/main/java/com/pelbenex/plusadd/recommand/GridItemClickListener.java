package com.pelbenex.plusadd.recommand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelbenex.plusadd.MyApplication;
import com.pelbenex.plusadd.database.pojo.RowImage;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendFragment fragment;
 GridItemClickListener(RecommendFragment paramRecommendFragment){
     fragment = paramRecommendFragment;
 }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        // The grid shows fragment.images one to one, so the click position is also the list index.
        RowImage localRowImage =  (RowImage)fragment.images.get(paramInt);
        Intent localIntent = new Intent();
        localIntent.setClass(fragment.context, BigImageActivity.class);
        Bundle localBundle = new Bundle();
        // the full list is handed over through the application, only the index goes into the intent
        MyApplication.images.clear();
        MyApplication.images.addAll(fragment.images);
        // The index only has meaning against MyApplication.images as filled just above.
        localBundle.putInt("index", paramInt);
        localIntent.putExtras(localBundle);
        fragment.startActivity(localIntent);
    }
}
