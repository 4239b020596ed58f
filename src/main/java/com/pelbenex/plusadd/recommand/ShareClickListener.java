/*
 * Shares the wallpaper shown in a BigImageActivity: after logging an analytics event, it maps the
 * pager position to an index into images with activity.getOffset, stores that image as
 * currentImage, passes it to ShareHelper, and then calls activity.shareService.share with false as
 * its second argument.
 */
package com.pelbenex.plusadd.recommand;

import android.view.View;

import com.pelbenex.plusadd.c.ShareHelper;
import com.umeng.analytics.MobclickAgent;

class ShareClickListener implements View.OnClickListener {
    final BigImageActivity  activity;
    ShareClickListener(BigImageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        MobclickAgent.onEvent(activity.context, "bizhi_share");
        int position = activity.viewPager.getCurrentItem();
        activity.currentImage = activity.images.get(position - activity.getOffset(position));
        ShareHelper.getInstance().shareWallpaper(activity, activity.currentImage);
        activity.shareService.share(activity, false);
    }
}
