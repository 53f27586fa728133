/*
 * Binder interface for reading an ad's extras, video controller, headline, body, images and
 * response id. Every getter is a remote call and can throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AdMetadataInterface extends IInterface {

    Bundle getExtras() throws RemoteException;

    VideoControllerParcel getVideoController() throws RemoteException;

    String getHeadline() throws RemoteException;

    String getBody() throws RemoteException;

    List getImages() throws RemoteException;

    String getResponseId() throws RemoteException;

}
