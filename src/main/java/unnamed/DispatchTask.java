/*
 * Runnable that carries one response packet and, when run, delivers it to the callback of its
 * owner's client on whichever thread runs it.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final DispatchOwner owner;
    public final ResponseInfoParcel packet;
    @Override
    public final void run() {
        DispatchOwner dispatchOwner = this.owner;
        ResponseInfoParcel responseInfoParcel = this.packet;
        dispatchOwner.client.callback.deliver(responseInfoParcel);
    }

    public DispatchTask(DispatchOwner dispatchOwner, ResponseInfoParcel responseInfoParcel) {
        this.owner = dispatchOwner;
        this.packet = responseInfoParcel;
    }
}
