package unnamed;

/**
 * Type of the unused argument of ResumeApplicationService's close receiver.
 */
public class ResumeReceiverArg {
}
