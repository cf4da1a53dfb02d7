// Stand-in for the ad SDK's internal call that hands its arguments to rewardAdRequest.
package unnamed;

import com.google.android.gms.ads.internal.client.zzs;

public final class RewardAdRequestCall implements ListenerCall {
    private final zzs request;

    public RewardAdRequestCall(zzs request) {
        this.request = request;
    }

    @Override
    public void accept(Object listener) {
        ((RewardAdListener) listener).rewardAdRequest(request);
    }
}
