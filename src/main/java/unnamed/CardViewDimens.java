/*
 * Integer constants naming the card view's inset shadow, default elevation and default radius
 * dimensions.
 */
package unnamed;

public final class CardViewDimens {
    public static final int cardview_compat_inset_shadow = 2131165270;
    public static final int cardview_default_elevation = 2131165271;
    public static final int cardview_default_radius = 2131165272;
}
