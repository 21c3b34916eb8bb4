/*
 * Drives the checkout step where the user picks how to pay (saved card, Google Pay, house charge
 * or no payment) and then submits a program registration, a class registration, a bill payment or
 * a package purchase. initData reads the arguments built by newInstance, and initViews wires the
 * method rows and observes payment options from the activity-scoped CheckoutViewModel. Each row
 * tap sets two flags that decide which branch processPayment or createCheckoutData takes. Package
 * purchases fill a BuyPackage request, optionally with installments 30 days apart, and send it
 * through BuyPackageChargeIDViewModel. Google Pay runs in two steps: the sheet result comes back
 * through onActivityResult, and processGPayToken finishes the same submission with the returned
 * token.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.packages.BuyPackage;
import com.selrovio.mobileapp.data.packages.PaymentPlan;
import com.selrovio.mobileapp.data.packages.PaymentPlanPayment;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.CreditCardType;
import com.selrovio.mobileapp.databinding.FragmentCheckoutPaymentBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddCreditCardFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.PaymentsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.BuyPackageChargeIDViewModel;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Extends BaseToolbarFragment with the generated binding, so mBinding, mActivity, getBaseActivity
 * and the progress dialog helpers used below are inherited from the base class.
 */
public class CheckoutPaymentFragment extends BaseToolbarFragment<FragmentCheckoutPaymentBinding> {

    /**
     * Static, so it is shared by every instance: each newInstance call overwrites it, and
     * initViews reads whatever the latest call set rather than a per-fragment argument.
     */
    private static boolean isInfraTextVisible = false;

    /**
     * Both listeners are taken from the CheckoutViewModel in initData; the toolbar one shows and
     * hides progress around every request, and the pager one is called to leave checkout after a
     * registration completes.
     */
    private ToolbarProgressListener mToolbarProgressListener;
    private ViewPagerGoBackListener mViewPagerGoBackListener;
    private CheckoutViewModel mCheckoutViewModel;
    /**
     * Last payment options delivered by getPaymentOptionsData; its card list is what
     * updateCreditCard searches for the primary card.
     */
    private PaymentOptions mPaymentOptions;
    private String mActivePaymentGateway;
    private List<CreditCard> mCreditCardsList;
    /**
     * The card a payment will use: the one already chosen in the ViewModel, else the primary card,
     * else the first card; null when the user has no cards.
     */
    private CreditCard mCreditCard;

    /**
     * Method flags set by the row handlers and selectChargeMyAccount. Every setter keeps them from
     * both being true; both false means the card row or the no-payment row is selected.
     */
    private boolean mIsHouseChargeChoosed;
    private boolean mIsGPayChosen;

    /**
     * Flow key compared as a string: "PROGRAM", "CLASSES", "BILL" or "KEY_IS_FROM_PACKAGE"; it
     * picks the analytics event, the submission branch and the package-specific layout.
     */
    private String isFrom;
    private int mEventId;
    private ArrayList<Integer> mUsersIds;
    private String mClassDate;

    /**
     * Display amount for non-package Google Pay; it may contain a dollar sign and thousands
     * separators, which processGPayPayment strips before parsing.
     */
    private String mAmount;

    /**
     * Package values copied from the extra bundle passed to newInstance; missing keys fall back to
     * an empty string, zero or false in initData.
     */
    private String mExpirationDate;
    private String mPackageType;
    /**
     * Number of installments; when it is zero buyPackageCheckoutCall never computes a monthly
     * amount and that amount defaults to 0.00.
     */
    private int mPaymentPlanCount;
    private String mBuyPackageJsonString;
    /**
     * Package prices from the arguments: the pre-tax one feeds the installment amounts in the
     * request, the taxed one the amount charged through Google Pay.
     */
    private Double mPackagePriceWithoutTax, mPackagePriceWithTax;
    /**
     * In the package flow, 0 forces house charge on, 1 turns it off and 2 follows the server
     * options; a value of 0 also makes the plain pay button skip payment entirely.
     */
    private int mPaymentTypeID;
    /**
     * Mirrors the CheckoutViewModel full-plan flag through an observer; true means a single
     * payment even when installments are allowed.
     */
    private boolean mSelectedFullPaymentPlan;
    /**
     * The package purchase request: rebuilt from JSON in initData, filled in by createCheckoutData
     * and createPaymentPlan, and written back to the ViewModel in onDestroy.
     */
    private BuyPackage mBuyPackageRequestObject;
    /**
     * Kept so refreshPage can rerun initData with the same state.
     */
    private Bundle savedInstanceState;
    /**
     * Static shared Gson used to move the BuyPackage request in and out of bundles and the
     * ViewModel as JSON strings.
     */
    private static Gson mGson = new Gson();
    private boolean mIsPaymentPlanAllowed;
    /**
     * Card types from the payment options, forwarded to the card screens; it stays an empty list
     * until options with at least one card arrive.
     */
    private List<String> avilableCardType = new ArrayList<>();
    /**
     * Fixed yyyy-MM-dd pattern in an English locale, used both to format today's date and to parse
     * the expiration and installment dates, so all of them compare and round-trip in one format.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    // Used to round amounts that are parsed back with Double.valueOf, so no grouping and a fixed decimal point
    private final DecimalFormat mPrecision = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Pre-tax amount per installment, rounded to two decimals; createPaymentPlan overwrites it
     * with the remainder for the last installment.
     */
    private Double mMonthlyPaymentAmtToSendAPI;
    private List<Integer> mChargeIds;
    private String mEventName;
    private String mEventPrice;
    private String mTaxPrice;

