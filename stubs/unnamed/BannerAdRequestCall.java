// Stand-in for the ad SDK's internal call that hands its arguments to bannerAdRequest.
package unnamed;

import com.google.android.gms.ads.internal.client.zzs;

public final class BannerAdRequestCall implements ListenerCall {
    private final zzs request;

    public BannerAdRequestCall(zzs request) {
        this.request = request;
    }

    @Override
    public void accept(Object listener) {
        ((BannerAdListener) listener).bannerAdRequest(request);
    }
}
