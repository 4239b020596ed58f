/*
 * Flips the adapter's select-all flag from the button, redraws the grid and swaps the label. The
 * current state is read from the adapter, not from the label text.
 */
package com.pelbenex.plusadd.more;

import android.view.View;

class SelectAllListener implements View.OnClickListener{
	final CollectionAndDownloadActivity activity;
	SelectAllListener(CollectionAndDownloadActivity act){
		activity = act;
	}
	@Override
	public void onClick(View v) {
		if(activity.adapter.getSelectAll()){//全部已经选上了
			activity.adapter.setSelectAll(false);
			activity.adapter.notifyDataSetChanged();
			activity.selectAllButton.setText("全选");
		}
		else{
			activity.adapter.setSelectAll(true);
			activity.adapter.notifyDataSetChanged();
			activity.selectAllButton.setText("取消全选");
		}		
	}
}
