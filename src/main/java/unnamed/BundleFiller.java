/*
 * Adds request signals to a Bundle passed in as an Object. An "app_open_version" marker, an
 * "app_switched" flag and an "avo" letter are each added only when a FlagStore value or a
 * constructor field allows it.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzcfo;

public final class BundleFiller implements BundleContributor {
    public final zzw adSizeInfo;
    public final boolean appSwitched;
    public final zzcfo appOpenConfig;

    public BundleFiller(zzw adSizeInfo, zzcfo appOpenConfig, boolean appSwitched) {
        this.adSizeInfo = adSizeInfo;
        this.appOpenConfig = appOpenConfig;
        this.appSwitched = appSwitched;
    }

    @Override
    public final void contribute(Object obj) {
        Bundle bundle = (Bundle) obj;
        int threshold = (Integer) FlagStore.getInstance().getValue(AdFlags.APP_OPEN_VERSION_THRESHOLD);
        // With a threshold of 3, e of 3 or more puts "2"; e of 2 leaves the key unset.
        if (this.appOpenConfig.e >= threshold) {
            bundle.putString("app_open_version", "2");
        }
        if ((Boolean) FlagStore.getInstance().getValue(AdFlags.APP_SWITCHED_SIGNAL)) {
            bundle.putBoolean("app_switched", this.appSwitched);
        }
        zzw adSize = this.adSizeInfo;
        // A null object, or a c other than 1 or 2, leaves "avo" unset.
        if (adSize != null) {
            int i = adSize.c;
            if (i == 1) {
                bundle.putString("avo", "p");
            } else if (i == 2) {
                bundle.putString("avo", "l");
            }
        }
    }
}
