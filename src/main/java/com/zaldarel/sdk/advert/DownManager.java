/*
 * Process-wide singleton that pre-fetches ad images and web pages. preDown takes FinalBitmap from
 * ImageCache, sets isDown from the download type, then posts a task to a Handler that loads
 * uncached image URLs into throwaway ImageViews and loads pages in a WebView. isDown, fb and
 * picUrls are instance state that every call overwrites.
 */
package com.zaldarel.sdk.advert;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.zaldarel.sdk.bean.PreDown;
import com.zaldarel.sdk.cache.ImageCache;
import com.zaldarel.sdk.utils.ConvertUtil;
import com.zaldarel.sdk.utils.LogUtil;
import com.zaldarel.sdk.xfinal.FinalBitmap;

import java.util.ArrayList;
import java.util.List;

public class DownManager {
	private static final String TAG = "DownManager";
	private static final boolean ISLOG = false;

	/**
	 * A Handler created without a looper binds to the looper of the thread constructing the
	 * singleton, which is where the pre-download task then runs.
	 */
	private Handler downHandler = new Handler();
	private boolean isDown = false;
	private Context context;
	private FinalBitmap fb;
	public static DownManager downManager;
	protected List<String> picUrls;

	private DownManager(Context context) {
		this.context = context;
		picUrls = new ArrayList<String>();
	}

	/**
	 * The first caller's context is kept for good; contexts passed on later calls are ignored.
	 */
	public static synchronized DownManager getInstance(Context context) {
		if (downManager == null) {
			downManager = new DownManager(context);
		}
		return downManager;
	}

	/** 预下载配置 */
	public void preDown(String downType, PreDown down) {
		fb = ImageCache.getInstance(context).finalBitmap;
		switchPre(downType);
		preDown(down);
	}

	/** 是否进行预下载：0不下载，1和2下载 */
	private void switchPre(String downType) {
		// A value outside 0 to 2, such as 3, leaves isDown as the previous call set it.
		switch (ConvertUtil.str2Int(downType)) {
		case 0:
			isDown = false;
			break;
		case 1:
			isDown = true;
			break;
		case 2:
			isDown = true;
			break;
		}
	}

	// *********************** 预下载策略 ***********************
	/** 开始预下载 */
	private void preDown(final PreDown down) {
		// Images are fetched before pages, and nothing is posted when isDown is false.
		if (isDown) {
			downHandler.post(new Runnable() {
				@Override
				public void run() {
					// 下载所有图片
					if (down.getPics() != null && down.getPics().size() > 0) {
						LogUtil.v(ISLOG, TAG, "加载图片数量:" + down.getPics().size());
						downPic(down.getPics());
					}
					// 下载所有网页
					if (down.getHtmls() != null && down.getHtmls().size() > 0) {
						LogUtil.v(ISLOG, TAG, "加载网页数量:" + down.getHtmls().size());
						downHtml(down.getHtmls());
					}
				}
			});

		}
	}

	/** 预下载图片 */
	final void downPic(List<String> urls) {
		if (urls == null) {
			return;
		}
		// 统计未缓存的url
		picUrls.clear();
		for (String url : urls) {
			Bitmap bmp = null;
			try {
				bmp = fb.getBitmapFromCache(url);
			} catch (Exception e) {
				bmp = null;
			}
			if (bmp == null) {
				picUrls.add(url);
			}
		}
		if (picUrls.size() > 0) {
			for (String url : picUrls) {
				ImageView image = new ImageView(context);
				// Displaying into a detached ImageView makes FinalBitmap fetch and cache the
				// image; the view itself is discarded.
				fb.display(image, url);
			}
		}
	}

	/** 预下载网页 */
	final void downHtml(List<String> urls) {
		WebView web = new WebView(context);
		// LOAD_CACHE_ELSE_NETWORK serves a page from cache when present and otherwise fetches it.
		web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		for (String url : urls) {
			web.loadUrl(url);
		}
	}
}
