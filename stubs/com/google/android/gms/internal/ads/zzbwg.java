// Stand-in for the ad SDK's internal version info parcel: writes and reads back what it holds.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable that holds three ints and writes them in the order a, b, c, the order its Parcel
 * constructor reads them back.
 */
public final class zzbwg implements Parcelable {
    public static final Creator<zzbwg> CREATOR = new Creator<zzbwg>() {
        @Override
        public zzbwg createFromParcel(Parcel in) {
            return new zzbwg(in);
        }

        @Override
        public zzbwg[] newArray(int size) {
            return new zzbwg[size];
        }
    };

    public final int a;
    public final int b;
    public final int c;

    public zzbwg(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public zzbwg(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeInt(b);
        out.writeInt(c);
    }
}
