/*
 * Edits a bank account that an earlier screen stored as the chosen account in the activity-scoped
 * payment-methods view model. initData reads the launch arguments and that account and starts a
 * keyboard height provider, and initViews binds the account to the layout. After a short delay,
 * initViews either locks the form or attaches the listeners for editing, saving and deleting.
 * Saving and deleting each observe a view-model LiveData result: LOADING shows progress, ERROR
 * shows a toast and SUCCESS calls popFrag with PaymentMethodsFragment's name. The keyboard
 * provider is started in initData, observed only between onResume and onPause, and closed in
 * onDestroy.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import static com.selrovio.mobileapp.general.AppAdapter.prefs;
import static com.selrovio.mobileapp.general.AppAdapter.resources;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.BankAccountType;
import com.selrovio.mobileapp.databinding.FragmentEditBankAccountBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

/**
 * Implements KeyboardHeightObserver so that the keyboard provider can report height changes, which
 * are copied into the keyBoardPadding view.
 */
public class EditBankAccountFragment extends BaseToolbarFragment<FragmentEditBankAccountBinding> implements KeyboardHeightObserver {

    /**
     * Obtained with the activity as owner, so it is the same instance that the screen choosing the
     * account wrote into.
     */
    private PaymentMethodsViewModel mPaymentMethodsViewModel;

    /**
     * Read once in initData and not updated from the form; saving sends the form values together
     * with this account's id and primary flag.
     */
    private BankAccount mBankAccount;

    private MaterialDialog mMaterialDialog;

    private KeyboardHeightProvider keyboardHeightProvider;

