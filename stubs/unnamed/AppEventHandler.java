// Stand-in for the ad SDK's internal app event handler.
package unnamed;

public interface AppEventHandler {
    void appEventResume();
    void appEventRelease();
}
