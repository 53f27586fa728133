package com.google.android.gms.tasks;

/** Stand-in for Play services tasks' success listener (not served). */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
