/*
 * Checks the two "more apps" pages hosted inside the main screen's home fragment. Their icons are
 * filled from more-apps.json, which FeedFixture serves, and a tapped icon asks a yes/no dialog,
 * then opens a store page. Some tests change the feed file on disk and restore it in finally
 * blocks, since later tests read the same file. Others set no active network, or remove the pages
 * before their load finishes, to check that tasks are skipped or cancelled. page() builds a fresh
 * activity on each call, so one test can build several.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.admin.analogclock.Classyclock_MainActivity;
import com.trendingwallpaperapp.flowerclock.livewallpaper.flower.clocklivewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import org.json.JSONArray;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreAppsPagesTest {
    // The colours of the feed's images i1.png to i12.png.
    static final int[] IMAGES = {0xFFE53935, 0xFF8E24AA, 0xFF3949AB, 0xFF039BE5, 0xFF00897B, 0xFF7CB342,
            0xFFFDD835, 0xFFFB8C00, 0xFF6D4C41, 0xFF546E7A, 0xFFD81B60, 0xFF00ACC1};

    Classyclock_MainActivity activity;

    /**
     * Builds a new main activity, waits until the page view with the given id exists, then finds
     * that page as a child of the fragment in main_fragment.
     */
    Fragment page(int id) throws Exception {
        FeedFixture.root();
        activity = Robolectric.buildActivity(Classyclock_MainActivity.class).setup().get();
        FeedFixture.waitFor(() -> activity.findViewById(id) != null);
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment)
                .getChildFragmentManager().findFragmentById(id);
    }

    void assertIconsShowImages(View page, int first, int last) throws Exception {
        // Icon images load asynchronously, so the wait holds until every icon in the range shows
        // its colour; the loop then repeats each check with the icon's name in the message.
        FeedFixture.waitFor(() -> java.util.stream.IntStream.rangeClosed(first, last)
                .allMatch(i -> AppStoreTest.color(page.findViewById(icon(i))) == IMAGES[i - 1]));
        for (int i = first; i <= last; i++) {
            // IMAGES is zero-based, so icon 7 is checked against IMAGES[6].
            assertEquals("icon" + i, IMAGES[i - 1], AppStoreTest.color(page.findViewById(icon(i))));
        }
    }

    /**
     * Icon ids are looked up by name, icon1 to icon12; getIdentifier gives 0 when no such id
     * exists.
     */
    static int icon(int number) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier("icon" + number, "id",
                RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Taps the icon, then Yes, and returns the package of the store page opened. */
    String open(FragmentActivity host, View page, int number) {
        page.findViewById(icon(number)).performClick();
        // Presses Yes on the newest dialog, the one the icon tap just opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the looper so the work posted by the Yes button, including the store intent,
        // happens before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Strips the store URI prefix, leaving only the package name the icon points to.
        return started.getDataString().replace("market://details?id=", "");
    }

    @Test
    public void firstPageShowsItemsOneToSixAndOpensTheirStorePages() throws Exception {
        View page = page(R.id.page_one).getView();
        assertIconsShowImages(page, 1, 6);
        assertEquals("com.example.app3", open(activity, page, 3));
    }

    @Test
    public void secondPageShowsItemsSevenToTwelveAndOpensTheirStorePages() throws Exception {
        View page = page(R.id.page_two).getView();
        assertIconsShowImages(page, 7, 12);
        assertEquals("com.example.app12", open(activity, page, 12));
    }

    @Test
    public void failedFeedShowsItsMessageAndOfflinePageStaysBare() throws Exception {
        Path feed = FeedFixture.root().resolve("more-apps.json");
        Path away = feed.resolveSibling("away.json");
        // With the file gone the feed request fails; the check below expects the page's message to
        // include 404.
        Files.move(feed, away);
        WallpaperPreviewFragment first;
        try {
            first = (WallpaperPreviewFragment) page(R.id.page_one);
            FeedFixture.waitFor(() -> first.noConnectMessage.getVisibility() == View.VISIBLE);
        } finally {
            // Restored in finally so later tests find the full feed even if the wait times out.
            Files.move(away, feed);
        }
        assertTrue(first.noConnectMessage.getText().toString().contains("404"));

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the pages neither start a load task nor bind their icons, so both
        // stay null.
        shadowOf(manager).setActiveNetworkInfo(null);
        WallpaperPreviewFragment offline = (WallpaperPreviewFragment) page(R.id.page_one);
        assertNull(offline.previewTask);
        assertNull(offline.iconView1);
        PreviewFragment2 offline2 = (PreviewFragment2) page(R.id.page_two);
        assertNull(offline2.icon7View);
    }

    @Test
    public void shortFeedFillsTheIconsItHasAndTheOthersOpenNothing() throws Exception {
        Path feed = FeedFixture.root().resolve("more-apps.json");
        byte[] full = Files.readAllBytes(feed);
        // Keeps only the first five feed items, so page one lacks item 6 and page two gets none of
        // 7 to 12.
        JSONArray items = new JSONArray(new String(full, "UTF-8"));
        JSONArray five = new JSONArray();
        for (int i = 0; i < 5; i++) {
            five.put(items.get(i));
        }
        Files.write(feed, five.toString().getBytes("UTF-8"));
        View first;
        PreviewFragment2 second;
        PreviewFragment same = PreviewFragment.newInstance(0);
        try {
            first = page(R.id.page_one).getView();
            second = (PreviewFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment)
                    .getChildFragmentManager().findFragmentById(R.id.page_two);
            assertIconsShowImages(first, 1, 5);
            // commitNow attaches the fragment at once, so its view exists before its icons are
            // checked.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, same).commitNow();
            assertIconsShowImages(same.getView(), 1, 5);
        } finally {
            Files.write(feed, full);
        }
        // Page two got the same five items: none for its icons.
        FeedFixture.waitFor(() -> second.previewTask.getStatus() == AsyncTask.Status.FINISHED);
        first.findViewById(icon(6)).performClick();
        second.getView().findViewById(icon(8)).performClick();
        same.getView().findViewById(icon(6)).performClick();
        // Icons without a feed item open no dialog when tapped.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void pageLeftBeforeItsFeedArrivesDropsTheLoad() throws Exception {
        FeedFixture.root();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WallpaperPreviewFragment first = WallpaperPreviewFragment.newInstance(0);
        PreviewFragment2 second = PreviewFragment2.newInstance(1);
        PreviewFragment same = PreviewFragment.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first)
                .add(android.R.id.content, second).add(android.R.id.content, same).commitNow();
        // Removed in the same pass they were added, before any load can finish.
        host.getSupportFragmentManager().beginTransaction().remove(first).remove(second).remove(same).commitNow();
        AsyncTask<?, ?, ?>[] tasks = {first.previewTask, second.previewTask, same.previewTask};
        // A cancelled AsyncTask still reaches FINISHED, so the wait ends and isCancelled tells
        // whether the load was dropped.
        FeedFixture.waitFor(() -> Arrays.stream(tasks).allMatch(t -> t.getStatus() == AsyncTask.Status.FINISHED));
        for (AsyncTask<?, ?, ?> task : tasks) {
            assertTrue(task.isCancelled());
        }
    }

    @Test
    public void previewFragmentIsTheSamePage() throws Exception {
        FeedFixture.root();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreviewFragment fragment = PreviewFragment.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Shows items 1 to 6 and opens store pages just like the first page.
        assertIconsShowImages(fragment.getView(), 1, 6);
        assertEquals("com.example.app5", open(host, fragment.getView(), 5));
    }
}
