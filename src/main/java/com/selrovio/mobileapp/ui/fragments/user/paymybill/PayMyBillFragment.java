/*
 * Shows the bill screen: the current balance, a collapsible breakdown of the last statement, the
 * statement items and two bottom sheets for choosing how much to pay. The balance and the
 * statement arrive separately through LiveData on the activity-scoped StatementViewModel, and the
 * isBalanceSet LiveData acts as a gate so calculateData runs once both the statement items and a
 * finished balance are in. calculateData fills the breakdown, decides which pay options show and
 * enables the pay button from the balance sign, the stored preferences and the payment methods
 * loaded through CheckoutViewModel. Picking an option builds a Bundle and pushes
 * BillPaymentFragment. initViews uses mStatementViewModel and isBalanceSet, which initData
 * creates, so initData has to run first; refreshPage keeps that order.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymybill;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymybill.AccountBalanceAdapter;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.billing.Statement;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentPayMyBillBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.BalanceDelailsCalculateUtil;
import com.selrovio.mobileapp.utils.CurrencyFormatInputFilter;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.Interfaces.IOnViewDescriptionClickListener;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.StatementViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Implements IOnViewDescriptionClickListener so the statement adapter, which gets this fragment in
 * initRecyclerView, can report clicks on an item's description.
 */
