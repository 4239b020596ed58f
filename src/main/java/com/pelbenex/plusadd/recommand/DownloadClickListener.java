/*
 * Starts a download of the wallpaper shown in a BigImageActivity, using its ImageTask in
 * "download" mode, when external storage is mounted. A MyDownload record keyed by image id marks
 * an image as downloaded. The file in activity.imageDir is checked as well, so a record whose file
 * has been deleted is dropped and the download runs again.
 */
package com.pelbenex.plusadd.recommand;

import android.view.View;
import android.widget.Toast;

import com.pelbenex.plusadd.c.StorageHelper;
import com.pelbenex.plusadd.database.pojo.MyDownload;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

class DownloadClickListener implements View.OnClickListener {
    final BigImageActivity activity;
    DownloadClickListener(BigImageActivity activity){
        this.activity = activity;

    }
    @Override
    public void onClick(View view){
          if (StorageHelper.getInstance().isExternalStorageMounted()){
              // Without mounted external storage, no event is logged and nothing is downloaded;
              // only the toast in the else branch is shown.
              MobclickAgent.onEvent(activity.context, "bizhi_download");
              int position = activity.viewPager.getCurrentItem();
              // Turns the pager position into an index into images by subtracting
              // activity.getOffset, the same mapping the other toolbar listeners use.
              activity.currentImage = activity.images.get(position - activity.getOffset(position));
              MyDownload download = MyDownload.getDownloadByImgId(activity.currentImage.getId());
              if (download == null){
                  activity.new ImageTask(activity.context, activity.currentImage, "download").execute(new Void[0]);
              }else{
                  // the record exists; download again only if the file itself is gone
                  String[] urlParts = activity.currentImage.getImageUrl().split("/");
                  // The file name is the last path segment of the URL, so ".../img/a.jpg" gives
                  // "a.jpg"; a URL with no '/' yields the whole string.
                  String fileName = urlParts[(-1 + urlParts.length)];
                  File file = new File(activity.imageDir.getPath() + File.separator + fileName);
                  if (file.exists()) {
                      Toast.makeText(activity.context, "该壁纸已经在我的下载中，请勿重复下载！", Toast.LENGTH_SHORT).show();
                  }
                  else{
                      // The stale record is deleted before the new task starts, so the task begins
                      // with no record for this image id.
                      download.delete();
                      activity.new ImageTask(activity.context, activity.currentImage, "download").execute(new Void[0]);
                  }
              }
          }else{
              Toast.makeText(activity.context, "未检测到SD卡，无法操作！", Toast.LENGTH_SHORT).show();
          }

    }
}
