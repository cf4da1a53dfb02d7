package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helpers of the store feed.
 */
public class AppUtils {

    public static class OrderComparator implements Comparator<AppItem> {
        @Override
        public int compare(AppItem a, AppItem b) {
            return Integer.compare(a.getOrder(), b.getOrder());
        }
    }

    /**
     * The purchase check. No billing service ships with the app, so no purchase can be found and
     * the answer is always unpaid.
     */
    public static boolean isPremium(Context context) {
        return false;
    }

    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Sorts by order, ascending.
     */
    public void sortItems(List<AppItem> items) {
        Collections.sort(items, new OrderComparator());
    }
}
