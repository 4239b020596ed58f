/*
 * Keeps its activity so it can read the pager and image list and start the activity's inner
 * ImageTask with the lock-screen action.
 */
package com.pelbenex.plusadd.recommand;

import android.view.View;
import android.widget.Toast;

import com.pelbenex.plusadd.c.StorageHelper;

/**
 * Click handler that downloads the image on the current page and sets it as the lock-screen wallpaper.
 */
class LockScreenClickListener implements View.OnClickListener {
    final BigImageActivity activity;
    LockScreenClickListener(BigImageActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        if (StorageHelper.getInstance().isExternalStorageMounted()) {
            int position = activity.viewPager.getCurrentItem();
            // The page number becomes a list index by subtracting the activity's offset for that
            // page. The chosen image is stored on the activity so the task and later code see the
            // same one.
            activity.currentImage = activity.images.get(position - activity.getOffset(position));
            activity.new ImageTask(activity.context, activity.currentImage, "setLockWallpaper").execute(new Void[0]);
        }
        else
        {
            Toast.makeText(activity.context, "未检测到SD卡，无法操作！", Toast.LENGTH_SHORT).show();
        }
    }
}
