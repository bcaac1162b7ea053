// Stand-in for AppLovin's internal logger (com.applovin.impl.sdk.v): only its b(tag, message) call.
package com.applovin.impl.sdk;

import android.util.Log;

public class v {
    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
