/*
 * Supplies gallery pages from a list of picture addresses, where position i is address i. Each
 * page is an ImageView that shows the bitmap cached in Showpic.imagesCache under that address, or
 * the cached placeholder if there is none. The list is read, not copied, so it changes along with
 * the caller's list.
 */
package com.zalnorel.machinedesignhandbook.pic.showpic;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.List;

public class ShowpicImageAdapter extends BaseAdapter
{

    private List imageUrls;

    /**
     * Stays 0 unless set from outside. setBackgroundResource(0) leaves the page with no
     * background.
     */
    int backgroundResId;
    private Context context;
    public static final BaseAdapter Adapter = null;

    public ShowpicImageAdapter(List imageUrls, Context context)
    {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    public int getCount()
    {

        return imageUrls.size();
    }

    public Object getItem(int position)
    {

        return imageUrls.get(position);
    }

    public long getItemId(int position)
    {

        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {

        // convertView is ignored, so a new ImageView is built on every call instead of reusing a
        // scrolled-off page.
        ImageView imageView = new ImageView(context);

        // The cache is looked up again each time a page is built, so a bitmap cached later shows
        // once the gallery rebuilds that page.
        Bitmap bitmap = (Bitmap) Showpic.imagesCache.get(imageUrls.get(position));
        imageView.setImageBitmap(bitmap == null ? (Bitmap) Showpic.imagesCache.get("background_non_load") : bitmap);

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imageView.setBackgroundResource(backgroundResId);
        return imageView;
    }

}
