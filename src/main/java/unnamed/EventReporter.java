/*
 * Writes a client value from a RequestSource into an event's nested session payload, rebuilding
 * each nested message from the inside out.
 */
package unnamed;

public final class EventReporter implements ActionHandler {
    public final RequestSource source;

    public EventReporter(RequestSource source) {
        this.source = source;
    }

    // Copies the source's value into the payload of the event's session.
    @Override
    public final void apply(EventBuilder builder) {
        RequestSource source = this.source;

        BaseDataSource sessionBuilder = (SessionBuilder) builder.getSession().toBuilder();
        BaseDataSource payloadBuilder = (PayloadBuilder) builder.getSession().getPayload().toBuilder();

        String str = source.config.client.value;

        // Each builder is made mutable before its instance is written. The payload is built first
        // so the session holds the new value, then the session is built and set on the event.
        payloadBuilder.ensureMutable();

        PayloadMessage.setValue((PayloadMessage) payloadBuilder.instance, str);

        sessionBuilder.ensureMutable();

        SessionMessage.setPayload((SessionMessage) sessionBuilder.instance, (PayloadMessage) payloadBuilder.build());

        builder.ensureMutable();

        EventMessage.setSession((EventMessage) builder.instance, (SessionMessage) sessionBuilder.build());
    }
}
