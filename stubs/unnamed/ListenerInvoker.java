// Stand-in for the media library's listener event (bundled): invoked with each listener.
package unnamed;

public interface ListenerInvoker {
    void invoke(Object action);
}
