/*
 * Tests small runtime pieces. The factories and suppliers build a new value from their provider's
 * current output on each get(). IntSetBuilder refuses any use after build(). OneShotFlag stays set
 * once marked. ActionForwarder passes its consumer to the receiver, and AbstractSlot registers its
 * handle with its pool when constructed.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import dagger.internal.SetFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RuntimePartsTest {
    @Test
    public void providersBuildFromTheirProvidersCurrentValues() {
        Context context = RuntimeEnvironment.getApplication();
        // Only the context provider is used; the first argument may be null.
        ContextService service = (ContextService) new ContextServiceFactory(null, new ContextProvider(context)).get();
        assertSame(context, service.context);

        AtomicReference<Object> current = new AtomicReference<>("a");
        // SetFactory.builder(1, 0) sizes the factory for one single-value provider and no
        // collection providers.
        SetSupplier sets = new SetSupplier(SetFactory.builder(1, 0).addProvider(current::get).build());
        ValueSupplier values = new ValueSupplier(current::get);
        SetWrapper firstSet = (SetWrapper) sets.get();
        current.set("b");
        // The first set still holds "a" after the change, so each get() builds a new set rather
        // than a live view.
        assertEquals(Set.of("a"), firstSet.set);
        assertEquals(Set.of("b"), ((SetWrapper) sets.get()).set);
        ValueSource source = new ValueSource() {};
        current.set(source);
        assertSame(source, ((ValueWrapper) values.get()).source);
        // A provider that doesn't yield a Set fails with ClassCastException when get() runs.
        assertThrows(ClassCastException.class, () -> new SetSupplier(current::get).get());
    }

    @Test
    public void intSetBuilderBuildsOnce() {
        IntSetBuilder builder = new IntSetBuilder().add(3);
        IntSet set = builder.build();
        assertTrue(set.values.get(3));
        assertFalse(set.values.get(4));
        // After build(), both add and build throw, and the set already built stays unchanged.
        assertThrows(IllegalStateException.class, () -> builder.add(4));
        assertThrows(IllegalStateException.class, builder::build);
        assertFalse(set.values.get(4));
    }

    @Test
    public void smallParts() {
        OneShotFlag flag = new OneShotFlag();
        assertFalse(flag.isSet());
        flag.markDone(true);
        // A later false does not clear a flag that is already set.
        flag.markDone(false);
        assertTrue(flag.isSet());

        EventConsumer consumer = new EventConsumer() {};
        List<EventConsumer> received = new ArrayList<>();
        new ActionForwarder(consumer).invoke((ConsumerReceiver) received::add);
        assertEquals(List.of(consumer), received);

        SlotPool pool = new SlotPool();
        // The constructor adds the slot's handle to the pool and gives it a buffer of the given
        // capacity, here 64.
        AbstractSlot slot = new AbstractSlot(0, pool, 64) {
            @Override
            public boolean matches(AbstractSlot other) {
                return false;
            }

            @Override
            public int getKind() {
                return 0;
            }
        };
        assertEquals(List.of(slot.handle), pool.handles);
        assertEquals(64, slot.handle.buffer.capacity());
    }
}
