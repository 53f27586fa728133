package dev.brasano.twfollower.earncoin.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import dev.brasano.twfollower.R;

import unnamed.AppUtils2;

/**
 * Text view that tints every compound drawable with one color taken from its XML attributes.
 */
public class TintDrawableTextView extends AppCompatTextView {
    public int tintColor;

    public TintDrawableTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override // androidx.appcompat.widget.AppCompatTextView, android.widget.TextView
    public void setCompoundDrawablesWithIntrinsicBounds(
            Drawable drawable,
            Drawable drawable2,
            Drawable drawable3,
            Drawable drawable4) {
        // Each non-null drawable is tinted with the current tintColor, and null slots stay empty.
        // A later change to tintColor affects only drawables set after it.
        super.setCompoundDrawablesWithIntrinsicBounds(drawable != null ? AppUtils2.tint(drawable, this.tintColor) : null, drawable2 != null ? AppUtils2.tint(drawable2, this.tintColor) : null, drawable3 != null ? AppUtils2.tint(drawable3, this.tintColor) : null, drawable4 != null ? AppUtils2.tint(drawable4, this.tintColor) : null);
    }

    public TintDrawableTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.TintDrawableTextView, defStyleAttr, 0);
        // -16777216 is 0xFF000000, opaque black, used when the attribute is not set.
        this.tintColor = obtainStyledAttributes.getColor(0, -16777216);
        // The TypedArray is recycled right after the color is read and must not be touched
        // afterwards.
        obtainStyledAttributes.recycle();
        // re-apply the drawables from XML so they receive the tint
        Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }
}
