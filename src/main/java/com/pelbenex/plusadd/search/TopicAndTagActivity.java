/*
 * Shows a pull-to-refresh grid of images either for one topic or for a search word, depending on
 * the "type" extra: "topic" uses the topicid and topicName extras, and any other non-empty type
 * uses the "tag" extra as the search word. Each TopicDetailTask fetches the page numbered by page
 * and on success appends its rows to rows, or replaces them when a refresh is running.
 * loadNextPage and refresh change page before starting a task and are skipped while loading is
 * true; the task's onResult rolls page back on failure and clears loading and refreshing.
 */
package com.pelbenex.plusadd.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbenex.plusadd.HttpRequester;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.database.pojo.RowImage;
import com.pelbenex.plusadd.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.pelbenex.plusadd.recommand.ImageGridAdapter;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicAndTagActivity extends Activity{

	String topicId;
	TextView titleView;
	PullToRefreshGridView refreshGrid;
	List<RowImage> rows = new ArrayList<RowImage>();
	ImageGridAdapter gridAdapter;
	private GridView gridView;
	
	Context context;
	
	Boolean loading = false;
	Boolean refreshing = false;
	/**
	 * One-based; sent as the index parameter for topics and as p for searches.
	 */
	int page = 1;
	/** The page shown before a refresh, given back if the refresh fails. */
	int pageBeforeRefresh = 1;
	String searchWord = "";
	String type;
	
	@Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_topic);
	    context = this;
	    initViews();
	    handleIntent();	    
	   	    
	  }
	
	
	private void handleIntent(){
		Intent intent = getIntent();
		if(intent != null){
			type = intent.getStringExtra("type");
			if(type != null && !type.equals("")){
				if(type.equals("topic")){
					// A topic without an id still gets its title set, but no task is started.
					String topicId = intent.getStringExtra("topicid");
					if(topicId != null && !topicId.equals("")){
						this.topicId = topicId;
						new TopicDetailTask().execute();
					}
					String topicName = intent.getStringExtra("topicName");
					if(topicName != null && !topicName.equals("")){
						titleView.setText(topicName);
					}
				}else{
					searchWord = intent.getStringExtra("tag");
					if(searchWord != null && !searchWord.equals("")){
						titleView.setText(searchWord);
						new TopicDetailTask().execute();
					}
				}
			}
		}
	}
	
	private void initViews(){
		titleView = (TextView)findViewById(R.id.topicName);
		refreshGrid = (PullToRefreshGridView)findViewById(R.id.searchResultGrid);
		gridView = refreshGrid.getRefreshableView();
		// A transparent selector, so pressed grid items show no highlight.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		refreshGrid.setOnRefreshListener(new PullRefreshListener(this));
		NextPageListener nextPageListener = new NextPageListener(this);
		refreshGrid.setOnLastItemVisibleListener(nextPageListener);
		gridAdapter = new ImageGridAdapter(context, rows, gridView, nextPageListener);
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new BigImageClickListener(this));
	}
	
	protected void loadNextPage(){
		if(!loading){
			// The page is advanced before the request and given back if it fails; the loading check
			// stops repeated calls from skipping pages.
			page++;
			new TopicDetailTask().execute();
		}
	}
	
	protected void refresh(){
		if(!loading){
			// Example: on page 3 a refresh saves 3 and requests page 1; onResult puts 3 back only
			// if that request fails.
			pageBeforeRefresh = page;
			page = 1;
			refreshing = true;
			new TopicDetailTask().execute();
		}
	}

	
public class TopicDetailTask extends AsyncTask<String, Void, Boolean>{
		
		String url = null;
		JSONObject json;
		JSONArray array;
		
		String data;
		
		String code = "";
		String thumbUrl;
		String bigUrl;
		String id;
		RowImage row;
		List<RowImage> rowList = new ArrayList<RowImage>();
		String requestUrl;

