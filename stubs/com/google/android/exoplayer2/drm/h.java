// Stand-in for ExoPlayer's DrmSessionManager (shrunk name drm.h): a session reference to release.
package com.google.android.exoplayer2.drm;

public interface h {
    interface b {
        void release();
    }
}
