package com.soltanor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.soltanor.app.R;

/**
 * Holds the speed test screen: the measured figure and its unit.
 */
public final class ActivityWifiSpeedBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final TextView speedUnitLabel;

    @NonNull public final TextView speedValueLabel;

    public ActivityWifiSpeedBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull TextView speedUnitTextView,
            @NonNull TextView speedValueTextView) {
        this.root = constraintLayout;
        this.speedUnitLabel = speedUnitTextView;
        this.speedValueLabel = speedValueTextView;
    }

    @NonNull
    public static ActivityWifiSpeedBinding bind(@NonNull View rootView) {
        // Views are looked up in order, and id holds the last one tried, so the exception names
        // the first missing view.
        int id = R.id.speed_unit_label;
        TextView speedUnitTextView = ViewBindings.findChildViewById(rootView, id);
        if (speedUnitTextView != null) {
            id = R.id.speed_value_label;
            TextView speedValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (speedValueTextView != null) {
                // The root is cast unchecked, so bind needs a ConstraintLayout root.
                return new ActivityWifiSpeedBinding((ConstraintLayout) rootView, speedUnitTextView, speedValueTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
