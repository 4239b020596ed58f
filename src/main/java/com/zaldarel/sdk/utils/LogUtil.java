/*
 * Wraps android.util.Log behind two gates: the global ISDEBUG switch set through setDebug and a
 * per-call isLog flag. A message is written only when both are true. Each three-argument method
 * passes a null Throwable to its four-argument form, which calls print with the matching Log level
 * constant. print adds the fixed "###advert###" prefix to every message and picks the Log overload
 * with or without a Throwable.
 */
package com.zaldarel.sdk.utils;

import android.util.Log;

public final class LogUtil {

    /**
     * Starts false, so nothing is logged until setDebug(true) is called. This one static value is
     * shared by every caller.
     */
    private static boolean ISDEBUG = false;
    
    public static void setDebug(boolean isDebug) {
        ISDEBUG = isDebug;
    }
    
    public static boolean getDebug() {
        return ISDEBUG;
    }
    
    public final static void v(boolean isLog, String tag, String msg) {
        v(isLog, tag, msg, null);
    }

    /**
     * ISDEBUG is checked first, so isLog has no effect while debugging is off.
     */
    public final static void v(boolean isLog, String tag, String msg, Throwable tr) {
        if (ISDEBUG) {
            if(isLog) {
                print(Log.VERBOSE,tag, msg, tr);
            }
        }
    }

    public final static void d(boolean isLog, String tag, String msg) {
        d(isLog, tag, msg, null);
    }

    public final static void d(boolean isLog, String tag, String msg, Throwable tr) {
        if (ISDEBUG) {
            if (isLog) {
                print(Log.DEBUG, tag, msg, tr);
            }
        }
    }

    public final static void i(boolean isLog, String tag, String msg) {
        i(isLog, tag, msg, null);
    }

    public final static void i(boolean isLog, String tag, String msg, Throwable tr) {
        if (ISDEBUG) {
            if(isLog) {
                print(Log.INFO, tag, msg, tr);
            }
        }
    }

    public final static void w(boolean isLog, String tag, String msg) {
        w(isLog, tag, msg, null);
    }

    public final static void w(boolean isLog, String tag, String msg, Throwable tr) {
        if (ISDEBUG) {
            if(isLog) {
                print(Log.WARN, tag, msg, tr);
            }
        }
    }

    public final static void e(boolean isLog, String tag, String msg) {
        e(isLog, tag, msg, null);
    }

    public final static void e(boolean isLog, String tag, String msg, Throwable tr) {
        if (ISDEBUG) {
            if(isLog) {
                print(Log.ERROR, tag, msg, tr);
            }
        }
    }
    
    /**
     * Level values other than the five Log constants match no case and log nothing.
     */
    private final static void print(int level, String tag, String msg, Throwable tr) {
    	// The prefix is joined directly to msg, so a null msg prints as the prefix followed by
    	// "null".
    	String advert = "###advert###";
        switch(level) {
	        case Log.VERBOSE:
	            // A null tr selects the two-argument Log call, so no stack trace is printed.
	            if(tr != null) {
	                Log.v(tag, advert + msg, tr);
	            } else {
	                Log.v(tag, advert + msg);
	            }
	            break;
	        case Log.DEBUG:
	            if(tr != null) {
	                Log.d(tag, advert + msg, tr);
	            } else {
	                Log.d(tag, advert + msg);
	            }
	            break;
	        case Log.INFO:
	            if(tr != null) {
	                Log.i(tag, advert + msg, tr);
	            } else {
	                Log.i(tag, advert + msg);
	            }
	            break;
	        case Log.WARN:
	            if(tr != null) {
	                Log.w(tag, advert + msg, tr);
	            } else {
	                Log.w(tag, advert + msg);
	            }
	            break;
	        case Log.ERROR:
	            if(tr != null) {
	                Log.e(tag, advert + msg, tr);
	            } else {
	                Log.e(tag, advert + msg);
	            }
	            break;
        }
    }
    
}
