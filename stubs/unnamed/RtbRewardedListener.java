// Stand-in for the ad SDK's internal RTB rewarded callback binder interface.
package unnamed;

import android.os.IInterface;

public interface RtbRewardedListener extends IInterface {
}
