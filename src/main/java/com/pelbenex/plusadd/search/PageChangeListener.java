/*
 * Page change listener that stores the selected ViewPager page in SearchMainActivity.currentPage
 * and marks the matching child of pointLayout as selected while clearing its two neighbours.
 */
package com.pelbenex.plusadd.search;

import android.support.v4.view.ViewPager;

// SearchMainActivity
class PageChangeListener implements ViewPager.OnPageChangeListener {

    final SearchMainActivity activity;

    PageChangeListener(final SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
        // Pages with no matching dot are skipped. getChildAt returns null past either end, so page
        // 0 clears only dot 1; selecting page 2 selects dot 2 and clears dots 1 and 3.
        if(activity.pointLayout.getChildCount() > activity.currentPage){
            activity.pointLayout.getChildAt(activity.currentPage).setSelected(true);
            if(activity.pointLayout.getChildAt(activity.currentPage+1) != null){
                activity.pointLayout.getChildAt(activity.currentPage+1).setSelected(false);
            }
            if(activity.pointLayout.getChildAt(activity.currentPage-1) != null){
                activity.pointLayout.getChildAt(activity.currentPage-1).setSelected(false);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
