/*
 * Supplies the pages of a full-screen image pager, mixing pages that MyApplication.sdkManager
 * builds for slot 11 with pages that each load one RowImage. getItemType picks the kind of page
 * for a position, and instantiateItem builds that page. For an image page, instantiateItem turns
 * the pager position into an index into images by subtracting the offset sdkManager reports for
 * that position. Each page view also serves as its own key object, which isViewFromObject and
 * destroyItem both rely on.
 */
package com.pelbenex.plusadd.recommand;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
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

public class BigImagePagerAdapter extends PagerAdapter {
    private List<RowImage> images = new ArrayList();
    /**
     * Shows load2 while an image loads and when it fails, decodes in RGB_565 with sample-size
     * scaling, and caches images both in memory and on disk.
     */
    DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.load2).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true).
            showImageOnFail(R.drawable.load2).cacheInMemory(true).
            imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_INT).cacheOnDisk(true).build();
    int pageOffset = 0;
    private Context context;
    public BigImagePagerAdapter(Context context, List<RowImage> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount()
    {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // instantiateItem returns the page view itself as the key, so a view matches only its own
        // key.
        return view == object;
    }

    /**
     * Returns sdkPage when sdkManager claims this position for slot 11, and imagePage otherwise,
     * including when sdkManager is null.
     */
    public int getItemType(int position){
        int type;
        if ((MyApplication.sdkManager != null) &&
                (MyApplication.sdkManager.isPostSDK(11, position)))
            type = ItemType.sdkPage;
        else
            type = ItemType.imagePage;
        return type;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View page = null;
        RowImage image = null;
        if (getItemType(position) == ItemType.sdkPage)
        {
            // Reaching this branch means getItemType found sdkManager non-null, so this call does
            // not run on a null manager.
            page = MyApplication.sdkManager.showSDKByPosition(this.context, 11,position, container);
            container.addView(page, 0);
        }
        else
        {
            int offset=0;
           try {

                // If sdkManager is null or this call throws, the exception is swallowed and offset
                // stays 0, so position indexes images directly; with an offset of 2 at position 5,
                // the page shows images[3].
                offset = MyApplication.sdkManager.getOffsetByPosition(11, position);
            } catch (Exception e)
            {
            }
            image = this.images.get(position - offset);
            page = LayoutInflater.from(this.context).inflate(R.layout.item_listview_layout, null);
            RoundProgressBar progressImageView = (RoundProgressBar)page.findViewById(R.id.myprogressbar);
            ImageView imageView = (ImageView)page.findViewById(R.id.thumbImage);
            // Each new page starts its progress ring at 0, and the loader reports into that ring.
            progressImageView.setProgress(0);
            try
            {
                ImageLoaderHelper.getInstance().display(image.getImageUrl(), imageView, this.displayOptions, progressImageView);
                // The cast requires the adapter's context to be a BigImageActivity, which then
                // receives taps on the image.
                imageView.setOnClickListener((BigImageActivity)context);
            }
            catch (OutOfMemoryError e)
            {
                // An OutOfMemoryError while the load starts is only logged; the page is still
                // added below.
                e.printStackTrace();
            }
            container.addView(page, 0);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // Removes the same view that instantiateItem returned as the key for this position.
        container.removeView((View)object);
    }
}