    /**
     * When EFT is enabled and the account is EFT, a false value here makes the whole form
     * read-only.
     */
    private boolean isCanEditOwnEftPaymentMethod;
    /**
     * Taken from the arguments, with an empty default when the key is missing; it is compared with
     * "CashFlowACH" in initClickListeners.
     */
    private String mActiveBankPaymentGatewayType;
    private boolean isEFT;
    private boolean mIsEftEnabled;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Arguments are optional; without them both flags keep their field defaults.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mActiveBankPaymentGatewayType = getArguments().getString("KEY_ACTIVE_BANK_GATEWAY_TYPE", "");
            isCanEditOwnEftPaymentMethod = bundle.getBoolean("KEY_CAN_EDIT_OWN_EFT_PAYMENT_METHOD", false);
        }

        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        // Precondition: the view model must already hold a chosen account, because isEFT() is
        // called on it in the next line.
        mBankAccount = mPaymentMethodsViewModel.getChosenBankAccount().getValue();
        isEFT = mBankAccount.isEFT();
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Posted to the root container so that the provider starts on a later pass of the UI
        // thread, after the current setup has finished.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());
        mIsEftEnabled = prefs().isEFTEnabled();
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.setBankAccount(mBankAccount);
        mBinding.setIsEftEnabled(mIsEftEnabled);
        mBinding.setIsCanEditOwnEftPaymentMethod(isCanEditOwnEftPaymentMethod);
        // Sets the save button state once before any text watchers exist; after that, the watchers
        // keep it current.
        checkFieldsForEmptyValues();
        mBinding.cbSetDefault.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.bankAccountSaveButton);
        // setIsCanEditEFT is set only for an EFT account while EFT is enabled; it is the inverse
        // of the edit permission, so true means locked.
        if(mBankAccount != null) {
            if (mIsEftEnabled) {
                if (mBankAccount.isEFT()) {
                    mBinding.setIsCanEditEFT(!isCanEditOwnEftPaymentMethod);
                }
            }
        }

        // Runs 50 ms later on a main-thread Handler. The form is locked only when EFT is enabled,
        // the account is EFT and the edit permission is false; for example, EFT enabled with a
        // non-EFT account goes to the else branch and stays editable.
        new Handler().postDelayed(()->{
            if (mIsEftEnabled && isEFT) {
                if (!isCanEditOwnEftPaymentMethod) {
                    mBinding.editTextAccountNickName.setEnabled(false);
                    mBinding.editTextAccountType.setEnabled(false);
                    mBinding.editTextRoutingNumber.setEnabled(false);
                    mBinding.editTextCheckingNumber.setEnabled(false);
                    mBinding.editTextBankName.setEnabled(false);
                    mBinding.editTextBankState.setEnabled(false);
                    // Hiding the buttons container removes the save and delete actions, so a
                    // locked account can be neither changed nor deleted here.
                    mBinding.buttonsContainer.setVisibility(View.GONE);
                    mBinding.cardview.setVisibility(View.GONE);
                } else {
                    initClickListeners();
                    initDropDownIcons();
                    initTextChangedListeners();
                    // The account type and state fields are made non-focusable, so they cannot be
                    // typed into; the state field is filled through the list dialog.
                    mBinding.editTextAccountType.getEditText().setFocusable(false);
                    mBinding.editTextBankState.getEditText().setFocusable(false);
                }

            } else {
                initClickListeners();
                initDropDownIcons();
                initTextChangedListeners();
                mBinding.editTextAccountType.getEditText().setFocusable(false);
                mBinding.editTextBankState.getEditText().setFocusable(false);
            }
        }, 50);

    }

    private void initClickListeners() {

        // For the CashFlowACH gateway, the routing and checking fields are disabled, greyed with a
        // black_alpha20 text colour and tint, and marked with a scaled lock icon. They still
        // remain part of the required-field check and the save call.
        if(mActiveBankPaymentGatewayType.equalsIgnoreCase("CashFlowACH")) {
            mBinding.editTextRoutingNumber.setEnabled(false);
            mBinding.editTextRoutingNumber.setClickable(false);
            mBinding.editTextCheckingNumber.setEnabled(false);
            mBinding.editTextCheckingNumber.setClickable(false);
            mBinding.editTextRoutingNumber.getEditText().setTextColor(resources().getColor(R.color.black_alpha20));
            mBinding.editTextRoutingNumber.getEditText().setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.black_alpha20)));
            mBinding.editTextCheckingNumber.getEditText().setTextColor(resources().getColor(R.color.black_alpha20));
            mBinding.editTextCheckingNumber.getEditText().setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.black_alpha20)));
            mBinding.editTextRoutingNumber.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, scaleLockIcon(), null);
            mBinding.editTextRoutingNumber.getEditText().setCompoundDrawablePadding(resources().getDimensionPixelSize(R.dimen.dp_12));
            mBinding.editTextCheckingNumber.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, scaleLockIcon(), null);
            mBinding.editTextCheckingNumber.getEditText().setCompoundDrawablePadding(resources().getDimensionPixelSize(R.dimen.dp_12));
        }

        mBinding.accountTypeClickContainer.setOnClickListener(view -> {
        });
        mBinding.bankStateClickContainer.setOnClickListener(view -> onBankStateClicked());
        mBinding.bankAccountSaveButton.setOnClickListener(view -> saveBankAccount());
        mBinding.bankAccountDeleteButton.setOnClickListener(view -> showDeletePaymentMethodDialog());

        mBinding.cbSetDefault.setOnClickListener(view ->checkFieldsForEmptyValues());

    }

    /**
     * The first callback dismisses the dialog and starts the delete request; the second callback
     * only dismisses it. The keyboard is hidden first.
     */
    private void showDeletePaymentMethodDialog() {
        KeyboardUtil.hideKeyboard(getActivity());

        DialogHelper.createNoTitleWithTwoButtonDialog(getContext(), resources().getString(R.string.are_you_sure_you_want_to_delete_this_payment_method), resources().getString(R.string.cancel), resources().getString(R.string.delete),
                (dialog, which) -> {
                    dialog.dismiss();
                    deleteBankAccount();
                }
                , (dialog, which) -> {
                    dialog.dismiss();
                }).build().show();
    }

    private void initDropDownIcons(){
        mBinding.editTextBankState.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, scaleDownArrowIcon(), null);
        mBinding.editTextBankState.getEditText().setCompoundDrawablePadding(resources().getDimensionPixelSize(R.dimen.dp_13));
    }

    /**
     * Assumes that ic_down_arrow resolves to a BitmapDrawable, since the cast would fail
     * otherwise. The bitmap is rescaled with filtering to the shared payment-method icon
     * dimensions.
     */
    private Drawable scaleDownArrowIcon() {
        Bitmap b = ((BitmapDrawable) ResourceUtil.getDrawable(R.drawable.ic_down_arrow)).getBitmap();
        int width = resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int height = resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        Bitmap bitmapResized = Bitmap.createScaledBitmap(b, width, height, true);
        return new BitmapDrawable(getResources(), bitmapResized);
    }

    /**
     * A single watcher is shared by all six fields, so an edit in any one of them rechecks all
     * six.
     */
    private void initTextChangedListeners() {
        EmptyFieldTextWatcher emptyFieldTextWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }
        };

        mBinding.editTextAccountNickName.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextAccountType.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextRoutingNumber.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextCheckingNumber.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextBankName.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextBankState.getEditText().addTextChangedListener(emptyFieldTextWatcher);

    }


    /**
     * Sets both the enabled state and the text colour, so that a disabled button also looks
     * disabled (empty_Text colour) rather than relying only on its state.
     */
    private void checkFieldsForEmptyValues() {
        if(fieldsNotFilled()) {
            mBinding.bankAccountSaveButton.setEnabled(false);
            mBinding.bankAccountSaveButton.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
        } else {
            mBinding.bankAccountSaveButton.setEnabled(true);
            mBinding.bankAccountSaveButton.setTextColor(ResourceUtil.getColor(R.color.white));
        }
    }


    /**
     * All six fields are required. For example, with the nickname "Home" and every other field
     * filled except the bank state, the result is true and Save becomes disabled.
     */
    private boolean fieldsNotFilled() {
        return TextUtil.isEmpty(mBinding.editTextAccountNickName.getValue())
                || TextUtil.isEmpty(mBinding.editTextAccountType.getValue())
                || TextUtil.isEmpty(mBinding.editTextRoutingNumber.getValue())
                || TextUtil.isEmpty(mBinding.editTextCheckingNumber.getValue())
                || TextUtil.isEmpty(mBinding.editTextBankName.getValue())
                || TextUtil.isEmpty(mBinding.editTextBankState.getValue());
    }

    /**
     * Convenience overload: the picked item's text is written into the given field and that
     * field's error is cleared. Setting the text triggers the field's watcher, if one is attached.
     */
    private void initSpinnableDialog(String title, String[] items, CaTextField caTextField) {
        initSpinnableDialog(title, items, (dialog, itemView, position, text) -> {
            caTextField.clearError();
            caTextField.getEditText().setText(text.toString());
        });
    }

    /**
     * Cancels a dialog that is still showing, so only one list dialog is open at a time;
     * mMaterialDialog always refers to the most recent one.
     */
    private void initSpinnableDialog(String title, String[] items, MaterialDialog.ListCallback listCallback){
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.cancel();
        }
        mMaterialDialog = new MaterialDialog.Builder(getContext())
                .title(title)
                .items(items)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback(listCallback)
                .show();
    }

    /**
     * Offers the list from Utils.getSateListArray() and writes the chosen entry into the bank
     * state field.
     */
    private void onBankStateClicked() {
        initSpinnableDialog(getString(R.string.dialog_choose_bank_state_title), Utils.getSateListArray(),
                mBinding.editTextBankState);
    }

    /**
     * Earlier observers are removed before a new one is added, so repeated taps on Save do not
     * stack several observers that would each react to the same result.
     */
    private void saveBankAccount() {
        KeyboardUtil.hideKeyboard(getActivity());
        mPaymentMethodsViewModel.getUpdateBankAccountData().removeObservers(this);
        mPaymentMethodsViewModel.getUpdateBankAccountData().observe(this, bankAccountResource -> {
            if (bankAccountResource != null) {
                switch (bankAccountResource.status) {
                    case ERROR:
                        hideProgressDialog();
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getUpdateBankAccountData().removeObservers(this);
                        // Clearing the value means that a later observe call first receives null,
                        // which the null check ignores, instead of replaying this old result.
                        mPaymentMethodsViewModel.getUpdateBankAccountData().setValue(null);
                        Toast.makeText(getContext(), bankAccountResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getUpdateBankAccountData().removeObservers(this);
                        mPaymentMethodsViewModel.getUpdateBankAccountData().setValue(null);
                        mActivity.popFrag(mActivity.mCurrentTab, PaymentMethodsFragment.class.getName());
                        break;

                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        showToolbarProgress();
                        break;
                }

            }
        });

        // Masked values ("*") are left unchanged on the server, so they are sent as null
        String eftAccountNumber = null;
        // For example, a checking value of "****1234" is sent as null, while "123456789" is sent
        // as typed; the routing number follows the same rule.
        if (!mBinding.editTextCheckingNumber.getValue().contains("*")) {
            eftAccountNumber = mBinding.editTextCheckingNumber.getValue();
        }
        String eftRoutingNumber = null;
        if (!mBinding.editTextRoutingNumber.getValue().contains("*")) {
            eftRoutingNumber = mBinding.editTextRoutingNumber.getValue();
        }
         // When the checkbox is ticked, the account is sent as primary; otherwise it keeps its
         // current primary flag. In both cases the checkbox state is passed as the last argument.
         if (mBinding.cbSetDefault.isChecked()){
            mPaymentMethodsViewModel.updateBankAccount(prefs().getToken(),
                    mBankAccount.getId(),
                    mBinding.editTextAccountNickName.getValue(),
                     true,
                    eftAccountNumber,
                    BankAccountType.getServerValue(mBinding.editTextAccountType.getValue()),
                    eftRoutingNumber,
                    mBinding.editTextBankName.getValue(),
                    mBinding.editTextBankState.getValue(),
                    prefs().getClubsCountry().trim(),
                     mBinding.cbSetDefault.isChecked());
        }else{
            mPaymentMethodsViewModel.updateBankAccount(prefs().getToken(),
                    mBankAccount.getId(),
                    mBinding.editTextAccountNickName.getValue(),
                    mBankAccount.isPrimary(),
                    eftAccountNumber,
                    BankAccountType.getServerValue(mBinding.editTextAccountType.getValue()),
                    eftRoutingNumber,
                    mBinding.editTextBankName.getValue(),
                    mBinding.editTextBankState.getValue(),
                    prefs().getClubsCountry().trim(),
                    mBinding.cbSetDefault.isChecked());
        }

    }

    /**
     * Follows the same observer pattern as saveBankAccount, keyed only by the account id.
     */
    private void deleteBankAccount() {
        mPaymentMethodsViewModel.getDeleteBankAccountData().removeObservers(this);
        mPaymentMethodsViewModel.getDeleteBankAccountData().observe(this, bankAccountResource -> {
            if (bankAccountResource != null) {
                // On ERROR the progress is hidden and the error message is shown as a toast; the
                // observer is removed and the value reset, so the next attempt starts clean.
                switch (bankAccountResource.status) {
                    case ERROR:
                        hideProgressDialog();
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getDeleteBankAccountData().removeObservers(this);
                        mPaymentMethodsViewModel.getDeleteBankAccountData().setValue(null);
                        Toast.makeText(getContext(), bankAccountResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getDeleteBankAccountData().removeObservers(this);
                        mPaymentMethodsViewModel.getDeleteBankAccountData().setValue(null);
                        mActivity.popFrag(mActivity.mCurrentTab, PaymentMethodsFragment.class.getName());
                        break;

                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        showToolbarProgress();
                        break;
                }

            }
        });
        // The request is made after the observer is attached, so that its LOADING state and its
        // result reach this fragment.
        mPaymentMethodsViewModel.deleteBankAccount(prefs().getToken(), mBankAccount.getId());
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // The padding view's height is set to the reported keyboard height, so the layout makes
        // room equal to the keyboard.
        ViewGroup.LayoutParams layoutParams = mBinding.keyBoardPadding.getLayoutParams();
        layoutParams.height = height;
        mBinding.keyBoardPadding.setLayoutParams(layoutParams);
    }

    /**
     * Same scaling as scaleDownArrowIcon, using the filled lock drawable; it is called once for
     * each locked field, so each field gets its own drawable.
     */
    private Drawable scaleLockIcon() {
        Bitmap b = ((BitmapDrawable) ResourceUtil.getDrawable(R.drawable.ic_lock_filled)).getBitmap();
        int width = resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int height = resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        Bitmap bitmapResized = Bitmap.createScaledBitmap(b, width, height, true);
        return new BitmapDrawable(getResources(), bitmapResized);
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        // The observer is attached only while the fragment is resumed and cleared in onPause, so
        // height callbacks never reach a paused fragment.
        keyboardHeightProvider.setKeyboardHeightObserver(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the start call posted in initData; the provider is closed once, when the
        // fragment itself is destroyed.
        keyboardHeightProvider.close();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.edit_payment_method_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_bank_account;
    }
}
