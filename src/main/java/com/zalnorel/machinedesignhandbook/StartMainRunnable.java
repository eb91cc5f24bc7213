/*
 * Opens MainActivity from the splash, then finishes the splash.
 */
package com.zalnorel.machinedesignhandbook;

import android.content.Intent;

/** Leaves the splash for the main screen. */
public class StartMainRunnable implements Runnable {
    private final Splash splash;

    public StartMainRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return to it.
        splash.finish();
    }
}
