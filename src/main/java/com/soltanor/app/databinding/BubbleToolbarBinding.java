/*
 * Holds direct references to a layout's root ConstraintLayout, its IconToBubbleView and its
 * Toolbar, so callers reach those views through public final fields instead of looking them up
 * again.
 */
package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltanor.app.module.batterysaver.IconToBubbleView;

public final class BubbleToolbarBinding {
    @NonNull public final IconToBubbleView bubbleView;

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final Toolbar toolbar;

    /**
     * Only assigns the three fields; no view is looked up or checked here.
     */
    public BubbleToolbarBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull IconToBubbleView iconToBubbleView,
            @NonNull Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.bubbleView = iconToBubbleView;
        this.toolbar = toolbar;
    }
}
