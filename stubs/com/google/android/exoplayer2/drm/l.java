// Stand-in for ExoPlayer's placeholder ExoMediaDrm (shrunk name drm.l).
package com.google.android.exoplayer2.drm;

public final class l implements o {
}
