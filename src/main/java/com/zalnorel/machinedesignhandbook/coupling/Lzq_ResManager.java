package com.zalnorel.machinedesignhandbook.coupling;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads a text resource of res/raw by its name. */
public class Lzq_ResManager {

	public static String loadTextRes(String name, Context context) {
		int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
		try (InputStream in = context.getResources().openRawResource(id)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + name, e);
		}
	}
}
