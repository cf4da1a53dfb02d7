// Stand-in for the ad SDK's internal call that hands its arguments to rewardParams.
package unnamed;

public final class RewardParamsCall implements ListenerCall {
    private final NotifyPayload payload;
    private final String s;
    private final String s2;

    public RewardParamsCall(NotifyPayload payload, String s, String s2) {
        this.payload = payload;
        this.s = s;
        this.s2 = s2;
    }

    @Override
    public void accept(Object listener) {
        ((RewardAdListener) listener).rewardParams(payload, s, s2);
    }
}
