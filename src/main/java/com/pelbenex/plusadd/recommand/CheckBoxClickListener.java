package com.pelbenex.plusadd.recommand;

import android.view.View;

/**
 * Keeps selectedImages in step with a direct tap on the checkbox.
 */
class CheckBoxClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final ImageGridAdapter.GridViewHolder holder;
    final int position;
    CheckBoxClickListener(ImageGridAdapter paramImageGridAdapter, ImageGridAdapter.GridViewHolder paramGridViewHolder, int paramInt){
        adapter = paramImageGridAdapter;
        holder = paramGridViewHolder;
        position = paramInt;
    }

    @Override
    public void onClick(View paramView){
     // The checkbox has already toggled itself by the time onClick runs, so its new state decides
     // add or remove.
     if (Boolean.valueOf(holder.checkBox.isChecked()) == true){
         adapter.selectedImages.add(adapter.images.get(position));
     }else {
         adapter.selectedImages.remove(adapter.images.get(position));
     }
    }
}
