/*
 * Shows a notice that the thread-standard handbook must be downloaded separately and attaches a
 * ButtonClickListener, built with this activity, to the download button. downdata copies a remote
 * file to afar/bp.db under external storage, and ifUpdate reads a remote text and stores it in the
 * "net" preferences under key "ad". Both do blocking network I/O on whatever thread calls them.
 */
package com.zalnorel.machinedesignhandbook.thred;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EncodingUtils;

public class Luowen extends Activity {
	String downloadUrl = "http://downloads.example/s/thread-handbook";

	String message = "由于数据量太大，螺纹标准手册无法集成到本软件中，如果使用请另行下载安装。";

	/**
	 * Creates afar/ and then afar/url/ one level at a time with mkdir, rejects a response without
	 * a positive Content-Length, then streams the body in 1024-byte chunks. MalformedURLException
	 * and IOException are printed and swallowed, while the RuntimeExceptions thrown here reach the
	 * caller.
	 */
	public void downdata() {
		try {
			String file_name = Environment.getExternalStorageDirectory()
					+ "/afar/bp.db";
			String filePath = Environment.getExternalStorageDirectory()
					+ "/afar/";
			String urlPath = Environment.getExternalStorageDirectory()
					+ "/afar/url/";
			String url_string = "https://updates.example/bp/bp.db";
			URL url;
			url = new URL(url_string);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.connect();
			InputStream is = conn.getInputStream();
			File file = new File(filePath);
			File urlfile = new File(urlPath);
			if (!file.exists()) {
				file.mkdir();
			}
			if (!urlfile.exists()) {
				urlfile.mkdir();
			}

			if (conn.getContentLength() <= 0) {
				throw new RuntimeException("无法获知文件大小 ");
			}

			if (is == null) {

				throw new RuntimeException("无法获取文件");
			}

			FileOutputStream FOS = new FileOutputStream(file_name);
			// Stays false until the read loop reaches end of stream, so a failed copy deletes the
			// partial bp.db after the output stream is closed; the input stream is closed last in
			// either case.
			boolean complete = false;
			try {
				byte[] buffer = new byte[1024];
				int ch = -1;
				while ((ch = is.read(buffer)) != -1) {

					FOS.write(buffer, 0, ch);
				}
				complete = true;
			} finally {
				try {
					FOS.close();
				} finally {
					if (!complete) {
						new File(file_name).delete();
					}
					is.close();
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the whole response one byte at a time into a buffer that grows from 50 bytes, then
	 * decodes it as UTF-8. On any exception it returns before touching preferences, so the stored
	 * value stays as it was.
	 */
	public void ifUpdate() {
		String result;
		try {
			URL url = new URL(
					"http://updates.example/onoff/luowen/luowen_q.txt");
			URLConnection urlc = url.openConnection();
			InputStream is = urlc.getInputStream();

			BufferedInputStream bis = new BufferedInputStream(is);
			try {
				ByteArrayBuffer baf = new ByteArrayBuffer(50);
				int current = 0;
				while ((current = bis.read()) != -1) {
					baf.append((byte) current);
				}
				result = EncodingUtils.getString(baf.toByteArray(), "UTF-8");
			} finally {
				bis.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
			return;

		}
		System.out.println(result);

		SharedPreferences setting = getSharedPreferences("net", 0);
		// clear() wipes every key in the "net" file, not just "ad", and is committed on its own
		// before the new value is written.
		setting.edit().clear().commit();
		setting.edit().putString("ad", result).commit();

	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.style_list_view);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		TextView luowentextview = (TextView) findViewById(R.id.style_list_view_tv1);
		Button button = (Button) findViewById(R.id.style_list_view_download);
		luowentextview.setText(message);
		button.setOnClickListener(new ButtonClickListener(this));

	}
}
