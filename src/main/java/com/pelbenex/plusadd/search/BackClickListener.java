/*
 * Click listener that only calls finish() on the SearchActivity it holds, closing that screen.
 */
package com.pelbenex.plusadd.search;

import android.view.View;

// SearchActivity
class BackClickListener implements View.OnClickListener{

    final SearchActivity activity;

    BackClickListener(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
