package com.mimefen.search;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivitySearchPatientBinding;
import com.mimefen.continuacdc.databinding.ItemPatientSearchBinding;
import com.mimefen.country.CountryActivity;
import com.mimefen.dashboard.MobileAdapter;
import com.mimefen.model.PatientSearchModel;
import com.mimefen.network.Network;
import com.mimefen.patient.MembersActivity;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.Utils;

import java.util.Arrays;

/**
 * Searches any patient on the server (hcpIPVSearchPatient, through MobileAdapter's filter) by
 * mobile number, else member id, else name. A tapped result opens that user's family list.
 */
public class SearchPatientActivity extends BaseActivity {

    final String TAG = "SearchPatientActivity";
    final int CODE_RESULT_INTENT = 1000;

    private ActivitySearchPatientBinding binding;
    private MobileAdapter mobileAdapter;
    private String countryShortName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchPatientBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The dial code starts from the phone's region (the first patient country when it is not
        // listed) and can be changed in the country picker.
        String region = PhoneUtils.getCountryRegionFromPhone(this);
        String[] shortNames = getResources().getStringArray(R.array.pat_country_short);
        int index = Math.max(0, Arrays.asList(shortNames).indexOf(region));
        countryShortName = shortNames[index];
        binding.codeTIE.setText(getResources().getStringArray(R.array.pat_country_code)[index]);
        binding.codeTIE.setOnClickListener(v -> {
            Intent intent = new Intent(this, CountryActivity.class);
            intent.putExtra("country_code", binding.codeTIE.getText().toString());
            intent.putExtra("is_for_pat", true);
            startActivityForResult(intent, CODE_RESULT_INTENT);
        });

        // MobileAdapter holds the search results; the list below shows them.
        mobileAdapter = new MobileAdapter(this);
        ResultAdapter resultAdapter = new ResultAdapter();
        mobileAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                resultAdapter.notifyDataSetChanged();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(resultAdapter);

        binding.fabBtn.setOnClickListener(v -> search());
    }

    private void search() {
        Utils.hideKeyBoard(this, getCurrentFocus());
        binding.mobileTIL.setError(null);

        String phone = binding.mobileTIE.getText().toString().trim();
        String memId = binding.memIdTIE.getText().toString().trim();
        String name = binding.nameTIE.getText().toString().trim();
        String query;
        if (!TextUtils.isEmpty(phone)) {
            // Searched in the E.164 form the server stores, e.g. "+919876543210".
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber number = null;
            try {
                number = phoneUtil.parse(binding.codeTIE.getText().toString() + phone, countryShortName.toUpperCase());
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
            if (number == null || !phoneUtil.isValidNumber(number)) {
                binding.mobileTIL.setError("*");
                binding.mobileTIE.requestFocus();
                return;
            }
            query = phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
        } else if (!TextUtils.isEmpty(memId)) {
            query = memId;
        } else if (!TextUtils.isEmpty(name)) {
            query = name;
        } else {
            binding.mobileTIL.setError("*");
            binding.mobileTIE.requestFocus();
            return;
        }

        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        mobileAdapter.getFilter().filter(query);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_RESULT_INTENT && resultCode == RESULT_OK && data != null) {
            countryShortName = data.getStringExtra("country_short");
            binding.codeTIE.setText(data.getStringExtra("country_code"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemPatientSearchBinding item;

            Holder(ItemPatientSearchBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemPatientSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PatientSearchModel patient = (PatientSearchModel) mobileAdapter.getItem(position);
            holder.item.nameTV.setText(Utils.properString(patient.firstName) + " " + Utils.properString(patient.lastName));
            holder.item.mobileTV.setText(patient.mobileNo);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(SearchPatientActivity.this, MembersActivity.class);
                intent.putExtra("user_id", patient.userId);
                intent.putExtra("mobile", patient.mobileNo);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return mobileAdapter.getCount();
        }
    }
}
