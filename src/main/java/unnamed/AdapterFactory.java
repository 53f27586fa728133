/*
 * Produces mediation adapters by class name and keeps a shared cache of adapter details and
 * responses. loadAdapter, and createAdapter for names other than the two AdMob ones, get their
 * creator through getAdapterCreator, which throws RemoteException while the holder's reference is
 * empty. createAdapter records each success in the cache and wraps any failure in zzfjl.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzbyi;
import com.google.android.gms.internal.ads.zzfjl;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdapterFactory {
  public final AdapterCache adapterCache;
  public final AdapterFactoryInterface adapterCreatorHolder;

  public AdapterFactory(AdapterFactoryInterface adapterCreatorHolder, AdapterCache adapterCache) {
    this.adapterCreatorHolder = adapterCreatorHolder;
    this.adapterCache = adapterCache;
  }

  /**
   * The creator is read from the holder's reference on every call, so a creator set later is
   * picked up. An empty reference is logged and reported as RemoteException.
   */
  public final AdapterCreator getAdapterCreator() throws RemoteException {
    AdapterCreator adapterCreator = adapterCreatorHolder.adapterCreatorRef.get();
    if (adapterCreator != null) {
      return adapterCreator;
    }
    Logger.log("Unexpected call to adapter creator.");
    throw new RemoteException();
  }

  public final AdapterWrapper loadAdapter(String adapter) throws RemoteException {
    AdapterWrapper adapterParam = getAdapterCreator().createAdapterWrapper(adapter);
    // Locking the cache keeps the containsKey check and the put together, so concurrent loads of
    // one name add a single entry. An existing entry is never replaced here.
    synchronized (adapterCache) {
      if (!adapterCache.entries.containsKey(adapter)) {
        AdapterDetails primaryDetails;
        AdapterDetails secondaryDetails;
        try {
          primaryDetails = adapterParam.getPrimaryDetails();
          secondaryDetails = adapterParam.getSecondaryDetails();
        } catch (Throwable th) {
          // An adapter whose details cannot be read is not cached
          return adapterParam;
        }
        adapterCache.entries.put(adapter,
            new AdapterCacheEntry(adapter, primaryDetails, secondaryDetails, true));
      }
    }
    return adapterParam;
  }

  public final AdapterResponse createAdapter(String adapter, JSONObject adapterConfig) throws zzfjl {
    MediationAdapter adapterWrapper;
    AdapterResponse adapterResponse;
    try {
      if ("com.google.ads.mediation.admob.AdMobAdapter".equals(adapter)) {
        adapterWrapper = new AdMobAdapterWrapper(new AdMobAdapter());
      } else if ("com.google.ads.mediation.admob.AdMobCustomTabsAdapter".equals(adapter)) {
        adapterWrapper = new AdMobAdapterWrapper(new zzbyi());
      } else {
        AdapterCreator adapterCreator = getAdapterCreator();
        // For either custom-event name, the config's class_name decides the adapter. A
        // custom-event class maps to the gms custom-event adapter, an adapter class is created
        // directly, and anything else maps to the other custom-event adapter. A missing class_name
        // falls back to creating the requested name.
        if ("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(adapter)
            || "com.google.ads.mediation.customevent.CustomEventAdapter".equals(adapter)) {
          try {
            String adapterCandidate = adapterConfig.getString("class_name");
            if (adapterCreator.isCustomEventClass(adapterCandidate)) {
              adapterWrapper = adapterCreator.createMediationAdapter(
                  "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter");
            } else if (adapterCreator.isAdapterClass(adapterCandidate)) {
              adapterWrapper = adapterCreator.createMediationAdapter(adapterCandidate);
            } else {
              adapterWrapper =
                  adapterCreator.createMediationAdapter("com.google.ads.mediation.customevent.CustomEventAdapter");
            }
          } catch (JSONException e) {
            Logger.logError("Invalid custom event.", e);
            adapterWrapper = adapterCreator.createMediationAdapter(adapter);
          }
        } else {
          adapterWrapper = adapterCreator.createMediationAdapter(adapter);
        }
      }
      adapterResponse = new AdapterResponse(adapterWrapper);
    } catch (Throwable th) {
      // A null response is recorded for a failed creation only when the recordAdapterFailure flag
      // is on. The throwable is wrapped in zzfjl either way.
      if (((Boolean) AdSettings.instance.flags.get(AdFlags.recordAdapterFailure)).booleanValue()) {
        adapterCache.recordResponse(adapter, null);
      }
      throw new zzfjl(th);
    }
    adapterCache.recordResponse(adapter, adapterResponse);
    return adapterResponse;
  }
}
