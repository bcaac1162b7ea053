// Stand-in for AppLovin MAX's GoogleMediationAdapter: only its log call.
package com.applovin.mediation.adapters;

import android.util.Log;

public class GoogleMediationAdapter {
    public void log(String message) {
        Log.d("GoogleMediationAdapter", message);
    }
}
