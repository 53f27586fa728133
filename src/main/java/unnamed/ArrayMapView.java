/*
 * Adapts an ArrayMapStorage to the MapBase interface as a keyless collection. Each stored element
 * acts as both key and value, so lookups by either go through the same indexOf, and writes keep
 * only the element.
 */
package unnamed;

import java.util.Map;

public class ArrayMapView extends MapBase {
    public final ArrayMapStorage backing;

    public ArrayMapView(ArrayMapStorage arrayMapStorage) {
        this.backing = arrayMapStorage;
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public Object valueAt(int i, int i2) {
        // The second index is ignored because the key and value columns are the same element.
        return this.backing.array[i];
    }

    @Override
    public Map getMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public int size() {
        return this.backing.count;
    }

    @Override
    public int indexOfKey(Object obj) {
        return this.backing.indexOf(obj);
    }

    @Override
    public int indexOfValue(Object obj) {
        return this.backing.indexOf(obj);
    }

    @Override
    public void putItem(Object obj, Object obj2) {
        this.backing.add(obj);
    }

    @Override
    public void removeAt(int i) {
        this.backing.removeAt(i);
    }

    @Override
    public Object setValueAt(int i, Object obj) {
        throw new UnsupportedOperationException("not a map");
    }
}
