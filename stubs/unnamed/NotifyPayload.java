// Stand-in for the ad SDK's internal payload passed with notifyParams; nothing is called on it.
package unnamed;

public class NotifyPayload {
}
