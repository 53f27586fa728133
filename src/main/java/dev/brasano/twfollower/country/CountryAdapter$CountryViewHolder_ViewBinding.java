/*
 * Fills the three row views of a CountryViewHolder by id, and nulls them again on unbind.
 * findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package dev.brasano.twfollower.country;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class CountryAdapter$CountryViewHolder_ViewBinding implements Unbinder {
    public CountryAdapter.CountryViewHolder target;

    public CountryAdapter$CountryViewHolder_ViewBinding(CountryAdapter.CountryViewHolder target, View source) {
        this.target = target;

        target.countryName = Utils.findRequiredViewAsType(source, R.id.countryName, "field 'countryName'", TextView.class);
        target.countryItem = Utils.findRequiredViewAsType(source, R.id.countryItem, "field 'countryItem'", RelativeLayout.class);
        target.countryEmo = Utils.findRequiredViewAsType(source, R.id.countryEmo, "field 'countryEmo'", TextView.class);
    }

    @Override
    public void unbind() {
        CountryAdapter.CountryViewHolder target = this.target;
        // unbind works once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the view fields, so any later unbind call fails at the check
        // above.
        this.target = null;

        target.countryName = null;
        target.countryItem = null;
        target.countryEmo = null;
    }
}
