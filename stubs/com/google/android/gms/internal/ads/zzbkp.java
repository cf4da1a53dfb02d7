// Stand-in for the ad SDK's internal native ad options parcel: writes and reads back what it holds.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbkp implements Parcelable {
    public final int a;

    public zzbkp(int a) {
        this.a = a;
    }

    public zzbkp(Parcel in) {
        this(in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
    }
}
