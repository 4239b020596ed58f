/*
 * Builds a search home screen from three sections: a horizontal gallery of hot tags, a paged strip
 * of new topics with indicator points, and a column of keyword rows with up to three thumbnails
 * each. Each section is first drawn from locally cached rows and then redrawn by a SearchDataTask
 * that downloads fresh data, parses it on a background thread, replaces the cached rows of its
 * type, and on success hands its own parsed list to showHotTags, showTopics or showWords. Clicks
 * are mapped back to data: viewTags holds gallery keywords, and topic pager views are resolved
 * through the adapter's position map into topics. While resumed, a scroll task is posted after
 * five seconds; onPause removes it.
 */
package com.pelbenex.plusadd.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbenex.plusadd.HttpRequester;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.c.ImageLoaderHelper;
import com.pelbenex.plusadd.database.pojo.SearchTag;
import com.pelbenex.plusadd.database.pojo.Topic;
import com.pelbenex.plusadd.view.RoundAngleImageView;
import com.pelbenex.plusadd.view.RoundProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchMainActivity extends Activity implements View.OnClickListener{
	
	LinearLayout searchArea;
	Context context;
	private List<String> tagNames = new ArrayList<String> ();
	
	private LinearLayout galleryLayout;
	private LayoutInflater inflater;
	
	List<String> keywords = new ArrayList<String>();
	List<Topic> topics = new ArrayList<Topic>();
	
	ViewPager viewPager;
	
	TopicPagerAdapter pagerAdapter;
	LinearLayout pointLayout;	
	LinearLayout wordArea;
	
	int currentPage = 0;
	private int totalCount = 0;
	
	List<SearchTag> searchTags = new ArrayList<SearchTag>();
	
	private Map<View, String> viewTags = new HashMap<View, String>();
	private Map<View, Integer> viewIndexes = new HashMap<View, Integer>();
	Map<View, String> wordTags = new HashMap<View, String>();
	LinearLayout moreLayout;
	
	Handler scrollHandler = new AutoScrollHandler(this);
	Runnable scrollTask = new AutoScrollRunnable(this);
	
	@Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_search_main);
	    context = this;
	    initViews();
	    
	    // Cached rows are drawn at once so the screen is filled before any reply arrives; topics
	    // are cached under "new", while the task below that refreshes them is created with
	    // "newtopic".
	    showHotTags(SearchTag.listByType("hot"));
	    showTopics(Topic.listByType("new"));
	    showWords(SearchTag.listByType("words"));
	    
	    // Each task keeps its own result lists and redraws only its own section, and only when its
	    // download succeeds.
	    new SearchDataTask("hot").execute();
	    new SearchDataTask("newtopic").execute();
	    new SearchDataTask("words").execute();
	    
	  }
	
	private void initViews(){
		searchArea = (LinearLayout)findViewById(R.id.searchArea);
		searchArea.setOnClickListener(new OpenSearchListener(this));
		inflater = LayoutInflater.from(this);
		galleryLayout = (LinearLayout)findViewById(R.id.id_gallery);
		viewPager = (ViewPager)findViewById(R.id.viewpager);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		moreLayout = (LinearLayout)findViewById(R.id.morell);
		moreLayout.setOnClickListener(new OpenTopicListListener(this));
		pointLayout = (LinearLayout)findViewById(R.id.pointll);
		wordArea = (LinearLayout)findViewById(R.id.word_area);
	}

	@Override
	public void onClick(View v) {
		// Gallery views map to their keyword in viewTags; any other view gets null here and falls
		// through to the topic lookup.
		String tagStr = viewTags.get(v);
		if(tagStr != null && !tagStr.equals("")){
			Intent intent = new Intent(context, TopicAndTagActivity.class);
			intent.putExtra("type", "tag");
			intent.putExtra("tag", tagStr);
			startActivity(intent);
		}else{
			// The position map is fetched from the current adapter at each click, since showTopics
			// replaces the adapter when new topics arrive; the position found indexes topics, the
			// list that adapter was built from.
			viewIndexes = pagerAdapter.getViewPositions();
			if(viewIndexes != null && viewIndexes.containsKey(v)){
				int position = viewIndexes.get(v);
				Topic topic = topics.get(position);
				if(topic != null){
					Intent intent = new Intent(context, TopicAndTagActivity.class);
					intent.putExtra("type", "topic");
					intent.putExtra("topicid", topic.getId());
					intent.putExtra("topicName", topic.getTopicName());
					startActivity(intent);
				}
			}
		}
		
	}
	
	private void showHotTags(List<SearchTag> tags){
		// Clearing the map together with the layout lets this run again on fresh data without
		// removed views still resolving to old keywords.
		viewTags.clear();
		galleryLayout.removeAllViews();
		for(int i = 0; i < tags.size(); i++){
			SearchTag tag = tags.get(i);
			// Inflating with the parent but attachToRoot false gives the item layout parameters
			// from galleryLayout; it is added explicitly below.
			View view = inflater.inflate(R.layout.hotword_gallery_item, galleryLayout, false);
			RoundAngleImageView imageview = (RoundAngleImageView)view.findViewById(R.id.gallery_item_image);
			RoundProgressBar progressbar = (RoundProgressBar)view.findViewById(R.id.myprogressbar);
			if(tag.getImgs() != null && !tag.getImgs().equals("")){
				// image urls are joined with "##@##"; only the first one is shown here
				String[] imageStrs = tag.getImgs().split ("##@##");
				ImageLoaderHelper.getInstance().display(imageStrs[0] ,imageview,null,progressbar);
			}			
			TextView textview = (TextView)view.findViewById(R.id.gallery_item_text);
			textview.setText(tag.getKeyword());
			// The activity itself handles the click, and the viewTags entry added below is how
			// onClick finds the keyword.
			view.setOnClickListener(this);
			galleryLayout.addView(view);
			viewTags.put(view, tag.getKeyword());
		}
	}
	
	private void showTopics(List<Topic> tps){
		// The passed list becomes the activity's topics, which onClick indexes into; after a
		// download this is the task's own list.
		topics = tps;
		
		pagerAdapter = new TopicPagerAdapter(this, topics);
	    viewPager.setAdapter(pagerAdapter);
	    viewPager.setCurrentItem(0);
	    // Reset together with the pager so autoScroll counts from the first page again.
	    currentPage = 0;
	    pointLayout.removeAllViews();
	    // one indicator point per two topics
	    int pointnum = 0;
	    // Rounds up: 4 topics give 2 points, 5 topics give 3.
	    if(topics.size() % 2 == 0){
	    	pointnum = topics.size()/2;
	    }else{
	    	pointnum = topics.size()/2 + 1;
	    }
	    for(int i = 0; i < pointnum; i++){
	    	View point = inflater.inflate(R.layout.topic_point, pointLayout, false);
	    	pointLayout.addView(point);
	    }
	    // With no topics there are no points, so this guard avoids selecting a missing child.
	    if(pointLayout.getChildCount() > 0){
	    	pointLayout.getChildAt(0).setSelected(true);
	    }
	}
	
	private void showWords(List<SearchTag> tags){
		wordArea.removeAllViews();
		// Rebuilt in step with the rows so each row view maps to the keyword it shows.
		wordTags.clear();
		for(int i = 0; i < tags.size(); i++){
			SearchTag tag = tags.get(i);
			View view = inflater.inflate(R.layout.hotword_item, wordArea, false);
			ImageView imageview1 = (ImageView)view.findViewById(R.id.thumbImage1);
			ImageView imageview2 = (ImageView)view.findViewById(R.id.thumbImage2);
			ImageView imageview3 = (ImageView)view.findViewById(R.id.thumbImage3);
			RoundProgressBar progress1 = (RoundProgressBar)view.findViewById(R.id.myprogressbar1);
			RoundProgressBar progress2 = (RoundProgressBar)view.findViewById(R.id.myprogressbar2);
			RoundProgressBar progress3 = (RoundProgressBar)view.findViewById(R.id.myprogressbar3);
			
			ImageView[] images = new ImageView[]{imageview1,imageview2,imageview3};
			RoundProgressBar[] bars = new RoundProgressBar[]{progress1,progress2,progress3};
			
			// Example: "a##@##b" splits into a and b, which load into the first two image views;
			// the third view gets no display call.
			if(tag.getImgs() != null && !tag.getImgs().equals("")){
				String[] imageStrs = tag.getImgs().split ("##@##");
				
				// A row has three image views; further urls are not shown.
				for(int k = 0; k < imageStrs.length && k < images.length; k++){
					ImageLoaderHelper.getInstance().display(imageStrs[k] ,images[k],null,bars[k]);
				}
				
			}	
			TextView textview = (TextView)view.findViewById(R.id.word);
			textview.setText(tag.getKeyword());			
			wordArea.addView(view);
			wordTags.put(view, tag.getKeyword());
			// Each row gets its own TagClickListener built with this activity, unlike the gallery
			// items, which use onClick.
			view.setOnClickListener(new TagClickListener(this));
		}
	}
	
	/**
	 * Advances one page and wraps to 0 when the index reaches the adapter's page count,
	 * moving the selected point along with it; with 3 pages the order is 0, 1, 2, 0.
	 */
	final void autoScroll(){
		currentPage++;
		if(currentPage == pagerAdapter.getCount()){
			currentPage = 0;
			if(pointLayout.getChildCount() > currentPage){
				pointLayout.getChildAt(currentPage).setSelected(true);
				pointLayout.getChildAt(pagerAdapter.getCount() - 1).setSelected(false);
			}			
		}else{
			// Otherwise the point for the new page is selected and the one before it cleared; when
			// there are not more points than currentPage, only the page moves.
			if(pointLayout.getChildCount() > currentPage){
				pointLayout.getChildAt(currentPage).setSelected(true);
				pointLayout.getChildAt(currentPage - 1).setSelected(false);
			}
		}
		viewPager.setCurrentItem(currentPage);
		
	}
	
	@Override
	public void onPause() {
		// The pending scroll task is removed before pausing so it does not fire while the screen
		// is in the background.
		scrollHandler.removeCallbacks(scrollTask);
		super.onPause();
	}
	@Override
	public void onResume() {
		// Posted again at each resume, first running five seconds later; paired with the removal
		// in onPause.
		scrollHandler.postDelayed(scrollTask, 5 * 1000);
		super.onResume();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // The back key is reported as not handled and is not passed to the superclass; every other
	    // key gets the default handling.
	    switch (keyCode) {
	        case KeyEvent.KEYCODE_BACK:
	           return false;
	        default:
	            return super.onKeyDown(keyCode, event);
	    }
	    
	}
	  
	  /**
	   * Downloads one section, chosen by the type given to the constructor: "hot", "newtopic" or
	   * "words"; the many fields are working variables reused across loop iterations.
	   */
	  public class SearchDataTask extends AsyncTask<String, Void, Boolean>{
			
			String url;
			String result;
			String body;
			JSONObject json;
			JSONArray items;
			JSONArray imgArray;
			String code = "";
			String dataJson;
			String extra = "";
			List<String> tagNames = new ArrayList<String> ();
			String keyword;
			String topicId;
			String coverPath;
			String subject;
			String focusPicturePath;
			Topic topic;
			SearchTag tag;
			String imgs;
			String type = "";
			/**
			 * These lists belong to the task; topics shadows the activity's field of the same name
			 * until onResult passes it to showTopics, which makes it the activity's list.
			 */
			List<Topic> topics = new ArrayList<Topic>();
			List<SearchTag> tags = new ArrayList<SearchTag>();
			
		    public SearchDataTask(String type){
		    	this.type = type;
		    }

		    @Override
		    protected void onPreExecute() {
		      
		    }
		    
		    @Override
		    protected Boolean doInBackground(String... params) {
		    	// "hot" and "words" use the same search action and differ only in the location
		    	// parameter.
		    	if(type != null && type.equals("hot")){
		    		url = "http://api.example/?typeid=2&ver=3.4.3&no_cry=1&client=android&c=search&a=hot&location=1";
		    	}else if(type != null && type.equals("newtopic")){
		    		url = "http://api.example/?typeid=2&ver=3.4.3&no_cry=1&client=android&c=topic&a=list&topictype=2&size=10";
		    	}else if(type != null && type.equals("words")){
		    		url = "http://api.example/?typeid=2&ver=3.4.3&no_cry=1&client=android&c=search&a=hot&location=3";
		    	}
		    	
				// The request runs on the background thread; a null or empty reply skips parsing
				// and the method returns false.
				result = HttpRequester.request(url);
		        
		    	try {
		    		body = result;
		    		if(body != null && !body.equals("")){
		    			if(type != null && type.equals("hot")){
		    				json = new JSONObject(body);
			    	    	code = json.getString("code");
			    	    	// Only this code leads to parsing; any other code falls through to
			    	    	// return false and leaves the cache and screen unchanged.
			    	    	if(code != null && code.equals("E00000000")){
			    	    		items = json.getJSONArray("data");
			    	    		for(int i = 0; i < items.length(); i++){
			    	    			tag = new SearchTag();
			    	    			json = items.getJSONObject(i);
			    	    			keyword = json.getString("keyword");
			    	    			tag.setKeyword(keyword);
			    	    			imgs = "";
			    	    			imgArray = json.getJSONArray("imgs");
			    	    			for(int j = 0; j < imgArray.length(); j++){
			    	    				// A separator goes in front of each url: for a and b this
			    	    				// builds "##@##a##@##b", and substring(5) below removes
			    	    				// the five separator characters at the front, leaving
			    	    				// "a##@##b".
			    	    				imgs = imgs + "##@##" + imgArray.get(j).toString();
			    	    			}
			    	    			// drop the leading separator
			    	    			if(!imgs.equals("")){
			    	    				imgs = imgs.substring(5);
			    	    			}
			    	    			tag.setImgs(imgs);
			    	    			tag.setType("hot");
			    	    			tags.add(tag);
			    	    		}
			    	    		// Old cached rows are replaced only when the reply has items and all of
			    	    		// them parsed, so an empty or malformed reply keeps the previous cache.
			    	    		if(items.length() > 0){
			    	    			SearchTag.removeDataByType("hot");
			    	    		}
			    	    		for(SearchTag parsed : tags){
			    	    			parsed.insertOrUpdate();
			    	    		}
			    	    		// Returns true even for an empty data array, so onResult then
			    	    		// redraws the section with no items.
			    	    		return true;
			    	    	}
			    			
		    			}else if(type != null && type.equals("newtopic")){
		    				json = new JSONObject(body);
			    	    	code = json.getString("code");
			    	    	if(code != null && code.equals("E00000000")){
			    	    		// The data value is read as a string and parsed again into an
			    	    		// object holding TotalCount and the Topic array.
			    	    		dataJson = json.getString("data");
			    	    		json = new JSONObject(dataJson);
			    	    		totalCount = json.getInt("TotalCount");
			    	    		items = json.getJSONArray("Topic");
			    	    		for(int i = 0; i < items.length(); i++){
			    	    			json = items.getJSONObject(i);
			    	    			topicId = json.getString("id");
			    	    			coverPath = json.getString("cover_path");
			    	    			focusPicturePath = json.getString("focus_picture_path");
			    	    			subject = json.getString("subject");
			    	    			topic = new Topic();
			    	    			topic.setId(topicId);
			    	    			topic.setCoverPath(coverPath);
			    	    			topic.setTopicName(subject);
			    	    			topic.setFocusPicturePath(focusPicturePath);
			    	    			topics.add(topic);
			    	    			// The type is set after adding, which still reaches the stored
			    	    			// object because the list holds the same reference; it is
			    	    			// "new", the type onCreate reads from the cache.
			    	    			topic.setType("new");
			    	    		}
			    	    		if(items.length() > 0){
			    	    			Topic.removeTopicByType("new");
			    	    		}
			    	    		for(Topic parsed : topics){
			    	    			parsed.insertOrUpdate();
			    	    		}
			    	    		return true;
			    	    	}
			    			
		    			}else if(type != null && type.equals("words")){
		    				json = new JSONObject(body);
			    	    	code = json.getString("code");
			    	    	if(code != null && code.equals("E00000000")){
			    	    		items = json.getJSONArray("data");
			    	    		for(int i = 0; i < items.length(); i++){
			    	    			tag = new SearchTag();
			    	    			json = items.getJSONObject(i);
			    	    			keyword = json.getString("keyword");
			    	    			tag.setKeyword(keyword);
			    	    			imgs = "";
			    	    			imgArray = json.getJSONArray("imgs");
			    	    			for(int j = 0; j < imgArray.length(); j++){
			    	    				imgs = imgs + "##@##" + imgArray.get(j).toString();
			    	    			}
			    	    			if(!imgs.equals("")){
			    	    				imgs = imgs.substring(5);
			    	    			}
			    	    			tag.setImgs(imgs);
			    	    			tag.setType("words");
			    	    			tags.add(tag);
			    	    		}
			    	    		if(items.length() > 0){
			    	    			SearchTag.removeDataByType("words");
			    	    		}
			    	    		for(SearchTag parsed : tags){
			    	    			parsed.insertOrUpdate();
			    	    		}
			    	    		return true;
			    	    	}
			    			
		    			}
		    			
		    		}
		    		
				} catch (Exception e) {
					// Any parse or database exception ends the task with false, so onResult draws
					// nothing.
					e.printStackTrace();
					return false;
				}
		    	
		    	return false;

		    }
		    
		    @Override
		    protected void onPostExecute(Boolean result) {

		    	onResult(result);

		    }   

		    /**
		     * Runs on the UI thread after doInBackground; only a true result redraws, passing this
		     * task's own lists.
		     */
		    protected void onResult(Boolean done){
		    	if(done){
		    		if(type != null && type.equals("hot")){
		    			showHotTags(tags);
			    	}else if(type != null && type.equals("newtopic")){
			    		showTopics(topics);
			    	}else if(type != null && type.equals("words")){
			    		showWords(tags);
			    	}
		    	}
		    }	 

		  }
	  
}
