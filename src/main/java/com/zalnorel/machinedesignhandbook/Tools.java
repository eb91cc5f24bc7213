/*
 * Fetches the whole body at a URL and returns it decoded as UTF-8. On any exception it returns the
 * exception's message instead, which may be null, so callers always receive a string or null
 * rather than an exception.
 */
package com.zalnorel.machinedesignhandbook;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EncodingUtils;

public class Tools {
	
	public   String ifUpdate(String urlstring) {
		try{
			URL myFileUrl = new URL(urlstring);
			URLConnection conn = myFileUrl.openConnection(); 
			InputStream is = conn.getInputStream();	  
			BufferedInputStream bis = new BufferedInputStream(is);	
			  
			ByteArrayBuffer baf = new ByteArrayBuffer(50);
			int current = 0;
			
			try {
				while ((current = bis.read()) != -1) {
					baf.append((byte) current);
				}
			} finally {
				bis.close();
			}
			
			return EncodingUtils.getString(baf.toByteArray(), "UTF-8");
		}catch (Exception e) {	 
			return e.getMessage(); 
		}
	}

}
