// Stand-in for AppLovin MAX's AppLovinSdkSettings: holds the values the adapter sets.
package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

public final class AppLovinSdkSettings {
    private final Map<String, String> extraParameters = new HashMap<>();
    private boolean verboseLogging;

    public void setVerboseLogging(boolean verbose) {
        verboseLogging = verbose;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }
}
