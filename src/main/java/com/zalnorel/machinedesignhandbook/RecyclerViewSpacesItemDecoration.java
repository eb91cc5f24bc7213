/*
 * Pads each list item by mSpace pixels on the left, right and bottom, and adds top padding only to
 * adapter position 0.
 */
package com.zalnorel.machinedesignhandbook;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    int mSpace;
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.left=mSpace;
        outRect.right=mSpace;
        outRect.bottom=mSpace;
        // Gaps between rows stay single: with mSpace 8, row n's bottom inset of 8 plus row n+1's
        // top inset of 0 gives a gap of 8.
        if (parent.getChildAdapterPosition(view)==0){
            outRect.top=mSpace;
        }
    }
    public RecyclerViewSpacesItemDecoration(int mSpace) {
        this.mSpace = mSpace;
    }
}
