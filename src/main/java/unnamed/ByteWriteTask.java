/*
 * Waits for the loader's pending load to finish. Then, if the loader has a byte supplier, writes
 * the supplied bytes to the output in one call while holding the output's monitor. zzgyp and
 * NullPointerException thrown during that write are swallowed, and the task returns null in every
 * case.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgyp;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class ByteWriteTask implements Callable {
    public final ByteLoader loader;
    public final ByteOutput output;

    @Override
    public final Object call() throws Exception {
        byte[] bytes;
        Future future = this.loader.pendingLoad;
        if (future != null) {
            // Blocks until the earlier load completes; an exception from it propagates out of call
            // and the write is skipped.
            future.get();
        }
        ByteSupplier byteSupplier = this.loader.byteSupplier;
        if (byteSupplier != null) {
            try {
                synchronized (this.output) {
                    BaseDataSource target = this.output;
                    bytes = byteSupplier.getBytes();
                    target.write(bytes, 0, bytes.length, WriteOptions.DEFAULT);
                }
            } catch (zzgyp | NullPointerException unused) {
            }
        }
        return null;
    }

    public ByteWriteTask(ByteLoader byteStream, ByteOutput byteOutput) {
        this.loader = byteStream;
        this.output = byteOutput;
    }
}
