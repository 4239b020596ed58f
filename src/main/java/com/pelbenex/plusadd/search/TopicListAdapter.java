/*
 * List adapter that shows one cover image per Topic, loading each cover through ImageLoaderHelper
 * with a RoundProgressBar showing progress. Rows are recycled through a TopicViewHolder kept in
 * the view tag, and setTopics swaps the list and redraws.
 */
package com.pelbenex.plusadd.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.c.ImageLoaderHelper;
import com.pelbenex.plusadd.database.pojo.Topic;
import com.pelbenex.plusadd.view.RoundProgressBar;

import java.util.List;

//TopicListActivity
public class TopicListAdapter extends BaseAdapter {
    private Context context;
    private List<Topic> topics;
    /**
     * Covers are cached in memory and on disk and shown without scaling (ImageScaleType.NONE).
     */
    DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true)
            .imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.NONE)
            .build();

    public void setTopics(List<Topic> topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }

    public TopicListAdapter(Context context, List<Topic> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public int getCount() {
        // There is no null check, so topics must be non-null whenever the list asks for a count.
        return topics.size();
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TopicViewHolder holder;
        //	如果convertView为空则加载布局
        if (convertView == null) {
            holder = new TopicViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.topic_list_item, null);
            holder.cover = (ImageView) convertView.findViewById(R.id.topicPic);
            holder.progressBar = (RoundProgressBar) convertView.findViewById(R.id.myprogressbar);
            convertView.setTag(holder);
        } else {
            holder = (TopicViewHolder) convertView.getTag();
            // A recycled row still shows the previous topic's cover, so it is reset to the
            // load_white placeholder before the new load begins.
            holder.cover.setImageResource(R.drawable.load_white);
        }

        Topic topic = topics.get(position);
        // Each getView call starts a load for the row's cover path; the cache options let repeated
        // calls for the same path reuse the stored image.
        ImageLoaderHelper.getInstance().display(topic.getCoverPath(), holder.cover, displayOptions, holder.progressBar);

        return convertView;
    }

    /**
     * Holds a row's cover image and its progress bar so recycled rows skip the view lookups.
     */
    static class TopicViewHolder{
        ImageView cover;
        com.pelbenex.plusadd.view.RoundProgressBar progressBar;
    }
}
