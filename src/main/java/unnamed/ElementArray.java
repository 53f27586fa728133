/*
 * Wraps an Element array so it can be searched by identity and compared by content. indexOf
 * matches by reference. equals and hashCode compare contents through Arrays, so two wrappers over
 * equal elements are equal and hash alike. The hash is computed on first use and cached.
 */
package unnamed;

import java.util.Arrays;

public final class ElementArray
{
    public static final ElementArray EMPTY;
    /**
     * A value of 0 means not yet computed, so an array whose real hash is 0 is rehashed on every
     * call.
     */
    public int hash;
    public final Element[] elements;
    public final int size;
    
    /**
     * The array is kept as passed and is not copied, so later writes by the caller show through
     * this wrapper.
     */
    public ElementArray(final Element... elements) {
        this.elements = elements;
        this.size = elements.length;
    }
    
    /**
     * Returns the first slot holding this exact instance, or -1; an equal but distinct element is
     * not found.
     */
    public final int indexOf(final Element element) {
        for (int i = 0; i < this.size; ++i) {
            if (this.elements[i] == element) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ElementArray.class == o.getClass()) {
            final ElementArray elementArray = (ElementArray)o;
            if (this.size == elementArray.size && Arrays.equals(this.elements, elementArray.elements)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        int hashCode;
        if ((hashCode = this.hash) == 0) {
            hashCode = Arrays.hashCode(this.elements);
            this.hash = hashCode;
        }
        return hashCode;
    }
    
    static {
        EMPTY = new ElementArray(new Element[0]);
    }
}
