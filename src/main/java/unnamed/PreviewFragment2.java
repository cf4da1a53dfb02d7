/*
 * Shows six preview icons filled from a remote feed and lets the user open a store page for any of
 * them. When the view is created and ConnectionChecker reports a connection, it creates five empty
 * parallel lists, starts a PreviewTask that fetches the feed from the string-resource URL on a
 * background thread, and attaches click listeners to icons 7 to 12 and the preview image. When the
 * task finishes on the main thread, it hides the progress bar, then either shows the exception
 * message or appends the items to the lists and loads the images at indices 6 to 11 into the
 * icons. Tapping icon N checks that entry N-1 exists, asks for confirmation and opens the store
 * page for packageNames entry N-1. Without a connection, none of this is set up.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.trendingwallpaperapp.flowerclock.livewallpaper.flower.clocklivewallpaper.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreviewFragment2 extends Fragment {
    /**
     * One shared loader instance; loadThumbnails configures it before any display call.
     */
    public ImageLoader imageLoader = ImageLoader.getInstance();
    public DisplayImageOptions imageOptions;
    /**
     * Five parallel lists appended in step by addPreviewItems, so index i in each refers to the
     * same feed item. They are created only in onCreateView when connected and are null otherwise.
     */
    public List<String> titles;
    public List<String> imageUrls;
    public List<String> packageNames;
    public List<String> favoriteCounts;
    public List<String> ids;
    /**
     * Boxed copy of the connection result taken at view creation.
     */
    public Boolean isConnected = false;
    public ConnectionChecker connectionChecker;
    /**
     * Most recently started task; each onCreateView replaces it, and onDestroyView cancels it.
     */
    public PreviewTask previewTask = null;
    public ImageView icon12View;
    public ImageView icon9View;
    public ImageView icon8View;
    public ImageView icon7View;
    public ImageView preView;
    public TextView noConnectMessage;
    public ProgressBar newPhotosLoading;
    /**
     * Written on the background thread from the parser's getPosition() after a successful fetch.
     */
    public int totalPhotos;
    public ImageView icon10View;
    public ImageView icon11View;

    /**
     * Stores val in the arguments Bundle under the key "val".
     */
    public static PreviewFragment2 newInstance(int val) {
        PreviewFragment2 fragment = new PreviewFragment2();
        Bundle args = new Bundle();
        args.putInt("val", val);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance, hence the guard.
        if (getArguments() != null) {
            int val = getArguments().getInt("val");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.classysilverclock_fragment_second, container, false);
        this.noConnectMessage = (TextView) rootView.findViewById(R.id.no_connect_message);
        this.newPhotosLoading = (ProgressBar) rootView.findViewById(R.id.new_photos_loading);
        this.connectionChecker = new ConnectionChecker(getContext());
        TextView tresultsTextView = (TextView) rootView.findViewById(R.id.tresults);
        // The check runs once per view creation. When it fails, the view is returned with no
        // lists, no task and no click listeners.
        boolean connected = this.connectionChecker.isConnected();
        this.isConnected = Boolean.valueOf(connected);
        if (connected) {
            // New lists on every view creation, so a recreated view does not append a second copy
            // of the feed to the old items.
            this.titles = new ArrayList();
            this.imageUrls = new ArrayList();
            this.packageNames = new ArrayList();
            this.favoriteCounts = new ArrayList();
            this.ids = new ArrayList();
            // startPreviewDownload already stores the task in previewTask and has called execute()
            // by the time it returns.
            PreviewTask previewTask = startPreviewDownload(R.id.preview_img_loading, getUrl());
            this.previewTask = previewTask;
            // execute() marks the task RUNNING before it returns, so a freshly started task takes
            // the else branch, which binds the fragment again and shows the progress bar again.
            // The log branch is reached for a null task or one that is not running.
            if (previewTask == null || previewTask.getStatus() != AsyncTask.Status.RUNNING) {
                Log.d("downloadPreviewImagesTask", "downloadPreviewImagesTask has executed already");
            } else {
                this.previewTask.setFragment(this);
                this.previewTask.showProgress();
            }
            // Lookups after starting the task are still in time, because onPostExecute is posted
            // to the main thread and cannot run until this method returns.
            this.icon7View = (ImageView) rootView.findViewById(R.id.icon7);
            this.icon8View = (ImageView) rootView.findViewById(R.id.icon8);
            this.icon9View = (ImageView) rootView.findViewById(R.id.icon9);
            this.icon10View = (ImageView) rootView.findViewById(R.id.icon10);
            this.icon11View = (ImageView) rootView.findViewById(R.id.icon11);
            this.icon12View = (ImageView) rootView.findViewById(R.id.icon12);
            this.preView = (ImageView) rootView.findViewById(R.id.pre);
            // Each icon gets its own listener class, tied to one fixed list index (icon7 to entry
            // 6, up to icon12 to entry 11).
            this.icon7View.setOnClickListener(new Icon7ClickListener());
            this.icon8View.setOnClickListener(new Icon8ClickListener());
            this.icon9View.setOnClickListener(new Icon9ClickListener());
            this.icon10View.setOnClickListener(new Icon10ClickListener());
            this.icon11View.setOnClickListener(new Icon11ClickListener());
            this.icon12View.setOnClickListener(new Icon12ClickListener());
            this.preView.setOnClickListener(new PreClickListener());
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView starts a new load; this one must not touch the views it no longer has.
        if (this.previewTask != null) {
            this.previewTask.cancel(true);
        }
    }

    /**
     * Creates a new task on each call, binds it to this fragment and starts it with the URL as its
     * only parameter. It returns the same task it stored in previewTask.
     */
    public final PreviewTask startPreviewDownload(int progressBarId, String targetUrl) {
        this.previewTask = new PreviewTask();
        this.previewTask.setPosition(progressBarId);
        this.previewTask.setFragment(this);
        this.previewTask.execute(targetUrl);
        return this.previewTask;
    }

    /**
     * The feed address comes from a string resource, so getContext() must return a non-null context when
     * this runs.
     */
    public String getUrl() {
        return getContext().getResources().getString(R.string.url);
    }

    /**
     * Appends and does not clear, so calling it twice doubles the lists. An empty result adds
     * nothing. A feed of 12 items fills indices 0 to 11, which is enough for all six icons.
     */
    public void addPreviewItems(ArrayList<HashMap<String, String>> result) {
        for (int i = 0; i <= result.size() - 1; i++) {
            // Every map must hold the title, image, "downloads", "fav" and "id" keys, because a
            // missing key yields null and toString() then throws a NullPointerException.
            String title = result.get(i).get(FetchHelper.TITLE_KEY).toString();
            String url = result.get(i).get(FetchHelper.IMAGE_KEY).toString();
            String downloads = result.get(i).get("downloads").toString();
            String fav = result.get(i).get("fav").toString();
            String id = result.get(i).get("id").toString();
            this.titles.add(title);
            this.imageUrls.add(url);
            // The "downloads" value goes into packageNames, which the store handlers later read as
            // the package id.
            this.packageNames.add(downloads);
            this.favoriteCounts.add(fav);
            this.ids.add(id);
        }
    }

    /**
     * Shows the exception's message in the no-connection text view and makes it visible.
     */
    public void showError(Exception exception) {
        this.noConnectMessage.setText(exception.getMessage());
        this.noConnectMessage.setVisibility(View.VISIBLE);
    }

    public class PreviewTask extends AsyncTask<String, Void, ArrayList<HashMap<String, String>>> {
        /**
         * Set in doInBackground when the fetch throws an IOException, and read afterwards in
         * onPostExecute to choose the error path.
         */
        public Exception exception = null;
        /**
         * onPostExecute reports through this reference, while showProgress and loadThumbnails use
         * the enclosing fragment directly.
         */
        public PreviewFragment2 fragment = null;

        public void setFragment(PreviewFragment2 fragment) {
            this.fragment = fragment;
        }

        @Override
        public ArrayList<HashMap<String, String>> doInBackground(String... URL) {
            // With no parameter, the parser is given an empty string as its address.
            String urlLink = "";
            if (URL.length > 0) {
                urlLink = URL[0];
            }
            // Stays null when the fetch throws, so onPostExecute sees a non-null exception with a
            // null result. Only IOException is caught here.
            ArrayList<HashMap<String, String>> result = null;
            FetchHelper jsonParser = new FetchHelper(urlLink);
            try {
                result = jsonParser.fetchItems();
                // Skipped when fetchItems throws, so totalPhotos keeps its previous value.
                PreviewFragment2.this.totalPhotos = jsonParser.getPosition();
            } catch (IOException e) {
                this.exception = e;
                Log.e("catched_error", e.getMessage(), e);
            }
            return result;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        /**
         * Touches a view, so it must run on the main thread; both callers, onPreExecute and
         * onCreateView, do.
         */
        public void showProgress() {
            PreviewFragment2.this.newPhotosLoading.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPostExecute(ArrayList<HashMap<String, String>> result) {
            super.onPostExecute(result);
            // The progress bar is hidden on success and on failure alike.
            PreviewFragment2.this.newPhotosLoading.setVisibility(View.GONE);
            Exception exc = this.exception;
            // An error takes precedence over a result. A null result with no exception only hides
            // the progress bar.
            if (exc != null) {
                this.fragment.showError(exc);
            } else if (result != null) {
                this.fragment.addPreviewItems(result);
                loadThumbnails();
            }
        }

        /**
         * Indices 6 to 11 fill the six icons; a shorter feed fills the icons it has.
         */
        public final void loadThumbnails() {
            // Configures the shared loader with default settings from the fragment's context. The
            // options below are rebuilt on every call.
            PreviewFragment2.this.imageLoader.init(ImageLoaderConfiguration.createDefault(PreviewFragment2.this.getContext()));
            // Stub while loading, the same fallback image for empty URLs and failures, and RGB_565
            // bitmaps.
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
            builder.showImageOnLoading(R.drawable.stub_image);
            builder.showImageForEmptyUri(R.drawable.image_for_empty_url);
            builder.showImageOnFail(R.drawable.image_for_empty_url);
            builder.cacheInMemory(true);
            builder.cacheOnDisk(true);
            builder.considerExifParams(true);
            builder.bitmapConfig(Bitmap.Config.RGB_565);
            PreviewFragment2.this.imageOptions = builder.build();
            try {
                // Each call queues an asynchronous load. With 9 feed items, icons 7 to 9 get
                // entries 6 to 8, and get(9) throws before icon10 is touched.
                PreviewFragment2.this.imageLoader.displayImage(PreviewFragment2.this.imageUrls.get(6), PreviewFragment2.this.icon7View, PreviewFragment2.this.imageOptions);
                PreviewFragment2.this.imageLoader.displayImage(PreviewFragment2.this.imageUrls.get(7), PreviewFragment2.this.icon8View, PreviewFragment2.this.imageOptions);
                PreviewFragment2.this.imageLoader.displayImage(PreviewFragment2.this.imageUrls.get(8), PreviewFragment2.this.icon9View, PreviewFragment2.this.imageOptions);
                PreviewFragment2.this.imageLoader.displayImage(PreviewFragment2.this.imageUrls.get(9), PreviewFragment2.this.icon10View, PreviewFragment2.this.imageOptions);
                PreviewFragment2.this.imageLoader.displayImage(PreviewFragment2.this.imageUrls.get(10), PreviewFragment2.this.icon11View, PreviewFragment2.this.imageOptions);
                PreviewFragment2.this.imageLoader.displayImage(PreviewFragment2.this.imageUrls.get(11), PreviewFragment2.this.icon12View, PreviewFragment2.this.imageOptions);
            } catch (IndexOutOfBoundsException e) {
                // The feed has fewer items; the remaining icons stay empty.
            }
        }

        /**
         * Returns the task itself so the call can be chained.
         */
        public AsyncTask<String, Void, ArrayList<HashMap<String, String>>> setPosition(int position) {
            return this;
        }
    }

    /**
     * Taps on the preview image do nothing.
     */
    public class PreClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Icon7 shows a Yes/No dialog that back or an outside tap cannot dismiss. Yes opens the store
     * for entry 6, and No closes the dialog.
     */
    public class Icon7ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Nothing to open until the feed has an item for this icon.
            if (PreviewFragment2.this.packageNames.size() <= 6) {
                return;
            }
            // Built from getContext(), so the fragment must still be attached when the icon is
            // tapped.
            AlertDialog.Builder builder = new AlertDialog.Builder(PreviewFragment2.this.getContext());
            builder.setMessage("Are you sure you want to open this app in play store?").setCancelable(false).setPositiveButton("Yes", new Icon7OpenStoreListener()).setNegativeButton("No", new Icon7CancelListener());
            builder.create().show();
        }

        public class Icon7OpenStoreListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Each icon's Yes handler reads the same index it displays, so icon7 uses entry 6;
                // the value comes from packageNames and is used as the store package id.
                String packageName = PreviewFragment2.this.packageNames.get(6);
                try {
                    // Tries the market: scheme first. If no activity handles it, the
                    // ActivityNotFoundException leads to the web store page instead.
                    PreviewFragment2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    // If the web page also finds no handler, this second ActivityNotFoundException
                    // is not caught and propagates out of onClick.
                    PreviewFragment2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        }

        public class Icon7CancelListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Closes the dialog without opening anything.
                dialog.cancel();
            }
        }
    }

    /**
     * Icon8 follows the same flow as icon7, gated on at least 8 entries, and its Yes handler opens
     * entry 7.
     */
    public class Icon8ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // With exactly 7 items, size 7 is not above 7, so no dialog appears.
            if (PreviewFragment2.this.packageNames.size() <= 7) {
                return;
            }
            String packageName = PreviewFragment2.this.packageNames.get(1);
            AlertDialog.Builder builder = new AlertDialog.Builder(PreviewFragment2.this.getContext());
            builder.setMessage("Are you sure you want to open this app in play store?").setCancelable(false).setPositiveButton("Yes", new Icon8OpenStoreListener()).setNegativeButton("No", new Icon8CancelListener());
            builder.create().show();
        }

        public class Icon8OpenStoreListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                String packageName = PreviewFragment2.this.packageNames.get(7);
                try {
                    PreviewFragment2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    PreviewFragment2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        }

        public class Icon8CancelListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }
    }

    /**
     * Icon9 follows the same flow, needs at least 9 entries and opens entry 8 on Yes.
     */
    public class Icon9ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (PreviewFragment2.this.packageNames.size() <= 8) {
                return;
            }
            String packageName = PreviewFragment2.this.packageNames.get(2);
            AlertDialog.Builder builder = new AlertDialog.Builder(PreviewFragment2.this.getContext());
            builder.setMessage("Are you sure you want to open this app in play store?").setCancelable(false).setPositiveButton("Yes", new Icon9OpenStoreListener()).setNegativeButton("No", new Icon9CancelListener());
            builder.create().show();
        }

        public class Icon9OpenStoreListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                String packageName = PreviewFragment2.this.packageNames.get(8);
                try {
                    PreviewFragment2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    PreviewFragment2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        }

        public class Icon9CancelListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }
    }

    /**
     * Icon10 follows the same flow, needs at least 10 entries and opens entry 9 on Yes.
     */
    public class Icon10ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (PreviewFragment2.this.packageNames.size() <= 9) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(PreviewFragment2.this.getContext());
            builder.setMessage("Are you sure you want to open this app in play store?").setCancelable(false).setPositiveButton("Yes", new Icon10OpenStoreListener()).setNegativeButton("No", new Icon10CancelListener());
            builder.create().show();
        }

        public class Icon10OpenStoreListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                String packageName = PreviewFragment2.this.packageNames.get(9);
                try {
                    PreviewFragment2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    PreviewFragment2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        }

        public class Icon10CancelListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }
    }

    /**
     * Icon11 follows the same flow, needs at least 11 entries and opens entry 10 on Yes.
     */
    public class Icon11ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (PreviewFragment2.this.packageNames.size() <= 10) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(PreviewFragment2.this.getContext());
            builder.setMessage("Are you sure you want to open this app in play store?").setCancelable(false).setPositiveButton("Yes", new Icon11OpenStoreListener()).setNegativeButton("No", new Icon11CancelListener());
            builder.create().show();
        }

        public class Icon11OpenStoreListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                String packageName = PreviewFragment2.this.packageNames.get(10);
                try {
                    PreviewFragment2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    PreviewFragment2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        }

        public class Icon11CancelListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }
    }

    /**
     * Icon12 follows the same flow and opens entry 11 on Yes.
     */
    public class Icon12ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A feed of exactly 12 items gives size 12, which is above 11, so the dialog shows.
            if (PreviewFragment2.this.packageNames.size() <= 11) {
                return;
            }
            String packageName = PreviewFragment2.this.packageNames.get(5);
            AlertDialog.Builder builder = new AlertDialog.Builder(PreviewFragment2.this.getContext());
            builder.setMessage("Are you sure you want to open this app in play store?").setCancelable(false).setPositiveButton("Yes", new Icon12OpenStoreListener()).setNegativeButton("No", new Icon12CancelListener());
            builder.create().show();
        }

        public class Icon12OpenStoreListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                String packageName = PreviewFragment2.this.packageNames.get(11);
                try {
                    PreviewFragment2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    PreviewFragment2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        }

        public class Icon12CancelListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }
    }
}
