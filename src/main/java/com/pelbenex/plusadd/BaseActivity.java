/*
 * Empty implementation of every SdkCallBack method, so subclasses can override only the callbacks
 * they need and call super on the rest.
 */
package com.pelbenex.plusadd;

import android.app.Activity;

import com.zaldarel.sdk.SdkCallBack;

public class BaseActivity extends Activity implements SdkCallBack {

	@Override
	public void sdkClosed() {
		
	}

	@Override
	public void sdkSuccess() {
		
	}

	@Override
	public void sdkFailure() {
		
	}

	@Override
	public void sdkDisplay() {
		
	}

	@Override
	public void sdkDestory() {
		
	}

	@Override
	public void sdkLoaded(int resultCode) {
		
	}

	
}
