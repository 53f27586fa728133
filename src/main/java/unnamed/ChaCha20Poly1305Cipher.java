/*
 * Authenticated encryption wrapper that puts a fresh random 24-byte nonce in front of each
 * ciphertext. It hands the rest, with the caller's associated data, to ChaCha20Core to seal or
 * open.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class ChaCha20Poly1305Cipher implements AeadCipher {
    public final ChaCha20Core cipher;

    public ChaCha20Poly1305Cipher(byte[] key) throws GeneralSecurityException {
        this.cipher = new ChaCha20Core(key);
    }

    // Layout: 24-byte nonce followed by the ciphertext and 16-byte tag.
    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int n = ciphertext.length;
        // 40 is the 24-byte nonce plus the 16-byte tag, so the shortest accepted input holds an
        // empty plaintext.
        if (n < 40) throw new GeneralSecurityException("ciphertext too short");
        byte[] nonce = Arrays.copyOf(ciphertext, 24);
        ByteBuffer byteBuffer = ByteBuffer.wrap(ciphertext, 24, n - 24);
        return this.cipher.open(byteBuffer, nonce, associatedData);
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Sized for nonce, plaintext and tag; once the nonce is put, the buffer's position is 24
        // when seal receives it.
        ByteBuffer byteBuffer = ByteBuffer.allocate(plaintext.length + 40);
        byte[] nonce = SecureRandomUtil.randomBytes(24);
        byteBuffer.put(nonce);
        this.cipher.seal(byteBuffer, nonce, plaintext, associatedData);
        return byteBuffer.array();
    }
}
