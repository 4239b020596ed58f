package com.pelbenex.plusadd.recommand;

import android.view.View;

 /**
  * Tapping the cover toggles the checkbox and keeps selectedImages in step with it. position is
  * fixed when the listener is bound.
  */
 class CoverClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final ImageGridAdapter.GridViewHolder holder;
    final int position;
     CoverClickListener(ImageGridAdapter paramImageGridAdapter, ImageGridAdapter.GridViewHolder paramGridViewHolder, int paramInt){
         adapter = paramImageGridAdapter;
         holder = paramGridViewHolder;
         position = paramInt;
     }

    @Override
    public void onClick(View paramView){
       if (holder.checkBox.isChecked() == true){
           holder.checkBox.setChecked(false);
           adapter.selectedImages.remove(adapter.images.get(position));

       }else{
           holder.checkBox.setChecked(true);
           adapter.selectedImages.add(adapter.images.get(position));
       }
    }
}
