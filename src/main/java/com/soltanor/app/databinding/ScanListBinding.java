/*
 * Groups the views of a screen with a root ConstraintLayout, title and subtitle text, a Lottie
 * animation, a RecyclerView list and an icon. All are assigned once by the constructor and read
 * directly through public final fields.
 */
package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class ScanListBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The two text views come first in this order: the first becomes titleView and the second
     * becomes subtitleView. The animation, list and icon follow, in that order.
     */
    public ScanListBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView subtitleTextView,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.titleView = appCompatTextView;
        this.subtitleView = subtitleTextView;
        this.animationView = lottieAnimationView;
        this.listView = recyclerView;
        this.iconView = appCompatImageView;
    }

}
