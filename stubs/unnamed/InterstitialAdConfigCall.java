// Stand-in for the ad SDK's internal call that hands its arguments to interstitialAdConfig.
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class InterstitialAdConfigCall implements ListenerCall {
    private final zze config;

    public InterstitialAdConfigCall(zze config) {
        this.config = config;
    }

    @Override
    public void accept(Object listener) {
        ((InterstitialAdListener) listener).interstitialAdConfig(config);
    }
}
