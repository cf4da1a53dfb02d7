// Stand-in for the media library's listener that takes an EventConsumer (bundled).
package unnamed;

public interface ConsumerReceiver {
    void receive(EventConsumer consumer);
}
