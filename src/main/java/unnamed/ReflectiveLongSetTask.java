/*
 * Calls a static method resolved by the base task and stores its long result in the signal
 * message. The value -1 stays in place until the call returns.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongSetTask extends ReflectiveSignalTask {
    public ReflectiveLongSetTask(SignalEnvironment environment, SignalPayload payload, int index) {
        super(environment, "qfI1DhKUvYvonhmDhl2HtQbINO0xIIYvKgMRQgz52nQi898Sh8QDGcMkGv/U7x7x",
                "dGQnAya6a12xEk9RZqxizYv1KQcB0awlyegaC3HNbmw=", payload, index, 12);
    }

    @Override
    public final void invokeSignal() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder builder = this.builder;
        builder.ensureMutable();
        // The placeholder -1 remains if the reflective call throws.
        SignalMessage.setLongValue((SignalMessage) builder.message, -1L);
        MessageBuilder resultBuilder = this.builder;
        // The receiver is null, so the method must be static; a null return fails while unboxing.
        long longValue = (Long) this.method.invoke(null, this.environment.argument);
        resultBuilder.ensureMutable();
        SignalMessage.setLongValue((SignalMessage) resultBuilder.message, longValue);
    }
}
