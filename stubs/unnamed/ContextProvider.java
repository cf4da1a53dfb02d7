// Stand-in for Hilt's application-context provider (bundled runtime).
package unnamed;

import android.content.Context;

public final class ContextProvider implements InstanceProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return NullChecks.checkNotNull(this.context);
    }

    @Override
    public Object get() {
        return getContext();
    }
}
