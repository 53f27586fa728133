/*
 * A single-level menu popup anchored to a view. It lays the menu's items out in a drop-down list
 * whose width is measured from the items, capped at popupWidth. While shown, it watches the anchor
 * through a global-layout listener and an attach-state listener, then removes both in onDismiss.
 * An instance is single-use: onDismiss sets dismissed, after which show() throws. A selected
 * sub-menu is handed to a SubMenuPopupHelper, which also takes over the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A menu popup which shows menu items in a vertical list, in order.
 */
public final class OverflowMenuPopup extends BaseMenuPopup implements PopupMenuPresenter, AdapterView.OnItemClickListener, View.OnKeyListener, PopupWindow.OnDismissListener {

    public static final int ITEM_LAYOUT =
            androidx.appcompat.R.layout.abc_popup_menu_item_layout;

    public final Context context;
    public final MenuModel menu;
    public final MenuItemsAdapter adapter;
    public final boolean overflow;
    /**
     * Cap for the measured width. For example, a 1080-pixel-wide screen gives 540 unless the
     * preferred dialog width dimension is larger.
     */
    public final int popupWidth;
    public final int xOffset;
    public final int yOffset;
    public final MenuDropDownPopup popup;

    /**
     * Set by onDismiss and never cleared; it makes isShowing false and makes show() refuse to run
     * again.
     */
    public boolean dismissed;

