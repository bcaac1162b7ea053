// Stand-in for Google Mobile Ads' internal logger (zzdw): only its zze (error) call.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzdw {
    public static void zze(String tag, String message) {
        Log.e(tag, message);
    }
}
