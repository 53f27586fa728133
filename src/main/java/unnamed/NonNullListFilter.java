/*
 * Stateless filter, shared through INSTANCE, that copies a List into a new ArrayList without its
 * null elements and keeps the rest in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NonNullListFilter implements ListFilter {
    public static final NonNullListFilter INSTANCE = new NonNullListFilter();

    @Override
    public final Object filterNonNull(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Every element is cast to FilteredItem, so a non-null element of another type throws
            // ClassCastException.
            FilteredItem next = (FilteredItem) iterator.next();
            if (next != null) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
