// Stand-in for the ad SDK's internal metadata listener.
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface AdMetadataListener {
    void onAdConfig(zze config);
}
