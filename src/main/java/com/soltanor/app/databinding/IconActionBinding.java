/*
 * Groups a root ConstraintLayout with two image views and one text view. All are set once in the
 * constructor and read directly through public final fields.
 */
package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconActionBinding {
    @NonNull
    public final AppCompatImageView badgeView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Arguments come in a different order from the fields: the first image view becomes iconView
     * and the second becomes badgeView. Because both are AppCompatImageView, swapping them at the
     * call site still compiles.
     */
    public IconActionBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatImageView badgeImageView,
            @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.iconView = appCompatImageView;
        this.badgeView = badgeImageView;
        this.textView = appCompatTextView;
    }
}
