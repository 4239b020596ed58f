/*
 * History row click handler for SearchActivity: it stores the tapped Hotword's name as the query,
 * opens TopicAndTagActivity as a tag search for it and finishes the search screen.
 */
package com.pelbenex.plusadd.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

// SearchActivity
class HotwordClickListener implements AdapterView.OnItemClickListener{

    final SearchActivity activity;

    HotwordClickListener(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // 统计历史搜索点击
        com.umeng.analytics.MobclickAgent.onEvent(activity.context, "bizhi_search");
        // The position indexes activity.hotwords, the list SearchTextWatcher also hands to
        // historyAdapter, so rows and entries line up.
        activity.query = activity.hotwords.get(position).name;
        Intent intent = new Intent(activity.context, TopicAndTagActivity.class);
        intent.putExtra("type", "tag");
        intent.putExtra("tag", activity.query);
        activity.startActivity(intent);
        activity.finish();
    }

}
