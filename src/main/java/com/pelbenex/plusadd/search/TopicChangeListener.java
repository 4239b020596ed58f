package com.pelbenex.plusadd.search;

import com.pelbenex.plusadd.b.ValueCallback;

// TopicAndTagActivity
class TopicChangeListener implements ValueCallback {

    final TopicAndTagActivity activity;

    TopicChangeListener(final TopicAndTagActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(Integer integer) {
        // The Integer passed in is ignored; every call loads the next page.
        activity.loadNextPage();
    }
}
