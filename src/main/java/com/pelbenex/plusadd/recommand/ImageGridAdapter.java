/*
 * Backs the recommendation grid: each cell shows a thumbnail with a progress ring and, in edit
 * mode, a cover with a checkbox for selecting it. The selection lives in selectedImages, which
 * this adapter and the cover and checkbox listeners that getView attaches all change together.
 * getView also calls loadMoreListener when the grid's last visible position reaches the end of the
 * list, so drawing cells is what drives loading the next page.
 */
package com.pelbenex.plusadd.recommand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.b.ValueCallback;
import com.pelbenex.plusadd.c.ImageLoaderHelper;
import com.pelbenex.plusadd.database.pojo.RowImage;
import com.pelbenex.plusadd.view.RoundProgressBar;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter{

    private Boolean editMode = Boolean.valueOf(false);
    private Boolean selectAll = Boolean.valueOf(false);
    /**
     * Holds the images selected in edit mode; getSelectedImages returns this same list object, so
     * callers see and change the live selection.
     */
    List<RowImage> selectedImages = new ArrayList();
    ValueCallback loadMoreListener;
    /**
     * Rebuilt on every getView in edit mode, sized from that cell's thumbnail at that moment.
     */
    FrameLayout.LayoutParams coverParams = null;
    /**
     * RecommendFragment passes its own list here and to setImages, so the adapter reads the
     * fragment's list directly.
     */
    List<RowImage> images;
    GridView gridView;
    private Context context;

    public ImageGridAdapter(Context context, List<RowImage> images, GridView gridView, ValueCallback loadMoreListener)
    {
        this.context = context;
        this.images = images;
        this.gridView = gridView;
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Swaps the list reference and redraws, leaving selectedImages untouched.
     */
    public void setImages(List<RowImage> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getCount(){
        return this.images.size();
    }

    public Boolean getEditMode(){
        return this.editMode;
    }

    /**
     * Leaving edit mode clears the selection, and entering it keeps the selection; no redraw is
     * triggered, so cells change only when the grid next redraws.
     */
    public void setEditMode(Boolean editMode){
        this.editMode = editMode;
        if (!editMode.booleanValue())
            this.selectedImages.clear();
    }

    public Boolean getSelectAll(){
        return this.selectAll;
    }

    /**
     * Like setEditMode, this triggers no redraw, so checkboxes update when cells are next drawn.
     */
    public void setSelectAll(Boolean selectAll){
        this.selectAll = selectAll;
        // Turning select-all on selects every image once; turning it off also clears individually
        // selected images.
        this.selectedImages.clear();
        if (selectAll.booleanValue())
            this.selectedImages.addAll(this.images);
    }

    public List<RowImage> getSelectedImages(){
        return this.selectedImages;
    }

    @Override
    public Object getItem(int position){
        return this.images.get(position);
    }

    @Override
    public long getItemId(int position){
        // The item id is the position itself.
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ImageGridAdapter.GridViewHolder holder = null;
        // The image is read before any view work, so position must be within images.
        RowImage image = this.images.get(position);
        if (convertView == null){
            holder = new GridViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_listview_layout, null);
            holder.thumb = ((ImageView)convertView.findViewById(R.id.thumbImage));
            holder.coverLayout = ((LinearLayout)convertView.findViewById(R.id.select_cover));
            holder.checkBox = ((CheckBox)convertView.findViewById(R.id.selectcb));
            holder.progressBar = ((RoundProgressBar)convertView.findViewById(R.id.myprogressbar));
            convertView.setTag(holder);
        }else{
            holder = (GridViewHolder)convertView.getTag();
            // A recycled cell shows load2 first, so the image from its previous position does not
            // linger while the new one loads.
            holder.thumb.setImageResource(R.drawable.load2);// 使用默认的图片
        }

        // The ring restarts at 0 before each thumbnail load, because a recycled holder keeps its
        // old progress.
        holder.progressBar.setProgress(0);
        ImageLoaderHelper.getInstance().display(image.getThumbnailUrl(), holder.thumb, null, holder.progressBar);
        if (editMode.booleanValue() == true){
            // The cover takes the thumbnail's current width and height so that it lies over the
            // thumbnail.
            this.coverParams = new FrameLayout.LayoutParams(holder.thumb.getWidth(), holder.thumb.getHeight());
            holder.coverLayout.setLayoutParams(this.coverParams);
            holder.coverLayout.setVisibility(View.VISIBLE);
            // Select-all filled the selection once, so a cell deselected since stays unchecked.
            if ( this.selectedImages.contains(this.images.get(position)) == true) {
                holder.checkBox.setChecked(true);
                  }else {
                holder.checkBox.setChecked(false);
                    }
        } else{
            holder.coverLayout.setVisibility(View.GONE);
               }

        // Listeners are bound again on every call, because a recycled view and its holder now
        // stand for a different position.
        holder.coverLayout.setOnClickListener(new CoverClickListener(this,holder,position));
        holder.checkBox.setOnClickListener(new CheckBoxClickListener(this,holder,position));
        // request the next page once the last rows become visible
        if (gridView != null){
            int lastVisible = gridView.getLastVisiblePosition();
            // Taken together, the tests pass only when lastVisible is count-1 or count: with 60
            // images, 59 or 60 triggers a load and 58 does not. Repeated triggers are absorbed by
            // RecommendFragment.loadMore, which does nothing while a load runs.
            if ((lastVisible > -4 + getCount()) && (-2 + getCount() < lastVisible) && (lastVisible <= getCount()))
                this.loadMoreListener.accept(position);
        }
        return convertView;
    }
    /**
     * Keeps a cell's child views in the view's tag, so a recycled cell skips findViewById.
     */
    static class GridViewHolder
    {
        ImageView thumb;
        CheckBox checkBox;
        RoundProgressBar progressBar;
        LinearLayout coverLayout;
        GridViewHolder() {
        }
    }

}
