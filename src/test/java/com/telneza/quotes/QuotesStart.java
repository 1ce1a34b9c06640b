package com.telneza.quotes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start with Robolectric as its host (not a test; the README's start command runs it):
 * launches the MAIN/LAUNCHER activity of the manifest as Android does and prints the window it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotesStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is taken from the launch intent, so a change of launcher in the manifest needs
        // no change here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Lets posted work finish so the dump shows the settled window.
        shadowOf(Looper.getMainLooper()).idle();
        // Prints the view tree to standard output.
        ShadowView.dump(activity.getWindow().getDecorView());
    }
}
