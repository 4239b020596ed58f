/*
 * Gives the topic-and-tag screen one object for both paging triggers: the adapter's value callback
 * and the grid's last-item signal. Each ends in loadNextPage.
 */
package com.pelbenex.plusadd.search;

import com.pelbenex.plusadd.b.ValueCallback;
import com.pelbenex.plusadd.handmark.pulltorefresh.library.PullToRefreshBase;

// TopicAndTagActivity: the adapter's paging check and the grid's end-of-list signal
class NextPageListener implements ValueCallback, PullToRefreshBase.OnLastItemVisibleListener {

    final TopicAndTagActivity activity;

    NextPageListener(final TopicAndTagActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(Integer integer) {
        // The Integer passed in is ignored; every call loads the next page.
        activity.loadNextPage();
    }

    @Override
    public void onLastItemVisible() {
        // The grid reports this once per arrival at the end, so more scrolling there does not call
        // it again.
        activity.loadNextPage();
    }
}
