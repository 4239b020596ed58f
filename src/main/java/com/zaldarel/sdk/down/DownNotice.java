/*
 * Builds and posts the custom-layout notification for one download, keyed by the download id so
 * each call replaces the one shown before. notifyDowning shows the title, a percentage and a
 * progress bar, and makes a tap on the notification or on the percentage text broadcast a stop
 * request to DownReceiver. notifyResults reuses the same layout, hides the rate views and shows a
 * result message instead. Both look up the layout and view ids by name through ResUtil and draw
 * the app's own icon into a bitmap with drawableToBitmap.
 */
package com.zaldarel.sdk.down;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RemoteViews;

import com.zaldarel.sdk.DownService;
import com.zaldarel.sdk.utils.LogUtil;
import com.zaldarel.sdk.utils.ResUtil;

/**
 * 
 * 下载通知栏管理
 */
public class DownNotice {

    private Context context;
    private NotificationManager manager;
    
    public DownNotice(Context context){
        this.context = context;
        // The manager is fetched once per instance and reused for every later notify call.
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    /** 
     * 显示正在下载在通知栏
     * @param downId 下载的ID
     * @param titleName 显示的标题
     * @param progress 当前进度
     */
    public void notifyDowning(int downId, String titleName, int progress) {
        Notification notif = new Notification();
        notif.icon = android.R.drawable.stat_sys_download;
        notif.tickerText = titleName;
        // FLAG_AUTO_CANCEL makes the notification dismiss itself when tapped.
        notif.flags = Notification.FLAG_AUTO_CANCEL;
        RemoteViews rv = new RemoteViews(context.getPackageName(),
                ResUtil.findIdByName(context, ResUtil.ResType.LAYOUT, "notification_down"));
        rv.setTextViewText(ResUtil.findIdByName(context, ResUtil.ResType.ID, "notifiTvName"), titleName);
        rv.setTextViewText(ResUtil.findIdByName(context, ResUtil.ResType.ID, "notifiTvRate"), progress + "%");
        // The result text belongs to the finished state, so it is hidden while the bar and
        // percentage show.
        rv.setViewVisibility(ResUtil.findIdByName(context, ResUtil.ResType.ID, "notifiTvResult"), View.GONE);
        try {
            // If the lookup fails, the icon view keeps whatever the layout gives it and the notice
            // is still posted.
            Drawable icon = context.getPackageManager().getApplicationIcon(context.getPackageName());
            rv.setImageViewBitmap(ResUtil.findIdByName(context, ResUtil.ResType.ID, "notifiIvIcon"), drawableToBitmap(icon));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The maximum is 100 because progress arrives as a percentage, so a progress of 30 fills
        // 30 percent of the bar.
        rv.setProgressBar(ResUtil.findIdByName(context, ResUtil.ResType.ID, "notifiPbRate"), 100, progress, false);
        notif.contentView = rv;
        LogUtil.e(true, "sss", "DOWN STATUS IS  DOWNNING" + downId);
        // Any action other than package-added makes DownReceiver clear DownTask.keepDownloading,
        // so this intent works as the cancel request; the downId extra is only logged there, and
        // because PendingIntent matching ignores extras, a later call with request code 0 keeps
        // the first extra.
        Intent stopIntent = new Intent(context, DownReceiver.class);
        stopIntent.setAction("stop.down");
        stopIntent.putExtra("downId", downId);
        // 目标版本31起PendingIntent须注明是否可变，否则创建时抛出异常
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(context, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE);
        // Tapping the percentage text sends the same stop broadcast as tapping the whole
        // notification.
        rv.setOnClickPendingIntent(ResUtil.findIdByName(context,
                ResUtil.ResType.ID, "notifiTvRate"), stopPendingIntent);

        notif.contentIntent = stopPendingIntent;
        // Posting under downId replaces any earlier notice with that id, so progress updates and
        // the final result share one entry.
        manager.notify(downId, notif);
    }

    /**
     * Renders a drawable at its intrinsic size, keeping an alpha channel (ARGB_8888) unless the
     * drawable reports itself opaque, when RGB_565 is enough; a drawable with no intrinsic size
     * returns -1, and createBitmap then throws IllegalArgumentException, which the callers' catch
     * blocks do not handle.
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, since a drawable paints only inside its bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** 
     * 提示下载结果
     * @param downId 下载的ID
     * @param titleName 显示的标题
     * @param results 下载结果（0：下载中  1：下载成功  2：下载失败  3：下载取消）
     */
    public void notifyResults(int downId, String titleName, int results) {
        Notification notif = new Notification();
        notif.icon = android.R.drawable.stat_sys_download;
        notif.tickerText = titleName;
        notif.flags = Notification.FLAG_AUTO_CANCEL;
        // A results value that matches none of the cases leaves this empty, so the result line
        // shows blank.
        String text = "";
        switch (results) {
            case DownService.NOTIFY_DOWNING:
                text = "文件正在下载中";
                break;
            case DownService.NOTIFY_SUCCESS:
                text = "下载成功，点击安装";
                break;
            case DownService.NOTIFY_FAILURE:
                text = "下载失败";
                break;
            case DownService.NOTIFY_CANCEL:
                text = "下载取消";
                break;
        }
        RemoteViews rv = new RemoteViews(context.getPackageName(),
                ResUtil.findIdByName(context, ResUtil.ResType.LAYOUT, "notification_down"));
        rv.setTextViewText(ResUtil.findIdByName(context, ResUtil.ResType.ID, "notifiTvName"), titleName);
        rv.setTextViewText(ResUtil.findIdByName(context, ResUtil.ResType.ID, "notifiTvResult"), text);
        rv.setViewVisibility(ResUtil.findIdByName(context, ResUtil.ResType.ID, "notifiTvResult"), View.VISIBLE);
        // The percentage and bar are hidden so that only the final message shows beside the title.
        rv.setViewVisibility(ResUtil.findIdByName(context, ResUtil.ResType.ID, "notifiTvRate"), View.GONE);
        rv.setViewVisibility(ResUtil.findIdByName(context, ResUtil.ResType.ID, "notifiPbRate"), View.GONE);
        try {
            Drawable icon = context.getPackageManager().getApplicationIcon(context.getPackageName());
            rv.setImageViewBitmap(ResUtil.findIdByName(context, ResUtil.ResType.ID, "notifiIvIcon"), drawableToBitmap(icon));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        notif.contentView = rv;
        // The content intent names no component.
        notif.contentIntent = PendingIntent.getActivity(context, 0, new Intent(),
                Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(downId, notif);
    }
}
