/*
 * Lets LifecycleCallback objects be registered and looked up by string key, and gives them the
 * hosting Activity and a way to start activities for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleHost {
    void addCallback(String key, LifecycleCallback callback);

    <T extends LifecycleCallback> T getCallback(String key, Class<T> cls);

    Activity getActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
