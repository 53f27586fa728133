/*
 * Keeps a sorted map whose smallest keys, up to capacity of them, live in an ascending list of
 * SmallEntry objects searched by binary search, while every larger key goes to a TreeMap overflow.
 * putEntry inserts into the list and spills the list's last entry into the overflow when the list
 * is full. removeEntryAt pulls the overflow's smallest entry back into the list, so list keys stay
 * below overflow keys. Both containers start as shared empty collections and are replaced with
 * writable ones on the first write. makeImmutable wraps the overflow maps and sets the flag that
 * checkMutable tests.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class ArraySortedMap extends AbstractMap {
    public static final int DEFAULT_CAPACITY;
    public boolean immutable;
    /**
     * Created lazily by entrySet; being volatile, a view assigned on one thread is visible to
     * others.
     */
    public volatile EntrySetView entrySetView;
    public final int capacity;
    public List entryList;
    public Map overflowMap;
    public Map descendingOverflowMap;

    public final int getEntryListSize() {
        return this.entryList.size();
    }

    public final Map.Entry getEntryAt(int i) {
        return (Map.Entry) this.entryList.get(i);
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        // The empty placeholder from the constructor cannot be written to, so it is swapped for a
        // TreeMap (with its descending view) on first use; an existing TreeMap or a non-empty map
        // is returned as is.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            this.descendingOverflowMap = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            // Existing key: the value is replaced in place and the old value returned, without
            // touching the overflow.
            SmallEntry smallEntry = (SmallEntry) this.entryList.get(indexOfKey);
            smallEntry.owner.checkMutable();
            Object obj2 = smallEntry.value;
            smallEntry.value = obj;
            return obj2;
        }
        checkMutable();
        // Replaces the shared empty list with an ArrayList sized to capacity the first time an
        // entry is added.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.capacity);
        }
        // indexOfKey returned -(insertion point + 1), and this recovers the insertion point; with
        // capacity 3 and list keys [1,3,5], key 7 gives insertion point 3, not below capacity, so
        // it goes straight to the overflow.
        int i = -(indexOfKey + 1);
        int i2 = this.capacity;
        if (i >= i2) {
            return ensureOverflowMap().put(comparable, obj);
        }
        // A full list evicts its largest entry to the overflow before the insert, so the list
        // never exceeds capacity and every list key stays below every overflow key; with capacity
        // 3, keys [1,3,5] and a put of 2, key 5 moves to the overflow and the list becomes
        // [1,2,3].
        if (this.entryList.size() == i2) {
            SmallEntry smallEntry2 = (SmallEntry) this.entryList.remove(i2 - 1);
            ensureOverflowMap().put(smallEntry2.key, smallEntry2.value);
        }
        this.entryList.add(i, new SmallEntry(this, comparable, obj));
        return null;
    }

    public final int indexOfKey(Comparable comparable) {
        // Compares against the last, largest key first, so a key at or beyond the list's end is
        // answered without a binary search.
        int size = this.entryList.size() - 1;
        if (size >= 0) {
            int compareTo = comparable.compareTo(((SmallEntry) this.entryList.get(size)).key);
            if (compareTo <= 0) {
                if (compareTo == 0) {
                    return size;
                }
                int i = 0;
                while (i <= size) {
                    int i2 = (i + size) / 2;
                    int compareTo2 = comparable.compareTo(((SmallEntry) this.entryList.get(i2)).key);
                    if (compareTo2 >= 0) {
                        if (compareTo2 <= 0) {
                            return i2;
                        }
                        i = i2 + 1;
                    } else {
                        size = i2 - 1;
                    }
                }
                // Not in the list: returns -(insertion point + 1), the same encoding as
                // Arrays.binarySearch.
                return -(i + 1);
            }
        } else {
            size = -1;
        }
        // Reached when the list is empty (size -1 gives -1, insertion point 0) or the key is above
        // the last key (size is the last index, so -(size + 2) means insertion just past the end).
        return -(size + 2);
    }

    public final boolean containsKey(Object obj) {
        // Keys must be Comparable; any other key throws ClassCastException here, as it also does
        // in get, put and remove.
        Comparable comparable = (Comparable) obj;
        return indexOfKey(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this);
        }
        return this.entrySetView;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArraySortedMap)) {
            return super.equals(obj);
        }
        ArraySortedMap arraySortedMap = (ArraySortedMap) obj;
        int size = size();
        if (size != arraySortedMap.size()) {
            return false;
        }
        int entryListSize = getEntryListSize();
        // With the same list sizes, list entries are compared pairwise and the overflow maps only
        // when this map has overflow entries; different splits fall back to comparing the entry
        // set views.
        if (entryListSize == arraySortedMap.getEntryListSize()) {
            for (int i = 0; i < entryListSize; i++) {
                if (!getEntryAt(i).equals(arraySortedMap.getEntryAt(i))) {
                    return false;
                }
            }
            if (entryListSize != size) {
                return this.overflowMap.equals(arraySortedMap.overflowMap);
            }
            return true;
        }
        return entrySet().equals(arraySortedMap.entrySet());
    }

    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return ((SmallEntry) this.entryList.get(indexOfKey)).value;
        }
        return this.overflowMap.get(comparable);
    }

    public final int hashCode() {
        int entryListSize = getEntryListSize();
        int i = 0;
        for (int i2 = 0; i2 < entryListSize; i2++) {
            SmallEntry smallEntry = (SmallEntry) this.entryList.get(i2);
            i += smallEntry.hashCode();
        }
        // Sums the list entries' hash codes and adds the overflow map's hash code only when the
        // overflow is non-empty.
        return this.overflowMap.size() > 0 ? this.overflowMap.hashCode() + i : i;
    }

    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return removeEntryAt(indexOfKey);
        }
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(comparable);
    }

    public final Object removeEntryAt(int i) {
        checkMutable();
        Object obj = ((SmallEntry) this.entryList.remove(i)).value;
        if (!this.overflowMap.isEmpty()) {
            // Refills the freed list slot with the overflow's smallest entry, the first one a
            // TreeMap iterator returns; it is appended because it is larger than every key left in
            // the list.
            Iterator iterator = ensureOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            this.entryList.add(new SmallEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return obj;
    }

    public final int size() {
        return this.overflowMap.size() + this.entryList.size();
    }

    public final void clear() {
        checkMutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    static {
        DEFAULT_CAPACITY = 0;
    }

    public ArraySortedMap(int i) {
        this.capacity = i;
        // Shared empty collections mean a map that is never written allocates no list or tree;
        // putEntry and ensureOverflowMap replace them on the first write.
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflowMap = Collections.emptyMap();
    }

    public void makeImmutable() {
        Map map;
        if (!this.immutable) {
            // Empty maps become the shared empty map and others are wrapped unmodifiable, so
            // direct writes through overflowMap fail too.
            if (this.overflowMap.isEmpty()) {
                map = Collections.emptyMap();
            } else {
                map = Collections.unmodifiableMap(this.overflowMap);
            }
            this.overflowMap = map;
            if (this.descendingOverflowMap.isEmpty()) {
                map = Collections.emptyMap();
            } else {
                map = Collections.unmodifiableMap(this.descendingOverflowMap);
            }
            this.descendingOverflowMap = map;
            this.immutable = true;
        }
    }
}
