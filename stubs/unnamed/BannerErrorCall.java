// Stand-in for the ad SDK's internal call that hands its arguments to bannerError.
package unnamed;

public final class BannerErrorCall implements ListenerCall {
    private final int errorCode;

    public BannerErrorCall(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void accept(Object listener) {
        ((BannerAdListener) listener).bannerError(errorCode);
    }
}
