/*
 * Third step of the profile wizard: collects payout bank details and shows a contract text with an
 * acceptance checkbox. The host activity reaches it through IRequest. onRequestNext validates
 * every field and the checkbox, while onRequestBack does no checks; both write the form into a
 * BankInfo row keyed by hcpId in the temporary Realm and then tell the host, through IResponse, to
 * submit or to return to step 2. When the view is created, the first Contract from the default
 * Realm and any saved draft BankInfo are read in async transactions and posted to the main thread
 * to fill the views. Both Realms open in onCreate and close in onDetach.
 */
package com.mimefen.profile;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mimefen.TRealm;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentCbankBinding;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.model.BankInfo;
import com.mimefen.model.BulletPoint;
import com.mimefen.model.Contract;
import com.mimefen.utils.DialogUtils;

import io.realm.Realm;

public class CBankFragment extends Fragment implements IRequest {

    private FragmentCbankBinding binding;
    /**
     * mRealm is read only for the Contract; otherRealm holds the draft BankInfo that survives
     * moving between wizard steps.
     */
    private Realm mRealm, otherRealm;

    private CProfileActivity cProfileActivity;

    private IResponse iResponse;

    final String TAG = "CBFragment";
    /**
     * Key of the draft BankInfo row; it comes from the "hcp_id" argument on first creation and
     * from saved state after recreation.
     */
    private int hcpId;

