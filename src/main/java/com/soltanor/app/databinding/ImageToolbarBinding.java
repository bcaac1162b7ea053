/*
 * Inflates the activity_phone_boost layout and wraps its root ConstraintLayout, the image view
 * with id icon_image_view and the toolbar. The static inflate method finds both child views and
 * passes them to the constructor. If either is missing, it throws instead of returning a partly
 * filled binding.
 */
package com.soltanor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.soltanor.app.R;

public final class ImageToolbarBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconImageView;

    @NonNull
    public final Toolbar toolbar;

    public ImageToolbarBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.iconImageView = appCompatImageView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same ConstraintLayout that inflate cast and stored, so it can be handed to
     * setContentView or added to a parent.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with a null parent and not attached, so the caller decides where it
        // goes.
        View rootView = inflater.inflate(R.layout.activity_phone_boost, null, false);
        // id always holds the id of the lookup being tried, so the exception below names the view
        // that was not found: icon_image_view if the first lookup fails, toolbar if the second
        // does.
        int id = R.id.icon_image_view;
        AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
        if (iconImageView != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new ImageToolbarBinding((ConstraintLayout) rootView, iconImageView, toolbar);
            }
        }
        // Reached only when a required child is null; the message gives the resource name of that
        // id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
