/*
 * Checks that ListenerMultiplexer fans each event out to its four listener slots, in a fixed slot
 * order per event and only to slots whose type handles that event. Three slots get reflection
 * proxies that log a tagged method name followed by its arguments; the reward slot gets a subclass
 * that logs its own markers. A second run, with only one slot set, shows that empty slots are
 * skipped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ListenerMultiplexerTest {
    final List<Object> log = new ArrayList<>();
    final zzs s = new zzs();
    final zze e = new zze();
    final NotifyPayload p = new NotifyPayload();

    <T> T spy(Class<T> type, String tag) {
        // Any interface call logs the tag and method name, then the arguments; a is null for
        // methods without any, hence the check. Returning null means spied methods must return
        // void or an object.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (o, m, a) -> {
            log.add(tag + m.getName());
            if (a != null) log.addAll(Arrays.asList(a));
            return null;
        }));
    }

    /**
     * Overrides only the reward calls the test expects; any other call runs the base class's code,
     * which cannot reach log.
     */
    class Reward extends RewardAdListener {
        void r(Object... o) { log.addAll(Arrays.asList(o)); }
        public void onOpen() { r("rOpen"); }
        public void rewardPause() { r("rPause"); }
        public void rewardRefresh() { r("rRefresh"); }
        public void rewardComplete() { r("rComplete"); }
        public void rewardDismiss() { r("rDismiss"); }
        public void rewardPrepare() { r("rPrepare"); }
        public void rewardRelease() { r("rRelease"); }
        public void rewardAdRequest(zzs q) { r("rRequest", q); }
        public void rewardAdConfig(zze c) { r("rConfig", c); }
        public void rewardParams(NotifyPayload n, String a, String b) { r("rParams", n, a, b); }
    }

    /**
     * Fires every event once in a fixed order, so the log shows the dispatch order for each event.
     */
    void fireAll(ListenerMultiplexer m) {
        m.pauseListeners(); m.stopListeners(); m.resumeListeners(); m.clearListeners();
        m.notifyErrorCode(7); m.onEventMessage("n", "d"); m.onLoad(); m.onStart();
        m.onAdRequest(s); m.onAdConfig(e); m.onClose(); m.onOpen(); m.notifyParams(p, "x", "y");
        m.onRefresh(); m.onShow(); m.onComplete(); m.onDismiss(); m.onPrepare(); m.onRelease();
        m.onPrepareDisplay();
    }

    @Test
    public void fansOutToSetListeners() {
        ListenerMultiplexer m = new ListenerMultiplexer();
        ListenerMultiplexer.setInterstitialListener(m, spy(InterstitialAdListener.class, "i."));
        ListenerMultiplexer.setAppEventListener(m, spy(AppEventHandler.class, "a."));
        ListenerMultiplexer.setBannerListener(m, spy(BannerAdListener.class, "b."));
        ListenerMultiplexer.setRewardListener(m, new Reward());
        fireAll(m);
        // For example, onRelease alone reaches all four slots (interstitial, app event, reward,
        // banner). onAdRequest goes interstitial, reward, banner, while onAdConfig reaches reward
        // before interstitial. notifyErrorCode(7) reaches only the banner, which gets the 7.
        assertEquals(Arrays.asList("i.interstitialPause", "rPause", "b.bannerStop",
                "i.interstitialResume", "a.appEventResume", "b.bannerClear", "b.bannerError", 7,
                "i.interstitialEvent", "n", "d", "b.bannerLoad", "b.bannerStart",
                "i.interstitialAdRequest", s, "rRequest", s, "b.bannerAdRequest", s,
                "rConfig", e, "i.interstitialAdConfig", e, "b.bannerClose", "rOpen",
                "i.interstitialParams", p, "x", "y", "rParams", p, "x", "y",
                "i.interstitialRefresh", "rRefresh", "i.interstitialShow",
                "i.interstitialComplete", "rComplete", "i.interstitialDismiss", "rDismiss",
                "i.interstitialPrepare", "rPrepare", "i.interstitialRelease", "a.appEventRelease",
                "rRelease", "b.bannerRelease", "b.bannerPrepareDisplay"), log);

        // Replace one slot, clear the rest: empty slots are skipped.
        log.clear();
        // Setting a slot replaces its listener rather than adding one, and null empties it: only
        // the new A. tag may appear.
        ListenerMultiplexer.setAppEventListener(m, spy(AppEventHandler.class, "A."));
        ListenerMultiplexer.setInterstitialListener(m, null);
        ListenerMultiplexer.setBannerListener(m, null);
        ListenerMultiplexer.setRewardListener(m, null);
        fireAll(m);
        // Of all the events, only resume and release reach the app-event slot.
        assertEquals(Arrays.asList("A.appEventResume", "A.appEventRelease"), log);
    }
}
