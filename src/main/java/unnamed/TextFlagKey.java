/*
 * Value key pairing a nullable text label with a flag; two keys are equal when their labels match
 * as text, two nulls included, and their flags match.
 */
package unnamed;

import android.text.TextUtils;

public final class TextFlagKey {

    public final boolean enabled;
    public final String label;

    public TextFlagKey(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The exact class is compared rather than using instanceof, so only another TextFlagKey
        // can be equal.
        if(other == null || other.getClass() != TextFlagKey.class) return false;
        TextFlagKey key = (TextFlagKey) other;
        return TextUtils.equals(label, key.label) && enabled == key.enabled;
    }

    @Override
    public int hashCode() {
        int labelHash;
        String label = this.label;
        if(label == null) {
            labelHash = 0;
        }else {
            labelHash = label.hashCode();
        }
        // Uses 1231 for true and 1237 for false; a null label with enabled true gives (0 + 31) *
        // 31 + 1231 = 2192.
        return (labelHash + 31) * 31 + (true != enabled ? 1237 : 1231);
    }
}
