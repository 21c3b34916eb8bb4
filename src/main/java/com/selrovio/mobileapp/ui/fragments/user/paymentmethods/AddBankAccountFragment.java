/*
 * Collects bank account details in a form and creates a bank account payment method through
 * PaymentMethodsViewModel, and in pay mode then pays a bill with the new method. Arguments read in
 * initData pick the mode; in pay mode the save button either creates the account directly or, when
 * an infrastructure fee applies, first fetches a fee preview and shows a summary dialog whose
 * confirm button starts creation. A successful creation in pay mode chains into payBill, which
 * observes PayMyBillNewApiViewModel and opens the success screen. When the active gateway type
 * matches the tokenizing gateway string, routing and account numbers come from a tokenized bank
 * account published by the view model instead of typed input. A KeyboardHeightProvider resizes a
 * padding view while the fragment is resumed.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.BankAccountType;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.databinding.DialogIfPayMyBillSummaryBinding;
import com.selrovio.mobileapp.databinding.FragmentAddBankAccountBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.tools.CreateBankAccountListener;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.BalanceDelailsCalculateUtil;
import com.selrovio.mobileapp.utils.BankAccountUtil;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillNewApiViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Fragment that builds the bank account form, tracks whether all fields are filled, and drives the
 * create-account and optional pay-bill requests from LiveData resource states.
 */
