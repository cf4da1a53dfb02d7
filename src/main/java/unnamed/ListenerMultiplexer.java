/*
 * Fans each incoming ad event out to up to four optional listener slots: interstitial, app event,
 * banner and reward. Each event method has a fixed subset of slots and a fixed order. Every call
 * goes through notifyIfNotNull, so an empty slot is skipped. The static setters fill or replace a
 * slot at any time, and a null argument detaches it. The proxy is created once, with this
 * multiplexer, when the object is built.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;

import javax.annotation.Nullable;

public final class ListenerMultiplexer extends AdListenerBase implements AdEventListener, AdClickListener, AdMetadataListener, AdOpenListener, AdLoadListener, AdImpressionListener, AdFailureListener, RewardedEventListener, AdLifecycleListener {
    /**
     * Null means events meant for this slot are dropped rather than queued.
     */
    @Nullable
    public InterstitialAdListener interstitialListener;
    @Nullable
    public AppEventHandler appEventListener;
    @Nullable
    public BannerAdListener bannerListener;
    @Nullable
    public RewardAdListener rewardListener;

    /**
     * Built once per multiplexer with this as its first argument; getListenerProxy hands out this
     * same instance every time.
     */
    public final ListenerProxy listenerProxy = new ListenerProxy(this, null);

    /**
     * Central null guard for every event method, so a slot that was never set, or was set back to
     * null, turns the call into a no-op instead of a NullPointerException. The call receives the
     * slot as a plain Object and casts it itself.
     */
    public static void notifyIfNotNull(@Nullable Object obj, final ListenerCall call) {
        if (obj != null) {
            call.accept(obj);
        }
    }

    /**
     * Pause reaches the interstitial and reward slots only; banner and app-event listeners are not
     * paused. Calls are shared singletons such as InterstitialPauseCall.INSTANCE, lambdas, or
     * per-event objects carrying the arguments, all passing the same null check.
     */
    @Override
    public final void pauseListeners() {
        notifyIfNotNull(interstitialListener, InterstitialPauseCall.INSTANCE);
        notifyIfNotNull(rewardListener, listener -> ((RewardAdListener) listener).rewardPause());
    }

    /**
     * Stop reaches the banner slot alone, while resume reaches interstitial and app event, so
     * pause, stop and resume do not touch the same slots.
     */
    @Override
    public final void stopListeners() {
        notifyIfNotNull(bannerListener, listener -> ((BannerAdListener) listener).bannerStop());
    }

    @Override
    public final void resumeListeners() {
        notifyIfNotNull(interstitialListener, listener -> ((InterstitialAdListener) listener).interstitialResume());
        notifyIfNotNull(appEventListener, listener -> ((AppEventHandler) listener).appEventResume());
    }

    @Override
    public final void clearListeners() {
        notifyIfNotNull(bannerListener, BannerClearCall.INSTANCE);
    }

    /**
     * The error code is captured in a new BannerErrorCall before the null check, so that object is
     * built even when no banner listener is set.
     */
    @Override
    public final void notifyErrorCode(final int errorCode) {
        notifyIfNotNull(bannerListener, new BannerErrorCall(errorCode));
    }

    @Override
    public final void onEventMessage(final String name, final String data) {
        notifyIfNotNull(interstitialListener, new InterstitialEventCall(name, data));
    }

    @Override
    public final void onLoad() {
        notifyIfNotNull(bannerListener, listener -> ((BannerAdListener) listener).bannerLoad());
    }

    @Override
    public final void onStart() {
        notifyIfNotNull(bannerListener, listener -> ((BannerAdListener) listener).bannerStart());
    }

    /**
     * A request goes to three slots in the order interstitial, reward, banner; the app-event
     * listener is not told.
     */
    @Override
    public final void onAdRequest(final zzs request) {
        notifyIfNotNull(interstitialListener, new InterstitialAdRequestCall(request));
        notifyIfNotNull(rewardListener, new RewardAdRequestCall(request));
        notifyIfNotNull(bannerListener, new BannerAdRequestCall(request));
    }

    /**
     * Config goes to reward before interstitial, the reverse of the order used in onAdRequest and
     * notifyParams.
     */
    @Override
    public final void onAdConfig(final zze config) {
        notifyIfNotNull(rewardListener, new RewardAdConfigCall(config));
        notifyIfNotNull(interstitialListener, new InterstitialAdConfigCall(config));
    }

    @Override
    public final void onClose() {
        notifyIfNotNull(bannerListener, listener -> ((BannerAdListener) listener).bannerClose());
    }

    @Override
    public final void onOpen() {
        // The cast requires the object in the reward slot to be an AdListenerBase at run time, or
        // a ClassCastException is thrown.
        notifyIfNotNull(rewardListener, listener -> ((AdListenerBase) listener).onOpen());
    }

    @Override
    public final void notifyParams(final NotifyPayload payload, final String s, final String s2) {
        notifyIfNotNull(interstitialListener, new InterstitialParamsCall(payload, s, s2));
        notifyIfNotNull(rewardListener, new RewardParamsCall(payload, s, s2));
    }

    @Override
    public final void onRefresh() {
        notifyIfNotNull(interstitialListener, listener -> ((InterstitialAdListener) listener).interstitialRefresh());
        notifyIfNotNull(rewardListener, listener -> ((RewardAdListener) listener).rewardRefresh());
    }

    @Override
    public final void onShow() {
        notifyIfNotNull(interstitialListener, listener -> ((InterstitialAdListener) listener).interstitialShow());
    }

    @Override
    public final void onComplete() {
        notifyIfNotNull(interstitialListener, listener -> ((InterstitialAdListener) listener).interstitialComplete());
        notifyIfNotNull(rewardListener, listener -> ((RewardAdListener) listener).rewardComplete());
    }

    @Override
    public final void onDismiss() {
        notifyIfNotNull(interstitialListener, listener -> ((InterstitialAdListener) listener).interstitialDismiss());
        notifyIfNotNull(rewardListener, listener -> ((RewardAdListener) listener).rewardDismiss());
    }

    @Override
    public final void onPrepare() {
        notifyIfNotNull(interstitialListener, InterstitialPrepareCall.INSTANCE);
        notifyIfNotNull(rewardListener, listener -> ((RewardAdListener) listener).rewardPrepare());
    }

    /**
     * Release is the one event that reaches all four slots, in the order interstitial, app event,
     * reward, banner.
     */
    @Override
    public final void onRelease() {
        notifyIfNotNull(interstitialListener, listener -> ((InterstitialAdListener) listener).interstitialRelease());
        notifyIfNotNull(appEventListener, listener -> ((AppEventHandler) listener).appEventRelease());
        notifyIfNotNull(rewardListener, listener -> ((RewardAdListener) listener).rewardRelease());
        notifyIfNotNull(bannerListener, listener -> ((BannerAdListener) listener).bannerRelease());
    }

    @Override
    public final void onPrepareDisplay() {
        notifyIfNotNull(bannerListener, BannerPrepareDisplayCall.INSTANCE);
    }

    /**
     * The four static setters write the slot directly; the next event reads whatever value is
     * there at that moment.
     */
    public static void setBannerListener(ListenerMultiplexer listenerMultiplexer, BannerAdListener listener) {
        listenerMultiplexer.bannerListener = listener;
    }

    public static void setAppEventListener(ListenerMultiplexer listenerMultiplexer, AppEventHandler listener) {
        listenerMultiplexer.appEventListener = listener;
    }

    public static void setRewardListener(ListenerMultiplexer listenerMultiplexer, RewardAdListener listener) {
        listenerMultiplexer.rewardListener = listener;
    }

    public static void setInterstitialListener(ListenerMultiplexer listenerMultiplexer, InterstitialAdListener listener) {
        listenerMultiplexer.interstitialListener = listener;
    }

    public final ListenerProxy getListenerProxy() {
        return this.listenerProxy;
    }
}
