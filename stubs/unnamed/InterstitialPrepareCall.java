// Stand-in for the ad SDK's internal call that runs interstitialPrepare on a listener.
package unnamed;

public final class InterstitialPrepareCall implements ListenerCall {
    public static final InterstitialPrepareCall INSTANCE = new InterstitialPrepareCall();

    @Override
    public void accept(Object listener) {
        ((InterstitialAdListener) listener).interstitialPrepare();
    }
}
