// Stand-in for ExoPlayer's media source list (shrunk name source.z): an entry holding a reference to release.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.drm.h;

public final class z {
    public static final class b {
        public h.b b;
    }
}
