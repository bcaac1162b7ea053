// Stand-in for ExoPlayer's MediaCodecInfo (shrunk name mediacodec.j): the codec name.
package com.google.android.exoplayer2.mediacodec;

public final class j {
    public final String a;

    public j(String name) {
        a = name;
    }
}
