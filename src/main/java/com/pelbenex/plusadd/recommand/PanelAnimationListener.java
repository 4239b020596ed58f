/*
 * Once a tab-indicator animation ends, writes indicatorLine's current left edge into
 * indicatorParams as its left margin, sets the other margins to zero, and applies the params to
 * the line again; the start and repeat callbacks do nothing.
 */
package com.pelbenex.plusadd.recommand;

import android.view.animation.Animation;

class PanelAnimationListener implements Animation.AnimationListener
{
     final ImageBaseActivity.TabPageChangeListener pageListener;
     PanelAnimationListener(ImageBaseActivity.TabPageChangeListener pageListener)
    {
        this.pageListener = pageListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Reaches the activity through the page-change listener that created this listener.
        pageListener.activity.indicatorParams.setMargins(pageListener.activity.indicatorLine.getLeft(), 0, 0, 0);
        pageListener.activity.indicatorLine.setLayoutParams(pageListener.activity.indicatorParams);
    }

    @Override
    public void onAnimationRepeat(Animation animation){

    }

    @Override
    public void onAnimationStart(Animation animation){

    }
}
