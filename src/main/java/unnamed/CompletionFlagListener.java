/*
 * Records the outcome of an async result in a shared tracker: state 1 on success, -1 on failure,
 * discarding the value and the error.
 */
package unnamed;

public final class CompletionFlagListener implements ResultCallback {
    public final CompletionTracker target;

    public CompletionFlagListener(CompletionTracker tracker) {
        this.target = tracker;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.target.state.set(1);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.target.state.set(-1);
    }
}
