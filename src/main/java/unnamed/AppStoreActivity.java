/*
 * Fetches a JSON list of app sections on a background thread, routes the parsed items into static
 * lists by section name, then loads the first three top-app images and picks the first full-screen
 * ad whose package is not installed. All state is held in static fields shared between the
 * activity and its nested task. Both the task constructor and onCreate reset the collections and
 * bump the "posi" launch counter in default preferences. AsyncTask runs doInBackground before
 * onPostExecute, so the lists are filled before the post step reads them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import com.trendingwallpaperapp.flowerclock.livewallpaper.flower.clocklivewallpaper.R;

import java.util.ArrayList;
import java.util.HashMap;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppStoreActivity extends BaseActivity {

    /**
     * Constructed on the caller's thread; doInBackground fills the static lists off the main
     * thread, and onPostExecute then uses them on the main thread.
     */
    public static class LoadAppsTask extends AsyncTask<Void, Void, Void> {
        /**
         * Fresh collections here mean a new task starts from empty lists, even though the fields
         * are static and shared with the activity.
         */
        public LoadAppsTask(Context context) {
            appContext = context;
            adsEnabled = false;
            itemsByName = new HashMap<>();
            sections = new ArrayList<>();
            topApps = new ArrayList<>();
            fullScreenAds = new ArrayList<>();
            fullApps = new ArrayList<>();
            hasPremium = AppUtils.isPremium(appContext);
            // A failure here is swallowed, so fingerprintPrefs keeps whatever value it held
            // before.
            try {
                fingerprintPrefs = appContext.getSharedPreferences("fingerprint", Context.MODE_PRIVATE);
            } catch (Exception e) {
            }
            // Count launches in the "posi" preference
            try {
                SharedPreferences sfp = PreferenceManager.getDefaultSharedPreferences(appContext);
                prefs = sfp;
                // The value is read before it is written back, so launchCount holds the count from
                // before this launch: a stored 4 leaves launchCount at 4 and the preference at 5.
                setLaunchCount(sfp.getInt("posi", 0));
                SharedPreferences.Editor edit = prefs.edit();
                edit.putInt("posi", getLaunchCount() + 1);
                edit.commit();
            } catch (Exception e2) {
            }
            if (AppUtils.isPremium(appContext)) {
                prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
            } else {
                prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
            }
        }

        @Override
        public void onPostExecute(Void result) {
            // Indexes 0 to 2 are read directly. With only two top apps, two loads are queued, the
            // third get throws, and the catch skips it.
            try {
                Picasso.with(appContext).load(topApps.get(0).getImage()).into(AppStoreActivity.topImageOne);
                Picasso.with(appContext).load(topApps.get(1).getImage()).into(AppStoreActivity.topImageTwo);
                Picasso.with(appContext).load(topApps.get(2).getImage()).into(AppStoreActivity.topImageThree);
            } catch (Exception unused) {
            }
            // Sorting first means the scan below picks the first uninstalled ad in the order
            // sortItems leaves.
            new AppUtils().sortItems(fullScreenAds);
            // Pick the first full screen ad whose app is not installed yet
            int i = 0;
            // If the list is empty or every ad's package is installed, pendingAdUrl and
            // pendingAdPackage keep their previous values.
            while (true) {
                if (i >= fullScreenAds.size()) {
                    break;
                } else if (!AppUtils.isAppInstalled(fullScreenAds.get(i).getPackageName(), appContext)) {
                    pendingAdUrl = fullScreenAds.get(i).getUrl();
                    pendingAdPackage = fullScreenAds.get(i).getPackageName();
                    break;
                } else {
                    i++;
                }
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                //receive data from server
                String url = "https://gist.githubusercontent.com/example-user/appstore-gist/raw/appstore";
                responseText = HttpFetcher.fetch(url);
            } catch (Exception unused) {
            }
            // If the fetch failed, responseText may be null or stale: null is not parsed, and
            // nothing is added.
            if (responseText == null) {
                return null;
            }
            try {
                //put received data in json array
                sectionsJson = new JSONArray(responseText);
                for (int i = 0; i < sectionsJson.length(); i++) {
                    AppSection section = new AppSection();
                    currentItems = new ArrayList<>();

                    //get items for sections
                    currentSection = sectionsJson.getJSONObject(i);
                    itemsJson = currentSection.getJSONArray("items");
                    section.setName(currentSection.getString("name"));
                    // Section names decide the destination: TOP3, FULL SCREEN ADS and FULL each go
                    // to their own list, and any other name becomes an AppSection.
                    if (currentSection.getString("name").equals("TOP3")) {
                        for (int j = 0; j < itemsJson.length(); j++) {
                            // A missing key in any item throws JSONException, which ends the whole
                            // parse at the catch below. Items already added stay in their lists.
                            topApps.add(AppStoreActivity.parseAppItem(j, itemsJson));
                        }
                        AppUtils appUtils = new AppUtils();
                        appUtils.sortItems(topApps);
                    } else if (currentSection.getString("name").equals("FULL SCREEN ADS")) {
                        for (int j = 0; j < itemsJson.length(); j++) {
                            fullScreenAds.add(AppStoreActivity.parseAppItem(j, itemsJson));
                        }
                    } else if (currentSection.getString("name").equals("FULL")) {
                        for (int j = 0; j < itemsJson.length(); j++) {
                            fullApps.add(AppStoreActivity.parseAppItem(j, itemsJson));
                        }
                    } else {
                        for (int j = 0; j < itemsJson.length(); j++) {
                            AppItem item = AppStoreActivity.parseAppItem(j, itemsJson);
                            currentItems.add(item);
                            // A later item with the same name replaces the earlier one in the map,
                            // while both stay in the section's list.
                            itemsByName.put(item.name, item);
                        }
                        section.setItems(currentItems);
                        sections.add(section);
                    }
                }
            } catch (JSONException e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }
    }


    public static Boolean hasPremium;
    public static boolean adsEnabled;
    public static int launchCount;
    /**
     * Set by onPostExecute to the URL and package of the chosen full-screen ad.
     */
    public static String pendingAdUrl;
    public static String pendingAdPackage;
    public static ArrayList<AppItem> fullScreenAds;
    /**
     * This field and sectionsJson, itemsJson and currentSection are scratch state for the parse
     * loop, overwritten for each section.
     */
    public static ArrayList<AppItem> currentItems;
    public static JSONArray sectionsJson;
    public static JSONArray itemsJson;
    public static ArrayList<AppItem> topApps;
    public static ArrayList<AppItem> fullApps;
    public static ArrayList<AppSection> sections;
    public static String responseText;
    public static Context appContext;
    public static JSONObject currentSection;
    public static SharedPreferences fingerprintPrefs;
    /**
     * Holds items from ordinary sections only, keyed by item name.
     */
    public static HashMap<String, AppItem> itemsByName;
    public static ImageView topImageOne;
    public static ImageView topImageTwo;
    public static ImageView topImageThree;
    public static SharedPreferences prefs;

    public static int getLaunchCount() {
        return launchCount;
    }

    public static int setLaunchCount(int val) {
        launchCount = val;
        return val;
    }

    /**
     * Every listed key is required. getString, getBoolean and getInt throw JSONException when a
     * key is absent or cannot be coerced, so "order" must be numeric and "is_web" boolean.
     */
    public static AppItem parseAppItem(int index, JSONArray items) throws JSONException {
        JSONObject obj = items.getJSONObject(index);
        AppItem item = new AppItem();
        item.setName(obj.getString("name"));
        item.setBanner(obj.getString("banner"));
        item.setCategory(obj.getString("category"));
        item.setApp(obj.getString("app"));
        item.setDesc(obj.getString("desc"));
        item.setDownloads(obj.getString("downloads"));
        item.setId(obj.getString("id"));
        item.setImage(obj.getString("image"));
        item.setIsWeb(obj.getBoolean("is_web"));
        item.setOrder(obj.getInt("order"));
        item.setPackageName(obj.getString("package_name"));
        item.setRating(obj.getString("rating"));
        item.setTrackingUrl(obj.getString("tracking_url"));
        item.setUrl(obj.getString("url"));
        return item;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView, so the layout is inflated into a window that
        // already has no status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.classysilverclock_scrll);
        // These collections are reset to empty on each creation, so content parsed by an earlier
        // task is dropped.
        itemsByName = new HashMap<>();
        sections = new ArrayList<>();
        topApps = new ArrayList<>();
        fullScreenAds = new ArrayList<>();
        fullApps = new ArrayList<>();

        AppUtils.isPremium(getApplicationContext());

        try {
            getSharedPreferences("fingerprint", Context.MODE_PRIVATE);
        } catch (Exception unused) {
        }
        // Count launches in the "posi" preference
        try {
            SharedPreferences sfp = PreferenceManager.getDefaultSharedPreferences(this);
            prefs = sfp;
            // Like the task constructor, this reads the old value and stores it plus one. Each
            // activity creation counts as one launch.
            launchCount = sfp.getInt("posi", 0);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt("posi", launchCount + 1);
            edit.commit();
        } catch (Exception unused2) {
        }
        if (AppUtils.isPremium(getApplicationContext())) {
            prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        } else {
            prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        }
        AppUtils.isPremium(getApplicationContext());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }
}
