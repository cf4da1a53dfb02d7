/*
 * Shows a clock-face picker made of a large preview image and a horizontal Gallery of the ten
 * faces in clockImages. onCreate sets up a full-screen window, inflates the layout and loads a
 * banner ad. It then stores the activity in context and calls initViews, which connects the back
 * button, the preview and the gallery. Selecting a gallery item writes that position through
 * ClockPrefs as both the clock index and the background index, then swaps the preview. The order
 * of clockImages is therefore the index space that the saved preferences use.
 */
package com.example.admin.analogclock;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.trendingwallpaperapp.flowerclock.livewallpaper.flower.clocklivewallpaper.R;

import unnamed.ClockPrefs;
import unnamed.ThemeAttrs;

/**
 * Lets the user pick a clock face from a Gallery and stores the choice.
 */
public class Classyclock_ClockSelectionActivity extends Activity {
	public ImageView backButton;
	/**
	 * Assigned to this activity in onCreate before initViews runs, because initViews and both
	 * listeners pass it to ClockPrefs.
	 */
	public Context context;
	public ImageView clockImage;

	// Keep all Images in array
	public int[] clockImages = {R.drawable.clock1, R.drawable.clock2, R.drawable.clock3, R.drawable.clock4, R.drawable.clock5, 
			R.drawable.clock6, R.drawable.clock7, R.drawable.clock8, R.drawable.clock9, R.drawable.clock10};

	/**
	 * Needs context set and the layout inflated first. The saved clock index is used directly as
	 * an array index, so it must lie in 0..9 or the lookup throws.
	 */
	public final void initViews(){
		backButton = (ImageView) findViewById(R.id.btnBack);
		backButton.setOnClickListener(new BackClickListener());

		clockImage = (ImageView) findViewById(R.id.imgClock);
		// The preview starts on the saved face, so the screen opens showing the face the wallpaper
		// draws.
		clockImage.setImageResource(clockImages[ClockPrefs.getClockIndex(context)]);

		// Create GalleryAdapter and link to Gallery view
		Gallery gallery = (Gallery) findViewById(R.id.galleryClock);

		// Set Adapter to Gallery
		gallery.setAdapter(new GalleryAdapter(this));
		
		// Scrolls the gallery to the saved face so its centered item matches the preview.
		gallery.setSelection(ClockPrefs.getClockIndex(context));

		gallery.setOnItemSelectedListener(new ItemSelectedListener());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		PreferenceManager.getDefaultSharedPreferences(this);
		
		setContentView(R.layout.classysilverclock_clockselectionactivity);
		
		// This lookup needs setContentView to have run first; findViewById returns null before the
		// layout exists.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Must come before initViews, which reads context for the saved index.
		context = this;
		initViews();
	}

	public class BackClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			// Closes this screen and returns to the one that opened it.
			finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Create Item Selected Listener class
	 */
	public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

		// The selected clock also selects the background with the same index
		@Override
		public void onItemSelected(AdapterView<?> parent, View v,
				int position, long id) {
			// For example, picking the third item (position 2) saves 2 for both indices, so the
			// wallpaper shows clock3 over bg3.
			ClockPrefs.saveClockIndex(context, position);
			ClockPrefs.saveBackgroundIndex(context, position);
			clockImage.setImageResource(clockImages[position]);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	/**
	 * Create Gallery adapter class
	 */
	public class GalleryAdapter extends BaseAdapter {

		public Context context;
		public int backgroundResId;

		/**
		 * obtainStyledAttributes is the enclosing activity's method, so the attribute is resolved
		 * against the activity's theme.
		 */
		public GalleryAdapter(Context c) {
			context = c;
			// Get background for selector view
			TypedArray typedArray = obtainStyledAttributes(ThemeAttrs.BACKGROUND_ATTRS);
			// Reads the first attribute in ThemeAttrs.BACKGROUND_ATTRS. It falls back to 0 when
			// the theme does not define it.
			backgroundResId = typedArray.getResourceId(0, 0);
			// A TypedArray must be recycled once read so the framework can reuse it.
			typedArray.recycle();
		}

		//---returns the number of images---
		@Override
		public int getCount() {
			// Ten entries, so valid positions are 0..9, the same range the saved indices must stay
			// in.
			return clockImages.length;
		}

		//---returns the position of an item---
		@Override
		public Object getItem(int position) {
			// The position itself serves as both the item and its id, because the adapter holds
			// only array slots.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		//---returns an ImageView view---
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Builds a new view on each call instead of reusing convertView.
			ImageView imageView = new ImageView(context);
			imageView.setImageResource(clockImages[position]);
			// The size is 200 by 200 raw pixels, not dp, so the thumbnails look smaller on denser
			// screens.
			imageView.setLayoutParams(new Gallery.LayoutParams(200, 200));
			// If the theme lookup returned 0, this call leaves the item with no background.
			imageView.setBackgroundResource(backgroundResId);
			return imageView;
		}

	}
}
