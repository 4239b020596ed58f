/*
 * Lets ImageGridAdapter ask its RecommendFragment for the next page: accept ignores the Integer it
 * is given and calls loadMore.
 */
package com.pelbenex.plusadd.recommand;

import com.pelbenex.plusadd.b.ValueCallback;

class GridLoadMoreListener implements ValueCallback {
    final RecommendFragment fragment;
    GridLoadMoreListener(RecommendFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void accept(Integer value){
        fragment.loadMore();
    }
}
