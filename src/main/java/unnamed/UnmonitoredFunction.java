/*
 * A function named unmonitored whose call ignores its arguments and returns itself as the value.
 */
package unnamed;

import java.util.List;

public final class UnmonitoredFunction extends BaseFunction {

  public UnmonitoredFunction() {
    super("unmonitored");
  }

  @Override
  public Value call(ExecutionContext callerContext, List actualArgs) {
    return this;
  }
}
