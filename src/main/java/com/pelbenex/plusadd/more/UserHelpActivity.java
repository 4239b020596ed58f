/*
 * Shows the help page in a WebView. It loads the URL from MobclickAgent's config parameter
 * "use_help" when that value is set, and a fixed default page otherwise.
 */
package com.pelbenex.plusadd.more;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.pelbenex.plusadd.R;
import com.umeng.analytics.MobclickAgent;

/**
 * help
 */

public class UserHelpActivity extends Activity {
	WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_help);
		MobclickAgent.c(this);
		webView = (WebView) findViewById(R.id.webView);
		String onlineUrl = MobclickAgent.getConfigParams(UserHelpActivity.this, "use_help");
		// Only an exactly empty value falls back to the default. Any other value is loaded as
		// given.
		if("".equals(onlineUrl))//如果获取不到url，则采用默认的url
			webView.loadUrl("http://help.example/wallpaper/help.html");
		else //获取到了url
			webView.loadUrl(onlineUrl);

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

}