public class PayMyBillFragment extends BaseToolbarFragment<FragmentPayMyBillBinding> implements IOnViewDescriptionClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_my_bill;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Assigned only inside the custom-amount pay button handler, just before checkMaxAmount reads
     * it; initEditText works on its own local of the same name.
     */
    private EditText customAmountEditText;

    String name;

    /**
     * Gives the month name, day and year shown as the header date; English month names whatever
     * the device locale.
     */
    private static final SimpleDateFormat CLIENT_TITLE_DATE_FORMAT = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
    /**
     * Gives month name and year; used for the current and previous month labels that are also
     * forwarded to the payment screen.
     */
    private static final SimpleDateFormat CLIENT_LABEL_DATE_FORMAT = new SimpleDateFormat("MMMM, yyyy", Locale.ENGLISH);
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);

    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetDialog customAmountDialog;
    private BalanceDelailsCalculateUtil calculateUtil;
    private View payMyBillDialogView;
    private View customAmountDialogView;
    private TextView statementBalanceTextView;
    private TextView currentBalanceTextView;
    private TextView currentBalanceLabel;
    private AccountBalanceAdapter mBalanceAdapter;
    StatementViewModel mStatementViewModel;
    /**
     * Set by initDateToday to the month before the current one and passed on as
     * KEY_PREVIOUS_MONTH.
     */
    private String mPreviousMonth;
    private String mCurrentMonth;
    private List<StatementItem> mStatementItems;
    /**
     * True while the balance breakdown is expanded; the chevron click flips it and a balance
     * LOADING resets it to false.
     */
    private boolean isDropped;
    /**
     * Statement type held by the view model when initData ran; it decides which tab starts
     * selected.
     */
    private String mSelectedType;
    /**
     * False while a balance is loading and true once a loaded balance is shown; the observers on
     * it call calculateData and then remove themselves.
     */
    private MutableLiveData<Boolean> isBalanceSet;
    /**
     * Parsed from the custom-amount field on each press of its pay button and forwarded as
     * KEY_CUSTOM_AMOUNT.
     */
    private double mCustomAmount;
    private PaymentOptions mPaymentOptions;

    /**
     * Replaced with the card types from the payment options; setUpArguments casts it to ArrayList,
     * so any list stored here has to be one.
     */
    private List<String> avilableCardType = new ArrayList<>();
    private Bundle savedInstanceState;
    private boolean isFromPayMyBill = false;
    private Statement statement;
    /**
     * True while the second tab is selected; it goes into the payment arguments and into the
     * stored preferences.
     */
    boolean isIndividual = false;

    /**
     * Formats 1234.5 as "1,234.50". The grouping and decimal symbols are fixed to English.
     */
    private final DecimalFormat mPrecision = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));


    @Override
    protected void initViews() {


        super.initViews();

        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        // The flag is not used on this screen; setUpArguments hands it on to BillPaymentFragment.
        Bundle args = getArguments();
        if (args != null) {
            isFromPayMyBill = args.getBoolean("FLAG_PAY_MY_BILL", false);
        }

        // The statement observer is registered with the activity as owner and is removed again in
        // onDestroyView.
        getUserStatementData(getBaseActivity());

        initDateToday();

        // Looks for the user whose id equals the selected profile id; if none matches, nothing but
        // the toolbar is updated for that emission.
        AppAdapter.database().userDao().getAllUsers().observe(this, users -> {
            if (users != null) {
                ProfileInfo profileInfo = null;
                for (ProfileInfo user : users) {
                    if (user.getUserId() == AppAdapter.prefs().getSelectedProfileId()) {
                        profileInfo = user;
                        break;
                    }
                }
                if (profileInfo != null) {
                    // Tabs appear only for a primary or secondary profile when more than one user
                    // is stored; any other profile gets a single view fixed to the individual
                    // statement.
                    if ((profileInfo.isSecondary() || profileInfo.isPrimary()) && users.size() > 1) {
                        name = profileInfo.getFirstName();
                        getActivity().setTitle(getString(R.string.bill_title, name));
                        mBinding.tabLayout.setVisibility(View.VISIBLE);
                        mBinding.tablayoutUnderline.setVisibility(View.VISIBLE);
                        // The listener is added before the tabs, so adding the preselected tab
                        // fires onTabSelected and starts the first balance and statement requests
                        // for that type.
                        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                // the second tab shows the individual statement
                                isIndividual = tab.getPosition() == 1;
                                mStatementViewModel.setType(isIndividual
                                        ? ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType()
                                        : ApiPath.STATEMENT_TYPE.COMBINED.getType());
                                mStatementViewModel.requestUserBalance();
                                mStatementViewModel.requestStatement();
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                        // A type other than individual, null included, selects the combined tab; a
                        // stored individual type selects the second tab.
                        boolean isItemSelected = !ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType().equals(mSelectedType);
                        // The tabs are built only while the layout has none, so later emissions of
                        // the user list do not add them again.
                        if (mBinding.tabLayout.getTabCount() == 0) {
                            TabLayout.Tab combinedTab = mBinding.tabLayout.newTab();
                            combinedTab.setText(R.string.combined);
                            mBinding.tabLayout.addTab(combinedTab, isItemSelected);
                            TabLayout.Tab individualTab = mBinding.tabLayout.newTab();
                            individualTab.setText(R.string.individual);
                            mBinding.tabLayout.addTab(individualTab, !isItemSelected);
                            mBinding.tabLayout.setTabTextColors(ResourceUtil.getColor(R.color.unselected_tab_text_color), ResourceUtil.getColor(R.color.selected_tab_text_color));
                            mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtil.getColor(R.color.colorPrimary));
                        }
                    } else {


                        // The title and heading change only when a first name is present; the
                        // requests below go out either way.
                        if (!TextUtil.isEmpty(profileInfo.getFirstName())) {
                            name = profileInfo.getFirstName();
                            getActivity().setTitle(getString(R.string.bill_title, profileInfo.getFirstName()));
                            mBinding.accountBalanceTitle.setText(getString(R.string.billing_account_balance_title));
                        }
                        mBinding.tablayoutUnderline.setVisibility(View.GONE);
                        mBinding.tabLayout.setVisibility(View.GONE);
                        // With no tabs to choose from, the type is fixed to individual before both
                        // requests.
                        mStatementViewModel.setType(ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType());
                        mStatementViewModel.requestUserBalance();
                        mStatementViewModel.requestStatement();
                    }

                    // Removes itself after the first value it receives, true or false; when that
                    // value is false the observer registered in getUserStatementData is left to
                    // call calculateData once the balance is set.
                    isBalanceSet.observe(getViewLifecycleOwner(), isSet -> {
                        if (isSet && mStatementItems != null) {
                            calculateData();
                        }
                        isBalanceSet.removeObservers(getViewLifecycleOwner());
                    });
                }
            }
            // Runs on every emission of the user list, including a null one.
            showToolBar();
        });

        // initBottomSheet has to come before any calculateData call, which writes into the sheet
        // views it creates.
        initBalanceDetailsView();
        initRecyclerView();
        initBottomSheet();

        ResourceUtil.applyViewEnabledPrimaryState(mBinding.payMyBillButton);
        // The button only opens the sheet; which amount is paid is chosen there.
        mBinding.payMyBillButton.setOnClickListener(view -> bottomSheetDialog.show());

        // Pushes the account activity screen onto the current tab of the hosting activity.
        mBinding.goToActivityButton.setOnClickListener(v -> mActivity.pushFragments(mActivity.mCurrentTab, new AccountActivityFragment(), true, true, AccountActivityFragment.class.getName()));
        mBinding.goToActivityButton.setCompoundDrawables(
                null,
                null,
                ResourceUtil.getResizedCompoundDrawableWithTint(R.drawable.ic_right_arrow, R.color.black, AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_21)),
                null
        );
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // A fresh LiveData on each call, so a refreshPage call leaves behind the observers added
        // to the previous one.
        isBalanceSet = new MutableLiveData<>();
        // Scoped to the activity, so the type, dates and selected item it holds are shared with
        // other fragments of the same activity.
        mStatementViewModel = ViewModelProviders.of(getActivity()).get(StatementViewModel.class);
        mStatementViewModel.setDate(new Date());
        mSelectedType = mStatementViewModel.getType().getValue();

        // Removes this fragment's earlier observer first so a repeated initData does not leave two
        // observers handling the same balance.
        mStatementViewModel.getUserBalance().removeObservers(this);
        mStatementViewModel.getUserBalance().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        // A balance from an earlier load no longer counts until the new one is in.
                        isBalanceSet.setValue(false);
                        mBinding.setIsProgressVisible(true);
                        mBinding.setIsDataFilled(false);
                        mBinding.balanceDetails.setVisibility(View.GONE);
                        // Collapses the breakdown so a new load always starts with the details
                        // hidden and the chevron in its collapsed rotation.
                        mBinding.dropdownChevron.setRotation(90);
                        isDropped = false;
                        break;
                    default:
                        mBinding.setIsProgressVisible(false);
                        break;
                }
                if (resource.data != null) {

                    // Falls back to the individual balance when the view model holds no type yet.
                    String type = ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType();

                    if (mStatementViewModel.getType().getValue() != null) {
                        type = mStatementViewModel.getType().getValue();
                    }

                    // Takes the text after the first dollar sign, drops the commas and reformats
                    // it with two decimals; for example "$1,234.5" gives "1234.5", then 1234.5,
                    // then "$1,234.50". The server string has to contain a dollar sign followed by
                    // a number.
                    String balance = type.equals(ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType()) ? "$" + mPrecision.format(Double.parseDouble(resource.data.getIndividual().split("\\$")[1].replaceAll(",", ""))) : "$" + mPrecision.format(Double.parseDouble(resource.data.getCombined().split("\\$")[1].replaceAll(",", "")));

                    mBinding.textViewBalance.setText(balance);
                    // The binding keeps the formatted text, which isAboveZero, checkMaxAmount and
                    // the payment arguments parse again later.
                    mBinding.setCurrentBalance(mBinding.textViewBalance.getText().toString());
                    // Triggers calculateData through the one-shot observers on isBalanceSet, once the
                    // load is done (while loading it shows the cached balance first).
                    if (resource.status != Status.LOADING) {
                        isBalanceSet.setValue(true);
                    }
                }

            }
        });
    }

    private void getUserStatementData(BaseActivity activity) {


        mStatementViewModel.getUserStatement().removeObservers(activity);
        // A null resource only hides the toolbar progress and leaves the rest of the screen as it
        // was.
        mStatementViewModel.getUserStatement().observe(activity, userStatementResource -> {
            if (userStatementResource == null) {
                hideToolbarProgress();
                return;
            }

            switch (userStatementResource.status) {
                case LOADING:
                    // Clears the list while a new statement loads so rows from the earlier type
                    // are not shown under the new one.
                    mBalanceAdapter.setData(new ArrayList<>(), false);
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    mBinding.goToActivityButton.setEnabled(true);
                    hideToolbarProgress();
                    if (getContext() != null) {
                        if (userStatementResource.data != null) {
                            // The month list from the statement becomes the view model's available
                            // periods.
                            List<Date> srcPeriods = mStatementViewModel.createMonthList(userStatementResource.data.getMonthList());
                            mStatementViewModel.setDates(srcPeriods);
                            // Must be set before the gate observer below is registered, since
                            // calculateData reads these items and the statement.
                            mStatementItems = userStatementResource.data.getRows();
                            statement = userStatementResource.data;
                            if (mBalanceAdapter != null) {
                                mBalanceAdapter.setData(mStatementItems, false);
                            }

                            // Second one-shot path: it covers the statement arriving after the
                            // balance, when the view-lifecycle observer may already have fired and
                            // removed itself, and before it, when it waits for the balance.
                            isBalanceSet.observe(this, isSet -> {
                                // Ignores false values so it waits through a balance that is still
                                // loading, then removes every observer this fragment holds on
                                // isBalanceSet.
                                if (isSet) {
                                    calculateData();
                                    isBalanceSet.removeObservers(PayMyBillFragment.this);
                                }
                            });
                        }
                    }
                    break;
                case ERROR:
                    // On error the breakdown is marked as not filled, which also keeps the pay
                    // button disabled the next time calculateData or isPaymentMethodAvailable
                    // runs.
                    mBinding.setIsDataFilled(false);
                    mBinding.goToActivityButton.setEnabled(true);
                    Timber.e(userStatementResource.errorMessage);
                    hideToolbarProgress();
                    break;
                default:
                    mBinding.goToActivityButton.setEnabled(true);
                    hideToolbarProgress();
                    break;
            }
        });
    }


    private void getPaymentMethods() {
        // Activity-scoped, so the options posted here stay available to the payment screen that
        // follows.
        CheckoutViewModel checkoutViewModel = ViewModelProviders.of(getActivity()).get(CheckoutViewModel.class);
        // Removes the earlier observer first because onResume calls this on every resume.
        checkoutViewModel.getPaymentOptionsData().removeObservers(this);
        checkoutViewModel.getPaymentOptionsData().observe(this, paymentOptionsResource -> {

            // Emissions that arrive while another fragment is visible are skipped.
            if (mActivity.getCurrentVisibleFragment() instanceof PayMyBillFragment) {
                if (paymentOptionsResource != null) {
                    switch (paymentOptionsResource.status) {
                        case ERROR:
                            checkoutViewModel.getPaymentOptionsData().removeObservers(this);
                            // Resetting to null after an error or a success keeps LiveData from
                            // replaying the old result to the next observer registered here.
                            checkoutViewModel.getPaymentOptionsData().setValue(null);
                            break;
                        case SUCCESS:
                            if (paymentOptionsResource.data != null) {
                                if (paymentOptionsResource.data.getData() != null) {
                                    PaymentOptions paymentOptions = paymentOptionsResource.data.getData();
                                    avilableCardType = paymentOptions.getAvailableCardsType();
                                    checkoutViewModel.getPaymentOptions().setValue(paymentOptions);
                                    mPaymentOptions = paymentOptionsResource.data.getData();
                                    // Re-evaluates the pay button and the missing-payment notice
                                    // with the newly loaded options.
                                    isPaymentMethodAvailable();
                                }
                            }
                            checkoutViewModel.getPaymentOptionsData().setValue(null);
                            break;
                    }
                }
            }

        });

        // Starts the request with the stored token; its result reaches the observer above.
        checkoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());

    }

    private void initRecyclerView() {

        // The adapter starts empty and gets its rows from the statement observer.
        mBalanceAdapter = new AccountBalanceAdapter(getActivity(), new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(mBalanceAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void initBottomSheet() {

        // Must run before initBottomSheetTextViews, which reads a label from
        // customAmountDialogView.
        initCustomAmountDialog();
        payMyBillDialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_pay_my_bill, null);
        initBottomSheetClickListeners();
        initBottomSheetTextViews();

        bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(payMyBillDialogView);
    }

    private void initBottomSheetClickListeners() {

        // Each option closes the sheet after starting its action; the custom option opens the
        // second sheet instead of a payment screen.
        payMyBillDialogView.findViewById(R.id.payStatementBalance).setOnClickListener(view -> {
            goToPaymentScreen("PAY_STATEMENT");
            bottomSheetDialog.dismiss();
        });

        payMyBillDialogView.findViewById(R.id.payCurrentBalance).setOnClickListener(view -> {
            goToPaymentScreen("PAY_CURRENT");
            bottomSheetDialog.dismiss();
        });

        payMyBillDialogView.findViewById(R.id.payCustomAmount).setOnClickListener(view -> {
            customAmountDialog.show();
            bottomSheetDialog.dismiss();
        });
    }

    private void initBottomSheetTextViews() {

        statementBalanceTextView = payMyBillDialogView.findViewById(R.id.statementBalance);
        currentBalanceTextView = payMyBillDialogView.findViewById(R.id.currentBalance);
        // Lives in the custom-amount sheet, not the main sheet; calculateData writes the current
        // balance into it.
        currentBalanceLabel = customAmountDialogView.findViewById(R.id.payCustomAmountCurrentBalance);
    }

    private void initCustomAmountDialog() {
        customAmountDialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_custom_amount, null);
        customAmountDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        initEditText();

        customAmountDialogView.findViewById(R.id.payCustomAmountButton).setOnClickListener(view -> {
            // Sets the field that checkMaxAmount later resets when the amount is too large.
            customAmountEditText = customAmountDialogView.findViewById(R.id.customAmount);
            String amount = customAmountEditText.getText().toString();
            // Parsed before the zero check; the watcher hides this button while the field is
            // empty.
            mCustomAmount = Double.parseDouble(amount);

            // A positive amount still has to pass the current-balance limit; zero or less only
            // shows an alert and keeps the dialog open.
            if (isAboveZero(amount)) {
                checkMaxAmount(amount);
            } else {
                DialogHelper.createAlert(getContext(), getResources().getString(R.string.zero_custom_amount)).show();
            }
        });
        customAmountDialog.setContentView(customAmountDialogView);
    }

    private void initEditText() {
        EditText customAmountEditText = customAmountDialogView.findViewById(R.id.customAmount);
        TextView dollarTextView = customAmountDialogView.findViewById(R.id.dollarSymbol);
        TextView payCustomAmountButton = customAmountDialogView.findViewById(R.id.payCustomAmountButton);
        customAmountEditText.setFocusable(true);
        // Every typed character passes through the currency filter before the watcher sees the
        // text.
        customAmountEditText.setFilters(new InputFilter[]{new CurrencyFormatInputFilter()});
        customAmountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the dollar sign and the pay button while the field is empty, so an empty
                // amount cannot be submitted from the button.
                if (s.toString().isEmpty()) {
                    dollarTextView.setVisibility(View.GONE);
                    payCustomAmountButton.setVisibility(View.GONE);
                } else {
                    dollarTextView.setVisibility(View.VISIBLE);
                    payCustomAmountButton.setVisibility(View.VISIBLE);
                }
            }
        });
        customAmountDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing on dismiss makes the next opening start empty, and the watcher then
                // hides the button again.
                customAmountEditText.setText("");
            }
        });
    }

    private void initDateToday() {
        Calendar calendar = Calendar.getInstance();
        String date = CLIENT_TITLE_DATE_FORMAT.format(calendar.getTime());
        mCurrentMonth = CLIENT_LABEL_DATE_FORMAT.format(calendar.getTime());
        // Calendar carries the year over, so on a January date the previous month is December of
        // the year before.
        calendar.add(Calendar.MONTH, -1);
        mPreviousMonth = CLIENT_LABEL_DATE_FORMAT.format(calendar.getTime());
        mBinding.setDate(date);
        mBinding.setMonth(mCurrentMonth);
        mBinding.setPreviousMonth(mPreviousMonth);
    }

    private void initBalanceDetailsView() {

        mBinding.currentBalance.setBoldStyle();
        mBinding.currentBalance.setWeight(3, 1);
        mBinding.previousStatementBalance.setWeight(3, 1);

        // The chevron points one way when expanded and the other when collapsed; these are the
        // same rotations the balance LOADING state resets to.
        mBinding.dropdownChevron.setOnClickListener(view -> {
            if (!isDropped) {
                view.setRotation(270);
                mBinding.balanceDetails.setVisibility(View.VISIBLE);
            } else {
                view.setRotation(90);
                mBinding.balanceDetails.setVisibility(View.GONE);
            }
            isDropped = !isDropped;
        });
    }

    /**
     * Reached only after mStatementItems is assigned: the view-lifecycle path checks for null and
     * the statement path sets it just before registering.
     */
    private void calculateData() {

        if (!mStatementItems.isEmpty()) {

            // With statement rows, the previous balance, payments, charges, credits and statement
            // balance all come from the calculation helper built on the loaded statement.
            calculateUtil = new BalanceDelailsCalculateUtil(statement);
            mBinding.setPreviousBalance(calculateUtil.getPreviousStatementBalance());
            mBinding.paymentsTextView.setRowValue(calculateUtil.getPayments());
            mBinding.chargesTextView.setRowValue(calculateUtil.getCharges());
            mBinding.creditsTextView.setRowValue(calculateUtil.getCredits());
            mBinding.setStatementBalance(calculateUtil.getStatements());
            mBinding.setIsDataFilled(true);

        } else {
            // Without rows, the previous balance is shown as equal to the current balance, the
            // three detail rows show the placeholder and the statement balance keeps whatever
            // value it already had.
            mBinding.setPreviousBalance(mBinding.getCurrentBalance());
            mBinding.paymentsTextView.setRowValue(getResources().getString(R.string.null_balance));
            mBinding.chargesTextView.setRowValue(getResources().getString(R.string.null_balance));
            mBinding.creditsTextView.setRowValue(getResources().getString(R.string.null_balance));
            mBinding.setIsDataFilled(true);
        }


        // For example a current balance of "$0.00" is not above zero, so the balance counts as not
        // positive and the pay button stays disabled.
        if (isAboveZero(mBinding.getCurrentBalance())) {
            mBinding.setIsBalancePositive(true);
        } else {
            mBinding.setIsBalancePositive(false);
        }

        // The statement-balance option is offered only when that balance is above zero and no
        // more than the current balance.
        if (isAboveZero(mBinding.getStatementBalance())) {
            statementBalanceTextView.setText(mBinding.getStatementBalance());
            payMyBillDialogView.findViewById(R.id.statementBalanceRow).setVisibility(View.VISIBLE);
        } else {
            payMyBillDialogView.findViewById(R.id.statementBalanceRow).setVisibility(View.GONE);
        }
        // Runs after the check above and can change the row's visibility again, comparing the
        // previous balance against the new one.
        hideShowStatementBalanceOption();

        // The same current balance goes into the main sheet and into the label of the
        // custom-amount sheet.
        currentBalanceTextView.setText(mBinding.getCurrentBalance());
        currentBalanceLabel.setText(getResources().getString(R.string.pay_custom_amount_current_balance, mBinding.getCurrentBalance()));

        // The button is enabled only when the breakdown is filled, the balance is positive, paying
        // by bank account or card is allowed in the preferences and a payment method is available;
        // every other case disables it and greys the text.
        if (mBinding.getIsDataFilled() && mBinding.getIsBalancePositive()) {
            if (AppAdapter.prefs().isPayBillWithBankAccount() || AppAdapter.prefs().isPayBillWithCreaditCard()) {
                if (isPaymentMethodAvailable()) {
                    mBinding.payMyBillButton.setEnabled(true);
                    mBinding.payMyBillButton.setTextColor(ResourceUtil.getColor(R.color.white));
                } else {
                    mBinding.payMyBillButton.setEnabled(false);
                    mBinding.payMyBillButton.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
                }
            } else {
                mBinding.payMyBillButton.setEnabled(false);
                mBinding.payMyBillButton.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
            }
        } else {
            mBinding.payMyBillButton.setEnabled(false);
            mBinding.payMyBillButton.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
        }
    }


    private void hideShowStatementBalanceOption() {
        try {
            double newBalance = 0;
            double prevBalance = 0;
            // Uses the statement's own balances when both are present and falls back to the values
            // shown in the binding otherwise; both are parsed with the device locale.
            if (statement != null && statement.getPreviousBalance() != null && statement.getNewBalance() != null) {
                Number prevB = NumberFormat.getNumberInstance(Locale.getDefault()).parse(statement.getPreviousBalance());
                Number currentB = NumberFormat.getNumberInstance(Locale.getDefault()).parse(statement.getNewBalance());
                // The parsed Number may be a Long or a Double; going through its string gives a
                // double either way.
                newBalance = Double.parseDouble(currentB + "");
                prevBalance = Double.parseDouble(prevB + "");
            } else {
                Number prevB = NumberFormat.getNumberInstance(Locale.getDefault()).parse(mBinding.getPreviousBalance());
                Number currentB = NumberFormat.getNumberInstance(Locale.getDefault()).parse(mBinding.getCurrentBalance());
                newBalance = Double.parseDouble(currentB + "");
                prevBalance = Double.parseDouble(prevB + "");
            }

            // The two conditions are complementary, so exactly one branch runs: for example
            // previous 50 and new 80 shows the row, while previous 100 and new 80, or previous 0,
            // hides it.
            if(prevBalance <= 0 || prevBalance > newBalance)
            {
                payMyBillDialogView.findViewById(R.id.statementBalanceRow).setVisibility(View.GONE);
            }

            if(prevBalance > 0 && prevBalance <= newBalance)
            {
                payMyBillDialogView.findViewById(R.id.statementBalanceRow).setVisibility(View.VISIBLE);
            }

        } catch (ParseException e) {

        }
    }


    /**
     * The custom amount may be at most the current balance, equal included; for example with a
     * balance of "$120.00" an entry of "150" shows the alert and puts "120.00" back into the
     * field.
     */
    private void checkMaxAmount(String customAmount) {

        String customAmountWoSymbols = BalanceDelailsCalculateUtil.dollarAndCommaRemove(customAmount);
        String currentBalanceWoSymbols = BalanceDelailsCalculateUtil.dollarAndCommaRemove(mBinding.getCurrentBalance());

        if (Double.parseDouble(currentBalanceWoSymbols) >= Double.parseDouble(customAmountWoSymbols)) {
            goToPaymentScreen("PAY_CUSTOM");
            customAmountDialog.dismiss();
        } else {
            DialogHelper.createAlert(getContext(), getResources().getString(R.string.max_custom_amount)).show();
            customAmountEditText.setText(currentBalanceWoSymbols);
        }
    }

    /**
     * Null or empty text counts as not above zero; otherwise the dollar signs and commas are
     * stripped before parsing, so "$1,234.50" gives 1234.5 and true, while "$0.00" gives false.
     */
    private boolean isAboveZero(String amount) {
        return amount != null && !amount.isEmpty() && Double.parseDouble(amount.replace("$", "").replace(",", "")) > 0;
    }

    private void goToPaymentScreen(String type) {
        BillPaymentFragment billPaymentFragment = new BillPaymentFragment();
        billPaymentFragment.setArguments(setUpArguments(type));
        if (mActivity != null) {
            // Hides the bottom navigation before the payment screen is pushed; with no activity
            // attached nothing happens.
            mActivity.changeBottomNavigationVisibility(false);
            mActivity.pushFragments(mActivity.mCurrentTab, billPaymentFragment, true, true, BillPaymentFragment.class.getName());
        }
    }


    private Bundle setUpArguments(String type) {

        Bundle args = new Bundle();
        args.putBoolean("FLAG_PAY_MY_BILL", isFromPayMyBill);
        args.putString("PAYMENT_TYPE", type);
        args.putStringArrayList("KEY_AVILABLE_CARD_TYPE", (ArrayList<String>) avilableCardType);
        args.putString("KEY_STATEMENT_BALANCE", mBinding.getPreviousBalance());
        args.putString("KEY_PREVIOUS_BALANCE", mBinding.getPreviousBalance());
        args.putString("KEY_STATEMENT_BALANCE", mBinding.getStatementBalance());
        args.putDouble("KEY_CUSTOM_AMOUNT", mCustomAmount);
        args.putString("KEY_PREVIOUS_MONTH", mPreviousMonth);
        args.putString("KEY_CURRENT_MONTH", mCurrentMonth);
        // Also stores the combined or individual choice in preferences as a side effect of
        // building the arguments.
        AppAdapter.prefs().setISIndividual(isIndividual);

        // Only the statement and current options get a balance type; the custom option relies on
        // KEY_CUSTOM_AMOUNT.
        if (type.equals("PAY_STATEMENT")) {
            args.putString("BALANCE_TYPE", "statement");

        } else if (type.equals("PAY_CURRENT")) {
            args.putString("BALANCE_TYPE", "current");

        }

        if (isIndividual) {
            args.putString("KEY_INDIVIDUALORCOMBINE", "individual");
        } else {
            args.putString("KEY_INDIVIDUALORCOMBINE", "combine");
        }

        // With a loaded statement its own figures are sent; without one the current balance is
        // sent along with " - " for each detail.
        if (statement != null) {
            args.putString("KEY_CURRENT_BALANCE", statement.getNewBalance());
            args.putString("KEY_PAYMENTS", statement.getPayments());
            args.putString("KEY_CHARGES", statement.getCharges());
            args.putString("KEY_CREDITS", statement.getCredits());
        } else {
            args.putString("KEY_CURRENT_BALANCE", mBinding.getCurrentBalance());
            args.putString("KEY_PAYMENTS", " - ");
            args.putString("KEY_CHARGES", " - ");
            args.putString("KEY_CREDITS", " - ");
        }

        return args;
    }

    @Override
    public void onViewDescriptionClicked(StatementItem item) {
        // The item is handed over through the activity-scoped view model rather than through
        // fragment arguments.
        mStatementViewModel.setSelectedStatementItem(item);
        mActivity.pushFragments(mActivity.mCurrentTab, new ActivityDetailFragment(), true, true, ActivityDetailFragment.class.getName());
    }

    @Override
    public void onDestroyView() {
        // The statement observer is owned by the activity, so it is removed here explicitly or it
        // would outlive this view and keep writing to its binding.
        mStatementViewModel.getUserStatement().removeObservers(getBaseActivity());
        mStatementViewModel.resetValues();
        hideToolbarProgress();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Setting the type back to combined makes the next instance read it in initData and start
        // on the combined tab.
        mStatementViewModel.getType().setValue(ApiPath.STATEMENT_TYPE.COMBINED.getType());
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getString(R.string.bill_title, name));

        // Payment methods are fetched again on every resume, so methods added on another screen
        // are picked up on return.
        getPaymentMethods();
    }

    /**
     * Rebuilds the whole screen: new gate LiveData and observers, new views and dialogs, then
     * fresh balance and statement requests for the current type.
     */
    public void refreshPage() {

        initData(savedInstanceState);
        initViews();
        mStatementViewModel.requestUserBalance();
        mStatementViewModel.requestStatement();

    }

    private boolean isPaymentMethodAvailable() {

        boolean isAvailable;
        // A method counts as available when the preferences allow adding a card or a bank account,
        // or when the loaded options hold at least one bank account or card.
        if (AppAdapter.prefs().getCanAddCC() || AppAdapter.prefs().getCanAddACH()
                || (mPaymentOptions != null && mPaymentOptions.getBankAccounts() != null && mPaymentOptions.getBankAccounts().size() != 0)
                || (mPaymentOptions != null && mPaymentOptions.getCreditCards() != null && mPaymentOptions.getCreditCards().size() != 0)) {
            isAvailable = true;
        } else {
            isAvailable = false;
        }

        // Also updates the screen: with no method the missing-payment notice shows and the button
        // is disabled; otherwise the notice hides and the button is enabled only when the data is
        // filled and the balance is positive.
        if (!isAvailable) {
            mBinding.ctnMissingPaymentType.setVisibility(View.VISIBLE);
            mBinding.payMyBillButton.setEnabled(false);
            mBinding.payMyBillButton.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
        } else {
            mBinding.ctnMissingPaymentType.setVisibility(View.GONE);
            boolean canPay = mBinding.getIsDataFilled() && mBinding.getIsBalancePositive();
            mBinding.payMyBillButton.setEnabled(canPay);
            mBinding.payMyBillButton.setTextColor(ResourceUtil.getColor(canPay ? R.color.white : R.color.empty_Text));
        }
        return isAvailable;
    }
}
