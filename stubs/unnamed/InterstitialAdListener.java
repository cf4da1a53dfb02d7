// Stand-in for the ad SDK's internal interstitial ad listener.
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;

/**
 * Listener methods that the Interstitial*Call classes run on a listener.
 */
public interface InterstitialAdListener {
    void interstitialPause();
    void interstitialResume();
    void interstitialRefresh();
    void interstitialShow();
    void interstitialComplete();
    void interstitialDismiss();
    void interstitialPrepare();
    void interstitialRelease();
    void interstitialEvent(String name, String data);
    void interstitialAdRequest(zzs request);
    void interstitialAdConfig(zze config);
    void interstitialParams(NotifyPayload payload, String s, String s2);
}
