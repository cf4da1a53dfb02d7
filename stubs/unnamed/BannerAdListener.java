// Stand-in for the ad SDK's internal banner ad listener.
package unnamed;

import com.google.android.gms.ads.internal.client.zzs;

public interface BannerAdListener {
    void bannerStop();
    void bannerClear();
    void bannerError(int errorCode);
    void bannerLoad();
    void bannerStart();
    void bannerAdRequest(zzs request);
    void bannerClose();
    void bannerRelease();
    void bannerPrepareDisplay();
}
