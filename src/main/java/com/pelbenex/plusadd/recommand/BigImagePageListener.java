/*
 * Watches the big-image pager's scroll state to show first-page and last-page notices and to hide
 * the activity's bars when an SDK page comes to rest. It shares the activity's pageScrolled flag:
 * dragging clears it, settling sets it, and idle reads it and then sets it.
 */
package com.pelbenex.plusadd.recommand;

import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.pelbenex.plusadd.ItemType;

class BigImagePageListener implements ViewPager.OnPageChangeListener
{
final BigImageActivity activity;

BigImagePageListener(BigImageActivity activity){
    this.activity = activity;
}

@Override
public void onPageScrollStateChanged(int state) {
    switch (state) {
        // On idle, pageScrolled is false only if a drag ended without a settle. That is when the
        // first-page or last-page notice is shown.
        case ViewPager.SCROLL_STATE_IDLE:
            if (activity.viewPager.getCurrentItem() == activity.adapter.getCount()
                    - 1 && !activity.pageScrolled) {
                Toast.makeText(activity.context, "已经是最后一页", Toast.LENGTH_SHORT)
                        .show();
            } else if (activity.viewPager.getCurrentItem() == 0 && !activity.pageScrolled) {
                Toast.makeText(activity.context, "已经是第一页", Toast.LENGTH_SHORT).show();
            }
            activity.pageScrolled = true;
            // Bars are only hidden here; bringing them back is left to the activity's onClick.
            if ((activity.adapter.getItemType(activity.viewPager.getCurrentItem()) == ItemType.sdkPage)&&(activity.barsVisible)) {
                activity.hideBars();
            }
            break;
        case ViewPager.SCROLL_STATE_DRAGGING:// 手势滑动
            activity.pageScrolled = false;
            break;
        case ViewPager.SCROLL_STATE_SETTLING:// 界面切换
            activity.pageScrolled = true;
            break;
    }
}

@Override
public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
}

/**
 * Selection needs no handling of its own, because all work happens once the scroll is idle.
 */
@Override
public void onPageSelected(int position) {
}
}
