package com.mimefen.section;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.annotation.SignatureActivity;
import com.mimefen.assessment.ValidationException;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.network.Network;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One visit-form section of a consult: its fields are loaded from the server, edited in place and
 * saved back with hcpRecordVisitInfo. Signature fields are drawn in SignatureActivity.
 */
public class SectionFormActivity extends BaseActivity implements SectionFormAdapter.OnSignatureListener {

    final String TAG = "SectionFormActivity";
    final int REQUEST_SIGN_CODE = 1001;

    /** The ids, section type, label and key from SectionListActivity; both tasks read them. */
    private Bundle args;
    private RecyclerView recyclerView;
    private SectionFormAdapter adapter;
    /** The signature field waiting for SignatureActivity's result. */
    private Field signatureField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section_form);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        args = getIntent().getExtras();
        getSupportActionBar().setTitle(args.getString("section_label"));

        adapter = new SectionFormAdapter(this).setOnSignatureListener(this);
        recyclerView = findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Laid out in full inside the scroll view, so every field keeps a holder to read back.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        new SectionFormTask(this, args).withCompleteListener(new ResultCallback<List<Field>>() {
            @Override
            public void onDataReceived(List<Field> data) {
                runOnUiThread(() -> adapter.updatePatList(data));
            }

            @Override
            public void onCompletion(int code) {
                if (ErrorCode.hasError(code)) {
                    SectionFormActivity.this.onError(code);
                }
            }
        }).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_save:
                saveForm();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (!adapter.hasChanged()) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.confirmation))
                .setMessage(getString(R.string.cnf_message))
                .setPositiveButton("YES", (dialog, which) -> {
                    dialog.dismiss();
                    saveForm();
                })
                .setNegativeButton("NO", (dialog, which) -> {
                    dialog.dismiss();
                    supportFinishAfterTransition();
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Every field is read from its row; a signature field without a signature stops the save.
     */
    private void saveForm() {
        Utils.hideKeyBoard(this, getCurrentFocus());
        List<Field> fields = new ArrayList<>();
        try {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if (holder instanceof SectionFormAdapter.ValueInterface) {
                    fields.add(((SectionFormAdapter.ValueInterface) holder).getFieldWithValue());
                }
            }
        } catch (ValidationException e) {
            DialogUtils.validationDialog(this, e.getMessage());
            return;
        }

        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        new SaveFormTask(this, args).setSectionFieldData(fields).withCompleteListener(new ResultCallback() {
            @Override
            public void onCompletion(int code) {
                if (ErrorCode.hasError(code)) {
                    SectionFormActivity.this.onError(code);
                    return;
                }
                finish();
            }
        }).execute();
    }

    @Override
    public void onSignatureRequest(Field field) {
        signatureField = field;
        startActivityForResult(new Intent(this, SignatureActivity.class), REQUEST_SIGN_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SignatureActivity has uploaded the drawing; the field takes its serving URL.
        if (requestCode == REQUEST_SIGN_CODE && resultCode == RESULT_OK && data != null && signatureField != null) {
            adapter.updateSignature(signatureField, data.getStringExtra("serving_url"));
        }
    }
}
