// Stand-in for ExoPlayer's DrmSessionEventListener (shrunk name drm.g): the event called on it.
package com.google.android.exoplayer2.drm;

public interface g {
    interface a_2 {
        void c();
    }
}
