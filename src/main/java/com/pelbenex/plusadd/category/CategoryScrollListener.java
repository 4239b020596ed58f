/*
 * Remembers where the category list was left, so that CategoryActivity.onResume can scroll back to
 * that row.
 */
package com.pelbenex.plusadd.category;

import android.widget.AbsListView;

class CategoryScrollListener implements AbsListView.OnScrollListener {
  final CategoryActivity activity;

  CategoryScrollListener(CategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    switch (scrollState) {
      case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
        // The position is saved only when scrolling settles, not during touch scrolls or flings,
        // so no mid-scroll position is recorded.
        activity.scrollPosition = activity.listView.getFirstVisiblePosition();
        break;
      case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
        break;
      case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
        break;
      default:
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
  }
}
