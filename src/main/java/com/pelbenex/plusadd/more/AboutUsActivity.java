/*
 * Screen that shows the app's name and version, formatting the version name into a string
 * resource. It also reports its resume and pause to the analytics agent, one call in each
 * lifecycle method.
 */
package com.pelbenex.plusadd.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.util.VersionHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * about: the app's name and version
 */

public class AboutUsActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		((TextView) findViewById(R.id.content)).setText(getString(R.string.app_name) + "\n"
				+ getString(R.string.version, VersionHelper.getVersion(this)));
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
