/*
 * Checks how RtbAdapterProxy marshals calls over a Binder. proxy() wraps a local Binder whose
 * onTransact logs the transaction code, checks the interface token, then hands the data and reply
 * parcels to the test's callback. The callback reads the sent arguments into the same log or
 * writes a reply. Because the code goes into the log first, each test compares one list of code
 * plus arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbwg;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtbAdapterProxyTest {
    final List<Object> log = new ArrayList<>();

    RtbAdapterProxy proxy(BiConsumer<Parcel, Parcel> onCall) {
        return new RtbAdapterProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                log.add(code);
                // enforceInterface throws SecurityException when the proxy wrote a different
                // descriptor, so a wrong token fails the call.
                data.enforceInterface("com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
                onCall.accept(data, reply);
                // Returning true marks the transaction as handled.
                return true;
            }
        });
    }

    @Test
    public void loadSendsCodeAndArgumentsInOrder() throws Exception {
        IBinder wrapper = new Binder();
        IBinder listener = new Binder();
        proxy((data, reply) -> {
            // Reads must follow the exact order of the writes; any change in the proxy's write
            // order shows up as a mismatch.
            log.addAll(Arrays.asList(data.readString(), data.readString(), data.readInt(), data.readString(),
                    data.readStrongBinder(), data.readStrongBinder(), data.readStrongBinder(),
                    data.readInt(), data.readInt(), data.readInt()));
            reply.writeNoException();
        }).loadRtbBannerAd("unit", "banner", new zzl("req"), () -> wrapper, () -> listener, null, new zzq(320, 50));
        // Code 13, then the two strings, then a 1 ahead of the request's field "req", then the two
        // wrapped binders and null for the absent one, then a 1 ahead of the size's 320 and 50.
        assertEquals(Arrays.asList(13, "unit", "banner", 1, "req", wrapper, listener, null, 1, 320, 50), log);
    }

    @Test
    public void readsResultsBack() throws Exception {
        zzbwg version = proxy((data, reply) -> {
            reply.writeNoException();
            // The 1 before the fields marks a non-null result that the proxy then reads back.
            reply.writeInt(1);
            new zzbwg(1, 2, 3).writeToParcel(reply, 0);
        }).getVersionInfo();
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(version.a, version.b, version.c));
        IBinder wrapper = new Binder();
        // A reply of 1 must give true and 0 must give false.
        for (int answer : new int[] {1, 0}) {
            log.clear();
            boolean initialized = proxy((data, reply) -> {
                log.add(data.readStrongBinder());
                reply.writeNoException();
                reply.writeInt(answer);
            }).isRtbInitialized(() -> wrapper);
            // The call sends code 17 and just the wrapped binder.
            assertEquals(Arrays.asList(17, wrapper), log);
            assertEquals(answer == 1, initialized);
        }
    }

    @Test
    public void exceptionInReplyIsThrown() {
        // writeException puts the exception into the reply; the proxy's read rethrows it with the
        // same type and message.
        RtbAdapterProxy failing = proxy((data, reply) -> reply.writeException(new IllegalStateException("boom")));
        assertEquals("boom", assertThrows(IllegalStateException.class, () -> failing.setRtbSetting("{}")).getMessage());
        assertEquals("boom", assertThrows(IllegalStateException.class, failing::getSdkVersionInfo).getMessage());
    }
}
