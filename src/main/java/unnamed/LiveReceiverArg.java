package unnamed;

/**
 * Type of the unused argument of ResumeApplicationServiceForLive's close receiver.
 */
public class LiveReceiverArg {
}
