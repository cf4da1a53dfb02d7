package unnamed;

import com.trendingwallpaperapp.flowerclock.livewallpaper.flower.clocklivewallpaper.R;

/**
 * App-wide settings of the main screen.
 */
public class AppConfig {
    // false: Back on the main screen returns to the home page instead of leaving the app.
    public static boolean exitOnBack = false;
    // This app's own page in the store, opened by the Gift menu item.
    public static String storeUrl = "market://details?id=" + R.class.getPackage().getName();
}
