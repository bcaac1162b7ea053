// Stand-in for ExoPlayer's MediaCodecSelector (shrunk name mediacodec.l).
package com.google.android.exoplayer2.mediacodec;

import java.util.List;

public interface l {
    List c(String mimeType, boolean secure, boolean tunneling) throws n.b;
}
