/*
 * Settings screen whose OnClick dispatches by view id to help, cache clearing, update check,
 * feedback and about. The cache flow has three steps: onCreate starts CacheSizeTask to show the
 * current size, showClearDialog asks for confirmation, and the confirm listener calls clearCache,
 * which starts ClearCacheTask. clearCacheText, clearDialog and checkProgress are package-visible
 * so those helper classes can read them. The update check pairs a progress dialog opened here with
 * UpdateCheckListener, which dismisses it.
 */
package com.pelbenex.plusadd.more;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.pelbenex.plusadd.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;

/**
 * about and settings
 */

public class SettingsActivity extends Activity {
	Context context; 
	TextView clearCacheText;
	/**
	 * Assigned anew on each showClearDialog call. The cancel and confirm listeners dismiss
	 * whichever dialog is stored at click time.
	 */
	Dialog clearDialog;
	/**
	 * Assigned in checkUpdate before the listener is registered. UpdateCheckListener dismisses it
	 * on every result.
	 */
	ProgressDialog checkProgress;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		context = this;
		clearCacheText = (TextView) findViewById(R.id.clearText);
		// Runs after clearCacheText is found, because CacheSizeTask writes into it.
		computeCacheSize();
	}
	public void OnClick(View view){
		Intent intent;
		switch (view.getId()) {
		case R.id.usehelp:
			intent = new Intent();
			intent.setClass(context, UserHelpActivity.class);
			startActivity(intent);
			break;
		case R.id.clearData:
			showClearDialog();
			break;
		case R.id.checkUpdate:
			checkUpdate();
			break;
		case R.id.feedback:
			//跳转的用户反馈界面
			try {
				new FeedbackAgent(context).e();//启动反馈界面
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.about:
			//跳转至关于我页面
			intent = new Intent();
			intent.setClass(context, AboutUsActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
	/*
	 * 检查是否有软件更新
	 */
	private void checkUpdate() {
		// Indeterminate and cancelable, so the user can dismiss it before a result arrives.
		checkProgress = ProgressDialog.show(SettingsActivity.this, "", getString(R.string.check_updating), true, true);
		UmengUpdateAgent.a(this);// 开始检查升级		
		UmengUpdateAgent.a(false);
		UmengUpdateAgent.setUpdateListener(updateListener);
	}
	/**
	 * Built once with this activity at construction, so every check reuses the same listener
	 * instance.
	 */
	private UmengUpdateListener updateListener = new UpdateCheckListener(SettingsActivity.this);

	/*
	 * 显示清除缓存对话框
	 */
	private void showClearDialog() {

		View view = View.inflate(this, R.layout.exit_dialog, null);
		clearDialog = new Dialog(this, R.style.MyDialog);
		clearDialog.setContentView(view);
		clearDialog.show();
		Window dialogWindow = clearDialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		Display display = getWindowManager().getDefaultDisplay(); 
		WindowManager.LayoutParams params = dialogWindow.getAttributes(); 
		// The dialog width is 80% of the display width; for example, a 1080-pixel display gives
		// 864.
		params.width = (int) (display.getWidth() * 0.8);
		dialogWindow.setAttributes(params);
		
		final Button cancelButton = (Button) view.findViewById(R.id.cancelbt);
		final Button commitButton = (Button) view.findViewById(R.id.commitbt);
		cancelButton.setOnClickListener(new ClearDialogCancelListener(this));
		commitButton.setOnClickListener(new ClearDialogConfirmListener(this));
	}
	private void computeCacheSize(){
		try {
			// The Void[0] argument matches the Void[] cast in CacheSizeTask.doInBackground.
			new CacheSizeTask(this).execute(new Void[0]);		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * 清除缓存
	 */

	final void clearCache(){
		MobclickAgent.onEvent(context, "bizhi_clearcache");
		try {
			new ClearCacheTask(this).execute(new Void[0]);		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onResume() {
	   super.onResume();
	   MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
	   super.onPause();
	   MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
	   // Clears the listener registered in checkUpdate before the activity is destroyed.
	   UmengUpdateAgent.setUpdateListener(null);
	   super.onDestroy();
	}
	
}
