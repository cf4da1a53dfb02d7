// Stand-in for the ad SDK's internal named flag with a default value.
package unnamed;

public final class AdFlag {
    public final String name;
    public final Object defaultValue;

    public AdFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
