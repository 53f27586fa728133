/*
 * Adapts a list of countries to RecyclerView rows, each showing an emoji and a name. It keeps two
 * lists: allCountries, which is the unchanged source, and filteredCountries, which is what is
 * displayed. Callers outside the class edit filteredCountries and then call notifyDataSetChanged.
 */
package dev.brasano.twfollower.country;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.twfollower.R;

import java.util.ArrayList;

import unnamed.Country;
import unnamed.CountryClickListener;
import unnamed.StringFormatter;

public class CountryAdapter extends RecyclerView.Adapter {
    public ArrayList<Country> allCountries = new ArrayList<Country>();
    public ArrayList<Country> filteredCountries = new ArrayList<Country>();
    public OnItemClickListener listener;

    /**
     * Both lists get their own copies of the passed elements, so later changes to the argument
     * list do not reach the adapter.
     */
    public CountryAdapter(ArrayList<Country> countryArrayList) {
        this.allCountries.addAll(countryArrayList);
        this.filteredCountries.addAll(countryArrayList);
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.countryName)
        public TextView countryName;
        @BindView(R.id.countryItem)
        public RelativeLayout countryItem;
        @BindView(R.id.countryEmo)
        public TextView countryEmo;

        public CountryViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // CountryAdapter$CountryViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the filtered list, so it must agree with filteredCountries
        // whenever a change is reported.
        return filteredCountries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CountryViewHolder holder = (CountryViewHolder) viewHolder;
        Country country = filteredCountries.get(position);
        holder.countryEmo.setText(country.emoji);
        holder.countryName.setText(country.name);
        // A new listener is attached on every bind, so a recycled row always refers to the country
        // it now shows.
        holder.countryItem.setOnClickListener(new CountryClickListener(holder, country));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringFormatter.inflate(parent, R.layout.item_country, parent, false);
        return new CountryViewHolder(view);
    }

    /**
     * Callback that receives the chosen Country; the adapter stores it in its listener field.
     */
    public interface OnItemClickListener {
        void onItemClick(Country country);
    }
}
