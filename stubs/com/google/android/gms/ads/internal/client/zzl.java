// Stand-in for the ad SDK's internal ad request parcel: writes and reads back what it holds.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzl implements Parcelable {
    public final String a;

    public zzl(String a) {
        this.a = a;
    }

    public zzl(Parcel in) {
        this(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
    }
}
