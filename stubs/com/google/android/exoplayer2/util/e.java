// Stand-in for ExoPlayer's Consumer (shrunk name util.e).
package com.google.android.exoplayer2.util;

public interface e {
    void accept(Object value);
}
