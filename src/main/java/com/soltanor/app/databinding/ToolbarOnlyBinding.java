/*
 * Stores a root ConstraintLayout and its Toolbar as public final fields; the constructor only
 * assigns them, so the caller must pass matching views.
 */
package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarOnlyBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final Toolbar toolbar;

    public ToolbarOnlyBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.toolbar = toolbar;
    }
}
