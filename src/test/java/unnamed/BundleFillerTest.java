/*
 * Checks which keys BundleFiller writes into a Bundle from three inputs: a config int, an optional
 * size object's int and a switched flag. Values put into the shared FlagStore change that
 * behaviour and are cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzcfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleFillerTest {
    /**
     * Sets only the field under test on each input; a null c passes no size object at all.
     */
    static Bundle fill(int e, Integer c, boolean switched) {
        zzcfo config = new zzcfo();
        config.e = e;
        zzw size = null;
        if (c != null) {
            size = new zzw();
            size.c = c;
        }
        Bundle bundle = new Bundle();
        new BundleFiller(size, config, switched).contribute(bundle);
        return bundle;
    }

    @After
    public void resetFlags() {
        // FlagStore is one shared instance, so an override left over from one test would leak into
        // the next.
        FlagStore.getInstance().values.clear();
    }

    @Test
    public void appOpenVersionFromThreshold() {
        // With no flag the key first appears at 3; with the threshold set to 5, 4 still gets none
        // and 6 gets it, so the flag moves the cut-off.
        assertNull(fill(2, null, false).getString("app_open_version"));
        assertEquals("2", fill(3, null, false).getString("app_open_version"));
        FlagStore.getInstance().values.put(AdFlags.APP_OPEN_VERSION_THRESHOLD, 5);
        assertNull(fill(4, null, false).getString("app_open_version"));
        assertEquals("2", fill(6, null, false).getString("app_open_version"));
    }

    @Test
    public void appSwitchedFollowsItsFlag() {
        assertTrue(fill(0, null, true).getBoolean("app_switched"));
        // A default of true in the getter shows the key is stored as false, not left out.
        assertFalse(fill(0, null, false).getBoolean("app_switched", true));
        FlagStore.getInstance().values.put(AdFlags.APP_SWITCHED_SIGNAL, false);
        // With the signal flag off, the key is left out entirely, even when switched.
        assertFalse(fill(0, null, true).containsKey("app_switched"));
    }

    @Test
    public void avoOnlyForPortraitAndLandscape() {
        assertEquals("p", fill(0, 1, false).getString("avo"));
        assertEquals("l", fill(0, 2, false).getString("avo"));
        // Size values other than 1 and 2, or no size object, write no avo key.
        assertFalse(fill(0, 3, false).containsKey("avo"));
        assertFalse(fill(0, null, false).containsKey("avo"));
    }
}
