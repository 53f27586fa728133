/*
 * Popup window that reads overlapAnchor and popupBackground from its style attributes. From
 * Lollipop on, the overlap flag goes to PopupWindowCompat. Below Lollipop the flag is kept here,
 * and each drop-down show or update shifts the vertical offset up by the anchor's height so that
 * the popup covers the anchor.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow that emulates overlapping its anchor before Lollipop.
 *
 * @see android.widget.PopupWindow
 */
public class OverlapAnchorPopupWindow extends PopupWindow {
    public static final boolean isBeforeLollipop;
    public boolean overlapAnchor;

    static {
        // Read once when the class loads, because the SDK level cannot change while the process
        // runs.
        isBeforeLollipop = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP; // 21
    }

    public OverlapAnchorPopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        TypedArray array = context.obtainStyledAttributes(attributeSet, Styleable.PopupWindow, defStyleAttr, defStyleRes);
        Drawable background = null;
        if (array.hasValue(Styleable.PopupWindow_overlapAnchor)) {
            boolean overlapAnchor = array.getBoolean(Styleable.PopupWindow_overlapAnchor, false);
            if (isBeforeLollipop) {
                // On newer releases this field stays false, so the overrides below pass offsets
                // through unchanged.
                this.overlapAnchor = overlapAnchor;
            } else {
                PopupWindowCompat.setOverlapAnchor(this, overlapAnchor);
            }
        }
        if (array.hasValue(Styleable.PopupWindow_android_popupBackground)) {
            int backgroundResId = array.getResourceId(Styleable.PopupWindow_android_popupBackground, 0);

            // A resource id is loaded through AppCompatResources; an id of 0 means an inline
            // value, which is read directly from the array.
            if (backgroundResId != 0) {
                background = AppCompatResources.getDrawable(context, backgroundResId);
            } else {
                background = array.getDrawable(Styleable.PopupWindow_android_popupBackground);
            }
        }
        // Runs even when the attribute is missing, which sets a null background.
        this.setBackgroundDrawable(background);
        // Recycled only after every read, since the array can't be used afterwards.
        array.recycle();
    }

    /** @see android.widget.PopupWindow#showAsDropDown(android.view.View, int, int) */
    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        if (isBeforeLollipop && overlapAnchor) {
            // With a 48 px anchor and a yOff of 0, the offset becomes -48, which aligns the
            // popup's top with the anchor's top.
            yOff -= anchor.getHeight();
        }

        super.showAsDropDown(anchor, xOff, yOff);
    }

    /** @see android.widget.PopupWindow#update(android.view.View, int, int, int, int) */
    @Override
    public void update(View anchor, int xOff, int yOff, int width, int height) {
        if (isBeforeLollipop && overlapAnchor) {
            yOff -= anchor.getHeight();
        }

        super.update(anchor, xOff, yOff, width, height);
    }

    /** @see android.widget.PopupWindow#showAsDropDown(android.view.View, int, int, int) */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (isBeforeLollipop && overlapAnchor) {
            yoff -= anchor.getHeight();
        }

        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
