// Stand-in for the ad SDK's internal load listener.
package unnamed;

import com.google.android.gms.ads.internal.client.zzs;

public interface AdLoadListener {
    void onLoad();
    void onStart();
    void onRefresh();
    void onAdRequest(zzs request);
}
