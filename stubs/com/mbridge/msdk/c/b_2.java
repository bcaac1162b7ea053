// Stand-in for Mintegral's setting manager (com.mbridge.msdk.c.b): the settings kept per app id.
package com.mbridge.msdk.c;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private final Map<String, a_2> settings = new HashMap<>();

    public a_2 b(String appId) {
        return settings.get(appId);
    }
}
