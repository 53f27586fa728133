/*
 * Gives callers both an Executor and the ExecutorHolder that goes with it.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorProvider {
    Executor getExecutor();

    ExecutorHolder getHolder();
}
