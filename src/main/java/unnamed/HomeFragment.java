/*
 * Builds the home page's view and publishes its three top image views into static fields of
 * AppStoreActivity, where the feed loader fills them. On a first creation it then places two
 * preview fragments, with indexes 0 and 1, into the page containers.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.trendingwallpaperapp.flowerclock.livewallpaper.flower.clocklivewallpaper.R;

/**
 * The home page: the three top apps of the store feed over the two more-apps pages.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.classysilverclock_fragment_home, container, false);
        // LoadAppsTask loads the top three images into these views.
        AppStoreActivity.topImageOne = v.findViewById(R.id.top_image_one);
        // Each new view overwrites these static fields, so the loader targets the latest home
        // page, not one already gone.
        AppStoreActivity.topImageTwo = v.findViewById(R.id.top_image_two);
        AppStoreActivity.topImageThree = v.findViewById(R.id.top_image_three);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the child fragment manager restores both pages itself, so adding them
        // again would stack duplicates.
        if (savedInstanceState == null) {
            // Both replaces go in one transaction, so the two pages appear together.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.page_one, WallpaperPreviewFragment.newInstance(0))
                    .replace(R.id.page_two, PreviewFragment2.newInstance(1))
                    .commit();
        }
    }
}
