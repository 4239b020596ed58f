package com.pelbenex.plusadd.recommand;

import android.view.View;

/**
 * Closes the big-image screen by finishing its activity.
 */
class CloseClickListener implements View.OnClickListener {
    final BigImageActivity activity;
    CloseClickListener(BigImageActivity paramBigImageActivity){
        activity = paramBigImageActivity;
    }

    @Override
    public void onClick(View paramView){
        activity.finish();
    }
}
