/*
 * Lets SimpleAdapter bind each row as usual, then paints the row background by its position.
 */
package com.zalnorel.machinedesignhandbook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/** A SimpleAdapter for table rows, striped so that neighbouring rows are told apart. */
public class SpeciaTableAdapter extends SimpleAdapter {
    /**
     * Opaque ARGB colours indexed by position modulo the length: position 4 takes index 0 (white),
     * position 5 index 1.
     */
    private static final int[] ROW_COLORS = {0xFFFFFFFF, 0xFFE8EEF7};

    public SpeciaTableAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Set on every call, since a recycled convertView would otherwise keep the stripe of the
        // row it showed before.
        view.setBackgroundColor(ROW_COLORS[position % ROW_COLORS.length]);
        return view;
    }
}
