/*
 * Shows either the saved collection or the downloaded images in a pull-to-refresh grid, chosen by
 * the "type" extra that MoreMainActivity sets. onCreate reads that extra and wires the views and
 * listener objects in initViews. Only then does loadData fill the rows, because loadData needs the
 * title view and the adapter. The rows list is shared by reference with the adapter and with the
 * listener classes, which read it and change it along with adapter, bottomBar and the buttons.
 * Edit mode lives in the adapter, and both the manage button and the back key switch it off.
 */
package com.pelbenex.plusadd.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.database.pojo.MyCollection;
import com.pelbenex.plusadd.database.pojo.MyDownload;
import com.pelbenex.plusadd.database.pojo.RowImage;
import com.pelbenex.plusadd.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.pelbenex.plusadd.recommand.ImageGridAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * activity for mycollection and mydownload
 */

public class CollectionAndDownloadActivity extends Activity {
	TextView titleView ;
	Button manageButton;
	RelativeLayout bottomBar;
	Button selectAllButton;
	Button deleteButton;
	Context context;
	ImageGridAdapter adapter;
	PullToRefreshGridView pullGrid;  
	private GridView gridView;
	/**
	 * Grid contents as RowImage entries. The list is handed to the adapter at construction and
	 * again in loadData, and DeleteSelectedListener edits it in place.
	 */
	List<RowImage> rows = new ArrayList<RowImage>();
	List<MyCollection> collections = new ArrayList<MyCollection>();
	List<MyDownload> downloads = new ArrayList<MyDownload>();
	Boolean managing = false;
	int page = 1;
	/**
	 * "collection" selects the collection mode, and any other non-empty value selects downloads.
	 * Null or empty loads nothing.
	 */
	String type;
	Intent intent;
	/**
	 * Scratch reference reused while building rows in loadData.
	 */
	RowImage tempRow;
	String searchKeyword = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collection_and_download);
		context = this;
		intent = getIntent();
		if(intent != null){
			type = intent.getStringExtra("type");	
		}
		initViews();
		loadData();
	}
	private void loadData() {
		// Without a type, the grid stays empty and the title keeps its layout text.
		if(type == null || type.equals(""))
			return;
		if(type.equals("collection")){//进入我的收藏
			titleView.setText("我的收藏");
			collections = MyCollection.list();
			for(int i = 0; i < collections.size(); i++){
				tempRow = new RowImage();
				tempRow.setId(collections.get(i).imgId);
				tempRow.setThumbnailUrl(collections.get(i).middleImgUrl);
				tempRow.setImageUrl(collections.get(i).bigImgUrl);			
				rows.add(tempRow);
			}
			adapter.setImages(rows);						
		}
		else {//进入我的下载
			titleView.setText("我的下载");
			downloads = MyDownload.list();
			for(int i = 0; i < downloads.size(); i++){
				tempRow = new RowImage();
				tempRow.setId(downloads.get(i).imgId);
				tempRow.setThumbnailUrl("file://"+downloads.get(i).localPath);
				tempRow.setImageUrl("file://"+downloads.get(i).localPath);		
				rows.add(tempRow);
			}
			adapter.setImages(rows);						
		}
	}
	private void initViews() {
		titleView = (TextView) findViewById(R.id.topicName);
		manageButton = (Button) findViewById(R.id.operateBt);
		bottomBar = (RelativeLayout) findViewById(R.id.bottom_bar);
		selectAllButton = (Button) findViewById(R.id.selectAllBt);
		deleteButton = (Button) findViewById(R.id.deleteBt);
		
        pullGrid = (PullToRefreshGridView) findViewById(R.id.searchResultGrid);  
        gridView = pullGrid.getRefreshableView();
		// The adapter gets the same rows list, plus a callback that ends the refresh indicator.
		adapter = new ImageGridAdapter(context,rows,gridView,new ActivityAdapterListener(CollectionAndDownloadActivity.this));
		gridView.setAdapter(adapter);		
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		pullGrid.setOnRefreshListener(new GridRefreshListener(CollectionAndDownloadActivity.this)); 
		gridView.setOnItemClickListener(new GridItemClickListener(CollectionAndDownloadActivity.this));
		manageButton.setOnClickListener(new ManageToggleListener(CollectionAndDownloadActivity.this));
		selectAllButton.setOnClickListener(new SelectAllListener(CollectionAndDownloadActivity.this));
		deleteButton.setOnClickListener(new DeleteSelectedListener(CollectionAndDownloadActivity.this));
	}
	/**
	 * Reached through ActivityAdapterListener when the adapter calls back.
	 */
	protected void finishRefreshing() {
		pullGrid.onRefreshComplete();
	}

	/**
	 * Same effect as finishRefreshing. GridRefreshListener calls it on pull-down.
	 */
	protected void finishLoadingMore() {
		pullGrid.onRefreshComplete();	
	}
	/*
	 * 监听back键
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {     
		boolean isProcessed = false;
		// While in edit mode, back leaves edit mode, hides the delete bar and restores the manage
		// label instead of closing the screen.
		if(keyCode == KeyEvent.KEYCODE_BACK && adapter.getEditMode()){
			//如果处于编辑状态，则将点击事件处理，其它情况暂时由系统默认处理
			 adapter.setEditMode(false);
			 bottomBar.setVisibility(View.GONE);
			 adapter.notifyDataSetChanged();	
			 manageButton.setText("管理");
		    isProcessed = true;
	    }
		else
			isProcessed = super.onKeyDown(keyCode, event);     
	    return isProcessed; 
	}
	@Override
    public void onResume() {
       super.onResume();
       // Analytics session tracking is paired: onResume here, onPause below.
       MobclickAgent.onResume(this);
    }
    
    @Override
    public void onPause() {
       super.onPause();
       MobclickAgent.onPause(this);
    }
	
}
