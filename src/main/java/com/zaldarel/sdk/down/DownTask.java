/*
 * Downloads one APK on a background thread into path/name and posts progress and the final result
 * through DownNotice under notifyId. The static keepDownloading flag is shared with DownReceiver:
 * the receiver clears it to cancel, the read loop checks it after each chunk, and a cancelled run
 * sets it back to true. On success it reports through downBack, records the APK's package name for
 * DownReceiver and starts the install. On failure or cancel it deletes the partial file, and in
 * each handled outcome downUrl is removed from downUrls.
 */
package com.zaldarel.sdk.down;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.zaldarel.sdk.DownService;
import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.report.ClickBack;
import com.zaldarel.sdk.utils.DownHelp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * 
 * 下载线程
 */
public class DownTask extends Thread {

    private Context context;
    private String path;
    /**
     * This flag is static, so one flag serves every DownTask instance at once.
     */
    public static boolean keepDownloading = true;
    private String downUrl;
    private String name;
    private int notifyId;
    private DownNotice notice;
    /**
     * This is the caller's list; the task removes its own downUrl once it finishes, whatever the
     * result.
     */
    private final List<String> downUrls;
    private ClickBack downBack;


    public DownTask(Context context, String name, String path,String downUrl,int notifyId, List<String> downUrls,ClickBack downBack) {
        this.context = context;
        this.name = name;
        this.path = path;
        this.downUrl = downUrl;
        this.notifyId = notifyId;
        this.downUrls = downUrls;
        this.downBack = downBack;
        notice = new DownNotice(context);
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        HttpURLConnection connection = null;
        FileOutputStream fileOutputStream = null;
        InputStream input = null;
        boolean result = false;
        long fileLength = 0;
        long downLength = 0;
        try {
            URL url = new URL(DownHelp.getDownUrl(downUrl));
            // The name is replaced before the first notice, so the file, the notices and the
            // install all use the replaced value.
            name = DownHelp.getDownName(name, url.toString());
            notifyDowning(0);
            connection = (HttpURLConnection) url.openConnection();
            // Only a connect timeout is set; the read timeout stays at its default.
            connection.setConnectTimeout(30000);
            connection.connect();
            input = connection.getInputStream();
            // getContentLength returns an int, which is -1 when the server sends no usable length.
            fileLength = connection.getContentLength();
           
            fileOutputStream = new FileOutputStream(new File(path,name));
            // 按文件大小（MB）选择缓冲区大小
            byte data[] ;
            // A 20 MB file gives 20971520/1024/1024 = 20, which falls under 35 and picks a 14 KB
            // buffer; an unknown length of -1 gives 0 and picks 2 KB.
            int sizeMb = (int) (fileLength/1024/1024);
            if(sizeMb<5){
            	data =  new byte[1024*2];
            }else if(sizeMb<15){
            	data =  new byte[1024*6];
            }else if(sizeMb<35){
            	data =  new byte[1024*14];
            }else if(sizeMb<55){
            	data =  new byte[1024*22];
            }else if(sizeMb<75){
            	data =  new byte[1024*30];
            }else{
            	data =  new byte[1024*40];
            }
           
            int read = 0;
            int count = 0;
            // The read happens before the flag is checked, so a chunk read just after a cancel is
            // dropped and not written.
            while ((read = input.read(data)) != -1&& keepDownloading) {
                downLength += read;
                fileOutputStream.write(data, 0, read);
                fileOutputStream.flush();
                // A notice is posted on the first chunk and then every 151 chunks, because count
                // runs from 1 up to 151 before it is reset.
                if (count > 150||count==0) {
                    // 长度未知（-1，如分块传输）时进度显示0
                    notifyDowning(fileLength > 0 ? (int) (100 * downLength / fileLength) : 0);
                    count = 0;
                }

                count++;
            }
            // The flag is captured here, before the cancel branch resets it.
            boolean running = keepDownloading;
            result = running;
            if (!running) {
                result = false;
            } else result = fileLength < 0 || downLength == fileLength;
      

            if (result) {
            	if(downBack!=null){
            		Log.e("REPORT", "report-----汇报41");
            		downBack.onClickBack(0, "4");
            		// This stores the callback globally so that DownReceiver can report the later
            		// install through it.
            		SDKConfig.clickBack = downBack;
            		// 记下所下APK的包名，只有它装好时才汇报安装完成
            		PackageInfo info = context.getPackageManager().getPackageArchiveInfo(new File(path, name).getPath(), 0);
            		// When the archive cannot be parsed, downPackage becomes null, and
            		// DownReceiver's equals check then never matches.
            		DownReceiver.downPackage = info == null ? null : info.packageName;
            		Log.e("REPORT", "report-----汇报42");
            	}
                notifyResults(DownService.NOTIFY_SUCCESS);
                downUrls.remove(downUrl);
                DownHelp.installApk(context, path, name, notifyId);
            } else if(!result && running){
                notifyResults(DownService.NOTIFY_FAILURE);
                downUrls.remove(downUrl);
                DownHelp.delCacheFile(path, name);
            }else{
            	// The flag is reset so that later tasks do not stop at their first chunk.
            	keepDownloading = true;
                notifyResults(DownService.NOTIFY_CANCEL);
                downUrls.remove(downUrl);
                DownHelp.delCacheFile(path, name);
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
            notifyResults(DownService.NOTIFY_FAILURE);
            downUrls.remove(downUrl);
            DownHelp.delCacheFile(path, name);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResults(DownService.NOTIFY_FAILURE);
            downUrls.remove(downUrl);
            DownHelp.delCacheFile(path, name);
        } catch (RuntimeException | Error e) {
            notifyResults(DownService.NOTIFY_FAILURE);
            downUrls.remove(downUrl);
            DownHelp.delCacheFile(path, name);
            throw e;
        }  finally {
            if (connection != null)
                connection.disconnect();
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close.
            try {
                if (input != null)
                    input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Uses the current name field, which already holds the value replaced at the start of run.
     */
    private void notifyDowning(int rate) {
        notice.notifyDowning(notifyId, name, rate);
    }

    private void notifyResults(int results) {
        notice.notifyResults(notifyId, name, results);
    }
}
