// Stand-in for the ad SDK's internal failure listener.
package unnamed;

public interface AdFailureListener {
    void notifyErrorCode(int errorCode);
}
