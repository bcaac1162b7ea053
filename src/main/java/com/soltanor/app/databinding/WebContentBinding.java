/*
 * Keeps a LinearLayout root with a Toolbar and a WebView as public final fields, set once by the
 * constructor without any lookup.
 */
package com.soltanor.app.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public final class WebContentBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    public WebContentBinding(@NonNull LinearLayout linearLayout,
            @NonNull Toolbar toolbar,
            @NonNull WebView webView) {
        this.rootView = linearLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
