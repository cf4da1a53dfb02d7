/*
 * Lets a view host a drawable: it exposes the view and the drawable, takes padding and minimum
 * size, and reports whether it uses padding and whether it prevents overlap.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableHost {
    void setPadding(int left, int top, int right, int bottom);

    View getView();

    void setMinimumSize(int width, int height);

    boolean usesPadding();

    boolean preventsOverlap();

    Drawable getDrawable();
}
