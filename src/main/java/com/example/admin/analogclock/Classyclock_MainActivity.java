/*
 * Runs the main screen: a NavigationHelper side menu wraps the activity, and a fragment container
 * switches between HomeFragment and SettingsFragment. onCreate colors the status bar on newer
 * systems and sets a "bool" preference by comparing today with a date string resource. It then
 * inflates the layout, builds the side menu and shows HomeFragment. Every touch event goes through
 * the side menu. Menu item clicks land in onClick, which opens a fragment, the store page, or the
 * live wallpaper picker preset to this app's wallpaper service. setupSideMenu must run before
 * showFragment or any touch, because both use sideMenu.
 */
package com.example.admin.analogclock;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.trendingwallpaperapp.flowerclock.livewallpaper.flower.clocklivewallpaper.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.AppConfig;
import unnamed.AppStoreActivity;
import unnamed.BaseActivity;
import androidx.fragment.app.FragmentTransaction;
import unnamed.HomeFragment;
import unnamed.NavigationHelper;
import unnamed.SettingsActivity;
import unnamed.SettingsFragment;
import unnamed.SideMenuItem;

/**
 * Main screen with a side menu.
 */

public class Classyclock_MainActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Created in setupSideMenu and null before then, yet showFragment, dispatchTouchEvent and
	 * onClick all dereference it.
	 */
	public NavigationHelper sideMenu;
	public SharedPreferences preferences;
	public SideMenuItem settingsItem;
	public SideMenuItem homeItem;
	public SideMenuItem giftItem;
	public SideMenuItem wallpaperItem;

	/**
	 * A listener whose open and close callbacks do nothing; it is handed to the side menu in
	 * setupSideMenu.
	 */
	public NavigationHelper.MenuListener menuListener = new EmptyMenuListener();

	/**
	 * Replace current fragment with new one
	 * @param fragment The fragment to use as replacement
	 */
	public final void showFragment(Fragment fragment){
		// Closes the menu first so the new fragment is not left hidden behind it.
		sideMenu.closeMenu();
		FragmentTransaction tx = getSupportFragmentManager().beginTransaction();

		// Removes whatever fragment sits in main_fragment and adds this one under the tag
		// "fragment".
		tx.replace(R.id.main_fragment, fragment, "fragment");
		// Fade transition
		tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		// commit schedules the change instead of applying it at once. It throws if called after
		// the activity has saved its state.
		tx.commit();
	}

	/**
	 * Get application navigation helper
	 * @return Current instance of navigation helper
	 */
	public NavigationHelper getSideMenu(){
		return sideMenu;
	}

	/**
	 * Setup properties for side menu
	 */
	public final void setupSideMenu() {
		new AppStoreActivity.LoadAppsTask(this).execute();

		sideMenu = new NavigationHelper(this);
		sideMenu.attachTo(this);
		sideMenu.setShadowVisible(true);
		sideMenu.setBackground(R.drawable.bg);
		sideMenu.setHeaderView(findViewById(R.id.actionbar));
		sideMenu.setMenuListener(menuListener);
		sideMenu.setScaleValue(0.7f);


		// These strings are the labels shown on the menu items.
		homeItem = new SideMenuItem(this, R.drawable.homebtn, "Classyclock_Home");
		settingsItem = new SideMenuItem(this, R.drawable.clockseting, "Settings");
		giftItem = new SideMenuItem(this, R.drawable.giftbtn, "Gift");
		wallpaperItem = new SideMenuItem(this, R.drawable.setwallpaper, "Set Wallpaper");

		homeItem.setOnClickListener(this);
		settingsItem.setOnClickListener(this);
		giftItem.setOnClickListener(this);
		wallpaperItem.setOnClickListener(this);

		// Items appear in the order they are added: home, settings, wallpaper, gift. That differs
		// from the order they were created above.
		sideMenu.addItem(homeItem);     // Home
		sideMenu.addItem(settingsItem);  // Settings
		sideMenu.addItem(wallpaperItem);
		sideMenu.addItem(giftItem);  // Gift

		// The title bar's left button opens or closes the menu.
		findViewById(R.id.title_bar_left_menu).setOnClickListener(new MenuClickListener());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The superclass dispatch is not called here, so ordinary touch delivery depends on what
		// NavigationHelper does with the event.
		return sideMenu.dispatchTouchEvent(ev);
	}

	@Override
	public void onBackPressed() {
		// When exitOnBack is set, the task goes to the background and the activity closes.
		// Otherwise back shows a fresh HomeFragment, so in that mode back never leaves the app.
		if(AppConfig.exitOnBack){
			moveTaskToBack(true);
			finish();
		}else{
			this.showFragment(new HomeFragment());
		}
	}

	/**
	 * Handles click events from the side menu items.
	 */
	@Override
	public void onClick(View v) {
		// The clicked view is compared by identity against the four SideMenuItem instances created
		// in setupSideMenu.
		if (v == homeItem) {
			this.showFragment(new HomeFragment());
		}else if (v == settingsItem) {
			this.showFragment(new SettingsFragment());
		}else if (v == giftItem) { // Gift
			// Opens AppConfig.storeUrl with any app that can view it. If none can,
			// ActivityNotFoundException is caught and a toast is shown.
			Uri uri = Uri.parse(AppConfig.storeUrl);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(Classyclock_MainActivity.this,
						"You don't have Google Play installed", Toast.LENGTH_LONG)
						.show();
			}
		}
		else if (v == wallpaperItem) {
			try {
		    	Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
		    	// Preselect this app's wallpaper service in the live wallpaper picker
		    	intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
		    			new ComponentName(Classyclock_MainActivity.this, Classyclock_MyWallpaperService.class));
		    	
		    	startActivity(intent);
		    	// Returning here skips hideMenu below. The home, settings, gift and fallback paths
		    	// all reach it.
		    	return;
		    } catch (ActivityNotFoundException e) {
		    	// Fall back when no activity handles the live wallpaper action
		        Intent intent2 = new Intent(this, SettingsActivity.class);
				startActivity(intent2);
		    }
		}
		// Runs after the home, settings, gift and fallback branches.
		sideMenu.hideMenu();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStatusBarColor exists only from API 21. The system-bar flag must be set for the color
		// to take effect.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(getResources().getColor(
					R.color.colorPrimary));
		}

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		try{
			// Today is formatted and parsed again so that both dates sit at midnight and compare
			// by day only.
			SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
			Date strDate = formatter.parse(getResources().getString(R.string.ad_date));
			SimpleDateFormat formattercurrent = new SimpleDateFormat("dd/MM/yyyy");  
			String formatedDate = formattercurrent.format(Calendar.getInstance().getTime());  
			Date currentdate = formatter.parse(formatedDate);  

			// If the resource date is the same day as today, compareTo returns 0 and "bool"
			// becomes true. A resource date later than today gives false.
			if( strDate.compareTo(currentdate) <= 0){  

				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("bool", true);
				editor.apply();
			} else{
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("bool", false);
				editor.apply();

			}
		}catch(Exception e){
			// If parsing fails, neither branch runs, so any earlier "bool" value stays as it was.
			e.printStackTrace();
		}
		// Order matters: setupSideMenu looks up views in this layout, and showFragment uses the
		// menu it creates.
		setContentView(R.layout.classysilverclock_activity_main);
		setupSideMenu();
		this.showFragment(new HomeFragment());
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public class MenuClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			// Opens the menu if it is closed and closes it if it is open.
			sideMenu.toggleMenu();
		}
	}

	public class EmptyMenuListener implements NavigationHelper.MenuListener{
		@Override
		public void onMenuOpened() {
		}

		@Override
		public void onMenuClosed() {
		}
	}
}
