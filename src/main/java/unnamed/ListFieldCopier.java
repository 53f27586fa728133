/*
 * Works on list fields of message objects at raw memory offsets through UnsafeAccess. zeroField
 * makes the stored list read-only, and putObjectField merges a source object's list into a target
 * object's list, first making the target writable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldCopier extends MemoryAccessor {
  public static final Class unmodifiableListClass =
      Collections.unmodifiableList(Collections.emptyList()).getClass();

  /**
   * Lazy string lists are swapped for their unmodifiable view. Lists that are already unmodifiable
   * are left alone, modifiable proto lists are frozen in place, and any other list is wrapped with
   * Collections.unmodifiableList and written back.
   */
  @Override
  public final void zeroField(Object msg, long offset) {
    List<?> list = (List) UnsafeAccess.getObject(msg, offset);
    List<?> listZeroed;
    if (list instanceof LazyStringContainer) {
      listZeroed = ((LazyStringContainer) list).getUnmodifiableView();
    } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
      return;
    } else {
      if (list instanceof NonBoxingCollection && (list instanceof ModifiableProtoList)) {
        ModifiableProtoList protoList = (ModifiableProtoList) list;
        if (protoList.isModifiable()) {
          protoList.makeImmutable();
          return;
        }
        return;
      }
      listZeroed = Collections.unmodifiableList(list);
    }
    UnsafeAccess.accessor.putObject(msg, offset, listZeroed);
  }

  /**
   * obj1 is the target and obj2 the source. An empty target is replaced by a new list sized for
   * the source. A read-only target is copied into a writable list sized for both, and that copy is
   * stored before any elements are appended.
   */
  @Override
  public final void putObjectField(Object obj1, Object obj2, long offset) {

    List list1 = (List) UnsafeAccess.getObject(obj2, offset);
    int size = list1.size();
    List list2 = (List) UnsafeAccess.getObject(obj1, offset);
    if (list2.isEmpty()) {
      if (list2 instanceof LazyStringContainer) {
        list2 = new LazyStringArray(size);
      } else if (list2 instanceof NonBoxingCollection && (list2 instanceof ModifiableProtoList)) {
        list2 = ((ModifiableProtoList) list2).mutableCopyWithCapacity(size);
      } else {
        list2 = new ArrayList(size);
      }
      UnsafeAccess.accessor.putObject(obj1, offset, list2);
    } else {
      ArrayList arrayList;
      if (unmodifiableListClass.isAssignableFrom(list2.getClass())) {
        arrayList = new ArrayList(list2.size() + size);
        arrayList.addAll(list2);
        list2 = arrayList;
        UnsafeAccess.accessor.putObject(obj1, offset, list2);
      } else {
        if (list2 instanceof UnmodifiableLazyStrings) {

          LazyStringArray lazyCopy = new LazyStringArray(list2.size() + size);
          UnmodifiableLazyStrings unmodifiableLazy = (UnmodifiableLazyStrings) list2;
          // lazyCopy is still empty here, so the insertion index is 0 and the old elements keep
          // their order.
          lazyCopy.addAll(lazyCopy.size(), unmodifiableLazy);
          list2 = lazyCopy;
          UnsafeAccess.accessor.putObject(obj1, offset, list2);
        } else {
          if (list2 instanceof NonBoxingCollection && (list2 instanceof ModifiableProtoList)) {
            ModifiableProtoList protoList = (ModifiableProtoList) list2;
            if (!protoList.isModifiable()) {
              list2 = protoList.mutableCopyWithCapacity(list2.size() + size);
              UnsafeAccess.accessor.putObject(obj1, offset, list2);
            }
          }
        }
      }
    }
    // For example, a target [a,b] and a source [c] give a target of [a,b,c]. An empty target has
    // size2 = 0, so the field ends up holding the source list object itself, shared with obj2.
    int size2 = list2.size();
    int size3 = list1.size();
    if (size2 > 0 && size3 > 0) {
      list2.addAll(list1);
    }
    if (size2 > 0) {
      list1 = list2;
    }
    UnsafeAccess.accessor.putObject(obj1, offset, list1);
  }
}
