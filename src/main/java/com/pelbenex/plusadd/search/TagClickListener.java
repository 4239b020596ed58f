/*
 * Click listener for tag views on SearchMainActivity: it looks up the string mapped to the clicked
 * view in wordTags and opens TopicAndTagActivity as a tag search for it.
 */
package com.pelbenex.plusadd.search;

import android.content.Intent;
import android.view.View;

// SearchMainActivity
class TagClickListener implements View.OnClickListener {

    final SearchMainActivity activity;

    TagClickListener(final SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String tag = activity.wordTags.get(view);
        Intent intent = new Intent(activity.context, TopicAndTagActivity.class);
        intent.putExtra("type", "tag");
        intent.putExtra("tag", tag);
        activity.startActivity(intent);
    }

}
