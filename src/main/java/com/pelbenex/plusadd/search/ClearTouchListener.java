/*
 * Touch listener on SearchActivity's search field that treats a finger lift in the rightmost 38
 * pixels as a tap on the clear icon and empties the field.
 */
package com.pelbenex.plusadd.search;

import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

// SearchActivity
class ClearTouchListener implements View.OnTouchListener{

    final SearchActivity activity;

    ClearTouchListener(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Only ACTION_UP is examined; any other action returns false so the field handles
                // it as usual.
                int eventX = (int) event.getX();
                // 点击输入框右侧的删除图标区域时清空输入
                if(eventX > v.getWidth() - 38){
                    // With a 320-pixel-wide field, a lift at x = 300 passes the check above (300 >
                    // 282); an empty field then falls through to break and returns false.
                    if(!TextUtils.isEmpty(activity.searchInput.getText())){
                        activity.searchInput.setText("");
                        // Only searchIcon is kept on the left, removing the delete icon once the
                        // text is gone.
                        activity.searchInput.setCompoundDrawablesWithIntrinsicBounds(activity.searchIcon, null, null, null);
                        int inputType = activity.searchInput.getInputType();
                        // TYPE_NULL is set while the touch is forwarded, then the original type
                        // is restored.
                        activity.searchInput.setInputType(InputType.TYPE_NULL);
                        activity.searchInput.onTouchEvent(event);
                        activity.searchInput.setInputType(inputType);
                        // Returning true consumes the lift so it is not handled a second time.
                        return true;
                    }
                }

                break;
            default:
                return false;
        }
        return false;
    }
}
