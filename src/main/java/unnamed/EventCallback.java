/*
 * A ReadyCallback whose onComplete does nothing.
 */
package unnamed;

public final class EventCallback implements ReadyCallback {
    @Override // unnamed.ReadyCallback
    public final void onComplete() {
    }
}
