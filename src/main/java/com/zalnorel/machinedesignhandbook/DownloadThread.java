package com.zalnorel.machinedesignhandbook;

/** Fetches the picture database in the background (Splash.downdata). */
public class DownloadThread extends Thread {
    private final Splash splash;

    public DownloadThread(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.downdata();
    }
}
