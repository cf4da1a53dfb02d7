// Stand-in for the ad SDK's internal object wrapper binder interface.
package unnamed;

import android.os.IInterface;

public interface RemoteObjectWrapper extends IInterface {
}
