/*
 * Shows a preview page that, when the device reports a connection, fetches a feed of items on a
 * background task and loads up to six of their images into icon views. PreviewDownloadTask runs
 * FetchHelper off the main thread, then onPostExecute appends each item to the parallel lists and
 * calls bindImages. Tapping icon N asks for confirmation and opens a store listing for
 * packageNames entry N-1. The lists, views and task are fields shared by the fragment, the task
 * and the listeners, set up in onCreateView; without a connection the lists stay null and the
 * icons get no listeners.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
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

public class WallpaperPreviewFragment extends Fragment {
    /**
     * One process-wide image loader; bindImages initialises it with a default configuration before
     * displaying the icons.
     */
    public ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * The five String lists are parallel: index i of each comes from feed item i, and each call to
     * addPreviewItems appends to all five together.
     */
    public List<String> imageUrls;
    /**
     * Filled from each item's downloads value; icon N's listener passes entry N-1 as the package
     * id in the store URI.
     */
    public List<String> packageNames;
    public ProgressBar loadingBar;
    public TextView noConnectMessage;
    public ImageView nextButton;
    public ImageView iconView1;
    public ImageView iconView2;
    public ImageView iconView3;
    public ImageView iconView4;
    public ImageView iconView5;
    public ImageView iconView6;
    /**
     * Built in bindImages and stored through setDisplayOptions, then passed to each displayImage
     * call.
     */
    public DisplayImageOptions displayOptions;
    public List<String> titles;
    public List<String> authors;
    public List<String> labels;
    /**
     * Set from FetchHelper.getPosition after a successful fetch, written on the task's worker
     * thread.
     */
    public int position;
    /**
     * connectionChecker is created in onCreateView from the activity. Icon1ClickListener and the
     * five after it share one shape: icon N checks that packageNames has more than N-1 entries,
     * shows a confirmation dialog, and on Yes opens entry N-1.
     */
    public ConnectionChecker connectionChecker; public class Icon1ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Nothing to open until the feed has an item for this icon.
            if (packageNames.size() <= 0) {
                return;
            }
            // With setCancelable(false), back and outside taps do not close the dialog, so it ends
            // only through one of its buttons.
            new AlertDialog.Builder(getActivity())
                    .setMessage("Are you sure you want to open this app in play store?").setCancelable(false)
                    .setPositiveButton("Yes", new OpenStoreListener())
                    .setNegativeButton("", new CancelDialogListener()).create().show();
        }

        /**
         * The package id is read when Yes is pressed, not when the dialog was built, so it
         * reflects index 0 at that moment.
         */
        public class OpenStoreListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                String code = packageNames.get(0);
                try {
                    // The market scheme is tried first and is handled by an installed store app;
                    // if none can take it, startActivity throws ActivityNotFoundException and the
                    // web page for the same id is opened.
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + code)));
                } catch (android.content.ActivityNotFoundException anfe) {

                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + code)));
                }
            }
        }

        public class CancelDialogListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }
    }

    public class Icon2ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Index 1 is read on Yes, so at least two entries are needed; one entry gives 1 <= 1
            // and the tap does nothing.
            if (packageNames.size() <= 1) {
                return;
            }
            new AlertDialog.Builder(getActivity())
                    .setMessage("Are you sure you want to open this app in play store?").setCancelable(false)
                    .setPositiveButton("Yes", new OpenStoreListener())
                    .setNegativeButton("", new CancelDialogListener()).create().show();
        }

        public class OpenStoreListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Same index as the guard above allows, so the two must change together.
                String code = packageNames.get(1);

                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + code)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + code)));
                }
            }
        }

        public class CancelDialogListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }
    }

    public class Icon3ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Three entries pass this guard, since 3 <= 2 is false, and index 2 is then valid.
            if (packageNames.size() <= 2) {
                return;
            }
            new AlertDialog.Builder(getActivity())
                    .setMessage("Are you sure you want to open this app in play store?").setCancelable(false)
                    .setPositiveButton("Yes", new OpenStoreListener())
                    .setNegativeButton("", new CancelDialogListener()).create().show();
        }

        public class OpenStoreListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String code = packageNames.get(2);

                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + code)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + code)));
                }
            }
        }

        public class CancelDialogListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }
    }

    public class Icon4ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // With exactly three entries, 3 <= 3 returns early, which keeps get(3) below from
            // running out of range.
            if (packageNames.size() <= 3) {
                return;
            }
            new AlertDialog.Builder(getActivity())
                    .setMessage("Are you sure you want to open this app in play store?").setCancelable(false)
                    .setPositiveButton("Yes", new OpenStoreListener())
                    .setNegativeButton("", new CancelDialogListener()).create().show();
        }

        public class OpenStoreListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                String code = packageNames.get(3);
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + code)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + code)));
                }
            }
        }

        public class CancelDialogListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }
    }

    public class Icon5ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The guard admits five or more entries, matching the read of index 4 in the Yes
            // handler.
            if (packageNames.size() <= 4) {
                return;
            }
            new AlertDialog.Builder(getActivity())
                    .setMessage("Are you sure you want to open this app in play store?").setCancelable(false)
                    .setPositiveButton("Yes", new OpenStoreListener())
                    .setNegativeButton("", new CancelDialogListener()).create().show();
        }

        public class OpenStoreListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                String code = packageNames.get(4);
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + code)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + code)));
                }
            }
        }

        public class CancelDialogListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }
    }

    public class Icon6ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Six entries are the minimum for the last icon: with five, 5 <= 5 returns and the tap
            // does nothing.
            if (packageNames.size() <= 5) {
                return;
            }
            new AlertDialog.Builder(getActivity())
                    .setMessage("Are you sure you want to open this app in play store?").setCancelable(false)
                    .setPositiveButton("Yes", new OpenStoreListener())
                    .setNegativeButton("", new CancelDialogListener()).create().show();
        }

        public class OpenStoreListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Highest index any of these listeners reads; entries past the sixth are never
                // opened by them.
                String code = packageNames.get(5);
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + code)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + code)));
                }
            }
        }

        public class CancelDialogListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }
    }

    public class NextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }
    /**
     * Boxed flag taken from ConnectionChecker in onCreateView; it decides whether the lists, task
     * and listeners are set up.
     */
    public Boolean connected = false;

    /**
     * The value goes into the arguments bundle under "val", which the fragment manager keeps
     * across recreation, and onCreate reads it back from there.
     */
    public static WallpaperPreviewFragment newInstance(int val) {
        WallpaperPreviewFragment fragment = new WallpaperPreviewFragment();
        Bundle args = new Bundle();
        args.putInt("val", val);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Latest task started by startPreviewDownload; onDestroyView cancels it.
     */
    public PreviewDownloadTask previewTask;

    /**
     * These static accessors take the fragment explicitly; the task calls them with its enclosing
     * instance WallpaperPreviewFragment.this.
     */
    public static List<String> getImageUrls(WallpaperPreviewFragment fragment) {
        return fragment.imageUrls;
    }

    public static DisplayImageOptions getDisplayOptions(WallpaperPreviewFragment fragment) {
        return fragment.displayOptions;
    }

    public static DisplayImageOptions setDisplayOptions(WallpaperPreviewFragment fragment, DisplayImageOptions options) {
        fragment.displayOptions = options;
        return options;
    }

    /**
     * Reads R.string.url through the activity's resources, so it needs the fragment attached;
     * onCreateView calls it at a point where it is.
     */
    public String getPreviewUrl() {
        Resources res = getActivity().getResources();
        return res.getString(R.string.url);
    }

    public static List getPackageNames(WallpaperPreviewFragment fragment) {
        return fragment.packageNames;
    }

    public static ProgressBar getLoadingBar(WallpaperPreviewFragment fragment) {
        return fragment.loadingBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when none were set, as with a plain constructor call instead of
        // newInstance.
        if (getArguments() != null) {
            int someInt = getArguments().getInt("val");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.classysilverclock_fragment_first, container, false);
        // These views are looked up before the connection check, so they exist on both paths.
        noConnectMessage = (TextView) v.findViewById(R.id.no_connect_message);
        loadingBar = (ProgressBar) v.findViewById(R.id.new_photos_loading);
        connectionChecker = new ConnectionChecker(getActivity());
        TextView results = (TextView) v.findViewById(R.id.tresults);

        connected = connectionChecker.isConnected();

        // Without a connection the lists stay null and no task or listener is set up, so the icons
        // do nothing.
        if (connected) {
            titles = new ArrayList<String>();
            imageUrls = new ArrayList<String>();


            packageNames = new ArrayList<String>();
            labels = new ArrayList<String>();
            authors = new ArrayList<String>();
            // The fetch starts before the icon fields are assigned; onPostExecute, which binds
            // images to them, is posted to the main thread and so cannot run until this method
            // returns.
            startPreviewDownload(R.id.preview_img_loading, getPreviewUrl());
            // execute has already moved the new task to RUNNING, so this branch points it at this
            // fragment again and shows the loading bar.
            if (previewTask != null && previewTask.getStatus() == AsyncTask.Status.RUNNING) {
                previewTask.setFragment(this);
                previewTask.showLoading();
            } else {
                Log.d("downloadPreviewImagesTask", "downloadPreviewImagesTask has executed already");
            }
            iconView1 = (ImageView) v.findViewById(R.id.icon1);
            iconView2 = (ImageView) v.findViewById(R.id.icon2);
            iconView3 = (ImageView) v.findViewById(R.id.icon3);
            iconView4 = (ImageView) v.findViewById(R.id.icon4);
            iconView5 = (ImageView) v.findViewById(R.id.icon5);
            iconView6 = (ImageView) v.findViewById(R.id.icon6);

            nextButton = (ImageView) v.findViewById(R.id.next);
            iconView1.setOnClickListener(new Icon1ClickListener());
            iconView2.setOnClickListener(new Icon2ClickListener());
            iconView3.setOnClickListener(new Icon3ClickListener());
            iconView4.setOnClickListener(new Icon4ClickListener());
            iconView5.setOnClickListener(new Icon5ClickListener());
            iconView6.setOnClickListener(new Icon6ClickListener());
            nextButton.setOnClickListener(new NextClickListener());
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView starts a new load; this one must not touch the views it no longer has.
        if (previewTask != null) {
            // cancel(true) may interrupt the worker thread, and a cancelled task receives
            // onCancelled instead of onPostExecute, so no list or view updates follow.
            previewTask.cancel(true);
        }
    }

    public void showError(Exception error) {
        // getMessage may be null, and TextView shows a null text as empty.
        noConnectMessage.setText(error.getMessage());
        noConnectMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Appends to the lists instead of replacing them; every item must hold a value for each key
     * read here, since a missing key makes get return null and toString throw
     * NullPointerException. With an empty list the bound size()-1 is -1 and the loop does not run.
     */
    public void addPreviewItems(ArrayList<HashMap<String, String>> previewMap) {
        for (int i = 0; i <= previewMap.size() - 1; i++) {
            String title = previewMap.get(i)
                    .get(FetchHelper.TITLE_KEY).toString();
            String imgUrl = previewMap.get(i)
                    .get(FetchHelper.IMAGE_KEY).toString();

            String downloads = previewMap.get(i).get("downloads")
                    .toString();

            String label = previewMap.get(i).get("")
                    .toString();
            String author = previewMap.get(i).get("")
                    .toString();

            titles.add(title);
            imageUrls.add(imgUrl);
            packageNames.add(downloads);

            labels.add(label);
            authors.add(author);
        }
    }


    /**
     * The fragment is bound before execute because onPostExecute calls fragment.showError or
     * fragment.addPreviewItems, and the task's fragment field starts null.
     */
    public final PreviewDownloadTask startPreviewDownload(int loadingResId, String url) {
        previewTask = new PreviewDownloadTask();
        previewTask.setTaskId(loadingResId);
        previewTask.setFragment(this);
        previewTask.execute(url);
        return previewTask;
    }

    /**
     * Runs the fetch in doInBackground on a worker thread, while onPreExecute and onPostExecute
     * run on the main thread and touch the views.
     */
    public class PreviewDownloadTask extends AsyncTask<String, Void, ArrayList<HashMap<String, String>>> {
        public WallpaperPreviewFragment fragment;
        /**
         * Set in doInBackground and read in onPostExecute; AsyncTask makes fields written in the
         * background visible to onPostExecute.
         */
        public Exception error = null;


        public void setFragment(WallpaperPreviewFragment fragment) {
            this.fragment = fragment;
        }

        public PreviewDownloadTask() {
            fragment = null;
        }

        public void showLoading() {
            // Uses the enclosing fragment's bar, not the fragment field, so it works even before
            // setFragment is called.
            getLoadingBar(WallpaperPreviewFragment.this).setVisibility(View.VISIBLE);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        public ArrayList<HashMap<String, String>> doInBackground(String... urls) {
            // With no arguments an empty URL string is passed on instead of failing on urls[0].
            String url = urls.length > 0 ? urls[0] : "";
            ArrayList<HashMap<String, String>> previewMap = null;
            FetchHelper fetchHelper = new FetchHelper(url);
            try {
                previewMap = fetchHelper.fetchItems();
                position = fetchHelper.getPosition();
            } catch (IOException e) {
                this.error = e;
                Log.e("catched_error", e.getMessage(), e);
            }
            return previewMap;
        }

        @Override
        public void onPostExecute(ArrayList<HashMap<String, String>> maps) {
            super.onPostExecute(maps);
            // The bar is hidden before branching, so it goes away on error, on success and on a
            // null result.
            getLoadingBar(WallpaperPreviewFragment.this).setVisibility(View.GONE);
            if (error != null) {
                fragment.showError(error);
            } else if (maps != null) {
                fragment.addPreviewItems(maps);
                bindImages();
            }
        }

        public final void bindImages() {
            // Initialised with the default configuration built from the activity, right before the
            // first displayImage call.
            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));

            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
            builder.showImageOnLoading(R.drawable.stub_image);
            builder.showImageForEmptyUri(R.drawable.image_for_empty_url);
            builder.showImageOnFail(R.drawable.image_for_empty_url);
            // Caching in memory and on disk lets repeat displays of the same URL skip the
            // download.
            builder.cacheInMemory(true);
            builder.cacheOnDisk(true);
            builder.considerExifParams(true);
            // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, so a 200 by 200 image
            // needs 80,000 bytes rather than 160,000.
            builder.bitmapConfig(Bitmap.Config.RGB_565);
            setDisplayOptions(WallpaperPreviewFragment.this, builder.build());
            // Icons are filled in order, so with three URLs icons 1 to 3 get their images and
            // get(3) throws before icon 4 is touched.
            try {
                // Indexes start at 0 of the whole list, so only the first six URLs are shown by
                // bindImages.
                imageLoader.displayImage(getImageUrls(WallpaperPreviewFragment.this).get(0), iconView1, getDisplayOptions(WallpaperPreviewFragment.this));
                imageLoader.displayImage(getImageUrls(WallpaperPreviewFragment.this).get(1), iconView2, getDisplayOptions(WallpaperPreviewFragment.this));
                imageLoader.displayImage(getImageUrls(WallpaperPreviewFragment.this).get(2), iconView3, getDisplayOptions(WallpaperPreviewFragment.this));
                imageLoader.displayImage(getImageUrls(WallpaperPreviewFragment.this).get(3), iconView4, getDisplayOptions(WallpaperPreviewFragment.this));
                imageLoader.displayImage(getImageUrls(WallpaperPreviewFragment.this).get(4), iconView5, getDisplayOptions(WallpaperPreviewFragment.this));
                imageLoader.displayImage(getImageUrls(WallpaperPreviewFragment.this).get(5), iconView6, getDisplayOptions(WallpaperPreviewFragment.this));
            } catch (IndexOutOfBoundsException e) {
                // The feed has fewer items; the remaining icons stay empty.
            }
        }

        // The id is not used; the task itself is returned.
        public AsyncTask<String, Void, ArrayList<HashMap<String, String>>> setTaskId(final int resId) {
            return this;
        }
    }
}
