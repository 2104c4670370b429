/*
 * Turns on JavaScript and DOM storage, sets UTF-8 as the default text encoding, and makes pages
 * use their viewport width zoomed out to fit the screen. It also allows mixed content.
 */
package com.elvatra.mvpframework.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings for in-app web pages.
 */
public class WebViewUtils {

    public static void setWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
}
