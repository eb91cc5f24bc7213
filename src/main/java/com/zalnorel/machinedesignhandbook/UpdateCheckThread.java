package com.zalnorel.machinedesignhandbook;

/** Reads the update notice in the background (Splash.ifUpdate). */
public class UpdateCheckThread extends Thread {
    private final Splash splash;

    public UpdateCheckThread(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.ifUpdate();
    }
}
