/*
 * Candidate update addresses; UpdateClient walks them from index 0 and stops at the first one that
 * yields data.
 */
package com.telnenor.mobile.csdk.umupdate.b;

public class UpdateAddresses {
	/** The update addresses, in the order UpdateClient tries them. */
	public static final String[] ALL = { "http://update.example/check", "http://update-backup.example/check" };
}
