package com.zalnorel.machinedesignhandbook.pic.showpic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Puts each picture of the gallery into Showpic.imagesCache, keyed by its URL: from the picture
 * folder when it was downloaded before, else from the server (and keeps a copy in the folder).
 * A picture that cannot be had keeps the placeholder. Then the gallery is redrawn.
 */
public class ImageLoadTask implements Runnable {
    private final Showpic showpic;

    public ImageLoadTask(Showpic showpic) {
        this.showpic = showpic;
    }

    @Override
    public void run() {
        File dir = Files.mkdir(showpic);
        for (Object item : showpic.imageUrls) {
            String url = (String) item;
            if (Showpic.imagesCache.containsKey(url)) {
                continue;
            }
            File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
            try {
                if (!file.exists()) {
                    download(url, file);
                }
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                if (bitmap != null) {
                    Showpic.imagesCache.put(url, bitmap);
                }
            } catch (IOException e) {
                Log.w("ImageLoadTask", "cannot load " + url, e);
            }
        }
        showpic.uiHandler.sendEmptyMessage(0);
    }

    private static void download(String url, File file) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        File part = new File(file.getPath() + ".part");
        try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            conn.disconnect();
        }
        part.renameTo(file);
    }
}
