/*
 * Stand-in for the share SDK's configuration (not the real library): the single-sign-on handler lookup.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.s;

public class SocializeConfig {

	/** The sign-on handler waiting for this request code; none is set up in this stand-in, so always null. */
	public s a(int requestCode) {
		return null;
	}
}
