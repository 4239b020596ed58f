/*
 * List adapter that shows the Hotword names held by SearchActivity as rows inflated from
 * search_history_item, with a view holder stored in each row's tag. setHotwords swaps the list and
 * calls notifyDataSetChanged so the list redraws with the new rows.
 */
package com.pelbenex.plusadd.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.database.pojo.Hotword;

import java.util.List;

//SearchActivity
public class HotwordAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private List<Hotword> hotwords;
    private int selectedPosition = -1;
    Context context;

    public void setHotwords(List<Hotword> hotwords) {
        this.hotwords = hotwords;
        notifyDataSetChanged();
    }

    public HotwordAdapter(Context context,List<Hotword> hotwords){
        this.inflater = LayoutInflater.from(context);
        this.hotwords = hotwords;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of throwing.
        return hotwords == null ? 0 : hotwords.size();
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are not exposed, so callers such as HotwordClickListener read
        // activity.hotwords by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HotwordViewHolder holder = null;
        // A row is inflated and its TextView looked up only when no recycled view is given;
        // otherwise the holder cached in the tag is reused, avoiding repeated findViewById calls.
        if(convertView == null){
            convertView=inflater.inflate(R.layout.search_history_item,null);
            holder = new HotwordViewHolder();
            holder.content = (TextView)convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        }
        else{
            holder=(HotwordViewHolder)convertView.getTag();
        }
        Hotword hotword = hotwords.get(position);
        holder.content.setText(hotword.name);

        return convertView;
    }

    /**
     * Caches a row's TextView so recycled rows skip the lookup.
     */
    public final class HotwordViewHolder{
        public TextView content;
    }
}
