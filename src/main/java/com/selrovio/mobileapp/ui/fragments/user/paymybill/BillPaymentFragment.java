/*
 * Shows a bill payment screen that pays a statement, current or custom amount with a saved credit
 * card, a saved bank account or Google Pay. initData reads the balances and payment type from the
 * fragment arguments and derives the amount string. initViews then fills the balance rows, picks a
 * payment method and, when an infrastructure fee applies, asks the activity-scoped
 * PayMyBillNewApiViewModel for a fee preview that is added to the shown total. The chosen method
 * lives in CheckoutViewModel's chosen-method LiveData, which the method chooser screens share, and
 * onDestroy clears it. A payment goes through makePaymentWithPayMyBill, either at once or after
 * the Google Pay sheet returns a token, and observeProcessPayment turns the response status into
 * progress, a toast or the success screen.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymybill;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.InfrastructurePreview;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.CreditCardType;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.databinding.FragmentBillPaymentBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddPaymentMethodFragment;
import com.selrovio.mobileapp.utils.BalanceDelailsCalculateUtil;
import com.selrovio.mobileapp.utils.PaymentsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillNewApiViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

public class BillPaymentFragment extends BaseToolbarFragment<FragmentBillPaymentBinding> implements ToolbarProgressListener {

    /**
     * These values are compared with PaymentMethodItem.getPaymentMethodType() and also select the
     * branch in setPaymentMethodIcon.
     */
    private static final int TYPE_CREDIT_CARD = 0;
    private static final int TYPE_BANK_ACCOUNT = 1;

    /**
     * The last item read from the chosen-method LiveData. mCreditCard and mBankAccount below hold
     * the card or account in use, and both can be set at once. processPayment goes by the chosen
     * item's type, not by which field is non-null.
     */
    private PaymentMethodItem mPaymentMethod;
    private CreditCard mCreditCard;
    private BankAccount mBankAccount;

    /**
     * Read once in initData and possibly null. When it is null, initPaymentSection picks nothing.
     */
    private PaymentOptions mPaymentOptions;

    /**
     * Only read from the arguments and passed on to the method screens.
     */
    boolean isFromPayMyBill = false;

    private CheckoutViewModel mCheckoutViewModel;
    private PayMyBillViewModel mPayMyBillViewModel;
    private PayMyBillNewApiViewModel mPayMyBillNewApiViewModel;
    private ViewModelProvider mProvider;

    private String customAmount;
    private String currentBalance;
    private String statementBalance;
    private String previousBalance;
    private String previousMonth;
    private String currentMonth;

    private String payments;
    private String credits;
    private String charges;

    private String paymentType;
    /**
     * The amount string whose form depends on paymentType: the statement balance as passed, "$"
     * plus the current balance, or the formatted custom amount. The fee check, the fee preview,
     * the total and the Google Pay price all read it, and each strips "$" and commas before
     * parsing.
     */
    private String mAmount;
    private String title;

    private ArrayList<String> mAvailableCardTypes;

    /**
     * Holds a single entry, the selected profile id. Its first element is the payer id sent with
     * every payment.
     */
    private ArrayList<Integer> mUsersIds;

    private String individualOrCombine;

    /**
     * Sent with each payment request. For a custom payment initData replaces an empty value with
     * the amount.
     */
    private String balanceType;

    /**
     * The fee from the latest preview, reset to 0.0 on an error and added to the amount to get the
     * shown total.
     */
    private Double mIfFeePrice = 0.0;

    /**
     * For example, 1234.5 formats as "1,234.50" and 0.0 as "0.00".
     */
    private final DecimalFormat mPrecision = new DecimalFormat("#,##0.00");

    /**
     * Set only by checkRadioButton. It decides whether processPayment starts Google Pay or pays
     * with the saved method.
     */
    private boolean mIsGPayChosen;

    private PaymentsClient paymentsClient;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_payment;
    }

    @Override
    protected String getTitle() {
        // No fixed title. initDetailsView sets it from the payment type and onResume shows it
        // again.
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registering this fragment with both activity-scoped view models lets them show and hide
        // toolbar progress through it.
        ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class).getToolbarProgressListener().setValue(this);
        ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class).getToolbarProgressListener().setValue(this);
        mProvider = ViewModelProviders.of(getBaseActivity());
        mPayMyBillViewModel = mProvider.get(PayMyBillViewModel.class);
        mPayMyBillNewApiViewModel= ViewModelProviders.of(getBaseActivity()).get(PayMyBillNewApiViewModel.class);
        mCheckoutViewModel= ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);

        // Clears any amount and title left in the shared view model by an earlier payment before
        // initDetailsView stores the new ones.
        mPayMyBillNewApiViewModel.getPaymentAmount().setValue(null);
        mPayMyBillNewApiViewModel.getTitle().setValue(null);

        mPaymentOptions = mCheckoutViewModel.getPaymentOptions().getValue();

        mUsersIds = new ArrayList<>();

        mUsersIds.add(AppAdapter.prefs().getSelectedProfileId());

        // Every later step relies on these arguments. paymentType in particular drives both the
        // amount below and the switch in initDetailsView.
        if(getArguments() != null){
            isFromPayMyBill = getArguments().getBoolean("FLAG_PAY_MY_BILL",false);
            paymentType = getArguments().getString("PAYMENT_TYPE");
            mAvailableCardTypes = getArguments().getStringArrayList("KEY_AVILABLE_CARD_TYPE");
            balanceType = getArguments().getString("BALANCE_TYPE","");
            individualOrCombine = getArguments().getString("KEY_INDIVIDUALORCOMBINE","");

            Log.v("---BillPaymentFragment", "balanceType::" + balanceType);
            Log.v("---BillPaymentFragment", "individualOrCombine::" + individualOrCombine);
            previousBalance = getArguments().getString("KEY_PREVIOUS_BALANCE",null);
            statementBalance = getArguments().getString("KEY_STATEMENT_BALANCE",null);
            currentBalance = getArguments().getString("KEY_CURRENT_BALANCE",null);
            // The custom amount arrives as a double, 0 when absent, and is stored as the util's
            // formatted text.
            customAmount = BalanceDelailsCalculateUtil.formatDouble(getArguments().getDouble("KEY_CUSTOM_AMOUNT", 0));
            // A custom payment has no balance type: the amount to pay is sent in its place.
            if (balanceType.isEmpty()) {
                balanceType = customAmount;
            }
            currentMonth = getArguments().getString("KEY_CURRENT_MONTH",null);
            previousMonth = getArguments().getString("KEY_PREVIOUS_MONTH",null);

            payments = getArguments().getString("KEY_PAYMENTS",null);
            charges = getArguments().getString("KEY_CHARGES",null);
            credits = getArguments().getString("KEY_CREDITS",null);

            // The statement balance is used exactly as passed, while the current balance gets a
            // "$" prefix. Any other type, including PAY_CUSTOM, uses customAmount. For example,
            // PAY_CURRENT with a current balance of "45.10" gives mAmount "$45.10".
            if(paymentType.equals("PAY_STATEMENT")){
                mAmount = statementBalance;
            } else if(paymentType.equals("PAY_CURRENT")){
                mAmount = "$"+currentBalance;
            } else {
                mAmount = customAmount;
            }
        }

    }

    /**
     * True only when the amount is non-null and not the exact text "$0.00", at least one gateway
     * name is stored, the card or bank gateway name matches its fixed value ignoring case, and the
     * fee is enabled in prefs. The zero check is a text match, so only the "$0.00" form counts as
     * zero.
     */
    private boolean isInfraFeeApplicable() {
        return mAmount != null && !mAmount.equals("$0.00") && (AppAdapter.prefs().getActivePaymentGatwayName() != null||AppAdapter.prefs().getActiveBankPaymentGatwayName() != null) &&
                ("CashFlow".equalsIgnoreCase(AppAdapter.prefs().getActivePaymentGatwayName())||
                        "CashFlowACH".equalsIgnoreCase(AppAdapter.prefs().getActiveBankPaymentGatwayName()))
                && AppAdapter.prefs().isInfrastrutureFreeEnabled();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // This order matters. initDetailsView stores the title and amount in the shared view model
        // first, and initPaymentFragment may then start infraCall, which reads mAmount.
        initDetailsView();
        initPaymentFragment();
        initClickListeners();

        // The note uses the configured fee name. The binding flag switches the fee part of the
        // layout on or off.
        if(isInfraFeeApplicable()){
            mBinding.tvInfraFeeTitle1.setVisibility(View.VISIBLE);
            mBinding.tvInfraFeeTitle1.setText(AppAdapter.resources().getString(R.string.an_infrastructure_fee_may_be_applied_based_on_your_payment_type, AppAdapter.prefs().getInfrastrutureFreeName()));
            mBinding.setIsInfraApplicable(true);
        } else {
            mBinding.tvInfraFeeTitle1.setVisibility(View.GONE);
            mBinding.setIsInfraApplicable(false);
        }
    }

    public void initPaymentFragment() {
        mBinding.imageViewGPayIcon.setImageDrawable(AppAdapter.resources().getDrawable(R.drawable.ic_gpay));
        // The Google Pay row is offered only when prefs enable Google Pay.
        mBinding.setCanPayUsingGPay(AppAdapter.prefs().isGooglePayEnabled());
        updatePaymentMethodItem();
    }

    /**
     * Used only when no method is chosen yet, and picks the primary card or bank account based on
     * the methods prefs allow. When both are allowed, cards win and bank accounts are tried only
     * if there are no cards. If a list is non-empty but has no primary item, nothing is chosen:
     * the update methods return early and no fee preview is requested. When cards are not allowed,
     * a primary bank account is still picked if one exists, and the empty state is set only when
     * bank accounts are allowed.
     */
    private void initPaymentSection() {

        if(mPaymentOptions !=null) {
            if (AppAdapter.prefs().isPayBillWithCreaditCard() && AppAdapter.prefs().isPayBillWithBankAccount()) {
                if (mPaymentOptions.getCreditCards() != null && !mPaymentOptions.getCreditCards().isEmpty()) {
                    for ( CreditCard ccard : mPaymentOptions.getCreditCards()) {
                        if (ccard.isPrimary()) {
                            mCreditCard = ccard;
                            // Writing the pick to the shared chosen-method LiveData makes it
                            // visible to processPayment and to the chooser screens.
                            mCheckoutViewModel.getChosenMethod().setValue(mCreditCard);
                            break;
                        }
                    }
                    updateCreditCard();
                    if(isInfraFeeApplicable() && mCreditCard != null) {
                        infraCall(mCreditCard.getId(),"credit card");
                    }
                } else if (mPaymentOptions.getBankAccounts() != null && !mPaymentOptions.getBankAccounts().isEmpty()) {
                    for (BankAccount baccount : mPaymentOptions.getBankAccounts()) {
                        if (baccount.isPrimary()) {
                            mBankAccount = baccount;
                            mCheckoutViewModel.getChosenMethod().setValue(mBankAccount);
                            break;
                        }
                    }
                    updateBankAccount();
                    if(isInfraFeeApplicable() && mBankAccount != null) {
                        infraCall(mBankAccount.getId(),"bank account");
                    }
                } else {
                    // The empty flag makes the chevron open AddPaymentMethodFragment instead of
                    // the chooser, and checkRadioButton then ignores the saved-method row.
                    mBinding.setIsPaymentEmpty(true);
                    mBinding.buttonPay.setEnabled(false);
                }
            } else if (AppAdapter.prefs().isPayBillWithCreaditCard()) {
                if (mPaymentOptions.getCreditCards() != null && !mPaymentOptions.getCreditCards().isEmpty()) {
                    for (CreditCard ccard : mPaymentOptions.getCreditCards()) {
                        if (ccard.isPrimary()) {
                            mCreditCard = ccard;
                            mCheckoutViewModel.getChosenMethod().setValue(mCreditCard);
                            break;
                        }
                    }
                    updateCreditCard();
                    if(isInfraFeeApplicable() && mCreditCard != null) {
                        infraCall(mCreditCard.getId(),"credit card");
                    }
                }
            } else {
                if (mPaymentOptions.getBankAccounts() != null && !mPaymentOptions.getBankAccounts().isEmpty()) {
                    for (BankAccount baccount : mPaymentOptions.getBankAccounts()) {
                        if (baccount.isPrimary()) {
                            mBankAccount = baccount;
                            mCheckoutViewModel.getChosenMethod().setValue(mBankAccount);
                            break;
                        }
                    }
                    updateBankAccount();
                    if(isInfraFeeApplicable() && mBankAccount != null) {
                        infraCall(mBankAccount.getId(),"bank account");
                    }
                } else if (AppAdapter.prefs().isPayBillWithBankAccount()) {
                    mBinding.setIsPaymentEmpty(true);
                    mBinding.buttonPay.setEnabled(false);
                }
            }
        }
    }

    /**
     * A method already in the shared LiveData, for example one set by the chooser, takes
     * precedence over the primary lookup. For that method, the pay button and method row are
     * enabled and shown only if prefs allow its type. A chosen item with any other type changes
     * nothing.
     */
    private void updatePaymentMethodItem() {
        if(mCheckoutViewModel != null && mCheckoutViewModel.getChosenMethod() != null && mCheckoutViewModel.getChosenMethod().getValue()  != null){
            PaymentMethodItem chosenMethod = mCheckoutViewModel.getChosenMethod().getValue();
            if (chosenMethod != null) {
                mPaymentMethod = chosenMethod;
                int type = mPaymentMethod.getPaymentMethodType();
                switch (type) {
                    case TYPE_CREDIT_CARD:
                        // The cast relies on every item of type 0 being a CreditCard, and likewise
                        // type 1 being a BankAccount below.
                        mCreditCard = (CreditCard) mPaymentMethod;
                        updateCreditCard();
                        if(isInfraFeeApplicable()) {
                            infraCall(mCreditCard.getId(),"credit card");
                        }
                        if (!AppAdapter.prefs().isPayBillWithCreaditCard()) {
                            mBinding.buttonPay.setEnabled(false);
                            mBinding.linearLayoutCardRowContainer.setVisibility(View.GONE);
                        } else {
                            mBinding.buttonPay.setEnabled(true);
                            mBinding.linearLayoutCardRowContainer.setVisibility(View.VISIBLE);
                        }
                        break;

                    case TYPE_BANK_ACCOUNT:
                        mBankAccount = (BankAccount) mPaymentMethod;
                        updateBankAccount();
                        if(isInfraFeeApplicable()) {
                            infraCall(mBankAccount.getId(),"bank account");
                        }
                        if (!AppAdapter.prefs().isPayBillWithBankAccount()) {
                            mBinding.buttonPay.setEnabled(false);
                            mBinding.linearLayoutCardRowContainer.setVisibility(View.GONE);
                        } else {
                            mBinding.buttonPay.setEnabled(true);
                            mBinding.linearLayoutCardRowContainer.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        } else {
            initPaymentSection();
        }
    }


    /**
     * A null card leaves the binding untouched. executePendingBindings applies the new values at
     * once instead of on the next frame.
     */
    private void updateCreditCard() {
        if (mCreditCard != null ) {

            mBinding.setIsCC(true);
            mBinding.setNickName(mCreditCard.getCardNickName());
            mBinding.setLastDigits(mCreditCard.getLastFourDigits());

            setPaymentMethodIcon(TYPE_CREDIT_CARD);

            mBinding.executePendingBindings();
        }
    }

    private void updateBankAccount() {
        if (mBankAccount != null) {

            mBinding.setIsCC(false);
            mBinding.setNickName(mBankAccount.getBankNickName());
            // The last-digits binding receives the checking account number exactly as the account
            // returns it.
            mBinding.setLastDigits(mBankAccount.getCheckingAccountNumber());

            setPaymentMethodIcon(TYPE_BANK_ACCOUNT);

            mBinding.executePendingBindings();
        }
    }

    /**
     * Reads mCreditCard, so callers set it first. A null or unrecognised card type keeps whatever
     * icon was shown before.
     */
    private void setPaymentMethodIcon(int type) {
        switch (type) {
            case TYPE_CREDIT_CARD:
                String creditCardType = mCreditCard.getType();
                if (creditCardType != null) {
                    Drawable drawable = null;

                    if (creditCardType.equals(CreditCardType.MASTER_CARD.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_mastercard);
                    } else if (creditCardType.equals(CreditCardType.VISA.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_visa);
                    } else if (creditCardType.equals(CreditCardType.AMERICAN_EXPRESS.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_amex);
                    } else if (creditCardType.equals(CreditCardType.DISCOVER.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_discover);
                    }

                    if (drawable != null) {
                        mBinding.imageViewPaymentIcon.setImageDrawable(drawable);
                    }
                }
                break;

            case TYPE_BANK_ACCOUNT:
                Drawable drawable = AppAdapter.resources().getDrawable(R.drawable.ic_bank_account);
                mBinding.imageViewPaymentIcon.setImageDrawable(drawable);
                break;
        }
    }

    /**
     * Statement and current amounts go through dollarRemove before they are stored in the shared
     * view model, while the custom amount is stored as is. The stored title is later read by
     * observeProcessPayment for the success screen. Any other paymentType stores no title or
     * amount.
     */
    private void initDetailsView() {
        ResourceUtil.applyViewEnabledPrimaryState ( mBinding.buttonPay ) ;

        // The previous-balance binding receives the statement balance. Each balance row splits its
        // title and value 3 to 1.
        mBinding.setPreviousBalance(statementBalance);
        mBinding.setPreviousMonth(previousMonth);

        mBinding.previousStatementBalance.setWeight(3, 1);

        switch (paymentType) {
            case "PAY_STATEMENT":
                mPayMyBillNewApiViewModel.getTitle().setValue(getResources().getString(R.string.pay_statement_balance));
                mPayMyBillNewApiViewModel.getPaymentAmount().setValue(BalanceDelailsCalculateUtil.dollarRemove(statementBalance));
                initDetailsViewForStatement();
                break;
            case "PAY_CURRENT":
                mPayMyBillNewApiViewModel.getTitle().setValue(getResources().getString(R.string.pay_current_balance));
                mPayMyBillNewApiViewModel.getPaymentAmount().setValue(BalanceDelailsCalculateUtil.dollarRemove(currentBalance));
                initDetailsViewForCurrent();
                break;
            case "PAY_CUSTOM":
                mPayMyBillNewApiViewModel.getTitle().setValue(getResources().getString(R.string.pay_custom_amount));
                mPayMyBillNewApiViewModel.getPaymentAmount().setValue(customAmount);
                initDetailsViewForCustom();
                // This runs after initDetailsViewForCustom has set the details visible, so custom
                // payments end with the details hidden.
                mBinding.setIsDetailsVisible(false);
                break;
        }
    }

    private void initDetailsViewForStatement() {
        getActivity().setTitle(getResources().getString(R.string.pay_statement_balance));
        // Kept in a field so onResume can put the title back on the toolbar.
        title = getResources().getString(R.string.pay_statement_balance);
        mBinding.previousStatementBalance.setBoldStyle();
        mBinding.previousStatementBalance.setRowTitle(getResources().getString(R.string.statement_balance_title_checkout));
        mBinding.previousStatementBalance.setRowValue(statementBalance);
    }

    private void initDetailsViewForCurrent() {

        setupCurrentState();

        getActivity().setTitle(getResources().getString(R.string.pay_current_balance));
        title = getResources().getString(R.string.pay_current_balance);
        mBinding.setIsDetailsVisible(true);
        mBinding.currentBalance.setBoldStyle();
        mBinding.currentBalance.setPadding(0,  getResources().getDimensionPixelSize(R.dimen.gap_small),0,0);
        // The row title is the previous-balance text followed by " ( ", the previous month and "
        // )".
        mBinding.previousStatementBalance.setRowTitle(getResources().getString(R.string.previous_balance).concat(" ( "
                + previousMonth + " )"));
        mBinding.previousStatementBalance.setRowValue(previousBalance);
    }

    private void initDetailsViewForCustom() {

        setupCurrentState();

        getActivity().setTitle(getResources().getString(R.string.pay_custom_amount));
        title = getResources().getString(R.string.pay_custom_amount);
        mBinding.setIsDetailsVisible(true);
        mBinding.payCustomAmount.setBoldStyle();
        mBinding.payCustomAmount.setVisibility(View.VISIBLE);
        mBinding.setCustomAmount("$"+customAmount);
    }

    /**
     * Shared by the current and custom views. Payments, charges and credits get their dollar sign
     * from addDollar, while the current balance gets a literal "$" prefix.
     */
    private void setupCurrentState() {
        mBinding.currentBalance.setWeight(3, 1);
        mBinding.paymentsTextView.setRowValue(BalanceDelailsCalculateUtil.addDollar(payments));
        mBinding.chargesTextView.setRowValue(BalanceDelailsCalculateUtil.addDollar(charges));
        mBinding.creditsTextView.setRowValue(BalanceDelailsCalculateUtil.addDollar(credits));

        mBinding.setCurrentBalance("$"+currentBalance);
        mBinding.setMonth(currentMonth);
    }

    private void initClickListeners() {
        // Both selectable rows share checkRadioButton, which tells them apart by view id.
        mBinding.clickableRowPaymentMethod.setOnClickListener(view -> checkRadioButton(view));

        mBinding.linearGPayRowContainer.setOnClickListener(view -> checkRadioButton(view));

        mBinding.shevronNewPaymentMethod.setOnClickListener(view -> {
            // The chevron opens the chooser when saved methods exist and the add screen otherwise.
            // Both receive the same bundle so they can rebuild this screen with the same balances.
            if(!mBinding.getIsPaymentEmpty()){
                ChoosePaymentMethodFragment fragment = new ChoosePaymentMethodFragment();
                fragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab,fragment,true,true, ChoosePaymentMethodFragment.class.getName());
            }else {
                AddPaymentMethodFragment fragment = new AddPaymentMethodFragment();
                fragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab,fragment,true,true, AddPaymentMethodFragment.class.getName());
            }
        });

        mBinding.buttonPay.setOnClickListener(view -> processPayment());
    }

    /**
     * The saved-method path registers the observer before sending, so the LOADING, SUCCESS and
     * ERROR states reach this screen. Nothing is sent, and no message is shown, unless
     * balanceType, individualOrCombine and the method id are all non-null. The Google Pay path
     * registers its observer later, in processGPayToken, once a token exists.
     */
    private void processPayment() {
        if(mIsGPayChosen){
            processGPayPayment();
        } else {
            if(mCheckoutViewModel != null && mCheckoutViewModel.getChosenMethod() != null && mCheckoutViewModel.getChosenMethod().getValue()  != null) {
                PaymentMethodItem chosenMethod = mCheckoutViewModel.getChosenMethod().getValue();
                int type = chosenMethod.getPaymentMethodType();
                observeProcessPayment();
                switch (type) {
                    case TYPE_CREDIT_CARD:
                        if ( mCreditCard != null && mCreditCard.getId() != null) {
                            if(this.balanceType != null && this.individualOrCombine != null)
                                mPayMyBillNewApiViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(), mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null, this.balanceType, this.individualOrCombine, mCreditCard.getId(), null, ApiPath.PAYMENT_TYPES.CREDIT_CARD.getType(),null);
                        }
                        break;

                    case TYPE_BANK_ACCOUNT:
                        if ( mBankAccount != null && mBankAccount.getId() != null ) {
                            if(this.balanceType != null && this.individualOrCombine != null)
                                mPayMyBillNewApiViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(), mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null, this.balanceType, this.individualOrCombine, mBankAccount.getId(), null, ApiPath.PAYMENT_TYPES.BANK_ACCOUNT.getType(),null);
                        }
                        break;
                }
            }
        }
    }

    private void observeProcessPayment() {
        // Removing the old observer first keeps only one attached across repeated taps, so a
        // single response is not handled twice.
        mPayMyBillNewApiViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
        mPayMyBillNewApiViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), response -> {
            if(response != null){
                switch (response.status) {
                    // The LiveData is reset to null so this error is not replayed when an observer
                    // attaches again, and the null check above then ignores that value. The pay
                    // button is enabled again for a retry.
                    case ERROR:
                        hideToolbarProgress();
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        Toast.makeText(getContext(),response.errorMessage,Toast.LENGTH_SHORT).show();
                        if(response.code != null){
                            int errorCode = response.code;
                        }
                        mBinding.buttonPay.setEnabled(true);
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        // The title is read before it is cleared two lines below, so the success
                        // screen shows this payment's title in its toolbar.
                        openSuccessScreen(mPayMyBillNewApiViewModel.getTitle().getValue());
                        mPayMyBillNewApiViewModel.getPaymentAmount().setValue(null);
                        mPayMyBillNewApiViewModel.getTitle().setValue(null);
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        break;
                    case LOADING:
                        // Disabling the button blocks a second payment until ERROR enables it
                        // again or SUCCESS leaves the screen.
                        mBinding.buttonPay.setEnabled(false);
                        showToolbarProgress();
                        break;
                }
            }

        });
    }

    /**
     * Carries what initData reads, so this screen can be rebuilt after a method is chosen or
     * added, plus the gateway names and the source markers. KEY_CUSTOM_AMOUNT is not included; for
     * a custom payment balanceType already holds the amount.
     */
    private Bundle argumentsForAddCreditCardFragment() {
        Bundle args = new Bundle();
        args.putBoolean("FLAG_PAY_MY_BILL",isFromPayMyBill);
        args.putBoolean("KEY_IS_FROM_CHECKOUT",true);
        args.putString("IS_FROM","BILL");
        args.putIntegerArrayList("KEY_USER_ID",mUsersIds);
        args.putStringArrayList("KEY_AVILABLE_CARD_TYPE",mAvailableCardTypes);
        args.putString("BALANCE_TYPE",this.balanceType);
        args.putString("KEY_INDIVIDUALORCOMBINE",this.individualOrCombine);
        args.putString("KEY_ACTIVE_GATEWAY_TYPE",mPaymentOptions.getActivePaymentGateway());
        args.putString("KEY_ACTIVE_BANK_GATEWAY_TYPE",mPaymentOptions.getActiveBankPaymentGateway());

        args.putString("KEY_PAYMENTS",payments);
        args.putString("KEY_CHARGES",charges);
        args.putString("KEY_CREDITS",credits);

        args.putString("KEY_PREVIOUS_BALANCE",previousBalance);
        args.putString("KEY_CURRENT_BALANCE",currentBalance);
        args.putString("KEY_STATEMENT_BALANCE",statementBalance);

        args.putString("PAYMENT_TYPE",paymentType);

        args.putString("KEY_PREVIOUS_MONTH",previousMonth);
        args.putString("KEY_CURRENT_MONTH",currentMonth);

        return args;
    }

    /**
     * The passed title becomes the success screen's toolbar title, and the other texts are fixed
     * strings.
     */
    private void openSuccessScreen(String title) {

        Bundle args = new Bundle();
        args.putString("KEY_SUCCESS_SCREEN_TITLE",getString(R.string.success_login_info_title));
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE",getString(R.string.success_payment_on_account));
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT",getString(R.string.ok));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE",title);
        args.putBoolean("KEY_IS_FROM_PAYMENT",true);

        SuccessScreenFragment fragment = new SuccessScreenFragment();

        fragment.setArguments(args);

        mActivity.pushFragments(mActivity.mCurrentTab,fragment,true,true, SuccessScreenFragment.class.getName());
    }

    /**
     * The two radio buttons act as one group, so checking one unchecks the other. The saved-method
     * row does nothing when there is no saved method. Choosing Google Pay disables the chevron
     * unless no saved method exists, so the add screen stays reachable.
     */
    private void checkRadioButton(View clickableRow) {
        switch (clickableRow.getId()) {
            case R.id.clickableRowPaymentMethod:
                if (!mBinding.getIsPaymentEmpty()) {
                    mBinding.buttonPay.setEnabled(true);
                    mBinding.radioButtonPaymentMethod.setChecked(true);
                    mBinding.radioButtonGPay.setChecked(false);
                    mBinding.shevronNewPaymentMethod.setEnabled(true);
                    mIsGPayChosen = false;
                }
                break;
            case R.id.linearGPayRowContainer:
                mBinding.buttonPay.setEnabled(true);
                mBinding.radioButtonGPay.setChecked(true);
                mBinding.radioButtonPaymentMethod.setChecked(false);
                mIsGPayChosen = true;
                if(mBinding.getIsPaymentEmpty()) {
                    mBinding.shevronNewPaymentMethod.setEnabled(true);
                }else {
                    mBinding.shevronNewPaymentMethod.setEnabled(false);
                }
                break;
        }
    }

    public void processGPayPayment() {
        mBinding.buttonPay.setEnabled(false);
        // The price is converted to cents and rounded. For example, "$1,234.50" with 100 cents in
        // a unit gives a payPrice of 123450.
        long payPrice = Math.round(Double.parseDouble( mAmount.replaceAll("[$,]","").trim())*PaymentsUtil.CENTS_IN_A_UNIT
                .longValue());
        Optional<JSONObject> paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(payPrice);
        if (!paymentDataRequestJson.isPresent()) {
            return;
        }

        PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.get()
                .toString());
        if (request != null) {

            paymentsClient = PaymentsUtil.createPaymentsClient(getActivity());

            // Shows the Google Pay sheet and delivers its result to onActivityResult under request
            // code 991, which must match the case there.
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), getActivity(), 991);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK continues the payment. A cancel leaves the screen as it is, and an error
        // only logs its status code.
        switch (requestCode) {
            case 991:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        processGPayToken(paymentData);
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        com.google.android.gms.common.api.Status status = AutoResolveHelper.getStatusFromIntent(data);
                        Log.w("loadPaymentData failed", String.format("Error code: %d", status.getStatusCode()));
                        break;
                    default:
                        // Do nothing.
                }
                break;
        }
    }

    /**
     * The token is read from paymentMethodData.tokenizationData.token in the returned JSON and
     * sent with a null method id and the Google Pay type. A missing key raises JSONException,
     * which is rethrown as a RuntimeException.
     */
    private void processGPayToken(PaymentData paymentData) {

        final String paymentInfo = paymentData.toJson();
        if (paymentInfo == null) {
            return;
        }

        try {
            JSONObject paymentMethodData = new JSONObject(paymentInfo).getJSONObject("paymentMethodData");
            final String token = paymentMethodData .getJSONObject("tokenizationData").getString("token"); // This is the token to send to the processor.
            observeProcessPayment();
            if(this.balanceType != null && this.individualOrCombine != null)
                mPayMyBillNewApiViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(),  mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null, this.balanceType, this.individualOrCombine, null, token, ApiPath.PAYMENT_TYPES.GOOGLE_PAY.getType(),null);

        } catch (JSONException e) {
            throw new RuntimeException("The selected garment cannot be parsed from the list of elements");
        }
    }

    private void infraCall(Integer id, String type) {
        // The LiveData is reset and its old observers removed, so only the response to this
        // request is handled. Each final status removes the observer again. The owner here is the
        // fragment, not its view lifecycle.
        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);
        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().observe(this, response -> {
            if(response != null){
                switch (response.status) {
                    case ERROR:
                        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        // An error counts the fee as zero, so the total equals the amount, and the
                        // fee and total rows are hidden.
                        mIfFeePrice = 0.0;
                        updateViewWithIfFee();
                        PaymentInfrastructurePreviewResponse result = new PaymentInfrastructurePreviewResponse();
                        InfrastructurePreview infrastructurePreview = new InfrastructurePreview();
                        infrastructurePreview.setTotalRates(0.0);
                        result.setData(infrastructurePreview);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.GONE);
                        mBinding.linearLayoutTotalContainer.setVisibility(View.GONE);
                        hideProgressDialog();
                        break;
                    case SUCCESS:
                        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(response);
                        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        // On success the fee is the response's totalRates, and the fee and total
                        // rows are shown.
                        mIfFeePrice = mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates();
                        updateViewWithIfFee();
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.VISIBLE);
                        mBinding.linearLayoutTotalContainer.setVisibility(View.VISIBLE);
                        hideProgressDialog();
                        break;
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });

        // Unlike the payment calls, which use prefs().getToken(), this request sends "Bearer "
        // plus the stored access token.
        int userId = AppAdapter.prefs().getProfileId();
        ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(userId);

        // The amount is read with any "$" and commas removed. For example "$1,234.50" is sent as
        // 1234.5. The entity id comes from the local user row for getProfileId(), which is not
        // always the selected profile used for the payment. That row must exist and its entity id
        // must be integer text, or this line throws.
        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreview( "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(),Float.parseFloat(mAmount.replaceAll("[$,]", "")),AppAdapter.prefs().getProfileId(),type,id,"",Integer.parseInt(profileInfo.getEntityId()));
    }

    /**
     * For example, a fee of 2.5 with mAmount "$100.00" shows the fee as "$2.50" and the total as
     * "$102.50".
     */
    private void updateViewWithIfFee() {
        String total = "$"+mPrecision.format(mIfFeePrice);
        mBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mBinding.setInfraFee(total);
        total = "$"+mPrecision.format(mIfFeePrice+Double.parseDouble(mAmount.replaceAll("[$,]", "")));
        mBinding.setTotal(total);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the title set in initDetailsView again each time the screen resumes, since
        // getTitle supplies none.
        getToolbarBinding().textViewTitle.setText(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mActivity != null) {
            // Shows the bottom navigation again as the screen goes away.
            mActivity.changeBottomNavigationVisibility(true);
        }
        // Clearing the shared choice makes the next bill payment screen start from the
        // primary-method lookup in initPaymentSection.
        mCheckoutViewModel.getChosenMethod().setValue(null);
    }

}
