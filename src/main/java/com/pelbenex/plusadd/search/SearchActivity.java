/*
 * Builds a search screen whose window spans the full width and is as tall as its content: a text
 * input with a touch listener and a text watcher, a search button, a history list backed by a
 * HotwordAdapter over the hotwords list, and a cover layout with its own click listener. onCreate
 * inflates the layout, loads the delete and search icons, then initViews looks up the views and
 * attaches listeners, each built with this activity. onResume and onPause forward the lifecycle to
 * MobclickAgent.
 */
package com.pelbenex.plusadd.search;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.database.pojo.Hotword;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends Activity{
	
	EditText searchInput;
	Button searchButton;
	RelativeLayout mainLayout;
	LinearLayout historyLayout;
	LinearLayout coverLayout;
	
	int searchMode = 0;
	String query;
	Context context;
	/**
	 * Starts empty; this same list object is the one handed to the HotwordAdapter in initViews.
	 */
	List<Hotword> hotwords = new ArrayList<Hotword>();
	HotwordAdapter historyAdapter;
	ListView historyList;
	
	Drawable searchIcon;
	Drawable deleteIcon;
	
	
	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_search);	    
	    // The window spans the full width and is only as tall as its content.
	    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    context = this;
	    
	    Resources resources = getResources();   
	    deleteIcon = resources.getDrawable(R.drawable.delete_icon);
	    searchIcon = resources.getDrawable(R.drawable.search_icon);
		
	    initViews();
	  }
	  
	  private void initViews(){
		  searchInput = (EditText)findViewById(R.id.searchEt);
		  searchButton = (Button)findViewById(R.id.btn);
		  // Focusing the input selects its whole text, so typing replaces an earlier query instead
		  // of adding to it.
		  searchInput.setSelectAllOnFocus(true);
		  searchInput.addTextChangedListener(textWatcher);
		  searchInput.setOnTouchListener(touchListener);
		  searchInput.requestFocus();
		  searchButton.setOnClickListener(new SearchButtonListener(this));
		  
		  mainLayout = (RelativeLayout)findViewById(R.id.searchMainRl);		  
		  
		  historyList = (ListView)findViewById(R.id.searchHistory);
		  historyAdapter = new HotwordAdapter(context, hotwords); 
		  historyList.setAdapter(historyAdapter);
		  historyList.setOnItemClickListener(new HotwordClickListener(this));
		  historyLayout = (LinearLayout)findViewById(R.id.historyll);
		  coverLayout = (LinearLayout)findViewById(R.id.coverll);
		  coverLayout.setOnClickListener(new BackClickListener(this));
		  
	  }
      
	  /**
	   * Field initializers run while the activity is constructed, before onCreate, so both
	   * listeners already exist when initViews registers them on the input.
	   */
	  private View.OnTouchListener touchListener = new ClearTouchListener(this);
	  private TextWatcher textWatcher = new SearchTextWatcher(this);
	  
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
