// Stand-in for ExoPlayer's Extractor (shrunk name extractor.h).
package com.google.android.exoplayer2.extractor;

public interface h {
}
