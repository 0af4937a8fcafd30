/*
 * Signs a user in with mobile number and password, then sends them to the dashboard or to profile
 * completion depending on a stored flag. The country fields start from either the device region or
 * the stored mobile and are resolved against the parallel country arrays on a worker thread. The
 * country picker reached from the code field can replace them. On login the dialing code and
 * digits are validated and formatted to E.164 with libphonenumber, packed with the password into a
 * Bundle and passed to LogInTask. Its callback either reports the error or clears the back stack
 * and opens the next screen.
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

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityLoginBinding;
import com.mimefen.country.CountryActivity;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.network.Network;
import com.mimefen.profile.CProfileActivity;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

public class LogInActivity extends BaseActivity implements View.OnClickListener
{

    final String TAG = "LogInActivity";

    private ActivityLoginBinding binding;

    /**
     * Written by the lookup threads and read on the main thread; volatile makes each write visible
     * across threads. countryShortName stays null until a lookup or the picker sets it.
     */
    private volatile String countryFullName, countryCode, countryShortName;
    /**
     * Request code for the country picker, matched again in onActivityResult.
     */
    final int CODE_RESULT_INTENT = 1000;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);




    }

    /**
     * Listeners are attached before the stored number is written, so setting mobileTIE below
     * already runs MTextWatcher and flags a stored number that is not exactly ten digits.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);


        binding.mobileTIE.addTextChangedListener(new MTextWatcher(binding.mobileTIL));
        binding.passwordTIE.addTextChangedListener(new MTextWatcher(binding.passTIL));
        binding.forgetPasswordTv.setOnClickListener(this);
        binding.codeTIE.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);

        // With no stored mobile, start from the device's region and look up its dialing code;
        // otherwise split the stored number and look up the region from its code.
        if(Preference.userMobile(LogInActivity.this).isEmpty())
        {
            countryShortName = PhoneUtils.getCountryRegionFromPhone(LogInActivity.this);
            loadCountryFullName(countryShortName);

        }else
        {
            String mobileNumber = PhoneUtils.parseMobileNumber(Preference.userMobile(LogInActivity.this));
            binding.mobileTIE.setText(mobileNumber);

            String pCode = PhoneUtils.parseISOCode(Preference.userMobile(LogInActivity.this));
            binding.codeTIE.setText(pCode);
            countryCode = pCode;
            Log.i(TAG, "CountryCode: " + countryCode);
            loadCountryShortName(countryCode);

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The up arrow closes this screen with finish; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Handles the login button, the forgot-password link and the country picker.
     */
    @Override
    public void onClick(View view)
    {
        int id=view.getId();
        switch (id)
        {
            case R.id.loginBtn:

                Utils.hideKeyBoard(LogInActivity.this,getCurrentFocus());
                // The network is checked before any field, so offline the user sees only the
                // no-internet dialog even with empty fields.
                if(!Network.isNetworkAvailable(LogInActivity.this))
                {
                    Network.noInternetDialog(LogInActivity.this);
                    return;
                }
                String mobile = binding.mobileTIE.getText().toString();
                String code = binding.codeTIE.getText().toString();
                // An empty code field gets only an asterisk as its error, and focus does not move.
                if(code.isEmpty())
                {
                    binding.codeTIL.setErrorEnabled(true);
                    binding.codeTIL.setError("*");
                    return;
                }

                String fullNumber;
                // When countryCode holds a value, the number is built from the text shown in the
                // code field rather than from the field itself.
                if(countryCode == null || countryCode.isEmpty())
                {
                    fullNumber = countryCode + mobile;

                }else
                {
                    fullNumber = code + mobile;

                }

                // The emptiness check runs after the string is built, so an empty mobile never
                // reaches the parser.
                if(mobile.isEmpty())
                {
                    binding.mobileTIL.setErrorEnabled(true);
                    binding.mobileTIL.setError(String.format(getString(R.string.field_validation),"Mobile#"));
                    binding.mobileTIE.requestFocus();
                    return;
                }
                // The background country lookup has not finished yet.
                if(countryShortName == null)
                {
                    return;
                }
                String e164Number = "";
                PhoneNumberUtil util = PhoneNumberUtil.getInstance();
                try
                {

                    // The region is upper-cased, the form libphonenumber uses for region codes,
                    // and it is consulted only when the combined string has no leading plus sign.
                    Phonenumber.PhoneNumber pNumber = util.parse( fullNumber, countryShortName.toUpperCase());
                    if(!util.isValidNumber(pNumber))
                    {

                        binding.mobileTIL.setErrorEnabled(true);
                        binding.mobileTIL.setError(String.format(getString(R.string.field_validation),"Mobile#"));
                        binding.mobileTIE.requestFocus();
                        return;
                    }
                    e164Number = util.format(pNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
                } catch (NumberParseException e)
                {
                    System.err.println("NumberParseException was thrown: " + e.toString());
                    binding.mobileTIL.setErrorEnabled(true);
                    binding.mobileTIL.setError(String.format(getString(R.string.field_validation),"Mobile#"));
                    binding.mobileTIE.requestFocus();
                    return;
                }

                // The password is checked only after the number is valid, so a bad number is
                // reported first.
                String password = binding.passwordTIE.getText().toString();
                if(password.isEmpty())
                {
                    binding.passTIL.setErrorEnabled(true);
                    binding.passTIL.setError(String.format(getString(R.string.field_validation),"Password"));
                    binding.passwordTIE.requestFocus();
                    return;
                }

                // The keys mobile and password carry the E.164 number and the typed password to
                // LogInTask.
                Bundle param = new Bundle();
                param.putString("mobile",e164Number);
                param.putString("password",password);

                LogInTask task = new LogInTask(LogInActivity.this,param);
                task.withCompleteHandler(new ResultCallback()
                {
                    @Override
                    public void onCompletion(int errorCode)
                    {
                        // On any error the code goes to onError and the user stays on this screen.
                        if(ErrorCode.hasError(errorCode))
                        {
                            onError(errorCode);
                        }else
                        {
                            // A completed profile leads to the dashboard after tryConnect;
                            // otherwise CProfileActivity opens. NEW_TASK together with CLEAR_TASK
                            // clears the existing task, so back does not return to login.
                            if(Preference.hasCompletedProfile(LogInActivity.this))
                            {
                                tryConnect();
                                Intent intent = new Intent(LogInActivity.this,DashboardActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();

                            }else
                            {
                                Intent intent = new Intent(LogInActivity.this,CProfileActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                });

                task.execute();


                break;

            case R.id.forgetPasswordTv:
                // Opened on top of this screen, so closing it returns here.
                startActivity(new Intent(LogInActivity.this,ForgotPassActivity.class));

                break;

            // The keyboard is hidden and the current dialing code is passed as country_code before
            // the picker opens for a result.
            case R.id.codeTIE:
                KeyboardManger.hideKeyBoard(LogInActivity.this,getCurrentFocus());
                Intent intent = new Intent(LogInActivity.this, CountryActivity.class);
                Bundle bundle= new Bundle();
                bundle.putString("country_code",countryCode);
                intent.putExtras(bundle);

                startActivityForResult(intent,CODE_RESULT_INTENT);
                break;
        }
    }


    /**
     * Cancelled results are ignored. Each extra falls back to the current value, so a missing key
     * leaves that field as it was, and the code field shows the resulting code.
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
     * Validates by the layout's id rather than the edit text's, so it must be built with mobileTIL
     * or passTIL; any other layout matches no case and the watcher does nothing.
     */
    private class MTextWatcher implements TextWatcher
    {
        TextInputLayout textInputLayout;

        MTextWatcher(TextInputLayout textInputLayout)
        {
            this.textInputLayout = textInputLayout;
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
            int id = textInputLayout.getId();
            switch (id)
            {
                case R.id.mobileTIL:
                    // With matches the trailing $ adds nothing; the text must still be exactly ten
                    // digits, e.g. 0123456789.
                    String phoneRegExp = "[0-9]{10}$";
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

                // The password only needs to be non-empty; clearing it shows the error at once.
                case R.id.passTIL:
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
            }
        }
    }

    /**
     * Finds the row whose code equals the argument, ignoring case, falling back to row 0 when none
     * does. All three volatile fields are written from the worker thread, and only the code
     * field's text is posted to the main looper.
     */
    private void loadCountryShortName(final String countryCode)
    {

        new Thread(()->
        {
            String[] codes = getResources().getStringArray(R.array.country_code);
            int CountryPos = 0;
            for(int i=0;i<codes.length;i++)
            {
                if(codes[i].equalsIgnoreCase(countryCode))
                {
                    CountryPos = i;
                    break;
                }
            }
            // The three arrays are read at the same position, so they must list countries in the
            // same order and with the same length.
            countryShortName =  getResources().getStringArray(R.array.country_short)[CountryPos];
            // Inside the lambda this is the activity, so this.countryCode is the field, while the
            // bare name is the parameter that shadows it.
            this.countryCode =  getResources().getStringArray(R.array.country_code)[CountryPos];
            countryFullName =  getResources().getStringArray(R.array.country)[CountryPos];

            Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable myRunnable = () ->
            {
                binding.codeTIE.setText(this.countryCode);

            };
            mainHandler.post(myRunnable);

        }).start();
    }

    /**
     * Lookup in the other direction, starting from a region matched against country_short, with
     * the same row-0 fallback and the same split between worker-thread field writes and a posted
     * text update.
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

                // Runs on the main thread after the worker has written countryCode, because the
                // post happens after those writes.
                binding.codeTIE.setText(countryCode);


            };
            mainHandler.post(myRunnable);

        }).start();
    }
}
