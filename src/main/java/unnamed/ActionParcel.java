/*
 * Carries an ad-related action across a binder: several optional strings, an optional Intent, a
 * callback listener and a click-tracking flag. The callback cannot be parcelled as an object, so
 * it travels as a binder: the convenience constructors wrap the listener in an ObjectHolder, and
 * the full constructor turns that binder back into the listener. writeToParcel writes the fields
 * in numbered order for CREATOR to read back.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActionParcel extends ParcelableBase {
    public static final Parcelable.Creator<ActionParcel> CREATOR = new ActionParcelCreator();
    public final String title;
    public final String token;
    public final String campaign;
    /**
     * Recovered from the binder in the full constructor; on write it is wrapped in a fresh
     * ObjectHolder again.
     */
    public final ActionListener callback;
    public final String label;
    public final String source;
    public final boolean trackClicks;
    public final String description;
    public final Intent intent;
    public final String url;

    public ActionParcel(Intent intent, ActionListener listener) {
        // Intent-only form: every string stays null and trackClicks is false.
        this(null, null, null, null, null, null, null, intent, new ObjectHolder(listener), false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ParcelUtils.beginObjectHeader(parcel, 20293);
        ParcelUtils.putStringField(parcel, 2, this.campaign, false);
        ParcelUtils.putStringField(parcel, 3, this.title, false);
        ParcelUtils.putStringField(parcel, 4, this.url, false);
        ParcelUtils.putStringField(parcel, 5, this.label, false);
        ParcelUtils.putStringField(parcel, 6, this.source, false);
        ParcelUtils.putStringField(parcel, 7, this.token, false);
        ParcelUtils.putStringField(parcel, 8, this.description, false);
        ParcelUtils.putParcelableField(parcel, 9, this.intent, flags, false);
        // The listener cannot be written directly, so it is wrapped as a binder object for field
        // 10.
        ParcelUtils.putBinderObjectField(parcel, 10, new ObjectHolder<>(this.callback), false);
        // Booleans travel as an int, 1 for true and 0 for false.
        int trackClicks = this.trackClicks ? 1 : 0;
        // Header of field 11 with a 4-byte payload.
        parcel.writeInt(262155);
        parcel.writeInt(trackClicks);
        ParcelUtils.endObjectHeader(parcel, beginObjectHeader);
    }

    public ActionParcel(String campaign, String title, String url, String label, String source, String token, String description, ActionListener listener) {
        // String-only form: intent stays null and trackClicks is always false.
        this(campaign, title, url, label, source, token, description, null, new ObjectHolder(listener), false);
    }

    public ActionParcel(String campaign, String title, String url, String label, String source, String token, String description, Intent intent, IBinder binder, boolean trackClicks) {
        this.campaign = campaign;
        this.title = title;
        this.url = url;
        this.label = label;
        this.source = source;
        this.token = token;
        this.description = description;
        this.intent = intent;
        // Reverses the wrapping done by the other constructors: the binder is viewed as an
        // ObjectHandle, then the held listener is taken out and cast.
        this.callback = (ActionListener) ObjectHolder.unwrap(ObjectHandle.Stub.asInterface(binder));
        this.trackClicks = trackClicks;
    }
}
