package com.pelbenex.plusadd.category;

import android.widget.AbsListView;

class CategoryScrollListener implements AbsListView.OnScrollListener {
  final CategoryActivity activity;

  CategoryScrollListener(CategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView arg0, int arg1) {
    switch (arg1) {
      case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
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
  public void onScroll(AbsListView absListView, int i, int i1, int i2) {
  }
}
