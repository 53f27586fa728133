/*
 * Reports a microsecond position, converts positions to frames and reports readiness.
 */
package unnamed;

public interface TimestampSource {

    long getPositionUs();

    long toFrames(long positionUs);

    boolean isReady();
}
