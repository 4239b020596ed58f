/*
 * Handles two broadcasts. A package-added broadcast is reported through SDKConfig.clickBack only
 * when the added package equals the one DownTask last downloaded. Any other action is treated as
 * the stop request from DownNotice and clears DownTask.keepDownloading, which ends the running
 * read loop as a cancel.
 */
package com.zaldarel.sdk.down;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaldarel.sdk.DownService;
import com.zaldarel.sdk.SDKConfig;
import com.zaldarel.sdk.utils.LogUtil;

/**
 * 
 * 下载停止点击及应用安装完成的广播监听
 */
public class DownReceiver extends BroadcastReceiver{

    /** 最近下载完成的APK的包名 */
    static String downPackage;

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)){
            if(SDKConfig.clickBack != null && intent.getData() != null
                    && intent.getData().getSchemeSpecificPart().equals(downPackage))
                SDKConfig.clickBack.onClickBack(0,"5");
            return;
        }
        int downId = intent.getIntExtra("downId", -1);
        LogUtil.e(true, "sss", "DOWN STATUS IS STOPING"+downId+"   action = "+intent.getAction()+"  thread = "+DownService.task);
        // While DownService.task is null, the stop request changes nothing.
        if(DownService.task != null){
            DownTask.keepDownloading = false;
        }
    }

}
