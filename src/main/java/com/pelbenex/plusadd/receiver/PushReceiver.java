/*
 * Handles broadcasts from the push service. Every received intent first sets the "notification"
 * flag in the "hotdesk" preferences. The action then decides what is logged: a message with its
 * addition extra, a command result (with its error when the code is nonzero), or a notification
 * click.
 */
package com.pelbenex.plusadd.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences sp = context.getSharedPreferences("hotdesk", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the flag is stored before any branch runs, and it is
        // set for every action, including ones no branch matches.
        sp.edit().putBoolean("notification", true).commit();
        String action = intent.getAction();
        if(action.equals("com.ixintui.action.MESSAGE")){
            Log.e("ixintui_demo", "message received, msg is: " + intent.getStringExtra("com.ixintui.MESSAGE") + "extra: " + intent.getStringExtra("com.ixintui.ADDITION"));
        }else if(action.equals("com.ixintui.action.RESULT")){
            String command = intent.getStringExtra("com.ixintui.COMMAND");
            // A missing code extra defaults to 0, so that result is logged as OK.
            int resultCode = intent.getIntExtra("com.ixintui.CODE",0);
            if(resultCode != 0){
                String error = intent.getStringExtra("com.ixintui.ERROR");
                Log.e("ixintui_demo", "command is: " + command + " result error: " + error );
            }else{
                Log.e("ixintui_demo", "command is: " + command + "result OK");
            }
            // The addition extra is logged for every result, whether the command succeeded or
            // failed.
            String extra = intent.getStringExtra("com.ixintui.ADDITION");
            if(extra != null){
                Log.e("ixintui_demo", "result extra: " + extra);
            }
        }else if(action.equals("com.ixintui.action.notification.CLICK")){
            Log.e("ixintui_demo", "notification click received, msg is: " + intent.getStringExtra("com.ixintui.MESSAGE"));
            sp.edit().putBoolean("notification", true).commit();
        }
    }
}
