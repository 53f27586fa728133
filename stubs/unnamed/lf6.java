package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stand-in for Play services' Task (obfuscated name lf6; not served): a result or a failure that is
 * already known. b = addOnSuccessListener, d = addOnFailureListener, l = getResult(Class); the
 * listeners run at once on the calling thread.
 */
public class lf6<T> {
    private final T result;
    private final Exception failure;

    public lf6(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public lf6<T> b(Activity activity, OnSuccessListener<? super T> listener) {
        if (failure == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public lf6<T> d(Activity activity, ErrorListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }

    public <X extends Throwable> T l(Class<X> type) throws X {
        if (failure != null) {
            if (type.isInstance(failure)) {
                throw type.cast(failure);
            }
            // Play services wraps such a failure in RuntimeExecutionException. This stub throws a
            // plain RuntimeException, so catching that subclass misses it.
            throw new RuntimeException(failure);
        }
        return result;
    }
}
