// Stand-in for an ExoPlayer MP4 type under its shrunk name (extractor.mp4.k); only cast to.
package com.google.android.exoplayer2.extractor.mp4;

public final class k {
}
