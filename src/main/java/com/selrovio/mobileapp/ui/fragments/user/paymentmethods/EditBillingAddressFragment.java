package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentEditBillingAddressBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

public class EditBillingAddressFragment extends BaseToolbarFragment<FragmentEditBillingAddressBinding> implements KeyboardHeightObserver {
    /**
     * Taken from the activity's ViewModelProvider, so the values written on save are seen by every
     * fragment of the same activity that asks for PaymentMethodsViewModel.
     */
    private PaymentMethodsViewModel mPaymentMethodsViewModel;

    /**
     * Created once in initData. It reports heights to this fragment only between onResume and
     * onPause, and it is closed in onDestroy.
     */
    private KeyboardHeightProvider keyboardHeightProvider;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getToolbarBinding().textViewTitle.setText(getString(R.string.edit_billing_address_title));
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);

        // The provider needs the hosting activity, so it is built here rather than at field
        // initialisation.
        this.keyboardHeightProvider = new KeyboardHeightProvider(getActivity());

        // start the keyboard listener once the root container is laid out
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_billing_address;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initTextChangedListeners();
        // Gives the layout's data-binding expressions access to the shared view model.
        mBinding.setViewModel(mPaymentMethodsViewModel);
        // The state edit text is made non-focusable below, so a tap on this overlay view is the
        // only way to set the state.
        mBinding.viewClickState.setOnClickListener(view -> showStateDialog());
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.saveButton);
        mBinding.saveButton.setOnClickListener(view -> saveBillingAddress());
        // Puts a scaled down-arrow at the end of the state field as a dropdown hint.
        mBinding.textFieldState.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, scaleDownArrowIcon(), null);
        mBinding.textFieldState.getEditText().setFocusable(false);
        mBinding.textFieldAddress1.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.textFieldAddress2.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.textFieldCity.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.textFieldZip.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Setting Keyboard Type for Zip Code by Country
        if (AppAdapter.prefs().getClubsCountry().trim().equals("US")) {
            mBinding.textFieldZip.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);//Setting Number keyboard
        } else if (AppAdapter.prefs().getClubsCountry().trim().equals("CA")) {
            mBinding.textFieldZip.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);//Setting alpha numeric keyboard
        }

        mBinding.textFieldZip.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the Done action after toggling the soft keyboard. Any
                // other action returns false, so the system's default handling still runs.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    handled = true;
                }
                return handled;
            }
        });

    }

    @Override
    protected String getTitle() {
        return null;
    }

    private void initTextChangedListeners() {
        TextWatcher fillRequiredFieldsTextWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }
        };
        mBinding.textFieldAddress1.getEditText().addTextChangedListener(fillRequiredFieldsTextWatcher);
        mBinding.textFieldCity.getEditText().addTextChangedListener(fillRequiredFieldsTextWatcher);
        mBinding.textFieldState.getEditText().addTextChangedListener(fillRequiredFieldsTextWatcher);
        mBinding.textFieldZip.getEditText().addTextChangedListener(fillRequiredFieldsTextWatcher);
    }

    /**
     * Runs after every text change in a required field. Until the first change, the button keeps
     * whatever state applyViewEnabledPrimaryState gave it.
     */
    private void checkFieldsForEmptyValues() {
        if (fieldsNotFilled()) {
            mBinding.saveButton.setEnabled(false);
            mBinding.saveButton.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
        } else {
            mBinding.saveButton.setEnabled(true);
            mBinding.saveButton.setTextColor(ResourceUtil.getColor(R.color.white));
        }
    }

    private boolean fieldsNotFilled() {
        // True if any required field is empty. For example, address1 "12 Oak St", city "", state
        // "Ohio" and zip "43004" gives true, so save is disabled.
        return (TextUtil.isEmpty(mBinding.textFieldAddress1.getValue())
                || TextUtil.isEmpty(mBinding.textFieldCity.getValue())
                || TextUtil.isEmpty(mBinding.textFieldState.getValue())
                || TextUtil.isEmpty(mBinding.textFieldZip.getValue()));
    }

    /**
     * The picked item's text is written into the state edit text. That setText fires the shared
     * watcher, so the save button is re-evaluated right away. Any earlier error shown on the field
     * is cleared first.
     */
    private void showStateDialog() {
        new MaterialDialog.Builder(getContext())
                .title(getString(R.string.choose_state_title))
                .items(Utils.getSateListArray())
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback((dialog, view, which, text) -> {
                    mBinding.textFieldState.clearError();
                    mBinding.textFieldState.getEditText().setText(text.toString());
                })
                .show();
    }

    private void saveBillingAddress() {
        mPaymentMethodsViewModel.getAddressLine1().setValue(mBinding.textFieldAddress1.getValue());
        mPaymentMethodsViewModel.getAddressLine2().setValue(mBinding.textFieldAddress2.getValue());
        mPaymentMethodsViewModel.getCity().setValue(mBinding.textFieldCity.getValue());
        mPaymentMethodsViewModel.getState().setValue(mBinding.textFieldState.getValue());
        mPaymentMethodsViewModel.getZipCode().setValue(mBinding.textFieldZip.getValue());
        mPaymentMethodsViewModel.updateFormattedBillingAddress();
        mActivity.popFragment(mActivity.mCurrentTab);
    }

    /**
     * Sets the spacer's height to the reported keyboard height, so a height of 0 collapses it. The
     * orientation is not used.
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        ViewGroup.LayoutParams layoutParams = mBinding.keyBoardPadding.getLayoutParams();
        layoutParams.height = height;
        mBinding.keyBoardPadding.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start the keyboard listener when in focus
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        getToolbarBinding().textViewTitle.setText(getString(R.string.edit_billing_address_title));
    }

    @Override
    public void onPause() {
        super.onPause();
        // free the keyboard listener when not in focus
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the provider after the fragment is destroyed; it is not restarted later because
        // initData is what creates and starts it.
        keyboardHeightProvider.close();
    }

    private Drawable scaleDownArrowIcon() {
        // The cast requires ic_down_arrow to load as a BitmapDrawable; another drawable type would
        // throw ClassCastException. The bitmap is scaled with filtering to the two dimension
        // resources.
        Bitmap b = ((BitmapDrawable) ResourceUtil.getDrawable(R.drawable.ic_down_arrow)).getBitmap();
        int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        Bitmap bitmapResized = Bitmap.createScaledBitmap(b, width, height, true);
        return new BitmapDrawable(getResources(), bitmapResized);
    }
}
