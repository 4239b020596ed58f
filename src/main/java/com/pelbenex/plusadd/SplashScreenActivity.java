/*
 * Splash screen that decides whether and when to open MainActivity. onCreate may finish at once
 * for a notification launch while the app is running, and it registers the SDK with this activity
 * as the callback. onResume imports the bundled database once, refreshes hot search words from the
 * server at most once per 24 hours, then posts DelayedLaunchRunnable. That runnable calls
 * launchMain after 2000 ms, which queues SplashLaunchRunnable. A back press clears shouldNavigate
 * so the queued launch only finishes the activity.
 */
package com.pelbenex.plusadd;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.pelbenex.plusadd.database.ImportDatabase;
import com.pelbenex.plusadd.database.MyDBManager;
import com.pelbenex.plusadd.a.SdkHeaderImpl;
import com.pelbenex.plusadd.util.NetworkHelper;
import com.zaldarel.sdk.SdkCallBack;
import com.zaldarel.sdk.SdkManager;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreenActivity extends BaseActivity implements SdkCallBack {

    public static final String TAG = SplashScreenActivity.class.getSimpleName();
    SharedPreferences prefs;
    
    Context context;
    /**
     * Cleared for a notification launch while the app is running, which stops SplashLaunchRunnable
     * from opening MainActivity.
     */
    boolean shouldLaunchMain =true;
    /**
     * Cleared by the back key; both flags must stay true for navigation.
     */
    boolean shouldNavigate=true;
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splash_screen);
        
        prefs = getSharedPreferences("hotdesk", Context.MODE_PRIVATE);
        Boolean appRunning = prefs.getBoolean("IS_APP_RUNNING", false);
        context = this;
        
        shouldLaunchMain =true;
        // Runs only if the notification flag is set and MainActivity marked the app running. The
        // flag is then reset, so only one launch is suppressed per notification.
        if (getIntent()!=null  && prefs.getBoolean("notification", false) && appRunning){
        	 shouldLaunchMain =false;
	    	 prefs.edit().putBoolean("notification", false).commit();
        	finish();                        	
     }    
        initSdk();
        addSdk();
    
    }
    
	private void initSdk() {
		try {		
			// Any exception leaves sdkManager unchanged; addSdk's own catch then absorbs the
			// failed call.
			MyApplication.sdkManager =SdkManager.getInstance(this,new SdkHeaderImpl(this));
        } catch(Exception e) {
        	
        }
	}

	private void addSdk() {
		try {		
			MyApplication.sdkManager.addSdk(this,1,this);
        } catch(Exception e) {
        	
        }
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
		// A value of 0 means the bundled data was never imported; ImportDatabase receives prefs to
		// record the result.
		if(prefs.getInt("database_loaded", 0)==0){
			ImportDatabase.importDatabase(this,prefs);
	    }
	    MyDBManager.createShared(this);
	    
	    Long lastupdate = prefs.getLong("last_update_time", 0);
	    Long current = new Date().getTime();
	    // 24 * 60 * 60 * 1000 = 86,400,000 ms, so the refresh runs at most once a day and only
	    // with a network connection.
	    if(current-lastupdate>24*60*60*1000){
	    	if(NetworkHelper.isAvailable(context)){
			    // The time is stored before the task runs, so a failed fetch is not retried until
			    // the next day.
			    prefs.edit().putLong("last_update_time", current).commit();
			    new UpdateHotwordsTask(prefs).execute();
	    }
	    }
		// Every onResume posts a new delayed launch, so resuming twice queues two
		// SplashLaunchRunnable runs.
		new Handler().postDelayed(new DelayedLaunchRunnable(this),2000);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	final void launchMain()
    {

        // A zero delay still defers the launch to a later turn of the message loop, after the
        // current callbacks.
        new Handler().postDelayed(new SplashLaunchRunnable(this), 0);
    }

       @Override
	public boolean dispatchKeyEvent(KeyEvent event) {

    	// Only the key-down of back ends the splash, and it blocks the pending navigation.
    	// Returning true swallows every key event, including the default back handling.
    	if (event.getAction() == KeyEvent.ACTION_DOWN
				&&event.getKeyCode()==KeyEvent.KEYCODE_BACK ) {
    		shouldNavigate = false;
    		finish();
    	}
			return true;
	}
@Override
protected void onPause() {
	super.onPause();
	com.umeng.analytics.MobclickAgent.onPause(this);
}
    /**
     * Fetches the server's hot-word list in the background and adds each new name to the Hotword
     * table inside one transaction.
     */
    public class UpdateHotwordsTask extends AsyncTask<String, Object, Boolean>{
    	String url = null;
    	SharedPreferences preferences;
    	JSONObject json;
    	JSONArray dataArray;
    	Cursor cursor;
    	String hotword;
    	String hot;
    	String code="";
		@Override
		protected void onPreExecute() {
			
		}
    	@Override
    	protected Boolean doInBackground(String... params) {
    		return updateHotwords(params);
    	}
    	
    	public UpdateHotwordsTask(SharedPreferences preferences) {
    		this.preferences=preferences;
		}
		protected  Boolean updateHotwords(String... urls) { 
    		try {
				String  response=HttpRequester.get("http://wallpapers.example/?typeid=2&ver=3.4.3&no_cry=1&client=android&c=search&a=push");
				MyDBManager dbinstance = MyDBManager.getShared();
	          json = new JSONObject(response);
	          code = json.getString("code");
	          // Only the code "E00000000" counts as success; any other code skips the database and
	          // returns false.
	          if(code!=null&&code.equals("E00000000")){
	    	  dbinstance.begin();
	    	  // A malformed item ends the transaction uncommitted, so no word of that answer is kept.
	    	  try {
		          dataArray = json.getJSONArray("data");
		          for(int i=0;i<dataArray.length();i++){
		        	  json=dataArray.getJSONObject(i);
		        	  hotword = json.getString("name");
		        	  
		        	  hot = json.getString("hot");
		        	  // Quotes are doubled so the values fit into the SQL literals below
		        	  if(hotword.contains("'")){
		        		  hotword = hotword.replace("'", "''");
		        	  }
		        	  if(hot.contains("'")){
		        		  hot = hot.replace("'", "''");
		        	  }
		        	  // A name already in the table is skipped, so repeated daily fetches never
		        	  // add duplicate rows.
		        	  cursor = dbinstance.queryUnlock("select t.name from Hotword t where name='"+hotword+"' ");
		        	  if(cursor.getCount()==0){
		    	         dbinstance.executeUnlock("insert into Hotword(name,hot) values ('"+hotword+"','"+hot+"')");
		    	      }
		        	  cursor.close();
		          }
		          dbinstance.commit();
	    	  } finally {
				  // end runs whether or not commit was reached, so the transaction is always
				  // closed.
				  dbinstance.end();
	    	  }
				  return true;
				}
			} catch (JSONException e) {
				// Bad JSON at the top level or in any item leads here and yields false.
				e.printStackTrace();
				return false;
			}
		
            return false;
    	}

    	protected void handleResult(Boolean success) {
		}
    	
        @Override
        protected void onPostExecute(Boolean result) {
        	handleResult(result);
        }
    }

	private void waitAndFinish(long delay){
	}
	@Override
	public void sdkClosed() {
		super.sdkClosed();
		waitAndFinish(2000);
	}
	@Override
	public void sdkSuccess() {
		super.sdkSuccess();
	}
	@Override
	public void sdkDisplay() {
		super.sdkDisplay();
	}

	@Override
	public void sdkFailure() {
		super.sdkFailure();
		waitAndFinish(2000);
	}

	@Override
	public void sdkDestory() {
		super.sdkDestory();
		waitAndFinish(1);
	}
}
