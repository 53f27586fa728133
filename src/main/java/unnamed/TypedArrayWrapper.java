package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Wrapper around a {@code TypedArray} that resolves color state lists, drawables and fonts
 * through the app's resource helpers.
 */
public class TypedArrayWrapper extends Object {
    /**
     * Created on the first getFont call and reused for later font loads.
     */
    public TypedValue tempValue;
    public final Context context;
    /**
     * Never recycled by this class; whoever obtained the wrapper must recycle this array.
     */
    public final TypedArray typedArray;

    public TypedArrayWrapper(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /** @see Context#obtainStyledAttributes(AttributeSet, int[]) */
    public static TypedArrayWrapper obtain(Context context, AttributeSet set, int[] attrs) {
        TypedArray a = context.obtainStyledAttributes(set, attrs);
        return new TypedArrayWrapper(context, a);
    }

    /** @see Context#obtainStyledAttributes(AttributeSet, int[], int, int) */
    public static TypedArrayWrapper obtainWithDefStyle(Context context, AttributeSet attrs,
            int[] styleable, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
        return new TypedArrayWrapper(context, a);
    }

    /** @see TypedArray#getBoolean */
    public boolean getBoolean(int index, boolean defValue) {
        return typedArray.getBoolean(index, defValue);
    }

    /** @see TypedArray#getColor */
    public int getColor(int index, int defValue) {
        return typedArray.getColor(index, defValue);
    }

    /** @see TypedArray#getColorStateList */
    public ColorStateList getColorStateList(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            // Resource id 0 means an inline value or no value, which falls through to the
            // TypedArray.
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                // A null from AppCompatResources also falls back to the TypedArray lookup.
                if (value != null) {
                    return value;
                }
            }
        }
        // Returns whatever the TypedArray holds, which may be null when the attribute is unset.
        return typedArray.getColorStateList(index);
    }

    /** @see TypedArray#getDimension */
    public float getDimension(int index, float defValue) {
        return typedArray.getDimension(index, defValue);
    }

    /** @see TypedArray#getDimensionPixelOffset */
    public int getDimensionPixelOffset(int index, int defValue) {
        return typedArray.getDimensionPixelOffset(index, defValue);
    }

    /** @see TypedArray#getDimensionPixelSize */
    public int getDimensionPixelSize(int index, int defValue) {
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    /** @see TypedArray#getDrawable */
    public Drawable getDrawable(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            // Referenced drawables go through AppCompatResources; inline values are read from the
            // TypedArray.
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /** Returns the drawable from the drawable manager, or null if the attribute has no resource. */
    public Drawable getCachedDrawable(int index) {
        // Unlike getDrawable, an inline value without a resource id yields null here.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                AppCompatDrawableManager manager = AppCompatDrawableManager.get();
                Drawable drawable;
                // The shared drawable manager is locked while loading, so concurrent callers do
                // not interleave inside it.
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Loads the font referenced at {@code index}. Returns null if the attribute has no resource
     * or the context is restricted.
     *
     * @param index The index identifying the font attribute to retrieve.
     * @param textStyle The style applied to the text.
     */
    public Typeface getFont(int index, int textStyle, ResourcesCompat.FontCallback fontCallback) {
        // Only a resource reference yields a font. A missing attribute or inline value returns
        // null at once.
        final int id = typedArray.getResourceId(index, 0);
        if (id == 0) {
            return null;
        }
        // Allocated even when the context later turns out to be restricted.
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        // A restricted context returns null without loading anything.
        return !context.isRestricted() ? ResourcesCompat.loadFont(context, id, tempValue, textStyle, fontCallback,
                null, true, false) : null;
    }

    /** @see TypedArray#getInt */
    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    /** @see TypedArray#getInteger */
    public int getInteger(int index, int defValue) {
        return typedArray.getInteger(index, defValue);
    }

    /** @see TypedArray#getLayoutDimension */
    public int getLayoutDimension(int index, int defValue) {
        return typedArray.getLayoutDimension(index, defValue);
    }

    /** @see TypedArray#getResourceId */
    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    /** @see TypedArray#getString */
    public String getString(int index) {
        return typedArray.getString(index);
    }

    /** @see TypedArray#getText */
    public CharSequence getText(int index) {
        return typedArray.getText(index);
    }

    /** @see TypedArray#hasValue */
    public boolean hasValue(int index) {
        // True also for attributes that hold an inline value but no resource id.
        return typedArray.hasValue(index);
    }
}
