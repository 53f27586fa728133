/*
 * On each reward state change, calls notifyListeners on every dependency of the owner, each of
 * which must be an EventNotifier.
 */
package unnamed;

public final class OnBindCallback implements RewardStateListener
{
    public final TouchHost owner;

    @Override
    public final void onRewardStateChanged() {
        owner.dependencies.forEachDependency(item -> ((EventNotifier) item).notifyListeners());
    }

    public OnBindCallback(final TouchHost owner) {
        this.owner = owner;
    }
}
