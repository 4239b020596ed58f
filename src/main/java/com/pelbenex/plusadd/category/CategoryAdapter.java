/*
 * Binds CategoryItem entries to recycled row views, keeping each row's child views in a ViewHolder
 * stored as the view's tag. Each bind resets the progress bar, hands the picture URL to
 * ImageLoaderHelper with the shared display options, then fills in the name and description text.
 */
package com.pelbenex.plusadd.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.c.ImageLoaderHelper;
import com.pelbenex.plusadd.database.pojo.CategoryItem;
import com.pelbenex.plusadd.view.RoundAngleImageView;
import com.pelbenex.plusadd.view.RoundProgressBar;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
	private List<CategoryItem> items;

  private Context context;

  DisplayImageOptions displayOptions;

  public CategoryAdapter(Context context, List<CategoryItem> items) {
    // Images are cached in memory and on disk and scaled exactly to the target view.
    displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
        .cacheOnDisk(true)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build();

    this.context = context;
    this.items = items;
  }

  public void setItems(List<CategoryItem> items) {
    // Keeps the passed reference rather than a copy, so later changes to that list appear after
    // the next notify.
    this.items = items;
    notifyDataSetChanged();
  }

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are positions, so an id does not stay with its item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
	  ViewHolder holder;
	  
	  if (view == null) {
	    holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.category_item, null);
			holder.picView = (RoundAngleImageView)view.findViewById(R.id.categoryPic);
			holder.nameView = (TextView) view.findViewById(R.id.picCategoryName);
			holder.descView = (TextView) view.findViewById(R.id.descWords);
			holder.progressBar = (RoundProgressBar)view.findViewById(R.id.myprogressbar);
	    view.setTag(holder);
	  } else {
	    holder = (ViewHolder) view.getTag();
			// A recycled row still holds the previous row's picture, so it is reset to the
			// placeholder before the new image loads.
			holder.picView.setImageResource(R.drawable.load_white);
	  }

		CategoryItem item = items.get(position);
    holder.progressBar.setProgress(0);
    ImageLoaderHelper.getInstance().display(item.getCategoryPic(),holder.picView,displayOptions,holder.progressBar);
		holder.nameView.setText(item.getPicCategoryName());
    holder.descView.setText(item.getDescWords());
		return view;
	}

	static class ViewHolder {
    RoundProgressBar progressBar;
		RoundAngleImageView picView;
		TextView nameView;
		TextView descView;
	}
}
