package com.zalnorel.machinedesignhandbook.tools;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** Lists the permissions of a set that are not granted yet. */
public class CheckPermission {
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final String[] SERVICE = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private final Activity mActivity;

    public CheckPermission(Activity activity) {
        mActivity = activity;
    }

    private List<String> notGranted(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (mActivity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                list.add(p);
            }
        }
        return list;
    }

    /** Storage permissions, to read the database. */
    public List<String> isPermiss() {
        return notGranted(STORAGE);
    }

    /** The permissions asked for "to recommend and improve the service". */
    public List<String> isPermiss2() {
        return notGranted(SERVICE);
    }
}
