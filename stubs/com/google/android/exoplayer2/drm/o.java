// Stand-in for ExoPlayer's ExoMediaDrm (shrunk name drm.o) and its provider (o.c_2).
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public interface o {
    interface c_2 {
        o d(UUID uuid);
    }
}
