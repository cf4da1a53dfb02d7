// Stand-in for the ad SDK's internal open/close listener.
package unnamed;

public interface AdOpenListener {
    void onShow();
    void onClose();
    void onDismiss();
}
