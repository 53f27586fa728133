/*
 * Carries an ad load error across a binder: a code, message and domain, an optional nested cause
 * and an optional response-info binder. The two converters build local error objects from it, and
 * writeToParcel writes the fields in numbered order for CREATOR to read back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<ResponseInfoParcel> CREATOR = new ResultCreator();
    public final String domain;
    /**
     * Only its code, message and domain are used by the converters; a cause's own cause is not
     * carried over.
     */
    public ResponseInfoParcel cause;
    /**
     * May be null; toResponseInfo then passes a null response info to ResponseDetails.from.
     */
    public IBinder binder;
    public final int code;
    public final String message;

    public ResponseInfoParcel(int code, String message, String domain, ResponseInfoParcel cause, IBinder binder) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.binder = binder;
    }

    /**
     * Builds an error with at most one level of cause. For example, an error 3 with cause error 0
     * yields an outer error 3 holding a plain error 0; a deeper cause chain is dropped.
     */
    public final ErrorDetails toAdError() {
        ErrorDetails adError;
        ResponseInfoParcel responseInfoParcel = this.cause;
        if (responseInfoParcel == null) {
            adError = null;
        } else {
            int code = responseInfoParcel.code;
            String message = responseInfoParcel.message;
            String domain = responseInfoParcel.domain;
            adError = new ErrorDetails(code, message, domain);
        }
        int errorCode = this.code;
        String errorMessage = this.message;
        String errorDomain = this.domain;
        return new ErrorDetails(errorCode, errorMessage, errorDomain, adError);
    }

    /**
     * Same cause handling as toAdError, plus response details taken from the binder.
     */
    public final LoadErrorDetails toResponseInfo() {
        ErrorDetails adError;
        ResponseInfoParcel responseInfoParcel = this.cause;
        if (responseInfoParcel == null) {
            adError = null;
        } else {
            int code = responseInfoParcel.code;
            String message = responseInfoParcel.message;
            String domain = responseInfoParcel.domain;
            adError = new ErrorDetails(code, message, domain);
        }
        int errorCode = this.code;
        String errorMessage = this.message;
        String errorDomain = this.domain;
        IBinder iBinder = this.binder;
        AdMetadataInterface responseInfo;
        if (iBinder == null) {
            responseInfo = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            // queryLocalInterface returns the in-process object when the binder lives in this
            // process; otherwise a proxy is wrapped around the binder for cross-process calls.
            responseInfo = queryLocalInterface instanceof AdMetadataInterface ? (AdMetadataInterface) queryLocalInterface : new AdMetadataProxy(iBinder);
        }
        ResponseDetails details = ResponseDetails.from(responseInfo);
        return new LoadErrorDetails(errorCode, errorMessage, errorDomain, adError, details);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ParcelUtils.beginObjectHeader(parcel, 20293);
        int code = this.code;
        // Header of field 1 with a 4-byte payload.
        parcel.writeInt(262145);
        parcel.writeInt(code);
        ParcelUtils.putStringField(parcel, 2, this.message, false);
        ParcelUtils.putStringField(parcel, 3, this.domain, false);
        // The cause is written as a nested parcelable, so it goes through this same method.
        ParcelUtils.putParcelableField(parcel, 4, this.cause, flags, false);
        ParcelUtils.putBinderObjectField(parcel, 5, this.binder, false);
        ParcelUtils.endObjectHeader(parcel, beginObjectHeader);
    }
}
