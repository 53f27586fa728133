/*
 * Adapts an AdViewDelegate to the AdTouchTarget interface. JSON lookups and touches pass straight
 * through to the delegate. A click request becomes a delegate click on the container view only
 * when the delegate's click map holds a value for one of the ClickKeys.clickKeys entries.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdTouchHandler implements AdTouchTarget{
    public final AdViewDelegate adView;
    public final ViewGroup container;

    @Override
    public final JSONObject getJsonInfo() {
        return this.adView.getJsonInfo();
    }

    @Override
    public final void forwardTouch(MotionEvent motionEvent) {
        // The delegate receives a null view; only the motion event is passed on.
        this.adView.onTouch(null, motionEvent);
    }

    @Override
    public final void triggerClickIfKeyPresent() {
        AdViewDelegate delegate = this.adView;
        List<String> clickKeys = ClickKeys.clickKeys;
        Map<String, ?> clickMap = delegate.getClickMap();
        if (clickMap != null) {
            // Stops at the first key with a non-null value, so onClick fires at most once per
            // call; a null map or no matching key does nothing.
            for (String str : clickKeys) {
                if (clickMap.get(str) != null) {
                    this.adView.onClick(this.container);
                    return;
                }
            }
        }
    }

    @Override
    public final JSONObject getExtraJson() {
        return this.adView.getExtraJson();
    }

    public AdTouchHandler(AdViewDelegate adView, ViewGroup viewGroup) {
        this.adView = adView;
        this.container = viewGroup;
    }
}
