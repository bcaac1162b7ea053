/*
 * Keeps a root ConstraintLayout, a RecyclerView and a Toolbar as public final fields, filled once
 * by the constructor.
 */
package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToolbarBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final RecyclerView listView;

    @NonNull public final Toolbar toolbar;

    /**
     * rootView is taken from rootLayout, the second argument; the RecyclerView and Toolbar are
     * stored as listView and toolbar.
     */
    public RecyclerToolbarBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootLayout;
        this.listView = recyclerView;
        this.toolbar = toolbar;
    }
}
