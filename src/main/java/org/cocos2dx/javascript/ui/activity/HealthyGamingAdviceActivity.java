/*
 * Shows a fixed screen whose whole content is the activity_healthy_gaming_advice layout, with no
 * behaviour of its own.
 */
package org.cocos2dx.javascript.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.javascript.R;

public class HealthyGamingAdviceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthy_gaming_advice);
    }
}
