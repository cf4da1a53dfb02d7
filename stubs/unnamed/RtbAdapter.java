// Stand-in for the ad SDK's RTB adapter binder interface.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbkp;
import com.google.android.gms.internal.ads.zzbwg;

public interface RtbAdapter extends IInterface {
    void loadRtbBannerAd(String adUnitId, String adFormat, zzl zzlVar, RemoteObjectWrapper objectWrapper, RtbBannerListener rtbBannerListener, RtbCallback rtbCallback, zzq zzqVar) throws RemoteException;
    void loadRtbBannerAdWithCallback(String adUnitId, String adFormat, zzl zzlVar, RemoteObjectWrapper objectWrapper, RtbBannerListener rtbBannerListener, RtbCallback rtbCallback, zzq zzqVar) throws RemoteException;
    void loadRtbInterstitialAd(String adUnitId, String adFormat, zzl zzlVar, RemoteObjectWrapper objectWrapper, RtbInterstitialListener rtbInterstitialListener, RtbCallback rtbCallback) throws RemoteException;
    void setRtbSetting(String configJson) throws RemoteException;
    SdkBinder getSdkBinder() throws RemoteException;
    void loadRtbNativeAd(String adUnitId, String adFormat, zzl zzlVar, RemoteObjectWrapper objectWrapper, RtbNativeListener rtbNativeListener, RtbCallback rtbCallback) throws RemoteException;
    zzbwg getVersionInfo() throws RemoteException;
    zzbwg getSdkVersionInfo() throws RemoteException;
    void loadRtbRewardedAd(String adUnitId, String adFormat, zzl zzlVar, RemoteObjectWrapper objectWrapper, RtbRewardedListener rtbRewardedListener, RtbCallback rtbCallback) throws RemoteException;
    void loadRtbRewardedInterstitialAd(String adUnitId, String adFormat, zzl zzlVar, RemoteObjectWrapper objectWrapper, RtbNativeListener rtbNativeListener, RtbCallback rtbCallback) throws RemoteException;
    boolean isRtbInitialized(RemoteObjectWrapper objectWrapper) throws RemoteException;
    void initializeRtb(RemoteObjectWrapper contextWrapper, String adFormat, Bundle mediationExtras, Bundle customEventExtras, zzq adSize, RtbInitListener listener) throws RemoteException;
    void loadRtbNativeAdWithOptions(String adUnitId, String adFormat, zzl zzlVar, RemoteObjectWrapper objectWrapper, RtbInterstitialListener rtbInterstitialListener, RtbCallback rtbCallback, zzbkp zzbkpVar) throws RemoteException;
    boolean isBannerSupported(RemoteObjectWrapper objectWrapper) throws RemoteException;
}
