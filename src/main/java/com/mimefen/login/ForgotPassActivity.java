/*
 * Lets a user who forgot their password request a secure code for their mobile number, then reset
 * the password with that code. On start, the country fields are seeded either from the device
 * region or from the stored user mobile. A worker thread resolves the matching row of the parallel
 * country arrays and the dialing code ends up in the code field. Tapping the code field opens a
 * country picker whose result overwrites the same three fields. Both buttons join dialing code and
 * typed digits, validate and format them to E.164 with libphonenumber, and hand the result to a
 * task whose callback shows a dialog or passes the error code to onError.
 */
package com.mimefen.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityForgetPassBinding;
import com.mimefen.country.CountryActivity;
import com.mimefen.network.Network;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

public class ForgotPassActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * View binding for the layout; created in onCreate and used by every later callback, so
     * nothing may touch it before onCreate has run.
     */
    private ActivityForgetPassBinding binding;
    final String TAG = "ForgotPassActivity";
    /**
     * Request code for the country picker; onActivityResult ignores results that do not carry it.
     */
    final int CODE_RESULT_INTENT = 1000;

    /**
     * Country selection shared by the click handler, the picker result and the lookup threads;
     * countryShortName stays null until one of them sets it, and onClick uses that as its
     * readiness test.
     */
    private String countryFullName, countryCode, countryShortName;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar is installed as the action bar first so that getSupportActionBar below has
        // one to return.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);




    }

    /**
     * Fills the form and wires listeners once the view is set up. With no stored mobile, the
     * device's region is the starting point and the dialing code is looked up from it. Otherwise
     * the stored number is split into local digits and dialing code, and the region is looked up
     * from the code.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);


        if(Preference.userMobile(ForgotPassActivity.this).isEmpty())
        {
            countryShortName = PhoneUtils.getCountryRegionFromPhone(ForgotPassActivity.this);
            loadCountryFullName(countryShortName);

        }else
        {
            String mobileNumber = PhoneUtils.parseMobileNumber(Preference.userMobile(ForgotPassActivity.this));
            // The text is set before the watchers are added below, so the prefilled number is not
            // checked by GTextWatcher until the user edits it.
            binding.mobileTIE.setText(mobileNumber);

            String pCode = PhoneUtils.parseISOCode(Preference.userMobile(ForgotPassActivity.this));
            binding.codeTIE.setText(pCode);
            // countryCode is usable at once, but countryShortName stays null until
            // loadCountryShortName posts back, so Send and Reset do nothing until then.
            countryCode = pCode;
            Log.i(TAG, "CountryCode: " + countryCode);
            loadCountryShortName(countryCode);

        }

        // Each watcher is bound to its layout so it can show or clear that layout's error as the
        // user types.
        binding.mobileTIE.addTextChangedListener(new GTextWatcher(binding.mobileTIL));
        binding.secureCodeTIE.addTextChangedListener(new GTextWatcher(binding.sCodeTIL));
        binding.passTIE.addTextChangedListener(new GTextWatcher(binding.passTIL));

        binding.codeTIE.setOnClickListener(this);
        binding.sendSecureCodeBtn.setOnClickListener(this);
        binding.resetBtn.setOnClickListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and closes this screen; other items go
     * to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Dispatches the three clickable views. Send and Reset repeat the same mobile-number check
     * before calling sendSecureCode or resetPassWord, so a change to that check has to be made in
     * both branches.
     */
    @Override
    public void onClick(View view)
    {
        int id=view.getId();
        // Until the region lookup has delivered its result, only the picker can be opened.
        if(countryShortName == null && id != R.id.codeTIE) return;
        switch (id)
        {
            case R.id.codeTIE:
                // The keyboard is hidden before the picker opens, and the current dialing code is
                // passed along as the country_code extra.
                KeyboardManger.hideKeyBoard(ForgotPassActivity.this,getCurrentFocus());
                Intent intent = new Intent(ForgotPassActivity.this, CountryActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("country_code",countryCode);
                intent.putExtras(bundle);

                startActivityForResult(intent,CODE_RESULT_INTENT);
                break;
            case R.id.sendSecureCodeBtn:
                // Any earlier error on the mobile field is cleared so that a now-valid number does
                // not keep showing it.
                binding.mobileTIL.setErrorEnabled(false);
                binding.mobileTIL.setError(null);

                String mobileNumber = binding.mobileTIE.getText().toString();
                // Dialing code and local digits become one string; if it begins with a plus sign
                // libphonenumber takes the country from it, and the upper-cased region is used
                // only otherwise.
                String fullNumber = countryCode + mobileNumber;
                // An empty field is rejected before parsing, so it gets the same field message
                // without going through the parser.
                if(mobileNumber.isEmpty())
                {
                    binding.mobileTIL.setErrorEnabled(true);
                    binding.mobileTIL.setError(String.format(getString(R.string.field_validation),"Mobile#"));
                    binding.mobileTIE.requestFocus();
                    return;
                }
                String e164Number = "";
                try
                {
                    PhoneNumberUtil util = PhoneNumberUtil.getInstance();
                    Phonenumber.PhoneNumber pNumber = util.parse( fullNumber, countryShortName.toUpperCase());
                    // Parsing succeeds for many strings that are still not real numbers for the
                    // region, so isValidNumber is checked before formatting.
                    if(!util.isValidNumber(pNumber))
                    {

                        binding.mobileTIL.setErrorEnabled(true);
                        binding.mobileTIL.setError(String.format(getString(R.string.field_validation),"Mobile#"));
                        binding.mobileTIE.requestFocus();
                        return;
                    }
                    // E.164 is a plus sign followed only by digits, so the task receives one
                    // canonical form whatever punctuation the user typed.
                    e164Number = util.format(pNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
                } catch (NumberParseException e)
                {
                    System.err.println("NumberParseException was thrown: " + e.toString());
                    binding.mobileTIL.setErrorEnabled(true);
                    binding.mobileTIL.setError(String.format(getString(R.string.field_validation),"Mobile#"));
                    binding.mobileTIE.requestFocus();
                    return;
                }

                sendSecureCode(e164Number);

                break;
            case R.id.resetBtn:

                // All three field errors are cleared first, so only the field that fails this time
                // shows one.
                binding.mobileTIL.setErrorEnabled(false);
                binding.mobileTIL.setError(null);

                binding.sCodeTIL.setErrorEnabled(false);
                binding.sCodeTIL.setError(null);

                binding.passTIL.setErrorEnabled(false);
                binding.passTIL.setError(null);

                // Checks run in the order mobile, secure code, password, and stop at the first
                // failure with focus moved to that field.
                String mobile = binding.mobileTIE.getText().toString();
                String fullMobile =  countryCode + mobile;
                if(mobile.isEmpty())
                {
                    binding.mobileTIL.setErrorEnabled(true);
                    binding.mobileTIL.setError(String.format(getString(R.string.field_validation),"Mobile#"));
                    binding.mobileTIE.requestFocus();
                    return;
                }
                String mobile_e164Number = "";
                try
                {
                    PhoneNumberUtil util = PhoneNumberUtil.getInstance();
                    Phonenumber.PhoneNumber pNumber = util.parse( fullMobile, countryShortName.toUpperCase());
                    if(!util.isValidNumber(pNumber))
                    {

                        binding.mobileTIL.setErrorEnabled(true);
                        binding.mobileTIL.setError(String.format(getString(R.string.field_validation),"Mobile#"));
                        binding.mobileTIE.requestFocus();
                        return;
                    }
                    mobile_e164Number = util.format(pNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
                } catch (NumberParseException e)
                {
                    System.err.println("NumberParseException was thrown: " + e.toString());
                    binding.mobileTIL.setErrorEnabled(true);
                    binding.mobileTIL.setError(String.format(getString(R.string.field_validation),"Mobile#"));
                    binding.mobileTIE.requestFocus();
                    return;
                }


                String secureCode = binding.secureCodeTIE.getText().toString();
                if(secureCode.isEmpty())
                {
                    binding.sCodeTIL.setErrorEnabled(true);
                    binding.sCodeTIL.setError(String.format(getString(R.string.field_validation),"Secure Code"));
                    binding.secureCodeTIE.requestFocus();
                    return;
                }

                String password = binding.passTIE.getText().toString();
                if(password.isEmpty())
                {
                    binding.passTIL.setErrorEnabled(true);
                    binding.passTIL.setError(String.format(getString(R.string.field_validation),"Password"));
                    binding.passTIE.requestFocus();
                    return;
                }

                // The reset call receives the E.164 form of the number, not the text as typed.
                resetPassWord(secureCode,password,mobile_e164Number);
                break;
        }
    }



    /**
     * Requests a secure code for an already validated E.164 number. Without a network it only
     * shows the no-internet dialog. Otherwise the SendSecureCode task reports one error code to
     * the callback: any code that ErrorCode.hasError accepts goes to onError, and any other code
     * shows a success dialog.
     */
    private void sendSecureCode(String mobileNumber)
    {
        Utils.hideKeyBoard(ForgotPassActivity.this,getCurrentFocus());
        if(!Network.isNetworkAvailable(ForgotPassActivity.this))
        {
            Network.noInternetDialog(ForgotPassActivity.this);
            return;
        }
        SendSecureCode task = new SendSecureCode(ForgotPassActivity.this,mobileNumber);
        task.withResultHandler(new ResultCallback()
        {
            @Override
            public void onCompletion(int errorCode)
            {
                if(ErrorCode.hasError(errorCode))
                {
                    onError(errorCode);
                    return;
                }

                DialogUtils.singleBtnDialog(ForgotPassActivity.this,"Success!",getResources().getString(R.string.secure_code_send_successful));

            }
        });
        task.execute();
    }

    /**
     * Same flow as sendSecureCode but with ResetPassTask, which gets the secure code, new password
     * and E.164 mobile in that order; success goes through singleBtnDialogWithFin instead of
     * singleBtnDialog.
     */
    private void resetPassWord(String secureCode,String password,String mobile)
    {
        Utils.hideKeyBoard(ForgotPassActivity.this,getCurrentFocus());
        if(!Network.isNetworkAvailable(ForgotPassActivity.this))
        {
            Network.noInternetDialog(ForgotPassActivity.this);
            return;
        }
        ResetPassTask task = new ResetPassTask(ForgotPassActivity.this,secureCode,password,mobile);
        task.withResultHandler(new ResultCallback()
        {
            @Override
            public void onCompletion(int errorCode)
            {
                if(ErrorCode.hasError(errorCode))
                {
                    onError(errorCode);
                    return;
                }

                DialogUtils.singleBtnDialogWithFin(ForgotPassActivity.this,"Success!",getResources().getString(R.string.password_reset_successful));

            }
        });
        task.execute();
    }



    /**
     * Live validation for one text field, chosen by the id of the layout's edit text; the same
     * class serves the mobile, secure-code and password fields.
     */
    class GTextWatcher implements TextWatcher
    {
        TextInputLayout textInputLayout;
        EditText textInputEditText;
        GTextWatcher(TextInputLayout textInputLayout)
        {
            this.textInputLayout = textInputLayout;
            // The edit text is taken from the layout once; the cast requires it to be a
            // TextInputEditText, otherwise construction throws ClassCastException.
            textInputEditText = (TextInputEditText)textInputLayout.getEditText();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {

        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            String text = editable.toString();
            int id = textInputEditText.getId();
            switch (id)
            {
                case R.id.mobileTIE:
                    // matches needs the whole text to fit, so only exactly ten digits pass:
                    // 0123456789 clears the error, while 012345678 or any text with a plus sign
                    // sets it.
                    String phoneRegExp = "[0-9]{10}";
                    if(text.matches(phoneRegExp))
                    {
                        textInputLayout.setErrorEnabled(false);
                        textInputLayout.setError(null);

                    }else
                    {
                        textInputLayout.setErrorEnabled(true);
                        textInputLayout.setError(String.format(getString(R.string.field_validation),"Mobile#"));

                    }
                    break;

                // Password and secure code only need to be non-empty here; clearing either field
                // shows its error at once.
                case R.id.passTIE:
                    if(TextUtils.isEmpty(text))
                    {
                        textInputLayout.setErrorEnabled(true);
                        textInputLayout.setError(String.format(getString(R.string.field_validation),"Password"));

                    }else
                    {
                        textInputLayout.setErrorEnabled(false);
                        textInputLayout.setError(null);

                    }
                    break;

                case R.id.secureCodeTIE:
                    if(text.isEmpty())
                    {
                        textInputLayout.setErrorEnabled(true);
                        textInputLayout.setError(String.format(getString(R.string.field_validation),"Secure Code"));

                    }else
                    {
                        textInputLayout.setErrorEnabled(false);
                        textInputLayout.setError(null);

                    }
                    break;

            }

        }
    }



    /**
     * Applies the picker's choice. Cancelled results are ignored, and each getString falls back to
     * the current value, so a missing extra leaves that field unchanged. A returned country_short
     * also lets onClick proceed if the lookup thread had not yet set it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != Activity.RESULT_OK)return;

        if(requestCode == CODE_RESULT_INTENT)
        {
            Bundle extras=data.getExtras();
            countryCode = extras.getString("country_code",countryCode);
            countryShortName = extras.getString("country_short",countryShortName);
            countryFullName = extras.getString("country_name",countryFullName);
            binding.codeTIE.setText(countryCode);
        }

    }

    /**
     * Finds the row whose dialing code equals the given code, ignoring case, and reads region and
     * name from the same row; if no row matches, row 0 is used. The array work runs on a new
     * thread, while all three fields and the code field are set in a runnable posted to the main
     * looper.
     */
    private void loadCountryShortName(final String countryCode)
    {

        new Thread(()->
        {
            String[] shortNames = getResources().getStringArray(R.array.country_code);
            int CountryPos = 0;
            for(int i=0;i<shortNames.length;i++)
            {
                if(shortNames[i].equalsIgnoreCase(countryCode))
                {
                    CountryPos = i;
                    break;
                }
            }
            // The three arrays are read at the same position, so they must list countries in the
            // same order and with the same length.
            final String shortName =  getResources().getStringArray(R.array.country_short)[CountryPos];
            final String code =  getResources().getStringArray(R.array.country_code)[CountryPos];
            final String fullName =  getResources().getStringArray(R.array.country)[CountryPos];

            Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable myRunnable = () ->
            {
                countryShortName = shortName;
                // Inside the lambda, this is the activity, so this.countryCode is the field, while
                // the bare name is the parameter that shadows it.
                this.countryCode = code;
                countryFullName = fullName;
                binding.codeTIE.setText(this.countryCode);

            };
            mainHandler.post(myRunnable);

        }).start();
    }

    /**
     * Lookup in the other direction, starting from a region matched against country_short, again
     * falling back to row 0. The three fields are set on the worker thread, and only the text
     * update of the code field is posted to the main looper.
     */
    private void loadCountryFullName(final String shortName)
    {
        new Thread(()->
        {
            String[] shortNames = getResources().getStringArray(R.array.country_short);
            int CountryPos = 0;
            for(int i=0;i<shortNames.length;i++)
            {
                if(shortNames[i].equalsIgnoreCase(shortName))
                {
                    CountryPos = i;
                    break;
                }
            }
            countryShortName =  getResources().getStringArray(R.array.country_short)[CountryPos];
            countryCode =  getResources().getStringArray(R.array.country_code)[CountryPos];
            countryFullName =  getResources().getStringArray(R.array.country)[CountryPos];

            Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable myRunnable = () ->
            {
                // View changes have to happen on the main thread, hence the post.
                binding.codeTIE.setText(countryCode);


            };
            mainHandler.post(myRunnable);

        }).start();
    }

}
