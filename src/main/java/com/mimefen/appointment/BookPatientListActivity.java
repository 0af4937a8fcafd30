/*
 * Lists the patient members that match a name and mobile number, and books the chosen one into an
 * appointment slot passed in by the caller. onCreate restores the slot parameters from the launch
 * intent or, after recreation, from the saved state. onPostCreate then sets up the list and starts
 * a QuickRxLookUpTask whose member results fill the adapter. Tapping a member copies its ids plus
 * the stored slot values into a Bundle and runs AppointmentRequestTask. Success shows a
 * confirmation dialog that returns to the dashboard, and any error code goes to onError.
 */
package com.mimefen.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityPatientListBinding;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.dashboard.QuickRxLookUpTask;
import com.mimefen.ipv.PatientRecycleAdapter;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import java.util.List;

public class BookPatientListActivity extends BaseActivity implements PatientRecycleAdapter.OnItemClickListener {
  private final String TAG = "BookPatientListActivity";

  private ActivityPatientListBinding binding;
  private PatientRecycleAdapter patientRecycleAdapter;

  private String patientName;
  private String mobileWithCode;
  private int hcpId;
  private int hcoId;
  private int userId;
  private int roomId;
  private int servId;
  private int deptId;
  private long aptDateTime;
  private boolean remoteSession;
  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate (savedInstanceState);
    binding = ActivityPatientListBinding.inflate (getLayoutInflater ());
    setContentView (binding.getRoot ());

    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setDisplayUseLogoEnabled(false);

    // The included connection layout is handed to the base class's setBannerView.
    View v = findViewById( R.id.connectionInclude );
    super.setBannerView(v);

    // A null state means a fresh launch, so the values come from the intent extras. Otherwise they
    // come from the keys written in onSaveInstanceState, which must stay identical to these.
    if (savedInstanceState == null) {
      Bundle extras = getIntent ().getExtras ();
      hcoId = extras.getInt ("hco_id");
      deptId = extras.getInt ("dept_id");
      hcpId = extras.getInt("hcp_id");
      userId = extras.getInt("user_id");
      roomId = extras.getInt("room_id");
      servId = extras.getInt("serv_id");
      patientName = extras.getString("full_name");
      mobileWithCode = extras.getString("mobile");
      aptDateTime = extras.getLong("apt_date_time");
      remoteSession = extras.getBoolean("remote_session");
    } else {
      hcoId = savedInstanceState.getInt("hco_id");
      deptId = savedInstanceState.getInt("dept_id");
      hcpId = savedInstanceState.getInt("hcp_id");
      userId = savedInstanceState.getInt("user_id");
      roomId = savedInstanceState.getInt("room_id");
      servId = savedInstanceState.getInt("serv_id");
      patientName = savedInstanceState.getString("full_name");
      mobileWithCode = savedInstanceState.getString("mobile");
      aptDateTime = savedInstanceState.getLong("apt_date_time");
      remoteSession = savedInstanceState.getBoolean("remote_session");
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate (savedInstanceState);
    // The adapter must exist before lookForPatient runs, because the lookup callback writes
    // straight into patientRecycleAdapter.
    initAdapter();
    lookForPatient();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return super.onCreateOptionsMenu (menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      supportFinishAfterTransition ();
      return true;
    }
    return super.onOptionsItemSelected (item);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy ();
  }

