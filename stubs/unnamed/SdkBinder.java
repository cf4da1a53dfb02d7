// Stand-in for the ad SDK's internal SDK binder interface binder interface.
package unnamed;

import android.os.IInterface;

public interface SdkBinder extends IInterface {
}
