/*
 * Holds a LottieAnimationView and two text views, titleView and subtitleView, all set by the
 * constructor. The class has no root view field, so callers reach only these three views through
 * it.
 */
package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieStatusBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The third argument becomes titleView and the fourth becomes subtitleView; both are
     * AppCompatTextView, so their order at the call site matters.
     */
    public LottieStatusBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView subtitleTextView) {
        this.animationView = lottieAnimationView;
        this.titleView = appCompatTextView;
        this.subtitleView = subtitleTextView;
    }

}
