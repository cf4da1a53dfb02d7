// Stand-in for the ad SDK's internal flag table.
package unnamed;

public final class AdFlags {
    public static final AdFlag APP_OPEN_VERSION_THRESHOLD = new AdFlag("app_open_version_threshold", 3);
    public static final AdFlag APP_SWITCHED_SIGNAL = new AdFlag("app_switched_signal", Boolean.TRUE);
}
