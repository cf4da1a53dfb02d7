// Stand-in for the ad SDK's internal ad size parcel: writes and reads back what it holds.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzq implements Parcelable {
    public final int a;
    public final int b;

    public zzq(int a, int b) {
        this.a = a;
        this.b = b;
    }

    public zzq(Parcel in) {
        this(in.readInt(), in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeInt(b);
    }
}
