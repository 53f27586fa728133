package unnamed;

import android.view.View;

import dev.brasano.twfollower.country.CountryAdapter;

/**
 * A tap on a country row: hands the row's country to the adapter's item listener.
 */
public final class CountryClickListener implements View.OnClickListener {
    public final CountryAdapter.CountryViewHolder holder;
    /**
     * Captured when the row is bound, so the tap hands over this country without looking up a
     * position.
     */
    public final Country country;

    public CountryClickListener(CountryAdapter.CountryViewHolder holder, Country country) {
        this.holder = holder;
        this.country = country;
    }

    @Override
    public final void onClick(View view) {
        CountryAdapter adapter = (CountryAdapter) this.holder.getBindingAdapter();
        adapter.listener.onItemClick(this.country);
    }
}
