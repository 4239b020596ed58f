/*
 * Shows a list of wallpaper categories: stored CategoryItem rows appear at once, then a background
 * task fetches fresh categories, replaces the stored rows and swaps the new entries into the shown
 * list. The activity's items list is the same instance the adapter shows and the click listener
 * reads, so positions stay aligned across all three. A scroll listener saves the first visible
 * row, and onResume restores it.
 */
package com.pelbenex.plusadd.category;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.HttpRequester;
import com.pelbenex.plusadd.database.pojo.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryActivity extends Activity {
	ListView listView;

	CategoryAdapter adapter;

	List<CategoryItem> items = new ArrayList<CategoryItem>();

  int scrollPosition = 0;

  Context context;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_category);
    context = this;
    
    setupList();
  }

  private void setupList() {
  	// Categories saved by an earlier load are shown before the network request finishes.
  	items = CategoryItem.list();
  	listView = (ListView) findViewById(R.id.category_lv);
  	adapter = new CategoryAdapter(context, items);
  	listView.setAdapter(adapter);

  	CategoryLoader loader = new CategoryLoader();
  	// The empty array reaches requestCategories, which ignores it and always builds its own fixed
  	// request.
  	loader.execute(new String[0]);

  	listView.setOnItemClickListener(new CategoryItemClickListener(this));
  	listView.setOnScrollListener(new CategoryScrollListener(this));
  }
  
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back presses skip the superclass handler and are reported as unhandled.
		if( keyCode == KeyEvent.KEYCODE_BACK){
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
  
  @Override
  protected void onResume(){
    super.onResume();
    // Zero is both the default and the top row, so only a saved nonzero position needs restoring.
    if(scrollPosition != 0 && listView != null) {
      listView.setSelection(scrollPosition);
    }
  }
  
  /**
   * The network request and database writes run off the main thread; the shown list is changed
   * only in onPostExecute, on the main thread.
   */
  public class CategoryLoader extends AsyncTask {
    JSONArray jsonArray;
    String categoryId;
    String picCategoryName;
    String descWords;
    String categoryPic;
    JSONObject json;
    String code;

    CategoryItem item;
    /**
     * Shadows the activity's list; parsed entries collect here and are copied over only after a
     * successful load.
     */
    List<CategoryItem> items = new ArrayList<CategoryItem>();

    @Override
    protected void onPreExecute(){
      
    }

    @Override
    protected Object doInBackground(Object[] params) {
      return requestCategories((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
      applyResult((Boolean)result);
    }

    protected Boolean requestCategories(String... url) {
      boolean loadSuccess = false;
      String requestUrl = "http://api.wallpaper.example/?typeid=2&ver=3.4.3&no_cry=1&client=android&c=wallPaper&a=category";
      String result;
      result = HttpRequester.request(requestUrl);
    
      try{
        json = new JSONObject(result);
        code = json.getString("code");
        // Only a response whose code equals this constant is parsed; any other code leaves
        // loadSuccess false and the stored rows untouched.
        if(code != null && code.equals("E00000000")) {
          jsonArray = json.getJSONArray("data");
          
          for(int i = 0; i < jsonArray.length(); i++) {
            json = jsonArray.getJSONObject(i);
            categoryId = json.getString("ID");
            picCategoryName = json.getString("PicCategoryName");
            descWords = json.getString("DescWords");
            categoryPic = json.getString("CategoryPic");
            
            item = new CategoryItem();
            item.setId(categoryId);
            item.setPicCategoryName(picCategoryName);
            item.setDescWords(descWords);
            item.setCategoryPic(categoryPic);
            items.add(item);
          }
          // The stored categories are replaced only once every entry has parsed.
          if(jsonArray.length() > 0) {
            CategoryItem.removeAllData(); 
          }
          // For an empty data array nothing is removed or inserted, yet the load still counts as a
          // success, so applyResult empties the shown list.
          for(CategoryItem parsed : items) {
            parsed.insertOrUpdate();
          }
          loadSuccess = true;
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return  loadSuccess;
    }
    
    protected void applyResult(Boolean loadSuccess) {
      if(loadSuccess) {
        // Clearing and refilling keeps the list instance shared with the adapter and the click
        // listener; setItems then triggers the redraw.
        CategoryActivity.this.items.clear();
        CategoryActivity.this.items.addAll(items);
        adapter.setItems(CategoryActivity.this.items);  
      } 
    }
  }
}
