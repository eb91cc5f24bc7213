package com.zalnorel.machinedesignhandbook.pic.showpic;

import android.content.Context;

import java.io.File;

/** The folder where the gallery keeps the pictures it has downloaded. */
public class Files {
    public static File mkdir(Context context) {
        File dir = new File(context.getCacheDir(), "showpic");
        dir.mkdirs();
        return dir;
    }
}
