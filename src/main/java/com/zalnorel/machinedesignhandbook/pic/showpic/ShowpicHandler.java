/*
 * Runs on the main looper, so ImageLoadTask's message sent from its worker thread is handled here
 * on the UI thread. There the shared Showpic.imageAdapter is told to redraw when it exists.
 */
package com.zalnorel.machinedesignhandbook.pic.showpic;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Redraws the gallery once pictures have been loaded. */
public class ShowpicHandler extends Handler {
    private final Showpic showpic;

    public ShowpicHandler(Showpic showpic) {
        super(Looper.getMainLooper());
        this.showpic = showpic;
    }

    @Override
    public void handleMessage(Message msg) {
        if (Showpic.imageAdapter != null) {
            Showpic.imageAdapter.notifyDataSetChanged();
        }
    }
}
