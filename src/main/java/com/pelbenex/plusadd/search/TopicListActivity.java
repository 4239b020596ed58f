/*
 * Lists topics in a ListView: cached topics of type "list" are shown at once, then a TopicListTask
 * downloads the topic list, replaces the cached rows and, on success, refills the shown list with
 * the new topics. Item clicks go to a TopicItemClickListener built with this activity. onResume
 * and onPause forward the lifecycle to MobclickAgent.
 */
package com.pelbenex.plusadd.search;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import com.pelbenex.plusadd.HttpRequester;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.database.pojo.Topic;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopicListActivity extends Activity{
	
	ListView topicList;
	TopicListAdapter topicAdapter;
	List<Topic> topics = new ArrayList<Topic>();
	
	Context context;
	
    @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_topic_list);
	    context = this;
	    initViews();
	  }
    
    private void initViews(){
    	
    	// This list object is the one given to the adapter, and onResult later refills it in place
    	// instead of replacing it.
    	topics = Topic.listByType("list");
    	topicList = (ListView)findViewById(R.id.topic_lv);
    	topicAdapter = new TopicListAdapter(context, topics);
    	topicList.setAdapter(topicAdapter);
    	// The download starts after the adapter is set, so the cached topics are visible while it
    	// runs.
    	new TopicListTask().execute();
    	topicList.setOnItemClickListener(new TopicItemClickListener(this));
    	
    }
    
    public class TopicListTask extends AsyncTask<String, Void, Boolean>{
		
		String url;
		String result;
		String body;
		JSONObject json;
		JSONArray array;
		String data;
		
		String code = "";
		String extra = "";
		List<String> tagNames = new ArrayList<String> ();
		String topicId;
		String coverPath;
		String subject;
		String focusPicturePath;
		Topic topic;
		/**
		 * Shadows the activity's topics field; onResult reaches the outer list through
		 * TopicListActivity.this.
		 */
		List<Topic> topics = new ArrayList<Topic>();

	    @Override
	    protected void onPreExecute() {
	      
	    }
	    
	    @Override
	    protected Boolean doInBackground(String... params) {

			// The same list request as the home screen's new topics, with size 10, but the rows
			// are cached under type "list".
			url = "http://api.example/?typeid=2&ver=3.4.3&no_cry=1&client=android&c=topic&a=list&topictype=2&size=10";
			result = HttpRequester.request(url);
	        
	    	try {
	    		body = result;
	    		if(body != null && !body.equals("")){
	    			json = new JSONObject(body);
		    	    code = json.getString("code");
		    	    // Any other code returns false, leaving the cached rows and the shown list as
		    	    // they were.
		    	    if(code != null && code.equals("E00000000")){
		    	    	data = json.getString("data");
		    	    	json = new JSONObject(data);
		    	    	array = json.getJSONArray("Topic");
		    	    	for(int i = 0; i < array.length(); i++){
		    	    		json = array.getJSONObject(i);
		    	    		topicId = json.getString("id");
		    	    		coverPath = json.getString("cover_path");
		    	    		focusPicturePath = json.getString("focus_picture_path");
		    	    		subject = json.getString("subject");
		    	    		topic = new Topic();
		    	    		topic.setId(topicId);
		    	    		topic.setCoverPath(coverPath);
		    	    		topic.setTopicName(subject);
		    	    		topic.setFocusPicturePath(focusPicturePath);
		    	    		topic.setType("list");
		    	    		topics.add(topic);
		    	    	}
		    	    	// Deleting only when items arrived, and all of them parsed, keeps the cache
		    	    	// when the reply is empty or malformed.
		    	    	if(array.length() > 0){
		    	    		Topic.removeTopicByType("list");
		    	    	}
		    	    	for(Topic parsed : topics){
		    	    		parsed.insertOrUpdate();
		    	    	}
		    	    	return true;
		    	    }
	    		}
			} catch (Exception e) {
				// Any exception ends the task with false, so onResult leaves the shown list
				// unchanged.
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
	    		// Clearing and refilling the list in place keeps the activity's list the same
	    		// object that was handed to the adapter in initViews.
	    		TopicListActivity.this.topics.clear();
		    	TopicListActivity.this.topics.addAll(topics);
		    	topicAdapter.setTopics(TopicListActivity.this.topics); 
	    	}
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
