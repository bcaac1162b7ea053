/*
 * Holds a root ConstraintLayout, a divider View and three text views, all set once by the
 * constructor and read directly through public final fields.
 */
package com.soltanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatusBinding {
    @NonNull public final View dividerView;

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatTextView secondaryText;

    @NonNull public final AppCompatTextView tertiaryText;

    @NonNull public final AppCompatTextView textView;

    /**
     * The three text views map in argument order to textView, secondaryText and tertiaryText; they
     * share a type, so their order at the call site decides which field gets which view.
     */
    public StatusBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull View view,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView secondaryTextView,
            @NonNull AppCompatTextView tertiaryTextView) {
        this.rootView = constraintLayout;
        this.dividerView = view;
        this.textView = appCompatTextView;
        this.secondaryText = secondaryTextView;
        this.tertiaryText = tertiaryTextView;
    }
}
