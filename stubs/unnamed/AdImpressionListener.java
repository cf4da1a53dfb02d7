// Stand-in for the ad SDK's internal impression listener.
package unnamed;

public interface AdImpressionListener {
    void onPrepare();
    void onPrepareDisplay();
}
