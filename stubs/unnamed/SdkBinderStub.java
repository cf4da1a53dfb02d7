// Stand-in for the ad SDK's SDK binder stub: turns a binder into an SdkBinder.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class SdkBinderStub {
    public static final String DESCRIPTOR = SdkBinder.class.getName();

    public static SdkBinder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof SdkBinder ? (SdkBinder) local : new Proxy(binder);
    }

    private static final class Proxy extends RemoteProxy implements SdkBinder {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
