package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root layout, an icon and a toolbar. All are final and set once.
 */
public final class ImageToolbarBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The arguments are stored in order: root, then image, then toolbar.
     */
    public ImageToolbarBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.iconView = appCompatImageView;
        this.toolbar = toolbar;
    }

}
