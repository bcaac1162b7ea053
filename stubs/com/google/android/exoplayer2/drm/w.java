// Stand-in for ExoPlayer's DRM failure exception (shrunk name drm.w).
package com.google.android.exoplayer2.drm;

public final class w extends Exception {
    public w(Throwable cause) {
        super(cause);
    }
}
