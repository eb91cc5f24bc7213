/*
 * Wraps a material-design library dialog so its setters return AlertDialogBuilder, letting callers
 * chain title, message and buttons and then show the dialog.
 */
package dialog;

import android.content.Context;
import android.view.View;

import me.drakeet.materialdialog.MaterialDialog;

/** The app's message dialog: a material dialog whose setters can be chained as this type. */
public class AlertDialogBuilder extends MaterialDialog {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /**
     * Each override delegates to the inherited setter and returns this; the narrowed return type
     * is a legal covariant override, so chains keep the subclass type.
     */
    @Override
    public AlertDialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public AlertDialogBuilder setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public AlertDialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }
}
