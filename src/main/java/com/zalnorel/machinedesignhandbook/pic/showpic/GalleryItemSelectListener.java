/*
 * On each gallery selection, stores the new position in showpic.selectedPosition and then calls
 * Showpic.startLoadThread. The store comes first, so the load starts with the position already
 * updated.
 */
package com.zalnorel.machinedesignhandbook.pic.showpic;

import android.view.View;
import android.widget.AdapterView;

/** Loads the pictures when the shown one changes. */
public class GalleryItemSelectListener implements AdapterView.OnItemSelectedListener {
    private final Showpic showpic;

    public GalleryItemSelectListener(Showpic showpic) {
        this.showpic = showpic;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        showpic.selectedPosition = position;
        Showpic.startLoadThread(showpic);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
