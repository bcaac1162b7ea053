// Stand-in for IronSource's IronLog: only its verbose call.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronLog {
    public void verbose(String message) {
        Log.v("IronLog", message);
    }
}
