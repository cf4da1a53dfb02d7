// Stand-in for the ad SDK's internal app-open config; e is its version.
package com.google.android.gms.internal.ads;

public class zzcfo {
    public int e;
}
