/*
 * Holds float arrays keyed first by an object and then by a property name, and reads single
 * entries back.
 */
package unnamed;

import java.util.HashMap;

public class FloatPropertyStore
{
    public HashMap<Object, HashMap<String, float[]>> propertyValues;
    
    public FloatPropertyStore() {
        this.propertyValues = new HashMap<Object, HashMap<String, float[]>>();
    }
    
    /**
     * Returns NaN when the key, the name or the slot is missing; for example, asking for index 3
     * of a two-element array gives NaN.
     */
    public float getFloatValue(final Object key, final String name, final int index) {
        if (!this.propertyValues.containsKey(key)) {
            return Float.NaN;
        }
        final HashMap<String, float[]> hashMap = this.propertyValues.get(key);
        if (!hashMap.containsKey(name)) {
            return Float.NaN;
        }
        final float[] array = hashMap.get(name);
        if (array.length > index) {
            return array[index];
        }
        return Float.NaN;
    }
}
