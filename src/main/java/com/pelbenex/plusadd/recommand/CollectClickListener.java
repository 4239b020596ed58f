/*
 * Saves the image shown in a BigImageActivity's pager as a MyCollection record, unless a record
 * with the same image id already exists, and shows a toast for either outcome.
 */
package com.pelbenex.plusadd.recommand;

import android.view.View;
import android.widget.Toast;

import com.pelbenex.plusadd.database.pojo.MyCollection;
import com.umeng.analytics.MobclickAgent;

 class CollectClickListener implements View.OnClickListener {
    final BigImageActivity activity;
    CollectClickListener(BigImageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        MobclickAgent.onEvent(activity.context, "bizhi_collect");
        // The pager position counts non-image pages too, so activity.getOffset(position) is
        // subtracted to get the index into images; the image found is also stored as the
        // activity's currentImage.
        int position = activity.viewPager.getCurrentItem();
        activity.currentImage = activity.images.get(position - activity.getOffset(position));
        if (activity.currentImage != null){
            // The image id is the duplicate key: a new record holding the thumbnail and full-size
            // URLs is inserted only when no record has that id.
            if (MyCollection.getCollectionByImgId(activity.currentImage.getId()) ==null){
                MyCollection collection = new MyCollection();
                collection.imgId = activity.currentImage.getId();
                collection.middleImgUrl = activity.currentImage.getThumbnailUrl();
                collection.bigImgUrl = activity.currentImage.getImageUrl();
                collection.insertOrUpdate();
                Toast.makeText(activity.context, "壁纸收藏成功！", Toast.LENGTH_SHORT).show();
            } else{
                Toast.makeText(activity.context, "该壁纸已经在我的收藏中，请勿重复收藏！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
