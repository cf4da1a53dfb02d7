// Stand-in for the ad SDK's internal RTB adapter callback binder interface.
package unnamed;

import android.os.IInterface;

public interface RtbCallback extends IInterface {
}
