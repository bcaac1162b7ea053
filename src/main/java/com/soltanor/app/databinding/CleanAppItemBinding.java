package com.soltanor.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.soltanor.app.R;

/**
 * Holds one junk category row: its title, its size and its checkbox.
 */
public final class CleanAppItemBinding {
    @NonNull public final CheckBox checkbox;

    @NonNull public final ConstraintLayout root;

    @NonNull public final TextView subtitleLabel;

    @NonNull public final TextView titleLabel;

    public CleanAppItemBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull CheckBox checkBox,
            @NonNull TextView subtitleTextView,
            @NonNull TextView titleTextView) {
        this.root = constraintLayout;
        this.checkbox = checkBox;
        this.subtitleLabel = subtitleTextView;
        this.titleLabel = titleTextView;
    }

    @NonNull
    public static CleanAppItemBinding bind(@NonNull View rootView) {
        // Lookups run checkbox, subtitle, then title, and id is reassigned before each one. When a
        // view is missing, the message names that ID and the later views are never tried.
        int id = R.id.checkbox;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.subtitle_label;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView != null) {
                id = R.id.title_label;
                TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
                if (titleTextView != null) {
                    // The cast throws ClassCastException unless the layout's root is a
                    // ConstraintLayout.
                    return new CleanAppItemBinding((ConstraintLayout) rootView, checkBox, subtitleTextView, titleTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
