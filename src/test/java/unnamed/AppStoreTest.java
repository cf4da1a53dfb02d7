/*
 * Robolectric tests of the store feed, run with native graphics so image pixels are real. The
 * first test starts the main screen against the served feed and checks how the feed is split into
 * top apps, ads, full apps and sections, and which ad is chosen. The second test drives the loader
 * directly on a damaged feed and then a missing one. The third test opens the store screen alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.example.admin.analogclock.Classyclock_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStoreTest {

    /**
     * Reads the top-left pixel; any drawable other than a bitmap reads as 0, which the wait below
     * treats as not yet loaded.
     */
    static int color(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) : 0;
    }

    @Test
    public void mainScreenLoadsTheStoreFeedIntoListsAndTopImages() throws Exception {
        // Starts the feed server over a temporary copy of the test feed on first use; later calls
        // reuse it.
        FeedFixture.root();
        // The first full-screen ad, id 4, names this package, so with it installed the pick moves
        // on to id 5, as the pendingAdPackage check expects.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

        // The loader runs in the background, so the test waits until the third image has pixels
        // and an ad has been picked.
        Robolectric.buildActivity(Classyclock_MainActivity.class).setup();
        FeedFixture.waitFor(() -> color(AppStoreActivity.topImageThree) != 0 && AppStoreActivity.pendingAdPackage != null);

        assertEquals(0, AppStoreActivity.launchCount);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("posi", 0));
        // Top apps come out sorted by order, not by feed position.
        assertEquals("[2, 3, 1]", ids(AppStoreActivity.topApps));
        assertEquals("[4, 5]", ids(AppStoreActivity.fullScreenAds));
        assertEquals("[6]", ids(AppStoreActivity.fullApps));
        assertEquals(2, AppStoreActivity.sections.size());
        assertEquals("[7, 8]", ids(AppStoreActivity.sections.get(0).items));
        // itemsByName covers entries up to id 10, beyond the two in the first section.
        assertEquals("7", AppStoreActivity.itemsByName.get("Store 7").id);
        assertEquals("10", AppStoreActivity.itemsByName.get("Store 10").id);
        assertEquals("com.example.store5", AppStoreActivity.pendingAdPackage);
        assertEquals("market://details?id=com.example.store5", AppStoreActivity.pendingAdUrl);
        // The home page shows the top three by order: images 2, 3 and 1 of the feed.
        assertEquals(0xFF8E24AA, color(AppStoreActivity.topImageOne));
        assertEquals(0xFF3949AB, color(AppStoreActivity.topImageTwo));
        assertEquals(0xFFE53935, color(AppStoreActivity.topImageThree));
    }

    @Test
    public void itemWithAMissingKeyStopsTheFeedWhereItGotAndAFailedFetchAddsNothing() throws Exception {
        // This file is served for the store feed; it is changed here and written back in finally
        // so later tests get the good copy.
        Path feed = FeedFixture.root().resolve("example-user/appstore-gist/raw/appstore");
        String good = new String(Files.readAllBytes(feed), "UTF-8");
        // The FULL section's item lacks its rating: the two sections before it are read.
        int full = good.indexOf("\"FULL\"");
        // Only the text after the first FULL loses its rating, so the sections before it stay
        // intact.
        String broken = good.substring(0, full) + good.substring(full).replaceFirst("\"rating\": \"4.5\",", "");
        Files.write(feed, broken.getBytes("UTF-8"));
        // Cleared so the check below sees only a pick made in this run.
        AppStoreActivity.pendingAdPackage = null;
        try {
            // Runs the task's steps directly on the test thread: the background load, then the
            // result step.
            AppStoreActivity.LoadAppsTask task = new AppStoreActivity.LoadAppsTask(RuntimeEnvironment.getApplication());
            task.doInBackground();
            task.onPostExecute(null);
        } finally {
            Files.write(feed, good.getBytes("UTF-8"));
        }
        assertEquals("[2, 3, 1]", ids(AppStoreActivity.topApps));
        assertEquals("[4, 5]", ids(AppStoreActivity.fullScreenAds));
        assertEquals("[]", ids(AppStoreActivity.fullApps));
        assertEquals(0, AppStoreActivity.sections.size());
        // Nothing is installed in this run, so the first ad is picked.
        assertEquals("com.example.installed", AppStoreActivity.pendingAdPackage);

        // A first fetch that fails leaves no text to read.
        AppStoreActivity.responseText = null;
        // With the file moved away the fetch fails; finally puts it back either way.
        Path away = feed.resolveSibling("away");
        Files.move(feed, away);
        try {
            new AppStoreActivity.LoadAppsTask(RuntimeEnvironment.getApplication()).doInBackground();
        } finally {
            Files.move(away, feed);
        }
        // The earlier run left 2, 3, 1 here, so an empty list shows that a failed load resets
        // topApps rather than keeping old entries.
        assertEquals("[]", ids(AppStoreActivity.topApps));
    }

    @Test
    public void storeScreenShowsItsLayoutAndCountsTheLaunch() {
        AppStoreActivity activity = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
        assertEquals(android.widget.ScrollView.class,
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getClass());
        // Opening this screen alone also sets posi to 1 and leaves launchCount at 0.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("posi", 0));
        assertEquals(0, AppStoreActivity.launchCount);
    }

    /**
     * Joins ids the way List.toString prints them, so an empty list reads "[]".
     */
    static String ids(java.util.List<AppItem> items) {
        StringBuilder out = new StringBuilder();
        for (AppItem item : items) {
            out.append(out.length() == 0 ? "" : ", ").append(item.id);
        }
        return "[" + out + "]";
    }
}
