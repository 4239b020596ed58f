/*
 * Opens ImageBaseActivity for the tapped category, passing its id under "bigid" and its name under
 * "name" in the extras.
 */
package com.pelbenex.plusadd.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelbenex.plusadd.recommand.ImageBaseActivity;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
  final CategoryActivity activity;

  CategoryItemClickListener(CategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(activity.context, ImageBaseActivity.class);
    Bundle bundle = new Bundle();
    // Reads the activity's list directly; it is the same instance the adapter shows, so the
    // position matches the tapped row.
    bundle.putString("bigid", activity.items.get(position).getId());
    bundle.putString("name", activity.items.get(position).getPicCategoryName());
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }
}
