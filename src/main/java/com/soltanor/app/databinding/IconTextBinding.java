/*
 * Bundles a root ConstraintLayout with one icon and one label view; callers read the views through
 * final fields set once by the constructor.
 */
package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextBinding {
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The image view argument becomes iconView and the text view becomes labelView; nothing else
     * happens here.
     */
    public IconTextBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.iconView = appCompatImageView;
        this.labelView = appCompatTextView;
    }
}
