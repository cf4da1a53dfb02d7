/*
 * Inflates the settings layout, wires a button that opens the clock picker, and binds a seek bar
 * to the stored size step. The bar starts at the saved value and writes each change straight back,
 * so the wallpaper picks up the new size on its next frame with no separate save step.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.example.admin.analogclock.Classyclock_ClockSelectionActivity;
import com.trendingwallpaperapp.flowerclock.livewallpaper.flower.clocklivewallpaper.R;

/**
 * Clock settings: opens the clock picker and sets the clock's size step, 0 to 10.
 */
public class SettingsFragment extends Fragment {

    /**
     * An inner class, not static, so it can reach the fragment's startActivity and activity.
     */
    public class SelectClockListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), Classyclock_ClockSelectionActivity.class));
        }
    }

    public class SizeChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Saves on every change, whether it comes from a drag or from code. setProgress in
            // onCreateView runs before this listener is set, so restoring the bar writes nothing.
            ClockPrefs.saveSizeIndex(getActivity(), progress);
        }

        /**
         * Only progress matters; the start and end of a drag need no action.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.classysilverclock_fragment_settings, container, false);
        v.findViewById(R.id.select_clock).setOnClickListener(new SelectClockListener());
        SeekBar sizeBar = (SeekBar) v.findViewById(R.id.clock_size);
        sizeBar.setProgress(ClockPrefs.getSizeIndex(getActivity()));
        sizeBar.setOnSeekBarChangeListener(new SizeChangeListener());
        return v;
    }
}
