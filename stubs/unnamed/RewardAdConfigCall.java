// Stand-in for the ad SDK's internal call that hands its arguments to rewardAdConfig.
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class RewardAdConfigCall implements ListenerCall {
    private final zze config;

    public RewardAdConfigCall(zze config) {
        this.config = config;
    }

    @Override
    public void accept(Object listener) {
        ((RewardAdListener) listener).rewardAdConfig(config);
    }
}
