/*
 * Inflates the activity_cpu_cooler layout and wraps its root ConstraintLayout and toolbar. The
 * static inflate method looks up the toolbar and then builds the binding. getRoot returns the
 * inflated root so the caller can install it.
 */
package com.soltanor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.soltanor.app.R;

public final class PageToolbarBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    public PageToolbarBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root that inflate cast to ConstraintLayout, which is the view to pass to
     * setContentView.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root is not attached anywhere yet; the
        // caller must add it itself.
        View rootView = inflater.inflate(R.layout.activity_cpu_cooler, null, false);
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            return new PageToolbarBinding((ConstraintLayout) rootView, toolbar);
        }
        // Thrown only when no toolbar child exists; the message gives the resource name of
        // R.id.toolbar.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
