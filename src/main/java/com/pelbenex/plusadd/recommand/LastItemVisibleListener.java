/*
 * Loads a RecommendFragment's next page when the pull-to-refresh grid reports its last item
 * visible; loadMore's loading check keeps this trigger and the adapter's own trigger from starting
 * overlapping loads.
 */
package com.pelbenex.plusadd.recommand;

import com.pelbenex.plusadd.handmark.pulltorefresh.library.PullToRefreshBase;

class LastItemVisibleListener implements PullToRefreshBase.OnLastItemVisibleListener
{
   final RecommendFragment  fragment;
    LastItemVisibleListener(RecommendFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible(){
        fragment.loadMore();
    }
}
