/*
 * Click handler for SearchActivity's button that either closes the screen or runs a search,
 * depending on searchMode. A search saves a new query as a Hotword and opens TopicAndTagActivity
 * as a tag search for it.
 */
package com.pelbenex.plusadd.search;

import android.content.Intent;
import android.view.View;

import com.pelbenex.plusadd.database.pojo.Hotword;

// SearchActivity
class SearchButtonListener implements View.OnClickListener {

    final SearchActivity activity;

    SearchButtonListener(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // searchMode is 0 while the button reads "取消" (set by SearchTextWatcher), so a tap only
        // closes the screen.
        if(activity.searchMode == 0){
            activity.finish();
        }else{
            // 统计搜索点击
            com.umeng.analytics.MobclickAgent.onEvent(activity.context, "bizhi_search");
            activity.query = activity.searchInput.getText().toString();
            // Empty input does nothing: no search starts and the screen stays open.
            if (activity.query != null && !activity.query.equals("")) {
                //	存入关键字到本地
                if(!Hotword.isExist(activity.query)){
                    // A Hotword is created only when the query is not stored yet, so repeated
                    // searches for the same word add no second entry.
                    Hotword hotword = new Hotword();
                    hotword.name = activity.query;
                    hotword.insertOrUpdate();
                }

                //	打开列表界面
                Intent intent = new Intent(activity.context, TopicAndTagActivity.class);
                intent.putExtra("type", "tag");
                intent.putExtra("tag", activity.query);
                activity.startActivity(intent);
                // The search screen is closed after the results screen has been started.
                activity.finish();
            }
        }
    }
}