    /**
     * Builds the argument bundle. The extra bundle is copied first, so the explicit keys written
     * after it win on any duplicate key. The BuyPackage is stored as Gson JSON only when it is
     * non-null, and initData turns it back into an object.
     */
    public static CheckoutPaymentFragment newInstance(String isFrom, int eventId, ArrayList<Integer> usersIds, String classDate,
                                                      int paymentTypeID, String amount, BuyPackage buyPackage, Bundle bundle,
                                                      boolean isInfraTextVisible, String eventName, String eventPrice, String tax) {
        CheckoutPaymentFragment.isInfraTextVisible = isInfraTextVisible;
        Bundle args = new Bundle();
        if (bundle != null) {
            args.putAll(bundle);
        }
        args.putString("IS_FROM", isFrom);
        args.putInt("KEY_EVENT_ID", eventId);
        args.putIntegerArrayList("KEY_USER_ID", usersIds);
        args.putString("KEY_CLASS_DATE", classDate);
        args.putInt("KEY_PACKAGE_PAYMENT_STATUS_ID", paymentTypeID);
        args.putString("KEY_GPAY_AMOUNT", amount);
        if (buyPackage != null) {
            args.putString("buyPackageRequestString", mGson.toJson(buyPackage));
        }
        args.putString("eventName", eventName);
        args.putString("eventPrice", eventPrice);
        args.putString("tax", tax);

        CheckoutPaymentFragment fragment = new CheckoutPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout_payment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Scoped to the activity, so the listeners, chosen card, package price and payment options
        // are shared with the other checkout screens rather than owned by this fragment.
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mToolbarProgressListener = mCheckoutViewModel.getToolbarProgressListener().getValue();
        mViewPagerGoBackListener = mCheckoutViewModel.getPaymentFinishListener().getValue();
        if (getArguments() != null) {
            isFrom = getArguments().getString("IS_FROM");
            mEventId = getArguments().getInt("KEY_EVENT_ID");
            mUsersIds = getArguments().getIntegerArrayList("KEY_USER_ID");
            mClassDate = getArguments().getString("KEY_CLASS_DATE");
            mPaymentTypeID = getArguments().getInt("KEY_PACKAGE_PAYMENT_STATUS_ID");
            // requireNonNull makes a missing amount fail here with an exception; trim removes
            // surrounding spaces before the amount is later parsed for Google Pay.
            mAmount = Objects.requireNonNull(requireArguments().getString("KEY_GPAY_AMOUNT")).trim();
            mExpirationDate = getArguments().getString("KEY_PACKAGE_END_DATE", "");
            mPackageType = getArguments().getString("KEY_PACKAGE_TYPE", "");
            mPaymentPlanCount = getArguments().getInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", 0);
            mBuyPackageJsonString = getArguments().getString("buyPackageRequestString", "");
            // getDouble returns 0.0 for a missing key, so non-package flows get zero prices
            // instead of null.
            mPackagePriceWithoutTax = getArguments().getDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX");
            mPackagePriceWithTax = getArguments().getDouble("KEY_PACKAGE_PRICE_WITH_TAX");
            mIsPaymentPlanAllowed = getArguments().getBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", false);
            // Gson returns null for the empty default string, so outside the package flow this
            // request object can be null.
            mBuyPackageRequestObject = mGson.fromJson(mBuyPackageJsonString, BuyPackage.class);
            mEventName = getArguments().getString("eventName");
            mEventPrice = getArguments().getString("eventPrice");
            mTaxPrice = getArguments().getString("tax");
        }
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.checkout_title);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initClickListeners();
        // The package flow swaps the plain pay button for a wider layout that shows the price and
        // the auto-renew text; every other flow uses the plain button and hides auto-renew.
        if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
            mBinding.buttonCheckoutPay.setVisibility(View.GONE);
            mBinding.buttonPackageCheckoutPayLayout.setVisibility(View.VISIBLE);
            mBinding.paymentPackageAmount.setText(mCheckoutViewModel.getPackagePriceOnPayButton().getValue());
            mBinding.buttonPackageCheckoutPayLayout.setMinimumWidth(ViewsUtil.convertDpToPx(getBaseActivity(),
                    300));
            mBinding.setShouldHideDivider(true);
            mBinding.setShouldShowAutoRenew(true);
            mBinding.setAutoRenew(Constants.autoRenewText);

        } else {
            ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonCheckoutPay);
            mBinding.buttonCheckoutPay.setVisibility(View.VISIBLE);
            mBinding.buttonPackageCheckoutPayLayout.setVisibility(View.GONE);
            mBinding.setIsPaymentNotRequired(false);
            mBinding.setShouldHideDivider(false);
            mBinding.setShouldShowAutoRenew(false);
        }
        // Google Pay row visibility follows the stored preference, and setPayButtonEnable reads
        // the same binding flag back.
        mBinding.imageViewGPayIcon.setImageDrawable(AppAdapter.resources().getDrawable(R.drawable.ic_gpay));
        mBinding.setCanPayUsingGPay(AppAdapter.prefs().isGooglePayEnabled());
        // The options callback is what fills the card, house-charge and no-payment flags that the
        // rest of the screen relies on.
        getPaymentOption();
        // Keeps the package button price in step with later changes to the shared price, on top of
        // the value copied once above.
        mCheckoutViewModel.getPackagePriceOnPayButton().observe(this, price -> {
            mBinding.paymentPackageAmount.setText(price);
        });

        // The full-plan flag is only cached here; processGPayPayment and createPaymentPlan read it
        // when a payment starts.
        mCheckoutViewModel.getmSelectedFullPaymentPlan().observe(this, isSelectedFullPlan -> {
            mSelectedFullPaymentPlan = isSelectedFullPlan;
        });

        // Uses the static flag from the latest newInstance call; the fee name from preferences is
        // inserted into the string resource.
        if (isInfraTextVisible) {
            mBinding.tvInfraFeeTitle.setVisibility(View.VISIBLE);
            mBinding.tvInfraFeeTitle.setText(AppAdapter.resources().getString(R.string.an_infrastructure_fee_may_be_applied_based_on_your_payment_type, AppAdapter.prefs().getInfrastrutureFreeName()));
        } else {
            mBinding.tvInfraFeeTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Sets only the package button's state from binding flags. Example: card row checked with no
     * saved card gives disabled; no card, Google Pay off, no house charge and payment required
     * also gives disabled; any other combination enables it. Called after options load or fail and
     * after every row tap.
     */
    private void setPayButtonEnable() {
        if (mBinding.radioButtonPaymentMethod.isChecked() && !mBinding.getHasCreditCard()) {
            mBinding.buttonPackageCheckoutPayLayout.setClickable(false);
            mBinding.buttonPackageCheckoutPayLayout.setEnabled(false);
        } else if (!mBinding.getHasCreditCard() && !mBinding.getCanPayUsingGPay() && !mBinding.getIsHouseCharge() && !mBinding.getIsPaymentNotRequired()) {
            mBinding.buttonPackageCheckoutPayLayout.setClickable(false);
            mBinding.buttonPackageCheckoutPayLayout.setEnabled(false);
        } else {
            mBinding.buttonPackageCheckoutPayLayout.setClickable(true);
            mBinding.buttonPackageCheckoutPayLayout.setEnabled(true);
        }
    }

    /**
     * Removes earlier observers first, so a second call, as from refreshPage, does not leave two
     * callbacks handling the same options. LOADING shows toolbar progress; ERROR reveals the
     * options list with whatever flags the binding already holds and shows the error in a toast.
     */
    private void getPaymentOption() {
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mToolbarProgressListener.hideToolbarProgress();
                        // resource.data wraps a response whose getData holds the options; a null
                        // payload skips all flag updates but the container is still shown below.
                        mPaymentOptions = resource.data.getData();
                        if (mPaymentOptions != null) {
                            // With saved cards, the card types and list are stored and one card is
                            // picked. Without cards, a user who may not add one and has house
                            // charge enabled gets house charge selected at once, so the screen
                            // still has a usable method.
                            if (mPaymentOptions.getCreditCards() != null && !mPaymentOptions.getCreditCards().isEmpty()) {
                                avilableCardType = mPaymentOptions.getAvailableCardsType();
                                mCreditCardsList = mPaymentOptions.getCreditCards();
                                updateCreditCard();
                            } else {
                                mBinding.setHasCreditCard(false);
                                if (!AppAdapter.prefs().getCanAddCC()) {
                                    mBinding.setCanAddCreditCard(false);
                                    if (mPaymentOptions.isHouseCharge()) {
                                        selectChargeMyAccount();
                                    }
                                } else {
                                    mBinding.setCanAddCreditCard(true);
                                }
                            }
                            if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                                // Example: type 0 turns house charge on even if the server options
                                // report it off, type 1 hides it even if allowed, and type 2 uses
                                // the server value; any other id leaves the flag unchanged.
                                switch (mPaymentTypeID) {
                                    case 0:
                                        mBinding.setIsPaymentNotRequired(false);
                                        mBinding.setIsHouseCharge(true);
                                        mBinding.buttonCheckoutPay.setEnabled(true);
                                        break;
                                    case 1:
                                        mBinding.setIsPaymentNotRequired(false);
                                        mBinding.setIsHouseCharge(false);
                                        break;
                                    case 2:
                                        mBinding.setIsPaymentNotRequired(false);
                                        mBinding.setIsHouseCharge(mPaymentOptions.isHouseCharge());
                                        break;
                                }
                            } else {
                                mBinding.setIsHouseCharge(mPaymentOptions.isHouseCharge());
                            }
                            // The gateway name is forwarded to the card screens; marking the
                            // payment method as updated notifies other observers of the shared
                            // ViewModel.
                            mActivePaymentGateway = mPaymentOptions.getActivePaymentGateway();
                            mCheckoutViewModel.getPaymentMethodUpdated().setValue(true);
                        }
                        // Update margins according to payment types...
                        if (!isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                            if (!mBinding.getIsHouseCharge() && !AppAdapter.prefs().isGooglePayEnabled()) {
                                if (!mBinding.getHasCreditCard() && !mBinding.getIsHouseCharge() && !AppAdapter.prefs().isGooglePayEnabled()) {
                                    ViewsUtil.setMargins(mBinding.linearLayoutCardRowContainer,
                                            ViewsUtil.convertDpToPx(getBaseActivity(), 9),
                                            0,
                                            ViewsUtil.convertDpToPx(getBaseActivity(), 12),
                                            0);
                                    ViewsUtil.setMargins(mBinding.tvInfraFeeTitle,
                                            ViewsUtil.convertDpToPx(getBaseActivity(), 19),
                                            0,
                                            ViewsUtil.convertDpToPx(getBaseActivity(), 28),
                                            0);
                                } else {
                                    ViewsUtil.setMargins(mBinding.linearLayoutCardRowContainer,
                                            ViewsUtil.convertDpToPx(getBaseActivity(), 18),
                                            0,
                                            ViewsUtil.convertDpToPx(getBaseActivity(), 12),
                                            0);
                                    ViewsUtil.setMargins(mBinding.tvInfraFeeTitle,
                                            ViewsUtil.convertDpToPx(getBaseActivity(), 20),
                                            0,
                                            ViewsUtil.convertDpToPx(getBaseActivity(), 28),
                                            0);
                                }
                            } else {
                                ViewsUtil.setMargins(mBinding.linearLayoutCardRowContainer, 0, 0, 0, 0);
                                ViewsUtil.setMargins(mBinding.tvInfraFeeTitle, 0, 0, 0, 0);
                            }
                        }

                        // Shows the options only once their flags are set, then forces the pending
                        // binding updates to apply now before the button state is recomputed.
                        mBinding.paymentOptionsContainer.setVisibility(View.VISIBLE);
                        setPayButtonEnable();
                        mBinding.executePendingBindings();
                        break;
                    case LOADING:
                        mToolbarProgressListener.showToolbarProgress();
                        break;
                    case ERROR:
                        mToolbarProgressListener.hideToolbarProgress();
                        mBinding.paymentOptionsContainer.setVisibility(View.VISIBLE);
                        mBinding.executePendingBindings();
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        setPayButtonEnable();
                        break;
                }
            }
        });
    }

    /**
     * Prefers a card already chosen in the shared ViewModel. Otherwise the primary card is chosen
     * and published to the ViewModel; if none is primary, the first card is used but not
     * published. With a card, the row, icon and plain pay button are updated.
     */
    private void updateCreditCard() {
        if (mCheckoutViewModel == null || mCheckoutViewModel.getChosenCreditCard() == null || mCheckoutViewModel.getChosenCreditCard().getValue() == null) {
            for (CreditCard card : mPaymentOptions.getCreditCards()) {
                if (card.isPrimary()) {
                    mCreditCard = card;
                    mCheckoutViewModel.getChosenCreditCard().setValue(mCreditCard);
                    break;
                }
            }

            if (mCreditCard == null && !mCreditCardsList.isEmpty())
                mCreditCard = mCreditCardsList.get(0);
        } else {
            mCreditCard = mCheckoutViewModel.getChosenCreditCard().getValue();
        }

        if (mCreditCard != null) {
            mBinding.setCreditCard(mCreditCard);
            mBinding.setHasCreditCard(true);

            setCreditCardIcon(mCreditCard);

            mBinding.buttonCheckoutPay.setEnabled(true);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Matches the card's type string against the CreditCardType names; a null or unrecognised type
     * leaves whatever icon the view already shows.
     */
    private void setCreditCardIcon(CreditCard creditCard) {
        String creditCardType = creditCard.getType();

        if (creditCardType != null) {
            Drawable creditCardIcon = null;
            if (creditCardType.equals(CreditCardType.MASTER_CARD.toString())) {
                creditCardIcon = AppAdapter.resources().getDrawable(R.drawable.icon_mastercard);
            } else if (creditCardType.equals(CreditCardType.VISA.toString())) {
                creditCardIcon = AppAdapter.resources().getDrawable(R.drawable.icon_visa);
            } else if (creditCardType.equals(CreditCardType.AMERICAN_EXPRESS.toString())) {
                creditCardIcon = AppAdapter.resources().getDrawable(R.drawable.icon_amex);
            } else if (creditCardType.equals(CreditCardType.DISCOVER.toString())) {
                creditCardIcon = AppAdapter.resources().getDrawable(R.drawable.icon_discover);
            }

            if (creditCardIcon != null) {
                mBinding.imageViewCardIcon.setImageDrawable(creditCardIcon);
            }
        }
    }

    /**
     * Handles taps on the four method rows by view id: sets the two method flags, checks the
     * matching radio button and unchecks the others, then recomputes the package button state. The
     * card row enables the plain pay button only when a card is selected.
     */
    private void checkRadioButton(View view) {
        switch (view.getId()) {
            case R.id.clickableRowPaymentMethod:
                mIsHouseChargeChoosed = false;
                mIsGPayChosen = false;
                if (mCreditCard == null) {
                    mBinding.buttonCheckoutPay.setEnabled(false);
                } else {
                    mBinding.buttonCheckoutPay.setEnabled(true);
                }

                // In the package flow, the card and Google Pay rows restore the pay label and
                // amount that selectChargeMyAccount hides.
                if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                    mBinding.paymentPackageAmount.setVisibility(View.VISIBLE);
                    mBinding.buttonPackageCheckoutPayText.setText(R.string.checkout_pay_title);
                    mBinding.paymentPackageAmount.setText(mCheckoutViewModel.getPackagePriceOnPayButton().getValue());
                }
                mBinding.radioButtonPaymentMethod.setChecked(true);
                mBinding.radioButtonChargeHouse.setChecked(false);
                mBinding.radioButtonGPay.setChecked(false);
                mBinding.shevronNewPaymentMethod.setEnabled(true);
                // Publishes true to the shared ViewModel for the card row; selectChargeMyAccount
                // publishes false.
                mCheckoutViewModel.getSelectedPaymentMethod().setValue(true);
                break;
            case R.id.linearLayoutHouseCharge:
                selectChargeMyAccount();
                break;
            case R.id.linearGPayRowContainer:
                mIsGPayChosen = true;
                mIsHouseChargeChoosed = false;
                if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                    mBinding.paymentPackageAmount.setVisibility(View.VISIBLE);
                    mBinding.buttonPackageCheckoutPayText.setText(R.string.checkout_pay_title);
                    mBinding.paymentPackageAmount.setText(mCheckoutViewModel.getPackagePriceOnPayButton().getValue());
                }
                mBinding.buttonCheckoutPay.setEnabled(true);
                mBinding.radioButtonGPay.setChecked(true);
                mBinding.radioButtonChargeHouse.setChecked(false);
                mBinding.radioButtonPaymentMethod.setChecked(false);
                // The chevron that opens the card screens is disabled while Google Pay is
                // selected, as it is for house charge.
                mBinding.shevronNewPaymentMethod.setEnabled(false);

                break;
            case R.id.linearLayoutNoPaymentRequired:
                mIsHouseChargeChoosed = false;
                mIsGPayChosen = false;
                mBinding.buttonCheckoutPay.setEnabled(true);
                mBinding.radioButtonNoPayment.setChecked(true);
                break;
        }

        setPayButtonEnable();
    }

    /**
     * All four method rows share checkRadioButton, which tells them apart by view id.
     */
    private void initClickListeners() {
        mBinding.clickableRowPaymentMethod.setOnClickListener(view -> checkRadioButton(view));

        mBinding.linearLayoutHouseCharge.setOnClickListener(view -> checkRadioButton(view));

        mBinding.linearLayoutNoPaymentRequired.setOnClickListener(view -> checkRadioButton(view));

        mBinding.linearGPayRowContainer.setOnClickListener(view -> checkRadioButton(view));

        // With saved cards the chevron opens the card chooser, otherwise the add-card screen; both
        // receive the same argument bundle.
        mBinding.shevronNewPaymentMethod.setOnClickListener(view -> {
            if (mCreditCardsList != null && !mCreditCardsList.isEmpty()) {
                ChooseCreditCardFragment fragment = new ChooseCreditCardFragment();
                fragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, ChooseCreditCardFragment.class.getName());
            } else {
                AddCreditCardFragment fragment = new AddCreditCardFragment();
                fragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, AddCreditCardFragment.class.getName());
            }
        });

        // Plain pay button used outside the package flow. Analytics is logged only for programs
        // and classes, and a payment type id of 0 goes straight to the success screen without
        // calling processPayment.
        mBinding.buttonCheckoutPay.setOnClickListener(v -> {
            // Trigger Payment...
            // For Analytics
            if (isFrom.equals("PROGRAM")) {
                AnalyticsUtil.logSimpleEvent(getActivity(),
                        R.string.analytics_event_pay_credit_card_click_on_program_checkout);
            } else if (isFrom.equals("CLASSES")) {
                AnalyticsUtil.logSimpleEvent(getActivity(),
                        R.string.analytics_event_pay_credit_card_click_on_class_checkout);
            }
            if (mPaymentTypeID == 0) {
                openSuccessScreen(getString(R.string.package_buy_title_dynamic, AppAdapter.prefs().getPackagesDisplayName()), true);
            } else {
                processPayment();
            }
        });

        // The package button runs buyPackageCheckoutCall, which builds the request and charges
        // through the selected method.
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonPackageCheckoutPayLayout);
        mBinding.buttonPackageCheckoutPayLayout.setOnClickListener(view -> {
            buyPackageCheckoutCall();
        });
    }

    /**
     * Carries the flow, event, users, date, card types, gateway and package plan values under the
     * same keys this fragment reads, plus KEY_IS_FROM_CHECKOUT, and re-serialises the current
     * request so the changes made here travel with it.
     */
    private Bundle argumentsForAddCreditCardFragment() {
        Bundle args = new Bundle();
        args.putBoolean("KEY_IS_FROM_CHECKOUT", true);
        args.putString("IS_FROM", isFrom);
        args.putInt("KEY_EVENT_ID", mEventId);
        args.putIntegerArrayList("KEY_USER_ID", mUsersIds);
        args.putString("KEY_CLASS_DATE", mClassDate);
        args.putStringArrayList("KEY_AVILABLE_CARD_TYPE", (ArrayList<String>) avilableCardType);
        args.putString("KEY_ACTIVE_GATEWAY_TYPE", mActivePaymentGateway);
        args.putBoolean("isSelectedFullPlan", mSelectedFullPaymentPlan);
        args.putBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", mIsPaymentPlanAllowed);
        args.putInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", mPaymentPlanCount);
        args.putDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX", mPackagePriceWithoutTax);
        args.putDouble("KEY_PACKAGE_PRICE_WITH_TAX", mPackagePriceWithTax);
        args.putString("buyPackageRequestString", mGson.toJson(mBuyPackageRequestObject));
        args.putString("eventName", mEventName);
        args.putString("eventPrice", mEventPrice);
        args.putString("tax", mTaxPrice);
        return args;
    }

    /**
     * Maps the flow string to an index; an unrecognised flow keeps -1 and nothing is sent. Each
     * branch removes old observers before observing, so repeated taps do not stack callbacks.
     * Package purchases are sent by buyPackageCheckoutCall instead, so index 3 does nothing here.
     */
    private void processPayment() {
        int flowIndex = -1;
        switch (isFrom) {
            case "PROGRAM":
                flowIndex = 0;
                break;
            case "CLASSES":
                flowIndex = 1;
                break;
            case "BILL":
                flowIndex = 2;
                break;
            case "KEY_IS_FROM_PACKAGE":
                flowIndex = 3;
                break;
        }

        switch (flowIndex) {
            case 0:
                // Scoped to this fragment, so processGPayToken later gets the same
                // ProgramsViewModel and its result reaches the observer registered here.
                ProgramsViewModel programsViewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
                programsViewModel.getProgramRegisterData().removeObservers(this);
                programsViewModel.getProgramRegisterData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                mViewPagerGoBackListener.goBackFromPagerScreen();
                                break;
                            case LOADING:
                                mBinding.buttonCheckoutPay.setEnabled(false);
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            case ERROR:
                                mToolbarProgressListener.hideToolbarProgress();
                                // Clearing the value after an error keeps the stale error from
                                // being delivered again when an observer is attached later. An
                                // error carrying code 200 is still handled like success and leaves
                                // checkout.
                                programsViewModel.getProgramRegisterData().setValue(null);
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                if (resource.code != null) {
                                    int errorResponesId = resource.code;
                                    if (200 == errorResponesId) {
                                        AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                break;
                        }
                    }
                });

                // Method priority: house charge, then Google Pay, then the card. For a card, a
                // stored card id is sent as "creditCard"; otherwise the first non-null processor
                // token, in the order checked, goes in the last argument as "creditCardToken". A
                // card with none of these sends nothing.
                if (mIsHouseChargeChoosed) {
                    programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds,
                            "houseCharge", null, null, null, null);
                } else if (mIsGPayChosen) {
                    // Google Pay only opens the payment sheet here; the registration is sent from
                    // processGPayToken once a token comes back.
                    processGPayPayment();
                } else if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds,
                                "creditCard", mCreditCard.getId(), null, null, null);
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds,
                                "creditCardToken", null, null, null, mCreditCard.getShift4UniqueId());
                    } else if (mCreditCard.getCardConnectToken() != null) {
                        programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds,
                                "creditCardToken", null, null, null, mCreditCard.getCardConnectToken());
                    } else if (mCreditCard.getCashFlowToken() != null) {
                        programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds,
                                "creditCardToken", null, null, null, mCreditCard.getCashFlowToken());
                    }
                }
                break;
            case 1:
                // Same flow as programs, except that the class date is sent and the code-200 error
                // path does not set the snackbar flag.
                ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
                classesViewModel.getClassRegistrationData().removeObservers(this);
                classesViewModel.getClassRegistrationData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                mViewPagerGoBackListener.goBackFromPagerScreen();
                                break;
                            case LOADING:
                                mBinding.buttonCheckoutPay.setEnabled(false);
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            case ERROR:
                                mToolbarProgressListener.hideToolbarProgress();
                                classesViewModel.getClassRegistrationData().setValue(null);
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                if (resource.code != null) {
                                    int errorResponesId = resource.code;
                                    if (200 == errorResponesId) {
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }

                                mBinding.buttonCheckoutPay.setEnabled(true);
                                break;
                        }
                    }
                });

                if (mIsHouseChargeChoosed) {
                    classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId,
                            mClassDate, mUsersIds, "houseCharge",
                            null, null, null, null);
                } else if (mIsGPayChosen) {
                    processGPayPayment();
                } else if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId,
                                mClassDate, mUsersIds, "creditCard",
                                mCreditCard.getId(), null, null, null);
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId,
                                mClassDate, mUsersIds, "creditCardToken",
                                null, null, null, mCreditCard.getShift4UniqueId());
                    } else if (mCreditCard.getCardConnectToken() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId,
                                mClassDate, mUsersIds, "creditCardToken",
                                null, null, null, mCreditCard.getCardConnectToken());
                    } else if (mCreditCard.getCashFlowToken() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId,
                                mClassDate, mUsersIds, "creditCardToken",
                                null, null, null, mCreditCard.getCashFlowToken());
                    }
                }
                break;
            case 2:
                // Uses the activity-scoped PayMyBillViewModel, since the amount and toolbar title
                // come from it rather than from this fragment's arguments.
                PayMyBillViewModel billViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillViewModel.class);
                String paymentAmount = billViewModel.getPaymentAmount().getValue();
                billViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
                // Observes with the view lifecycle owner, unlike the registration branches, which
                // use the fragment itself.
                billViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                // The title is read before it is cleared; clearing the amount,
                                // title and result afterwards means a later bill payment starts
                                // empty and the old success is not delivered again.
                                openSuccessScreen(billViewModel.getTitle().getValue(), true);
                                billViewModel.getPaymentAmount().setValue(null);
                                billViewModel.getTitle().setValue(null);
                                billViewModel.getPaymentInfo().setValue(null);
                                break;
                            case LOADING:
                                mBinding.buttonCheckoutPay.setEnabled(false);
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            case ERROR:
                                mToolbarProgressListener.hideToolbarProgress();
                                billViewModel.getPaymentInfo().setValue(null);
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                if (resource.code != null) {
                                    int errorResponesId = resource.code;
                                }
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                billViewModel.getPaymentInfo().setValue(null);
                                break;
                        }
                    }
                });
                // Only a card with a stored id is submitted here; the first selected user id is
                // sent, or null when there are none.
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        billViewModel.makePaymentOnAccount(AppAdapter.prefs().getToken(),
                                mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null,
                                paymentAmount, ApiPath.PAYMENT_TYPES.CREDIT_CARD.getType(),
                                mCreditCard.getId());
                    }
                }
                break;
            case 3:
                break;
        }
    }

    /**
     * Pushes the success screen on the current tab with fixed title, subtitle and button text;
     * only the toolbar title, the payment flag and the flow key vary between callers.
     */
    private void openSuccessScreen(String toolbarTitle, boolean isFromPayment) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_package_purchase));
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", toolbarTitle);
        bundle.putBoolean("KEY_IS_FROM_PAYMENT", isFromPayment);
        bundle.putString("IS_FROM",isFrom);

        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, SuccessScreenFragment.class.getName());
    }

    //// GOOGLE PAY METHODS----
    private final static int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;
    /**
     * A client for interacting with the Google Pay API.
     */
    private PaymentsClient paymentsClient;

    /**
     * Disables both pay buttons until onActivityResult re-enables them, converts the amount to
     * cents using PaymentsUtil.CENTS_IN_A_UNIT, builds the request JSON and opens the Google Pay
     * sheet. A package with installments charges one share of the taxed price: 120.00 over 4
     * installments is 30.00. Other flows strip dollar signs and commas, so "$1,234.50" is parsed
     * as 1234.50.
     */
    public void processGPayPayment() {

        mBinding.buttonCheckoutPay.setEnabled(false);
        mBinding.buttonPackageCheckoutPayLayout.setEnabled(false);

        Long priceCents;
        if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
            if (mIsPaymentPlanAllowed && !mSelectedFullPaymentPlan) {
                priceCents = Math.round(Double.parseDouble(String.valueOf(mPackagePriceWithTax / mPaymentPlanCount)) * PaymentsUtil.CENTS_IN_A_UNIT.longValue());
            } else {
                priceCents = Math.round(Double.parseDouble(String.valueOf(mPackagePriceWithTax)) * PaymentsUtil.CENTS_IN_A_UNIT.longValue());
            }
        } else {
            priceCents = Math.round(Double.parseDouble(mAmount.replaceAll("[$,]", "").trim()) * PaymentsUtil.CENTS_IN_A_UNIT.longValue());
        }

        Optional<JSONObject> paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(priceCents);
        if (!paymentDataRequestJson.isPresent()) {
            return;
        }

        PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString());
        if (request != null) {
            paymentsClient = PaymentsUtil.createPaymentsClient(getActivity());
            // resolveTask shows the sheet and reports the outcome under
            // LOAD_PAYMENT_DATA_REQUEST_CODE, which onActivityResult checks.
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), getActivity(), LOAD_PAYMENT_DATA_REQUEST_CODE);
        }
    }

    /**
     * Handles only results carrying the Google Pay request code. Success passes the payment data
     * on, cancel does nothing, and an error logs its status code. Both pay buttons are re-enabled
     * in every case, undoing the disabling in processGPayPayment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // value passed in AutoResolveHelper
        if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    processGPayToken(PaymentData.getFromIntent(data));
                    break;
                case Activity.RESULT_CANCELED:
                    break;
                case AutoResolveHelper.RESULT_ERROR:
                    Log.w("loadPaymentData failed", String.format("Error code: %d",
                            AutoResolveHelper.getStatusFromIntent(data).getStatusCode()));
                    break;
            }

            mBinding.buttonCheckoutPay.setEnabled(true);
            mBinding.buttonPackageCheckoutPayLayout.setEnabled(true);
        }
    }

    /**
     * Reads the payment token from the Google Pay response and sends it with the registration or package purchase.
     *
     * @param paymentData A response object returned by Google after a payer approves payment.
     */
    private void processGPayToken(PaymentData paymentData) {
        String paymentInfo = paymentData.toJson();
        if (paymentInfo == null) {
            return;
        }
        try {

            // The token sits at paymentMethodData.tokenizationData.token in the response JSON; a
            // missing key throws JSONException.
            JSONObject paymentMethodData = new JSONObject(paymentInfo).getJSONObject("paymentMethodData");

            String token = paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("token");
            // Programs and classes send the token in the Google Pay slot of the registration call,
            // using the fragment-scoped ViewModels whose observers processPayment attached. A
            // package stores it as device data on the request and then sends the charge. Any other
            // flow, bills included, leaves the token unused.
            switch (isFrom) {
                case "PROGRAM":
                    ProgramsViewModel programsViewModel =
                            ViewModelProviders.of(this).get(ProgramsViewModel.class);
                    programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId,
                            mUsersIds, "googlePay", null, null, token, null);
                    break;
                case "CLASSES":
                    ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
                    classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId,
                            mClassDate, mUsersIds, "googlePay",
                            null, null, token, null);
                    break;
                case "KEY_IS_FROM_PACKAGE":
                    mBuyPackageRequestObject.setDeviceData(token);
                    getBuyPackageChargeId();
                    break;
            }
        } catch (JSONException e) {
            throw new RuntimeException("The selected garment cannot be parsed from the list of elements");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the current request, with the plan and method fields set here, back to the
        // activity-scoped CheckoutViewModel as JSON when this fragment is destroyed.
        mCheckoutViewModel.getmBuyPackageRequest().setValue(mGson.toJson(mBuyPackageRequestObject));
    }

    /**
     * Runs when the package button is tapped. It first computes the pre-tax installment rounded to
     * cents: 100.00 over 3 installments is 33.333, stored as 33.33. The expiration date must be
     * empty or parse to a date after today; anything else, including today's date or text that
     * fails to parse, only shows a toast.
     */
    private void buyPackageCheckoutCall() {
        if (mPaymentPlanCount > 0) {
            mMonthlyPaymentAmtToSendAPI = (mPackagePriceWithoutTax / mPaymentPlanCount);
            mMonthlyPaymentAmtToSendAPI = Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI));
        }

        Date expirationDate = null;
        // Parse errors are printed and leave the date null, which sends the call to the toast
        // branch below.
        try {
            if (mExpirationDate != null && !mExpirationDate.equals("")) {
                expirationDate = mSimpleDateFormat.parse(mExpirationDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date startDate = null;

        try {
            startDate = mSimpleDateFormat.parse(getCurrentDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String currentDate = getCurrentDate();

        // With no installments the amount was never computed, so it defaults to 0.00 before the
        // request is built.
        if (mMonthlyPaymentAmtToSendAPI == null) {
            mMonthlyPaymentAmtToSendAPI = Double.valueOf(0.00);
        }

        if (mExpirationDate.isEmpty()) {
            mBuyPackageRequestObject.setExpirationDate(null);
            createCheckoutData(currentDate);
        } else if (expirationDate != null && startDate.compareTo(expirationDate) < 0) {
            mBuyPackageRequestObject.setExpirationDate(mExpirationDate);
            createCheckoutData(currentDate);
        } else {
            Toast.makeText(getActivity(), "Expiration Date must be greater than start date!",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Today's date in the same yyyy-MM-dd pattern used for parsing, so the start date can be
     * compared with the expiration date.
     */
    private String getCurrentDate() {
        return mSimpleDateFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * Adds the plan first, then sets the payment type and method fields for the selected method.
     * House charge and card purchases send the request at once; Google Pay only opens the sheet,
     * and processGPayToken adds the token and sends the request later.
     */
    private void createCheckoutData(String localStartDate) {
        createPaymentPlan(localStartDate);

        if (mIsHouseChargeChoosed) {
            mBuyPackageRequestObject.setPaymentType("House charge");
            // House charge uses the fixed method id "0000" in place of a card id.
            mBuyPackageRequestObject.setPaymentMethodId("0000");
            getBuyPackageChargeId();

        } else if (mIsGPayChosen) {
            mBuyPackageRequestObject.setPaymentType(ApiPath.PAYMENT_TYPES.GOOGLE_PAY.getType());
            mBuyPackageRequestObject.setPaymentMethodId(null);
            processGPayPayment();

        } else {
            // Card fields follow the same priority as registrations: stored id first, then the
            // processor tokens in order. The id branch sends the id as a string and clears both
            // token fields.
            if (mCreditCard != null) {
                if (mCreditCard.getId() != null) {
                    mBuyPackageRequestObject.setDeviceData(null);
                    mBuyPackageRequestObject.setPaymentProcessorToken(null);
                    mBuyPackageRequestObject.setPaymentMethodId(mCreditCard.getId().toString());
                    mBuyPackageRequestObject.setPaymentType("Credit card");
                } else if (mCreditCard.getShift4UniqueId() != null) {
                    mBuyPackageRequestObject.setDeviceData(null);
                    mBuyPackageRequestObject.setPaymentMethodId(null);
                    mBuyPackageRequestObject.setPaymentProcessorToken(mCreditCard.getShift4UniqueId());
                    mBuyPackageRequestObject.setPaymentType("credit card token");
                } else if (mCreditCard.getCardConnectToken() != null) {
                    mBuyPackageRequestObject.setPaymentMethodId(null);
                    mBuyPackageRequestObject.setPaymentProcessorToken(mCreditCard.getCardConnectToken());
                    mBuyPackageRequestObject.setPaymentType("credit card token");
                } else if (mCreditCard.getCashFlowToken() != null) {
                    mBuyPackageRequestObject.setPaymentMethodId(null);
                    mBuyPackageRequestObject.setPaymentProcessorToken(mCreditCard.getCashFlowToken());
                    mBuyPackageRequestObject.setPaymentType("credit card token");
                }
            }
            getBuyPackageChargeId();
        }
    }

    /**
     * Converts the request to a generic map with Jackson and sends it with the profile id through
     * the activity-scoped BuyPackageChargeIDViewModel. LOADING shows a blocking progress dialog.
     * SUCCESS hides it and opens the success screen only when the response reports success;
     * otherwise the first server error message appears in a dialog. ERROR shows the request error
     * in a dialog.
     */
    private void getBuyPackageChargeId() {
        HashMap<String, Object> buyPackageObject = new ObjectMapper().convertValue(mBuyPackageRequestObject, HashMap.class);
        BuyPackageChargeIDViewModel viewModel = ViewModelProviders.of(getActivity())
                .get(BuyPackageChargeIDViewModel.class);
        // The observer is bound to the fragment's lifecycle, so results stop arriving once the
        // fragment is destroyed.
        viewModel.getBuyPackageChargeId(AppAdapter.prefs().getProfileId(), buyPackageObject).observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        if (resource.data != null) {
                            if (resource.data.isSuccessFull()) {
                                Timber.e("PAC_SUCCESS" + resource.data.toString());
                                openSuccessScreen(getString(R.string.package_buy_title_dynamic, AppAdapter.prefs().getPackagesDisplayName()), true);
                            }
                            else {
                                DialogHelper.createSingleButtonDialog(
                                        getActivity(),
                                        "Error",
                                        resource.data.getBuyPackageError().get(0).getMessage(),
                                        getResources().getString(R.string.ok),
                                        (dialog1, which) -> {
                                            dialog1.dismiss();
                                        }).build().show();
                            }
                        }
                        break;
                    case LOADING:
                        Timber.e("PAC_LOADING");
                        showProgressDialog(getResources().getString(R.string.loading_please_wait));
                        break;
                    case ERROR:
                        Timber.e("PAC_ERROR");
                        hideProgressDialog();
                        DialogHelper.createSingleButtonDialog(
                                getActivity(),
                                "Error",
                                resource.errorMessage,
                                getResources().getString(R.string.ok),
                                (dialog1, which) -> {
                                    dialog1.dismiss();
                                }).build().show();
                        break;
                }
            }
        });
    }

    ///Create Payment Plan....

    private void createPaymentPlan(String localStartDate) {
        // Builds installments only when plans are allowed and the full payment was not chosen;
        // otherwise the plan is cleared and only the start date is set. Installment i is due 30
        // times i days after the start. The last one gets the pre-tax price minus the earlier
        // ones: 100.00 over 3 gives 33.33, 33.33, then 100.00 - 66.66 = 33.34.
        PaymentPlan paymentPlan = new PaymentPlan();
        List<PaymentPlanPayment> paymentPlanPayments = new ArrayList<>();
        paymentPlan.setSplitType("$");
        if (!mIsPaymentPlanAllowed || mSelectedFullPaymentPlan) {
            mBuyPackageRequestObject.setPaymentPlan(null);
            mBuyPackageRequestObject.setStartDate(localStartDate);
        } else {
            for (int i = 0; i < mPaymentPlanCount; i++) {
                try {
                    PaymentPlanPayment paymentPlanPayment = new PaymentPlanPayment();

                    Calendar c = Calendar.getInstance();
                    // The first installment keeps the start date; later ones parse the previous
                    // date, add 30 days and reassign localStartDate, so the dates advance one
                    // after another.
                    if (i != 0) {
                        try {
                            Date date = mSimpleDateFormat.parse(localStartDate);
                            c.setTime(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        c.add(Calendar.DATE, 30);
                        localStartDate = mSimpleDateFormat.format(c.getTime());
                    }

                    //setup for last Payment plan
                    if (i == (mPaymentPlanCount - 1)) {
                        mMonthlyPaymentAmtToSendAPI = mPackagePriceWithoutTax
                                - (mMonthlyPaymentAmtToSendAPI * i);
                    }

                    paymentPlanPayment.setDate(localStartDate);
                    paymentPlanPayment.setAmount(Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI)));
                    paymentPlanPayments.add(paymentPlanPayment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            paymentPlan.setPayments(paymentPlanPayments);
            mBuyPackageRequestObject.setPaymentPlan(paymentPlan);
        }
    }

    /**
     * Rereads the arguments and rebuilds the views with the state saved in initData;
     * getPaymentOption drops its old observer before observing again.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();
    }

    /**
     * Selects house charge, either from a row tap or automatically when no card can be used. In
     * the package flow, the button label changes to complete purchase and the amount is hidden. It
     * publishes false to the shared selected-method value, the opposite of what the card row
     * publishes.
     */
    public void selectChargeMyAccount() {
        mIsHouseChargeChoosed = true;
        mIsGPayChosen = false;
        mBinding.buttonCheckoutPay.setEnabled(true);
        if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
            mBinding.buttonPackageCheckoutPayText.setText(R.string.package_complete_purchase);
            mBinding.paymentPackageAmount.setVisibility(View.GONE);
            mBinding.buttonPackageCheckoutPayLayout.setMinimumWidth(ViewsUtil.convertDpToPx(getBaseActivity(),
                    300));
            mBinding.buttonPackageCheckoutPayLayout.setMinimumWidth(ViewsUtil.convertDpToPx(getBaseActivity(),
                    300));
        }
        mBinding.radioButtonChargeHouse.setChecked(true);
        mBinding.radioButtonPaymentMethod.setChecked(false);
        mBinding.radioButtonGPay.setChecked(false);
        mBinding.shevronNewPaymentMethod.setEnabled(false);
        mCheckoutViewModel.getSelectedPaymentMethod().setValue(false);
    }
}
