// Stand-in for Mintegral's log tool (com.mbridge.msdk.foundation.tools.u): a() logs debug, d() errors.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class u {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        Log.e(tag, message);
    }
}
