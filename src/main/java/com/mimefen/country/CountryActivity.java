/*
 * Lets the user pick a country from a searchable list and returns the pick to the caller. onCreate
 * takes the preset code, name and isForPat flag from the intent or from saved state, and attaches
 * a CountryAdapter. It then starts a thread that builds the list from parallel string arrays and
 * posts it, with the row to preselect, to the adapter on the main thread. Typing filters the
 * adapter, and a row click returns through onCountrySelected, which sets RESULT_OK with the chosen
 * values and finishes.
 */
package com.mimefen.country;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityCountryBinding;

import java.util.ArrayList;
import java.util.List;

public class CountryActivity extends AppCompatActivity implements CountryAdapter.OnCountrySelection {

    SearchView searchView;
    private String countryName;
    private String countryCode;
    private boolean isForPat = false;
    private CountryAdapter countryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCountryBinding activityCountryBinding = ActivityCountryBinding.inflate(getLayoutInflater());
        setContentView(activityCountryBinding.getRoot());
        setSupportActionBar(activityCountryBinding.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // A null saved state means a first launch, so the values come from the starting intent's
        // extras; after recreation they come from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            countryName = bundle.getString("country_name");
            countryCode = bundle.getString("country_code");
            isForPat = bundle.getBoolean("is_for_pat");
        } else {
            countryName = savedInstanceState.getString("country_name");
            countryCode = savedInstanceState.getString("country_code");
            isForPat = savedInstanceState.getBoolean("is_for_pat");
        }
        // The adapter has to exist before loading starts, since the loader thread posts its list
        // into this field.
        countryAdapter = new CountryAdapter(this, isForPat);
        activityCountryBinding.recycleView.setAdapter(countryAdapter);

        // A non-empty code decides the preselected row; the name is matched only when the code is
        // null or empty.
        if (!TextUtils.isEmpty(countryCode)) {
            loadCountryForCode(countryCode);
        } else {
            loadCountryForName(countryName);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Submitting and every edit both run the adapter's filter, so the list narrows while
        // typing; submit also drops focus from the field and returns true to mark the event
        // handled.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                countryAdapter.getFilter().filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                countryAdapter.getFilter().filter(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, allowing for any exit transition.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an open search field, and leaves the screen only once the field is
        // iconified.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("country_code", countryCode);
        outState.putString("country_name", countryName);
        outState.putBoolean("is_for_pat", isForPat);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCountrySelected(int position, CountryM countryM) {
        // Marks the picked row, then hands the code, name and short form back to the caller under
        // these keys before closing; position is the row's index in the full list, not in the
        // filtered one.
        runOnUiThread(() -> {
            countryAdapter.updateSelectedPos(position);
            Bundle returnBundle = new Bundle();
            returnBundle.putString("country_code", countryM.countryCode);
            returnBundle.putString("country_name", countryM.countryName);
            returnBundle.putString("country_short", countryM.countryShort);
            Intent intent = new Intent();
            intent.putExtras(returnBundle);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Runs on a new thread and builds one CountryM per index from three parallel arrays chosen by
     * isForPat; index i of each array describes the same country, and the loop is bounded by the
     * names array.
     */
    private void loadCountryForName(String countryName) {
        new Thread(() -> {
            String[] countryNames;
            if (isForPat)
                countryNames = getResources().getStringArray(R.array.pat_country);
            else
                countryNames = getResources().getStringArray(R.array.country);
            String[] countryCodes;
            if (isForPat)
                countryCodes = getResources().getStringArray(R.array.pat_country_code);
            else
                countryCodes = getResources().getStringArray(R.array.country_code);
            String[] countryShorts;
            if (isForPat)
                countryShorts = getResources().getStringArray(R.array.pat_country_short);
            else
                countryShorts = getResources().getStringArray(R.array.country_short);

            String name;
            String code;
            String countryShort;
            CountryM countryM;
            List<CountryM> list = new ArrayList<>();
            // This is the default preselection when nothing matches: index 15 for isForPat lists,
            // else 0, the same as the adapter's own default.
            int selected = isForPat ? 15 : 0;
            for (int i = 0; i < countryNames.length; i++) {
                name = countryNames[i];
                code = countryCodes[i];
                countryShort = countryShorts[i];

                countryM = new CountryM();
                countryM.countryName = name;
                countryM.countryCode = code;
                countryM.countryShort = countryShort;
                // The match ignores case, and a later match overwrites an earlier one; a null
                // countryName never matches, so the default stays. Example: with names A, b, B and
                // countryName "b", selected ends as 2.
                if (name.equalsIgnoreCase(countryName)) {
                    selected = i;
                }
                list.add(countryM);
            }
            int finalSelected = selected;
            // The finished list and index are posted to the main looper, because the adapter must
            // be updated on the UI thread.
            new Handler(Looper.getMainLooper()).post(() -> countryAdapter.updateList(list, finalSelected));
        }).start();
    }

    /**
     * Same as loadCountryForName, except that the loop runs over the code array and the
     * preselected row is the one whose code matches countryCode.
     */
    private void loadCountryForCode(String countryCode) {
        new Thread(() -> {
            String[] countryCodes;
            if (isForPat)
                countryCodes = getResources().getStringArray(R.array.pat_country_code);
            else
                countryCodes = getResources().getStringArray(R.array.country_code);
            String[] countryNames;
            if (isForPat)
                countryNames = getResources().getStringArray(R.array.pat_country);
            else
                countryNames = getResources().getStringArray(R.array.country);
            String[] countryShorts;
            if (isForPat)
                countryShorts = getResources().getStringArray(R.array.pat_country_short);
            else
                countryShorts = getResources().getStringArray(R.array.country_short);

            String name;
            String code;
            String countryShort;
            CountryM countryM;
            List<CountryM> list = new ArrayList<>();
            int selected = isForPat ? 15 : 0;
            for (int i = 0; i < countryCodes.length; i++) {
                name = countryNames[i];
                code = countryCodes[i];
                countryShort = countryShorts[i];

                countryM = new CountryM();
                countryM.countryName = name;
                countryM.countryCode = code;
                countryM.countryShort = countryShort;
                // Codes compare without regard to case and the last match wins, so if two entries
                // share code "1" the later index is preselected.
                if (code.equalsIgnoreCase(countryCode)) {
                    selected = i;
                }
                list.add(countryM);
            }
            int finalSelected = selected;
            new Handler(Looper.getMainLooper()).post(() -> countryAdapter.updateList(list, finalSelected));
        }).start();
    }
}
