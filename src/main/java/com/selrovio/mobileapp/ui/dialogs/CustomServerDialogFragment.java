/*
 * Dialog for pointing the app at a custom server by URL, client id and secret. Connect validates
 * the URL, then writes the entered values into app preferences after snapshotting the previous
 * ones. It rebuilds the API and requests a token through LoginViewModel. On success, stored auth
 * data and the demo API type are cleared and the app restarts at SplashActivity in a fresh task.
 * On an error status or a thrown exception, clearPrefs restores the snapshot, rebuilds the API and
 * shows the message as a toast. A shared text watcher clears the URL error and sets the binding's
 * isFilled flag only when all three fields are non-empty.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.databinding.DialogCustomServerBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.activity.SplashActivity;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;

import java.util.Objects;

/**
 * Dialog Fragment for input of custom server data.
 */

public class CustomServerDialogFragment extends BaseLifecycleDialogFragment<DialogCustomServerBinding> {

    /**
     * Created in initViews, shown by showProgress, and dismissed on success, on error status and
     * on exception.
     */
    private ProgressDialog mProgressDialog;
    /**
     * These four fields hold the snapshot setPrefs takes before overwriting preferences;
     * clearPrefs writes them back.
     */
    private boolean mPrevIsCustomServer;
    private String mPrevCustomUrl;
    private String mPrevCustomClientId;
    private String mPrevCustomSecret;

    public CustomServerDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Horizontal fill here works together with onStart, which sets the window to full
            // width.
            window.setGravity(Gravity.FILL_HORIZONTAL);
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        setCancelable(true);
        return view;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Built in initViews because it needs the context that exists once the fragment is
        // attached.
        mProgressDialog = new ProgressDialog(getContext());
        // Listeners are attached before initCustomServerData fills the fields, so the prefilled
        // text fires afterTextChanged and sets isFilled.
        initTextFields();
        mBinding.connectButton.setOnClickListener(view -> onConnectClicked());
        initCustomServerData();
    }

    private void onConnectClicked() {
        // An invalid URL stops here with preferences untouched; isValidUrl has already shown the
        // error.
        if(isValidUrl()) {
            KeyboardUtil.hideKeyboard(getActivity());
            showProgress();
            // The values are stored before reinitApi, so the rebuilt API and the token request use
            // the entered server.
            setPrefs();

            try {
                AppAdapter.reinitApi();
                ViewModelFactory viewModelFactory = new ViewModelFactory(getBaseActivity(), this);
                viewModelFactory
                        .create(LoginViewModel.class)
                        .getToken("")
                        .observe(this, new Observer<Resource>() {
                            @Override
                            public void onChanged(@Nullable Resource resource) {
                                if (resource != null) {
                                    switch (resource.status) {
                                        case SUCCESS:
                                            // Success clears any stored auth data and the demo API
                                            // type before the app restarts at the splash screen.
                                            if (AppAdapter.prefs().getAuthData() != null) {
                                                AppAdapter.prefs().clearAuthData();
                                            }
                                            AppAdapter.prefs().setDemoAppApiType(null);
                                            mProgressDialog.dismiss();
                                            goToSplashScreen();
                                            break;
                                        case ERROR:
                                            mProgressDialog.dismiss();
                                            // Restores the previous server settings and rebuilds
                                            // the API before showing the error.
                                            clearPrefs();
                                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_LONG).show();
                                            break;
                                        default:
                                            // Any other status leaves the progress dialog showing
                                            // and waits for a later update.
                                            break;
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
                // This covers exceptions thrown while rebuilding the API or creating the view
                // model, with the same rollback as an error status.
                clearPrefs();
                mProgressDialog.dismiss();
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void initCustomServerData() {
        if(AppAdapter.prefs().isCustomServer()){
            mBinding.urlEditText.setText(AppAdapter.prefs().getCustomUrl());
            mBinding.clientIdEditText.setText(AppAdapter.prefs().getCustomClientId());
            mBinding.secretEditText.setText(AppAdapter.prefs().getCustomSecret());
        }
    }

    private boolean isValidUrl() {
        String url = mBinding.urlEditText.getText().toString();
        // Both checks must pass: URLUtil accepts only URLs with a known scheme, and WEB_URL must
        // match the whole string.
        if (URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
            return true;
        } else {
            // The text watcher clears this error on the next edit in any of the three fields.
            mBinding.urlInput.setError("not valid");
            return false;
        }
    }

    private void setPrefs(){
        mPrevIsCustomServer = AppAdapter.prefs().isCustomServer();
        mPrevCustomUrl = AppAdapter.prefs().getCustomUrl();
        mPrevCustomClientId = AppAdapter.prefs().getCustomClientId();
        mPrevCustomSecret = AppAdapter.prefs().getCustomSecret();
        AppAdapter.prefs().setIsCustomServer(true);
        AppAdapter.prefs().setCustomUrl(getURL());
        AppAdapter.prefs().setCustomClientId(mBinding.clientIdEditText.getText().toString());
        AppAdapter.prefs().setCustomSecret(mBinding.secretEditText.getText().toString());
    }

    private String getURL() {
        return mBinding.urlEditText.getText().toString();
    }

    private void clearPrefs(){
        AppAdapter.prefs().setIsCustomServer(mPrevIsCustomServer);
        AppAdapter.prefs().setCustomUrl(mPrevCustomUrl);
        AppAdapter.prefs().setCustomClientId(mPrevCustomClientId);
        AppAdapter.prefs().setCustomSecret(mPrevCustomSecret);
        // The rebuild makes the API use the restored settings again.
        AppAdapter.reinitApi();
    }

    private void initTextFields() {
        mBinding.urlEditText.addTextChangedListener(textWatcher);
        mBinding.clientIdEditText.addTextChangedListener(textWatcher);
        mBinding.secretEditText.addTextChangedListener(textWatcher);
    }

    private void showProgress() {
        mProgressDialog.setMessage("\u0421onnection is in progress...");
        // Not cancelable, so the user cannot dismiss it while the token request is running.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Set here because the dialog window is laid out by onStart: full width, and height
            // that wraps the content.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // When the custom-server flag is off at dismissal, the API is rebuilt again to match
        // the current settings.
        if(!AppAdapter.prefs().isCustomServer()) {
            AppAdapter.reinitApi();
        }
    }

    private void goToSplashScreen() {
        // The dialog is dismissed first. NEW_TASK combined with CLEAR_TASK then starts the splash
        // screen on an emptied task, and the old host is finished.
        dismiss();
        Intent goToSplashScreen = new Intent(getActivity(), SplashActivity.class);
        goToSplashScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(goToSplashScreen);
        getActivity().finish();
    }

    /**
     * One watcher instance is shared by the URL, client id and secret fields.
     */
    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // An edit in any field clears the URL error, not only an edit in the URL field.
            mBinding.urlInput.setError(null);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // requireNonNull throws if a field's getText returns null; otherwise isFilled is true
            // only when none of the three is empty.
            if(!Objects.requireNonNull(mBinding.urlEditText.getText()).toString().isEmpty() &&
                    !Objects.requireNonNull(mBinding.clientIdEditText.getText()).toString().isEmpty() &&
                    !Objects.requireNonNull(mBinding.secretEditText.getText()).toString().isEmpty()) {
                mBinding.setIsFilled(true);
            } else {
                mBinding.setIsFilled(false);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_custom_server;
    }
}
