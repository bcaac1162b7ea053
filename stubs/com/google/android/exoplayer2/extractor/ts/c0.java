// Stand-in for an ExoPlayer stream extractor under its shrunk name (extractor.ts.c0).
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.h;

public final class c0 implements h {
}
