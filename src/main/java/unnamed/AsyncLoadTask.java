/*
 * A Callable that, when run, asks the shared AppServices loader to load the stored source's target
 * and returns whatever that load gives back.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AsyncLoadTask implements Callable {
    public final LoadSource source;

    public AsyncLoadTask(LoadSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return AppServices.INSTANCE.loader.load(this.source.target);
    }
}
