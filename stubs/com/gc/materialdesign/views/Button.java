/*
 * Stand-in for the "materialdesign" library's Button (not served by any registry): a plain
 * android.widget.Button, so layouts inflate it and clicks behave as a View's.
 */
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;

public class Button extends android.widget.Button {
    public Button(Context context) {
        super(context);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
