/*
 * Base for popup menus over a MenuBuilder: subclasses supply anchor, gravity, offsets, title and
 * dismiss handling. This class turns list-row clicks into item actions and provides static helpers
 * to size rows and to detect icons. The presenter and submenu callbacks default to id 0 and false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopup implements ShowableMenuPopup, MenuPresenter, AdapterView.OnItemClickListener
{
    public Rect epicenterBounds;

    /**
     * Returns the widest row's measured width, capped at maxAllowedWidth, or 0 for an empty
     * adapter; the adapter must be a MenuAdapter.
     */
    public static int measureItemWidth(final ListAdapter listAdapter, final ViewGroup viewGroup, final Context context, final int maxAllowedWidth) {
        // Size 0 in mode 0, which is MeasureSpec.UNSPECIFIED, lets each row report its natural
        // width.
        final int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        final int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        final MenuAdapter menuAdapter = (MenuAdapter)listAdapter;
        final int count = menuAdapter.getCount();
        FrameLayout frameLayout = null;
        View view = null;
        int maxWidth = 0;
        int lastItemType = 0;
        for (int i = 0; i < count; ++i) {
            final int itemViewType = menuAdapter.getItemViewType(i);
            // A view is recycled only while consecutive rows share a view type; a new type passes
            // null to getView.
            if (itemViewType != lastItemType) {
                view = null;
                lastItemType = itemViewType;
            }
            // One FrameLayout, made lazily, is the parent for every getView call.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = menuAdapter.getView(i, view, frameLayout);
            view.measure(makeMeasureSpec, makeMeasureSpec2);
            final int measuredWidth = view.getMeasuredWidth();
            // With a cap of 300 and rows 120 then 310, it returns 300 at the second row and skips
            // any later rows.
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }

    /**
     * True on the first visible item with an icon; hidden items with icons don't count.
     */
    public static boolean hasVisibleIcons(final MenuBuilder menuBuilder) {
        for (int size = menuBuilder.size(), i = 0; i < size; ++i) {
            final MenuItem item = menuBuilder.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    public abstract void addMenu(final MenuBuilder menuBuilder);

    public boolean canShowIcons() {
        return true;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void initForMenu(final Context context, final MenuBuilder menuBuilder) {
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final ListAdapter listAdapter = (ListAdapter)adapterView.getAdapter();
        final MenuAdapter menuAdapter;
        // A header or footer wrapper hides the MenuAdapter, so it is unwrapped to reach
        // menuBuilder, while the item is still taken from the outer adapter by position.
        if (listAdapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuAdapter)((HeaderViewListAdapter)listAdapter).getWrappedAdapter();
        }
        else {
            menuAdapter = (MenuAdapter)listAdapter;
        }
        // canShowIcons() ^ true negates it, so flag 4 is passed only when icons can't be shown;
        // the default here returns true, giving 0.
        menuAdapter.menuBuilder.performItemAction((MenuItem)listAdapter.getItem(position), this, this.canShowIcons() ^ true ? 4 : 0);
    }

    @Override
    public boolean onOpenSubMenu(final MenuBuilder menuBuilder, final SubMenuBuilder subMenuBuilder) {
        return false;
    }

    @Override
    public boolean onSubMenuSelected(final MenuBuilder menuBuilder, final SubMenuBuilder subMenuBuilder) {
        return false;
    }

    public abstract void setAnchorView(final View anchor);

    public abstract void setForceShowIcon(final boolean forceShow);

    public abstract void setGravity(final int gravity);

    public abstract void setHorizontalOffset(final int offset);

    public abstract void setOnDismissListener(final PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(final boolean showTitle);

    public abstract void setVerticalOffset(final int offset);
}
