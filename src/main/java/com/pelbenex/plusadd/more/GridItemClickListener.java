/*
 * Opens BigImageActivity for the tapped grid cell. It first replaces the contents of the app-wide
 * MyApplication.images list with the activity's current rows, so the passed index points into that
 * same ordering.
 */
package com.pelbenex.plusadd.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelbenex.plusadd.MyApplication;
import com.pelbenex.plusadd.recommand.BigImageActivity;

class GridItemClickListener implements AdapterView.OnItemClickListener{
	final CollectionAndDownloadActivity activity;
	GridItemClickListener(CollectionAndDownloadActivity act){
		activity = act;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int index,
			long id) {	
		Intent intent = new Intent();
		intent.setClass(activity.context, BigImageActivity.class);
		Bundle bundle = new Bundle();
		MyApplication.images.clear();
		MyApplication.images.addAll(activity.rows);
		bundle.putInt("index", index);//position:从0开始

		// Only a non-null type other than "collection" marks the images as local files. A null
		// type sends no type extra.
		if(activity.type != null && !activity.type.equals("collection")){
			bundle.putString("type", "localfile");
		}
		intent.putExtras(bundle);
		activity.startActivity(intent);		
	}
}
