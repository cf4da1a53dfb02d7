/*
 * Runs the app once under Robolectric at 360×640 dp, xhdpi, and saves two PNG images under
 * target/: the main screen after the feed loads, and one wallpaper frame. The feed server starts
 * on port 8765 and HTTPS is routed there before the activity is built, so the activity's requests
 * reach local files.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.example.admin.analogclock.Classyclock_MainActivity;
import com.example.admin.analogclock.Classyclock_MyWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * The start command (see README): the main screen with the feed stand-in serving, and one
 * wallpaper frame, each written as a PNG under target/. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        new FeedServer(8765, Paths.get("src/test/resources/feed"));
        // Must come before the activity is built, since its feed requests start during setup.
        FeedServer.routeHttpsTo(8765);
        Classyclock_MainActivity activity = Robolectric.buildActivity(Classyclock_MainActivity.class).setup().get();
        // Gives the feed tasks and the image loaders time to finish, as a user would wait.
        for (int i = 0; i < 150; i++) {
            // 150 rounds of 20 ms give about three seconds: idleFor advances the looper clock, and
            // sleep gives background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        View screen = activity.getWindow().getDecorView();
        // At xhdpi, 360×640 dp is 720×1280 pixels, the same size as the wallpaper frame below.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        save(shot, "target/screen-main.png");

        Classyclock_MyWallpaperService service = Robolectric.setupService(Classyclock_MyWallpaperService.class);
        Classyclock_MyWallpaperService.WallpaperEngine engine =
                (Classyclock_MyWallpaperService.WallpaperEngine) service.onCreateEngine();
        // The engine is created with a null surface holder, since drawFrame below is given its own
        // canvas.
        engine.onCreate(null);
        Bitmap frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        engine.drawFrame(new Canvas(frame));
        save(frame, "target/wallpaper-frame.png");
    }

    public static void save(Bitmap bitmap, String path) throws Exception {
        // try-with-resources closes the file even if compress throws; PNG is lossless, so the
        // quality value of 100 has no effect.
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + path);
    }
}
