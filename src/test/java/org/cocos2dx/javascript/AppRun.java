/*
 * Runs the app headless under Robolectric: it resolves the package's launch intent, sets up that
 * activity and lets the main looper run. It then follows the next activity that screen started,
 * until a screen starts none.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The app's start (see README), not a test: starts the launcher activity and follows each screen it starts. */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            System.out.println("Screen: " + intent.getComponent().getShortClassName());
            // Six simulated seconds cover the splash ad stub's 5-second countdown, so the splash
            // has moved on before its started intents are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            intent = shadowOf(screen.get()).getNextStartedActivity();
            // Only finishing screens are destroyed; the others stay created.
            if (screen.get().isFinishing()) {
                screen.destroy();
            }
        }
    }
}
