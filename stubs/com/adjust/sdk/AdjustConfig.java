// Stand-in for the Adjust SDK's AdjustConfig: holds the settings and the attribution listener.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final Context context;
    final String appToken;
    final String environment;
    OnAttributionChangedListener attributionListener;
    LogLevel logLevel;
    String processName;

    /**
     * Unlike Adjust, this stub never validates the token or environment.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        attributionListener = listener;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }
}
