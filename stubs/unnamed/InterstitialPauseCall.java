// Stand-in for the ad SDK's internal call that runs interstitialPause on a listener.
package unnamed;

public final class InterstitialPauseCall implements ListenerCall {
    public static final InterstitialPauseCall INSTANCE = new InterstitialPauseCall();

    @Override
    public void accept(Object listener) {
        ((InterstitialAdListener) listener).interstitialPause();
    }
}
