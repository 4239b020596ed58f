/*
 * Hosts three RecommendFragment pages (hot, new, random) in a ViewPager under a title bar. Tab
 * labels select pages, and an indicator line slides under the active tab. onCreate runs
 * initIndicator, initTabViews and initViewPager in that order, and initViewPager needs titleView
 * from initTabViews. The intent's "bigid" and "name" extras become every fragment's argument and
 * the title. currentTab holds the selected index: TabPageChangeListener uses it as the start of
 * each slide and onResume uses it to put the line back.
 */
package com.pelbenex.plusadd.recommand;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbenex.plusadd.R;

import java.util.ArrayList;

public class ImageBaseActivity extends FragmentActivity {

	// 标题栏控件
	ImageView indicatorLine;

	private TextView hotTab;// 热门
	private TextView newTab;// 最新
	private TextView randomTab;// 随机
	private TextView titleView;// 标题栏
	private ViewPager viewPager;// viewPager

	private ArrayList<RecommendFragment> fragments;
	LinearLayout.LayoutParams indicatorParams;
	/**
	 * Index 0 to 2 of the selected tab, changed only in onPageSelected after it has been used as
	 * the animation start.
	 */
	private int currentTab = 0;
	private int indicatorWidth;
	/**
	 * Left margin that centres the line in the first third of the screen.
	 */
	private int indicatorMargin = 0;
	/**
	 * One third of the screen width, the distance between neighbouring tab positions.
	 */
	private int tabOffset;
	private Resources resources;
	/**
	 * Stays null when the intent has no "bigid"; onKeyDown then blocks Back.
	 */
	String bigId = null;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题
		setContentView(R.layout.imagebase_layout);
		resources = getResources();
		initIndicator();
		initTabViews();
		initViewPager();
	}

	private void initTabViews() {
		titleView = (TextView) findViewById(R.id.topbar_name);
		hotTab = (TextView) findViewById(R.id.tv_tab_hot);
		newTab = (TextView) findViewById(R.id.tv_tab_new);
		randomTab = (TextView) findViewById(R.id.tv_tab_random);
		// Each listener only moves the pager; label colours and the line follow from
		// onPageSelected.
		hotTab.setOnClickListener(new TabClickListener(0));
		newTab.setOnClickListener(new TabClickListener(1));
		randomTab.setOnClickListener(new TabClickListener(2));

	}

	/**
	 * 读取传入的参数并创建三个标签页
	 */
	private void initViewPager() {
		String typeName = null;
		Intent intent = getIntent();
		if (intent != null) {
			Bundle data = intent.getExtras();
			if (data != null) {
				bigId = data.getString("bigid");
				typeName = data.getString("name");
			}
		}
		if (typeName != null && !typeName.equals("")) {
			titleView.setText(typeName);
		}
		viewPager = (ViewPager) findViewById(R.id.vPager);
		fragments = new ArrayList<RecommendFragment>();

		// Pages are added in the order tab_hot, tab_new, tab_random, as the tabs are indexed. Each gets the same bigid,
		// which may be null.
		Bundle hotArguments = new Bundle();
		hotArguments.putString("tab_type", "tab_hot");
		hotArguments.putString("bigid", bigId);
		RecommendFragment hotFragment = new RecommendFragment();
		hotFragment.setArguments(hotArguments);
		// Each fragment starts marked as not visible to the user.
		hotFragment.setUserVisibleHint(false);
		fragments.add(hotFragment);

		Bundle newArguments = new Bundle();
		newArguments.putString("tab_type", "tab_new");
		newArguments.putString("bigid", bigId);
		RecommendFragment newFragment = new RecommendFragment();
		newFragment.setArguments(newArguments);
		newFragment.setUserVisibleHint(false);
		fragments.add(newFragment);

		Bundle randomArguments = new Bundle();
		randomArguments.putString("tab_type", "tab_random");
		randomArguments.putString("bigid", bigId);
		RecommendFragment randomFragment = new RecommendFragment();
		randomFragment.setArguments(randomArguments);
		randomFragment.setUserVisibleHint(false);
		fragments.add(randomFragment);

		viewPager.setAdapter(new RecommendPagerAdapter(getSupportFragmentManager(),
				fragments));
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new TabPageChangeListener());
		// A limit of 3 keeps all three fragments alive, so switching tabs does not rebuild them.
		viewPager.setOffscreenPageLimit(3);
	}

	/**
	 * On a 1080-pixel-wide screen the line is 270 wide and 6 high, the margin is (360-270)/2=45,
	 * and tabOffset is 360.
	 */
	private void initIndicator() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int currentWidth = width / 4;

		indicatorLine = (ImageView) findViewById(R.id.iv_bottom_line);
		indicatorParams = new LinearLayout.LayoutParams(currentWidth, 6);
		indicatorLine.setLayoutParams(indicatorParams);
		indicatorWidth = indicatorLine.getLayoutParams().width;
		indicatorMargin = (int) ((width / 3.0 - indicatorWidth) / 2.0);
		tabOffset = (int) (width / 3.0);

		indicatorParams.setMargins(indicatorMargin, 0, 0, 0);
		indicatorLine.setLayoutParams(indicatorParams);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Translate animations do not change getLeft, so this compares the laid-out position with
		// the tab's offset. A zero-length animation kept after it ends then moves the line, for
		// example 720 pixels for tab 2 when tabOffset is 360.
		if (indicatorLine.getLeft() != currentTab * tabOffset) {
			Animation animation = new TranslateAnimation(0, currentTab
					* tabOffset, 0, 0);
			animation.setFillAfter(true);
			animation.setDuration(0);

			indicatorLine.startAnimation(animation);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without calling super skips the platform's Back handling when no bigid
		// was passed.
		if (keyCode == KeyEvent.KEYCODE_BACK && bigId == null) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	// ------------inner class
	public class TabClickListener implements View.OnClickListener {
		private int tabIndex = 0;

		public TabClickListener(int tabIndex) {
			this.tabIndex = tabIndex;
		}

		@Override
		public void onClick(View v) {
			viewPager.setCurrentItem(tabIndex);
		}
	}

	public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
		final ImageBaseActivity activity = ImageBaseActivity.this;

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		/**
		 * The slide starts at the previous tab's offset and ends at the new one. For example,
		 * going from tab 2 to 0 with tabOffset 360 moves from 720 to 0. The old label turns black
		 * and the new one takes the selected colour.
		 */
		@Override
		public void onPageSelected(int index) {
			Animation animation = null;
			switch (index) {
			case 0:
				if (currentTab == 1) {
					animation = new TranslateAnimation(tabOffset, 0, 0, 0);
					newTab.setTextColor(resources.getColor(R.color.black));
				} else if (currentTab == 2) {
					animation = new TranslateAnimation(tabOffset * 2, 0, 0, 0);
					randomTab.setTextColor(resources
							.getColor(R.color.black));
				}
				hotTab.setTextColor(resources
						.getColor(R.color.fragment_title_selected));
				break;
			case 1:
				if (currentTab == 0) {
					animation = new TranslateAnimation(0, tabOffset, 0, 0);
					hotTab.setTextColor(resources
							.getColor(R.color.black));
				} else if (currentTab == 2) {
					animation = new TranslateAnimation(tabOffset * 2, tabOffset,
							0, 0);
					randomTab.setTextColor(resources
							.getColor(R.color.black));
				}
				newTab.setTextColor(resources
						.getColor(R.color.fragment_title_selected));
				break;
			case 2:
				if (currentTab == 0) {
					animation = new TranslateAnimation(0, tabOffset * 2, 0, 0);
					hotTab.setTextColor(resources
							.getColor(R.color.black));
				} else if (currentTab == 1) {
					animation = new TranslateAnimation(tabOffset, tabOffset * 2,
							0, 0);
					newTab.setTextColor(resources
							.getColor(R.color.black));
				}
				randomTab.setTextColor(resources
						.getColor(R.color.fragment_title_selected));
				break;

			}
			// Recorded only after the switch, because the switch needs the previous value as the
			// animation's start.
			currentTab = index;
			animation.setFillAfter(true);
			animation.setDuration(300);

			indicatorLine.startAnimation(animation);
			animation.setAnimationListener(new PanelAnimationListener(this));
		}

	}
}
