/*
 * Carries one integer API error code as an immutable event object.
 */
package dev.brasano.twfollower.network;

public class ApiErrorEvent {
    public final int errorCode;

    public ApiErrorEvent(int errorCode) {
        this.errorCode = errorCode;
    }
}
