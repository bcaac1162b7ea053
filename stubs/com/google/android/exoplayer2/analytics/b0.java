// Stand-in for ExoPlayer's analytics listener (shrunk name analytics.b0): the callbacks called on it and its event time (b0.a_2).
package com.google.android.exoplayer2.analytics;

public interface b0 {
    void k();

    void u();

    void w();

    void X();

    final class a_2 {
    }
}
