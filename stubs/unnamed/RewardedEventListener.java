// Stand-in for the ad SDK's internal rewarded event listener.
package unnamed;

public interface RewardedEventListener {
    void notifyParams(NotifyPayload payload, String s, String s2);
    void onComplete();
}
