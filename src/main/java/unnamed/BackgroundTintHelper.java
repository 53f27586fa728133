/*
 * Keeps the tint state for a view's background and applies it to the background drawable. Two
 * TintInfo records hold tint: internalTint, derived from the background resource through the
 * drawable manager, and tintInfo, filled only by the support setters; tmpTintInfo is reused as
 * scratch space. loadFromAttributes reads the background, backgroundTint and backgroundTintMode
 * attributes, sending tint to the platform view on Lollipop and later or to a
 * TintableBackgroundView before that. Every setter ends in applySupportBackgroundTint, which picks
 * which record to apply.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundTintHelper {
    public BackgroundTintHelper(View view) {
        this.view = view;
        this.drawableManager = AppCompatDrawableManager.get();
    }

    /**
     * A non-null tint is stored in internalTint, reusing the existing record; null drops
     * internalTint entirely, so applySupportBackgroundTint falls back to tintInfo or to no tint at
     * all.
     */
    public void setInternalBackgroundTint(ColorStateList tint) {
        if (tint != null) {
            if (this.internalTint == null) {
                this.internalTint = new TintInfo();
            }
            TintInfo info = this.internalTint;
            info.mTintList = tint;
            info.mHasTintList = true;
        } else {
            this.internalTint = null;
        }
        this.applySupportBackgroundTint();
    }

    /**
     * Reports only the explicitly set list in tintInfo; a tint derived from the resource into
     * internalTint is never returned here.
     */
    public ColorStateList getSupportBackgroundTintList() {
        return this.tintInfo != null ? this.tintInfo.mTintList : null;
    }

    /**
     * The flag is set even for a null tint, so an explicit null still creates tintInfo, and
     * tintInfo then wins over internalTint in applySupportBackgroundTint.
     */
    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (this.tintInfo == null) {
            this.tintInfo = new TintInfo();
        }

        TintInfo info = this.tintInfo;
        info.mTintList = tint;
        info.mHasTintList = true;
        this.applySupportBackgroundTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return this.tintInfo != null ? this.tintInfo.mTintMode : null;
    }

    /**
     * Same pattern as the list setter: the mode is marked present even when null, and the tint is
     * reapplied at once.
     */
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.tintInfo == null) {
            this.tintInfo = new TintInfo();
        }

        TintInfo info = this.tintInfo;
        info.mTintMode = tintMode;
        info.mHasTintMode = true;
        this.applySupportBackgroundTint();
    }

    /**
     * The typed array is recycled in the finally block, so it is released even when reading an
     * attribute throws.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        int version = Build.VERSION.SDK_INT;
        TypedArrayWrapper a = TypedArrayWrapper.obtainWithDefStyle(
                this.view.getContext(),
                attrs,
                StyleableAttrs.ViewBackgroundHelper,
                defStyleAttr, 0);

        ViewCompat.saveAttributeDataForStyleable(
                this.view,
                this.view.getContext(),
                StyleableAttrs.ViewBackgroundHelper,
                attrs,
                a.typedArray,
                defStyleAttr, 0
        );

        try {
            if (a.hasValue(StyleableAttrs.ViewBackgroundHelper_android_background)) {
                // -1 is the fallback when the attribute holds no resource id, the same value
                // backgroundResId uses for no known resource.
                this.backgroundResId = a.getResourceId(StyleableAttrs.ViewBackgroundHelper_android_background, -1);
                ColorStateList tint = this.drawableManager.getTintList(
                        this.view.getContext(),
                        this.backgroundResId
                );
                // Only a resource with a tint known to the manager sets internalTint; otherwise an
                // earlier internalTint stays as it was.
                if (tint != null) {
                    this.setInternalBackgroundTint(tint);
                }
            }

            if (a.hasValue(StyleableAttrs.ViewBackgroundHelper_backgroundTint)) {
                ColorStateList tintList = a.getColorStateList(StyleableAttrs.ViewBackgroundHelper_backgroundTint);
                // On Lollipop and later the tint goes to the platform view; below it only a
                // TintableBackgroundView receives it, and any other view ignores the attribute.
                if (version >= Build.VERSION_CODES.LOLLIPOP) {
                    this.view.setBackgroundTintList(tintList);
                    if (version == Build.VERSION_CODES.LOLLIPOP) {
                        Drawable background = this.view.getBackground();
                        // The refresh runs when either a list or a mode is present on the view,
                        // not only the one just set.
                        boolean hasTint = this.view.getBackgroundTintList() != null
                                || this.view.getBackgroundTintMode() != null;
                        if (background != null && hasTint) {
                            if (background.isStateful()) {
                                background.setState(this.view.getDrawableState());
                            }
                            // Set the background again so the new tint takes effect
                            this.view.setBackground(background);
                        }
                    }
                } else if (this.view instanceof TintableBackgroundView) {
                    ((TintableBackgroundView) this.view).setSupportBackgroundTintList(tintList);
                }
            }

            if (a.hasValue(StyleableAttrs.ViewBackgroundHelper_backgroundTintMode)) {
                PorterDuff.Mode tintMode = TintModeUtils.parseTintMode(
                        a.getInt(StyleableAttrs.ViewBackgroundHelper_backgroundTintMode, -1),
                        null
                );
                // Routed the same way as the tint list above: platform view on Lollipop and later,
                // TintableBackgroundView before that.
                if (version >= Build.VERSION_CODES.LOLLIPOP) {
                    this.view.setBackgroundTintMode(tintMode);
                    if (version == Build.VERSION_CODES.LOLLIPOP) {
                        Drawable background = this.view.getBackground();
                        boolean hasTint = this.view.getBackgroundTintList() != null
                                || this.view.getBackgroundTintMode() != null;
                        if (background != null && hasTint) {
                            if (background.isStateful()) {
                                background.setState(this.view.getDrawableState());
                            }
                            // Set the background again so the new tint takes effect
                            this.view.setBackground(background);
                        }
                    }
                } else if (this.view instanceof TintableBackgroundView) {
                    ((TintableBackgroundView) this.view).setSupportBackgroundTintMode(tintMode);
                }
            }
        } finally {
            a.typedArray.recycle();
        }
    }

    /**
     * internalTint becomes the manager's tint for resId, or is cleared when there is no manager or
     * no tint; the tint is applied twice, once inside setInternalBackgroundTint and once here.
     */
    public void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        this.setInternalBackgroundTint(
                this.drawableManager != null ? this.drawableManager.getTintList(this.view.getContext(), resId) : null
        );
        this.applySupportBackgroundTint();
    }

    /**
     * Does nothing when the view has no background. The view-tint path is taken above Lollipop
     * only when internalTint is set, on Lollipop itself always, and below Lollipop never; for
     * example on API 23 with no resource tint it is skipped and tintInfo is used.
     */
    public void applySupportBackgroundTint() {
        Drawable bg = this.view.getBackground();
        if (bg != null) {
            int version = Build.VERSION.SDK_INT;
            boolean profile = version > Build.VERSION_CODES.LOLLIPOP
                    ? this.internalTint != null
                    : (version == Build.VERSION_CODES.LOLLIPOP);

            if (profile) {
                if (this.tmpTintInfo == null) {
                    this.tmpTintInfo = new TintInfo();
                }

                TintInfo info = this.tmpTintInfo;
                // All four fields are reset because the scratch record is shared across calls and
                // would otherwise carry the previous call's list or mode.
                info.mTintList = null;
                info.mHasTintList = false;
                info.mTintMode = null;
                info.mHasTintMode = false;
                ColorStateList list = ViewCompat.getBackgroundTintList(this.view);
                if (list != null) {
                    info.mHasTintList = true;
                    info.mTintList = list;
                }

                PorterDuff.Mode tintMode = null;
                if (version >= Build.VERSION_CODES.LOLLIPOP) {
                    tintMode = this.view.getBackgroundTintMode();
                } else if (this.view instanceof TintableBackgroundView) {
                    tintMode = ((TintableBackgroundView) this.view).getSupportBackgroundTintMode();
                }
                if (tintMode != null) {
                    info.mHasTintMode = true;
                    info.mTintMode = tintMode;
                }

                // When the view itself carries a list or mode, that is applied and the method
                // returns, so tintInfo and internalTint are not used on this call.
                if (info.mHasTintList || info.mHasTintMode) {
                    AppCompatDrawableManager.tintDrawable(bg, info, this.view.getDrawableState());
                    return;
                }
            }

            // Fallback order is the explicit tintInfo first, then internalTint; with neither, this
            // call leaves the drawable's tint untouched.
            if (this.tintInfo != null) {
                AppCompatDrawableManager.tintDrawable(bg, this.tintInfo, this.view.getDrawableState());
            } else if (this.internalTint != null) {
                AppCompatDrawableManager.tintDrawable(bg, this.internalTint, this.view.getDrawableState());
            }
        }

    }

    /**
     * Resets to the no-resource marker -1 and drops internalTint; as in setBackgroundResource, the
     * tint is reapplied twice.
     */
    public void clearBackgroundResource() {
        this.backgroundResId = -1;
        this.setInternalBackgroundTint(null);
        this.applySupportBackgroundTint();
    }

    public final View view;
    public final AppCompatDrawableManager drawableManager;
    public TintInfo internalTint;
    public TintInfo tintInfo;
    /**
     * Created on first use by applySupportBackgroundTint and refilled on every call.
     */
    public TintInfo tmpTintInfo;
    /**
     * -1 means no background resource is known; loadFromAttributes and setBackgroundResource
     * replace it.
     */
    public int backgroundResId = -1;
}