    public CBankFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Requires arguments, as CProfileActivity supplies; if the "hcp_id" key is missing,
            // getInt yields 0.
            hcpId = getArguments().getInt("hcp_id");
        } else {
            hcpId = savedInstanceState.getInt("hcp_id");
        }
        mRealm = Realm.getDefaultInstance();
        otherRealm = TRealm.getTempRealm();
        // The cast ties this fragment to CProfileActivity, which supplies setActionbar; any other
        // host throws ClassCastException here.
        cProfileActivity = (CProfileActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCbankBinding.inflate(inflater, null, false);
        // Each time the view is rebuilt, the host's action bar is switched to this layout's
        // toolbar with the payment title.
        cProfileActivity.setActionbar(binding.toolbar, getResources().getString(R.string.payment_title));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadContract();
        loadTempBankInfo();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement IResponse, otherwise attaching fails with a RuntimeException.
        if (getActivity() instanceof IResponse) {
            iResponse = (IResponse) getActivity();
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Cleared so no callbacks go to a host the fragment has left.
        iResponse = null;
        // The Realms were opened in onCreate and are closed here.
        mRealm.close();
        otherRealm.close();
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so that onCreate after recreation takes the savedInstanceState branch and restores
        // the same key.
        outState.putInt("hcp_id", hcpId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestNext() {

        // Errors from the previous attempt are cleared first, so at most one field, the first
        // empty one, shows an error after this call.
        binding.beneficiaryTIL.setErrorEnabled(false);
        binding.beneficiaryTIL.setError(null);

        binding.accountTIL.setErrorEnabled(false);
        binding.accountTIL.setError(null);

        binding.ifscTIL.setErrorEnabled(false);
        binding.ifscTIL.setError(null);

        binding.bankTIL.setErrorEnabled(false);
        binding.bankTIL.setError(null);

        binding.branchTIL.setErrorEnabled(false);
        binding.branchTIL.setError(null);

        binding.cityTIL.setErrorEnabled(false);
        binding.cityTIL.setError(null);

        // Fields are checked in on-screen order and the first empty one stops the method; for
        // example, a filled beneficiary with an empty account flags only the account, and later
        // fields are not checked. Text is not trimmed, so a lone space counts as filled.
        final String beneficiary = binding.beneficiaryTIE.getText().toString();

        if (beneficiary.isEmpty()) {
            binding.beneficiaryTIL.setErrorEnabled(true);
            // The field label is passed as the format argument of the field_validation string.
            binding.beneficiaryTIL.setError(String
                    .format(getString(R.string.field_validation), "Beneficiary Name"));
            binding.beneficiaryTIE.requestFocus();
            return;
        }

        final String account = binding.accountTIE.getText().toString();

        if (account.isEmpty()) {
            binding.accountTIL.setErrorEnabled(true);
            binding.accountTIL.setError(String
                    .format(getString(R.string.field_validation), "Account #"));
            binding.accountTIE.requestFocus();
            return;
        }

        final String ifsc = binding.ifscTIE.getText().toString();

        if (ifsc.isEmpty()) {
            binding.ifscTIL.setErrorEnabled(true);
            binding.ifscTIL.setError(String
                    .format(getString(R.string.field_validation), "IFSC"));
            binding.ifscTIE.requestFocus();
            return;
        }

        final String bank = binding.bankTIE.getText().toString();

        if (bank.isEmpty()) {
            binding.bankTIL.setErrorEnabled(true);
            binding.bankTIL.setError(String
                    .format(getString(R.string.field_validation), "Bank Name"));
            binding.bankTIE.requestFocus();
            return;
        }

        final String branch = binding.branchTIE.getText().toString();

        if (branch.isEmpty()) {
            binding.branchTIL.setErrorEnabled(true);
            binding.branchTIL.setError(String
                    .format(getString(R.string.field_validation), "Branch Code/Name"));
            binding.branchTIE.requestFocus();
            return;
        }

        final String city = binding.cityTIE.getText().toString();

        if (city.isEmpty()) {
            binding.cityTIL.setErrorEnabled(true);
            binding.cityTIL.setError(String
                    .format(getString(R.string.field_validation), "City"));
            binding.cityTIE.requestFocus();
            return;
        }

        // With every field filled but the fee checkbox unticked, only a dialog is shown and
        // nothing is saved.
        if (!binding.agreeCheckBox.isChecked()) {
            DialogUtils.singleBtnDialog(cProfileActivity, "Platform Usage Fee", "Please accept the platform usage fee.");
            return;
        }

        // Upsert: the row for hcpId is found or created, then every field is overwritten. The
        // values were read on the UI thread into finals before this body runs on a background
        // thread.
        otherRealm.executeTransactionAsync(realm -> {
            BankInfo bankInfo = realm.where(BankInfo.class)
                    .equalTo("hcpId", hcpId).findFirst();

            if (bankInfo == null) {
                bankInfo = realm.createObject(BankInfo.class);
            }

            bankInfo.setHcpId(hcpId);
            bankInfo.setBeneficiaryName(beneficiary);
            bankInfo.setAccountNumber(account);
            bankInfo.setIfscCode(ifsc);
            bankInfo.setBankName(bank);
            bankInfo.setBranchCode(branch);
            bankInfo.setCityName(city);
        });

        // Called as soon as the write is queued; the async transaction is not awaited here.
        iResponse.onSubmitRequest();
    }

    @Override
    public void onRequestBack() {
        // No validation on Back: whatever is typed, empty fields included, is stored so
        // loadTempBankInfo can restore it when this step is shown again.
        otherRealm.executeTransactionAsync(realm -> {
            BankInfo bankInfo = realm.where(BankInfo.class)
                    .equalTo("hcpId", hcpId).findFirst();

            if (bankInfo == null) {
                bankInfo = realm.createObject(BankInfo.class);
            }

            bankInfo.setHcpId(hcpId);
            bankInfo.setBeneficiaryName(binding.beneficiaryTIE.getText().toString());
            bankInfo.setAccountNumber(binding.accountTIE.getText().toString());
            bankInfo.setIfscCode(binding.ifscTIE.getText().toString());
            bankInfo.setBankName(binding.bankTIE.getText().toString());
            bankInfo.setBranchCode(binding.branchTIE.getText().toString());
            bankInfo.setCityName(binding.cityTIE.getText().toString());
        });
        // Step 2 is the practice fragment in CProfileActivity.onFragmentResponse.
        iResponse.onFragmentResponse(2);
    }

    private void loadContract() {
        // Only the first Contract is shown. If none exists, the contract views keep their layout
        // text. The context is taken here, as the fragment may be detached when the body runs.
        final Context context = requireContext();
        // An async transaction is used only to read; its body runs on a background thread, so the
        // finished text is posted to the main looper before touching views.
        mRealm.executeTransactionAsync(realm -> {
            Contract contract = realm.where(Contract.class)
                    .findFirst();

            if (contract != null) {
                // Plain strings are copied out because Realm objects are confined to the thread of
                // this transaction and cannot be handed to the main thread.
                final String title = contract.getTitle();
                final String intro = contract.getIntro();

                SpanBuilder spanBuilder = new SpanBuilder();
                spanBuilder.append(intro,
                        new TextAppearanceSpan(context, R.style.TextAppearance_Primary_Small)).append("\n\n");
                // The intro is followed by a blank line, and each bullet gets a BulletSpan with a
                // 20-pixel gap in colorPrimary, the small text style and a trailing newline.
                for (BulletPoint bulletPoint : contract.getBulletPoints()) {
                    spanBuilder
                            .append(
                                    bulletPoint.getBullet(),
                                    new BulletSpan(20, context.getResources().getColor(R.color.colorPrimary)),
                                    new TextAppearanceSpan(context, R.style.TextAppearance_Primary_Small))
                            .append("\n");
                }

                final SpannableStringBuilder text = spanBuilder.build();
                new Handler(Looper.getMainLooper()).post(() -> {
                    binding.contractTitleTv.setText(title);
                    binding.descTv.setText(text);
                });

            }
        });
    }

    /**
     * Restores the draft saved by Next or Back; if there is no row for hcpId, the fields stay as
     * laid out.
     */
    private void loadTempBankInfo(){
        otherRealm.executeTransactionAsync(realm -> {

            BankInfo bankInfo = realm.where(BankInfo.class)
                    .equalTo("hcpId", hcpId).findFirst();
            if (bankInfo != null) {

                final String beneficiaryName = bankInfo.getBeneficiaryName();
                final String accountNumber= bankInfo.getAccountNumber();
                final String ifscCode = bankInfo.getIfscCode();
                final String bankName = bankInfo.getBankName();
                final String branchCode = bankInfo.getBranchCode();
                final String cityName = bankInfo.getCityName();

                // The fields are set on the main thread because the transaction body runs off it;
                // only the copied strings cross threads.
                new Handler(Looper.getMainLooper()).post(() -> {
                    binding.beneficiaryTIE.setText(beneficiaryName);
                    binding.accountTIE.setText(accountNumber);
                    binding.ifscTIE.setText(ifscCode);
                    binding.bankTIE.setText(bankName);
                    binding.branchTIE.setText(branchCode);
                    binding.cityTIE.setText(cityName);
                });
            }
        });
    }
}
