// Stand-in for AppLovin MAX's AppLovinSdk: keeps what the adapter sets; initializing answers the
// listener on the main thread. Nothing is fetched.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private String mediationProvider;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onSdkInitialized);
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /**
     * Empty here; MAX opens its mediation debugger screen.
     */
    public void showMediationDebugger() {
    }

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }
}
