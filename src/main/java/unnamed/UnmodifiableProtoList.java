/*
 * Read-only list view over a ProtoList. Reads, size, toList and getRaw go to the delegate, while
 * the iterators wrap this view. AbstractList's default add, set and remove already throw
 * UnsupportedOperationException, and addUnsupported throws it as well.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwv;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An implementation of {@link ProtoList} that is backed by another {@link ProtoList} where
 * modifications are not allowed.
 */
public final class UnmodifiableProtoList extends AbstractList implements RandomAccess,
    ProtoList {

  public final ProtoList delegate;

  public UnmodifiableProtoList(ProtoList delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get(int index) {
    // Indexed reads need the delegate to be a ProtoArrayList; any other type fails this cast.
    return ((ProtoArrayList) delegate).get(index);
  }

  @Override
  public final void addUnsupported(zzgwv element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Iterator iterator() {
    return new UnmodifiableProtoIterator(this);
  }

  @Override
  public final ListIterator listIterator(final int index) {
    return new UnmodifiableProtoListIterator(this, index);
  }

  @Override
  public final int size() {
    return delegate.size();
  }

  @Override
  public final List toList() {
    return delegate.toList();
  }

  @Override
  public final Object getRaw(int index) {
    return delegate.getRaw(index);
  }

  @Override
  public final ProtoList asReadOnly() {
    // The list is already read-only, so no new wrapper is made.
    return this;
  }
}
