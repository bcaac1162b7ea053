// Stand-in for ExoPlayer's listener set (shrunk name util.n): the event sent to each listener.
package com.google.android.exoplayer2.util;

public final class n {
    public interface a_2 {
        void a(Object listener);
    }
}
