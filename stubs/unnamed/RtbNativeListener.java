// Stand-in for the ad SDK's internal RTB native callback binder interface.
package unnamed;

import android.os.IInterface;

public interface RtbNativeListener extends IInterface {
}
