// Stand-in for the ad SDK's internal RTB banner callback binder interface.
package unnamed;

import android.os.IInterface;

public interface RtbBannerListener extends IInterface {
}
