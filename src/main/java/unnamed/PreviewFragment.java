/*
 * Shows up to six app icons from a remote feed and opens the tapped one's Play Store page. If a
 * connection exists when the view is created, onCreateView allocates parallel lists, starts a
 * PreviewLoadTask that fetches the feed off the main thread through FetchHelper, and gives each
 * icon a click listener. When the load finishes, addPreviewItems appends each item's fields so
 * index i in every list describes one item, and bindImages loads the image URLs into the icons.
 * Tapping icon n asks for confirmation, then opens the package name at downloads index n-1.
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

public class PreviewFragment extends Fragment {
    /**
     * Package names from the feed, icon n opening entry n-1; null until onCreateView runs with a
     * connection, which is also the only case where the icon listeners that read it are attached.
     */
    public List<String> downloads;
    public DisplayImageOptions displayOptions;
    public ImageView firstIcon;
    public ImageView fourthIcon;
    public ImageView fifthIcon;
    public ImageView sixthIcon;
    /**
     * Result of the one connectivity check in onCreateView; it is not checked again later.
     */
    public Boolean hasConnection = Boolean.FALSE;
    public List<String> imageUrls;
    /**
     * Universal Image Loader's process-wide singleton, so its configuration is shared with every
     * other user of ImageLoader.
     */
    public ImageLoader imageLoader = ImageLoader.getInstance();
    public ProgressBar loadingProgress;
    /**
     * Most recently started load task; onDestroyView cancels it.
     */
    public PreviewLoadTask previewTask;
    public ImageView secondIcon;
    public ConnectionChecker connectivityChecker;
    public List<String> titles;
    public List<String> tags;
    public List<String> labels;
    public TextView noConnectMessage;

    /**
     * Given to nextButton, so taps on it are accepted and do nothing.
     */
    public class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Handles taps on the first icon: only once the feed has at least one item does it show a
     * dialog whose Yes button opens downloads index 0.
     */
    public class OpenStoreFirstListener implements View.OnClickListener {

        public class ConfirmStoreOpenListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The size check in onClick ran before this dialog was shown, so index 0 existed
                // then.
                String packageName = PreviewFragment.this.downloads.get(0);
                try {
                    // The market: scheme needs an installed store app; when no activity accepts
                    // it, ActivityNotFoundException leads to the https page instead, and a failure
                    // there is not caught.
                    PreviewFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    PreviewFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        }

        public class CancelStoreOpenListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // cancel() only dismisses the dialog; no page is opened.
                dialog.cancel();
            }
        }

        @Override
        public void onClick(View v) {
            // Nothing to open until the feed has an item for this icon.
            if (PreviewFragment.this.downloads.size() <= 0) {
                return;
            }
            // setCancelable(false) means back presses and outside taps don't close the dialog,
            // only its two buttons do.
            AlertDialog.Builder builder = new AlertDialog.Builder(PreviewFragment.this.getContext());
            builder.setMessage("Are you sure you want to open this app in play store?").setCancelable(false).setPositiveButton("Yes", new ConfirmStoreOpenListener()).setNegativeButton("", new CancelStoreOpenListener());
            builder.create().show();
        }
    }

    /**
     * Same flow as OpenStoreFirstListener for the second icon, reading downloads index 1.
     */
    public class OpenStoreSecondListener implements View.OnClickListener {

        public class ConfirmStoreOpenListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String packageName = PreviewFragment.this.downloads.get(1);
                try {
                    PreviewFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    PreviewFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        }

        public class CancelStoreOpenListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }

        @Override
        public void onClick(View v) {
            // Needs at least two items: a one-item feed gives size 1, so this returns and no
            // dialog appears.
            if (PreviewFragment.this.downloads.size() <= 1) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(PreviewFragment.this.getContext());
            builder.setMessage("Are you sure you want to open this app in play store?").setCancelable(false).setPositiveButton("Yes", new ConfirmStoreOpenListener()).setNegativeButton("", new CancelStoreOpenListener());
            builder.create().show();
        }
    }

    /**
     * Third icon, reading downloads index 2.
     */
    public class OpenStoreThirdListener implements View.OnClickListener {

        public class ConfirmStoreOpenListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String packageName = PreviewFragment.this.downloads.get(2);
                try {
                    PreviewFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    PreviewFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        }

        public class CancelStoreOpenListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }

        @Override
        public void onClick(View v) {
            // Index 2 exists only when size is 3 or more.
            if (PreviewFragment.this.downloads.size() <= 2) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(PreviewFragment.this.getContext());
            builder.setMessage("Are you sure you want to open this app in play store?").setCancelable(false).setPositiveButton("Yes", new ConfirmStoreOpenListener()).setNegativeButton("", new CancelStoreOpenListener());
            builder.create().show();
        }
    }

    /**
     * Fourth icon, reading downloads index 3.
     */
    public class OpenStoreFourthListener implements View.OnClickListener {

        public class ConfirmStoreOpenListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String packageName = PreviewFragment.this.downloads.get(3);
                try {
                    PreviewFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    PreviewFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        }

        public class CancelStoreOpenListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }

        @Override
        public void onClick(View v) {
            // For example, a 3-item feed gives size 3, so tapping the fourth icon does nothing.
            if (PreviewFragment.this.downloads.size() <= 3) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(PreviewFragment.this.getContext());
            builder.setMessage("Are you sure you want to open this app in play store?").setCancelable(false).setPositiveButton("Yes", new ConfirmStoreOpenListener()).setNegativeButton("", new CancelStoreOpenListener());
            builder.create().show();
        }
    }

    /**
     * Fifth icon, reading downloads index 4 once size exceeds 4.
     */
    public class OpenStoreFifthListener implements View.OnClickListener {

        public class ConfirmStoreOpenListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String packageName = PreviewFragment.this.downloads.get(4);
                try {
                    PreviewFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    PreviewFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        }

        public class CancelStoreOpenListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }

        @Override
        public void onClick(View v) {
            if (PreviewFragment.this.downloads.size() <= 4) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(PreviewFragment.this.getContext());
            builder.setMessage("Are you sure you want to open this app in play store?").setCancelable(false).setPositiveButton("Yes", new ConfirmStoreOpenListener()).setNegativeButton("", new CancelStoreOpenListener());
            builder.create().show();
        }
    }

    /**
     * Sixth icon, reading downloads index 5; a full six-item feed gives size 6, so its guard
     * passes.
     */
    public class OpenStoreSixthListener implements View.OnClickListener {

        public class ConfirmStoreOpenListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String packageName = PreviewFragment.this.downloads.get(5);
                try {
                    PreviewFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    PreviewFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        }

        public class CancelStoreOpenListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }

        @Override
        public void onClick(View v) {
            if (PreviewFragment.this.downloads.size() <= 5) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(PreviewFragment.this.getContext());
            builder.setMessage("Are you sure you want to open this app in play store?").setCancelable(false).setPositiveButton("Yes", new ConfirmStoreOpenListener()).setNegativeButton("", new CancelStoreOpenListener());
            builder.create().show();
        }
    }

    /**
     * Looked up in onCreateView and given the do-nothing listener.
     */
    public ImageView nextButton;
    /**
     * Written from the worker thread with parser.getPosition() after a successful fetch.
     */
    public int pageCount;

    /**
     * Fetches the feed on a background thread and updates the fragment on the main thread:
     * onPreExecute shows the progress bar, doInBackground collects the items, and onPostExecute
     * hides the bar and shows either the error or the icons.
     */
    public class PreviewLoadTask extends AsyncTask<String, Void, ArrayList<HashMap<String, String>>> {
        /**
         * Set only by doInBackground when the fetch throws IOException; onPostExecute checks it
         * before the result.
         */
        public Exception error = null;
        /**
         * Receives the results; startPreviewTask sets it before execute because onPostExecute
         * dereferences it.
         */
        public PreviewFragment owner = null;

        // The id is not used; the task itself is returned.
        public AsyncTask<String, Void, ArrayList<HashMap<String, String>>> withLoadingId(int id) {
            return this;
        }

        public void setOwner(PreviewFragment fragment) {
            this.owner = fragment;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the fetch starts, so the bar is visible for the whole
            // load.
            showLoading();
        }

        public void showLoading() {
            // Uses the enclosing fragment's progress bar, which onCreateView assigns before it
            // starts the task.
            PreviewFragment.this.loadingProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public ArrayList<HashMap<String, String>> doInBackground(String... sUrl) {
            // With no URL argument the fetch gets an empty string.
            String url = sUrl.length > 0 ? sUrl[0] : "";
            ArrayList<HashMap<String, String>> result = null;
            FetchHelper parser = new FetchHelper(url);
            try {
                // On IOException the result stays null and pageCount keeps its earlier value.
                result = parser.fetchItems();
                PreviewFragment.this.pageCount = parser.getPosition();
            } catch (IOException e) {
                this.error = e;
                // Logged with the stack trace; the message reaches the user through showError.
                Log.e("catched_error", e.getMessage(), e);
            }
            return result;
        }

        @Override
        public void onPostExecute(ArrayList<HashMap<String, String>> result) {
            super.onPostExecute(result);
            // The bar is hidden on every outcome: error, null result or items.
            PreviewFragment.this.loadingProgress.setVisibility(View.GONE);
            // An error takes precedence; with no error and a null result nothing else on screen
            // changes.
            if (this.error != null) {
                this.owner.showError(this.error);
            } else if (result != null) {
                this.owner.addPreviewItems(result);
                // Must follow addPreviewItems, because bindImages reads the URLs that call just
                // appended.
                bindImages();
            }
        }

        /**
         * Configures the image loader and loads the first six image URLs into the six icons in
         * order.
         */
        public final void bindImages() {
            // Initialises the shared loader with a default configuration from the fragment's
            // context on every successful load.
            PreviewFragment.this.imageLoader.init(ImageLoaderConfiguration.createDefault(PreviewFragment.this.getContext()));
            DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
            // Stub drawable while loading; one placeholder covers both an empty URI and a failed
            // load.
            optionsBuilder.showImageOnLoading(R.drawable.stub_image);
            optionsBuilder.showImageForEmptyUri(R.drawable.image_for_empty_url);
            optionsBuilder.showImageOnFail(R.drawable.image_for_empty_url);
            // Decoded images are cached in memory and on disk, and EXIF orientation is applied
            // when decoding.
            optionsBuilder.cacheInMemory(true);
            optionsBuilder.cacheOnDisk(true);
            optionsBuilder.considerExifParams(true);
            // RGB_565 takes 2 bytes per pixel instead of the 4 of ARGB_8888 and has no alpha
            // channel.
            optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
            // Stored on the fragment, where the displayImage calls below read it back.
            displayOptions = optionsBuilder.build();
            ImageLoader loader = PreviewFragment.this.imageLoader;
            // Icons fill until the list runs out: with 4 URLs, icons 1 to 4 load and get(4) throws
            // before icons 5 and 6.
            try {
                loader.displayImage(PreviewFragment.this.imageUrls.get(0), PreviewFragment.this.firstIcon, PreviewFragment.this.displayOptions);
                loader.displayImage(PreviewFragment.this.imageUrls.get(1), PreviewFragment.this.secondIcon, PreviewFragment.this.displayOptions);
                loader.displayImage(PreviewFragment.this.imageUrls.get(2), PreviewFragment.this.thirdIcon, PreviewFragment.this.displayOptions);
                loader.displayImage(PreviewFragment.this.imageUrls.get(3), PreviewFragment.this.fourthIcon, PreviewFragment.this.displayOptions);
                loader.displayImage(PreviewFragment.this.imageUrls.get(4), PreviewFragment.this.fifthIcon, PreviewFragment.this.displayOptions);
                loader.displayImage(PreviewFragment.this.imageUrls.get(5), PreviewFragment.this.sixthIcon, PreviewFragment.this.displayOptions);
            } catch (IndexOutOfBoundsException e) {
                // The feed has fewer items; the remaining icons stay empty.
            }
        }
    }

    /**
     * Static write access to displayOptions; returns the options it stored.
     */
    public static DisplayImageOptions setDisplayOptions(PreviewFragment fragment, DisplayImageOptions options) {
        fragment.displayOptions = options;
        return options;
    }

    public ImageView thirdIcon;

    /**
     * Passes val through the arguments bundle, which survives fragment re-creation where
     * constructor parameters would not.
     */
    public static PreviewFragment newInstance(int val) {
        PreviewFragment f = new PreviewFragment();
        Bundle args = new Bundle();
        args.putInt("val", val);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created without newInstance.
        if (getArguments() != null) {
            getArguments().getInt("val");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.classysilverclock_fragment_first, container, false);
        this.noConnectMessage = rootView.findViewById(R.id.no_connect_message);
        this.loadingProgress = (ProgressBar) rootView.findViewById(R.id.new_photos_loading);
        TextView textView = (TextView) rootView.findViewById(R.id.tresults);
        this.connectivityChecker = new ConnectionChecker(getContext());
        // Without a connection none of the lists, the load task or the icon listeners are set up,
        // and only the bare layout is returned.
        this.hasConnection = this.connectivityChecker.isConnected();
        if (this.hasConnection) {
            // Fresh lists for each created view, so a new load does not append after an earlier
            // view's items.
            this.titles = new ArrayList<>();
            this.imageUrls = new ArrayList<>();
            this.downloads = new ArrayList<>();
            this.labels = new ArrayList<>();
            this.tags = new ArrayList<>();
            // startPreviewTask already stores the task in previewTask, sets its owner and calls
            // execute.
            this.previewTask = startPreviewTask(R.id.preview_img_loading, getPreviewUrl());
            // execute marks the task RUNNING before it returns, so right after starting it the
            // else branch runs, setting the owner again and showing the bar again.
            if (this.previewTask == null || this.previewTask.getStatus() != AsyncTask.Status.RUNNING) {
                Log.d("downloadPreviewImagesTask", "downloadPreviewImagesTask has executed already");
            } else {
                this.previewTask.setOwner(this);
                this.previewTask.showLoading();
            }
            // Looking the icons up after starting the task works because onPostExecute is posted
            // to the main thread, which stays busy with this method until it returns.
            this.firstIcon = (ImageView) rootView.findViewById(R.id.icon1);
            this.secondIcon = (ImageView) rootView.findViewById(R.id.icon2);
            this.thirdIcon = (ImageView) rootView.findViewById(R.id.icon3);
            this.fourthIcon = (ImageView) rootView.findViewById(R.id.icon4);
            this.fifthIcon = (ImageView) rootView.findViewById(R.id.icon5);
            this.sixthIcon = (ImageView) rootView.findViewById(R.id.icon6);
            // Each listener is bound to a fixed downloads index, from 0 for icon1 to 5 for icon6.
            this.firstIcon.setOnClickListener(new OpenStoreFirstListener());
            this.secondIcon.setOnClickListener(new OpenStoreSecondListener());
            this.thirdIcon.setOnClickListener(new OpenStoreThirdListener());
            this.fourthIcon.setOnClickListener(new OpenStoreFourthListener());
            this.fifthIcon.setOnClickListener(new OpenStoreFifthListener());
            this.sixthIcon.setOnClickListener(new OpenStoreSixthListener());
            this.nextButton = (ImageView) rootView.findViewById(R.id.next);
            this.nextButton.setOnClickListener(new NoOpClickListener());
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView starts a new load; this one must not touch the views it no longer has.
        if (this.previewTask != null) {
            // cancel(true) may interrupt the fetch thread, and a cancelled AsyncTask runs
            // onCancelled instead of onPostExecute, so the old views and lists are left alone.
            this.previewTask.cancel(true);
        }
    }

    public String getPreviewUrl() {
        // The feed address comes from the R.string.url resource; getContext() is non-null only
        // while the fragment is attached.
        return getContext().getResources().getString(R.string.url);
    }

    public final PreviewLoadTask startPreviewTask(int progressId, String url) {
        // Assigns the field and the local in one expression.
        PreviewLoadTask task = this.previewTask = new PreviewLoadTask();
        task.withLoadingId(progressId);
        task.setOwner(this);
        // An AsyncTask can execute only once, so each call makes a fresh task; execute has to be
        // called on the main thread.
        task.execute(url);
        return task;
    }

    /**
     * These static getters return the fields as they are, which for the lists is null before
     * onCreateView fills them.
     */
    public static DisplayImageOptions getDisplayOptions(PreviewFragment fragment) {
        return fragment.displayOptions;
    }

    public static List getImageUrls(PreviewFragment fragment) {
        return fragment.imageUrls;
    }

    public static List getDownloads(PreviewFragment fragment) {
        return fragment.downloads;
    }

    public static ProgressBar getLoadingProgress(PreviewFragment fragment) {
        return fragment.loadingProgress;
    }

    /**
     * Appends one entry per feed item to each parallel list, keeping them equal in length and in
     * feed order. Each item map needs a non-null value for every key read here, or toString()
     * throws NullPointerException.
     */
    public void addPreviewItems(ArrayList<HashMap<String, String>> result) {
        // i <= size - 1 is the same bound as i < size; an empty result adds nothing.
        for (int i = 0; i <= result.size() - 1; i++) {
            String title = result.get(i).get(FetchHelper.TITLE_KEY).toString();
            String imagePath = result.get(i).get(FetchHelper.IMAGE_KEY).toString();
            String download = result.get(i).get("downloads").toString();
            String label = result.get(i).get("").toString();
            String tag = result.get(i).get("").toString();
            this.titles.add(title);
            this.imageUrls.add(imagePath);
            this.downloads.add(download);
            this.labels.add(label);
            this.tags.add(tag);
        }
    }

    /**
     * Shows the exception's message in the no-connection text and makes it visible, leaving the
     * icons as they were.
     */
    public void showError(Exception error) {
        this.noConnectMessage.setText(error.getMessage());
        this.noConnectMessage.setVisibility(View.VISIBLE);
    }
}
