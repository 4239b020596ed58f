/*
 * Loads ad images through the process-wide Universal Image Loader. Each instance holds a
 * disk-cache path and size set by the chainable config methods. These matter only if this instance
 * is the first to touch the loader, because loader() initialises it once and a loader already set
 * up elsewhere keeps its own settings. display hands ImageViews to the loader directly and wraps
 * other views so that the picture becomes their background.
 */
package com.zaldarel.sdk.xfinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.imageaware.ViewAware;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.zaldarel.sdk.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 广告图片加载，交给Universal Image Loader；宿主尚未初始化它时按本类的磁盘缓存配置初始化
 */
public class FinalBitmap {
	private static final String TAG = "FinalBitmap";
	private static final boolean ISLOG = true;

	private Context context;
	private String diskCachePath;
	/**
	 * Default 10 MiB, i.e. 10485760 bytes.
	 */
	private int diskCacheSize = 10 * 1024 * 1024;
	/**
	 * Shared by both display paths, and set as the loader default on first initialisation.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();

	private FinalBitmap(Context context) {
		// The application context outlives any Activity, so the loader configuration does not keep
		// an Activity alive.
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public static FinalBitmap create(Context context) {
		return new FinalBitmap(context);
	}

	/**
	 * Has to be set before the first display or cache lookup to take effect.
	 */
	public FinalBitmap configDiskCachePath(String path) {
		this.diskCachePath = path;
		return this;
	}

	public FinalBitmap configDiskCacheSize(int size) {
		this.diskCacheSize = size;
		return this;
	}

	/**
	 * 加载图片：ImageView显示为图片，其它View显示为背景
	 */
	public void display(View view, String uri) {
		// A null view or an empty address is ignored silently.
		if (view == null || TextUtils.isEmpty(uri)) {
			return;
		}
		if (view instanceof ImageView) {
			loader().displayImage(uri, (ImageView) view, options);
		} else {
			loader().displayImage(uri, new BackgroundAware(view), options);
		}
	}

	/**
	 * 从内存或磁盘缓存取图片，未缓存时为null
	 */
	public Bitmap getBitmapFromCache(String uri) {
		ImageLoader loader = loader();
		// The memory cache stores bitmaps per target size, so any size found is returned, taking
		// the first in the list.
		List<Bitmap> bitmaps = MemoryCacheUtils.findCachedBitmapsForImageUri(uri, loader.getMemoryCache());
		if (!bitmaps.isEmpty()) {
			return bitmaps.get(0);
		}
		File file = DiskCacheUtils.findInCache(uri, loader.getDiskCache());
		// Decoded at full size on the calling thread; a file that fails to decode also yields
		// null.
		return file == null ? null : BitmapFactory.decodeFile(file.getPath());
	}

	private ImageLoader loader() {
		ImageLoader loader = ImageLoader.getInstance();
		// Locked on the class so two instances cannot initialise the shared loader at the same
		// time.
		synchronized (FinalBitmap.class) {
			if (!loader.isInited()) {
				ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(options);
				if (diskCachePath != null) {
					try {
						File dir = new File(diskCachePath);
						dir.mkdirs();
						// LruDiskCache throws IOException when the directory is unusable.
						builder.diskCache(new LruDiskCache(dir, new Md5FileNameGenerator(), diskCacheSize));
					} catch (IOException e) {
						// The builder then keeps the loader's default disk cache.
						LogUtil.e(ISLOG, TAG, "磁盘缓存不可用: " + diskCachePath, e);
					}
				}
				loader.init(builder.build());
			}
		}
		return loader;
	}

	/** 把图片设为View的背景 */
	private static class BackgroundAware extends ViewAware {

		BackgroundAware(View view) {
			super(view);
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void setImageDrawableInto(Drawable drawable, View view) {
			// The deprecated setter works on every API level, unlike setBackground.
			view.setBackgroundDrawable(drawable);
		}

		@Override
		protected void setImageBitmapInto(Bitmap bitmap, View view) {
			// Using the view's resources gives the drawable the screen density.
			setImageDrawableInto(new BitmapDrawable(view.getResources(), bitmap), view);
		}
	}
}
