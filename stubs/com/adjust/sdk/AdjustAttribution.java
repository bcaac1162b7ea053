// Stand-in for the Adjust SDK's AdjustAttribution: the attribution fields the app reads.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
}
