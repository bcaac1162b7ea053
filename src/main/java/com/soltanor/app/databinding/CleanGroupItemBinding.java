package com.soltanor.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltanor.app.R;

/**
 * Holds one junk group row: icon, title, size, scan animation, expand arrow and checkbox.
 */
public final class CleanGroupItemBinding {
    @NonNull public final CheckBox checkbox;

    @NonNull public final ImageView expandImageView;

    @NonNull public final ImageView iconImageView;

    @NonNull public final LottieAnimationView progressView;

    @NonNull public final ConstraintLayout root;

    @NonNull public final TextView subtitleLabel;

    @NonNull public final TextView titleLabel;

    public CleanGroupItemBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull CheckBox checkBox,
            @NonNull ImageView expandView,
            @NonNull ImageView iconView,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull TextView subtitleTextView,
            @NonNull TextView titleTextView) {
        this.root = constraintLayout;
        this.checkbox = checkBox;
        this.expandImageView = expandView;
        this.iconImageView = iconView;
        this.progressView = lottieAnimationView;
        this.subtitleLabel = subtitleTextView;
        this.titleLabel = titleTextView;
    }

    @NonNull
    public static CleanGroupItemBinding bind(@NonNull View rootView) {
        // Six lookups run in field order and stop at the first missing view. Because id is
        // reassigned before each lookup, the thrown message names exactly that ID.
        int id = R.id.checkbox;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.expand_image_view;
            ImageView expandView = ViewBindings.findChildViewById(rootView, id);
            if (expandView != null) {
                id = R.id.icon_image_view;
                ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    // The scan animation sits under progress_view, the same ID other layouts give
                    // a plain view. Here it must be a LottieAnimationView, or the assignment
                    // throws ClassCastException.
                    id = R.id.progress_view;
                    LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
                    if (lottieAnimationView != null) {
                        id = R.id.subtitle_label;
                        TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleTextView != null) {
                            id = R.id.title_label;
                            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
                            if (titleTextView != null) {
                                // The root is cast unchecked; a layout whose root is not a
                                // ConstraintLayout fails here.
                                return new CleanGroupItemBinding((ConstraintLayout) rootView, checkBox, expandView,
                                        iconView, lottieAnimationView, subtitleTextView, titleTextView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
