/*
 * Immutable pair of an AdRequestInfo and a SignalData, both set once by the constructor.
 */
package unnamed;

public final class SignalHolder {
    public final AdRequestInfo adRequest;
    public final SignalData signalData;

    public SignalHolder(AdRequestInfo adRequest, SignalData signalData) {
        this.adRequest = adRequest;
        this.signalData = signalData;
    }
}
