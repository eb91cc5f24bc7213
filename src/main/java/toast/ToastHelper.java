package toast;

import android.content.Context;
import android.widget.Toast;

/** Shows a message as a toast; the type (3 error, 4 info) names the kind of message. */
public class ToastHelper {
    public static void show(Context context, String msg, int duration, int type) {
        Toast.makeText(context, msg, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg, int duration, int type) {
        show(context, msg, duration, type);
    }
}
