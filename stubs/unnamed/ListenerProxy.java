// Stand-in for the ad SDK's internal proxy bound to a listener multiplexer.
package unnamed;

public final class ListenerProxy {
    public final ListenerMultiplexer multiplexer;
    public final Object target;

    public ListenerProxy(ListenerMultiplexer multiplexer, Object target) {
        this.multiplexer = multiplexer;
        this.target = target;
    }
}
