/*
 * Hands the stored consumer to each invoked action, which must be a ConsumerReceiver or the cast
 * throws.
 */
package unnamed;

public final class ActionForwarder implements ListenerInvoker {
  public final EventConsumer consumer;

  @Override
  public final void invoke(Object action) {
    ((ConsumerReceiver) action).receive(this.consumer);
  }

  public ActionForwarder(EventConsumer consumer) {
    this.consumer = consumer;
  }
}
