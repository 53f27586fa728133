/*
 * Declares a native method backed by the native-lib library, which is loaded when the class is
 * initialized.
 */
package dev.brasano.twfollower.helper;

public class NativeCodeHelper {
    public native String getCheckSumKey(String jsonToCheckSum, String prefix);

    static {
        System.loadLibrary("native-lib");
    }
}
