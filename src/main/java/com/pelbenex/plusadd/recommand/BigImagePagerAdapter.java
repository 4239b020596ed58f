package com.pelbenex.plusadd.recommand;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelbenex.plusadd.ItemType;
import com.pelbenex.plusadd.MyApplication;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.c.ImageLoaderHelper;
import com.pelbenex.plusadd.database.pojo.RowImage;
import com.pelbenex.plusadd.view.RoundProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over full-size images. Some positions are pages built by MyApplication.sdkManager for slot
 * 11 instead of images.
 */
public class BigImagePagerAdapter extends PagerAdapter {
    private List<RowImage> images = new ArrayList();
    DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.load2).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true).
            showImageOnFail(R.drawable.load2).cacheInMemory(true).
            imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_INT).cacheOnDisk(true).build();
    int pageOffset = 0;
    private Context context;
    public BigImagePagerAdapter(Context paramContext, List<RowImage> paramList) {
        this.context = paramContext;
        this.images = paramList;
    }

    @Override
    public int getCount()
    {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View paramView, Object paramObject)
    {
        return paramView == ((View)paramObject);
    }

    /**
     * Returns sdkPage when sdkManager claims this position for slot 11, and imagePage otherwise,
     * including when sdkManager is null.
     */
    public int getItemType(int paramInt){
        int i;
        if ((MyApplication.sdkManager != null) &&
                (MyApplication.sdkManager.isPostSDK(11, paramInt)))
            i = ItemType.sdkPage;
        else
            i = ItemType.imagePage;
        return i;
    }
    @Override
    public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
    {
        Object obj = null;
        RowImage localRowImage = null;
        if (getItemType(paramInt) == ItemType.sdkPage)
        {
            obj = MyApplication.sdkManager.showSDKByPosition(this.context, 11,paramInt, paramViewGroup);
            ((ViewPager)paramViewGroup).addView((View)obj, 0);
        }
        else
        {
            // Offset stays 0 if the lookup throws (also when sdkManager is null), so the raw
            // position is used as the index.
            int i=0;
           try {

                i = MyApplication.sdkManager.getOffsetByPosition(11, paramInt);
            } catch (Exception localException)
            {
            }
            // Position minus offset gives the list index: position 5 with offset 1 reads
            // images[4].
            localRowImage = (RowImage)this.images.get(paramInt - i);
            obj = LayoutInflater.from(this.context).inflate(R.layout.item_listview_layout, null);
            RoundProgressBar progressImageView = (RoundProgressBar)((View)obj).findViewById(R.id.myprogressbar);
            ImageView imageView = (ImageView)((View)obj).findViewById(R.id.thumbImage);
            progressImageView.setProgress(0);
            try
            {
                ImageLoaderHelper.getInstance().display(localRowImage.getImageUrl(), imageView, this.displayOptions, progressImageView);
                // Taps go to the hosting activity, so context must be a BigImageActivity or this
                // cast throws.
                imageView.setOnClickListener((BigImageActivity)context);
            }
            catch (OutOfMemoryError localOutOfMemoryError)
            {
                localOutOfMemoryError.printStackTrace();
            }
            ((ViewPager)paramViewGroup).addView((View)obj, 0);
        }
        return obj;
    }

    @Override
    public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
    {
        // Removes exactly the view that instantiateItem returned for this page.
        paramViewGroup.removeView((View)paramObject);
    }
}
