// Stand-in for AppLovin's internal setting key (com.applovin.impl.sdk.c.b): a name with a default.
package com.applovin.impl.sdk.c;

public final class b {
    private final String name;
    private final Object defaultValue;

    private b(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static b a(String name, Object defaultValue) {
        return new b(name, defaultValue);
    }
}
