/*
 * Wraps the shared image loader so that each display call gets its own listener, bound to one
 * optional progress bar. The loader drives that listener through start, progress and end
 * callbacks, and the listener turns them into bar updates.
 */
package com.pelbenex.plusadd.c;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.pelbenex.plusadd.view.RoundProgressBar;

/**
 * Shows an address in an ImageView through the image loader. The progress bar shows while the
 * image loads, follows the download and hides when the load ends.
 */
public class ImageLoaderHelper {

	private static ImageLoaderHelper instance;

	public static synchronized ImageLoaderHelper getInstance() {
		if (instance == null) {
			instance = new ImageLoaderHelper();
		}
		return instance;
	}

	/**
	 * @param options null uses the loader's default options
	 */
	public void display(String url, ImageView imageView, DisplayImageOptions options, RoundProgressBar progressBar) {
		// One object serves as both the loading listener and the progress listener, so a single
		// instance resets, advances and hides the same bar.
		ProgressListener listener = new ProgressListener(progressBar);
		ImageLoader.getInstance().displayImage(url, imageView, options, listener, listener);
	}

	static class ProgressListener implements ImageLoadingListener, ImageLoadingProgressListener {
		/**
		 * May be null. Every callback checks it, so images can be shown without a bar.
		 */
		final RoundProgressBar progressBar;

		ProgressListener(RoundProgressBar progressBar) {
			this.progressBar = progressBar;
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
			if (progressBar != null) {
				progressBar.setProgress(0);
				progressBar.setVisibility(View.VISIBLE);
			}
		}

		// Called on the loader's thread; setProgress redraws through postInvalidate.
		@Override
		public void onProgressUpdate(String imageUri, View view, int current, int total) {
			if (progressBar != null && total > 0) {
				// The long multiplier keeps 100 * current from overflowing int for bodies above
				// about 21 MB. For example, 512000 of 2048000 bytes gives 25. An unknown total (0
				// or less) leaves the bar unchanged.
				progressBar.setProgress((int) (100L * current / total));
			}
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			hide();
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			hide();
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
			hide();
		}

		private void hide() {
			if (progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}
		}
	}
}
