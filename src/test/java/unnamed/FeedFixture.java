package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Serves a copy of src/test/resources/feed through the FeedServer stand-in, once per JVM. */
public class FeedFixture {
    public static final int PORT = 8765;

    /** The folder served; tests may change files in it and put them back. */
    public static Path root() throws Exception {
        if (System.getProperty("feed.root") == null) {
            Path source = Paths.get("src/test/resources/feed");
            Path copy = Files.createTempDirectory("feed");
            List<Path> files;
            try (Stream<Path> walk = Files.walk(source)) {
                files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path file : files) {
                Path target = copy.resolve(source.relativize(file).toString());
                Files.createDirectories(target.getParent());
                Files.copy(file, target);
            }
            new FeedServer(PORT, copy);
            FeedServer.routeHttpsTo(PORT);
            System.setProperty("feed.root", copy.toString());
        }
        return Paths.get(System.getProperty("feed.root"));
    }

    /**
     * Runs the main looper, and moves the clock that all loopers share, until the condition holds,
     * for 15 seconds at most.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
