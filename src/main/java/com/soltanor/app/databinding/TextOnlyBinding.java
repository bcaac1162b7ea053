/*
 * Wraps an already inflated view that contains a text view with id speed_value_label. The static
 * bind method finds that child and casts the given root to ConstraintLayout before building the
 * binding.
 */
package com.soltanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.soltanor.app.R;

public final class TextOnlyBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatTextView textView;

    public TextOnlyBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.textView = appCompatTextView;
    }

    @NonNull
    public static TextOnlyBinding bind(@NonNull View rootView) {
        int id = R.id.speed_value_label;
        AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            return new TextOnlyBinding((ConstraintLayout) rootView, textView);
        }
        // Reached only when no child with that id exists; the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
