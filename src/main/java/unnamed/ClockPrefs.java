/*
 * Static wrapper over the app's default shared preferences that stores three int choices under
 * fixed keys. Each saver writes with apply, so the disk write is asynchronous, but later reads in
 * the same process see the new value at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The clock picker's and the settings' choices, read by the wallpaper on every frame: face,
 * background and size step, each 0 until saved.
 */
public class ClockPrefs {
    public static final String CLOCK_INDEX = "clock_index";
    public static final String BACKGROUND_INDEX = "background_index";
    public static final String SIZE_INDEX = "size_index";

    /**
     * Every getter and saver goes through here, so the three values share one preferences file
     * with whatever else the app stores there.
     */
    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getClockIndex(Context context) {
        return getPrefs(context).getInt(CLOCK_INDEX, 0);
    }

    public static void saveClockIndex(Context context, int index) {
        getPrefs(context).edit().putInt(CLOCK_INDEX, index).apply();
    }

    public static int getBackgroundIndex(Context context) {
        return getPrefs(context).getInt(BACKGROUND_INDEX, 0);
    }

    public static void saveBackgroundIndex(Context context, int index) {
        getPrefs(context).edit().putInt(BACKGROUND_INDEX, index).apply();
    }

    public static int getSizeIndex(Context context) {
        return getPrefs(context).getInt(SIZE_INDEX, 0);
    }

    /**
     * No range check here; the settings bar sends 0 to 10, and at step 10 the wallpaper test
     * expects a 190 px face against 160 px at step 0.
     */
    public static void saveSizeIndex(Context context, int index) {
        getPrefs(context).edit().putInt(SIZE_INDEX, index).apply();
    }
}
