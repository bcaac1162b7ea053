package com.soltanor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.soltanor.app.R;

/**
 * Holds the Wi-Fi scan screen: its root and the sweeping scan bar.
 */
public final class ActivityWifiScanBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final View scanView;

    public ActivityWifiScanBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view) {
        this.root = constraintLayout;
        this.scanView = view;
    }

    @NonNull
    public static ActivityWifiScanBinding bind(@NonNull View rootView) {
        // The layout must keep a child with the progress_view ID, or bind throws.
        int id = R.id.progress_view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            return new ActivityWifiScanBinding((ConstraintLayout) rootView, view);
        }
        // Reached only when that child is missing; the message names its resource ID.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
