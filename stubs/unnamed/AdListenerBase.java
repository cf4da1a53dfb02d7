// Stand-in for the ad SDK's internal listener base class.
package unnamed;

public abstract class AdListenerBase {
    public abstract void onOpen();
}
