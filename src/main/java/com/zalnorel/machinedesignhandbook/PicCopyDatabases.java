/*
 * Answers whether a named file exists in that folder and deletes it, building the path afresh on
 * each call and returning the File result directly.
 */
package com.zalnorel.machinedesignhandbook;

import android.os.Environment;

import java.io.File;

/** The downloaded databases in <external storage>/afar/. */
public class PicCopyDatabases {
    private static File file(String name) {
        return new File(Environment.getExternalStorageDirectory() + "/afar/", name);
    }

    public boolean isFileExist(String name) {
        return file(name).exists();
    }

    public boolean deleteSdfile(String name) {
        return file(name).delete();
    }
}
