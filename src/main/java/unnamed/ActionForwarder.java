package unnamed;

public final class ActionForwarder implements ListenerInvoker {
  public final EventConsumer consumer;

  @Override
  public final void invoke(Object action) {
    EventConsumer consumer = this.consumer;
    ((ConsumerReceiver) action).receive(consumer);
  }

  public ActionForwarder(EventConsumer consumer) {
    this.consumer = consumer;
  }
}
