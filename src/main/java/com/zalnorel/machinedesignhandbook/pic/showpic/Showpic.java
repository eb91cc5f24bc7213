/*
 * Shows a chapter's pictures in a swipeable gallery, one page per picture, with the picture count
 * and path parts taken from the starting intent. Each picture address is built up front, in order,
 * and handed to ShowpicImageAdapter. The adapter looks each address up in the static imagesCache
 * and uses the bitmap stored under "background_non_load" when it finds nothing. So the placeholder
 * must be cached before the adapter is attached. startLoadThread runs an ImageLoadTask for this
 * activity on a new thread, and uiHandler and the selection listener are also given this activity.
 */
package com.zalnorel.machinedesignhandbook.pic.showpic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import com.zalnorel.machinedesignhandbook.MyGallery;
import com.zalnorel.machinedesignhandbook.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Showpic extends Activity implements AdapterView.OnItemClickListener
{
    String bookId;
    String chapterId;
    String totalPicsText;
    int totalPics;
    int selectedPosition = 0;
    /**
     * Gallery position i maps to imageUrls index i; the adapter keeps this same list object, not a
     * copy.
     */
    List imageUrls = new ArrayList();
    List bitmapList = new ArrayList();

    /**
     * Static, so it is shared by every Showpic instance and outlives a single activity. Keys are
     * full picture address strings plus the one placeholder key.
     */
    public static HashMap imagesCache = new HashMap();
    Handler uiHandler = new ShowpicHandler(this);
    /**
     * Static and replaced on every onCreate, so it always points at the adapter of the most
     * recently created Showpic.
     */
    public static ShowpicImageAdapter imageAdapter;

    private MyGallery gallery;

    // Runs the loading task on its own worker thread
    static void startLoadThread(Showpic showpic)
    {
        ImageLoadTask task = new ImageLoadTask(showpic);
        // The thread is started and not kept, so the caller returns at once without waiting for
        // the load.
        new Thread(task).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题栏
        setContentView(R.layout.showpic);

        Intent intent = getIntent();
        bookId = intent.getStringExtra("firststr");
        chapterId = intent.getStringExtra("secondstr");
        totalPicsText = intent.getStringExtra("totalpic");
        // A missing or non-numeric "totalpic" extra makes parseInt throw NumberFormatException,
        // and onCreate fails. A value of 0 or less builds no addresses, which leaves the gallery
        // empty.
        totalPics = Integer.parseInt(totalPicsText);

        Files.mkdir(this);
        Bitmap nonLoad = BitmapFactory.decodeResource(this.getResources(), R.drawable.background_non_load);
        // Stored before the adapter is created, because getView falls back to this key for every
        // uncached picture. On a later onCreate, put replaces the earlier bitmap.
        imagesCache.put("background_non_load", nonLoad);

        gallery = (MyGallery) findViewById(R.id.gallery);

        // Numbering starts at 1. With bookId "3", chapterId "2" and totalPics 2, the paths end in
        // "/3/2/21.jpg" and "/3/2/22.jpg", because the chapter id is repeated before the number.
        for (int picNumId = 1; picNumId <= totalPics; picNumId++)
        {

            String url = "http://files.example/bp/" + bookId + "/" + chapterId + "/" + chapterId + picNumId + ".jpg";
            imageUrls.add(url);
        }

        imageAdapter = new ShowpicImageAdapter(imageUrls, this);
        gallery.setAdapter(imageAdapter);

        gallery.setOnItemClickListener(this);
        gallery.setOnItemSelectedListener(new GalleryItemSelectListener(this));
    }

    public void onItemClick(AdapterView parent, View v, int position, long id)
    {
        Log.i("GOLF", "第" + position + "个被点击了");
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // The activity is finished, but the key event is still passed to super.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
