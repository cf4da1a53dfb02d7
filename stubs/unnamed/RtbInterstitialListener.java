// Stand-in for the ad SDK's internal RTB interstitial callback binder interface.
package unnamed;

import android.os.IInterface;

public interface RtbInterstitialListener extends IInterface {
}
