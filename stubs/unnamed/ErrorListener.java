package unnamed;

/** Stand-in for Play services tasks' failure listener (OnFailureListener; not served), under the name the app uses. */
public interface ErrorListener {
    void onFailure(Exception exc);
}
