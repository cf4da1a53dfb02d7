// Stand-in for the ad SDK's internal call that runs bannerPrepareDisplay on a listener.
package unnamed;

public final class BannerPrepareDisplayCall implements ListenerCall {
    public static final BannerPrepareDisplayCall INSTANCE = new BannerPrepareDisplayCall();

    @Override
    public void accept(Object listener) {
        ((BannerAdListener) listener).bannerPrepareDisplay();
    }
}
