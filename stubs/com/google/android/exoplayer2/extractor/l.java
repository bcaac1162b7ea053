// Stand-in for ExoPlayer's ExtractorsFactory (shrunk name extractor.l).
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

public interface l {
    h[] b(Uri uri, Map map);
}
