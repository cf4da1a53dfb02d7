// Stand-in for the ad SDK's internal ad size info; c is the orientation code.
package com.google.android.gms.ads.internal.client;

public class zzw {
    public int c;
}
