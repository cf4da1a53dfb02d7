// Stand-in for the ad SDK's internal RTB init callback binder interface.
package unnamed;

import android.os.IInterface;

public interface RtbInitListener extends IInterface {
}
