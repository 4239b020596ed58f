/*
 * Supports an APK download and install flow: pick a download folder and file name, resolve the
 * final URL after redirects, check for or delete the file at folder + "/" + name, then launch the
 * package installer. hasDownFile, delCacheFile and installApk all join folder and name the same
 * way, so passing the same pair to each refers to one file.
 */
package com.zaldarel.sdk.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public final class DownHelp {
	
	/**
	 * 取下载目录
	 * @param parentPath 父路径
	 * @param defPath 默认子路径
	 * @return
	 */
	public static String getDownPath(String parentPath, String defPath) {
		 if(parentPath != null) {
         	File tFile = new File(parentPath);
         	// Falls back to defPath when parentPath is null or the folder is missing and cannot be
         	// created; defPath itself is neither checked nor created.
         	if (tFile.exists() || tFile.mkdirs()) return parentPath;
         }
		return defPath;
	}
	
	/**
	 * 取下载名
	 * @param downName
	 * @param dowUrl
	 * @return
	 */
	public static String getDownName(String downName, String dowUrl) {
		// getName keeps only the last path segment, so "a/b/app.apk" becomes "app.apk".
		String name = TextUtils.isEmpty(downName) ? null : new File(downName).getName();
		if(TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
			return dowUrl.substring(dowUrl.lastIndexOf("/")+1);
		} else if(!name.contains(".")) {
			return dowUrl.substring(dowUrl.lastIndexOf("/")+1);
		}
		return name;
	}
	
	/**
	 * 网址重定向
	 * @param dowUrl
	 * @return
	 */
	public static String getDownUrl(String dowUrl) {
		String turnUrl = dowUrl;
		if(!TextUtils.isEmpty(turnUrl)) {
		    HttpURLConnection conn = null;
		    try {
		    	conn = (HttpURLConnection) new URL(dowUrl).openConnection();
		    	conn.connect();
		    	//读取响应, 使连接跟随重定向后再取最终地址
		    	conn.getResponseCode();
		    	turnUrl = conn.getURL().toString();
		    } catch (MalformedURLException e) {
		    	 e.printStackTrace();
		    } catch (IOException e) {
		    	  e.printStackTrace();
		    } finally {
		    	if (conn != null)
		    		 conn.disconnect();
		    }
		}
		// On a malformed URL or any I/O error, the original dowUrl is returned unchanged.
		return turnUrl;
	}
	
    /**
     * 判断缓存文件是否存在
     * 
     * @param filePath
     * @param fileName
     * @return
     * @see File
     */
    public static boolean hasDownFile(String filePath, String fileName) {
    	return new File(filePath.concat("/").concat(fileName)).exists();
    }
    
    /**
     * 删除缓存文件
     * 
     * @param downPath
     * @param downName
     * @see File
     */
    public static void delCacheFile(String downPath, String downName) {
        File cacheFile = new File(downPath.concat("/").concat(downName));
        if(cacheFile.exists()) {
        	// The boolean result of delete is ignored, so a failed delete goes unreported.
        	cacheFile.delete();
        }
    }
	
	/**
	 * 安装apk文件 
	 * @param cxt
	 * @param apkPath
	 * @param apkName
	 * @param notId
	 */
	public static void installApk(Context cxt, String apkPath, String apkName, int notId) {
		// A fixed locale makes lower-casing independent of the device language. Non-.apk names
		// skip the install, but notification notId is still cancelled below.
		if(apkName.toLowerCase(Locale.CHINA).endsWith(".apk")) { //只有是apk文件的才会被安装  
	        Intent intent = new Intent(Intent.ACTION_VIEW);  
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
	        intent.setDataAndType(Uri.parse("file://" + apkPath.concat("/").concat(apkName)), "application/vnd.android.package-archive");
	        cxt.startActivity(intent);
		} 
		((NotificationManager) cxt.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notId);
	}
	
}
