package unnamed;

/**
 * A concrete implementation of {@link Timeline} that has no {@link Window Windows} or
 * {@linkplain Period Periods}.
 */
public final class EmptyTimeline extends Timeline {

  /**
   * {@inheritDoc}
   *
   * @throws IndexOutOfBoundsException Always.
   */
  @Override
  public Window getWindow(
      int windowIndex, Window window, boolean setTag, long defaultPositionProjectionUs) {
    // Both counts are zero, so every index is out of range and every lookup throws.
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getWindowCount() {
    return 0;
  }

  @Override
  public int getPeriodCount() {
    return 0;
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    throw new IndexOutOfBoundsException();
  }

  /**
   * No period exists, so any uid, including null, gives -1.
   */
  @Override
  public int indexOfPeriod(Object uid) {
    return -1;
  }
}
