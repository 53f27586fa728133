/*
 * Builds a menu popup on first use and shows it anchored to a view, choosing one of two
 * implementations by the screen's smallest real dimension. The callback, gravity and
 * force-show-icon settings live on the helper and are copied into the popup when it is built.
 * setCallback also updates an existing popup. The popup stays cached until its dismissal reaches
 * onDismissed, so the next show builds a fresh one from the current settings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.concurrent.atomic.AtomicInteger;

public class MenuPopupHelper {
    public View anchorView;
    public MenuPresenter.Callback callback;
    public final Context context;
    public int gravity = Gravity.START;
    /**
     * Routes the popup's own dismissal to onDismissed, which drops the cached popup.
     */
    public final PopupWindow.OnDismissListener internalDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            MenuPopupHelper.this.onDismissed();
        }
    };
    public final MenuBuilder menuBuilder;
    public boolean forceShowIcon;
    public PopupWindow.OnDismissListener dismissListener;
    public MenuPopup popup;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;

    public MenuPopupHelper(Context context, MenuBuilder menuBuilder, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menuBuilder = menuBuilder;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public MenuPopup getPopup() {
        MenuPopup menuPopup;
        // Changes to gravity or forceShowIcon after the popup exists take effect only once it has
        // been dismissed and rebuilt.
        if (this.popup == null) {
            Context context = this.context;
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // The smaller of real width and height is compared with a dimension resource. For
            // example, a 1080x1920 screen compares 1080 pixels: at or above the threshold it gets
            // StandardMenuPopup, below it OverflowMenuPopup.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(AppResourceIds.abc_cascading_menus_min_smallest_width)) {
                menuPopup = new StandardMenuPopup(this.context, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly);
            } else {
                menuPopup = new OverflowMenuPopup(this.context, this.menuBuilder, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly);
            }
            menuPopup.addMenu(this.menuBuilder);
            menuPopup.setOnDismissListener(this.internalDismissListener);
            menuPopup.setAnchorView(this.anchorView);
            menuPopup.setCallback(this.callback);
            menuPopup.setForceShowIcon(this.forceShowIcon);
            menuPopup.setGravity(this.gravity);
            this.popup = menuPopup;
        }
        return this.popup;
    }

    public void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
        MenuPresenter menuPresenter = this.popup;
        if (menuPresenter != null) {
            menuPresenter.setCallback(callback);
        }
    }

    public boolean show() {
        // An already visible popup counts as success. Without an anchor, nothing is built and
        // false is returned.
        if (isShowing()) {
            return true;
        }
        if (this.anchorView == null) {
            return false;
        }
        // Neither offsets nor epicenter are applied, and title display is turned off.
        showAt(0, 0, false, false);
        return true;
    }

    /**
     * Builds or reuses the popup and always sets title display. Offsets and epicenter are applied
     * only when useOffsets is true, and then the popup is shown.
     */
    public final void showAt(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        MenuPopup menuPopup = getPopup();
        menuPopup.setShowTitle(showTitle);
        if (useOffsets) {
            int popupGravity = this.gravity;
            View view = this.anchorView;
            AtomicInteger atomicInteger = ViewCompat.idCounter;
            // Right-aligned popups are shifted left by the anchor's width
            if ((Gravity.getAbsoluteGravity(popupGravity, view.getLayoutDirection()) & 7) == 5) {
                // The & 7 keeps the horizontal gravity bits, and 5 is Gravity.RIGHT after
                // START/END are resolved for the layout direction. For example, a 200-pixel-wide
                // anchor with xOffset 50 gives -150.
                xOffset -= this.anchorView.getWidth();
            }
            menuPopup.setHorizontalOffset(xOffset);
            menuPopup.setVerticalOffset(yOffset);
            // The epicenter is a 48 dp square centred on the final offset point. At density 2.0,
            // halfSize is 48, so offsets (100, 20) give Rect(52, -28, 148, 68).
            int halfSize = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            menuPopup.epicenterBounds = new Rect(xOffset - halfSize, yOffset - halfSize, xOffset + halfSize, yOffset + halfSize);
        }
        menuPopup.show();
    }

    public boolean isShowing() {
        MenuPopup menuPopup = this.popup;
        return menuPopup != null && menuPopup.isShowing();
    }

    public void onDismissed() {
        // Clearing the cache first makes the next show build a new popup; only then is the
        // external dismiss listener notified, if one is set.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
