/*
 * Robolectric tests of the clock picker and the wallpaper engine, run with native graphics and
 * checked against the art's colours. The picker test saves a face, opens the picker and checks the
 * selection, the preview, what a new pick saves and that Back finishes the screen. The engine test
 * draws into 480 by 800 bitmaps and checks that face size, background and face follow the saved
 * choices, that a second engine follows them too, and that visibility starts and stops the redraw
 * callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import com.example.admin.analogclock.Classyclock_ClockSelectionActivity;
import com.example.admin.analogclock.Classyclock_MyWallpaperService;
import com.trendingwallpaperapp.flowerclock.livewallpaper.flower.clocklivewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockPickerAndWallpaperTest {
    // The placeholder art's colours: faces 1, 4 and 6, backgrounds 1 and 6.
    static final int FACE_1 = 0xFFF5E6C8, FACE_4 = 0xFFF5C8E0, FACE_6 = 0xFFFFF2A8, BG_1 = 0xFF1A237E, BG_6 = 0xFF3E2723;

    /**
     * Samples the middle pixel, which lies on the face rather than at its edge; fails on any
     * drawable other than a bitmap.
     */
    static int centre(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void pickerOpensOnTheSavedFaceAndSavesThePick() {
        // Index 5 is the sixth face, so the picker should open at position 5 showing FACE_6.
        ClockPrefs.saveClockIndex(RuntimeEnvironment.getApplication(), 5);
        Classyclock_ClockSelectionActivity picker =
                Robolectric.buildActivity(Classyclock_ClockSelectionActivity.class).setup().get();
        Gallery gallery = picker.findViewById(R.id.galleryClock);
        assertEquals(5, gallery.getSelectedItemPosition());
        assertEquals(FACE_6, centre(picker.clockImage));

        gallery.setSelection(3);
        // The selection callback is posted, so the main looper must run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ClockPrefs.getClockIndex(picker));
        // A pick also saves the same index as the background, so face 3 brings background 3.
        assertEquals(3, ClockPrefs.getBackgroundIndex(picker));
        assertEquals(FACE_4, centre(picker.clockImage));

        assertFalse(picker.isFinishing());
        picker.findViewById(R.id.btnBack).performClick();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void engineDrawsTheSavedClockAndRebuildsWhenItChanges() {
        Classyclock_MyWallpaperService service = Robolectric.setupService(Classyclock_MyWallpaperService.class);
        Classyclock_MyWallpaperService.WallpaperEngine engine =
                (Classyclock_MyWallpaperService.WallpaperEngine) service.onCreateEngine();
        // The engines are driven by hand: drawFrame is given a Canvas directly, so no surface is
        // needed.
        engine.onCreate(null);
        // A second engine, such as a preview beside the installed wallpaper.
        Classyclock_MyWallpaperService.WallpaperEngine second =
                (Classyclock_MyWallpaperService.WallpaperEngine) service.onCreateEngine();
        second.onCreate(null);
        // In a 480 by 800 frame the centre is at (240, 400).
        Bitmap frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        engine.drawFrame(new Canvas(frame));
        // At density 1 the face is 160 px wide; the hands stay within 0.42 of it from the centre.
        assertEquals(160, engine.clockFace.getWidth());
        assertEquals(BG_1, frame.getPixel(2, 2));
        // These points are 74 px above and below the centre: inside the 80 px radius, yet past the
        // hands' reach of 0.42 × 160 ≈ 67 px, so they show plain face colour.
        assertEquals(FACE_1, frame.getPixel(240, 400 + 74));
        assertEquals(FACE_1, frame.getPixel(240, 400 - 74));

        // The engine reads the prefs again on the next frame, so no restart is needed.
        ClockPrefs.saveClockIndex(service, 5);
        ClockPrefs.saveBackgroundIndex(service, 5);
        ClockPrefs.saveSizeIndex(service, 10);
        engine.drawFrame(new Canvas(frame));
        assertEquals(190, engine.clockFace.getWidth());
        assertEquals(BG_6, frame.getPixel(2, 2));
        // The opposite corner too, so the background fills the whole frame.
        assertEquals(BG_6, frame.getPixel(477, 797));
        // At radius 95, points 90 px left and right of the centre lie inside the face and beyond
        // the hands' reach of 0.42 × 190 ≈ 80 px.
        assertEquals(FACE_6, frame.getPixel(240 - 90, 400));
        assertEquals(FACE_6, frame.getPixel(240 + 90, 400));
        Bitmap secondFrame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // The second engine drew nothing before the change, yet gets the new size and background,
        // so each engine reads the saved choices for itself.
        second.drawFrame(new Canvas(secondFrame));
        assertEquals(190, second.clockFace.getWidth());
        assertEquals(BG_6, secondFrame.getPixel(2, 2));

        engine.onVisibilityChanged(true);
        // Becoming visible queues the redraw on the service's handler; hiding removes it, so a
        // hidden wallpaper schedules no frames.
        assertTrue(service.handler.hasCallbacks(engine.drawRunnable));
        engine.onVisibilityChanged(false);
        assertFalse(service.handler.hasCallbacks(engine.drawRunnable));
    }
}
