// Stand-in for Hilt's application-context provider (bundled runtime).
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hands out the stored context and throws if it is null.
 */
public final class ContextProvider implements Provider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return Preconditions.checkNotNull(this.context);
    }

    @Override
    public Object get() {
        return getContext();
    }
}
