/*
 * Gives each thread its own AES/CTR/NOPADDING Cipher, created on first use; a creation failure is
 * rethrown as IllegalStateException.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
  @Override
  public final Object initialValue() {
    try {
      return (Cipher) CryptoEngines.CIPHER.getInstance("AES/CTR/NOPADDING");
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
