/*
 * Starts file downloads from intents that each carry a file name, target directory and URL, plus
 * an optional serializable callback that falls back to SDKConfig.clickBack. DownHelp resolves the
 * directory and the name, using DEFAULT_PATH and the URL as fallbacks. A URL not yet in downUrls
 * is added there and handed, together with that same list, to a new DownTask thread. A URL already
 * in the list only shows a toast. Binding is not supported.
 */
package com.zaldarel.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import com.zaldarel.sdk.down.DownTask;
import com.zaldarel.sdk.report.ClickBack;
import com.zaldarel.sdk.utils.DownHelp;

import java.util.ArrayList;
import java.util.List;

public class DownService extends Service {
	
	/**
	 * Computed once when the class loads, from the external storage root plus "/witDown".
	 */
	public static final String DEFAULT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath().concat("/witDown");
	public static final String DOWN_EXTRA_NAME = "down_extra_name";
	public static final String DOWN_EXTRA_PATH = "down_extra_path";
	public static final String DOWN_EXTRA_URL = "down_extra_url";
	public static final String ACTION_DOWN_SUCCESS = "cn.wit.down.success";
	public static final String ACTION_DOWN_FAILURE = "cn.wit.down.failure";
	public static final int NOTIFY_DOWNING = 0;
	public static final int NOTIFY_SUCCESS = 1;
	public static final int NOTIFY_FAILURE = 2;
	public static final int NOTIFY_CANCEL = 3;
	
	private String name;
	private String path;
	private String url;
	private ClickBack downBack;//下载回调
	private List<String> downUrls = new ArrayList<String>();//正在下载的urls
	
	public static DownTask task;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The system passes a null intent when it restarts the service; there is nothing to
		// download then, so it asks for no further restart.
		if(intent == null) {
	    	return START_NOT_STICKY;
	    }
		name = intent.getStringExtra(DOWN_EXTRA_NAME);
		path = intent.getStringExtra(DOWN_EXTRA_PATH);
		url = intent.getStringExtra(DOWN_EXTRA_URL);
		// The extra must be a ClickBack or absent; any other Serializable stored under "callBack"
		// makes this cast throw.
		downBack = (ClickBack) intent.getSerializableExtra("callBack");
		if (downBack == null) {
			downBack = SDKConfig.clickBack;
		}
		//下载路径
		path = DownHelp.getDownPath(path, DEFAULT_PATH);
		//文件名
		name = DownHelp.getDownName(name, url);
		//判断开启任务
		if(downUrls.contains(url)){
			tips("文件已在下载队列中");
		}else{
			downUrls.add(url);
			tips("开始下载文件");
			// The cast keeps only the low 32 bits of the millisecond time, so the id can be
			// negative; it also becomes the thread name.
			int notifyId = (int) System.currentTimeMillis();
			task = new DownTask(this, name, path, url, notifyId, downUrls, downBack);
			task.setName(String.valueOf(notifyId));
	    	task.start();
	    }
		return super.onStartCommand(intent, flags, startId);
	}

	
	private void tips(String text){
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
