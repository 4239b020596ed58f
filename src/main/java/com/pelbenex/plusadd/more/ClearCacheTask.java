/*
 * Empties the image loader's disk cache on a background thread. When that succeeds, it shows a
 * toast and resets the clear-cache label that CacheSizeTask had filled in.
 */
package com.pelbenex.plusadd.more;

import android.os.AsyncTask;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

class ClearCacheTask extends AsyncTask{
	final SettingsActivity activity;
	ClearCacheTask(SettingsActivity act){
		activity = act;
	}
	@Override
	protected Object doInBackground(Object[] params) {
		return clearCacheInBackground((Void[])params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		showClearResult((String)result);
	}
	/*
	 * 在主线程显示清除结果
	 * @param result
	 */
	protected void showClearResult(String result){
		super.onPostExecute(result);
		if(result != null){
			Toast.makeText(activity.context, "清除缓存成功！", Toast.LENGTH_SHORT).show();
			activity.clearCacheText.setText("清除缓存");
		}		
	}

	/*
	 * 后台线程清除缓存
	 * @param params
	 * @return 清除结果， 成功为"success"，否则为null
	 */
	protected String clearCacheInBackground(Void... params) {
		String result = null;
		try {
			ImageLoader.getInstance().getDiskCache().clear();
			// Reached only if clear() returned without throwing. The main-thread step treats any
			// non-null value as success.
			result = "success";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
