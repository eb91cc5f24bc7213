/*
 * Parses an angle in degrees, converts it to radians, and writes its sine, cosine and tangent,
 * each to at most four decimals, as three lines of the Trigonmetric result label.
 */
package com.zalnorel.machinedesignhandbook.calculate;

import android.view.View;
import android.widget.Toast;

import java.text.DecimalFormat;

/**
 * Reads the angle in degrees from the activity's input and shows its sine, cosine and tangent.
 */
class TrigonmetricCalculateClickListener implements View.OnClickListener {
    private final Trigonmetric activity;

    TrigonmetricCalculateClickListener(Trigonmetric activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = activity.angleInput.getText().toString();
        // Empty and unparsable text get the same toast, and the previous result stays in place.
        if ("".equals(text)) {
            Toast.makeText(activity, "先输入值再计算", Toast.LENGTH_SHORT).show();
            return;
        }
        double angle;
        try {
            angle = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "先输入值再计算", Toast.LENGTH_SHORT).show();
            return;
        }
        // Math takes radians, so 30° becomes about 0.5236 and gives sin 0.5, cos 0.866 and tan
        // 0.5774.
        double radian = Math.toRadians(angle);
        DecimalFormat df = new DecimalFormat("0.####");
        // The angle is shown through double-to-string, so 30 appears as 30.0; at 90° the tangent
        // of the rounded radian prints as a very large number.
        activity.resultLabel.setText("sin" + angle + "°=" + df.format(Math.sin(radian)) + "\n"
                + "cos" + angle + "°=" + df.format(Math.cos(radian)) + "\n"
                + "tan" + angle + "°=" + df.format(Math.tan(radian)));
    }
}
