/*
 * Sets up the Cordova main activity. It blocks screenshots and, on API 31+, overlay windows, can
 * send the task to the background at launch, starts Safe Browsing, and loads the launch URL. Once
 * the web view exists, it swaps in a web view client that turns away from pages flagged by Safe
 * Browsing.
 */
package com.hp.boost;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

public class MainActivity extends CordovaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Prevent Screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Prevent Overlay Tapjacking (Only Android 12+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // API 31+
            getWindow().setHideOverlayWindows(true);
        }

        // Start activity in background if requested
        if (getIntent().getExtras() != null &&
                getIntent().getExtras().getBoolean("cdvStartInBackground", false)) {
            moveTaskToBack(true);
        }

        // The callback runs asynchronously, so loading the URL below does not wait for its result.
        WebView.startSafeBrowsing(this, success -> {
            if (success) {
                System.out.println("Safe Browsing started successfully.");
            } else {
                System.err.println("Failed to start Safe Browsing.");
            }
        });

        // appView is read only after this call, which sets up the web view.
        loadUrl(launchUrl);

        ((SystemWebView) appView.getView()).setWebViewClient(new SystemWebViewClient((SystemWebViewEngine) appView.getEngine()) {
            // Subclassing SystemWebViewClient with the same engine keeps Cordova's default
            // handling and overrides only Safe Browsing hits.
            @Override
            public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
                // Passing true reports the hit to Safe Browsing, and the user goes back without
                // seeing the warning page.
                callback.backToSafety(true); // Go back to a safe page
                System.err.println("Blocked unsafe URL: " + request.getUrl());
            }
        });
    }
}
