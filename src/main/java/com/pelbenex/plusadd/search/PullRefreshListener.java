package com.pelbenex.plusadd.search;

import android.widget.GridView;

// TopicAndTagActivity
class PullRefreshListener implements com.pelbenex.plusadd.handmark.pulltorefresh.library.e.f<GridView>{
    final TopicAndTagActivity activity;

    PullRefreshListener(final TopicAndTagActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(com.pelbenex.plusadd.handmark.pulltorefresh.library.e<GridView> refreshView) {
        // The first callback reloads the content through refresh().
        activity.refresh();
    }

    @Override
    public void b(com.pelbenex.plusadd.handmark.pulltorefresh.library.e<GridView> refreshView) {
        // The second callback only calls j() on the grid and loads nothing.
        activity.refreshGrid.j();
    }
}
