// Stand-in for ExoPlayer's Player (shrunk name x0): its listener's seek callback.
package com.google.android.exoplayer2;

public interface x0 {
    interface b {
        void onSeekProcessed();
    }
}
