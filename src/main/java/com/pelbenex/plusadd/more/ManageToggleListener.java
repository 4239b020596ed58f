/*
 * Toggles the grid's edit mode from the manage button. It shows or hides the bottom bar holding
 * select-all and delete, and swaps the button label.
 */
package com.pelbenex.plusadd.more;

import android.view.View;

class ManageToggleListener implements View.OnClickListener{
	final CollectionAndDownloadActivity activity;
	ManageToggleListener(CollectionAndDownloadActivity act){
		activity = act;
	}
	@Override
	public void onClick(View v) {
		if(activity.adapter.getEditMode()){
			 activity.adapter.setEditMode(false);
			 activity.bottomBar.setVisibility(View.GONE);
			 activity.adapter.notifyDataSetChanged();	
			 activity.manageButton.setText("管理");	
			 // Leaving edit mode also clears select-all and its label, so the next edit session
			 // starts with nothing selected.
			 activity.adapter.setSelectAll(false);
			 activity.selectAllButton.setText("全选");
		}
		else{
			 activity.adapter.setEditMode(true);
			 activity.bottomBar.setVisibility(View.VISIBLE);
			 activity.adapter.notifyDataSetChanged();	
			 activity.manageButton.setText("完成");						
		}		
	}
}
