/*
 * Uploads cached ad click and show records to the server in a loop driven by a Handler. reportTask
 * checks ReportCache: when both are empty it reposts itself after 60 seconds, otherwise report()
 * sends either one click, which takes priority, or a batch of up to 20 shows. SingleBack and
 * MergeBack count a response containing "status":99 as a success, delete what was sent and post
 * the next round at once. Other responses and failures are retried, then the loop waits 60
 * seconds. Both callbacks share retryCount and reporting.
 */
package com.zaldarel.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.zaldarel.sdk.cache.BaseCache;
import com.zaldarel.sdk.cache.ReportCache;
import com.zaldarel.sdk.http.HttpManager;
import com.zaldarel.sdk.utils.LogUtil;
import com.zaldarel.sdk.xfinal.AjaxCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * sdk-服务
 * 
 * @explain 上传广告展示和点击情况
 */
public class ReportService extends Service{

	private static final String TAG = "ReportService";
	private static final boolean ISLOG = true;

	private String currentSingle;
	private List<String> singles = new ArrayList<String>();
	private List<String> merges = new ArrayList<String>();
	private HttpManager http;

	Handler reportHandler;
	ReportCache cache;

	@Override
	public void onCreate() {
		super.onCreate();
		LogUtil.e(ISLOG, TAG, "   service--->启动onCreate=" + SDKConfig.APPKEY + "   " + SDKConfig.HEADER + "  " + getPackageName());
		reportHandler = new Handler();
		// The first round is posted before cache is created on the next line. This works because
		// the runnable runs only after onCreate returns control to the Looper that the Handler is
		// bound to.
		reportHandler.post(reportTask);
		cache = new ReportCache(this);
		http = HttpManager.getInstance(this, null);
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		LogUtil.e(ISLOG, TAG, "   service--->启动onStartCommand");
		// A start request runs the loop's next round at once in place of its wait; while a request
		// is out, its callbacks already post the next round.
		if (!reporting) {
			reportHandler.removeCallbacks(reportTask);
			reportHandler.post(reportTask);
		}
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * 控制循环上传数据
	 **/
	Runnable reportTask = new Runnable() {

		@Override
		public void run() {
			if (TextUtils.isEmpty(cache.getClickValue()) && TextUtils.isEmpty(cache.getShowValue())) {
				// Idle case: nothing is cached, so the loop checks again in one minute.
				reportHandler.postDelayed(reportTask, 60 * 1000);
			} else {
				report();
			}
		}
	};

	/**
	 * 上传数据
	 **/
	final void report() {
		String clicks = cache.getClickValue();
		String shows = cache.getShowValue();
		if (!TextUtils.isEmpty(clicks)) {
			// Clicks go one per request. currentSingle is the last entry of the split list, and it is
			// what is sent, what a retry sends and what a success deletes.
			singles = Arrays.asList(clicks.split(BaseCache.SEPARATOR));
			if (singles.size() > 0) {
				currentSingle = singles.get(singles.size() - 1);
				reporting = true;
				http.singleReport(new SingleBack(), currentSingle);
			}
		} else if (!TextUtils.isEmpty(shows)) {
			merges = Arrays.asList(shows.split(BaseCache.SEPARATOR));
			// Example: with 45 cached shows, entries 0 to 19 are sent. A success deletes those 20,
			// the next round sees 25 and sends 20 more, and the round after that sends the last 5.
			if (merges.size() > 20) {
				currentBatch = merges.subList(0, 20);
			} else {
				currentBatch = merges;
			}
			if (currentBatch.size() > 0) {
				reporting = true;
				http.mergeReport(currentBatch, new MergeBack());
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		LogUtil.e(ISLOG, TAG, "data get to--->intent = " + intent);
		return binder;
	}

	@Override
	public void onDestroy() {
		LogUtil.e(ISLOG, TAG, "   service--->销毁onDestroy");
		// Only cancels queued rounds; a request already sent still reaches its callback, which
		// posts again.
		reportHandler.removeCallbacks(reportTask);
		super.onDestroy();
	}

	/**
	 * Returned by onBind. SdkManager casts it back to ReportBinder, which works only for a client
	 * in the same process.
	 */
	private final IBinder binder = new ReportBinder();

	public class ReportBinder extends Binder {
		ReportService getService() {
			return ReportService.this;
		}
	}

	/**
	 * Shared by SingleBack and MergeBack: an initial send plus 3 retries, then reset and a
	 * 60-second wait; a success resets it too.
	 */
	int retryCount = 0;
	/** True from a request's send until its callbacks post the next round. */
	boolean reporting = false;
	/**
	 * The exact list that mergeReport and its retries send, and the list that delShow removes
	 * after a success.
	 */
	List<String> currentBatch = new ArrayList<String>();

	/**
	 * 广告上传
	 **/
	public class SingleBack extends AjaxCallBack<Object> {
		@Override
		public void onSuccess(Object t) {
			super.onSuccess(t);
			LogUtil.e(ISLOG, TAG, "  广告汇报--->单条汇报成功:" + t.toString());
			// The success test is a substring match on the response text, so a body like
			// {"status":99,...} passes while "status": 99 written with a space does not.
			if (t.toString().contains("\"status\":99")) {
				cache.delClick(currentSingle);
				retryCount = 0;
				reporting = false;
				reportHandler.post(reportTask);
			} else {
				reportError();
			}
		}

		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			super.onFailure(t, errorNo, strMsg);
			LogUtil.e(ISLOG, TAG, "  广告汇报--->单条汇报失败", t);
			reportError();
		}

		private void reportError() {
			if (retryCount < 3) {
				// The retry reuses this callback, so its result comes back here and counts toward
				// the same retryCount.
				http.singleReport(this, currentSingle);
				retryCount++;
			} else {
				retryCount = 0;
				reporting = false;
				reportHandler.postDelayed(reportTask, 60 * 1000);
			}
		}
	}

	public class MergeBack extends AjaxCallBack<Object> {
		@Override
		public void onSuccess(Object t) {
			super.onSuccess(t);
			LogUtil.e(ISLOG, TAG, "  广告汇报--->合并汇报成功:" + t.toString() + "  " + t.toString().length());
			if (t.toString().contains("\"status\":99")) {
				cache.delShow(currentBatch);
				retryCount = 0;
				reporting = false;
				reportHandler.post(reportTask);
			} else {
				reportError();
			}
		}

		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			super.onFailure(t, errorNo, strMsg);
			LogUtil.e(ISLOG, TAG, "  广告汇报--->合并汇报失败", t);
			reportError();
		}

		private void reportError() {
			if (retryCount < 3) {
				http.mergeReport(currentBatch, this);
				retryCount++;
			} else {
				retryCount = 0;
				reporting = false;
				reportHandler.postDelayed(reportTask, 60 * 1000);
			}
		}
	}

}
