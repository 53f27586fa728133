/*
 * When run, sends a windowVisibilityChanged event whose isVisible value is the fixed boolean,
 * written as the string "true" or "false".
 */
package unnamed;

public final class WindowVisibilityNotifier implements Runnable {
    public final ViewEventSender sender;
    public final boolean visible;

    @Override // java.lang.Runnable
    public final void run() {
        this.sender.sendEvent("windowVisibilityChanged", "isVisible", String.valueOf(this.visible));
    }

    public WindowVisibilityNotifier(ViewEventSender sender, boolean visible) {
        this.sender = sender;
        this.visible = visible;
    }
}
