/*
 * Holds the views of a screen with a button, a ScanProgressView, a RecyclerView list, a title and
 * a text view, a Toolbar and an inner ConstraintLayout. The constructor assigns each one once, and
 * callers use the public final fields directly.
 */
package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.app.module.clean.ScanProgressView;

public final class ScanProgressBinding {
    @NonNull public final AppCompatButton buttonView;

    /**
     * Filled from the second ConstraintLayout argument, contentConstraintLayout, not the first.
     */
    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final RecyclerView listView;

    @NonNull public final ScanProgressView progressView;

    @NonNull public final AppCompatTextView textView;

    @NonNull public final AppCompatTextView titleView;

    @NonNull public final Toolbar toolbar;

    /**
     * Several arguments share a type. appCompatTextView becomes textView and titleTextView becomes
     * titleView, while contentConstraintLayout becomes contentLayout. Swapping arguments of the
     * same type at the call site still compiles.
     */
    public ScanProgressBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatButton appCompatButton,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull ConstraintLayout contentConstraintLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull ScanProgressView scanProgressView,
            @NonNull AppCompatTextView titleTextView,
            @NonNull Toolbar toolbar) {
        this.buttonView = appCompatButton;
        this.textView = appCompatTextView;
        this.contentLayout = contentConstraintLayout;
        this.listView = recyclerView;
        this.progressView = scanProgressView;
        this.titleView = titleTextView;
        this.toolbar = toolbar;
    }

}
