package com.pelbenex.plusadd.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.b.c_2;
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
public class TopicPagerAdapter extends android.support.v4.view.o {

    private Context context;
    private List<Topic> topics = new ArrayList<Topic>();
    private Map<View,Integer> viewPositions = new HashMap<View,Integer>();
    c_2 displayOptions;
    /**
     * These hold only the views of the most recently built page.
     */
    View  pageView;
    RoundAngleImageView leftImage;
    RoundAngleImageView rightImage;
    RoundProgressBar leftProgress;
    RoundProgressBar rightProgress;

    /**
     * Maps each image view to its index in topics, so a click can be resolved to a topic.
     */
    public Map<View, Integer> getViewPositions() {
        return viewPositions;
    }

    public TopicPagerAdapter(Context context,List<Topic> topics){
        this.displayOptions = new c_2.a_2()
                .a(R.drawable.topic_load)
                .a(Bitmap.Config.RGB_565)
                .c(true)
                .b(R.drawable.topic_load)
                .a(new com.a.a.b.c.b_2(10))
                .a(true).b(true).a();
        this.context = context;
        this.topics = topics;

    }

    @Override
    public int b() {
        // Two topics per page, rounded up: 5 topics give 3 pages, 4 give 2.
        return topics.size()%2 == 0 ? topics.size()/2 : topics.size()/2 + 1;
    }

    @Override
    public boolean a(View view, Object object) {
        return view == ((View) object);
    }


    @Override
    public Object a(ViewGroup container, final int position) {
        // 每页显示两个专题
        pageView = LayoutInflater.from(context).inflate(R.layout.topic_gallery_item, null);

        leftImage = (RoundAngleImageView) pageView.findViewById(R.id.topic_item_image1);
        rightImage = (RoundAngleImageView) pageView.findViewById(R.id.topic_item_image2);
        leftProgress =  (RoundProgressBar) pageView
                .findViewById(R.id.myprogressbar1);
        rightProgress = (RoundProgressBar) pageView
                .findViewById(R.id.myprogressbar2);


        try{
            if(topics.size() > 0 && topics.size() >= position*2){
                // Page position shows topics position*2 and position*2+1, e.g. page 2 shows topics
                // 4 and 5.
                ImageLoaderHelper.getInstance().display(topics.get(position*2).getFocusPicturePath(),leftImage, displayOptions, leftProgress);
                // The context must implement View.OnClickListener, or this cast throws.
                leftImage.setOnClickListener((View.OnClickListener) context);
                viewPositions.put(leftImage, position*2);
            }

            if(topics.size() > position*2 + 1){
                ImageLoaderHelper.getInstance().display(topics.get(position*2+1).getFocusPicturePath(),rightImage,displayOptions,rightProgress);
                rightImage.setOnClickListener((View.OnClickListener) context);
                viewPositions.put(rightImage, position*2+1);
            }else{
                // With an odd topic count the last page hides its right slot.
                rightImage.setVisibility(View.GONE);
            }
        }catch(OutOfMemoryError e){
            // An image load running out of memory is only logged; the page is still added.
            e.printStackTrace();
        }

        ((ViewPager) container).addView(pageView, 0);
        return pageView;

    }


    @Override
    public void a(ViewGroup container, int position, Object object) {
        // Removes the page view returned when the page was built.
        container.removeView((View) object);
    }
}
