/*
 * Stand-in for material-dialogs 0.9.6.0 (served, but its support-library 27 resources clash with
 * androidx's in aapt): the Builder members that the app calls, over a platform AlertDialog.
 * As in the library, a button press calls its callback and then dismisses the dialog.
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Unlike the library's MaterialDialog, which extends Dialog, this class is not a Dialog itself, so
 * only dismiss and isShowing reach the wrapped dialog.
 */
public class MaterialDialog {
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private final AlertDialog dialog;

    private MaterialDialog(Builder builder) {
        AlertDialog.Builder b = new AlertDialog.Builder(builder.context);
        if (builder.title != null) b.setTitle(builder.title);
        if (builder.content != null) b.setMessage(builder.content);
        if (builder.customView != null) b.setView(builder.customView);
        if (builder.positiveText != null) b.setPositiveButton(builder.positiveText, press(builder.onPositive, DialogAction.POSITIVE));
        if (builder.negativeText != null) b.setNegativeButton(builder.negativeText, press(builder.onNegative, DialogAction.NEGATIVE));
        b.setCancelable(builder.cancelable);
        dialog = b.create();
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    private DialogInterface.OnClickListener press(final SingleButtonCallback callback, final DialogAction action) {
        return (d, which) -> {
            if (callback != null) callback.onClick(this, action);
        };
    }

    private void applyColors(Builder builder) {
        Context c = builder.context;
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (positive != null && builder.positiveColorRes != 0) positive.setTextColor(c.getResources().getColor(builder.positiveColorRes));
        if (negative != null && builder.negativeColorRes != 0) negative.setTextColor(c.getResources().getColor(builder.negativeColorRes));
        if (builder.backgroundColor != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        }
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null && builder.contentColor != null) message.setTextColor(builder.contentColor);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private View customView;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private int positiveColorRes;
        private int negativeColorRes;
        private Integer backgroundColor;
        private Integer contentColor;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) { this.title = title; return this; }

        public Builder content(CharSequence content) { this.content = content; return this; }

        /**
         * wrapInScrollView is ignored and the view is set as is, whereas the library puts it
         * inside a ScrollView when the flag is true.
         */
        public Builder customView(View view, boolean wrapInScrollView) { this.customView = view; return this; }

        public Builder positiveText(CharSequence text) { this.positiveText = text; return this; }

        public Builder negativeText(CharSequence text) { this.negativeText = text; return this; }

        public Builder positiveColorRes(int colorRes) { this.positiveColorRes = colorRes; return this; }

        public Builder negativeColorRes(int colorRes) { this.negativeColorRes = colorRes; return this; }

        public Builder backgroundColor(int color) { this.backgroundColor = color; return this; }

        public Builder contentColor(int color) { this.contentColor = color; return this; }

        public Builder cancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public Builder canceledOnTouchOutside(boolean cancel) { this.canceledOnTouchOutside = cancel; return this; }

        public Builder onPositive(SingleButtonCallback callback) { this.onPositive = callback; return this; }

        public Builder onNegative(SingleButtonCallback callback) { this.onNegative = callback; return this; }

        public MaterialDialog show() {
            MaterialDialog d = new MaterialDialog(this);
            d.dialog.show();
            d.applyColors(this);
            return d;
        }
    }
}