  /**
   * Saves every slot field under the same keys that onCreate reads back, so a recreated activity
   * keeps its booking parameters.
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    outState.putString("full_name", patientName);
    outState.putString("mobile", mobileWithCode);
    outState.putInt("dept_id", deptId);
    outState.putInt("hco_id", hcoId);
    outState.putInt("hcp_id", hcpId);
    outState.putInt("user_id", userId);
    outState.putInt("room_id", roomId);
    outState.putInt("serv_id", servId);
    outState.putLong("apt_date_time", aptDateTime);
    outState.putBoolean("remote_session", remoteSession);
    super.onSaveInstanceState (outState);
  }

  /**
   * Confirming starts DashboardActivity with CLEAR_TOP. If a dashboard already runs in this task,
   * every activity above it is closed, this one included.
   */
  private void showCnfDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder (this);
    builder.setTitle (getResources().getString(R.string.appointment));
    builder.setMessage (getResources().getString(R.string.appointment_cnf_msg));
    builder.setPositiveButton ("Ok", (dialog, which) -> {
      dialog.dismiss ();
      Intent intent = new Intent (this, DashboardActivity.class);
      intent.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP|
          Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
      startActivity(intent);
    });
    builder.show ();
  }

  private void initAdapter(){
    // The adapter is created only once and then reused on later calls.
    if (patientRecycleAdapter == null){
      patientRecycleAdapter = new PatientRecycleAdapter(this);
    }
    binding.recycleView.setAdapter(patientRecycleAdapter);
    binding.recycleView.setLayoutManager(new LinearLayoutManager (getApplicationContext ()));
    binding.recycleView.addItemDecoration(new DividerItemDecoration (this, DividerItemDecoration.VERTICAL));
    binding.recycleView.setItemAnimator(new DefaultItemAnimator ());
  }

  @Override
  public void onItemClick(Member member) {
    // The member ids come from the tapped row. The organisation, doctor, department, room,
    // service, slot time and remote flag come from this activity's state. AppointmentRequestTask
    // reads neither full_name nor mobile.
    Bundle bundle = new Bundle();
    bundle.putInt("mem_id", member.getMemId());
    bundle.putInt("user_id", member.getUserId());
    bundle.putInt("hco_id", hcoId);
    bundle.putInt("hcp_id", hcpId);
    bundle.putInt("dept_id", deptId);
    bundle.putInt("room_id", roomId);
    bundle.putInt("serv_id", servId);
    bundle.putString("full_name", patientName);
    bundle.putString("mobile", mobileWithCode);
    bundle.putLong("apt_date_time", aptDateTime);
    bundle.putBoolean("remote_session", remoteSession);
    // Without a connection a dialog is shown and no request task is started.
    if (!Network.isNetworkAvailable(this)) {
      Network.noInternetDialog(this);
      return;
    }

    new AppointmentRequestTask (this, bundle)
        .withHandler(new ResultCallback<Void>() {
          @Override
          public void onCompletion(int result) {
            // An error code is passed to the activity's onError and the confirmation dialog is not
            // shown.
            if (ErrorCode.hasError (result)) {
              BookPatientListActivity.this.onError (result);
              return;
            }
            showCnfDialog ();
          }
        })
        .execute();
  }

  /**
   * Searches by the patient's name and mobile within the same organisation, department, room,
   * service and slot. hcp_id comes from the stored Preference value rather than the hcpId field.
   * teen_age is false and the guardian name is empty.
   */
  private void lookForPatient(){
    Bundle bundle = new Bundle();
    bundle.putString("full_name", patientName);
    bundle.putString("mobile", mobileWithCode);
    bundle.putInt("dept_id", deptId);
    bundle.putInt("room_id", roomId);
    bundle.putInt("serv_id", servId);
    bundle.putInt("hco_id", hcoId);
    bundle.putInt("hcp_id", Preference.userHCP(this));
    bundle.putLong("apt_date_time", aptDateTime);
    bundle.putBoolean("teen_age", false);
    bundle.putString("guardian_name", "");
    new QuickRxLookUpTask(this, bundle)
        .withResultHandler(new ResultCallback<List<Member>>() {
          @Override
          public void onDataReceived(List<Member> data) {
            // runOnUiThread posts the adapter update to the main thread, so it works whichever
            // thread delivers the list.
            runOnUiThread( () -> patientRecycleAdapter.setData(data));
          }

          @Override
          public void onCompletion(int result) {
            // Success needs no action here, since onDataReceived has already filled the list.
            if (ErrorCode.hasError (result)) {
              BookPatientListActivity.this.onError(result);
            }
          }
        }).execute();
  }

}
