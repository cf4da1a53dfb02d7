package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens: a FragmentActivity, so that they host AndroidX fragments.
 */
public class BaseActivity extends FragmentActivity {
}
