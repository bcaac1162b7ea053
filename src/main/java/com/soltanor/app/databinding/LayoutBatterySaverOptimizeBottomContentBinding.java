package com.soltanor.app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltanor.app.module.batterysaver.BubbleView;

/**
 * Holds the four icon slots of the battery saver animation, each with the bubbles it turns into.
 */
public final class LayoutBatterySaverOptimizeBottomContentBinding {
    /**
     * Bubble view N pairs with icon N by number. The class has no bind method, so callers must
     * find all nine views and pass them in.
     */
    @NonNull public final BubbleView bubbleView1;

    @NonNull public final BubbleView bubbleView2;

    @NonNull public final BubbleView bubbleView3;

    @NonNull public final BubbleView bubbleView4;

    @NonNull public final ImageView ivIcon1;

    @NonNull public final ImageView ivIcon2;

    @NonNull public final ImageView ivIcon3;

    @NonNull public final ImageView ivIcon4;

    @NonNull public final ConstraintLayout root;

    /**
     * Arguments are the four bubble views, then the four icons. Swapping two of the same type
     * still compiles but puts them in the wrong slot.
     */
    public LayoutBatterySaverOptimizeBottomContentBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull BubbleView bubbleView1,
            @NonNull BubbleView bubbleView2,
            @NonNull BubbleView bubbleView3,
            @NonNull BubbleView bubbleView4,
            @NonNull ImageView ivIcon1,
            @NonNull ImageView ivIcon2,
            @NonNull ImageView ivIcon3,
            @NonNull ImageView ivIcon4) {
        this.root = constraintLayout;
        this.bubbleView1 = bubbleView1;
        this.bubbleView2 = bubbleView2;
        this.bubbleView3 = bubbleView3;
        this.bubbleView4 = bubbleView4;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
    }
}
