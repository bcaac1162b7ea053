/*
 * Keeps one plain View, spacerView, taken from the constructor's second argument. It is the only
 * field callers can reach through this binding.
 */
package com.soltanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SpacerBinding {
    @NonNull
    public final View spacerView;

    public SpacerBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull View view) {
        this.spacerView = view;
    }

}
