/*
 * Delivers a load IOException to its owner's listener on whatever thread runs it.
 */
package unnamed;

import java.io.IOException;

public final class LoadErrorReporter implements Runnable {
    public final IOException exception;
    public final IdentityRef owner;

    public LoadErrorReporter(IdentityRef identityRef, IOException iOException) {
        this.owner = identityRef;
        this.exception = iOException;
    }

    @Override
    public final void run() {
        LoadListener listener = this.owner.listener;
        IOException iOException = this.exception;
        // The listener must be an ExtractorsConfig, or this cast throws ClassCastException.
        ExtractorsConfig extractorsConfig = (ExtractorsConfig) listener;
        EventReporter reporter = extractorsConfig.reporter;
        // With no reporter set, the exception is dropped silently.
        if (reporter != null) {
            // The lenient setting decides the channel: lenient reports it as an exception tagged
            // "onLoadException", and otherwise it is reported as an error tagged "onLoadError".
            if (extractorsConfig.settings.lenient) {
                reporter.reportException("onLoadException", iOException);
            } else {
                reporter.reportError("onLoadError", iOException);
            }
        }
    }
}
