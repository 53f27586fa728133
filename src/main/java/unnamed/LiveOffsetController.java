/*
 * Tracks a current and a target offset between optional limits, with the sentinel
 * -9223372036854775807 marking any value as not set. updateTargetOffset picks a target from the
 * user offsets and clamps it into the limits that are set. When the target changes, it also resets
 * the current offset to it and clears the timing fields. advanceOffset raises the current offset
 * by maxTargetOffset, capped at maxOffsetLimit. The speed fields start at 0.97, 1.03 and 1.0, and
 * no method here changes them.
 */
package unnamed;

public final class LiveOffsetController {
    public final long maxTargetOffset;
    public final long minTargetOffset;
    public float currentSpeed;
    public long currentOffset;
    public long currentTargetOffset;
    public long maxOffsetLimit;
    public float maxSpeed;
    public long minOffsetLimit;
    public float minSpeed;
    public long lastUpdateTime;
    public long userMaxOffset;
    public long userMinOffset;
    public long lastSpeedChangeTime;
    public long lastOffsetChangeTime;

    public final long getCurrentOffset() {
        return this.currentOffset;
    }

    public final void advanceOffset() {
        // No current offset yet, so there is nothing to advance.
        if (this.currentOffset == -9223372036854775807L) {
            return;
        }
        long j = this.currentOffset + this.maxTargetOffset;
        this.currentOffset = j;
        long j2 = this.maxOffsetLimit;
        if (j2 != -9223372036854775807L && j > j2) {
            this.currentOffset = j2;
        }
        this.lastUpdateTime = -9223372036854775807L;
    }

    public final void updateTargetOffset() {
        long j = this.userMinOffset;
        // Without userMinOffset the target stays unset even if userMaxOffset is set; otherwise a
        // set userMaxOffset takes precedence over userMinOffset.
        if (j == -9223372036854775807L) {
            j = -9223372036854775807L;
        } else {
            long j2 = this.userMaxOffset;
            if (j2 != -9223372036854775807L) {
                j = j2;
            }
            // Clamps only against limits that are set; userMinOffset 5000 with userMaxOffset unset
            // and minOffsetLimit 8000 gives target 8000.
            long j3 = this.minOffsetLimit;
            if (j3 != -9223372036854775807L && j < j3) {
                j = j3;
            }
            long j4 = this.maxOffsetLimit;
            if (j4 != -9223372036854775807L && j > j4) {
                j = j4;
            }
        }
        // An unchanged target leaves the current offset and timing fields alone.
        if (this.currentTargetOffset == j) {
            return;
        }
        this.currentTargetOffset = j;
        // A new target also becomes the current offset, and the timestamps are cleared.
        this.currentOffset = j;
        this.lastSpeedChangeTime = -9223372036854775807L;
        this.lastOffsetChangeTime = -9223372036854775807L;
        this.lastUpdateTime = -9223372036854775807L;
    }

    public LiveOffsetController(long j, long j2) {
        this.minTargetOffset = j;
        this.maxTargetOffset = j2;
        this.userMinOffset = -9223372036854775807L;
        this.userMaxOffset = -9223372036854775807L;
        this.minOffsetLimit = -9223372036854775807L;
        this.maxOffsetLimit = -9223372036854775807L;
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.currentSpeed = 1.0f;
        this.lastUpdateTime = -9223372036854775807L;
        this.currentTargetOffset = -9223372036854775807L;
        this.currentOffset = -9223372036854775807L;
        this.lastSpeedChangeTime = -9223372036854775807L;
        this.lastOffsetChangeTime = -9223372036854775807L;
    }
}
