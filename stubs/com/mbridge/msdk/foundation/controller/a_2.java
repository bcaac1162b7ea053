// Stand-in for Mintegral's SDK controller (com.mbridge.msdk.foundation.controller.a): the app id it runs for.
package com.mbridge.msdk.foundation.controller;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private String appId;

    public static a_2 e() {
        return INSTANCE;
    }

    public String h() {
        return appId;
    }
}
