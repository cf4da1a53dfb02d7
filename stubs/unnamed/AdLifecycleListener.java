// Stand-in for the ad SDK's internal lifecycle listener.
package unnamed;

public interface AdLifecycleListener {
    void pauseListeners();
    void stopListeners();
    void resumeListeners();
    void clearListeners();
    void onRelease();
}
