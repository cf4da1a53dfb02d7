/*
 * Drives the main activity under Robolectric and checks its pages, side menu and menu actions.
 * Each test first calls FeedFixture.root(), builds the activity and waits until a fragment is
 * attached. It then acts through real touches, direct onClick calls or onBackPressed, and reads
 * back the shown fragment, started intents, toasts or preferences. AppConfig.exitOnBack is static
 * and shared by all tests, so restore() resets it after each one. The last test builds
 * SettingsActivity on its own and checks its clock picker and size bar.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.example.admin.analogclock.Classyclock_ClockSelectionActivity;
import com.example.admin.analogclock.Classyclock_MainActivity;
import com.example.admin.analogclock.Classyclock_MyWallpaperService;
import com.trendingwallpaperapp.flowerclock.livewallpaper.flower.clocklivewallpaper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    Classyclock_MainActivity activity;

    @Before
    public void start() throws Exception {
        // Runs before the activity is built, so whatever it prepares is in place when setup()
        // runs.
        FeedFixture.root();
        activity = Robolectric.buildActivity(Classyclock_MainActivity.class).setup().get();
        // The wait holds until the fragment manager lists at least one fragment, so shown() and
        // the touch tests find a page in place.
        FeedFixture.waitFor(() -> false == activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @After
    public void restore() {
        // Because the flag is static, a true left by backShowsHomeOrLeaves would carry into every
        // later test in the same run.
        AppConfig.exitOnBack = false;
    }

    Object shown() throws InterruptedException {
        FeedFixture.waitFor(() -> true);
        // Returns whatever fragment now fills R.id.main_fragment; tests tell the page apart by its
        // class.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    /**
     * Taps at (dx, dy) pixels from the view's top-left corner in window coordinates, sent through
     * the activity so normal hit testing picks the receiver; a view at (0, 100) touched with 5, 5
     * gets events at (5, 105).
     */
    void touch(View view, int dx, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN and UP share one timestamp, so the tap has zero duration and no meta keys.
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + dx, at[1] + dy, 0));
        }
        // View click handling is posted on ACTION_UP, so the looper is run before the caller
        // asserts on the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsOnTheHomePageWithTheAdDatePreference() throws Exception {
        assertTrue(shown() instanceof HomeFragment);
        // The default is false, so a missing "bool" key fails the check just as a stored false
        // would.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("bool", false));
        assertEquals(activity.getColor(R.color.colorPrimary), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void menuButtonTouchesToggleTheMenuAndTheContentClosesIt() throws Exception {
        List<String> heard = new ArrayList<>();
        // The listener logs every callback in order, so the final check proves each toggle fired
        // exactly one open or close.
        activity.sideMenu.setMenuListener(new NavigationHelper.MenuListener() {
            public void onMenuOpened() { heard.add("opened"); }
            public void onMenuClosed() { heard.add("closed"); }
        });
        View button = activity.findViewById(R.id.title_bar_left_menu);
        touch(button, 5, 5);
        assertTrue(activity.sideMenu.opened);
        // An open menu shrinks the content to 0.7 of its width; the 0.001 tolerance absorbs float
        // rounding.
        assertEquals(0.7f, activity.sideMenu.content.getScaleX(), 0.001f);
        // The open menu's items take touches; the content below the title bar closes the menu.
        touch(activity.findViewById(R.id.main_fragment), 5, 5);
        assertFalse(activity.sideMenu.opened);
        // Reopens the menu so that choosing an item can be checked to switch the page and close
        // the menu in one tap.
        touch(button, 5, 5);
        touch(activity.settingsItem, 5, 5);
        assertTrue(shown() instanceof SettingsFragment);
        assertFalse(activity.sideMenu.opened);
        // Two open and close pairs: the first closed by touching the content, the second by
        // choosing Settings.
        assertEquals("[opened, closed, opened, closed]", heard.toString());
    }

    @Test
    public void backShowsHomeOrLeaves() throws Exception {
        // onClick is called directly, so no open menu or touch is needed to reach the settings
        // page.
        activity.onClick(activity.settingsItem);
        assertTrue(shown() instanceof SettingsFragment);
        activity.onBackPressed();
        assertTrue(shown() instanceof HomeFragment);
        assertFalse(activity.isFinishing());
        // With the flag set, back from the home page finishes the activity instead of staying on
        // it.
        AppConfig.exitOnBack = true;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void giftOpensTheStorePageOrTellsThatNothingCan() {
        activity.onClick(activity.giftItem);
        // getNextStartedActivity removes the intent it returns, so a later call sees only newer
        // starts.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(AppConfig.storeUrl, started.getDataString());
        assertEquals("market://details?id=" + activity.getPackageName(), AppConfig.storeUrl);
        // With this set, starting an intent that nothing resolves throws
        // ActivityNotFoundException, which drives the second click into its error path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.onClick(activity.giftItem);
        // The failed start is reported with a toast rather than an exception.
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setWallpaperOpensTheChooserOrTheSettings() {
        activity.onClick(activity.wallpaperItem);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", started.getAction());
        // The extra names the wallpaper service class, so the system chooser can preselect this
        // app's live wallpaper.
        assertEquals(new ComponentName(activity, Classyclock_MyWallpaperService.class),
                started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.onClick(activity.wallpaperItem);
        // When the chooser can't be started, the click falls back to opening SettingsActivity.
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsOpenThePickerAndKeepTheClockSize() {
        // Built without the main activity, so the settings screen must work when opened on its
        // own.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.select_clock).performClick();
        assertEquals(Classyclock_ClockSelectionActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        ((SeekBar) settings.findViewById(R.id.clock_size)).setProgress(7);
        assertEquals(7, ClockPrefs.getSizeIndex(settings));
        assertEquals(10, ((SeekBar) settings.findViewById(R.id.clock_size)).getMax());
    }
}
