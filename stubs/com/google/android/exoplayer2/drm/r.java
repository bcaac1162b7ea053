// Stand-in for ExoPlayer's platform ExoMediaDrm (shrunk name drm.r): opens only schemes the platform supports.
package com.google.android.exoplayer2.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

public final class r implements o {
    public r(UUID uuid) throws UnsupportedSchemeException {
        if (!MediaDrm.isCryptoSchemeSupported(uuid)) {
            throw new UnsupportedSchemeException("unsupported scheme " + uuid);
        }
    }
}
