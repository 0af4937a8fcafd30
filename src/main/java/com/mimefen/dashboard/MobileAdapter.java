/*
 * List adapter for patient search suggestions, each row showing a mobile number and a full name
 * from one mutable list of PatientSearchModel items. Its filter runs a blocking patient search
 * call on the filter's worker thread for each constraint. It then swaps the results into the list
 * on the UI thread and notifies observers. update lets callers append rows directly or clear them.
 */
package com.mimefen.dashboard;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.api.client.http.HttpResponse;
import com.mimefen.cloud.AppConstants;
import com.mimefen.continuacdc.R;
import com.mimefen.model.PatientSearchModel;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MobileAdapter extends BaseAdapter implements Filterable {

    final String TAG = "MobileAdapter";

    /**
     * Shared by update, getView and publishResults; the reference is final, so the contents are
     * changed in place.
     */
    private final List<PatientSearchModel> patientSearchModelList = new ArrayList<>();
    private final Context context;

    public MobileAdapter(Context context) {
        this.context = context;
    }

    /**
     * Adds the given values to the list; null clears it.
     */
    public void update(List<PatientSearchModel> list) {
        if (list == null) {
            patientSearchModelList.clear();
        } else {
            // A non-null list is appended to the current rows, not swapped in, and an empty list
            // leaves the rows as they are.
            patientSearchModelList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given; otherwise inflates a new row without
        // attaching it to the parent.
        if (convertView == null) {
            convertView = LayoutInflater
                    .from(this.context)
                    .inflate(R.layout.item_patient_search, parent, false);
        }
        PatientSearchModel patientSearchModel = (PatientSearchModel) this.getItem(position);

        // The holder is rebuilt on every call, so each bind looks up both text views again.
        ViewHolder holder = new ViewHolder(convertView);

        holder.mobileTv.setText(patientSearchModel.mobileNo);
        holder.nameTv.setText(patientSearchModel.firstName + " " + patientSearchModel.lastName);

        return convertView;
    }

    public View getDropDownView(int position, @Nullable View convertView, ViewGroup parent){
        // BaseAdapter draws drop-down rows through getView, so they look the same as the normal
        // rows.
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public Object getItem(int position) {
        return this.patientSearchModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public int getCount() {
        return patientSearchModelList.size();
    }

    @Override
    public Filter getFilter() {
        // A new filter is built on each call, and all of them write into the same list.
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                Log.i(TAG, "CharSequence: " + constraint);

                FilterResults results = new FilterResults();
                if (constraint != null) {
                    List<PatientSearchModel> list = getPatientSearchModelList(constraint.toString());
                    results.values = list;
                    results.count = list.size();
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clears first, so a failed or empty search wipes the previous suggestions. The
                // local name below hides the field, hence the qualified MobileAdapter.this
                // reference.
                patientSearchModelList.clear();
                if (results.count > 0) {
                    List<PatientSearchModel> patientSearchModelList = (List<PatientSearchModel>) results.values;
                    MobileAdapter.this.patientSearchModelList.addAll(patientSearchModelList);
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Searches patients matching the given text.
     * @param searchText search
     * @return result of search list
     */
    private List<PatientSearchModel> getPatientSearchModelList(String searchText) {
        List<PatientSearchModel> patientSearchModelList = new ArrayList<>();
        try {
            // Sends the stored mobile value in the email field, the session token and the search
            // text, and reads the response raw without parsing it.
            HttpResponse httpResponse = AppConstants.
                    getApiServiceHandle()
                    .hcpIPVSearchPatient()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(this.context))
                    .setSearchString(searchText)
                    .executeUnparsed();
            if (httpResponse.getStatusCode() == 200) {
                String result = httpResponse.parseAsString();
                JSONObject jsonObject = new JSONObject(result);
                Log.i(TAG, "Response: " + jsonObject);
                if (!ErrorCode.hasError(jsonObject.has("error_code") ? jsonObject.getInt("error_code") : 0)) {

                    JSONArray patientArray;
                    if (jsonObject.has("patient_list") && !jsonObject.isNull("patient_list")) {
                        patientArray = jsonObject.getJSONArray("patient_list");
                    } else {
                        patientArray = null;
                    }

                    if (patientArray != null) {
                        for (int i=0;  i < patientArray.length(); i++) {
                            JSONObject data = patientArray.getJSONObject(i);

                            // Each array element becomes one model, and PatientSearchModel reads
                            // its fields.
                            PatientSearchModel patientSearchModel = new PatientSearchModel(data);

                            patientSearchModelList.add(patientSearchModel);
                        }


                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return patientSearchModelList;
    }
    
    /**
     * Finds the row's mobile and name text views in item_patient_search.
     */
    static class ViewHolder {
        final TextView mobileTv;
        final TextView nameTv;

        ViewHolder(View view) {
            mobileTv = view.findViewById(R.id.mobileTV);
            nameTv = view.findViewById(R.id.nameTV);
        }
    }

}
