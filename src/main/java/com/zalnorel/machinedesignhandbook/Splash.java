/*
 * Shows a title-less splash layout while launch work runs. It records the first-launch date,
 * starts two background threads that are each handed this activity, and after 3000 ms runs
 * StartMainRunnable. downdata copies a remote pic.db onto external storage when the byte counts
 * differ. ifUpdate stores a fetched text in the net preferences. Both are public blocking network
 * routines. getkey reports a hash of a package's signing certificate.
 */
package com.zalnorel.machinedesignhandbook;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Window;

import com.baidu.mobstat.StatService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EncodingUtils;

public class Splash extends Activity {
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		
		// FirstBoot runs synchronously before either thread starts, so the first-launch date is
		// stored first.
		FirstBoot();
		DownloadThread downloadthread =new DownloadThread(this);
		downloadthread.start();
		UpdateCheckThread updatecheckthread =new UpdateCheckThread(this);
		updatecheckthread.start();
		
		// This Handler is bound to the main looper, so StartMainRunnable runs on the UI thread
		// 3000 ms later, whether or not the threads have finished.
		new Handler().postDelayed(new StartMainRunnable(this), 3000l);
				
	}
	
	
	@Override
	protected void onResume() {
	    super.onResume();
	    StatService.onResume(this);
	  }
	@Override
	protected void onPause() {
	    super.onPause();
	    StatService.onPause(this);
	  }
	
	
	/**
	 * Returns the hashCode of the first certificate in the package's signature array. It returns 0
	 * if the lookup throws, for example when no package of that name is installed.
	 */
	public int getkey(String pkgName)
	{
		int key = 0;
		PackageManager pm = this.getPackageManager();
		PackageInfo pkgInfo;
		try {
			pkgInfo = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
			Signature[] signatures = pkgInfo.signatures;
			key=signatures[0].hashCode();
		} catch (Exception e) {

			e.printStackTrace();
		}

	    return key;
	}
	
	public void downdata() {	
		
		try {
				
			String filePath = Environment.getExternalStorageDirectory() + "/afar/pic.db"; 
						    
			File temp;

			URL url = new URL("https://downloads.example/bp/pic.db");
		
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.connect();
			InputStream inputStream = conn.getInputStream();	
			try {

			String dir = Environment.getExternalStorageDirectory() + "/afar/";   
			
			//create the output file folder  
			temp = new File(dir);   
			 
			// mkdir creates one level only, so afar must exist before afar/url is made inside it.
			if (!temp.exists()) {   
			temp.mkdir();   
			}   
			
			dir = Environment.getExternalStorageDirectory() + "/afar/url/";   
			
			//create the output file folder  
			temp = new File(dir);   
			 
			if (!temp.exists()) {   
			temp.mkdir();   
			}   
			
			// File.length is 0 when pic.db does not exist yet, so on a first run it differs from
			// any positive remote size.
			long localSize = new File(filePath).length();	
			
		    long remoteSize = conn.getContentLength();

			// getContentLength gives -1 when the server sends no length. This RuntimeException is
			// not caught by the handlers below, so it reaches the caller after the finally block
			// closes the stream.
			if (remoteSize <= 0) {
				throw new RuntimeException("无法获知文件大小 ");
			}
			
			if (inputStream == null) {
				throw new RuntimeException("无法获取文件");
			}
			
			// Only the byte count decides, so a local file of the same length is kept. Example:
			// local 0, remote 5000, so any old file is removed and the stream is copied.
			if(localSize!=remoteSize)
			{							
				PicCopyDatabases mDb = new PicCopyDatabases();
				
				
				if(mDb.isFileExist("pic.db")) 			
					mDb.deleteSdfile("pic.db");
				
				FileOutputStream fos = new FileOutputStream(filePath);
				try {
							
				byte[] buffer = new byte[1024];			
				
				int bytesRead = 0;
	
				while ((bytesRead = inputStream.read(buffer)) != -1) {
			
					fos.write(buffer, 0, bytesRead);
				}
				} finally {
					fos.close();
				}
				inputStream.close();
			}
				
			} finally {
				inputStream.close();
				conn.disconnect();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void ifUpdate() {
		
		String returnstring = "";
		try {
			  URL myFileUrl = new URL("http://downloads.example/up/sj/sj2.4.6.txt");
			  URLConnection conn = myFileUrl.openConnection();
			  InputStream is = conn.getInputStream();	  
			  BufferedInputStream bis = new BufferedInputStream(is);	
			  
			  try {
			  ByteArrayBuffer baf = new ByteArrayBuffer(50);
			  int current = 0;
			  while ((current = bis.read()) != -1) {
				baf.append((byte) current);
			  }
			  // Bytes are collected first and decoded once as UTF-8, so multi-byte characters are
			  // never split across reads.
			  returnstring = EncodingUtils.getString(baf.toByteArray(), "UTF-8");
			  } finally {
				  bis.close();
				  ((HttpURLConnection) conn).disconnect();
			  }
		}catch (Exception e) {
			  // On any failure the stored value is the exception's message, which may be null.
			  returnstring = e.getMessage();	
		}
    System.out.println(returnstring);
    // Clearing first removes every other key in net. putString with null removes the key, so a
    // null message leaves the file empty.
    this.getSharedPreferences("net", MODE_PRIVATE).edit().clear().commit();
	this.getSharedPreferences("net", MODE_PRIVATE).edit().putString("update", returnstring).commit();
	
	}
	public void  FirstBoot() {

		SharedPreferences defaultSp = this.getSharedPreferences("config", MODE_PRIVATE);
		
		// first defaults to true, so the date is written only while config has never recorded the
		// flag.
		if(defaultSp.getBoolean("first",true))
			{ 
			SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
 		    Date  curDate = new Date();//获取当前时间
		    String  str = formatter.format(curDate);

		    SharedPreferences sp = this.getSharedPreferences("sj246", MODE_PRIVATE);
			sp.edit().putString("sjfirst", str).commit();   //设置首次启动日期	    
			  
			}
		defaultSp.edit().putBoolean("first", false).commit();  
		

	}
	
	
	
}
