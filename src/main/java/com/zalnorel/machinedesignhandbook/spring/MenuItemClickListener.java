package com.zalnorel.machinedesignhandbook.spring;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Spring_main's row taps. Row 0 opens the end-type table; the code names no screen for the
 * other rows, so they do nothing.
 */
class MenuItemClickListener implements AdapterView.OnItemClickListener {
    private final Activity activity;

    MenuItemClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            activity.startActivity(new Intent(activity, Spring_duanbujiegou.class));
        }
    }
}