public class AddBankAccountFragment extends BaseFragment<FragmentAddBankAccountBinding>
        implements KeyboardHeightObserver {

    private ToolbarProgressListener mToolbarProgressListener;
    private ViewPagerGoBackListener mViewPagerGoBackListener;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    private BankAccountUtil mBankAccountUtil;
    private MaterialDialog mMaterialDialog;
    private CreateBankAccountListener mCreateBankAccountListener;
    private KeyboardHeightProvider keyboardHeightProvider;
    private DialogIfPayMyBillSummaryBinding mPayMyBillSummaryBinding;
    private Dialog mPayMyBillSummaryDialog;

    /**
     * Read from KEY_IS_FROM_CHECKOUT; switches the button title, the bound amount and the path
     * taken by the save button.
     */
    private boolean mIsForPay;

    private String mIsFrom;
    private String mBalanceType;
    private String mIndividualOrCombine;
    /**
     * The payment amount from PayMyBillViewModel with a leading "$", or null when that view model
     * holds no amount.
     */
    private String mAmount;
    /**
     * Only the first id is sent with the payment, or null when the list is null or empty.
     */
    private List<Integer> mUsersIds;

    /**
     * Plain number text that may hold grouping commas but no "$"; the code strips commas before
     * parsing and adds "$" for display.
     */
    private String currentBalance;
    /**
     * Expected to contain a "$", since both parsers take the text after the first "$".
     */
    private String statementBalance;

    private String paymentType;
    private String eventPrice;
    /**
     * Defaults to an empty string when the argument is absent, and is compared case-insensitively
     * against the tokenizing gateway string.
     */
    private String mActiveBankPaymentGatewayType;
    /**
     * Token and unmasked account number are filled only by the tokenized bank account observer;
     * otherwise they stay null and are sent as null.
     */
    private String mBankToken = null;
    private String mAccountNumber = null;

    private String eventName;

    private String previousMonth;
    private String currentMonth;
    private String previousBalance;
    private String payments;
    private String charges;
    private String credits;
    private String total;
    private String tax;

    /**
     * Fee text as "$" plus mPrecision output, or "$0.00" after a preview error; the summary dialog
     * splits it on "$" and strips commas to parse it back.
     */
    private String infraPrice;

    /**
     * Together with the EFT preference, decides whether the set-as-default checkbox is offered.
     */
    private boolean isCanEditOwnEftPaymentMethod;

    /**
     * Formats with grouping and two decimals, e.g. 1234.5 becomes "1,234.50"; the commas are why
     * every parse of these strings removes them first.
     */
    private final DecimalFormat mPrecision = new DecimalFormat("#,##0.00");

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_bank_account;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Pay-mode flags, gateway type and balance strings are read only when arguments exist;
        // without them every field keeps its default.
        if (getArguments() != null) {
            getArgumentsForPay();
        }
        // Both view models are scoped to the activity, so listeners and payment options stored
        // there by other screens of the same activity are visible here.
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        // The listeners are read once as the current LiveData values; a later change to those
        // LiveData values is not picked up.
        mToolbarProgressListener = mPaymentMethodsViewModel.getToolbarProgressListener().getValue();
        mViewPagerGoBackListener = mPaymentMethodsViewModel.getViewPagerGoBackListener().getValue();
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting the provider is posted to the root container so it runs on a later pass of the
        // main thread rather than during initData itself.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> {
            keyboardHeightProvider.start();
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        initClickListeners();
        initDropDownIcons();
        initTextChangedListeners();
        // Pay mode binds the amount; add mode instead configures the set-as-default checkbox.
        if (mIsForPay) {
            initViewForPay();
        } else {
            mBinding.cbSetDefault.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
            // The checkbox is offered only when EFT is enabled in prefs and the permission
            // argument was true.
            mBinding.setCanSetAsDefault(AppAdapter.prefs().isEFTEnabled() && isCanEditOwnEftPaymentMethod);
            PaymentOptions paymentOptions = mCheckoutViewModel.getPaymentOptions().getValue();
            // With no saved cards and no saved bank accounts, the new account is forced to be the
            // default: checked, disabled and dimmed so the user cannot clear it.
            if (paymentOptions.getCreditCards().size() == 0 && paymentOptions.getBankAccounts().size() == 0 && mBinding.getCanSetAsDefault()){
                    mBinding.cbSetDefault.setChecked(true);
                    mBinding.cbSetDefault.setEnabled(false);
                    mBinding.cbSetDefault.setAlpha(0.3f);
                    mBinding.tvSetAsDefault.setAlpha(0.3f);
            }
        }

        // Type and state are not focusable, so they are filled only through the picker dialogs
        // opened by their click containers.
        mBinding.editTextAccountType.setFocusable(false);
        mBinding.editTextBankState.setFocusable(false);

        // The save button starts disabled and greyed; checkFieldsForEmptyValues enables it once
        // all six fields have text.
        mBinding.bankAccountSaveButton.setEnabled(false);
        mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
        mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
        buttonViewUpdateForIF();
    }

    /**
     * True only when the active bank gateway name in prefs is non-null, equals the tokenizing
     * gateway string ignoring case, and the infrastructure fee flag is on.
     */
    private boolean isInfraFeeApplicable() {
        return (AppAdapter.prefs().getActiveBankPaymentGatwayName() != null && AppAdapter.prefs().getActiveBankPaymentGatwayName().equalsIgnoreCase("CashFlowACH") && AppAdapter.prefs().isInfrastrutureFreeEnabled());
    }

    /**
     * Sets the button title and fee notice: pay mode with a fee shows the review title plus a
     * notice naming the fee, pay mode without a fee shows the pay title, and add mode shows the
     * add-account title with the notice hidden.
     */
    private void buttonViewUpdateForIF() {
        if (mIsForPay) {
            if (isInfraFeeApplicable()) {
                mBinding.addCardButtonTitle.setText(getResources().getString(R.string.checkout_review_payment_title));
                mBinding.tvInfraFeeTitle.setVisibility(View.VISIBLE);
                mBinding.tvInfraFeeTitle.setText(AppAdapter.resources().getString(R.string.an_infrastructure_fee_may_be_applied_based_on_your_payment_type, AppAdapter.prefs().getInfrastrutureFreeName()));
            }
            else {
                mBinding.tvInfraFeeTitle.setVisibility(View.GONE);
                mBinding.addCardButtonTitle.setText(getResources().getString(R.string.checkout_pay_title));
            }
        }
        else {
            mBinding.tvInfraFeeTitle.setVisibility(View.GONE);
            mBinding.addCardButtonTitle.setText(getResources().getString(R.string.add_bank_account));
        }
    }

    /**
     * Called only when arguments exist; balance, month and payment-count strings default to null
     * and are used later to build the fee summary dialog.
     */
    private void getArgumentsForPay() {
        mActiveBankPaymentGatewayType = getArguments().getString("KEY_ACTIVE_BANK_GATEWAY_TYPE", "");
        mIsForPay = getArguments().getBoolean("KEY_IS_FROM_CHECKOUT");
        mIsFrom = getArguments().getString("IS_FROM");
        mUsersIds = getArguments().getIntegerArrayList("KEY_USER_ID");
        mBalanceType = getArguments().getString("BALANCE_TYPE");
        mIndividualOrCombine = getArguments().getString("KEY_INDIVIDUALORCOMBINE");
        PayMyBillViewModel payMyBillViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillViewModel.class);
        // The amount shown on the button comes from the activity-scoped PayMyBillViewModel, not
        // from the arguments.
        if (payMyBillViewModel.getPaymentAmount().getValue() != null) {
            mAmount = "$" + payMyBillViewModel.getPaymentAmount().getValue();
        }
        payments = getArguments().getString("KEY_PAYMENTS", null);
        charges = getArguments().getString("KEY_CHARGES", null);
        credits = getArguments().getString("KEY_CREDITS", null);
        previousBalance = getArguments().getString("KEY_PREVIOUS_BALANCE", null);
        currentBalance = getArguments().getString("KEY_CURRENT_BALANCE", null);
        statementBalance = getArguments().getString("KEY_STATEMENT_BALANCE", null);
        paymentType = getArguments().getString("PAYMENT_TYPE");
        previousMonth = getArguments().getString("KEY_PREVIOUS_MONTH", null);
        currentMonth = getArguments().getString("KEY_CURRENT_MONTH", null);
        isCanEditOwnEftPaymentMethod = getArguments().getBoolean("KEY_CAN_EDIT_OWN_EFT_PAYMENT_METHOD", false);
    }

    private void initViewForPay() {
        mBinding.setAmount(mAmount);
        mBinding.setIsForPay(true);
    }

    /**
     * The save button always goes through checkForIfSummary, which decides between direct creation
     * and the fee preview.
     */
    private void initClickListeners() {
        mBinding.accountTypeClickContainer.setOnClickListener(view -> onAccountTypeClicked());
        mBinding.bankStateClickContainer.setOnClickListener(view -> onBankStateClicked());
        mBinding.bankAccountSaveButton.setOnClickListener(view -> checkForIfSummary());
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.bankAccountSaveButton);
        // In the tokenizing gateway branch the routing and account fields open the tokenization
        // flow through the listener instead of accepting typed input.
        if (mActiveBankPaymentGatewayType.equalsIgnoreCase("CashFlowACH")) {
            mCreateBankAccountListener = mPaymentMethodsViewModel.getCreateBankAccountListener().getValue();
            mBinding.setIsCashFlow(true);
            mBinding.routingNumberClickContainer.setOnClickListener(view -> loadWebView());
            mBinding.accountNumberClickContainer.setOnClickListener(view -> loadWebView());
            // The observer fills the form from the tokenized account and masks the displayed
            // number, e.g. "1234" is shown as "******1234", while mAccountNumber keeps the value
            // as received for the request.
            mPaymentMethodsViewModel.getTokenizedBankAccount().observe(this, bankAccount -> {
                if (bankAccount != null) {
                    mBinding.editTextRoutingNumber.setText(bankAccount.getRoutingNumber());
                    mBinding.editTextCheckingNumber.setText("******" + bankAccount.getCheckingAccountNumber());
                    mBinding.editTextAccountType.setText(bankAccount.getType());
                    mBankToken = bankAccount.getBankToken();
                    mAccountNumber = bankAccount.getCheckingAccountNumber();
                }
            });
        }
    }

    /**
     * Both picker fields show the same scaled down arrow at their end.
     */
    private void initDropDownIcons() {
        mBinding.editTextAccountType.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, scaleDownArrowIcon(), null);
        mBinding.editTextBankState.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, scaleDownArrowIcon(), null);
    }

    /**
     * Scales the arrow bitmap with filtering to the edit-icon width and height dimensions and
     * wraps it in a new drawable for each caller.
     */
    private Drawable scaleDownArrowIcon() {
        Bitmap bitmap = ((BitmapDrawable) ResourceUtil.getDrawable(R.drawable.ic_down_arrow)).getBitmap();
        int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

    /**
     * One watcher is shared by all six fields, so any change, including text set by the pickers or
     * the tokenized observer, re-checks the whole form.
     */
    private void initTextChangedListeners() {
        EmptyFieldTextWatcher textWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkFieldsForEmptyValues();
            }
        };
        mBinding.editTextAccountNickName.getEditText().addTextChangedListener(textWatcher);
        mBinding.editTextAccountType.getEditText().addTextChangedListener(textWatcher);
        mBinding.editTextRoutingNumber.getEditText().addTextChangedListener(textWatcher);
        mBinding.editTextCheckingNumber.getEditText().addTextChangedListener(textWatcher);
        mBinding.editTextBankName.getEditText().addTextChangedListener(textWatcher);
        mBinding.editTextBankState.getEditText().addTextChangedListener(textWatcher);
    }

    /**
     * Enables the save button and turns both button texts white only when every field has text;
     * otherwise disables it and greys the texts.
     */
    private void checkFieldsForEmptyValues() {
        if (fieldsNotFilled()) {
            mBinding.bankAccountSaveButton.setEnabled(false);
            mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
            mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
        } else {
            mBinding.bankAccountSaveButton.setEnabled(true);
            mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.white));
            mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.white));
        }
    }

    /**
     * True when any of the six fields is empty according to TextUtil.isEmpty.
     */
    private boolean fieldsNotFilled() {
        return TextUtil.isEmpty(mBinding.editTextAccountNickName.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextAccountType.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextRoutingNumber.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextCheckingNumber.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextBankName.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextBankState.getValue());
    }

    /**
     * Picker variant that writes the chosen item text into the given field and clears its error.
     */
    private void initSpinnableDialog(String title, String[] items, CaTextField caTextField) {
        initSpinnableDialog(title, items, (dialog, itemView, position, text) -> {
            caTextField.clearError();
            caTextField.getEditText().setText(text.toString());
        });
    }

    private void initSpinnableDialog(String title, String[] items, MaterialDialog.ListCallback callback) {
        // A picker that is still showing is cancelled first, so at most one picker is open and
        // mMaterialDialog always refers to the latest.
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.cancel();
        }
        mMaterialDialog = new MaterialDialog.Builder(getContext())
                .title(title)
                .items(items)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback(callback)
                .show();
    }

    /**
     * Maps the chosen display text to a BankAccountType label; any text other than the checking
     * entry becomes the savings label, which BankAccountType.getServerValue converts when the
     * account is created.
     */
    private void onAccountTypeClicked() {
        String[] items = {getString(R.string.checking_account), getString(R.string.savings_account)};
        initSpinnableDialog(getString(R.string.dialog_choose_bank_account_type_title), items,
                            (dialog, itemView, position, text) -> {
                String type = text.equals(getString(R.string.checking_account)) ?
                              BankAccountType.CHECKING.label :
                              BankAccountType.SAVINGS.label;
                mBinding.editTextAccountType.setText(type);
            });
    }

    private void onBankStateClicked() {
        String[] items = Utils.getSateListArray();
        initSpinnableDialog(getString(R.string.dialog_choose_bank_state_title), items, mBinding.editTextBankState);
    }

    /**
     * In pay mode with an applicable fee, creation is deferred until the user confirms the summary
     * dialog; every other case creates the account at once.
     */
    private void checkForIfSummary() {
        if (mIsForPay) {
            if (isInfraFeeApplicable()) {
                infraCallByPayMyBill();
            }
            else {
                createBankAccount();
            }
        }
        else {
            createBankAccount();
        }
    }

    /**
     * Sends the create request and reacts to its resource states; in pay mode a successful
     * creation leads into payBill with the new method id.
     */
    private void createBankAccount() {
        // The tokenizing gateway sends the unmasked number from the tokenized account, since the
        // field only holds the masked text.
        String accountNumber = mActiveBankPaymentGatewayType.equalsIgnoreCase("CashFlowACH") ?
                mAccountNumber :
                mBinding.editTextCheckingNumber.getValue();
        // Removing earlier observers keeps repeated taps from stacking several observers on the
        // same LiveData.
        mPaymentMethodsViewModel.getCreateBankAccountData().removeObservers(this);
        mPaymentMethodsViewModel.getCreateBankAccountData().observe(this, createBankAccountResourse -> {
            if (createBankAccountResourse != null) {
                switch (createBankAccountResourse.status) {
                    case SUCCESS:
                        // The result is cleared after handling so a later observer does not
                        // receive this stale success, since LiveData hands its last value to new
                        // observers.
                        mPaymentMethodsViewModel.getCreateBankAccountData().removeObservers(this);
                        mPaymentMethodsViewModel.getCreateBankAccountData().setValue(null);
                        if (mIsForPay) {
                            PaymentMethodItemResponse response = (PaymentMethodItemResponse) createBankAccountResourse.data;
                            // The bill is paid only when the response carries a method id.
                            if (response != null && response.getData() != null && response.getData().getId() != null) {
                                payBill(response.getData().getId());
                            }
                        } else {
                            // In add mode, progress is hidden, the list screen is asked to show a
                            // snackbar, and the pager goes back.
                            hideProgressDialog();
                            mToolbarProgressListener.hideToolbarProgress();
                            mPaymentMethodsViewModel.getNeedToShowSnackBar().setValue(true);
                            mViewPagerGoBackListener.goBackFromPagerScreen();
                        }
                        break;
                    case ERROR:
                        // On error the result is cleared, the message is toasted and the save
                        // button is enabled again so the user can retry.
                        hideProgressDialog();
                        mToolbarProgressListener.hideToolbarProgress();
                        mPaymentMethodsViewModel.getCreateBankAccountData().removeObservers(this);
                        mPaymentMethodsViewModel.getCreateBankAccountData().setValue(null);
                        Toast.makeText(getContext(), createBankAccountResourse.errorMessage, Toast.LENGTH_SHORT).show();
                        mBinding.bankAccountSaveButton.setEnabled(true);
                        mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.white));
                        mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.white));
                        break;
                    case LOADING:
                        // While loading, the button is disabled so the request cannot be sent
                        // twice.
                        mToolbarProgressListener.showToolbarProgress();
                        mBinding.bankAccountSaveButton.setEnabled(false);
                        mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
                        mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
                        break;
                }
            }
        });
        // The country from prefs is trimmed, the account type label is converted to its server
        // value, and mBankToken is null unless the tokenized observer set it.
        mPaymentMethodsViewModel.createBankAccount(AppAdapter.prefs().getToken(),
                                                   AppAdapter.prefs().getSelectedProfileId(),
                                                   mBinding.editTextAccountNickName.getValue(),
                                                   mBinding.cbSetDefault.isChecked(),
                                                   accountNumber,
                                                   BankAccountType.getServerValue(mBinding.editTextAccountType.getValue()),
                                                   mBinding.editTextRoutingNumber.getValue(),
                                                   mBinding.editTextBankName.getValue(),
                                                   mBinding.editTextBankState.getValue(),
                                                   AppAdapter.prefs().getClubsCountry().trim(),
                                                   mBankToken,
                                                   mBinding.cbSetDefault.isChecked());
    }

    /**
     * Pays with the given method id and, on success, opens the success screen.
     */
    private void payBill(int paymentMethodId) {
        // Activity-scoped, so the title and amount stored there by other screens are read and
        // cleared here.
        PayMyBillNewApiViewModel payMyBillNewApiViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillNewApiViewModel.class);
        payMyBillNewApiViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
        // Bound to the view lifecycle owner, so the observer is removed when the fragment's view
        // is destroyed.
        payMyBillNewApiViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), paymentInfoResource -> {
            if (paymentInfoResource != null) {
                switch (paymentInfoResource.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        mToolbarProgressListener.hideToolbarProgress();
                        // The title is read before the amount, title and payment info are cleared,
                        // so the success screen still gets it.
                        openSuccessScreen(payMyBillNewApiViewModel.getTitle().getValue());
                        payMyBillNewApiViewModel.getPaymentAmount().setValue(null);
                        payMyBillNewApiViewModel.getTitle().setValue(null);
                        payMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        break;
                    case ERROR:
                        hideProgressDialog();
                        mToolbarProgressListener.hideToolbarProgress();
                        payMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        // On error the message is toasted and the save button is enabled again for
                        // another attempt.
                        Toast.makeText(getContext(), paymentInfoResource.errorMessage, Toast.LENGTH_SHORT).show();
                        Integer errorCode = paymentInfoResource.code;
                        if (errorCode != null) {
                            int errorAccountCode = errorCode.intValue();
                        }
                        payMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        mBinding.bankAccountSaveButton.setEnabled(true);
                        mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.white));
                        mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.white));
                        break;
                    case LOADING:
                        mToolbarProgressListener.showToolbarProgress();
                        mBinding.bankAccountSaveButton.setEnabled(false);
                        mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
                        mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
                        break;
                }
            }
        });
        // The payment request is sent only when both the balance type and the individual or
        // combined argument were passed; otherwise the observer stays attached but no request is
        // made.
        if (mBalanceType != null && mIndividualOrCombine != null) {
                payMyBillNewApiViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(),
                                           mUsersIds != null && ! mUsersIds.isEmpty() ? mUsersIds.get(0) : null,
                                           mBalanceType,
                                           mIndividualOrCombine,
                                           paymentMethodId,
                                           null,
                                           ApiPath.PAYMENT_TYPES.BANK_ACCOUNT.getType(),
                                           null);
        }
    }

    /**
     * Requests an infrastructure fee preview for the payment total and, on success, shows the
     * summary dialog.
     */
    private void infraCallByPayMyBill() {
        // This view model is scoped to the fragment, unlike the activity-scoped instance used in
        // payBill, so preview state is not shared with other screens.
        PayMyBillNewApiViewModel payMyBillNewApiViewModel = ViewModelProviders.of(this).get(PayMyBillNewApiViewModel.class);
        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        // Clearing before observing keeps an older preview result from being delivered to the new
        // observer.
        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);

        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(resource);
                        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        PaymentInfrastructurePreviewResponse data = resource.data;
                        // The fee total is formatted with mPrecision, e.g. total rates of 2.5 give
                        // "$2.50".
                        infraPrice = "$" + mPrecision.format(data.getData().getTotalRates());
                        hideProgressDialog();
                        initPayMyBillIFSummaryDialog();
                        break;
                    case ERROR:
                        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        // On error the fee falls back to "$0.00" and no summary dialog is shown.
                        infraPrice = "$0.00";
                        hideProgressDialog();
                        break;
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        break;
                }
            } else {
                // A null value, such as the reset above, only hides the progress dialog.
                hideProgressDialog();
            }
        });
        // The preview is requested only when a tokenized account with a bank token exists;
        // otherwise nothing is sent and no dialog appears.
        if (mPaymentMethodsViewModel.getTokenizedBankAccount().getValue() != null && mPaymentMethodsViewModel.getTokenizedBankAccount().getValue().getBankToken() != null) {
            int userId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(userId);
            // A payment type ending in PAY_CURRENT uses the current balance with commas removed;
            // any other uses the text after the first "$" in the statement balance, e.g.
            // "$1,234.56" gives 1234.56.
            double totalPaymentAmount = paymentType.endsWith("PAY_CURRENT") ? Double.parseDouble((currentBalance).replaceAll(",", "")) : Double.parseDouble(statementBalance.split("\\$")[1].replaceAll(",", ""));
            // The total is turned into a float through its string form, and the entity id from the
            // locally stored profile is parsed as an integer.
            payMyBillNewApiViewModel.getPaymentInfrastructurePreview("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(), Float.parseFloat(String.valueOf(totalPaymentAmount)), AppAdapter.prefs().getProfileId(), "bank account", 0, mPaymentMethodsViewModel.getTokenizedBankAccount().getValue().getBankToken(), Integer.parseInt(profileInfo.getEntityId()));
        }
    }

    /**
     * Builds and shows the fee summary dialog; its confirm button starts account creation, which
     * in pay mode continues into payBill.
     */
    private void initPayMyBillIFSummaryDialog() {
        mPayMyBillSummaryDialog = new Dialog(getContext(), R.style.ConfrimFullWidth_Dialog);
        mPayMyBillSummaryBinding = DialogIfPayMyBillSummaryBinding.inflate(LayoutInflater.from(mPayMyBillSummaryDialog.getContext()));
        mPayMyBillSummaryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The full-width layout set here is replaced by the 85 percent width applied next.
        mPayMyBillSummaryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidthPercent(85, mPayMyBillSummaryDialog);
        mPayMyBillSummaryDialog.setContentView(mPayMyBillSummaryBinding.getRoot());
        // Back does not dismiss the dialog, but a touch outside it does.
        mPayMyBillSummaryDialog.setCancelable(false);
        mPayMyBillSummaryDialog.setCanceledOnTouchOutside(true);

        ResourceUtil.applyViewEnabledPrimaryState(mPayMyBillSummaryBinding.buttonConfirmPayment);

        // The balance breakdown is shown only for an exact PAY_CURRENT payment type, while the
        // preview request matched on the suffix.
        mPayMyBillSummaryBinding.setIsDetailsVisible(paymentType.equals("PAY_CURRENT"));
        mPayMyBillSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mPayMyBillSummaryBinding.setInfraFee(infraPrice);
        if (paymentType.equals("PAY_CURRENT")) {
            mPayMyBillSummaryBinding.setPreviousBalanceTitle(getResources().getString(R.string.previous_balance).concat(" ( " + previousMonth + " )"));
            mPayMyBillSummaryBinding.setPreviousBalanceValue(previousBalance);
            mPayMyBillSummaryBinding.setPayments(BalanceDelailsCalculateUtil.addDollar(payments));
            mPayMyBillSummaryBinding.setCharges(BalanceDelailsCalculateUtil.addDollar(charges));
            mPayMyBillSummaryBinding.setCredits(BalanceDelailsCalculateUtil.addDollar(credits));
            mPayMyBillSummaryBinding.setCurrentBalanceTitle(getResources().getString(R.string.current_balance_title, currentMonth));
            mPayMyBillSummaryBinding.setCurrentBalanceValue("$" + currentBalance);
            // Total is fee plus current balance, e.g. "$2.50" and "1,000.00" give 2.5 + 1000 =
            // "$1,002.50".
            Double finalTotal = Double.parseDouble(infraPrice.split("\\$")[1].replaceAll(",", "")) + Double.parseDouble((currentBalance).replaceAll(",", ""));
            mPayMyBillSummaryBinding.setTotal("$" + mPrecision.format(finalTotal));


        } else {
            mPayMyBillSummaryBinding.setStatementBalanceValue(statementBalance);
            // Total is fee plus the amount after the first "$" in the statement balance, both with
            // commas removed.
            Double finalTotal = Double.parseDouble(infraPrice.split("\\$")[1].replaceAll(",", "")) + Double.parseDouble((statementBalance.split("\\$")[1].replaceAll(",", "")));
            mPayMyBillSummaryBinding.setTotal("$" + mPrecision.format(finalTotal));

        }
        mPayMyBillSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mPayMyBillSummaryBinding.ivTotalCross.setOnClickListener(view -> mPayMyBillSummaryDialog.dismiss());
        // Confirming shows progress, starts creation, and dismisses the dialog; the payment itself
        // follows when creation succeeds.
        mPayMyBillSummaryBinding.buttonConfirmPayment.setOnClickListener(view -> {
            showProgressDialog(getString(R.string.progress_loading_text));
            createBankAccount();
            mPayMyBillSummaryDialog.dismiss();
        });
        mPayMyBillSummaryDialog.show();
    }

    /**
     * Pushes the success screen onto the activity's current tab with payment-specific texts and
     * the given toolbar title.
     */
    private void openSuccessScreen(String toolbarTitle) {
        Bundle args = new Bundle();
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_account));
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", toolbarTitle);
        args.putBoolean("KEY_IS_FROM_PAYMENT", true);
        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(args);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, SuccessScreenFragment.class.getName());
    }

    /**
     * Sets the padding view's height to the reported keyboard height so the form content is pushed
     * above the keyboard.
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        ViewGroup.LayoutParams params = mBinding.keyBoardPadding.getLayoutParams();
        params.height = height;
        mBinding.keyBoardPadding.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is attached only while resumed, so height changes are not applied while the
        // fragment is paused.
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
        // Closing here pairs with the start posted in initData.
        keyboardHeightProvider.close();
    }

    /**
     * Delegates to the listener taken from the view model, which is read only in the tokenizing
     * gateway branch where these click listeners are registered.
     */
    private void loadWebView() {
        mCreateBankAccountListener.onCreateBankAccountClicked();
    }

    /**
     * Sizes the dialog to a percentage of the full display width, e.g. 85 percent of 1080 px gives
     * 918 px, with the height wrapping its content.
     */
    private void setWidthPercent(int percentage, Dialog dialog) {
        Rect screenRect = new Rect(0, 0, Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
        final float percent = (float) percentage / 100;
        double percentWidth = screenRect.width() * percent;
        // The width is applied only when the dialog and its window exist.
        if (null != dialog && null != dialog.getWindow()) {
            dialog.getWindow().setLayout((int) percentWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
