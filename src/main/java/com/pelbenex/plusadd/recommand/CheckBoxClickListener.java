/*
 * Keeps an ImageGridAdapter's selection in step with one cell's checkbox when the checkbox itself
 * is tapped.
 */
package com.pelbenex.plusadd.recommand;

import android.view.View;

class CheckBoxClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final ImageGridAdapter.GridViewHolder holder;
    final int position;
    CheckBoxClickListener(ImageGridAdapter adapter, ImageGridAdapter.GridViewHolder holder, int position){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view){
     // The click arrives after the checkbox has toggled, so isChecked gives the new state: checked
     // adds the image at position, and unchecked removes the first equal element from
     // selectedImages.
     if (Boolean.valueOf(holder.checkBox.isChecked()) == true){
         adapter.selectedImages.add(adapter.images.get(position));
     }else {
         adapter.selectedImages.remove(adapter.images.get(position));
     }
    }
}
