/*
 * Shared base for menu presenters. It keeps the context, an inflater built from that context and
 * the menu and item layout ids given at construction, and it stores the callback and id that the
 * interface exposes. By default it declines to expand or collapse item action views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Base class for {@link MenuPresenter}s that holds the context, inflater and layout resources.
 */
public abstract class BaseMenuPresenter implements MenuPresenter {
    public Context parentContext;
    public Context context;
    public LayoutInflater inflater;
    public Callback callback;

    public MenuBuilder menu;

    public int menuLayoutRes;
    public int itemLayoutRes;

    public MenuView menuView;

    public int id;

    public BaseMenuPresenter(Context context, int menuLayoutRes, int itemLayoutRes) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.menuLayoutRes = menuLayoutRes;
        this.itemLayoutRes = itemLayoutRes;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setCallback(Callback cb) {
        callback = cb;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        // False reports the expand as not handled; subclasses override this to support action
        // views.
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }
}
