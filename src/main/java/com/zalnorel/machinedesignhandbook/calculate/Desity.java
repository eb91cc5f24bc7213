/*
 * Shows the calculate_main layout and nothing else; unlike the other screens, it keeps the title
 * bar and the default keyboard behaviour.
 */
package com.zalnorel.machinedesignhandbook.calculate;

import android.app.Activity;
import android.os.Bundle;

import com.zalnorel.machinedesignhandbook.R;

public class Desity extends Activity  {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculate_main);
    }
}
