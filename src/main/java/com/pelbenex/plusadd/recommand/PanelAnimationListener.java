package com.pelbenex.plusadd.recommand;

import android.view.animation.Animation;

/**
 * When the indicator animation ends, the line's current left edge is copied into its left margin.
 */
class PanelAnimationListener implements Animation.AnimationListener
{
     final ImageBaseActivity.TabPageChangeListener holder;
     PanelAnimationListener(ImageBaseActivity.TabPageChangeListener paramTabPageChangeListener)
    {
        holder = paramTabPageChangeListener;
    }

    @Override
    public void onAnimationEnd(Animation paramAnimation) {
        holder.activity.indicatorParams.setMargins(holder.activity.indicatorLine.getLeft(), 0, 0, 0);
        // The params are applied again so the new margin takes effect in layout.
        holder.activity.indicatorLine.setLayoutParams(holder.activity.indicatorParams);
    }

    @Override
    public void onAnimationRepeat(Animation paramAnimation){

    }

    @Override
    public void onAnimationStart(Animation paramAnimation){

    }
}
