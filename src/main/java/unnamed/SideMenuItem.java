/*
 * Builds a horizontal row in code: an icon, then a white 18sp title, centred vertically, with one
 * density-scaled padding around the row and between icon and title.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One entry of the side menu: an icon and a title, clickable as a whole.
 */
public class SideMenuItem extends LinearLayout {

    public SideMenuItem(Context context, int iconResId, String title) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp in pixels, truncated by the cast: at density 2.625 it is 31.5, so 31 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        ImageView icon = new ImageView(context);
        icon.setImageResource(iconResId);
        addView(icon);

        TextView text = new TextView(context);
        text.setText(title);
        text.setTextColor(Color.WHITE);
        text.setTextSize(18);
        text.setPadding(pad, 0, 0, 0);
        addView(text);
    }
}
