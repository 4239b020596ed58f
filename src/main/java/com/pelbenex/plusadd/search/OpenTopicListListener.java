/*
 * Click listener on SearchMainActivity that starts TopicListActivity without finishing the current
 * screen.
 */
package com.pelbenex.plusadd.search;

import android.content.Intent;
import android.view.View;

// SearchMainActivity
class OpenTopicListListener implements View.OnClickListener{

    final SearchMainActivity activity ;

    OpenTopicListListener(final SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //	打开更多专题列表界面
        Intent intent = new Intent(activity.context, TopicListActivity.class);
        activity.startActivity(intent);
    }
}
