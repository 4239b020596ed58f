/*
 * Deletes every image the adapter reports as selected. Each one is removed from the activity's
 * rows and from its database table by image id; in download mode, its file on disk is deleted too.
 * The grid is redrawn once after the loop.
 */
package com.pelbenex.plusadd.more;

import android.view.View;

import com.pelbenex.plusadd.database.pojo.MyCollection;
import com.pelbenex.plusadd.database.pojo.MyDownload;
import com.pelbenex.plusadd.database.pojo.RowImage;

import java.io.File;
import java.util.List;

class DeleteSelectedListener implements View.OnClickListener{
	final CollectionAndDownloadActivity activity;
	DeleteSelectedListener(CollectionAndDownloadActivity act){
		activity = act;
	}
	@Override
	public void onClick(View v) {
		List<RowImage> selectedImages = activity.adapter.getSelectedImages();
		for(int i = 0; i < selectedImages.size(); i++){
			activity.rows.remove(selectedImages.get(i));
			// A null type takes the download branch.
			if(activity.type != null && activity.type.equals("collection")){//进入收藏管理界面
				MyCollection.removeMyCollectionByImgId(selectedImages.get(i).getId());
			}
			else {//进入下载管理界面，需要把下载的图片文件删除掉
				MyDownload.removeMyDownloadByImgId(selectedImages.get(i).getId());
				File deleteFile = new File(selectedImages.get(i).getImageUrl().substring(7));
				if(deleteFile.exists()){
					deleteFile.delete();
				}
			}
		}
		activity.adapter.notifyDataSetChanged();	
	}
}
