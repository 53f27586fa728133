/*
 * Callback that applies the wrapped form of its stored source to each target it receives; each
 * target must be a ValueTarget.
 */
package unnamed;

public final class ValueSubscriber implements ObjectCallback
{
    public final ValueSource source;
    
    @Override
    public final void accept(final Object target) {
        ((ValueTarget)target).apply(ValueWrappers.wrap(this.source));
    }

    public ValueSubscriber(final ValueSource source) {
        this.source = source;
    }
}