	    @Override
	    protected void onPreExecute() {    	
	      // Set on the UI thread before the background work starts, so a loadNextPage or refresh
	      // made in the meantime is ignored.
	      loading = true; 
	    }
	    
	    @Override
	    protected Boolean doInBackground(String... params) {
	    	if(type.equals("topic")){
	    		// Topic pages ask for 9 images with size; search pages ask for 30 with s.
	    		requestUrl = "http://api.example/?typeid=2&ver=3.4.3&no_cry=1&client=android&c=topic&a=detail&index="
						+ page + "&size=9&typeid=2&topicid=" + topicId;
	    	}else{
	    		try {
	    			requestUrl = "http://api.example/?typeid=2&ver=3.4.3&no_cry=1&client=android&c=search&a=search&q="
	    					+ URLEncoder.encode(searchWord, "utf-8")
	    					+ "&p=" + page + "&s=30";			
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					return false;
				}
	    	}
		    String result = HttpRequester.request(requestUrl);
		        
		    try {
				json = new JSONObject(result);
				
		    	code = json.getString("code");
		    	if(code != null && code.equals("E00000000")){
		    		data = json.getString("data");
		    		json = new JSONObject(data);
		    		// The two request kinds put their image list under different keys.
		    		if(type.equals("topic")){
		    			array = json.getJSONArray("Pic_List");
		    		}else{
		    			array = json.getJSONArray("WallpaperListInfo");
		    		}
		    		
		    		for(int i = 0; i < array.length(); i++){
		    			json = array.getJSONObject(i);
		    			// The middle-size url becomes the grid thumbnail and the big one the full
		    			// image.
		    			thumbUrl = json.getString("WallPaperMiddle");
		    			bigUrl = json.getString("WallPaperBig");
		    			id = json.getString("ID");
		    			row = new RowImage();
		    			row.setId(id);
		    			row.setThumbnailUrl(thumbUrl);
		    			row.setImageUrl(bigUrl);
		    			
		    			rowList.add(row);
		    		}
		    		// An empty page also returns true; appending it leaves the grid unchanged,
		    		// while a refresh with it empties the grid.
		    		return true;
		    	}
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			} 			
			return false;
	    }
	    
	    @Override
	    protected void onPostExecute(Boolean result) {

	    	onResult(result);

	    }   

	    protected void onResult(Boolean done){
	    	if(done){
	    		if(refreshing){
	    			// A refresh replaces the rows with page 1; otherwise the new page is appended
	    			// to what is already shown.
	    			rows.clear();
		    		rows.addAll(rowList);
		    		gridAdapter.setImages(rows);
	    		}else{
	    			rows.addAll(rowList);
	    			gridAdapter.setImages(rows);
	    		}
	    	}else{
	    		if(!refreshing){
	    			// Example: loadNextPage moved page from 3 to 4; a failed request puts it back
	    			// to 3, so the next attempt asks for 4 again.
	    			page--;
	    		}else{
	    			page = pageBeforeRefresh;
	    		}
	    		// code keeps its initial empty string when the request failed before a code was
	    		// read, which leads to the generic error toast; E00020006 picks one of two
	    		// messages by whether any rows are already shown.
	    		if(code.equals("E00020006")){
	    			if(rows.size() > 0){
	    				Toast.makeText(context, "没有更多的记录了!", Toast.LENGTH_SHORT).show();
	    			}else{
	    				Toast.makeText(context, "暂无搜索结果!", Toast.LENGTH_SHORT).show();
	    			}
	    			
	    		}else{
	    			Toast.makeText(context, "搜索出现错误!", Toast.LENGTH_SHORT).show();
	    		}
	    	}
	    	// Cleared on every outcome so a later page load or refresh can run, and appends again.
	    	refreshing = false;
	    	loading = false;
	    	// Ends the pull indicator whatever the outcome.
	    	refreshGrid.onRefreshComplete();
	    }	 

	  }
	
	@Override
	public void onResume() {
	    super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	}
	

}
