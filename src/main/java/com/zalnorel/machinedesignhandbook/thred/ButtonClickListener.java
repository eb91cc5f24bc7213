/*
 * Each click builds an ACTION_VIEW intent from luowen.downloadUrl, read at that moment, and lets
 * the system choose an app to open it.
 */
package com.zalnorel.machinedesignhandbook.thred;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The download button: opens the thread handbook's download page. */
public class ButtonClickListener implements View.OnClickListener {
    private final Luowen luowen;

    public ButtonClickListener(Luowen luowen) {
        this.luowen = luowen;
    }

    @Override
    public void onClick(View v) {
        luowen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(luowen.downloadUrl)));
    }
}
