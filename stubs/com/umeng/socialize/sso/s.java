/*
 * Stand-in for the share SDK's single-sign-on handler (not the real library): takes an activity result.
 */
package com.umeng.socialize.sso;

import android.content.Intent;

public interface s {
	void a(int requestCode, int resultCode, Intent data);
}
