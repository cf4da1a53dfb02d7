// Stand-in for the ad SDK's internal rewarded ad listener; the multiplexer opens it as an AdListenerBase.
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;

public abstract class RewardAdListener extends AdListenerBase {
    public abstract void rewardPause();
    public abstract void rewardRefresh();
    public abstract void rewardComplete();
    public abstract void rewardDismiss();
    public abstract void rewardPrepare();
    public abstract void rewardRelease();
    public abstract void rewardAdRequest(zzs request);
    public abstract void rewardAdConfig(zze config);
    public abstract void rewardParams(NotifyPayload payload, String s, String s2);
}
