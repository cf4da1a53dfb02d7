// Stand-in for the ad SDK's internal event listener.
package unnamed;

public interface AdEventListener {
    void onEventMessage(String name, String data);
}
