package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A side menu behind the activity's content: opening it scales the content down and moves it
 * to the right, which uncovers the menu's items on the left.
 */
public class NavigationHelper extends FrameLayout {

    public interface MenuListener {
        void onMenuOpened();

        void onMenuClosed();
    }

    public final LinearLayout menuColumn;
    public final View shadow;
    public View content;
    public View headerView;
    public MenuListener menuListener;
    public float scaleValue = 0.5f;
    public boolean shadowVisible;
    public boolean opened;

    public NavigationHelper(Activity activity) {
        super(activity);
        menuColumn = new LinearLayout(activity);
        menuColumn.setOrientation(LinearLayout.VERTICAL);
        menuColumn.setGravity(Gravity.CENTER_VERTICAL);
        menuColumn.setVisibility(INVISIBLE);
        addView(menuColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        shadow = new View(activity);
        shadow.setBackgroundColor(0x66000000);
        shadow.setVisibility(INVISIBLE);
        addView(shadow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Takes the window's root view into the menu and puts the menu in its place, so that the
     * menu's coordinates are the window's.
     */
    public void attachTo(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        decor.addView(this, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addItem(SideMenuItem item) {
        menuColumn.addView(item);
    }

    public void setBackground(int resId) {
        setBackgroundResource(resId);
    }

    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
    }

    public void setScaleValue(float scale) {
        scaleValue = scale;
    }

    public void setHeaderView(View view) {
        headerView = view;
    }

    public void setMenuListener(MenuListener listener) {
        menuListener = listener;
    }

    public void toggleMenu() {
        if (opened) {
            closeMenu();
        } else {
            showMenu(true);
            if (menuListener != null) {
                menuListener.onMenuOpened();
            }
        }
    }

    public void closeMenu() {
        if (opened) {
            showMenu(false);
            if (menuListener != null) {
                menuListener.onMenuClosed();
            }
        }
    }

    public void hideMenu() {
        closeMenu();
    }

    public void showMenu(boolean open) {
        opened = open;
        float scale = open ? scaleValue : 1f;
        content.setPivotX(0);
        content.setPivotY(getHeight() / 2f);
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setTranslationX(open ? getWidth() * 0.6f : 0);
        // The shadow lies a little below and left of the scaled content.
        shadow.setPivotX(0);
        shadow.setPivotY(getHeight() / 2f);
        shadow.setScaleX(scale);
        shadow.setScaleY(scale * 0.95f);
        shadow.setTranslationX(content.getTranslationX() - getWidth() * 0.03f);
        shadow.setVisibility(open && shadowVisible ? VISIBLE : INVISIBLE);
        menuColumn.setVisibility(open ? VISIBLE : INVISIBLE);
    }

    public static boolean isInside(View view, MotionEvent ev) {
        Rect rect = new Rect();
        return view != null && view.getGlobalVisibleRect(rect) && rect.contains((int) ev.getX(), (int) ev.getY());
    }

    /**
     * Gets every touch of the activity and hands it on to its views; while the menu is open, a
     * touch on the content outside the header only closes the menu.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (opened && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && isInside(content, ev) && !isInside(headerView, ev)) {
            closeMenu();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
