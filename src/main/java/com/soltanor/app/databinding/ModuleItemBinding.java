package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds one row of the main module grid: its root, icon and title.
 */
public final class ModuleItemBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * No bind method here, so callers must supply the root with its icon and title already found.
     */
    public ModuleItemBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.iconView = appCompatImageView;
        this.titleView = appCompatTextView;
    }
}
