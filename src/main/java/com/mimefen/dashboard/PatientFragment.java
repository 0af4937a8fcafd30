/*
 * Lists every member stored in the default Realm, in ascending memId order, in a RecyclerView with
 * divider lines; a background loader reads them. onCreate makes the adapter and onViewCreated sets
 * the layout manager. onActivityCreated then attaches the adapter and starts loader 1, whose
 * results fill the adapter and show or hide the empty view. Tapping a row opens that member's
 * short profile, and the search menu item opens patient search.
 */
package com.mimefen.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.circleimageview.CircleImageView;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentPatientBinding;
import com.mimefen.model.Member;
import com.mimefen.patient.PatShortProfileActivity;
import com.mimefen.search.SearchPatientActivity;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.Utils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class PatientFragment extends Fragment implements LoaderManager.LoaderCallbacks<List<Member>> {

    /**
     * View binding for fragment_patient; set in onCreateView and used for the list and the empty
     * view.
     */
    private FragmentPatientBinding binding;

    final String TAG = "PatientFragment";

    private PatientAdapter mAdapter;

    public PatientFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu is never called and the search item does not
        // appear.
        setHasOptionsMenu(true);

        // Starts empty; the loader fills it later through updateData.
        mAdapter = new PatientAdapter(null, getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container.
        binding = FragmentPatientBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only a fallback; onCreate has normally built the adapter already.
        if (mAdapter == null)
            mAdapter = new PatientAdapter(null, getContext());

        binding.recycleView.setAdapter(mAdapter);

        // initLoader reuses loader 1 if it already exists. AsyncTaskLoader does not start a load
        // by itself, so forceLoad runs the query each time the activity is created.
        getLoaderManager().initLoader(1, null, this).forceLoad();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set here, before onActivityCreated attaches the adapter.
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));

        //add line divider
        binding.recycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.patient_list_menu, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Handle action buttons
        switch (item.getItemId()) {

            // Opens the search screen; the item still goes on to super, and that call's result is
            // returned.
            case R.id.ic_search:
                Intent toSearchPatientIntent = new Intent(getActivity(), SearchPatientActivity.class);
                startActivity(toSearchPatientIntent);
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override
    public Loader<List<Member>> onCreateLoader(int id, @Nullable Bundle args) {
        // Only loader id 1 is served; any other id is logged and gets null.
        if (id != 1) {
            Log.e(TAG, "onCreateLoader - incorrect ID provided (" + id + ")");
            return null;
        }

        return new AsyncTaskLoader<List<Member>>(getContext()) {
            @Override
            public List<Member> loadInBackground() {
                // Retrieve the members from the database
                List<Member> memberList = new ArrayList<>();

                // try-with-resources closes the Realm when the query ends. copyFromRealm detaches
                // the members first, so they stay readable on the UI thread afterwards.
                try (Realm realm = Realm.getDefaultInstance()) {
                    // Retrieve all members sorted by id
                    RealmResults<Member> results = realm.where(Member.class)
                            .findAll()
                            .sort("memId", Sort.ASCENDING);

                    // An empty table yields an empty list, never null.
                    if (!results.isEmpty()) {
                        memberList.addAll(realm.copyFromRealm(results));
                    }
                }
                return memberList;
            }
        };
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<Member>> loader, List<Member> data) {
        // Results that arrive while the fragment is not visible are dropped, so the list and the
        // empty view stay as they were.
        if (!isVisible()) return;

        // Shows the empty view for null or zero rows; the adapter also treats null as no rows.
        if (data == null || data.size() < 1) {
            binding.empty.setVisibility(View.VISIBLE);
        } else {
            binding.empty.setVisibility(View.GONE);
        }

        mAdapter.updateData(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<Member>> loader) {
        // Clears the rows so the adapter keeps nothing from the reset loader.
        if (mAdapter != null)
            mAdapter.updateData(null);
    }

    /**
     * RecyclerView adapter over its own list of members. The constructor and updateData copy rows
     * into it, and null means no rows.
     */
    private class PatientAdapter extends RecyclerView.Adapter<PatientAdapter.ViewHolder> {

        List<Member> patientList = new ArrayList<>();

        Context mContext;

        PatientAdapter(List<Member> list, Context context) {
            mContext = context;

            if (list != null)
                patientList.addAll(list);
        }

        @Override
        public int getItemCount() {
            return patientList.size();
        }

        /**
         * Replaces all rows and redraws the whole list.
         */
        public void updateData(List<Member> list) {
            patientList.clear();

            if (list != null)
                patientList.addAll(list);

            notifyDataSetChanged();
        }

        @Override
        public PatientAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_members, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PatientAdapter.ViewHolder holder, int position) {
            final Member item = patientList.get(position);

            holder.nameTv.setText(item.getFirstName() + " " + item.getLastName());
            // The age text from DateFormater is followed directly by the gender text from Utils,
            // with no separator added here.
            String ageNGender = DateFormater.getAge(item.getDob()) + Utils.getProperGender(item.getGender());
            holder.ageNGenderTv.setText(ageNGender);

            // Shows the placeholder while the image from the serving URL loads, and also when the
            // URL is null.
            Glide.with(mContext)
                    .load(item.getServingUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_patient_placeholder_green))
                    .into(holder.profileImageView);

            // The lambda captures this row's member, so each click sends that member's mem_id and
            // user_id to the short profile screen.
            holder.mView.setOnClickListener(v -> {
                Log.i(TAG, "OnItemClicked: " + item.getFirstName() + " " + item.getLastName());

                Intent shortProfileIntent = new Intent(mContext, PatShortProfileActivity.class);
                Bundle b = new Bundle();
                b.putInt("mem_id", item.getMemId());
                b.putInt("user_id", item.getUserId());
                shortProfileIntent.putExtras(b);

                mContext.startActivity(shortProfileIntent);
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final CircleImageView profileImageView;
            final View mView;

            final TextView nameTv, ageNGenderTv;

            /**
             * Finds the icon and the two text views in item_members by the platform ids
             * android.R.id.icon, text1 and text2.
             */
            ViewHolder(View itemView) {
                super(itemView);
                mView = itemView;
                profileImageView = itemView.findViewById(android.R.id.icon);
                nameTv = itemView.findViewById(android.R.id.text1);
                ageNGenderTv = itemView.findViewById(android.R.id.text2);
            }
        }
    }

}
