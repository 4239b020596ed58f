/*
 * ViewPager adapter for SearchMainActivity that lays out the topics two per page and loads each
 * focus picture with rounded corners into a left or right image. Each image's clicks go to the
 * hosting Context, cast to View.OnClickListener. viewPositions maps each image view to its topic
 * index, so that handler can tell which topic was tapped. The page and image fields are
 * overwritten by every instantiateItem call and hold only the most recent page.
 */
package com.pelbenex.plusadd.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.c.ImageLoaderHelper;
import com.pelbenex.plusadd.database.pojo.Topic;
import com.pelbenex.plusadd.view.RoundAngleImageView;
import com.pelbenex.plusadd.view.RoundProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// SearchMainActivity
// ViewPager适配器
public class TopicPagerAdapter extends android.support.v4.view.PagerAdapter {

    private Context context;
    private List<Topic> topics = new ArrayList<Topic>();
    /**
     * Entries are added in instantiateItem and are kept after destroyItem removes a page.
     */
    private Map<View,Integer> viewPositions = new HashMap<View,Integer>();
    DisplayImageOptions displayOptions;
    View  pageView;
    RoundAngleImageView leftImage;
    RoundAngleImageView rightImage;
    RoundProgressBar leftProgress;
    RoundProgressBar rightProgress;

    public Map<View, Integer> getViewPositions() {
        return viewPositions;
    }

    public TopicPagerAdapter(Context context,List<Topic> topics){
        // The topic_load placeholder is shown while loading and on failure; RGB_565 uses two bytes
        // per pixel, and the corners are rounded with a radius of 10.
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.topic_load)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnFail(R.drawable.topic_load)
                .displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(10))
                .cacheInMemory(true).cacheOnDisk(true).build();
        this.context = context;
        this.topics = topics;

    }

    @Override
    public int getCount() {
        // Rounds size/2 up: 5 topics give 3 pages and 4 give 2. topics must be non-null.
        return topics.size()%2 == 0 ? topics.size()/2 : topics.size()/2 + 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // 每页显示两个专题
        pageView = LayoutInflater.from(context).inflate(R.layout.topic_gallery_item, null);

        leftImage = (RoundAngleImageView) pageView.findViewById(R.id.topic_item_image1);
        rightImage = (RoundAngleImageView) pageView.findViewById(R.id.topic_item_image2);
        leftProgress =  (RoundProgressBar) pageView
                .findViewById(R.id.myprogressbar1);
        rightProgress = (RoundProgressBar) pageView
                .findViewById(R.id.myprogressbar2);


        try{
            // Page p shows topics 2p and 2p+1. For example, page 2 of 5 topics shows index 4 on
            // the left and hides the right image, because 5 > 5 is false.
            if(topics.size() > 0 && topics.size() >= position*2){
                ImageLoaderHelper.getInstance().display(topics.get(position*2).getFocusPicturePath(),leftImage, displayOptions, leftProgress);
                // The context must implement View.OnClickListener, or this cast throws
                // ClassCastException.
                leftImage.setOnClickListener((View.OnClickListener) context);
                viewPositions.put(leftImage, position*2);
            }

            if(topics.size() > position*2 + 1){
                ImageLoaderHelper.getInstance().display(topics.get(position*2+1).getFocusPicturePath(),rightImage,displayOptions,rightProgress);
                rightImage.setOnClickListener((View.OnClickListener) context);
                viewPositions.put(rightImage, position*2+1);
            }else{
                rightImage.setVisibility(View.GONE);
            }
        }catch(OutOfMemoryError e){
            e.printStackTrace();
        }

        // Index 0 inserts the page first among the container's children; the returned view serves
        // as the key that isViewFromObject compares against.
        container.addView(pageView, 0);
        return pageView;

    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page view itself is the key object, so it can be removed directly.
        container.removeView((View) object);
    }
}
