/*
 * Reads a StateSet from XML into a table of states, each with size-bounded variants, and says
 * which constraints resource to use for a state at a given width and height. The constructor takes
 * the default state from the StateSet tag's attributes. It then reads events up to the closing
 * StateSet tag, creating a State for each State tag and attaching each Variant to the most recent
 * State. getStateForSize finds the state, picks its first variant whose bounds contain the size,
 * and returns that variant's constraints id, or the state's own id or -1.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StateSetParser
{
    /**
     * Resource id from the defaultState attribute, or -1 when the attribute is absent.
     */
    public int mDefaultState;
    /**
     * States keyed by their id; a later State with the same id replaces the earlier one.
     */
    public SparseArray<State> mStateList;
    
    public StateSetParser(final Context context, final XmlPullParser xmlPullParser) {
        this.mDefaultState = -1;
        this.mStateList = new SparseArray<State>();
        new SparseArray<>();
        // Attributes are read from the parser's current tag, so the parser must sit on the
        // StateSet start tag when construction begins.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), ConstraintStyleable.StateSet);
        for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
            final int index = obtainStyledAttributes.getIndex(i);
            if (index == ConstraintStyleable.StateSet_defaultState) {
                this.mDefaultState = obtainStyledAttributes.getResourceId(index, this.mDefaultState);
            }
        }
        // The TypedArray is recycled before parsing goes on, as TypedArray requires once its
        // values have been read.
        obtainStyledAttributes.recycle();
        try {
            State state = null;
            // Event codes follow XmlPullParser: 0 is the start of the document, 1 the end, 2 a
            // start tag and 3 an end tag. Without a closing StateSet tag, the loop runs to the end
            // of the document.
            for (int eventType = xmlPullParser.getEventType(); eventType != 1; eventType = xmlPullParser.next()) {
                if (eventType == 0) {
                    xmlPullParser.getName();
                }
                else if (eventType == 2) {
                    final String name = xmlPullParser.getName();
                    int tagType;
                    // Tags map to 0 for LayoutDescription, 1 for StateSet, 2 for State, 3 for
                    // Variant and -1 otherwise; only State and Variant are acted on.
                    switch (name) {
                        case "State": {
                            tagType = 2;
                            break;
                        }
                        case "LayoutDescription": {
                            tagType = 0;
                            break;
                        }
                        case "StateSet": {
                            tagType = 1;
                            break;
                        }
                        case "Variant": {
                            tagType = 3;
                            break;
                        }
                        default: {
                            tagType = -1;
                            break;
                        }
                    }
                    if (tagType == 2) {
                        // Each State reads its own attributes from the current tag and becomes the
                        // owner of the Variant tags that follow it.
                        state = new State(context, xmlPullParser);
                        this.mStateList.put(state.mStateId, state);
                    }
                    else if (tagType == 3) {
                        final Variant variant = new Variant(context, xmlPullParser);
                        // A Variant that comes before any State is still parsed but then dropped.
                        if (state != null) {
                            state.variants.add(variant);
                        }
                    }
                }
                else if (eventType == 3 && "StateSet".equals(xmlPullParser.getName())) {
                    // Returning at the StateSet end tag leaves the parser on that tag for the
                    // caller.
                    return;
                }
            }
        }
        catch (XmlPullParserException ex) {
            ex.printStackTrace();
        }
        catch (IOException ex2) {
            ex2.printStackTrace();
        }
    }
    
    /**
     * Returns the constraints resource id for a state at the given size in pixels, or -1.
     */
    public int getStateForSize(final int stateId, final int width, final int height) {
        final float layoutWidth = width;
        final float layoutHeight = height;
        int constraintId = -1;
        // An id of -1 takes the state at index 0, which in a SparseArray is the one with the
        // smallest key, instead of looking up an id.
        if (-1 == stateId) {
            final State state;
            if (stateId == -1) {
                state = this.mStateList.valueAt(0);
            }
            else {
                state = this.mStateList.get(-1);
            }
            if (state != null) {
                final int variantIndex = state.findVariantIndex(layoutWidth, layoutHeight);
                // In this branch, a size that matches no variant yields -1 rather than the state's
                // own constraints id.
                if (-1 != variantIndex) {
                    if (variantIndex == -1) {
                        constraintId = state.mConstraintsId;
                    }
                    else {
                        constraintId = state.variants.get(variantIndex).mConstraintsId;
                    }
                }
            }
        }
        else {
            // For any other id, an unknown id gives -1, and a known state falls back to its own
            // constraints id when no variant matches. For example, a state with one variant
            // limited by widthLessThan 600 returns that variant's id for width 500 and the state's
            // id for width 700.
            final State state2 = this.mStateList.get(stateId);
            if (state2 != null) {
                final int variantIndex = state2.findVariantIndex(layoutWidth, layoutHeight);
                if (variantIndex == -1) {
                    constraintId = state2.mConstraintsId;
                }
                else {
                    constraintId = state2.variants.get(variantIndex).mConstraintsId;
                }
            }
        }
        return constraintId;
    }
    
    /**
     * One State tag: its id, its constraints resource and its variants in document order.
     */
    public static class State
    {
        public int mConstraintsId;
        public int mStateId;
        public ArrayList<Variant> variants;
        
        /**
         * Reads the current tag's attributes. mStateId stays 0 when no android:id is given, while
         * mConstraintsId defaults to -1.
         */
        public State(final Context context, final XmlPullParser xmlPullParser) {
            this.variants = new ArrayList<Variant>();
            this.mConstraintsId = -1;
            final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), ConstraintStyleable.State);
            for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
                final int index = obtainStyledAttributes.getIndex(i);
                if (index == ConstraintStyleable.State_android_id) {
                    this.mStateId = obtainStyledAttributes.getResourceId(index, this.mStateId);
                }
                else if (index == ConstraintStyleable.State_constraints) {
                    this.mConstraintsId = obtainStyledAttributes.getResourceId(index, this.mConstraintsId);
                    // getResourceTypeName throws Resources.NotFoundException for an id that does
                    // not resolve. That exception is not among those the parser catches, so it
                    // propagates out of StateSetParser's constructor.
                    final String resourceTypeName = context.getResources().getResourceTypeName(this.mConstraintsId);
                    context.getResources().getResourceName(this.mConstraintsId);
                    "layout".equals(resourceTypeName);
                }
            }
            obtainStyledAttributes.recycle();
        }
        
        /**
         * Returns the index of the first variant that contains the size, so earlier variants win
         * when ranges overlap; returns -1 when none matches.
         */
        public int findVariantIndex(final float width, final float height) {
            for (int i = 0; i < this.variants.size(); ++i) {
                if (this.variants.get(i).matches(width, height)) {
                    return i;
                }
            }
            return -1;
        }
    }
    
    /**
     * One Variant tag: a constraints resource plus optional minimum and maximum width and height.
     */
    public static class Variant
    {
        public int mConstraintsId;
        public float mMaxHeight;
        public float mMaxWidth;
        public float mMinHeight;
        public float mMinWidth;
        
        public Variant(final Context context, final XmlPullParser xmlPullParser) {
            // NaN marks a bound as absent, and matches ignores any NaN bound.
            this.mMinWidth = Float.NaN;
            this.mMinHeight = Float.NaN;
            this.mMaxWidth = Float.NaN;
            this.mMaxHeight = Float.NaN;
            this.mConstraintsId = -1;
            final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), ConstraintStyleable.Variant);
            for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
                final int index = obtainStyledAttributes.getIndex(i);
                if (index == ConstraintStyleable.Variant_constraints) {
                    this.mConstraintsId = obtainStyledAttributes.getResourceId(index, this.mConstraintsId);
                    final String resourceTypeName = context.getResources().getResourceTypeName(this.mConstraintsId);
                    context.getResources().getResourceName(this.mConstraintsId);
                    "layout".equals(resourceTypeName);
                }
                else if (index == ConstraintStyleable.Variant_region_heightLessThan) {
                    // heightLessThan becomes the maximum height and heightMoreThan the minimum;
                    // the width attributes map the same way. getDimension returns pixels.
                    this.mMaxHeight = obtainStyledAttributes.getDimension(index, this.mMaxHeight);
                }
                else if (index == ConstraintStyleable.Variant_region_heightMoreThan) {
                    this.mMinHeight = obtainStyledAttributes.getDimension(index, this.mMinHeight);
                }
                else if (index == ConstraintStyleable.Variant_region_widthLessThan) {
                    this.mMaxWidth = obtainStyledAttributes.getDimension(index, this.mMaxWidth);
                }
                else if (index == ConstraintStyleable.Variant_region_widthMoreThan) {
                    this.mMinWidth = obtainStyledAttributes.getDimension(index, this.mMinWidth);
                }
            }
            obtainStyledAttributes.recycle();
        }
        
        public boolean matches(final float width, final float height) {
            // Bounds are inclusive: with widthMoreThan 300 and widthLessThan 600, widths 300
            // through 600 match, 299.5 does not, and any height is accepted.
            return (Float.isNaN(this.mMinWidth) || !(width < this.mMinWidth)) && (Float.isNaN(this.mMinHeight) || !(height < this.mMinHeight)) && (Float.isNaN(this.mMaxWidth) || !(width > this.mMaxWidth)) && (Float.isNaN(this.mMaxHeight) || !(height > this.mMaxHeight));
        }
    }
}
