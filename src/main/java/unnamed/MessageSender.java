/*
 * When run, sends a message built by ParcelHelper.createMessage with 6 and two nulls through the
 * owner's channel.
 */
package unnamed;

public final class MessageSender implements Runnable {
    public final MessageOwner holder;

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.channel.send(ParcelHelper.createMessage(6, null, null));
    }

    public MessageSender(MessageOwner messageOwner) {
        this.holder = messageOwner;
    }
}
