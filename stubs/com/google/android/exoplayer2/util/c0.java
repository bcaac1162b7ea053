// Stand-in for ExoPlayer's Util (shrunk name util.c0): the running API level.
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class c0 {
    public static final int a = Build.VERSION.SDK_INT;
}
