/*
 * Downloads one image to a file, blocking, then decodes it from disk. On any failure it returns
 * null and deletes what it wrote, so no undecodable file is left behind. One shared instance is
 * created lazily.
 */
package com.pelbenex.plusadd.c;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image into a folder, under the last "/" segment of its address.
 */
public class ImageDownloader {

	private static ImageDownloader instance;

	public static synchronized ImageDownloader getInstance() {
		if (instance == null) {
			instance = new ImageDownloader();
		}
		return instance;
	}

	/**
	 * @return the saved image decoded, or null when the download, the file or the decoding fails
	 */
	public Bitmap download(String url, File dir) {
		// The file name is the text after the last slash, so a/b/c.jpg is saved as c.jpg. An
		// existing file with that name is overwritten.
		String[] parts = url.split("/");
		File file = new File(dir, parts[parts.length - 1]);
		HttpURLConnection connection = null;
		try {
			if (!dir.exists() && !dir.mkdirs()) {
				return null;
			}
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			} finally {
				out.close();
				in.close();
			}
			// Decoding the saved file rather than the stream means a bitmap is returned only when
			// the file on disk is complete and readable.
			Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
			if (bitmap == null) {
				file.delete();
			}
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			file.delete();
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
