package unnamed;

/**
 * Theme attributes read with obtainStyledAttributes.
 */
public class ThemeAttrs {
    // The background the theme gives to Gallery items.
    public static final int[] BACKGROUND_ATTRS = {android.R.attr.galleryItemBackground};
}
