/*
 * Closes the given BigImageActivity by calling finish on it when the view is clicked.
 */
package com.pelbenex.plusadd.recommand;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final BigImageActivity activity;
    CloseClickListener(BigImageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.finish();
    }
}
