/*
 * Supplies the result of the owner's current load action, or null when no action is set.
 */
package unnamed;

public final class NullableValueProvider implements InstanceProvider {
    public final ActionOwner owner;

    @Override
    public final Object get() {
        // The field is read once into a local, so the null check and the result call use the same
        // action.
        final LoadRequestAction action = owner.loadAction;
        return (action != null) ? action.result() : null;
    }

    public NullableValueProvider(ActionOwner owner) {
        this.owner = owner;
    }
}
