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
     CoverClickListener(ImageGridAdapter adapter, ImageGridAdapter.GridViewHolder holder, int position){
         this.adapter = adapter;
         this.holder = holder;
         this.position = position;
     }

    @Override
    public void onClick(View view){
       if (holder.checkBox.isChecked() == true){
           holder.checkBox.setChecked(false);
           adapter.selectedImages.remove(adapter.images.get(position));

       }else{
           holder.checkBox.setChecked(true);
           adapter.selectedImages.add(adapter.images.get(position));
       }
    }
}
