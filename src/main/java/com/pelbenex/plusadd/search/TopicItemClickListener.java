/*
 * List click handler for TopicListActivity that opens TopicAndTagActivity in topic mode for the
 * tapped Topic, passing its id and name as extras.
 */
package com.pelbenex.plusadd.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelbenex.plusadd.database.pojo.Topic;

// TopicListActivity
class TopicItemClickListener implements AdapterView.OnItemClickListener {

    final TopicListActivity activity;

    TopicItemClickListener(final TopicListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes activity.topics directly, so that must be the list the adapter is
        // showing.
        Topic topic = activity.topics.get(position);
        Intent intent = new Intent(activity.context, TopicAndTagActivity.class);
        intent.putExtra("type", "topic");
        intent.putExtra("topicid", topic.getId());
        intent.putExtra("topicName", topic.getTopicName());
        activity.startActivity(intent);
    }
}
