// Stand-in for the ad SDK's internal call that is handed a listener.
package unnamed;

public interface ListenerCall {
    void accept(Object listener);
}
