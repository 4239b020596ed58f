/*
 * Receives the big-image screen's SDK callbacks. On success it creates the shared SdkManager if
 * none exists. When the activity already has images, it then requests the item total again with
 * the activity's sdkCallback. The other events are ignored, and exceptions are only printed.
 */
package com.pelbenex.plusadd.recommand;

import com.pelbenex.plusadd.MyApplication;
import com.pelbenex.plusadd.a.SdkHeaderImpl;
import com.zaldarel.sdk.SdkCallBack;
import com.zaldarel.sdk.SdkManager;

class BigImageSdkListener implements SdkCallBack {
    final BigImageActivity activity;

    BigImageSdkListener(BigImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void sdkSuccess() {
        try {
            if (MyApplication.sdkManager == null) {
                // Created with the activity as context only when the application does not hold a
                // manager yet.
                MyApplication.sdkManager = SdkManager.getInstance(activity, new SdkHeaderImpl(activity));
            }
            if (activity.images != null && activity.images.size() != 0) {
                MyApplication.sdkManager.getTotalItemsBySize(11, 60, activity.sdkCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sdkLoaded(int type) {
    }

    @Override
    public void sdkClosed() {
    }

    @Override
    public void sdkFailure() {
    }

    @Override
    public void sdkDisplay() {
    }

    @Override
    public void sdkDestory() {
    }
}
