// Stand-in for the ad SDK's internal call that runs bannerClear on a listener.
package unnamed;

public final class BannerClearCall implements ListenerCall {
    public static final BannerClearCall INSTANCE = new BannerClearCall();

    @Override
    public void accept(Object listener) {
        ((BannerAdListener) listener).bannerClear();
    }
}
