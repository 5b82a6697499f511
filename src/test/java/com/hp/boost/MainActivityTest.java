/*
 * Robolectric tests for MainActivity, each launching it through launch(), which grants the
 * overlay-hiding permission before setup(). The activity's WebView is found by id 100. The tests
 * check three things: it loads a localhost start page that its own client serves, its window sets
 * the secure and overlay-hiding flags, and it moves to the background only when the
 * start-in-background extra is true.
 */
package com.hp.boost;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager.LayoutParams;
import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity launch(Intent intent) {
        // Granted before setup() so that the permission governing the overlay-hiding private flag
        // checked below is already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private WebResourceRequest request(String url) {
        // Every method on this proxy returns the parsed Uri, so only getUrl() may be called on it;
        // a method with another return type would fail the cast.
        return (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class}, (p, m, a) -> Uri.parse(url));
    }

    @Test
    public void launchServesStartPageInSecureWindow() throws Exception {
        MainActivity activity = launch(null);
        WebView view = activity.findViewById(100);
        assertEquals("https://localhost/index.html", shadowOf(view).getLastLoadedUrl());
        // Passing the loaded URL back through shouldInterceptRequest shows the client itself
        // supplies the page bytes.
        byte[] page = view.getWebViewClient().shouldInterceptRequest(view, request(shadowOf(view).getLastLoadedUrl())).getData().readAllBytes();
        assertTrue(new String(page).contains("Placeholder"));
        LayoutParams window = activity.getWindow().getAttributes();
        assertNotEquals(0, window.flags & LayoutParams.FLAG_SECURE);
        assertNotEquals(0, window.privateFlags & LayoutParams.SYSTEM_FLAG_HIDE_NON_SYSTEM_OVERLAY_WINDOWS);
    }

    @Test
    public void startInBackgroundMovesTaskBackOnlyWhenAsked() {
        assertFalse(shadowOf(launch(null)).isTaskMovedToBack());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        assertTrue(shadowOf(launch(intent.putExtra("cdvStartInBackground", true))).isTaskMovedToBack());
    }

    @Test
    public void safeBrowsingHitGoesBackToSafety() {
        WebView view = launch(null).findViewById(100);
        // Held in an array so the anonymous response can write to it.
        boolean[] back = {false};
        view.getWebViewClient().onSafeBrowsingHit(view, request("https://unsafe.test/"), 0, new SafeBrowsingResponse() {
            public void showInterstitial(boolean report) {}
            public void proceed(boolean report) {}
            public void backToSafety(boolean report) { back[0] = report; }
        });
        // Stays false unless backToSafety ran with report set to true.
        assertTrue(back[0]);
    }
}
