/*
 * Holds a motion keyframe's position attributes read from XML. load walks the attributes present
 * in the styled array and turns each attribute index into a small case code through the static
 * KeyPositionIndex map. It then stores the parsed value in the matching field, using the field's
 * current value as the default. Floats that are never set stay NaN and framePosition stays -1, so
 * later code can tell which attributes were given. addValues adds no spline values.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.HashMap;

public class KeyPositionAttributes extends KeyBase {
    /**
     * Stays null unless the easing attribute is present.
     */
    public String transitionName = null;
    public int framePosition = -1;
    public int transitionType = 0;
    /**
     * NaN means "not given", because no parsed value for these float fields is written by default.
     */
    public float sizePercent = Float.NaN;
    public float percentX = Float.NaN;
    public float percentY = Float.NaN;
    public float percentXTwo = Float.NaN;
    public int curveFit = 0;

    @Override
    public void addValues(HashMap<String, ValueSpline> hashMap) {
    }

    @Override
    public void load(Context context, AttributeSet attrs) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.KeyPosition);
        // getIndexCount counts only the attributes actually set, so the loop skips absent ones and
        // their fields keep their defaults.
        int indexCount = obtainStyledAttributes.getIndexCount();
        // Maps a raw styleable index to the case code assigned in the static block. An index not
        // in the map yields 0 and goes to the default branch.
        SparseIntArray indexMap = KeyPositionIndex.indexMap;
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (indexMap.get(index)) {
                case 1:
                    // In this mode the resource id is tried first. If targetId is still -1 after
                    // the read, the value is read again as a string.
                    if (MotionLayout.P0) {
                        this.targetId = obtainStyledAttributes.getResourceId(index, this.targetId);
                        if (this.targetId != -1) {
                            break;
                        } else {
                            this.targetString = obtainStyledAttributes.getString(index);
                            break;
                        }
                    } else if (!(obtainStyledAttributes.peekValue(index).type == 3)) {
                        this.targetId = obtainStyledAttributes.getResourceId(index, this.targetId);
                        break;
                    } else {
                        this.targetString = obtainStyledAttributes.getString(index);
                        break;
                    }
                case 2:
                    this.keyFramePosition = obtainStyledAttributes.getInt(index, this.keyFramePosition);
                    break;
                case 3:
                    // Easing can be given either as a literal string or as an integer index into
                    // the name table.
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        this.transitionName = obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        // The integer must be a valid index into EasingNames.NAMES. An index past
                        // its length throws ArrayIndexOutOfBoundsException.
                        this.transitionName = EasingNames.NAMES[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    this.curveFitType = obtainStyledAttributes.getInteger(index, this.curveFitType);
                    break;
                case 5:
                    this.transitionType = obtainStyledAttributes.getInt(index, this.transitionType);
                    break;
                case 6:
                    this.percentY = obtainStyledAttributes.getFloat(index, this.percentY);
                    break;
                case 7:
                    this.percentXTwo = obtainStyledAttributes.getFloat(index, this.percentXTwo);
                    break;
                case 8:
                    // One value fills both sizePercent and percentX. For example, 0.5 sets both to
                    // 0.5, and a later code 11 or 12 entry in the same loop can overwrite one of
                    // them.
                    this.sizePercent = obtainStyledAttributes.getFloat(index, this.percentX);
                    this.percentX = this.sizePercent;
                    break;
                case 9:
                    this.curveFit = obtainStyledAttributes.getInt(index, this.curveFit);
                    break;
                case 10:
                    this.framePosition = obtainStyledAttributes.getInt(index, this.framePosition);
                    break;
                case 11:
                    this.sizePercent = obtainStyledAttributes.getFloat(index, this.sizePercent);
                    break;
                case 12:
                    this.percentX = obtainStyledAttributes.getFloat(index, this.percentX);
                    break;
                // An unmapped index changes no field, and the computed values are discarded.
                default:
                    Integer.toHexString(index);
                    indexMap.get(index);
                    break;
            }
        }
    }

    /**
     * Built once when the class loads. Each attribute gets its own code from 1 to 12, and these
     * codes drive the switch in load.
     */
    public static class KeyPositionIndex {
        public static SparseIntArray indexMap;

        static {
            indexMap = new SparseIntArray();
            indexMap.append(StyleableAttrs.KeyPosition_motionTarget, 1);
            indexMap.append(StyleableAttrs.KeyPosition_framePosition, 2);
            indexMap.append(StyleableAttrs.KeyPosition_transitionEasing, 3);
            indexMap.append(StyleableAttrs.KeyPosition_curveFit, 4);
            indexMap.append(StyleableAttrs.KeyPosition_drawPath, 5);
            indexMap.append(StyleableAttrs.KeyPosition_percentX, 6);
            indexMap.append(StyleableAttrs.KeyPosition_percentY, 7);
            indexMap.append(StyleableAttrs.KeyPosition_keyPositionType, 9);
            indexMap.append(StyleableAttrs.KeyPosition_sizePercent, 8);
            indexMap.append(StyleableAttrs.KeyPosition_percentWidth, 11);
            indexMap.append(StyleableAttrs.KeyPosition_percentHeight, 12);
            indexMap.append(StyleableAttrs.KeyPosition_pathMotionArc, 10);
        }
    }
}
