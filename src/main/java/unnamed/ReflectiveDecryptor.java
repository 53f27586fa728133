/*
 * Holds a method name, signature and parameter types and starts a ReflectiveInitTask on the SDK
 * executor when constructed. It decrypts byte arrays to UTF-8 strings with the SDK context's
 * decoder.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzapo;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class ReflectiveDecryptor {
    public final SdkContext loader;
    public final String methodName;
    public final String signature;
    public final Class[] paramTypes;
    /**
     * Volatile, so a write from another thread, such as the executor, becomes visible to readers.
     */
    public volatile Method cachedMethod = null;
    /**
     * The count is one, so a single countDown releases every waiter.
     */
    public final CountDownLatch initLatch = new CountDownLatch(1);

    public ReflectiveDecryptor(SdkContext sdkContext, String methodName, String signature, Class ... paramTypes) {
        this.loader = sdkContext;
        this.methodName = methodName;
        this.signature = signature;
        this.paramTypes = paramTypes;
        sdkContext.executor.submit(new ReflectiveInitTask(this));
    }

    public final String decrypt(byte[] encrypted, String key) throws zzapo, UnsupportedEncodingException {
        byte[] decoded = this.loader.decoder.decode(encrypted, key);
        return new String(decoded, "UTF-8");
    }
}
