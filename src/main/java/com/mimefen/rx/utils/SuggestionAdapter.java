/*
 * Shows medicine suggestions for a filterable list widget, filled from a remote lookup keyed on
 * the typed text. performFiltering runs the blocking lookup off the UI thread and returns parsed
 * Medicine objects. publishResults then replaces mList on the UI thread and notifies, after which
 * getView shows one name per row. Each suggestion's display name is set to the brand name when
 * that contains the search text, and to the generic name otherwise.
 */
package com.mimefen.rx.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.api.client.http.HttpResponse;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Medicine;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuggestionAdapter extends BaseAdapter implements Filterable {
    final String TAG = "RxMedicineAdapter";

    static class ViewHolder {
        final TextView nameTv;
        ViewHolder(View itemView) {
            nameTv = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
    List<Medicine> mList;
    Context mContext;

    public SuggestionAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay stable across new results.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Rows are inflated only when no view is recycled, and the grey background is set only
        // then, while the text colour and name are reset on every call.
        if (view == null) {
            LayoutInflater lif = LayoutInflater.from(mContext);
            view = lif.inflate(android.R.layout.simple_list_item_1, viewGroup, false);
            view.setBackgroundColor(Color.LTGRAY);
        }

        Medicine medicine = (Medicine) getItem(i);
        // A new holder is made on each call, so the lookup by id runs every time.
        ViewHolder holder = new ViewHolder(view);
        holder.nameTv.setTextColor(Color.BLACK);
        holder.nameTv.setText(medicine.getMedicineName());

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                Log.i( TAG, "CharSequence: "+constraint);
                FilterResults filterResults = new FilterResults();
                // A null constraint yields empty results with count 0, which publishResults turns
                // into an empty list.
                if (constraint != null) {
                    List<Medicine> list = getMedicineList(constraint.toString());
                    filterResults.values = list;
                    filterResults.count = list.size();

                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list is cleared and listeners are notified even when there are no results,
                // so old suggestions do not outlive a new query.
                mList.clear();
                if (results.count > 0) {
                    List<Medicine> list = (List<Medicine>) results.values;
                    mList.addAll(list);
                }
                notifyDataSetChanged();
            }
        };
    }

    private List<Medicine> getMedicineList(String search) {
        List<Medicine> medicineList = new ArrayList<>();
        try {
            // Blocking network call that sends the user's mobile and session token from Preference
            // along with the search text; it must stay off the UI thread.
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().hcpMedsLookup()
                    .setEmail(Preference.userMobile(mContext))
                    .setSessionKey(Preference.userToken(mContext))
                    .setSearchString(search)
                    .executeUnparsed();
            // Any status other than 200 returns an empty list.
            if (httpResponse.getStatusCode() == HttpURLConnection.HTTP_OK) {
                String responseString = httpResponse.parseAsString();
                JSONObject response =  new JSONObject(responseString);
                Log.i( TAG, "Response: "+response);
                // A missing error_code is treated as 0 before ErrorCode.hasError decides.
                int errorCode = ( response.has("error_code") ? response.getInt("error_code") : 0 );
                if ( !ErrorCode.hasError( errorCode ) ) {
                    // A missing or null meds_list yields no suggestions.
                    JSONArray medicines = ( response.has( "meds_list" ) && !response.isNull( "meds_list" ) ? response.getJSONArray("meds_list") : null );
                    if (medicines != null) {
                        for (int idx = 0; idx < medicines.length(); idx++) {
                            JSONObject medicineObj = medicines.getJSONObject(idx);
                            Medicine medicine = new Medicine(medicineObj);
                            // Example: searching "pa" against brand "Bexol" and generic "Pamidol"
                            // shows "Pamidol", because the brand does not contain "pa"; the
                            // generic name is used without being checked.
                            medicine.setMedicineName(
                                    medicine.getBrandName().toLowerCase().contains(search.toLowerCase()) ?
                                            medicine.getBrandName() : medicine.getGenericName()
                            );
                            medicineList.add(medicine);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including one from a single malformed entry, ends parsing, and the
            // medicines collected so far are returned.
            e.printStackTrace();
        }
        return medicineList;
    }
}
