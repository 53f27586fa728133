/*
 * Lets at most one caller through per interval. lastAllowedTime starts at Long.MIN_VALUE, so the
 * first call passes.
 */
package unnamed;

public final class RateLimiter {
    public final Object lock = new Object();
    public long intervalMillis;
    public long lastAllowedTime = Long.MIN_VALUE;

    public RateLimiter(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public final boolean tryAcquire() {
        synchronized (this.lock) {
            long now = AppServices.instance.clock.now();
            // With an interval of 1000 and a last pass at 5000, a call at 5999 returns false and a
            // call at 6000 returns true and records 6000.
            if (this.lastAllowedTime + this.intervalMillis > now) {
                return false;
            }
            this.lastAllowedTime = now;
            return true;
        }
    }
}
