// Stand-in for the ad SDK's internal call that hands its arguments to interstitialEvent.
package unnamed;

public final class InterstitialEventCall implements ListenerCall {
    private final String name;
    private final String data;

    public InterstitialEventCall(String name, String data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public void accept(Object listener) {
        ((InterstitialAdListener) listener).interstitialEvent(name, data);
    }
}
