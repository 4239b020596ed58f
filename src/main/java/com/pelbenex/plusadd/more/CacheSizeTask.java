/*
 * Measures the image loader's disk cache off the main thread and writes the formatted size into
 * the settings screen's clear-cache label when done. SettingsActivity starts it from onCreate.
 * doInBackground and onPostExecute only cast and forward to the two typed helpers.
 */
package com.pelbenex.plusadd.more;

import android.os.AsyncTask;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelbenex.plusadd.c.StorageHelper;

import java.io.File;

class CacheSizeTask extends AsyncTask{
	final SettingsActivity activity;
	CacheSizeTask(SettingsActivity act){
		activity = act;
	}
	@Override
	protected Object doInBackground(Object[] params) {
		// The cast holds only because callers execute with a Void[] argument, as computeCacheSize
		// does.
		return calculateCacheSize((Void[])params);
	}
	@Override
	protected void onPostExecute(Object result) {
		showCacheSize((String)result);		
	}
	/*
	 * 在主线程显示缓存占用状况
	 * @param result
	 */
	protected void showCacheSize(String result){
		super.onPostExecute(result);
		// A null result means measuring threw, so the label keeps its existing text.
		if(result != null){
			activity.clearCacheText.setText("清除缓存"+"  (已使用"+result+")");
		}		
	}

	/*
	 * 后台线程计算缓存占用空间大小
	 * @param params
	 * @return
	 */
	protected String calculateCacheSize(Void... params) {
		String displaycachesize = null;
		try {
			File bitmapCacheDir = new File(ImageLoader.getInstance().getDiskCache().getDirectory().getPath());
			if(bitmapCacheDir.exists()){
				displaycachesize = StorageHelper.formatSize(StorageHelper.calculateSize(bitmapCacheDir));
			}
			else{
				// A missing cache directory counts as empty rather than as an error.
				displaycachesize = "0K";
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return displaycachesize;
	}

}
