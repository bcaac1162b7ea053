/*
 * Holds a LinearLayout root, a Toolbar and a WebView in public final fields; the constructor only
 * assigns them from its three arguments.
 */
package com.soltanor.app.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public final class WebViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final Toolbar toolbar;

    @NonNull public final WebView webView;

    public WebViewBinding(@NonNull LinearLayout linearLayout,
            @NonNull Toolbar toolbar,
            @NonNull WebView webView) {
        this.rootView = linearLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
