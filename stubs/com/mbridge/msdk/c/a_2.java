// Stand-in for Mintegral's per-app setting (com.mbridge.msdk.c.a).
package com.mbridge.msdk.c;

public class a_2 {
}
