/*
 * Placeholder ad implementation that loads nothing. loadAd logs an error about missing or outdated
 * Play services, posts a StubRunnable for this stub to the main handler and returns false. Apart
 * from setAdCallbacks, which stores its argument, every other method does nothing or returns null,
 * false or a new empty Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class LightweightAdStub extends BaseAdStub {
   /**
    * Written by setAdCallbacks; it is public, so other code holding this stub can read it.
    */
   public AdCallbacks adCallbacks;

   @Override
   public final Bundle getMetadataBundle() {
      // A new empty Bundle is returned on each call, so callers never share one instance or
      // receive any metadata.
      return new Bundle();
   }

   @Override
   public final boolean loadAd(AdRequestParcel adRequestParcel) {
      Logger.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
      // The runnable is posted to the main handler, not run inline, so it runs on the main thread
      // rather than within this call.
      UrlUtils.mainHandler.post(new StubRunnable(this));
      return false;
   }

   @Override
   public final void setAdSize(AdSizeParcel adSizeParcel) {
   }

   @Override
   public final void setAdUnitId(String adUnitId) {
   }

   @Override
   public final void destroy() {
   }

   @Override
   public final void setManualImpressionsEnabled(boolean enabled) {
   }

   @Override
   public final void pause() {
   }

   @Override
   public final void setAppEventCallback(AppEventCallback appEventCallback) {
   }

   @Override
   public final void setClientToken(ClientToken clientToken) {
   }

   @Override
   public final void setIntOption(ParcelableInt parcelableInt) {
   }

   @Override
   public final void setUserId(String userId) {
   }

   @Override
   public final void setAdMetadataListener(AdMetadataListener adMetadataListener) {
   }

   @Override
   public final boolean isLoading() {
      // Reports false here and in isReady, so callers never see a pending or loaded ad from this
      // stub.
      return false;
   }

   @Override
   public final void setAdListenerProxy(AdListenerProxy adListenerProxy) {
   }

   @Override
   public final void setAdCallbacks(AdCallbacks adCallbacks) {
      this.adCallbacks = adCallbacks;
   }

   @Override
   public final AdCallbacks getAdCallbacks() {
      return null;
   }

   @Override
   public final void resume() {
   }

   @Override
   public final void setContextHolder(ContextHolder contextHolder, String value) {
   }

   @Override
   public final void setAdOptions(AdOptionsParcel adOptionsParcel) {
   }

   @Override
   public final void setAdStateCallback(AdStateCallback adStateCallback) {
   }

   @Override
   public final AdMetadataInterface getAdMetadata() {
      return null;
   }

   @Override
   public final String getAdUnitId() {
      return null;
   }

   @Override
   public final AdRequestInfo getAdRequestInfo() {
      return null;
   }

   @Override
   public final AdListenerProxy getAdListenerProxy() {
      return null;
   }

   @Override
   public final void setAdServiceOptions(AdServiceOptions adServiceOptions) {
   }

   @Override
   public final void setSignalInfo(SignalInfo signalInfo) {
   }

   @Override
   public final ClientToken getClientToken() {
      return null;
   }

   @Override
   public final void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
   }

   @Override
   public final void setConsentInfo(ConsentInfo consentInfo) {
   }

   @Override
   public final boolean isReady() {
      return false;
   }

   @Override
   public final String getAdapterClassName() {
      return null;
   }

   @Override
   public final String getRequestId() {
      return null;
   }

   @Override
   public final void setAdRequestInfo(AdRequestInfo adRequestInfo) {
   }

   @Override
   public final void stopLoading() {
   }

   /**
    * Nothing is shown, since this stub never loads an ad.
    */
   @Override
   public final void showInterstitial() {
   }

   @Override
   public final void setImmersiveMode(boolean enabled) {
   }

   @Override
   public final void setVisibilityFlags(VisibilityFlags visibilityFlags) {
   }

   @Override
   public final void setSignals(SignalsParcel signalsParcel) {
   }

   /**
    * Ignores both the request and the callback, so the callback is never invoked from here.
    */
   @Override
   public final void loadAdWithCallback(AdRequestParcel adRequestParcel, AdEventCallback adEventCallback) {
   }

   @Override
   public final AdDetails getAdDetails() {
      return null;
   }
}
