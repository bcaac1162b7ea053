/*
 * Keeps a root ConstraintLayout and two text views, titleView and valueView, filled once by the
 * constructor and read directly through public final fields.
 */
package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualTextBinding {
    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView valueView;

    /**
     * The second argument becomes titleView and the third becomes valueView; both have the same
     * type, so swapping them at the call site still compiles.
     */
    public DualTextBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView valueTextView) {
        this.rootView = constraintLayout;
        this.titleView = appCompatTextView;
        this.valueView = valueTextView;
    }
}
