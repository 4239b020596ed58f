/*
 * Sets the wallpaper shown in a BigImageActivity when external storage is mounted: an image with a
 * local file URL is decoded and applied at once, and any other image goes through ImageTask in
 * "setWallpaper" mode; without mounted storage, only a toast is shown.
 */
package com.pelbenex.plusadd.recommand;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.pelbenex.plusadd.c.StorageHelper;
import com.umeng.analytics.MobclickAgent;

class WallpaperClickListener implements View.OnClickListener {
    final BigImageActivity activity;
    WallpaperClickListener(BigImageActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        if (StorageHelper.getInstance().isExternalStorageMounted()) {
            MobclickAgent.onEvent(activity.context, "bizhi_setwallpaper");
            int position = activity.viewPager.getCurrentItem();
            // The pager position minus activity.getOffset gives the index into images, the same
            // mapping the other toolbar listeners use.
            activity.currentImage = activity.images.get(position - activity.getOffset(position));
            // local images are referenced as "file://..." and decoded directly
            if (activity.currentImage.getImageUrl().startsWith("file"))
            {
                Bitmap bitmap = activity.decodeScaledBitmap(activity.currentImage.getImageUrl().substring(7));
                activity.setWallpaper(bitmap, Boolean.valueOf(true));
            }
            else
            {
                activity.new ImageTask(activity.context,activity.
                        currentImage, "setWallpaper").execute(new Void[0]);
            }
        }
        else
        {
            Toast.makeText(activity.context, "未检测到SD卡，无法操作！", Toast.LENGTH_SHORT).show();
        }
    }
}
