/*
 * Shows a searchable list of countries. onCreate builds Country objects from three parallel
 * string-array resources and hands them to a CountryAdapter. The text watcher then rewrites the
 * adapter's filteredCountries as the user types, matching names by prefix. Row clicks reach
 * itemListener, which the adapter holds in its listener field.
 */
package dev.brasano.twfollower.country;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import unnamed.AutoClickGuardActivity;
import unnamed.Country;
import unnamed.CountryItemClickListener;
import unnamed.SpacingItemDecoration;

public class CountryActivity extends AutoClickGuardActivity {
    public static final int DEFAULT_INDEX = 0;

    public EditText editText;

    public ArrayList<Country> countries;
    public CountryAdapter adapter;
    /**
     * Built when the activity is constructed, with this activity passed in; onCreate then gives it
     * to the adapter.
     */
    public final CountryAdapter.OnItemClickListener itemListener = new CountryItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        editText = findViewById(R.id.edt);
        // textWatcher is a field initialized at construction, so it is already set when registered
        // here.
        editText.addTextChangedListener(textWatcher);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(TwApplication.appContext));

        ArrayList<String> countryName = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.country_arrays)));
        ArrayList<String> countryCode = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.country_code_arrays)));
        ArrayList<String> countryEmoji = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.country_emoji_arrays)));

        countries = new ArrayList<>();
        // The three arrays are read in parallel, so index i in each must describe the same
        // country. The loop runs over the name array's size, so a shorter code or emoji array
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < countryName.size(); i++) {
            countries.add(new Country(countryName.get(i), countryCode.get(i), countryEmoji.get(i)));
        }

        adapter = new CountryAdapter(countries);
        adapter.listener = itemListener;
        recyclerView.setAdapter(adapter);
    }

    // do search logic here
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // do nothing
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Matching is a case-insensitive prefix test using Locale.ROOT, so typing "ge" keeps
            // "Germany" but not "Algeria". Filtering reads adapter.allCountries, while the reset
            // branch refills from countries; both hold the same elements because the adapter
            // copied countries when it was constructed.
            if (s.toString().length() > 0) {
                String searchText = s.toString();
                adapter.filteredCountries.clear();
                for (Country country : adapter.allCountries) {
                    if (country.name.toUpperCase(Locale.ROOT).startsWith(searchText.toUpperCase(Locale.ROOT))) {
                        adapter.filteredCountries.add(country);
                    }
                }
                // The filtered list is rebuilt wholesale, so the whole data set is reported as
                // changed.
                adapter.notifyDataSetChanged();
            } else {
                adapter.filteredCountries.clear();
                adapter.filteredCountries.addAll(countries);
                adapter.notifyDataSetChanged();
            }
        }
    };
}