    public View anchorView;
    /**
     * The anchor captured at show time. Later setAnchorView calls do not affect listener removal
     * or sub-menu anchoring, which use this value.
     */
    public View shownAnchor;
    public PopupMenuPresenter.Callback callback;
    /**
     * Non-null only while the global-layout listener is registered; show adds the listener only
     * when this is null, so it is never added twice.
     */
    public ViewTreeObserver treeObserver;
    public boolean forceShowIcon;
    public PopupWindow.OnDismissListener dismissListener;
    public int gravity = Gravity.NO_GRAVITY;
    public int menuWidth = 0;
    /**
     * Cleared by updateMenuView so the next show measures the width again from the current items.
     */
    public boolean sizeMeasured;

    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // For a non-modal popup, each layout pass dismisses it if the anchor is gone
                    // or hidden, or re-shows it so it follows the anchor.
                    if (isShowing()) {
                        final MenuDropDownPopup popup = OverflowMenuPopup.this.popup;
                        if (!popup.mModal) {
                            View anchor = shownAnchor;
                            if (anchor == null || !anchor.isShown()) {
                                dismiss();
                            } else {
                                popup.show();
                            }
                        }
                    }
                }
            };
    public final View.OnAttachStateChangeListener attachStateChangeListener =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // An observer fetched earlier may no longer be alive, so a live one is taken
                    // from the detached view before the layout listener is removed.
                    if (treeObserver != null) {
                        if (!treeObserver.isAlive()) {
                            treeObserver = v.getViewTreeObserver();
                        }
                        treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
                    }
                    // A one-shot listener: it unregisters itself after the first detach.
                    v.removeOnAttachStateChangeListener(this);
                }
            };

    public OverflowMenuPopup(Context context, MenuModel menu,
                             View anchorView, int xOffset, int yOffset, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.overflow = overflowOnly;

        LayoutInflater inflater = LayoutInflater.from(context);
        adapter = new MenuItemsAdapter(menu, inflater, overflowOnly, ITEM_LAYOUT);

        this.xOffset = xOffset;
        this.yOffset = yOffset;
        // At least half the screen width.
        final Resources res = context.getResources();
        final int maxWidth = Math.max(
                res.getDisplayMetrics().widthPixels / 2,
                res.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_config_prefDialogWidth));
        popupWidth = maxWidth;

        this.anchorView = anchorView;

        popup = new MenuDropDownPopup(context, null, xOffset, yOffset);

        menu.addMenuPresenter(this, context);
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Close events for other menus are ignored.
        if (menu != this.menu) {
            return;
        }

        dismiss();
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public void setCallback(Callback cb) {
        this.callback = cb;
    }

    @Override
    public boolean isShowing() {
        return !dismissed && popup.isShowing();
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    public void show() {
        if (!isShowing()) {
            // Covers both a popup already dismissed once and one never given an anchor.
            if (dismissed || anchorView == null) {
                throw new IllegalStateException(
                        "StandardMenuPopup cannot be used without an anchor");
            }

            shownAnchor = anchorView;
            popup.mPopup.setOnDismissListener(this);
            popup.mItemClickListener = this;
            popup.setModal(true);

            View anchor = shownAnchor;
            // Records before the refresh whether the listener is already registered, since the
            // observer is replaced on the next line.
            final boolean addGlobalListener = treeObserver == null;
            treeObserver = anchor.getViewTreeObserver(); // Refresh to latest
            if (addGlobalListener) {
                treeObserver.addOnGlobalLayoutListener(globalLayoutListener);
            }
            anchor.addOnAttachStateChangeListener(attachStateChangeListener);

            popup.mDropDownAnchorView = anchor;
            popup.mDropDownGravity = gravity;

            if (!sizeMeasured) {
                // Measured only once per content change; later shows reuse menuWidth until
                // updateMenuView resets sizeMeasured.
                menuWidth = measureIndividualMenuWidth(adapter, null, context, popupWidth);
                sizeMeasured = true;
            }
            popup.setContentWidth(menuWidth);
            popup.mPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

            // Set epicenter bounds.
            Rect bounds = epicenterBounds;
            popup.mEpicenterBounds = bounds != null ? new Rect(bounds) : null;

            // This first show builds the drop-down list, so the key listener and header row can be
            // attached before the adapter is set. The second show below displays the list with the
            // adapter.
            popup.show();

            final ListView listView = popup.mDropDownList;
            listView.setOnKeyListener(this);

            // Add the menu's header title as a disabled header row.
            if (forceShowIcon && menu.headerTitle != null) {
                FrameLayout titleItemView = (FrameLayout) LayoutInflater.from(context).inflate(
                        androidx.appcompat.R.layout.abc_popup_menu_header_item_layout, listView, false);
                TextView titleView = (TextView) titleItemView.findViewById(android.R.id.title);
                if (titleView != null) {
                    titleView.setText(menu.headerTitle);
                }
                titleItemView.setEnabled(false);
                listView.addHeaderView(titleItemView, null, false);
            }

            popup.setAdapter(adapter);
            popup.show();
        }
    }

    @Override
    public ListView getListView() {
        return popup.mDropDownList;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        // Forces the next show to measure the width again, since items may have changed.
        sizeMeasured = false;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setForceShowIcon(boolean forceShow) {
        adapter.forceShowIcon = forceShow;
    }

    @Override
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void setAnchorView(View anchor) {
        this.anchorView = anchor;
    }

    @Override
    public void setHorizontalOffset(int x) {
        popup.mDropDownHorizontalOffset = x;
    }

    @Override
    public void setVerticalOffset(int y) {
        popup.mDropDownVerticalOffset = y;
        // Records that an explicit vertical offset exists; onSubMenuSelected uses 0 otherwise.
        popup.mDropDownVerticalOffsetSet = true;
    }

    @Override
    public void setShowTitle(boolean showTitle) {
        forceShowIcon = showTitle;
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
    }

    /**
     * Returns true only when the sub-menu has visible items and its popup is showing or could be
     * shown at an anchor. Otherwise it returns false and opens nothing.
     */
    @Override
    public boolean onSubMenuSelected(SubMenuModel subMenu) {
        if (subMenu.hasVisibleItems()) {
            SubMenuPopupHelper subPopup = new SubMenuPopupHelper(context, subMenu, shownAnchor,
                    overflow, xOffset, yOffset);
            subPopup.setPresenterCallback(callback);

            boolean preserveIconSpacing = shouldPreserveIconSpacing(subMenu);
            subPopup.forceShowIcon = preserveIconSpacing;
            BaseMenuPopup subMenuPopup = subPopup.popup;
            if (subMenuPopup != null) {
                subMenuPopup.setForceShowIcon(preserveIconSpacing);
            }

            // Pass responsibility for handling onDismiss to the sub-popup.
            subPopup.onDismissListener = dismissListener;

            // and avoid double-dismissing.
            dismissListener = null;
            // false signals that not every menu is closing, since the sub-menu stays open.
            menu.close(false);

            final ListPopupWindow listPopup = popup;
            int horizontalOffset = listPopup.mDropDownHorizontalOffset;
            final int verticalOffset =
                    !listPopup.mDropDownVerticalOffsetSet ? 0 : listPopup.mDropDownVerticalOffset;

            AtomicInteger generatedIds = ViewCompatHelper.nextGeneratedId;
            final int layoutDirection = this.anchorView.getLayoutDirection();
            // Resolves START and END to LEFT or RIGHT for the anchor's layout direction. For
            // example, END on a left-to-right anchor becomes RIGHT, so an offset of 10 on a
            // 200-pixel anchor gives 210.
            final int absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection);
            // Right-aligned popups start at the anchor's right edge.
            if ((absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                horizontalOffset += anchorView.getWidth();
            }

            boolean shown;
            if (!subPopup.isShowing()) {
                if (subPopup.anchorView == null) {
                    // Without an anchor the sub-popup cannot be shown, so the selection is not
                    // consumed.
                    shown = false;
                } else {
                    subPopup.showPopup(horizontalOffset, verticalOffset, true, true);
                    shown = true;
                }
            } else {
                shown = true;
            }

            if (shown) {
                if (callback != null) {
                    callback.onOpenSubMenu(subMenu);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDismiss() {
        // Set first so isShowing is already false while the listeners below run.
        dismissed = true;
        // true tells the menu that every menu is closing.
        menu.close(true);
        if (treeObserver != null) {
            if (!treeObserver.isAlive()) {
                // The stored observer may be dead, so a live one is taken from the anchor used at
                // show time.
                treeObserver = shownAnchor.getViewTreeObserver();
            }
            treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
            treeObserver = null;
        }
        shownAnchor.removeOnAttachStateChangeListener(attachStateChangeListener);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of the MENU key dismisses the popup; the press and all other keys pass
        // through.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void addMenu(MenuModel menu) {
    }
}
