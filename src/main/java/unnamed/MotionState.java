/*
 * Holds one set of bounds (left, top, width, height) with its progress, easing, mode and custom
 * attributes for a motion between two states. The key-position constructor derives these from a
 * start and an end MotionState and an n5, in one of three layouts chosen by keyPosition.m, while
 * load instead copies values and non-string custom attributes from an f7.a. getCenter and
 * interpolate turn a row of values, tagged by codes in toUse, into a point. compareTo orders
 * states by sortKey, so sorting a list arranges it by progress.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.LinkedHashMap;

public class MotionState implements Comparable<MotionState> {
  /**
   * Six names; x, y, width and height sit at indexes 1 to 4, the same codes getCenter and
   * interpolate read from toUse.
   */
  public static String[] ATTRIBUTE_NAMES = { "position", "x", "y", "width", "height", "pathRotate"};

  public float left;
  
  public float top;
  
  public float width;
  
  public float height;

  public float progress;
  
  public int mode = 0;

  /**
   * NaN until load copies a value; isDifferent treats two NaNs as equal.
   */
  public float alpha = Float.NaN;
  
  /**
   * compareTo orders states by this; the key-position constructor sets it equal to progress.
   */
  public float sortKey;

  
  public int index = -1;
  
  /**
   * Keeps insertion order; load adds by name, so a repeated name replaces the earlier attribute in
   * its original position.
   */
  public LinkedHashMap<String, ConstraintAttribute> customAttributes = new LinkedHashMap<>();
  
  public a5 easing;
  
  /**
   * Set to 1, 2 or 3 by the key-position constructor depending on its branch; stays 0 for the
   * no-argument constructor.
   */
  public int type = 0;
  
  public double[] valuesX = new double[18];
  
  public double[] valuesY = new double[18];
  
  public MotionState() {}
  
  public void load(f7.a c) {
    this.easing = a5.c((c.c).c);
    this.index = (c.c).d;
    this.alpha = (c.c).g;
    this.mode = (c.c).e;
    float rotation = (c.b).e;
    // Attributes of string type are left out; every other type is copied under its name.
    for (String s : c.f.keySet()) {
      ConstraintAttribute attribute = c.f.get(s);
      if (attribute.b != ConstraintAttribute.AttributeType.STRING_TYPE)
        this.customAttributes.put(s, attribute); 
    } 
  }
  
  @Override
  public int compareTo(MotionState other) {
    // Float.compare puts NaN after every number and orders -0.0 before 0.0.
    return Float.compare(this.sortKey, other.sortKey);
  }
  
  public final boolean isDifferent(float v1, float v2) {
    // Two NaNs count as equal and NaN against a number as different; otherwise the values must
    // differ by more than 1e-6, so 0.5 and 0.5000005 count as the same.
    if (Float.isNaN(v1) || Float.isNaN(v2))
      return (Float.isNaN(v1) != Float.isNaN(v2)); 
    return (Math.abs(v1 - v2) > 1.0E-6F);
  }
  
  public void getCenter(int[] toUse, double[] data, float[] point, int offset) {
    float x = this.left;
    float y = this.top;
    float width = this.width;
    float height = this.height;
    // toUse and data are read in step, so data needs at least toUse.length entries; codes other
    // than 1 to 4 are ignored and the state's own bound stays.
    for (int i = 0; i < toUse.length; i++) {
      float value = (float)data[i];
      switch (toUse[i]) {
        case 1:
          x = value;
          break;
        case 2:
          y = value;
          break;
        case 3:
          width = value;
          break;
        case 4:
          height = value;
          break;
      } 
    } 
    // With left 10, width 20 and no override, point[offset] becomes 20.0, the horizontal centre.
    point[offset] = width / 2.0F + x + 0.0F;
    point[offset + 1] = height / 2.0F + y + 0.0F;
  }
  
  public void setBounds(float x, float y, float w, float h) {
    this.left = x;
    this.top = y;
    this.width = w;
    this.height = h;
  }
  
  public void interpolate(float fractionX, float fractionY, float[] result, int[] toUse, double[] data, double[] slope) {
    float x = 0.0F, y = 0.0F;
    float w = 0.0F, h = 0.0F;
    // Unlike getCenter, any value not supplied starts at 0 rather than at this state's bounds.
    for (int j = 0; j < toUse.length; j++) {
      float value = (float)data[j];
      double v = slope[j];
      switch (toUse[j]) {
        case 1:
          x = value;
          break;
        case 2:
          y = value;
          break;
        case 3:
          w = value;
          break;
        case 4:
          h = value;
          break;
      } 
    } 
    float x0 = x - 0.0F * w / 2.0F;
    float y0 = y - 0.0F * h / 2.0F;
    // x0 equals x, so this reduces to x plus w times fractionX: x 10, w 20 and fractionX 0.5 give
    // 20.
    result[0] = (w * 1.0F + x0) * fractionX + (1.0F - fractionX) * x0 + 0.0F;
    result[1] = (h * 1.0F + y0) * fractionY + (1.0F - fractionY) * y0 + 0.0F;
  }
  
  /**
   * keyPosition.m picks the branch: 1 and 2 have their own cases and any other value runs the
   * default. Every branch sets progress and sortKey to a_3 divided by 100, so 25 gives 0.25, and
   * uses that fraction as the size scale when i or j is NaN.
   */
  public MotionState(int parentWidth, int parentHeight, n5 keyPosition, MotionState start, MotionState end) {
    switch (keyPosition.m) {
      default: {
        float position = keyPosition.a_3 / 100.0F;
        this.progress = position;
        this.mode = keyPosition.h;
        float scaleWidth = Float.isNaN(keyPosition.i) ? position : keyPosition.i;
        float scaleHeight = Float.isNaN(keyPosition.j) ? position : keyPosition.j;
        float endWidth = end.width;
        float startWidth = start.width;
        float endHeight = end.height;
        float startHeight = start.height;
        this.sortKey = this.progress;
        float startX = start.left;
        float startY = start.top;
        float endCenterX = endWidth / 2.0F + end.left;
        float endCenterY = endHeight / 2.0F + end.top;
        float pathVectorX = endCenterX - (startWidth / 2.0F + startX);
        float pathVectorY = endCenterY - (startHeight / 2.0F + startY);
        float widthDelta = (endWidth - startWidth) * scaleWidth;
        float halfWidthDelta = widthDelta / 2.0F;
        // This first left and top are overwritten further down; only the width and height computed
        // here are kept.
        this.left = (int)(pathVectorX * position + startX - halfWidthDelta);
        float heightDelta = (endHeight - startHeight) * scaleHeight;
        float halfHeightDelta = heightDelta / 2.0F;
        this.top = (int)(pathVectorY * position + startY - halfHeightDelta);
        // The int casts truncate toward zero, so 12.7 becomes 12 and -3.5 becomes -3.
        this.width = (int)(startWidth + widthDelta);
        this.height = (int)(startHeight + heightDelta);
        float percentX = Float.isNaN(keyPosition.k) ? position : keyPosition.k;
        float perpendicularX = Float.isNaN(Float.NaN) ? 0.0F : Float.NaN;
        float percentY = !Float.isNaN(keyPosition.l) ? keyPosition.l : position;
        float perpendicularY = Float.isNaN(Float.NaN) ? 0.0F : Float.NaN;
        this.type = 2;
        // perpendicularY is 0, so left is start.left plus percentX times the centre-to-centre x
        // distance, less half the width change: start at 0,0 and end at 200,100, both 100 square,
        // with a_3 50 and k and l NaN, give left 100 and top 50.
        this.left = (int)(perpendicularY * pathVectorY + (percentX * pathVectorX + start.left) - halfWidthDelta);
        this.top = (int)(pathVectorY * percentY + (pathVectorX * perpendicularX + start.top) - halfHeightDelta);
        this.easing = a5.c(keyPosition.f);
        this.index = keyPosition.g;
        return;
      }
      case 2: {
        float position = keyPosition.a_3 / 100.0F;
        this.progress = position;
        this.mode = keyPosition.h;
        float scaleWidth = Float.isNaN(keyPosition.i) ? position : keyPosition.i;
        float scaleHeight = Float.isNaN(keyPosition.j) ? position : keyPosition.j;
        float endWidth = end.width;
        float startWidth = start.width;
        float endHeight = end.height;
        float startHeight = start.height;
        this.sortKey = this.progress;
        float startX = start.left;
        float startY = start.top;
        float endCenterX = endWidth / 2.0F + end.left;
        float endCenterY = endHeight / 2.0F + end.top;
        float widthDelta = (endWidth - startWidth) * scaleWidth;
        this.left = (int)((endCenterX - (startWidth / 2.0F + startX)) * position + startX - widthDelta / 2.0F);
        float heightDelta = (endHeight - startHeight) * scaleHeight;
        this.top = (int)((endCenterY - (startHeight / 2.0F + startY)) * position + startY - heightDelta / 2.0F);
        this.width = (int)(startWidth + widthDelta);
        this.height = (int)(startHeight + heightDelta);
        this.type = 3;
        // k and l here are fractions of the parent space left over after the new size: parentWidth
        // 1080, width 80 and k 0.5 give left 500.
        if (!Float.isNaN(keyPosition.k)) {
          int freeWidth = (int)(parentWidth - this.width);
          this.left = (int)(keyPosition.k * freeWidth);
        } 
        if (!Float.isNaN(keyPosition.l)) {
          int freeHeight = (int)(parentHeight - this.height);
          this.top = (int)(keyPosition.l * freeHeight);
        } 
        this.easing = a5.c(keyPosition.f);
        this.index = keyPosition.g;
        return;
      }
      case 1:
        break;
    } 
    // Case 1 continues here.
    float position = keyPosition.a_3 / 100.0F;
    this.progress = position;
    this.mode = keyPosition.h;
    float scaleWidth = Float.isNaN(keyPosition.i) ? position : keyPosition.i;
    float scaleHeight = Float.isNaN(keyPosition.j) ? position : keyPosition.j;
    float dW = end.width - start.width;
    float dH = end.height - start.height;
    this.sortKey = this.progress;
    // k, when set, replaces the fraction along the path, but progress, sortKey and the size scales
    // keep a_3 divided by 100.
    if (!Float.isNaN(keyPosition.k)) {
      position = keyPosition.k;
    }
    float startX = start.left;
    float startWidth = start.width;
    float startY = start.top;
    float startHeight = start.height;
    float endCenterX = end.width / 2.0F + end.left;
    float endCenterY = end.height / 2.0F + end.top;
    float dX = endCenterX - (startWidth / 2.0F + startX);
    float dY = endCenterY - (startHeight / 2.0F + startY);
    float offsetX = dX * position;
    float widthDelta = dW * scaleWidth;
    float halfWidthDelta = widthDelta / 2.0F;
    this.left = (int)(startX + offsetX - halfWidthDelta);
    float offsetY = position * dY;
    float heightDelta = dH * scaleHeight;
    float halfHeightDelta = heightDelta / 2.0F;
    this.top = (int)(startY + offsetY - halfHeightDelta);
    this.width = (int)(startWidth + widthDelta);
    this.height = (int)(startHeight + heightDelta);
    float perpendicular;
    if (Float.isNaN(keyPosition.l)) {
      perpendicular = 0.0F;
    } else {
      perpendicular = keyPosition.l;
    } 
    // l shifts the point perpendicular to the start-to-end centre line: dX 200, dY 0 and l 0.1
    // give adjX 0 and adjY 20, moving it 20 down.
    float adjX = -dY * perpendicular;
    float adjY = dX * perpendicular;
    this.type = 1;
    this.left = (int)(start.left + offsetX - halfWidthDelta);
    this.top = (int)(start.top + offsetY - halfHeightDelta);
    // Added after the int cast, so left and top can be fractional in this branch only.
    this.left += adjX;
    this.top += adjY;
    this.easing = a5.c(keyPosition.f);
    this.index = keyPosition.g;
  }
}
