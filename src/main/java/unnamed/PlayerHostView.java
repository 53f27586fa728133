/*
 * Contract for the view that hosts a player. It receives player events and lifecycle calls, and it
 * has setters for position, scrolling, overlay alpha, the close button and visibility. It keeps a
 * tracker and named cache bridges, and it gives access to its navigator, load controller, request
 * manager, media controller, session info, settings, context and activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface PlayerHostView
		extends
			PlayerEventListener,
			ViewLifecycle {

	void refresh ();

	void reset ();

	void setPosition (int position);

	void setTracker (Tracker tracker);

	void setOverlayAlpha (int alpha);

	int getSlotCount ();

	String getAdUnitId ();

	void setScrollPosition (int scrollY);

	void setCloseDelay (int closeDelay);

	int getScrollOffset ();

	void setCloseButtonVisible (boolean isVisible);

	void setVisibleWithDelay (boolean value, long delay);

	void setBridge (String actionName, VideoCache bridge);

	Tracker getTracker ();

	VideoCache getBridge (String name);

	String getVersionString ();

	void setBackgroundColor (int color);

	Navigator getNavigator ();
	LoadController getLoadController ();
	RequestManager getRequestManager ();
	ComponentPair getMediaController ();
	SessionInfo getSessionInfo ();

	ViewContainerHolder getSettings ();

	int getNetworkType ();

	int getMaxHeight ();

	int getMinHeight ();

	Context getContext ();

	Activity getActivity ();
}
