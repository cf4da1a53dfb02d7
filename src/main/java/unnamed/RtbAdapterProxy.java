/*
 * Client-side Binder proxy for a remote RTB adapter: each method packs its arguments into a parcel
 * from obtainParcel, in a fixed order, and sends it with a numeric transaction code through
 * RemoteProxy. Calls that return nothing go through transact; those that return a value use
 * transactForResult, read one item from the reply and recycle it. Listener and callback arguments
 * travel as binder interfaces, so the remote side can call back into this process. The code and
 * field order of each call must match what the remote stub reads.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbkp;
import com.google.android.gms.internal.ads.zzbwg;

public final class RtbAdapterProxy extends RemoteProxy implements RtbAdapter {
    public RtbAdapterProxy(IBinder iBinder) {
        // The descriptor string goes to RemoteProxy with the binder and names the remote interface
        // that these transaction codes belong to.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public final void loadRtbBannerAd(String adUnitId, String adFormat, zzl zzlVar, RemoteObjectWrapper objectWrapper, RtbBannerListener rtbBannerListener, RtbCallback rtbCallback, zzq adSize) throws RemoteException {
        // Strings, parcelables and interfaces are written in parameter order; the receiver reads
        // them back in the same order, so swapping two writes misaligns every field after them.
        Parcel parcelObtainParcel = obtainParcel();
        parcelObtainParcel.writeString(adUnitId);
        parcelObtainParcel.writeString(adFormat);
        ParcelUtils.writeParcelable(parcelObtainParcel, zzlVar);
        // The wrapper, listener and callback go over as binders, which lets the remote side call
        // methods on them later instead of receiving copies.
        ParcelUtils.writeStrongInterface(parcelObtainParcel, objectWrapper);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, rtbBannerListener);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, rtbCallback);
        ParcelUtils.writeParcelable(parcelObtainParcel, adSize);
        // Code 13 selects this call; loadRtbBannerAdWithCallback writes the identical payload
        // under code 21, so only the code tells the two apart.
        transact(13, parcelObtainParcel);
    }

    @Override
    public final void loadRtbBannerAdWithCallback(String adUnitId, String adFormat, zzl zzlVar, RemoteObjectWrapper objectWrapper, RtbBannerListener rtbBannerListener, RtbCallback rtbCallback, zzq adSize) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        parcelObtainParcel.writeString(adUnitId);
        parcelObtainParcel.writeString(adFormat);
        ParcelUtils.writeParcelable(parcelObtainParcel, zzlVar);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, objectWrapper);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, rtbBannerListener);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, rtbCallback);
        ParcelUtils.writeParcelable(parcelObtainParcel, adSize);
        // Code 21; the payload matches loadRtbBannerAd field for field.
        transact(21, parcelObtainParcel);
    }

    @Override
    public final void loadRtbInterstitialAd(String adUnitId, String adFormat, zzl zzlVar, RemoteObjectWrapper objectWrapper, RtbInterstitialListener rtbInterstitialListener, RtbCallback rtbCallback) throws RemoteException {
        // Same layout as the banner request without the trailing adSize: six fields, sent under
        // code 18.
        Parcel parcelObtainParcel = obtainParcel();
        parcelObtainParcel.writeString(adUnitId);
        parcelObtainParcel.writeString(adFormat);
        ParcelUtils.writeParcelable(parcelObtainParcel, zzlVar);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, objectWrapper);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, rtbInterstitialListener);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, rtbCallback);
        transact(18, parcelObtainParcel);
    }

    @Override
    public final void setRtbSetting(String configJson) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        // The whole setting travels as one string under code 19; no reply is read.
        parcelObtainParcel.writeString(configJson);
        transact(19, parcelObtainParcel);
    }

    @Override
    public final SdkBinder getSdkBinder() throws RemoteException {
        // The request carries nothing beyond what obtainParcel writes; the reply holds a binder
        // that SdkBinderStub.asInterface wraps, read before the reply is recycled.
        Parcel parcelTransactForResult = transactForResult(5, obtainParcel());
        SdkBinder sdkBinder = SdkBinderStub.asInterface(parcelTransactForResult.readStrongBinder());
        parcelTransactForResult.recycle();
        return sdkBinder;
    }

    @Override
    public final void loadRtbNativeAd(String adUnitId, String adFormat, zzl zzlVar, RemoteObjectWrapper objectWrapper, RtbNativeListener rtbNativeListener, RtbCallback rtbCallback) throws RemoteException {
        // Same six-field layout as the interstitial call, with a native listener, under code 16.
        Parcel parcelObtainParcel = obtainParcel();
        parcelObtainParcel.writeString(adUnitId);
        parcelObtainParcel.writeString(adFormat);
        ParcelUtils.writeParcelable(parcelObtainParcel, zzlVar);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, objectWrapper);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, rtbNativeListener);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, rtbCallback);
        transact(16, parcelObtainParcel);
    }

    @Override
    public final zzbwg getVersionInfo() throws RemoteException {
        // The reply is decoded with zzbwg.CREATOR and recycled only after the object has been read
        // out of it.
        Parcel parcelTransactForResult = transactForResult(2, obtainParcel());
        zzbwg versionInfo = (zzbwg) ParcelUtils.readParcelable(parcelTransactForResult, zzbwg.CREATOR);
        parcelTransactForResult.recycle();
        return versionInfo;
    }

    @Override
    public final zzbwg getSdkVersionInfo() throws RemoteException {
        // Identical to getVersionInfo except for code 3, so both replies must share the zzbwg
        // layout.
        Parcel parcelTransactForResult = transactForResult(3, obtainParcel());
        zzbwg versionInfo = (zzbwg) ParcelUtils.readParcelable(parcelTransactForResult, zzbwg.CREATOR);
        parcelTransactForResult.recycle();
        return versionInfo;
    }

    @Override
    public final void loadRtbRewardedAd(String adUnitId, String adFormat, zzl zzlVar, RemoteObjectWrapper objectWrapper, RtbRewardedListener rtbRewardedListener, RtbCallback rtbCallback) throws RemoteException {
        // Six fields as in the native call, with a rewarded listener, under code 14.
        Parcel parcelObtainParcel = obtainParcel();
        parcelObtainParcel.writeString(adUnitId);
        parcelObtainParcel.writeString(adFormat);
        ParcelUtils.writeParcelable(parcelObtainParcel, zzlVar);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, objectWrapper);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, rtbRewardedListener);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, rtbCallback);
        transact(14, parcelObtainParcel);
    }

    @Override
    public final void loadRtbRewardedInterstitialAd(String adUnitId, String adFormat, zzl zzlVar, RemoteObjectWrapper objectWrapper, RtbNativeListener rtbNativeListener, RtbCallback rtbCallback) throws RemoteException {
        // Writes the same six fields as loadRtbNativeAd, including an RtbNativeListener, but under
        // code 20.
        Parcel parcelObtainParcel = obtainParcel();
        parcelObtainParcel.writeString(adUnitId);
        parcelObtainParcel.writeString(adFormat);
        ParcelUtils.writeParcelable(parcelObtainParcel, zzlVar);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, objectWrapper);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, rtbNativeListener);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, rtbCallback);
        transact(20, parcelObtainParcel);
    }

    @Override
    public final boolean isRtbInitialized(RemoteObjectWrapper objectWrapper) throws RemoteException {
        // Only the wrapper is sent; code 17 returns a boolean that readBoolean takes from the
        // reply before recycling.
        Parcel parcelObtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(parcelObtainParcel, objectWrapper);
        Parcel parcelTransactForResult = transactForResult(17, parcelObtainParcel);
        boolean initialized = ParcelUtils.readBoolean(parcelTransactForResult);
        parcelTransactForResult.recycle();
        return initialized;
    }

    @Override
    public final void initializeRtb(RemoteObjectWrapper contextWrapper, String adFormat, Bundle mediationExtras, Bundle customEventExtras, zzq adSize, RtbInitListener listener) throws RemoteException {
        // Field order here differs from the load calls: the context wrapper comes first, then the
        // format string, both bundles, the size and finally the listener, all under code 1.
        Parcel parcelObtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(parcelObtainParcel, contextWrapper);
        parcelObtainParcel.writeString(adFormat);
        ParcelUtils.writeParcelable(parcelObtainParcel, mediationExtras);
        ParcelUtils.writeParcelable(parcelObtainParcel, customEventExtras);
        ParcelUtils.writeParcelable(parcelObtainParcel, adSize);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, listener);
        transact(1, parcelObtainParcel);
    }

    @Override
    public final void loadRtbNativeAdWithOptions(String adUnitId, String adFormat, zzl zzlVar, RemoteObjectWrapper objectWrapper, RtbInterstitialListener rtbInterstitialListener, RtbCallback rtbCallback, zzbkp nativeAdOptions) throws RemoteException {
        // The six load fields are followed by nativeAdOptions as a seventh, under code 22; the
        // listener slot here takes an RtbInterstitialListener.
        Parcel parcelObtainParcel = obtainParcel();
        parcelObtainParcel.writeString(adUnitId);
        parcelObtainParcel.writeString(adFormat);
        ParcelUtils.writeParcelable(parcelObtainParcel, zzlVar);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, objectWrapper);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, rtbInterstitialListener);
        ParcelUtils.writeStrongInterface(parcelObtainParcel, rtbCallback);
        ParcelUtils.writeParcelable(parcelObtainParcel, nativeAdOptions);
        transact(22, parcelObtainParcel);
    }

    @Override
    public final boolean isBannerSupported(RemoteObjectWrapper objectWrapper) throws RemoteException {
        // Mirrors isRtbInitialized with code 15: one wrapper out, one boolean back.
        Parcel parcelObtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(parcelObtainParcel, objectWrapper);
        Parcel parcelTransactForResult = transactForResult(15, parcelObtainParcel);
        boolean supported = ParcelUtils.readBoolean(parcelTransactForResult);
        parcelTransactForResult.recycle();
        return supported;
    }
}
