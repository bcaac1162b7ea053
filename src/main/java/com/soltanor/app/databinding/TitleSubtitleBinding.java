/*
 * Keeps a root ConstraintLayout plus titleView and subtitleView text views, assigned once by the
 * constructor and read directly through public final fields.
 */
package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleSubtitleBinding {
    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The second argument becomes titleView and the third becomes subtitleView; both have the same
     * type, so swapping them still compiles.
     */
    public TitleSubtitleBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView subtitleTextView) {
        this.rootView = constraintLayout;
        this.titleView = appCompatTextView;
        this.subtitleView = subtitleTextView;
    }

}
