/*
 * A plain Gallery subclass whose two constructors only pass through, so the strip can be created
 * in code or inflated from layout XML.
 */
package com.zalnorel.machinedesignhandbook;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** The picture strip of the gallery screen. */
public class MyGallery extends Gallery {
    public MyGallery(Context context) {
        super(context);
    }

    public MyGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
