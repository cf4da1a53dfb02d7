// Stand-in for the ad SDK's internal call that hands its arguments to interstitialAdRequest.
package unnamed;

import com.google.android.gms.ads.internal.client.zzs;

public final class InterstitialAdRequestCall implements ListenerCall {
    private final zzs request;

    public InterstitialAdRequestCall(zzs request) {
        this.request = request;
    }

    @Override
    public void accept(Object listener) {
        ((InterstitialAdListener) listener).interstitialAdRequest(request);
    }
}
