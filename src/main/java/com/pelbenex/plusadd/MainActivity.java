/*
 * Hosts four tabs on one screen. Each footer layout click starts an embedded activity through the
 * LocalActivityManager and puts its window into the container. Before building the views, onCreate
 * registers for push, marks the app as running in shared preferences (SplashScreenActivity reads
 * this flag) and applies StrictMode policies. Exiting takes two back presses within two seconds:
 * ExitResetTask clears exitPending on the Timer's thread once the window passes.
 */
package com.pelbenex.plusadd;

import android.annotation.SuppressLint;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.pelbenex.plusadd.category.CategoryActivity;
import com.pelbenex.plusadd.more.MoreMainActivity;
import com.pelbenex.plusadd.recommand.ImageBaseActivity;
import com.pelbenex.plusadd.search.SearchMainActivity;
import com.ixintui.pushsdk.PushSdkApi;
import com.zaldarel.sdk.SdkCallBack;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends ActivityGroup implements View.OnClickListener,SdkCallBack
{
	private String tag = "MainActivity";
	private FrameLayout recommandLayout;
	private FrameLayout categoryLayout;
	private FrameLayout searchLayout;
	private FrameLayout moreLayout;
	private Intent recommandIntent;
	private Intent categoryIntent;
	private Intent searchIntent;
	private Intent moreIntent;
	private FrameLayout container;
	private LocalActivityManager localActivityManager;
	/**
	 * Static and set in onCreate, so onKeyDown relies on onCreate having run before it writes the
	 * running flag.
	 */
	public static SharedPreferences prefs;
	public static int imageCacheSize = 1024 * 1024;
	public static long diskCacheSize = 1024 * 1024 * 100;
	private Context context;
	
	/**
	 * Written by onKeyDown on the UI thread and reset by ExitResetTask from the Timer thread.
	 */
	Boolean exitPending=false;
	private TimerTask exitTask=null;
	/**
	 * One Timer per activity; onDestroy cancels it so no reset task outlives the activity.
	 */
	private Timer timer = new Timer();
	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_activity_new);
		context = this;
		
		// push service app id
		PushSdkApi.register(getApplicationContext(), 0, MyApplication.channel, MyApplication.version);
		prefs = getSharedPreferences("hotdesk", Context.MODE_PRIVATE);
		// The flag stays true until the second back press clears it, so SplashScreenActivity
		// treats the app as running while this screen is open.
		prefs.edit().putBoolean("IS_APP_RUNNING", true).commit();
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
		.detectDiskReads()
		.detectDiskWrites()
		.detectNetwork()
		.penaltyLog()
		.build());
		// penaltyDeath makes any leaked SQLite cursor or database kill the process, not just log
		// it.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
		.detectLeakedSqlLiteObjects()
		.penaltyLog()
		.penaltyDeath()
		.build());
		
		initViews();
	}
	private void initViews()
	{
		localActivityManager = getLocalActivityManager();
		container = (FrameLayout)findViewById(R.id.container);
		recommandLayout = (FrameLayout) findViewById(R.id.recommand_layout);
		categoryLayout = (FrameLayout) findViewById(R.id.category_layout);
		searchLayout = (FrameLayout) findViewById(R.id.search_layout);
		moreLayout = (FrameLayout) findViewById(R.id.more_layout);
		recommandLayout.setOnClickListener(this);
		categoryLayout.setOnClickListener(this);
		searchLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);
		recommandIntent = new Intent(this, ImageBaseActivity.class);
		categoryIntent = new Intent(this, CategoryActivity.class);
		searchIntent = new Intent(this, SearchMainActivity.class);
		moreIntent = new Intent(this, MoreMainActivity.class);
		// The recommend tab is shown first.
		switchTab("recommandActivity");
	}
	@Override
	public void onClick(View v)
	{
		// Clicking the tab that is already selected does nothing, so the visible activity is not
		// reattached.
		if(v == recommandLayout){
			if (!recommandLayout.isSelected())
				switchTab("recommandActivity");
		}else if(v == categoryLayout){
			if (!categoryLayout.isSelected())
				switchTab("categoryActivity");
		}else if(v == searchLayout){
			if (!searchLayout.isSelected())
				switchTab("searchActivity");
		}else if(v == moreLayout){
			if (!moreLayout.isSelected())
				switchTab("moreActivity");
		}
	}
	/**
	 * Works in three steps: clear all selections, detach the current tab's window, then start the
	 * chosen activity and add its decor view. Any unknown name falls through to the recommend tab.
	 */
	private void switchTab(String activity)
	{
		clearSelection();
    	container.removeAllViews();
    	if("recommandActivity".equals(activity)){
    		recommandLayout.setSelected(true);
    		// The id string passed to startActivity is the key under which the
    		// LocalActivityManager tracks that tab's embedded activity.
    		container.addView(localActivityManager.startActivity("recommand", recommandIntent).getDecorView());
    	}else if("categoryActivity".equals(activity)){
    		categoryLayout.setSelected(true);
    		container.addView(localActivityManager.startActivity("category", categoryIntent).getDecorView());
    	}else if("searchActivity".equals(activity)){
    		searchLayout.setSelected(true);
    		// This tab is keyed as "myfile", not by its own name.
    		container.addView(localActivityManager.startActivity("myfile", searchIntent).getDecorView());
    	}else if("moreActivity".equals(activity)){
    		moreLayout.setSelected(true);
    		container.addView(localActivityManager.startActivity("more", moreIntent).getDecorView());
    	}else {
        	recommandLayout.setSelected(true);
        	container.addView(localActivityManager.startActivity("recommand", recommandIntent).getDecorView());
		}
    }
	public void clearSelection()
	{
		recommandLayout.setSelected(false);
		categoryLayout.setSelected(false);
		searchLayout.setSelected(false);
		moreLayout.setSelected(false);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean result = true;
		switch(keyCode){
		// The first press sets exitPending, shows a toast and schedules a reset 2000 ms later. A
		// second press before that clears the running flag and finishes.
		case(KeyEvent.KEYCODE_BACK):
		     if(exitPending){
		    	 // The flag is cleared before finish so a later splash launch does not treat the
		    	 // app as still running.
		    	 prefs.edit().putBoolean("IS_APP_RUNNING", false).commit();
		    	 finish();
		     }else{
		    	 exitPending=true;
		    	 Toast.makeText(context, "再按一次退出壁纸精选", Toast.LENGTH_SHORT).show();
		    	 exitTask=new ExitResetTask(this);
		    	 timer.schedule(exitTask,2000);
		     }
			break;
		default:
			// Every other key keeps the default handling and its result.
			result = super.onKeyDown(keyCode, event);
			break;
		}
		
		return result;
		
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	public void onPause()
	{
		com.umeng.analytics.MobclickAgent.onPause(this);
		super.onPause();
	}
	
	@Override
	protected void onDestroy()
	{
		// Cancelling drops any pending ExitResetTask and ends the Timer thread.
		timer.cancel();
		super.onDestroy();
	}
	@Override
	public void sdkClosed()
	{
		
	}
	@Override
	public void sdkSuccess()
	{
		
	}
	@Override
	public void sdkFailure()
	{
		
	}
	@Override
	public void sdkDestory()
	{
		
	}
	@Override
	public void sdkDisplay()
	{
		
	}
	@Override
	public void sdkLoaded(int type)
	{
		
	}
}
