// Stand-in for the ad SDK's internal call that hands its arguments to interstitialParams.
package unnamed;

public final class InterstitialParamsCall implements ListenerCall {
    private final NotifyPayload payload;
    private final String s;
    private final String s2;

    public InterstitialParamsCall(NotifyPayload payload, String s, String s2) {
        this.payload = payload;
        this.s = s;
        this.s2 = s2;
    }

    @Override
    public void accept(Object listener) {
        ((InterstitialAdListener) listener).interstitialParams(payload, s, s2);
    }
}
