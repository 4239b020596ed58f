/*
 * Click listener on SearchMainActivity that starts SearchActivity; finish is not called, so the
 * main screen stays in place beneath it.
 */
package com.pelbenex.plusadd.search;

import android.content.Intent;
import android.view.View;

// SearchMainActivity
class OpenSearchListener implements View.OnClickListener{

    final SearchMainActivity activity;

    OpenSearchListener(final SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, SearchActivity.class);
        activity.startActivity(intent);
    }

}
