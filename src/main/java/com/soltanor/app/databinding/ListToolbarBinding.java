/*
 * Holds a root ConstraintLayout, a RecyclerView, a text view and a Toolbar, all assigned by the
 * constructor and exposed as public final fields for direct access.
 */
package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListToolbarBinding {
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * rootView comes from the rootLayout argument; textView, listView and toolbar come from the
     * remaining arguments in the order they appear.
     */
    public ListToolbarBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootLayout;
        this.textView = appCompatTextView;
        this.listView = recyclerView;
        this.toolbar = toolbar;
    }

}
