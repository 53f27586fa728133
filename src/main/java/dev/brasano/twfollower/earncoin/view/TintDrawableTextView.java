/*
 * A text view that tints each compound drawable with one color from its XML attributes. The
 * constructor reads drawableTintColor. It then passes the drawables the layout already set back
 * through the overridden setter, which wraps each non-null drawable with AppUtils2.tint before
 * giving it to the superclass.
 */
package dev.brasano.twfollower.earncoin.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import dev.brasano.twfollower.R;

import unnamed.AppUtils2;

public class TintDrawableTextView extends AppCompatTextView {
    /**
     * Read once in the constructor. Drawables set before it was read are tinted only when they are
     * passed to the setter again.
     */
    public int tintColor;

    public TintDrawableTextView(Context context, AttributeSet attributeSet) {
        // This two-argument form, which layout inflation uses, passes 0 as the default style
        // attribute.
        this(context, attributeSet, 0);
    }

    @Override // androidx.appcompat.widget.AppCompatTextView, android.widget.TextView
    public void setCompoundDrawablesWithIntrinsicBounds(
            Drawable left,
            Drawable top,
            Drawable right,
            Drawable bottom) {
        // A side that is null stays null, so only the drawables that were supplied are tinted.
        super.setCompoundDrawablesWithIntrinsicBounds(left != null ? AppUtils2.tint(left, this.tintColor) : null, top != null ? AppUtils2.tint(top, this.tintColor) : null, right != null ? AppUtils2.tint(right, this.tintColor) : null, bottom != null ? AppUtils2.tint(bottom, this.tintColor) : null);
    }

    public TintDrawableTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The superclass constructor has already run by this point, so any drawables it set came
        // before this color was known.
        TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.TintDrawableTextView, defStyleAttr, 0);
        // Opaque black is used when the attribute is not set.
        this.tintColor = attributes.getColor(R.styleable.TintDrawableTextView_drawableTintColor, Color.BLACK);
        // The TypedArray is released here and must not be read after this line.
        attributes.recycle();
        // re-apply the drawables from XML so they receive the tint
        Drawable[] compoundDrawables = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right, bottom in that order, which matches the
        // setter's arguments.
        setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }
}
