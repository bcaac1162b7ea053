package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds one text view in a root layout. Both fields are final.
 */
public final class TextOnlyBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatTextView textView;

    public TextOnlyBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.textView = appCompatTextView;
    }
}
