/*
 * Callback with one method for a v41 result and one for a g51 error.
 */
package unnamed;

public interface ResultListener {

    void onResult(v41 result);

    void onError(g51 result);
}
