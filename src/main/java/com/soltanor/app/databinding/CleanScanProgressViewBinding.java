package com.soltanor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.soltanor.app.R;

/**
 * Holds the scan progress bar and the label naming what is being scanned.
 */
public final class CleanScanProgressViewBinding {
    /**
     * Typed as a plain View, so any view type under progress_view binds.
     */
    @NonNull public final View progressView;

    @NonNull public final ConstraintLayout root;

    @NonNull public final TextView scanTitleLabel;

    public CleanScanProgressViewBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull View view,
            @NonNull TextView scanTitleTextView) {
        this.root = constraintLayout;
        this.progressView = view;
        this.scanTitleLabel = scanTitleTextView;
    }

    @NonNull
    public static CleanScanProgressViewBinding bind(@NonNull View rootView) {
        // Views are looked up in order, so when the lookup fails, id names the first missing view.
        int id = R.id.progress_view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            id = R.id.scan_title_label;
            TextView scanTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (scanTitleTextView != null) {
                return new CleanScanProgressViewBinding((ConstraintLayout) rootView, view, scanTitleTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
