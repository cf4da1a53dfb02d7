// Stand-in for the ad SDK's internal ad request object passed to listeners; nothing is called on it.
package com.google.android.gms.ads.internal.client;

public class zzs {
}
