/*
 * Launches the app through its launcher intent under Robolectric, then checks that the started
 * activity shows a WebView that loaded the bundled index page, and that this page exists in the
 * assets.
 */
package com.belbedor.connect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher entry and checks that it shows its web app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsWebApp() throws Exception {
        var context = RuntimeEnvironment.getApplication();
        var intent = context.getPackageManager().getLaunchIntentForPackage("com.belbedor.connect");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its WebView and URL load
        // exist before the checks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        WebView webView = (WebView) shadowOf(activity).getContentView();
        assertEquals("file:///android_asset/public/index.html", shadowOf(webView).getLastLoadedUrl());
        // open throws if the asset is missing, which fails the test.
        context.getAssets().open("public/index.html").close();
    }
}
