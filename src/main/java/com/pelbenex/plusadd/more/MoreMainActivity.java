/*
 * Hub screen of the more module. OnClick dispatches on the clicked view's id to open the
 * collection or download grid, share the app, open the store page for rating, or open settings.
 * onCreate turns on StrictMode checks, then adds the app wall through the application's SDK
 * manager. This activity registers itself as that SDK's callback, and all of its callback methods
 * do nothing.
 */
package com.pelbenex.plusadd.more;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelbenex.plusadd.MyApplication;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.c.ShareHelper;
import com.zaldarel.sdk.SdkCallBack;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

/**
 * main activity for the more module
 */

public class MoreMainActivity extends FragmentActivity implements SdkCallBack{

	Context context;
	/**
	 * Created along with the activity instance and reused for every share click.
	 */
	final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_main);
		context = this;
		//配置android虚拟机的严格模式，可以检查出来很多性能问题
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork() 
                .penaltyLog().build());   
        // penaltyDeath ends the process when a leaked SQLite object is detected, while the thread
        // policy above only logs.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().penaltyLog().penaltyDeath().build());  
        initAppWall();
	}
	/*
	 * show appwall
	 */
	private void initAppWall() {
		RelativeLayout appWall = (RelativeLayout) findViewById(R.id.appWall);			
	    try {
			// Any exception from adding the SDK is swallowed, leaving the appWall layout as
			// inflated.
			MyApplication.sdkManager.addSdk(this, 4, appWall, this);
		} catch (Exception e) {			
		}
	}

	public void OnClick(View view){
 		Intent intent;
		switch (view.getId()) {
		case R.id.mycollection:
			intent = new Intent();
			intent.setClass(context, CollectionAndDownloadActivity.class);
			// This value selects the collection mode in CollectionAndDownloadActivity. Any other
			// non-empty value, such as "download", selects its download mode.
			intent.putExtra("type", "collection");
			startActivity(intent);
			break;
			
		case R.id.mydownload:
			intent = new Intent();
			intent.setClass(context, CollectionAndDownloadActivity.class);
			intent.putExtra("type", "download");
			startActivity(intent);
			break;			
		case R.id.recommand://分享
			MobclickAgent.onEvent(context, "bizhi_recommand");
			// ShareHelper.shareApp runs before the share service is asked to share; both receive
			// this activity.
			ShareHelper.getInstance().shareApp(MoreMainActivity.this);
			shareService.share(MoreMainActivity.this, false);
			break;			
		case R.id.evaluation:
			//跳转到商店应用评论页
			MobclickAgent.onEvent(context, "bizhi_good");
			intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Targets the store details page for this app's own package name, read at run time
			// from getPackageName.
			intent.setData(Uri.parse("market://details?id="+getPackageName()));
	        startActivity(intent);
			break;
		case R.id.settings:
			
			startActivity(new Intent(context, SettingsActivity.class));
			break;

		default:
			break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {    

		if(keyCode==KeyEvent.KEYCODE_BACK)//回退键
		{
			// Returning false without calling super means this activity does not handle the back
			// key, so Activity's default back handling never runs from here.
			return false;
		}		
		else
		    return super.onKeyDown(keyCode, event);     

	}
	@Override
	public void sdkClosed() {
		
	}
	@Override
	public void sdkDestory() {
		
	}
	@Override
	public void sdkDisplay() {
		
	}
	@Override
	public void sdkFailure() {
		
	}
	@Override
	public void sdkLoaded(int code) {
		
	}
	@Override
	public void sdkSuccess() {
		
	}
}
