// Stand-in for an ExoPlayer stream extractor under its shrunk name (extractor.ts.a_2).
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.h;

public final class a_2 implements h {
}
