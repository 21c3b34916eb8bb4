/*
 * Shows a non-cancellable error dialog, sized to nearly the whole display, with a message passed
 * in by the caller. The message goes both into a field and into the arguments, and initData reads
 * it back from the arguments. Its single OK button clears the stored auth data and SSO user id,
 * then navigates back.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.DialogSsoErrorBinding;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.Objects;

public class SSOErrorDialogFragment extends BaseLifecycleDialogFragment<DialogSsoErrorBinding> {

    private static final String ARGS_MESSAGE = "ARGS_MESSAGE";
    private String mMsgString = "";

    public SSOErrorDialogFragment() {
    }

    /**
     * Storing the message in the arguments lets the framework recreate the dialog through the
     * empty constructor and still find the text.
     */
    public SSOErrorDialogFragment(String mMsgString) {
        this.mMsgString = mMsgString;
        Bundle args = new Bundle();
        args.putString(ARGS_MESSAGE, mMsgString);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null) {
            window.setGravity(Gravity.FILL_HORIZONTAL);
            window.requestFeature(Window.FEATURE_NO_TITLE);

            // The window is the display size minus 50 px in width and 80 px in height. For
            // example, a 1080×2340 display gives 1030×2260.
            Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x - 50;
            int height = size.y - 80;

            if (view != null) {
                TextView text = view.findViewById(R.id.textViewLabel);
                text.setText(mMsgString);
            }

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(getDialog().getWindow().getAttributes());
            lp.width = width;
            lp.height = height;
            getDialog().getWindow().setAttributes(lp);
            getDialog().show();
        }
        setCancelable(false);

        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sso_error;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to an empty string when the key is absent.
            mMsgString = getArguments().getString(ARGS_MESSAGE, "");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // on ok click
        mBinding.btnOkay.setOnClickListener(v -> goToLoginScreen());
    }

    private void goToLoginScreen() {
        // Pops the top back-stack entry immediately, clears auth data and sets the SSO user id to
        // 0. It then sends a back press to the activity before dismissing.
        getFragmentManager().popBackStackImmediate();
        AppAdapter.prefs().clearAuthData();
        AppAdapter.prefs().saveSSOUserID(0);
        Objects.requireNonNull(getActivity()).onBackPressed();
        dismiss();
    }

}
