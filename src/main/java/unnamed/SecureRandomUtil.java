/*
 * Each thread keeps its own SecureRandom; randomBytes returns a new array of the requested length
 * filled from it.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomUtil {
  public static final ThreadLocal secureRandomThreadLocal = new SecureRandomThreadLocal();

  public static byte[] randomBytes(int length) {
    byte[] newSecureBytes = new byte[length];
    ((SecureRandom) secureRandomThreadLocal.get()).nextBytes(newSecureBytes);
    return newSecureBytes;
  }
}
