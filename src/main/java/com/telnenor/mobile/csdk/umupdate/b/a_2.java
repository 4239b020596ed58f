package com.telnenor.mobile.csdk.umupdate.b;

public class a_2 {
	/** The update addresses, in the order b_2 tries them. */
	public static final String[] a = { "http://update.example/check", "http://update-backup.example/check" };
}
