/*
 * Failure handler that reports the given exception under the tag TrustlessTokenSignal, using the
 * owner's network context and reporting info, then returns null.
 */
package unnamed;

public final class TrustlessTokenFailureListener implements FailureHandler {
    public final TrustlessTokenOwner owner;
    @Override
    public final Object onFailure(Object object) {
        Exception exception = (Exception)object;
        NetworkOwner networkOwner = this.owner.networkOwner;
        ExceptionReporter.forContext(networkOwner.context, networkOwner.reportingInfo).report(exception, "TrustlessTokenSignal");
        return null;
    }

    public TrustlessTokenFailureListener(TrustlessTokenOwner trustlessTokenOwner) {
        this.owner = trustlessTokenOwner;
    }
}
