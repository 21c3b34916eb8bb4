/*
 * Collects a new credit card's nickname, holder name, expiry and billing address, and either saves
 * the card to the profile or, when opened from a checkout, uses it to pay for a program, class,
 * package or bill. The number field is filled from the chosen card in the activity-scoped
 * PaymentMethodsViewModel, which saveCardInfo sets once the gateway's web form completes; for the
 * CardConnect gateway a CardConnectFragment is pushed instead. initData must run before initViews,
 * because it reads the arguments (source tag, gateway type, card types) and the shared view models
 * that the views depend on. When an infrastructure fee applies, the pay button first requests a
 * fee preview and shows a summary dialog whose confirm button starts the payment. Every server
 * result comes back through a LiveData observer registered just before its request.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.packages.BuyPackage;
import com.selrovio.mobileapp.data.packages.PaymentPlan;
import com.selrovio.mobileapp.data.packages.PaymentPlanPayment;
import com.selrovio.mobileapp.data.paymentmethods.BillingAddressType;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.databinding.DialogIfClassesSummaryBinding;
import com.selrovio.mobileapp.databinding.DialogIfPackagesSummaryBinding;
import com.selrovio.mobileapp.databinding.DialogIfPayMyBillSummaryBinding;
import com.selrovio.mobileapp.databinding.DialogIfProgramSummaryBinding;
import com.selrovio.mobileapp.databinding.FragmentAddCreditCardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect.CardConnectFragment;
import com.selrovio.mobileapp.utils.BalanceDelailsCalculateUtil;
import com.selrovio.mobileapp.utils.CreditCardUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.BuyPackageChargeIDViewModel;
import com.selrovio.mobileapp.viewmodel.BuyPackageCheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillNewApiViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.fasterxml.jackson.databind.ObjectMapper;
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

import timber.log.Timber;

/**
 * Screen for entering new credit card information.
 */

public class AddCreditCardFragment extends BaseFragment<FragmentAddCreditCardBinding> implements
        KeyboardHeightObserver, CreateCreditCardListener, Shift4Helper {

    /**
     * Toolbar spinner controller, read once from PaymentMethodsViewModel in initData. The save,
     * payment and bill observers call it directly. The hide/show overrides near the end of the
     * class check it for null first.
     */
    private ToolbarProgressListener mToolbarProgressListener;
    /**
     * Notified when the card number row is tapped. Outside checkout it comes from
     * PaymentMethodsViewModel. In checkout, initDataForCheckout registers this fragment on
     * CheckoutViewModel and reads it back, so onCreateCardClicked below handles the tap. The
     * exception is the BILL flow, which uses the PaymentMethodsViewModel listener.
     */
    private CreateCreditCardListener mCreateCreditCardListener;
    /**
     * Called to leave this screen after a save or payment finishes. Outside checkout it comes from
     * PaymentMethodsViewModel, and in checkout from CheckoutViewModel's payment-finish listener.
     */
    private ViewPagerGoBackListener mViewPagerGoBackListener;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    /**
     * Created in initData and started after the root container's next layout pass. It reports to
     * this fragment only between onResume and onPause, and is closed in onDestroy.
     */
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Created only in the checkout flow and only for gateways other than CardConnect.
     * initViewForCheckout uses it to load the card entry form into webViewCreditCard.
     */
    private CreditCardUtil mCreditCardUtil;

    /**
     * Copies of the three text fields, taken by saveFieldValues before the billing address editor
     * is pushed. updateFieldValues writes them back into the binding when initViews runs again on
     * return.
     */
    private String mNickName, mNameOnCard, mCardExpiryDate;
    /**
     * Passed to createCreditCard as the point-of-sale availability flag. It stays true on every
     * path in this class.
     */
    private boolean mAvailableOnPos = true;
    /**
     * Lets initBillingAddress pick the default radio button only the first time it runs. Later
     * rebuilds of the view, for example after returning from the address editor, keep the user's
     * choice.
     */
    private boolean isNeedToSetUpAddress = true;
    /**
     * The radio circle that removeRadioButtonIcon takes off the separate-address button, kept so
     * showRadioButton can put the same drawable back.
     */
    private Drawable mRadioButtonDrawable;
    /**
     * Day-level dates with English digits, for example "2024-01-31" style text. Used to compare
     * the package expiry with today and to write payment-plan installment dates.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Display formatting with grouping and two decimals, using the device's default locale
     * symbols. For example 1234.5 becomes "1,234.50" in an English locale.
     */
    private final DecimalFormat mPrecision = new DecimalFormat("#,##0.00");
    /**
     * Two decimals, no grouping and English symbols, so amounts sent to the server parse back.
     */
    private final DecimalFormat mAmountFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    // Values shown in the infrastructure fee summary dialogs
    private String eventName;
    /**
     * Arrives from the arguments as text with a leading "$". The code reads the number after the
     * first "$", so "$25.00" yields 25.0.
     */
    private String eventPrice;
    /**
     * Tax as "$"-prefixed text, parsed the same way as eventPrice and added to it to form the
     * fee-inclusive total.
     */
    private String tax;
    /**
     * Fee-inclusive total text built by the infra preview observers. The program and classes
     * dialogs show it as is, and the package dialog shows it for a full payment.
     */
    private String total;
    /**
     * Fee text from the preview's totalRates, or "$0.00" when the preview fails. The package and
     * bill dialogs parse it back after the "$" to compute their totals.
     */
    private String infraPrice;
    private Dialog mProgramSummaryDialog;
    private DialogIfProgramSummaryBinding mProgramSummaryBinding;


    // Checkout state
    private boolean mIsFromCheckout;
    /**
     * Source screen tag. Known values are "PROGRAM", "CLASSES", "KEY_IS_FROM_PACKAGE", "BILL" and
     * "PaymentMethodsFragment", and it selects the branch in most methods. initViews and
     * isInfraFeeApplicable call equals on it without a null check, so the arguments must supply
     * IS_FROM.
     */
    private String mIsFrom;
    /**
     * Event id sent with program and class registrations.
     */
    private int mEventId;
    /**
     * Users being registered. payBill sends only the first id, or null when the list is null or
     * empty.
     */
    private List<Integer> mUsersIds;
    /**
     * Class date, sent only with class registrations.
     */
    private String mClassDate;
    private Dialog mClassesSummaryDialog;
    private Dialog mPayMyBillSummaryDialog;
    private DialogIfClassesSummaryBinding mClassesSummaryBinding;
    private DialogIfPayMyBillSummaryBinding mPayMyBillSummaryBinding;
    private PayMyBillNewApiViewModel mPayMyBillNewApiViewModel;
    /**
     * True when the buyer chose to pay the whole package at once. That disables both the
     * installment preview and the payment plan.
     */
    private boolean mSelectedFullPaymentPlan;
    private Dialog mPackageSummaryDialog;
    private DialogIfPackagesSummaryBinding mPackageSummaryBinding;
    /**
     * Package purchase request, parsed from the JSON argument with Gson. createPaymentPlan and
     * createCheckoutData fill in its plan, dates and payment fields before it is sent.
     */
    private BuyPackage mBuyPackageRequestObject;
    /**
     * Bill payment mode sent by payBill. payBill sends nothing unless both this and mBalanceType
     * are set.
     */
    private String mIndividualOrCombine;
    /**
     * Package end date as yyyy-MM-dd text. It defaults to "" so isEmpty checks cannot throw, and
     * "" means the package has no expiry.
     */
    private String mExpirationDate;
    private boolean mIsPaymentPlanAllowed;
    private double mTaxOnPackagePrice;
    /**
     * Pre-tax package price. Installment amounts sent to the server are split from this value.
     */
    private double mPackagePriceWithoutTax;
    /**
     * Tax-inclusive package price. It is used for the fee preview amount and for the amounts shown
     * in the package summary dialog.
     */
    private double mPackagePriceWithTax;
    private String mBalanceType;
    /**
     * Bill breakdown shown in the PAY_CURRENT summary. currentBalance is plain numeric text with
     * optional commas, and the code adds "$" itself. statementBalance carries a "$" prefix that
     * the code strips before parsing.
     */
    private String payments;
    private String charges;
    private String credits;
    private String previousBalance;
    private String currentBalance;
    private String statementBalance;
    /**
     * Bill payment choice. "PAY_CURRENT" pays currentBalance and shows the detail rows; any other
     * value pays statementBalance.
     */
    private String paymentType;
    private String previousMonth;
    private String currentMonth;
    /**
     * Number of package installments. At 0 no monthly amount is computed, and the package is
     * priced as a single payment.
     */
    private int mPaymentPlanCount;
    /**
     * Rounded monthly amount computed in buyPackageCheckoutCall. createPaymentPlan overwrites it
     * with the remainder for the last installment, so it must be recomputed before each plan is
     * built.
     */
    private double mMonthlyPaymentAmtToSendAPI;

    /**
     * Cards captured through saveCardInfo while in the checkout flow.
     */
    private List<CreditCard> mCreditCardsList;
    /**
     * Amount text for the pay button. The program, classes and package summary dialogs are not
     * shown when it is null.
     */
    private String mAmount;
    /**
     * Card used for payment. saveCardInfo sets it after the web form completes. For CardConnect it
     * is read from CheckoutViewModel in initViewForCheckout and replaced by
     * PaymentMethodsViewModel's chosen card in processPayment.
     */
    private CreditCard mCreditCard;
    private String mCashFlowToken;
    /**
     * Token copied from the chosen card when the CardConnect gateway is active. payBill sends it
     * with the card-connect payment type.
     */
    private String mCardConnectToken;
    /**
     * Active gateway name from the arguments, "" when absent. The code compares it to "CashFlow"
     * and "CardConnect" to choose the card entry path, the expiry requirement and the token type.
     */
    private String mActivePaymentGatewayType;
    /**
     * Card brand names the gateway accepts. Each brand logo is shown only when its string resource
     * appears in this list.
     */
    private ArrayList<String> mAvailableCardTypes;
    private boolean isCanEditOwnEftPaymentMethod;

    /**
     * Acts as a page-shown signal inside a pager: when this page becomes visible after its binding
     * exists, the save button state is recomputed.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible && mBinding != null) {
            checkFieldsForEmptyValues();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_credit_card;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Picks the active profile asynchronously. With several stored users it takes the one
        // whose id matches the saved profile id; with a single user it takes that one. The result
        // is read by the delayed runnable in initViews.
        AppAdapter.database().userDao().getAllUsers().observe(this, listUsers -> {
            if (listUsers != null && !listUsers.isEmpty()) {
                if (listUsers.size() > 1) {
                    int profileId = AppAdapter.prefs().getProfileId();
                    for (int i = 0; i < listUsers.size(); i++) {
                        ProfileInfo userItem = listUsers.get(i);
                        if (userItem.getUserId() == profileId) {
                            baseProfileInfo = userItem;
                        }
                    }
                } else {
                    if (listUsers.get(0) != null) {
                        baseProfileInfo = listUsers.get(0);
                    }
                }
            }
        });

        if (getArguments() != null) {
            getArgumentsFromCheckout();
        }
        // Both view models are scoped to the activity, so card choice, listeners and payment
        // options are shared with the other screens hosted by the same activity.
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        mToolbarProgressListener = mPaymentMethodsViewModel.getToolbarProgressListener().getValue();

        // Checkout gets its listeners from CheckoutViewModel and sets the toolbar title itself.
        // Outside checkout both listeners come from PaymentMethodsViewModel.
        if (mIsFromCheckout) {
            initDataForCheckout();
            setToolbarTitle();
        } else {
            mCreateCreditCardListener = mPaymentMethodsViewModel.getCreateCreditCardListener().getValue();
            mViewPagerGoBackListener = mPaymentMethodsViewModel.getViewPagerGoBackListener().getValue();
        }
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Posting to the root container defers start until after the current layout pass.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());
    }

    /**
     * Profile selected by the user observer in initData. It stays null until Room delivers, and a
     * null value takes the same branch as a primary profile.
     */
    ProfileInfo baseProfileInfo = null;

    @Override
    protected void initViews() {
        super.initViews();

        // The 50 ms delay gives the Room observer time to set baseProfileInfo before the
        // save-for-future row is configured. A plain Handler posts to the calling thread's looper,
        // the main thread here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mIsFrom != null && (mIsFrom.equals("PROGRAM") || mIsFrom.equals("CLASSES") || mIsFrom.equals("PaymentMethodsFragment") || mIsFrom.equals("KEY_IS_FROM_PACKAGE") || mIsFrom.equals("BILL"))) {
                    // A non-primary profile cannot keep the card: the save row is hidden, the
                    // switch is unchecked and disabled, and set-as-default is turned off.
                    if ((baseProfileInfo != null && !baseProfileInfo.isPrimary())) {
                        mBinding.rowSaveForFutureUse.setVisibility(View.GONE);
                        Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                        mBinding.switchSaveForFutureUse.setChecked(false);
                        mBinding.switchSaveForFutureUse.setEnabled(false);
                        mBinding.setCanSetAsDefault(false);
                    } else {
                        // From the payment methods list the card is always stored, so the save
                        // switch is hidden. Set-as-default is offered only when EFT is enabled and
                        // the profile may edit its own EFT methods.
                        if (mIsFrom.equals("PaymentMethodsFragment")) {
                            Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                            mBinding.rowSaveForFutureUse.setVisibility(View.GONE);
                            mBinding.switchSaveForFutureUse.setChecked(false);
                            mBinding.switchSaveForFutureUse.setEnabled(false);
                            mBinding.setCanSetAsDefault(AppAdapter.prefs().isEFTEnabled() && isCanEditOwnEftPaymentMethod);
                            mBinding.cbSetDefault.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
                            final PaymentOptions paymentOptions = mCheckoutViewModel.getPaymentOptions().getValue();
                            // With no saved cards or bank accounts, the first method must become
                            // the default. The box is checked, locked, and dimmed to 30% opacity.
                            // This reads CheckoutViewModel's payment options, which must already
                            // be loaded.
                            if (paymentOptions.getCreditCards().size() == 0 && paymentOptions.getBankAccounts().size() == 0 && mBinding.getCanSetAsDefault()) {
                                mBinding.cbSetDefault.setChecked(true);
                                mBinding.cbSetDefault.setEnabled(false);
                                mBinding.cbSetDefault.setAlpha(.3f);
                                mBinding.tvSetAsDefault.setAlpha(.3f);
                            }
                        } else {
                            // For the checkout sources the user may choose to keep the card, so
                            // the switch row is shown and enabled.
                            mBinding.switchSaveForFutureUse.setEnabled(true);
                            mBinding.rowSaveForFutureUse.setVisibility(View.VISIBLE);
                            Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                        }

                        // Brand logos follow mAvailableCardTypes, for example a list holding only
                        // the visa string shows just the Visa logo. The list must be non-null
                        // here.
                        if (mAvailableCardTypes.contains(getString(R.string.amex_card))) {
                            mBinding.amex.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.amex.setVisibility(View.GONE);
                        }
                        if (mAvailableCardTypes.contains(getString(R.string.master_card))) {
                            mBinding.masterCard.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.masterCard.setVisibility(View.GONE);
                        }
                        if (mAvailableCardTypes.contains(getString(R.string.visa))) {
                            mBinding.visa.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.visa.setVisibility(View.GONE);
                        }
                        if (mAvailableCardTypes.contains(getString(R.string.discover))) {
                            mBinding.discover.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.discover.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }, 50);

        // Restores text saved before the billing address editor was opened, so returning to this
        // screen keeps what was typed.
        updateFieldValues();
        initCreditCardNumber();
        initBillingAddress();
        initClickListeners();
        initTextChangedListeners();

        // Sets the button title before initViewForCheckout binds the amount.
        buttonViewUpdateForIF();
        if (mIsFromCheckout) {
            initViewForCheckout();
        }

        ResourceUtil.applyViewEnabledPrimaryState(mBinding.cardSaveButton);

        mBinding.editTextCardHolderName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The Done action on the holder name field toggles the soft keyboard instead of moving
        // focus.
        mBinding.editTextCardHolderName.setOnEditorActionListener((textView, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                handled = true;
            }
            return handled;
        });
        // Binding flag for the CashFlow layout. Only that gateway makes the expiry date required,
        // as cardExpiryDateFilled shows.
        mBinding.setIsCashFlow(mActivePaymentGatewayType.equalsIgnoreCase("CashFlow"));
        // The fee hint appears only for the four checkout sources, and only when
        // isInfraFeeApplicable holds. Its text includes the fee name stored in preferences.
        if ((mIsFrom.equals("CLASSES") || mIsFrom.equals("PROGRAM") || mIsFrom.equals("KEY_IS_FROM_PACKAGE") || mIsFrom.equals("BILL")) && isInfraFeeApplicable()) {
            mBinding.tvInfraFeeTitle.setVisibility(View.VISIBLE);
            mBinding.tvInfraFeeTitle.setText(AppAdapter.resources().getString(R.string.an_infrastructure_fee_may_be_applied_based_on_your_payment_type, AppAdapter.prefs().getInfrastrutureFreeName()));
        } else {
            mBinding.tvInfraFeeTitle.setVisibility(View.GONE);
        }
    }

    /**
     * In checkout with a fee, the button reads as a review step and hides the amount, because the
     * total is known only after the fee preview. Without a fee it pays directly and shows the
     * amount. Outside checkout it is an add-card button.
     */
    private void buttonViewUpdateForIF() {
        if (mIsFromCheckout) {
            if (isInfraFeeApplicable()) {
                mBinding.addCardButtonTitle.setText(getResources().getString(R.string.checkout_review_payment_title));
                mBinding.buttonAmount.setVisibility(View.GONE);
            } else {
                mBinding.addCardButtonTitle.setText(getResources().getString(R.string.checkout_pay_title));
                mBinding.buttonAmount.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.addCardButtonTitle.setText(getResources().getString(R.string.schedule_addCard_title));
            mBinding.buttonAmount.setVisibility(View.GONE);
        }
    }

    /**
     * A fee applies when the stored gateway name is CashFlow and the fee is enabled in
     * preferences. For packages the pay-button price must also differ from "$0.00", so a free
     * package skips the preview and pays directly. A package without a price value falls through
     * to the general rule.
     */
    private boolean isInfraFeeApplicable() {
        CheckoutViewModel checkoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        if (mIsFrom.equals("KEY_IS_FROM_PACKAGE") && checkoutViewModel.getPackagePriceOnPayButton().getValue() != null) {
            return !checkoutViewModel.getPackagePriceOnPayButton().getValue().equals("$0.00") && AppAdapter.prefs().getActivePaymentGatwayName() != null && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow") && AppAdapter.prefs().isInfrastrutureFreeEnabled();
        } else {
            return AppAdapter.prefs().getActivePaymentGatwayName() != null && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow") && AppAdapter.prefs().isInfrastrutureFreeEnabled();
        }
    }


    private void initDataForCheckout() {
        // Registers this fragment as CheckoutViewModel's create-card listener. The read-back in
        // the else branch below therefore returns this fragment.
        mCheckoutViewModel.getCreateCardListener().setValue(this);
        mViewPagerGoBackListener = mCheckoutViewModel.getPaymentFinishListener().getValue();
        // CardConnect collects the number in its own fragment, so only the other gateways need the
        // web form helper.
        if (!mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mCreditCardUtil = new CreditCardUtil(this, mCheckoutViewModel, mActivePaymentGatewayType);
        }
        mCreditCardsList = new ArrayList<>();
        mAvailableOnPos = true;
        if (mIsFrom.equals("BILL")) {
            mCreateCreditCardListener = mPaymentMethodsViewModel.getCreateCreditCardListener().getValue();
        } else {
            mCreateCreditCardListener = mCheckoutViewModel.getCreateCardListener().getValue();
        }
    }

    private void setToolbarTitle() {
        // Hides the toolbar spinner together with setting the title.
        getActivity().setTitle(getResources().getString(R.string.add_payment_method_title));
        mToolbarProgressListener.hideToolbarProgress();
    }

    private void getArgumentsFromCheckout() {
        // Every value comes from the arguments bundle. Absent strings become null unless a default
        // is given. The gateway type defaults to "" and the expiry date to "", and absent numbers
        // become 0 or false.
        mIsFromCheckout = getArguments().getBoolean("KEY_IS_FROM_CHECKOUT");
        mIsFrom = getArguments().getString("IS_FROM");
        mEventId = getArguments().getInt("KEY_EVENT_ID");
        mUsersIds = getArguments().getIntegerArrayList("KEY_USER_ID");
        mClassDate = getArguments().getString("KEY_CLASS_DATE");
        mBalanceType = getArguments().getString("BALANCE_TYPE");
        mIndividualOrCombine = getArguments().getString("KEY_INDIVIDUALORCOMBINE");
        mExpirationDate = getArguments().getString("KEY_PACKAGE_END_DATE", "");
        mIsPaymentPlanAllowed = getArguments().getBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", false);
        mSelectedFullPaymentPlan = getArguments().getBoolean("isSelectedFullPlan", false);
        mPaymentPlanCount = getArguments().getInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", 0);
        String buyPackageStringObject = getArguments().getString("buyPackageRequestString");
        Gson gson = new Gson();
        // Parsed from JSON text. Only the package purchase path uses this object.
        mBuyPackageRequestObject = gson.fromJson(buyPackageStringObject, BuyPackage.class);
        mPackagePriceWithoutTax = getArguments().getDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX");
        mPackagePriceWithTax = getArguments().getDouble("KEY_PACKAGE_PRICE_WITH_TAX");
        eventName = getArguments().getString("eventName");
        eventPrice = getArguments().getString("eventPrice");
        tax = getArguments().getString("tax");
        payments = getArguments().getString("KEY_PAYMENTS",null);
        charges = getArguments().getString("KEY_CHARGES",null);
        credits = getArguments().getString("KEY_CREDITS",null);
        previousBalance = getArguments().getString("KEY_PREVIOUS_BALANCE",null);
        currentBalance = getArguments().getString("KEY_CURRENT_BALANCE",null);
        statementBalance = getArguments().getString("KEY_STATEMENT_BALANCE",null);
        paymentType = getArguments().getString("PAYMENT_TYPE");
        previousMonth = getArguments().getString("KEY_PREVIOUS_MONTH",null);
        currentMonth = getArguments().getString("KEY_CURRENT_MONTH",null);
        mActivePaymentGatewayType = getArguments().getString("KEY_ACTIVE_GATEWAY_TYPE", "");
        mAvailableCardTypes = getArguments().getStringArrayList("KEY_AVILABLE_CARD_TYPE");
        isCanEditOwnEftPaymentMethod = getArguments().getBoolean("KEY_CAN_EDIT_OWN_EFT_PAYMENT_METHOD", false);
    }

    /**
     * Chooses the pay-button amount from the source's view model. For a bill, "$" is prepended to
     * the raw amount; for the other sources the total text is used as it is. mAmount stays null
     * when the matching value is missing.
     */
    private void initViewForCheckout() {
        if (mIsFrom.equals("BILL")) {
            PayMyBillViewModel payMyBillViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillViewModel.class);
            if (payMyBillViewModel.getPaymentAmount().getValue() != null) {
                mAmount = "$" + payMyBillViewModel.getPaymentAmount().getValue();
            }
            mBinding.setIsBill(true);
        } else {
            mBinding.setIsBill(false);
            ProgramsViewModel programsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
            ClassesViewModel classesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
            CheckoutViewModel checkoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
            if (mIsFrom.equals("PROGRAM")) {
                if (programsViewModel.getCheckoutValue().getValue() != null) {
                    mAmount = programsViewModel.getCheckoutValue().getValue().getTotal();
                }
            } else if (mIsFrom.equals("CLASSES")) {
                if (classesViewModel.getCheckoutValue().getValue() != null) {
                    mAmount = classesViewModel.getCheckoutValue().getValue().getTotal();
                }
            } else if (mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
                if (checkoutViewModel.getPackagePriceOnPayButton().getValue() != null) {
                    mAmount = checkoutViewModel.getPackagePriceOnPayButton().getValue();
                }
            }
        }

        // Other gateways load the card form now, so it is ready when the number row is tapped.
        // CardConnect instead reuses the card already chosen in CheckoutViewModel.
        if (!mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);
        } else {
            mCreditCard = mCheckoutViewModel.getChosenCreditCard().getValue();
        }
        mBinding.setIsFromCheckout(true);
        mBinding.setAmount(mAmount);
    }

    private void saveFieldValues() {
        // Snapshot of the three editable fields. Call it before leaving for another screen so
        // updateFieldValues can restore them.
        mNickName = mBinding.editTextCardNickName.getText().toString();
        mNameOnCard = mBinding.editTextCardHolderName.getText().toString();
        mCardExpiryDate = mBinding.editTextCardExpiryDate.getText().toString();
    }

    private void updateFieldValues() {
        mBinding.setNickName(mNickName);
        mBinding.setCardHolderName(mNameOnCard);
        mBinding.setCardExpiryDate(mCardExpiryDate);
    }

    private void initCreditCardNumber() {
        // The number field cannot be typed into. Its text comes only from the chosen card that
        // this observer watches.
        mBinding.rlCardNumber.setFocusable(false);
        mBinding.editTextCardNumber.setFocusable(false);
        mPaymentMethodsViewModel.getChosenCreditCard().observe(this, creditCard -> {
            if (creditCard != null) {

                // CashFlow cards use their own number format, and the card's expiry also fills the
                // expiry field. Other gateways show only the formatted number.
                if (mActivePaymentGatewayType.equalsIgnoreCase("CashFlow")) {
                    mBinding.setCardNumber(creditCard.getFormattedCardNumberCashFlow());
                    mBinding.setCardExpiryDate(creditCard.getExpiration());
                } else {
                    mBinding.setCardNumber(creditCard.getFormattedCardNumber());
                }
                initCardNumberIcon(creditCard.getPaymentMethodIcon());


                // For CardConnect, the names are copied back from the returned card only when both
                // were stashed in the view model before leaving. The token is kept for payBill.
                if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
                    if (mPaymentMethodsViewModel != null && mPaymentMethodsViewModel.mCardHolderName.getValue() != null && mPaymentMethodsViewModel.mCardHolderNickName.getValue() != null) {
                        mBinding.setNickName(creditCard.getCardNickName());
                        mBinding.setCardHolderName(creditCard.getCardHolderName());
                        mCardConnectToken = creditCard.getCardConnectToken();
                    }
                }
            }
        });
    }

    /**
     * Each preview follows the same sequence: drop stale observers, clear the old value, observe,
     * then send the request. Clearing first stops a previous result from reopening the dialog.
     */
    private void infraCallByClasses() {
        ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
        classesViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        classesViewModel.getPaymentInfrastructurePreviewData().setValue(null);
        classesViewModel.getPaymentInfrastructurePreviewData().observe(this, paymentInfrastructurePreviewResponseResource -> {
            if (paymentInfrastructurePreviewResponseResource != null) {
                switch (paymentInfrastructurePreviewResponseResource.status) {
                    case SUCCESS:
                        classesViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        classesViewModel.getPaymentInfrastructurePreviewData().setValue(paymentInfrastructurePreviewResponseResource);
                        classesViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        // Example: eventPrice "$20.00", tax "$1.60" and totalRates 0.75 give
                        // infraPrice "$0.75" and total "$22.35". initIFSummary then opens the
                        // classes dialog.
                        infraPrice = "$" + mPrecision.format(paymentInfrastructurePreviewResponseResource.data.getData().getTotalRates());
                        total = "$" + mPrecision.format((Double.parseDouble(eventPrice.split("\\$")[1]) + Double.parseDouble(tax.split("\\$")[1])) + paymentInfrastructurePreviewResponseResource.data.getData().getTotalRates());
                        hideProgressDialog();
                        initIFSummary();
                        break;
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        break;
                    case ERROR:
                        // On failure the fee is taken as zero and the total is price plus tax, but
                        // no summary dialog opens.
                        classesViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        classesViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$0.00";
                        total = "$" + mPrecision.format((Double.parseDouble(eventPrice.split("\\$")[1]) + Double.parseDouble(tax.split("\\$")[1])));
                        hideProgressDialog();
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });
        // The preview is requested only when the card holds a CashFlow token. Otherwise nothing is
        // sent and the observer never receives a result.
        if (mCreditCard.getCashFlowToken() != null) {
            int profileId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileUser = AppAdapter.database().userDao().findUserByIdSync(profileId);
            String authorizationSignature = AppAdapter.prefs().getBearerData().getAccess_token();
            // The preview amount is the pre-tax price read after the "$". The bearer token comes
            // from stored credentials, and the entity id is the profile's text value parsed as an
            // int.
            classesViewModel.getPaymentInfrastructurePreview("Bearer " + authorizationSignature, Float.parseFloat(eventPrice.split("\\$")[1]), 0, "credit card", 0, mCreditCard.getCashFlowToken(), Integer.parseInt(profileUser.getEntityId()));
        }
    }


    /**
     * Same sequence as infraCallByClasses, with the same total rule. The one difference is that
     * the preview request carries the profile id.
     */
    private void infraCallByProgram() {
        ProgramsViewModel programsViewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
        programsViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        programsViewModel.getPaymentInfrastructurePreviewData().setValue(null);
        programsViewModel.getPaymentInfrastructurePreviewData().observe(this, paymentInfrastructurePreviewResponseResource -> {
            if (paymentInfrastructurePreviewResponseResource != null) {
                switch (paymentInfrastructurePreviewResponseResource.status) {
                    case SUCCESS:
                        programsViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        programsViewModel.getPaymentInfrastructurePreviewData().setValue(paymentInfrastructurePreviewResponseResource);
                        programsViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$" + mPrecision.format(paymentInfrastructurePreviewResponseResource.data.getData().getTotalRates());
                        total = "$" + mPrecision.format((Double.parseDouble(eventPrice.split("\\$")[1]) + Double.parseDouble(tax.split("\\$")[1])) + paymentInfrastructurePreviewResponseResource.data.getData().getTotalRates());
                        hideProgressDialog();
                        initIFSummary();
                        break;
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        break;
                    case ERROR:
                        programsViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        programsViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$0.00";
                        total = "$" + mPrecision.format((Double.parseDouble(eventPrice.split("\\$")[1]) + Double.parseDouble(tax.split("\\$")[1])));
                        hideProgressDialog();
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });
        if (mCreditCard.getCashFlowToken() != null) {
            int profileId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileUser = AppAdapter.database().userDao().findUserByIdSync(profileId);
            String authorizationSignature = AppAdapter.prefs().getBearerData().getAccess_token();
            programsViewModel.getPaymentInfrastructurePreview("Bearer " + authorizationSignature, Float.parseFloat(eventPrice.split("\\$")[1]), AppAdapter.prefs().getProfileId(), "credit card", 0, mCreditCard.getCashFlowToken(), Integer.parseInt(profileUser.getEntityId()));
        }
    }


    /**
     * Package variant: the total adds the fee to the tax-inclusive package price instead of
     * parsing eventPrice and tax.
     */
    private void infraCallByPackage() {
        BuyPackageCheckoutViewModel checkoutViewModel = ViewModelProviders.of(this).get(BuyPackageCheckoutViewModel.class);
        checkoutViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        checkoutViewModel.getPaymentInfrastructurePreviewData().setValue(null);
        checkoutViewModel.getPaymentInfrastructurePreviewData().observe(this, paymentInfrastructurePreviewResponseResource -> {
            if (paymentInfrastructurePreviewResponseResource != null) {
                switch (paymentInfrastructurePreviewResponseResource.status) {
                    case SUCCESS:
                        checkoutViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        checkoutViewModel.getPaymentInfrastructurePreviewData().setValue(paymentInfrastructurePreviewResponseResource);
                        checkoutViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$" + mPrecision.format(paymentInfrastructurePreviewResponseResource.data.getData().getTotalRates());
                        total = "$" + mPrecision.format(mPackagePriceWithTax + paymentInfrastructurePreviewResponseResource.data.getData().getTotalRates());
                        hideProgressDialog();
                        initIFSummary();
                        break;
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        break;
                    case ERROR:
                        checkoutViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        checkoutViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$0.00";
                        total = "$" + mPrecision.format((Double.parseDouble(eventPrice.split("\\$")[1]) + Double.parseDouble(tax.split("\\$")[1])));
                        hideProgressDialog();
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });
        if (mCreditCard.getCashFlowToken() != null) {
            int profileId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileUser = AppAdapter.database().userDao().findUserByIdSync(profileId);
            String authorizationSignature = AppAdapter.prefs().getBearerData().getAccess_token();
            double calculatedPackagePrice = mPackagePriceWithTax;
            if (mPaymentPlanCount > 0 && !mSelectedFullPaymentPlan) {
                // For an installment plan, the fee is previewed on one installment. For example
                // 120.0 over 3 payments gives 40.0; a full payment previews all 120.0.
                calculatedPackagePrice = mPackagePriceWithTax / mPaymentPlanCount;
            }
            checkoutViewModel.getPaymentInfrastructurePreview("Bearer " + authorizationSignature, Float.parseFloat(String.valueOf(calculatedPackagePrice)), AppAdapter.prefs().getProfileId(), "credit card", 0, mCreditCard.getCashFlowToken(), Integer.parseInt(profileUser.getEntityId()));
        }
    }


    /**
     * Bill variant: only the fee is stored here. initPayMyBillIFSummaryDialog builds the total
     * from the chosen balance.
     */
    private void infraCallByPayMyBill() {
        PayMyBillNewApiViewModel payMyBillNewApiViewModel = ViewModelProviders.of(this).get(PayMyBillNewApiViewModel.class);
        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);
        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().observe(this, paymentInfrastructurePreviewResponseResource -> {
            if (paymentInfrastructurePreviewResponseResource != null) {
                switch (paymentInfrastructurePreviewResponseResource.status) {
                    case SUCCESS:
                        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(paymentInfrastructurePreviewResponseResource);
                        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$" + mPrecision.format(paymentInfrastructurePreviewResponseResource.data.getData().getTotalRates());
                        hideProgressDialog();
                        initIFSummary();
                        break;
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        break;
                    case ERROR:
                        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        payMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$0.00";
                        hideProgressDialog();
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });
        // The token comes from PaymentMethodsViewModel's chosen card, not from mCreditCard.
        if (mPaymentMethodsViewModel.getChosenCreditCard().getValue() != null && mPaymentMethodsViewModel.getChosenCreditCard().getValue().getCashFlowToken() != null) {
            int profileId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileUser = AppAdapter.database().userDao().findUserByIdSync(profileId);
            String authorizationSignature = AppAdapter.prefs().getBearerData().getAccess_token();

            // A paymentType ending in "PAY_CURRENT" previews currentBalance with commas removed,
            // so "1,250.00" becomes 1250.0. Any other type uses the number after the "$" in
            // statementBalance.
            double totalPaymentAmount = paymentType.endsWith("PAY_CURRENT")? Double.parseDouble(currentBalance.replaceAll(",","")):Double.parseDouble(statementBalance.split("\\$")[1].replaceAll(",",""));
            payMyBillNewApiViewModel.getPaymentInfrastructurePreview("Bearer " + authorizationSignature, Float.parseFloat(String.valueOf(totalPaymentAmount)), AppAdapter.prefs().getProfileId(), "credit card", 0, mPaymentMethodsViewModel.getChosenCreditCard().getValue().getCashFlowToken(), Integer.parseInt(profileUser.getEntityId()));
        }
    }


    /**
     * Lock icon for the number field, resized to the edit-icon dimensions. The drawable resource
     * must be a bitmap drawable.
     */
    private Drawable scaleLockIcon() {
        Drawable d = ResourceUtil.getDrawable(R.drawable.ic_locker);
        Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
        int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        Bitmap bitmapResized = Bitmap.createScaledBitmap(bitmap, width, height, true);
        d = new BitmapDrawable(getResources(), bitmapResized);
        return d;
    }

    /**
     * Resizes a brand icon to the card-icon dimensions. A null icon is returned as null.
     */
    private Drawable scaleCardIcon(Drawable d) {
        if (d != null) {
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
            int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_width);
            int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_height);
            Bitmap bitmapResized = Bitmap.createScaledBitmap(bitmap, width, height, true);
            d = new BitmapDrawable(getResources(), bitmapResized);
            return d;
        } else {
            return null;
        }
    }


    /**
     * Puts the brand icon on the left and the lock on the right of the number field. With no brand
     * icon the field's drawables are left unchanged.
     */
    private void initCardNumberIcon(Drawable paymentMethodIcon) {
        if (paymentMethodIcon != null) {
            mBinding.editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(scaleCardIcon(paymentMethodIcon), null, scaleLockIcon(), null);
            mBinding.editTextCardNumber.setCompoundDrawablePadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_smedium));
        }
    }

    /**
     * When the profile has a valid address, the "use my address" option is shown and, on first
     * setup, selected. Otherwise the separate address becomes the only option: it is selected and
     * its radio circle is hidden.
     */
    private void initBillingAddress() {
        mBinding.radioButtonUserBillingAddress.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        mBinding.radioButtonBillingAddress.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));

        ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
        if (profileInfo != null && profileInfo.areAddressFieldsValid()) {
            mBinding.radioButtonUserBillingAddress.setVisibility(View.VISIBLE);
            if(isNeedToSetUpAddress) {
                isNeedToSetUpAddress = false;
                mBinding.radioButtonUserBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonUserBillingAddress);
            }
            mBinding.setUserBillingAddress(profileInfo.getFormattedAddress());
        } else {
            if(isNeedToSetUpAddress) {
                isNeedToSetUpAddress = false;
                mBinding.radioButtonBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonBillingAddress);
            }
            removeRadioButtonIcon();
        }

        // Reacts to the custom address in the shared view model. With no address, the label
        // becomes an "add" prompt in bold 18sp primary color. With an address, the label shows it
        // in 16sp hint color, and if the profile option is visible, showRadioButton brings back
        // the radio circle and selects the custom address.
        mPaymentMethodsViewModel.getFormattedCreditCardAddress().observe(this, selectedAddress -> {
            if (TextUtil.isEmpty(selectedAddress)) {
                if (profileInfo != null && profileInfo.areAddressFieldsValid()) {
                    selectedAddress = getString(R.string.add_different_billing_address);
                    removeRadioButtonIcon();
                    mBinding.imageViewEditBillingAddress.setEnabled(true);
                } else {
                    selectedAddress = getString(R.string.add_billing_address);
                }
                mBinding.radioButtonBillingAddress.setTextColor(
                        ResourceUtil.getColor(R.color.colorPrimary));
                mBinding.radioButtonBillingAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                ImageViewCompat.setImageTintList(mBinding.imageViewEditBillingAddress,
                        ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
                if (getActivity() != null && getActivity().getAssets() != null) {
                    Typeface textBold = ResourcesCompat.getFont(getActivity(), R.font.textbold);
                    mBinding.radioButtonBillingAddress.setTypeface(textBold);
                }
            } else {
                mBinding.radioButtonBillingAddress.setTextColor(
                        ResourceUtil.getColor(R.color.hint_text_color));
                ImageViewCompat.setImageTintList(mBinding.imageViewEditBillingAddress, null);
                if (getActivity() != null && getActivity().getAssets() != null) {
                    Typeface sfProDisplayMedium = ResourcesCompat.getFont(getActivity(), R.font.sfpro);
                    mBinding.radioButtonBillingAddress.setTypeface(sfProDisplayMedium);
                }
                mBinding.radioButtonBillingAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                if (mBinding.radioButtonUserBillingAddress.getVisibility() == View.VISIBLE) {
                    showRadioButton();
                }
            }
            mBinding.setBillingAddress(selectedAddress);
        });
    }

    private void removeRadioButtonIcon() {
        // The drawable is saved before removal so showRadioButton can restore it. Disabling the
        // button and adjusting padding and bottom margin make the label read as plain text.
        mRadioButtonDrawable = mBinding.radioButtonBillingAddress.getButtonDrawable();
        mBinding.radioButtonBillingAddress.setButtonDrawable(null);
        mBinding.radioButtonBillingAddress.setEnabled(false);
        mBinding.radioButtonBillingAddress.setPadding(AppAdapter.resources()
                .getDimensionPixelSize(R.dimen.gap_xsmall), 0, 0, 0);
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams)
                mBinding.billingAddressContainer.getLayoutParams();
        llParams.bottomMargin = AppAdapter.resources()
                .getDimensionPixelSize(R.dimen.radio_box_no_image_bottom_margin);
        mBinding.billingAddressContainer.setLayoutParams(llParams);
    }

    private void showRadioButton() {
        // Undoes removeRadioButtonIcon, then checks the separate address and runs the selection
        // logic, which also re-validates the form.
        mBinding.radioButtonBillingAddress.setButtonDrawable(mRadioButtonDrawable);
        mBinding.radioButtonBillingAddress.setButtonTintList(ColorStateList
                .valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        mBinding.radioButtonBillingAddress.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams)
                mBinding.billingAddressContainer.getLayoutParams();
        llParams.bottomMargin = AppAdapter.resources()
                .getDimensionPixelSize(R.dimen.dp_0);
        mBinding.billingAddressContainer.setLayoutParams(llParams);
        mBinding.radioButtonBillingAddress.setEnabled(true);
        mBinding.radioButtonBillingAddress.setChecked(true);
        selectBillingAddress(mBinding.radioButtonBillingAddress);
    }

    private void initClickListeners() {
        // For CardConnect, the typed names are posted to the view model before leaving.
        // initCreditCardNumber restores them when the card comes back. Empty fields post "".
        mBinding.cardNumberClickContainer.setOnClickListener(v -> {
            if (mCreateCreditCardListener != null) {
                if (mActivePaymentGatewayType.equals("CardConnect")) {
                    if (!TextUtil.isEmpty(mBinding.editTextCardHolderName.getText())) {
                        mPaymentMethodsViewModel.mCardHolderName.postValue(mBinding.editTextCardHolderName.getText().toString());
                    }else {
                        mPaymentMethodsViewModel.mCardHolderName.postValue("");
                    }
                    if (!TextUtil.isEmpty(mBinding.editTextCardNickName.getText())) {
                        mPaymentMethodsViewModel.mCardHolderNickName.postValue(mBinding.editTextCardNickName.getText().toString());
                    }else {
                        mPaymentMethodsViewModel.mCardHolderNickName.postValue("");
                    }
                }
                mCreateCreditCardListener.onCreateCardClicked();
            }
        });
        mBinding.imageViewEditBillingAddress.setOnClickListener(view -> {
            // Saves the typed values first, because this fragment's view is rebuilt when the
            // pushed editor is popped.
            saveFieldValues();
            mActivity.pushFragments(mActivity.mCurrentTab, new EditBillingAddressFragment(), true, true,
                    EditBillingAddressFragment.class.getName());
        });
        mBinding.radioButtonUserBillingAddress.setOnClickListener(this::selectBillingAddress);
        mBinding.radioButtonBillingAddress.setOnClickListener(this::selectBillingAddress);
        // Toggles the tint: primary color when checked, no tint when unchecked.
        mBinding.switchSaveForFutureUse.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) {
                Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
            } else {
                ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchSaveForFutureUse);
            }
        });

        mBinding.cardSaveButton.setOnClickListener(v -> {
            cardSaveButtonClicked();
        });
    }

    /**
     * One watcher re-validates the name, nickname and number fields. The expiry field gets its own
     * watcher that also formats the input.
     */
    private void initTextChangedListeners() {
        EmptyFieldTextWatcher emptyFieldTextWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkFieldsForEmptyValues();
            }
        };

        EmptyFieldTextWatcher expDateFieldTextWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkFieldsForEmptyValues();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                mKeyDel = count < before;
                String formatter = null;
                if (text.length() == 2 && !mKeyDel) {
                    if (text.startsWith("0")) {
                        formatter = text + "/";
                        mBinding.editTextCardExpiryDate.setText(formatter);
                        mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                    } else if (text.equals("10") || text.equals("11") || text.equals("12")) {
                        formatter = text + "/";
                        mBinding.editTextCardExpiryDate.setText(formatter);
                        mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                    } else {
                        formatter = "0" + text.charAt(0) + "/" + text.charAt(1);
                        mBinding.editTextCardExpiryDate.setText(formatter);
                        mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());

                    }
                } else if (text.length() == 2 && mKeyDel) {
                    formatter = text.substring(0, 1);
                    mBinding.editTextCardExpiryDate.setText(formatter);
                    mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());

                }


            }
        };

        mBinding.editTextCardExpiryDate.setOnKeyListener((v, keyCode, event) -> {
            // The watcher reads this flag to tell deletions from typing. It is set on every key
            // event reaching the field, and by the watcher on each text change.
            mKeyDel = keyCode == KeyEvent.KEYCODE_DEL;
            return false;
        });

        mBinding.editTextCardHolderName.addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextCardNickName.addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextCardNumber.addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextCardExpiryDate.addTextChangedListener(expDateFieldTextWatcher);

        // Re-applies the primary underline tint to the nick name field on focus change
        mBinding.editTextCardNickName.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.editTextCardNickName.setBackgroundTintList(null);
            mBinding.editTextCardNickName.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        // Requesting and then clearing focus fires the focus listener, so the tint is applied at
        // setup and the field does not stay focused.
        mBinding.editTextCardNickName.requestFocus();
        mBinding.editTextCardNickName.clearFocus();

        // Re-applies the primary underline tint to the cardholder name field on focus change
        mBinding.editTextCardHolderName.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.editTextCardHolderName.setBackgroundTintList(null);
            mBinding.editTextCardHolderName.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        mBinding.editTextCardHolderName.requestFocus();
        mBinding.editTextCardHolderName.clearFocus();

        // Re-applies the primary underline tint to the expiry date field on focus change
        mBinding.editTextCardExpiryDate.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        mBinding.editTextCardExpiryDate.requestFocus();
        mBinding.editTextCardExpiryDate.clearFocus();
    }


    private void checkFieldsForEmptyValues() {
        // Enables the button and whitens its text only when every required field passes. Any
        // expiry length other than 7 ("MM/YYYY") also hides the expiry error and resets the red
        // tint, so an error from isExpDateValid disappears once the date is edited.
        if (fieldsNotFilled()) {
            mBinding.cardSaveButton.setEnabled(false);
            mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
            mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.empty_Text));

        } else {
            mBinding.cardSaveButton.setEnabled(true);
            mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.white));
            mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.white));
        }
        if (mBinding.editTextCardExpiryDate.getText().length() != 7) {
            mBinding.tvExpDateValidationMessage.setVisibility(View.GONE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        }
    }


    private boolean fieldsNotFilled() {
        // True when any of holder name, nickname, card number, the gateway's expiry rule or the
        // billing address check fails.
        return TextUtil.isEmpty(mBinding.editTextCardHolderName.getText().toString())
                || TextUtil.isEmpty(mBinding.editTextCardNickName.getText().toString())
                || TextUtil.isEmpty(mBinding.editTextCardNumber.getText())
                || !cardExpiryDateFilled()
                || !isBillingAddressValid();
    }

    private boolean cardExpiryDateFilled() {
        // Non-CashFlow gateways always pass. Because && binds tighter than ||, CashFlow needs a
        // non-empty 7-character date containing "/".
        return !mActivePaymentGatewayType.equalsIgnoreCase("CashFlow")
                || !TextUtil.isEmpty(mBinding.editTextCardExpiryDate.getText())
                && mBinding.editTextCardExpiryDate.getText().length() == 7 && mBinding.editTextCardExpiryDate.getText().toString().contains("/");
    }

    private boolean isBillingAddressValid() {
        // The profile address option always passes. The separate-address option needs a non-empty
        // formatted address, and the view model must report the custom address valid.
        return (!mBinding.radioButtonBillingAddress.isChecked()
                || !TextUtil.isEmpty(mPaymentMethodsViewModel.getFormattedCreditCardAddress().getValue()))
                && (!mBinding.radioButtonBillingAddress.isChecked()
                || mPaymentMethodsViewModel.isCustomAddressValid());
    }

    private void selectBillingAddress(View view) {
        // The two radio buttons sit in different containers, so each branch unchecks the other one
        // by hand. The chosen address type is stored in the view model as the enum's string form.
        switch (view.getId()) {
            case R.id.radioButtonBillingAddress:
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.SEPARATE.toString());
                mBinding.radioButtonUserBillingAddress.setChecked(false);
                mBinding.imageViewEditBillingAddress.setEnabled(true);
                checkFieldsForEmptyValues();
                break;
            case R.id.radioButtonUserBillingAddress:
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.AS_CONTACT.toString());
                mBinding.radioButtonBillingAddress.setChecked(false);
                // The edit icon stays enabled while the label is still the "add different address"
                // prompt, so the user can still add a separate address.
                if (!mBinding.radioButtonBillingAddress.getText().equals(getString(R.string.add_different_billing_address))) {
                    mBinding.imageViewEditBillingAddress.setEnabled(false);
                }
                checkFieldsForEmptyValues();
                break;
            default:
                break;
        }
    }

    /**
     * Set by the expiry key listener and by the expiry watcher to tell deletions from typing.
     */
    private boolean mKeyDel;

    private void cardSaveButtonClicked() {
        // CashFlow validates the expiry first and writes it onto the chosen card, which must
        // already be set. A rejected date stops here.
        if (mActivePaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            if (!isExpDateValid()) {
                return;
            }
            CreditCard creditCard = mPaymentMethodsViewModel.getChosenCreditCard().getValue();
            creditCard.setExpiration(mBinding.editTextCardExpiryDate.getText().toString());
            mPaymentMethodsViewModel.getChosenCreditCard().setValue(creditCard);
        }
        // In checkout with a fee, a source-specific preview runs and ends in a summary dialog. In
        // checkout without a fee the payment starts immediately. Outside checkout the card is
        // saved.
        if (mIsFromCheckout) {
            if (isInfraFeeApplicable()) {
                if (mIsFrom.equals("PROGRAM")) {
                    infraCallByProgram();
                } else if (mIsFrom.equals("CLASSES")) {
                    infraCallByClasses();
                } else if (mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
                    infraCallByPackage();
                } else if (mIsFrom.equals("BILL")) {
                    infraCallByPayMyBill();
                }
            } else {
                processPayment();
            }
        } else {
            saveCreditCard();
        }
    }


    private void initIFSummary() {
        // Opens the summary dialog for the source. A source tag without a case opens nothing.
        switch (mIsFrom) {
            case "PROGRAM":
                initProgramIFSummaryDialog();
                break;
            case "CLASSES":
                initClassesIFSummaryDialog();
                break;
            case "KEY_IS_FROM_PACKAGE":
                initPackagesIFSummaryDialog();
                break;
            case "BILL":
                initPayMyBillIFSummaryDialog();
                break;
        }
    }

    private void initProgramIFSummaryDialog() {
        // With no pay-button amount there is no dialog, and the payment waits for another tap.
        if (mAmount == null) {
            return;
        }
        mProgramSummaryDialog = new Dialog(getContext(), R.style.ConfrimFullWidth_Dialog);
        mProgramSummaryBinding = DialogIfProgramSummaryBinding.inflate(LayoutInflater.from(mProgramSummaryDialog.getContext()));
        mProgramSummaryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgramSummaryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Overrides the match-parent width set just above with 85% of the screen width.
        setWidthPercent(85, mProgramSummaryDialog);
        mProgramSummaryDialog.setContentView(mProgramSummaryBinding.getRoot());
        // Back does not cancel the dialog, but a touch outside it dismisses it.
        mProgramSummaryDialog.setCancelable(false);
        mProgramSummaryDialog.setCanceledOnTouchOutside(true);
        ResourceUtil.applyViewEnabledPrimaryState(mProgramSummaryBinding.buttonConfirmPayment);

        mProgramSummaryBinding.setProgramName(eventName);
        mProgramSummaryBinding.setProgramPrice(eventPrice);
        // Reformats the tax with grouping, so "$1234.5" is shown as "$1,234.50".
        mProgramSummaryBinding.setTax("$" + mPrecision.format(Double.parseDouble(tax.split("\\$")[1])));
        mProgramSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mProgramSummaryBinding.setInfraFee(infraPrice);
        mProgramSummaryBinding.setTotal(total);
        mProgramSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());

        mProgramSummaryBinding.ivTotalCross.setOnClickListener(view -> mProgramSummaryDialog.dismiss());
        // Confirm shows the progress dialog, starts the payment and closes the summary. The
        // payment result arrives later through processPayment's observers.
        mProgramSummaryBinding.buttonConfirmPayment.setOnClickListener(view -> {
            showProgressDialog(getString(R.string.progress_loading_text));
            processPayment();
            mProgramSummaryDialog.dismiss();
        });
        mProgramSummaryDialog.show();
    }

    private void initClassesIFSummaryDialog() {
        if (mAmount == null) {
            return;
        }
        // Same structure as the program dialog, labeled for a class.
        mClassesSummaryDialog = new Dialog(getContext(), R.style.ConfrimFullWidth_Dialog);
        mClassesSummaryBinding = DialogIfClassesSummaryBinding.inflate(LayoutInflater.from(mClassesSummaryDialog.getContext()));
        mClassesSummaryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mClassesSummaryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidthPercent(85, mClassesSummaryDialog);
        mClassesSummaryDialog.setContentView(mClassesSummaryBinding.getRoot());
        mClassesSummaryDialog.setCancelable(false);
        mClassesSummaryDialog.setCanceledOnTouchOutside(true);
        ResourceUtil.applyViewEnabledPrimaryState(mClassesSummaryBinding.buttonConfirmPayment);

        mClassesSummaryBinding.setClassName(eventName);
        mClassesSummaryBinding.setClassPrice(eventPrice);
        mClassesSummaryBinding.setTax("$" + mPrecision.format(Double.parseDouble(tax.split("\\$")[1])));
        mClassesSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mClassesSummaryBinding.setInfraFee(infraPrice);
        mClassesSummaryBinding.setTotal(total);
        mClassesSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());

        mClassesSummaryBinding.ivTotalCross.setOnClickListener(view -> mClassesSummaryDialog.dismiss());
        mClassesSummaryBinding.buttonConfirmPayment.setOnClickListener(view -> {
            showProgressDialog(getString(R.string.progress_loading_text));
            processPayment();
            mClassesSummaryDialog.dismiss();
        });
        mClassesSummaryDialog.show();
    }

    private void initPackagesIFSummaryDialog() {
        if (mAmount == null) {
            return;
        }
        // Same dialog structure, but its content depends on whether a payment plan is used.
        mPackageSummaryDialog = new Dialog(getContext(), R.style.ConfrimFullWidth_Dialog);
        mPackageSummaryBinding = DialogIfPackagesSummaryBinding.inflate(LayoutInflater.from(mPackageSummaryDialog.getContext()));
        mPackageSummaryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPackageSummaryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidthPercent(85, mPackageSummaryDialog);
        mPackageSummaryDialog.setContentView(mPackageSummaryBinding.getRoot());
        mPackageSummaryDialog.setCancelable(false);
        mPackageSummaryDialog.setCanceledOnTouchOutside(true);
        ResourceUtil.applyViewEnabledPrimaryState(mPackageSummaryBinding.buttonConfirmPayment);

        mPackageSummaryBinding.setPackageName(eventName);
        mPackageSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mPackageSummaryBinding.setInfraFee(infraPrice);
        // For an installment plan, the tax row is hidden. The full tax-inclusive price is shown
        // next to the per-installment amount, and the total adds the fee to one installment. For
        // example 120.0 over 3 with fee "$1.20" shows 40.00 monthly and a total of "$41.20".
        if (mPaymentPlanCount > 0 && !mSelectedFullPaymentPlan) {
            mPackageSummaryBinding.rlTax.setVisibility(View.INVISIBLE);
            mPackageSummaryBinding.rlMonthlyPaymentPlan.setVisibility(View.VISIBLE);
            mPackageSummaryBinding.setPackagePrice("$" + mPrecision.format(mPackagePriceWithTax));
            mPackageSummaryBinding.setMonthlyPaymentTitle(getString(R.string.monthly_payment_plan_title_summary_text, String.valueOf(mPaymentPlanCount)));
            mPackageSummaryBinding.setMonthlyPaymentPrice(getString(R.string.monthly_payment_plan_price_summary_text, mPrecision.format(mPackagePriceWithTax / mPaymentPlanCount)));
            mPackageSummaryBinding.setTotal("$" + mPrecision.format(Double.parseDouble(infraPrice.split("\\$")[1]) + (mPackagePriceWithTax / mPaymentPlanCount)));
        } else {
            // For a full payment, the tax row and the fee-inclusive total from the preview are
            // shown.
            mPackageSummaryBinding.rlTax.setVisibility(View.VISIBLE);
            mPackageSummaryBinding.rlMonthlyPaymentPlan.setVisibility(View.INVISIBLE);
            mPackageSummaryBinding.setTax("$" + mPrecision.format(Double.parseDouble(tax.split("\\$")[1])));
            mPackageSummaryBinding.setPackagePrice(eventPrice);
            mPackageSummaryBinding.setTotal(total);
        }
        mPackageSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());


        mPackageSummaryBinding.ivTotalCross.setOnClickListener(view -> mPackageSummaryDialog.dismiss());
        mPackageSummaryBinding.buttonConfirmPayment.setOnClickListener(view -> {
            showProgressDialog(getString(R.string.progress_loading_text));
            processPayment();
            mPackageSummaryDialog.dismiss();
        });
        mPackageSummaryDialog.show();
    }

    private void initPayMyBillIFSummaryDialog() {
        // Unlike the other three dialogs, this one does not check mAmount.
        mPayMyBillSummaryDialog = new Dialog(getContext(), R.style.ConfrimFullWidth_Dialog);
        mPayMyBillSummaryBinding = DialogIfPayMyBillSummaryBinding.inflate(LayoutInflater.from(mPayMyBillSummaryDialog.getContext()));
        mPayMyBillSummaryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPayMyBillSummaryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidthPercent(85, mPayMyBillSummaryDialog);
        mPayMyBillSummaryDialog.setContentView(mPayMyBillSummaryBinding.getRoot());
        mPayMyBillSummaryDialog.setCancelable(false);
        mPayMyBillSummaryDialog.setCanceledOnTouchOutside(true);
        ResourceUtil.applyViewEnabledPrimaryState(mPayMyBillSummaryBinding.buttonConfirmPayment);


        // Detail rows appear only when paying the current balance, compared here with equals.
        mPayMyBillSummaryBinding.setIsDetailsVisible(paymentType.equals("PAY_CURRENT"));
        mPayMyBillSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mPayMyBillSummaryBinding.setInfraFee(infraPrice);

        if (paymentType.equals("PAY_CURRENT")) {
            mPayMyBillSummaryBinding.setPreviousBalanceTitle(getResources().getString(R.string.previous_balance)
                    .concat(" ( "+ previousMonth + " )"));
            mPayMyBillSummaryBinding.setPreviousBalanceValue(previousBalance);
            mPayMyBillSummaryBinding.setPayments(BalanceDelailsCalculateUtil.addDollar(payments));
            mPayMyBillSummaryBinding.setCharges(BalanceDelailsCalculateUtil.addDollar(charges));
            mPayMyBillSummaryBinding.setCredits(BalanceDelailsCalculateUtil.addDollar(credits));
            mPayMyBillSummaryBinding.setCurrentBalanceTitle(getResources().getString(R.string.current_balance_title,currentMonth));
            mPayMyBillSummaryBinding.setCurrentBalanceValue("$" + currentBalance);
            // Total is the fee plus currentBalance, both with commas removed. For example fee
            // "$2.50" and "1,200.00" give "$1,202.50".
            mPayMyBillSummaryBinding.setTotal("$" + mPrecision.format(Double.parseDouble(infraPrice.split("\\$")[1].replaceAll(",","")) + Double.parseDouble(currentBalance.replaceAll(",",""))));
        } else {
            mPayMyBillSummaryBinding.setStatementBalanceValue(statementBalance);
            // Total is the fee plus the statement balance read after its "$".
            mPayMyBillSummaryBinding.setTotal("$" + mPrecision.format(Double.parseDouble(infraPrice.split("\\$")[1].replaceAll(",","")) + Double.parseDouble(statementBalance.split("\\$")[1].replaceAll(",",""))));
        }
        mPayMyBillSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());


        mPayMyBillSummaryBinding.ivTotalCross.setOnClickListener(view -> mPayMyBillSummaryDialog.dismiss());
        mPayMyBillSummaryBinding.buttonConfirmPayment.setOnClickListener(view -> {
            showProgressDialog(getString(R.string.progress_loading_text));
            processPayment();
            mPayMyBillSummaryDialog.dismiss();
        });
        mPayMyBillSummaryDialog.show();
    }


    /**
     * Expects "MM/YYYY". The month must be 01 to 12, and the year must be at least the current
     * year and less than current year plus 20. In the current year the month must not be earlier
     * than the current month: in month 6 of year Y, "05/Y" fails, "06/Y" passes, and "01/Y+20"
     * fails. Each failure shows its message and tints the field red.
     */
    private boolean isExpDateValid() {
        final Calendar c = Calendar.getInstance();
        int thisMonth = c.get(Calendar.MONTH) + 1;
        int thisYear = c.get(Calendar.YEAR);
        int limitYear = c.get(Calendar.YEAR) + 20;
        String[] expDateParts = mBinding.editTextCardExpiryDate.getText().toString().split("/");
        if (TextUtil.isEmpty(expDateParts[0]) || expDateParts[0].equals("00") || Integer.parseInt(expDateParts[0]) >= 13) {
            mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.valid_month_date_validation_message));
            mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
            return false;
        } else {
            if (Integer.parseInt(expDateParts[1]) >= thisYear) {
                if (Integer.parseInt(expDateParts[1]) < limitYear) {
                    if (Integer.parseInt(expDateParts[1]) == thisYear) {
                        if (Integer.parseInt(expDateParts[0]) >= thisMonth) {
                            mBinding.tvExpDateValidationMessage.setVisibility(View.GONE);
                            return true;
                        } else {
                            mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_past_date_validation_message));
                            mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
                            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
                            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
                            return false;
                        }
                    } else {
                        mBinding.tvExpDateValidationMessage.setVisibility(View.GONE);
                        return true;
                    }
                } else {
                    mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_future_date_validation_message));
                    mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
                    mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
                    mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
                    return false;
                }
            } else {
                mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_past_date_validation_message));
                mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
                mBinding.editTextCardExpiryDate.setBackgroundTintList(null);

                mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
                return false;
            }
        }
    }

    /**
     * Observes the create-card result before calling createCreditCard with the typed nickname and
     * holder name, the gateway and the default flag. Any earlier observer is removed first, so one
     * tap never gets two handlers.
     */
    private void saveCreditCard() {
        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
        mPaymentMethodsViewModel.getCreateCardData().observe(this, creditCardItemResponseResource -> {
            if (creditCardItemResponseResource != null) {
                switch (creditCardItemResponseResource.status) {
                    case SUCCESS:
                        mToolbarProgressListener.hideToolbarProgress();
                        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getCreateCardData().setValue(null);
                        // In checkout with a fee, the saved methods are reloaded first and
                        // getPaymentMethods finishes the routing. Otherwise the routing happens
                        // here: bills are paid with the new method's id, packages open the success
                        // screen, and the rest flag a snackbar and leave.
                        if(mIsFromCheckout && isInfraFeeApplicable()){
                            getPaymentMethods(creditCardItemResponseResource.data,true);
                        }else {
                            if (mIsFrom != null && mIsFrom.equals("BILL")) {
                                // For bills the card is created first and the bill is charged
                                // afterwards with the new method's id, through the observer
                                // attached in observeProcessBillPayment.
                                PaymentMethodItemResponse paymentMethodItemResponse = (PaymentMethodItemResponse) creditCardItemResponseResource.data;
                                if (paymentMethodItemResponse != null && paymentMethodItemResponse.getData() != null && paymentMethodItemResponse.getData().getId() != null) {
                                    payBill(paymentMethodItemResponse.getData().getId());

                                }
                            }else if (mIsFrom != null && mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
                                hideProgressDialog();
                                openSuccessScreen(getBaseActivity().getResources().getString(R.string.package_buy_title));
                            } else {
                                hideProgressDialog();
                                mPaymentMethodsViewModel.getNeedToShowSnackBar().setValue(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                mViewPagerGoBackListener.goBackFromPagerScreen();
                            }
                        }
                        break;
                    case LOADING:
                        // While the request runs, the save button is disabled and its text greyed
                        // out.
                        mToolbarProgressListener.showToolbarProgress();
                        mBinding.cardSaveButton.setEnabled(false);
                        mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
                        mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
                        break;
                    case ERROR:
                        hideProgressDialog();
                        mToolbarProgressListener.hideToolbarProgress();
                        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getCreateCardData().setValue(null);
                        Toast.makeText(getContext(), creditCardItemResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        // Outside checkout the button is re-enabled so the user can retry. In
                        // checkout it stays disabled.
                        if (!mIsFromCheckout) {
                            mBinding.cardSaveButton.setEnabled(true);
                            mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.white));
                            mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.white));
                        }
                        break;
                }
            }
        });
        mPaymentMethodsViewModel.createCreditCard(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getProfileId(),
                mBinding.editTextCardNickName.getText().toString(),
                mAvailableOnPos,
                mBinding.editTextCardHolderName.getText().toString(),
                mActivePaymentGatewayType,mBinding.cbSetDefault.isChecked());
    }

    /**
     * Reloads the user's payment options into CheckoutViewModel. The chosen card becomes a primary
     * card, or the first card when none is primary; with several primaries the last one wins.
     * isFromInfraFlow true means this follows a new card's creation, so the bill is paid or the
     * screen exits. False means a payment has already finished.
     */
    private void getPaymentMethods(BaseResponse createCardResponse,boolean isFromInfraFlow) {
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, paymentOptionsResponseResource -> {
            if (paymentOptionsResponseResource != null) {
                switch (paymentOptionsResponseResource.status) {
                    case SUCCESS:
                        if (paymentOptionsResponseResource.data != null && paymentOptionsResponseResource.data.getData() != null) {
                            PaymentOptions paymentOptions = paymentOptionsResponseResource.data.getData();
                            int countOfExpiredCard = 0;
                            boolean hasExpiredCard = false;
                            mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                            if (paymentOptions != null) {
                                CreditCard primaryCard = null;
                                // Counts expired cards for the preferences, so three cards with
                                // one expired store true and 1.
                                for (CreditCard card : paymentOptions.getCreditCards()) {
                                    if (card.isExpired()) {
                                        countOfExpiredCard++;
                                        hasExpiredCard = true;
                                    }
                                    if (card.isPrimary()) {
                                        mCheckoutViewModel.getChosenCreditCard().setValue(card);
                                        primaryCard = card;
                                    }
                                }
                                if(primaryCard==null&&!paymentOptions.getCreditCards().isEmpty()){
                                    mCheckoutViewModel.getChosenCreditCard().setValue(paymentOptions.getCreditCards().get(0));
                                }
                                if(isFromInfraFlow) {
                                    if (mIsFrom != null && mIsFrom.equals("BILL")) {
                                        PaymentMethodItemResponse paymentMethodItemResponse = (PaymentMethodItemResponse) createCardResponse;
                                        if (paymentMethodItemResponse != null && paymentMethodItemResponse.getData() != null && paymentMethodItemResponse.getData().getId() != null) {
                                            payBill(paymentMethodItemResponse.getData().getId());

                                        }
                                    } else if (mIsFrom != null && mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
                                        hideProgressDialog();
                                        openSuccessScreen(getBaseActivity().getResources().getString(R.string.package_buy_title));
                                    } else {
                                        hideProgressDialog();
                                        mPaymentMethodsViewModel.getNeedToShowSnackBar().setValue(true);
                                        mToolbarProgressListener.hideToolbarProgress();
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }else {
                                    hideProgressDialog();
                                    if (mIsFrom != null && mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
                                        openSuccessScreen(getBaseActivity().getResources().getString(R.string.package_buy_title));
                                    } else {
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }
                            }
                            AppAdapter.prefs().setHasCardExpired(hasExpiredCard);
                            AppAdapter.prefs().setExpiredCardCount(countOfExpiredCard);
                        }
                        // Both result paths clear and detach the observer, so a later reload is
                        // handled only by its own call.
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                        break;
                    case ERROR:
                        hideProgressDialog();
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                        break;

                }
            }

        });
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }


    private void processPayment() {
        // For CardConnect, pays with the card chosen in PaymentMethodsViewModel when one exists,
        // replacing mCreditCard.
        if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            CreditCard creditCard = mPaymentMethodsViewModel.getChosenCreditCard().getValue();
            if (creditCard != null) {
                mCreditCard = creditCard;
            }
        }
        switch (mIsFrom) {
            case "PROGRAM":
                ProgramsViewModel programsViewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
                programsViewModel.getProgramRegisterData().removeObservers(this);
                // After a successful registration, a checked save switch stores the card.
                // Otherwise, with a fee the payment options are reloaded, and without one the
                // chosen card is cleared and the screen exits.
                programsViewModel.getProgramRegisterData().observe(this, responseValue -> {
                    if (responseValue != null) {
                        switch (responseValue.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                                if (mIsFromCheckout) {
                                    if (mBinding.switchSaveForFutureUse.isChecked()) {
                                        saveCreditCard();
                                    } else {
                                        if (mIsFromCheckout && isInfraFeeApplicable()) {
                                            getPaymentMethods(null,false);
                                        } else {
                                            hideProgressDialog();
                                            mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                            mViewPagerGoBackListener.goBackFromPagerScreen();
                                        }
                                    }
                                }
                                break;

                            case LOADING:
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            // A failed registration re-enables the button, clears the result and
                            // the chosen card, and shows the server message.
                            case ERROR:
                                hideProgressDialog();
                                mBinding.cardSaveButton.setEnabled(true);
                                mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.white));
                                mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.white));
                                mToolbarProgressListener.hideToolbarProgress();
                                programsViewModel.getProgramRegisterData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), responseValue.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });

                // Chooses how the card is identified: a saved card id is sent as "creditCard",
                // otherwise the first non-null token is sent as "creditCardToken", tried in the
                // order unique id, CardConnect token, CashFlow token. Without a card or any of
                // these, no request is sent.
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        programsViewModel.registerForProgram(AppAdapter.prefs().getToken(),
                                mEventId,
                                mUsersIds,
                                "creditCard",
                                mCreditCard.getId(), null, null, null);
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        programsViewModel.registerForProgram(AppAdapter.prefs().getToken(),
                                mEventId,
                                mUsersIds,
                                "creditCardToken",
                                null, null, null, mCreditCard.getShift4UniqueId());
                    } else if (mCreditCard.getCardConnectToken() != null) {
                        programsViewModel.registerForProgram(AppAdapter.prefs().getToken(),
                                mEventId,
                                mUsersIds,
                                "creditCardToken",
                                null, null, null, mCreditCard.getCardConnectToken());
                    } else if (mCreditCard.getCashFlowToken() != null) {
                        programsViewModel.registerForProgram(AppAdapter.prefs().getToken(),
                                mEventId,
                                mUsersIds,
                                "creditCardToken",
                                null, null, null, mCreditCard.getCashFlowToken());
                    }
                }
                break;
            case "CLASSES":
                // Same flow as the program case, with the class date added to the request.
                ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
                classesViewModel.getClassRegistrationData().removeObservers(this);
                classesViewModel.getClassRegistrationData().observe(this, responseResource -> {
                    if (responseResource != null) {
                        switch (responseResource.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                                if (mIsFromCheckout) {
                                    if (mBinding.switchSaveForFutureUse.isChecked()) {
                                        saveCreditCard();
                                    } else {
                                        if (mIsFromCheckout && isInfraFeeApplicable() ) {
                                            getPaymentMethods(null,false);
                                        } else {
                                            hideProgressDialog();
                                            mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                            mViewPagerGoBackListener.goBackFromPagerScreen();
                                        }
                                    }
                                }
                                break;
                            case LOADING:
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            case ERROR:
                                hideProgressDialog();
                                mBinding.cardSaveButton.setEnabled(true);
                                mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.white));
                                mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.white));
                                mToolbarProgressListener.hideToolbarProgress();
                                classesViewModel.getClassRegistrationData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), responseResource.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(),
                                mEventId,
                                mClassDate,
                                mUsersIds,
                                "creditCard",
                                mCreditCard.getId(), null, null, null);
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(),
                                mEventId,
                                mClassDate,
                                mUsersIds,
                                "creditCardToken",
                                null, null, null, mCreditCard.getShift4UniqueId());
                    } else if (mCreditCard.getCardConnectToken() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(),
                                mEventId,
                                mClassDate,
                                mUsersIds,
                                "creditCardToken",
                                null, null, null, mCreditCard.getCardConnectToken());
                    } else if (mCreditCard.getCashFlowToken() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(),
                                mEventId,
                                mClassDate,
                                mUsersIds,
                                "creditCardToken",
                                null, null, null, mCreditCard.getCashFlowToken());
                    }
                }
                break;
            case "KEY_IS_FROM_PACKAGE":
                // Packages are priced and charged in buyPackageCheckoutCall.
                buyPackageCheckoutCall();
                break;
            case "BILL":
                // The bill payment observer must be attached before saveCreditCard, because
                // payBill runs from that save's success and uses the view model set here. Without
                // the save switch no payment is sent, and a warning dialog tells the user the card
                // must be saved.
                observeProcessBillPayment();
                if (mBinding.switchSaveForFutureUse.isChecked()) {
                    saveCreditCard();
                } else {
                    hideProgressDialog();
                    MaterialDialog.SingleButtonCallback onOkPressed = (dialog, action) -> {
                        dialog.dismiss();
                    };
                    DialogHelper.createSingleButtonDialog(getActivity(),
                            getResources().getString(R.string.warning) + " " + Utils.getEmojiByUnicode(0x1F62C),
                            getResources().getString(R.string.save_card_error_message),
                            getResources().getString(R.string.ok), onOkPressed)
                            .build().show();
                }
                break;
        }
    }

    private void observeProcessBillPayment() {
        // Scoped to the activity and observed with the view's lifecycle, so the observer ends with
        // this view. Any previous observer is removed first.
        mPayMyBillNewApiViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillNewApiViewModel.class);
        mPayMyBillNewApiViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
        mPayMyBillNewApiViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), paymentInfoResource -> {
            if(paymentInfoResource != null) {
                switch(paymentInfoResource.status) {
                    case SUCCESS:
                        // On success the title is read before it is cleared. Amount, title and
                        // result are then reset so the shared view model does not replay this
                        // payment.
                        hideProgressDialog();
                        mToolbarProgressListener.hideToolbarProgress();
                        openSuccessScreen(mPayMyBillNewApiViewModel.getTitle().getValue());
                        mPayMyBillNewApiViewModel.getPaymentAmount().setValue(null);
                        mPayMyBillNewApiViewModel.getTitle().setValue(null);
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);

                        break;
                    case LOADING:
                        mToolbarProgressListener.showToolbarProgress();
                        mBinding.cardSaveButton.setEnabled(false);
                        mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
                        mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
                        break;
                    // On failure the server message is shown, the result cleared and the button
                    // re-enabled for another try.
                    case ERROR:
                        hideProgressDialog();
                        mToolbarProgressListener.hideToolbarProgress();
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        Toast.makeText(getContext(), paymentInfoResource.errorMessage, Toast.LENGTH_SHORT).show();
                        if (paymentInfoResource.code != null) {
                            switch (paymentInfoResource.code) {
                                case 422:
                                    break;
                            }
                        }
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        mBinding.cardSaveButton.setEnabled(true);
                        mBinding.addCardButtonTitle.setTextColor(ResourceUtil.getColor(R.color.white));
                        mBinding.buttonAmount.setTextColor(ResourceUtil.getColor(R.color.white));
                        break;
                }
            }
        });
    }


    /**
     * Charges the bill with a saved payment method id. CardConnect also sends the token from the
     * chosen card with the card-connect type; other gateways use the credit-card type with no
     * token. Nothing is sent unless both the balance type and the individual/combine mode are set.
     */
    private void payBill(int id){
        if(mBalanceType != null && mIndividualOrCombine != null) {
            if(mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
                mPayMyBillNewApiViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(), mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null, mBalanceType, mIndividualOrCombine, id, null, ApiPath.PAYMENT_TYPES.CARD_CONNECT.getType(), mCardConnectToken);
            }else {
                mPayMyBillNewApiViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(), mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null, mBalanceType, mIndividualOrCombine, id, null, ApiPath.PAYMENT_TYPES.CREDIT_CARD.getType(), null);
            }
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        ViewGroup.LayoutParams layoutParams = mBinding.keyBoardPadding.getLayoutParams();
        layoutParams.height = height;
        mBinding.keyBoardPadding.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard observer is attached only while resumed. The title is reset and the button
        // state recomputed each time the screen returns.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        requireActivity().setTitle(getResources().getString(R.string.add_payment_method_title));
        checkFieldsForEmptyValues();
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops keyboard tracking and asks the shared view model to reset its fields, so the next
        // add-card screen starts empty.
        keyboardHeightProvider.close();
        mPaymentMethodsViewModel.resetFields();
    }

    @Override
    public void onCreateCardClicked() {
        if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mActivity.pushFragments(mActivity.mCurrentTab, new CardConnectFragment(), true, true,
                    CardConnectFragment.class.getName());
        } else {
            if (mBinding.webViewCreditCard.getProgress() != 100) {
                showToolbarProgress();
            }
            showWebView(true);
            mBinding.webViewCreditCard.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The spinner is hidden one second after a page finishes loading, on the main
                    // looper.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> hideToolbarProgress(), 1000);
                }
            });
        }
    }

    @Override
    public void saveCardInfo(String token, String month, String year, String cardNumber, String cardHolderName) {
        if (mActivePaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            mCreditCard = new CreditCard(null, cardHolderName, cardNumber.substring(cardNumber.lastIndexOf("*") + 1), month + "/" + year, null, false, null, token);
        } else {
            mCreditCard = new CreditCard(null, cardHolderName, cardNumber.substring(cardNumber.lastIndexOf("*") + 1), month + "/" + year, token, false, null, null);
        }
        mCreditCard.setMaskedCardNumber(cardNumber);
        // Publishing the card to the shared view model drives initCreditCardNumber's observer,
        // which fills the number field and icon.
        mPaymentMethodsViewModel.getChosenCreditCard().setValue(mCreditCard);

        if (mIsFromCheckout) {
            mCreditCardsList.add(mCreditCard);
        }
    }

    @Override
    public void saveBankInfo(String token, int accountType, String accountNumber, String routingNumber) {

    }

    @Override
    public void showWebView(boolean visible) {
        mBinding.setIsWebViewShown(visible);
        // Pending bindings run now, so isWebViewShown sees the new visibility straight away.
        mBinding.executePendingBindings();
    }

    @Override
    public boolean isWebViewShown() {
        return mBinding.webViewCreditCard.getVisibility() == View.VISIBLE;
    }

    @Override
    public void hideToolbarProgress() {
        if (mToolbarProgressListener != null) {
            mToolbarProgressListener.hideToolbarProgress();
        }
    }

    @Override
    public void showToolbarProgress() {
        if (mToolbarProgressListener != null) {
            mToolbarProgressListener.showToolbarProgress();
        }
    }

    /**
     * Builds the success screen's arguments. The subtitle depends on whether a package was bought,
     * and the toolbar title is the given payment title.
     */
    private void openSuccessScreen(String paymentTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        if(mIsFrom.equals("KEY_IS_FROM_PACKAGE")){
            bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_package_purchase));
        }else {
            bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_account));
        }
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", paymentTitle);
        bundle.putBoolean("KEY_IS_FROM_PAYMENT", true);
        bundle.putString("IS_FROM", mIsFrom);

        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true,SuccessScreenFragment.class.getName());
    }



    /**
     * Splits the pre-tax price into rounded installments, so 100.0 over 3 gives 33.33. A package
     * with an expiry date is bought only when today is strictly before that date; an expiry equal
     * to today is rejected with a toast. An empty expiry means an open-ended package.
     */
    private void buyPackageCheckoutCall() {

        if (mPaymentPlanCount > 0) {
            mMonthlyPaymentAmtToSendAPI = mPackagePriceWithoutTax / mPaymentPlanCount;
            mMonthlyPaymentAmtToSendAPI = Double.valueOf(mAmountFormat.format(mMonthlyPaymentAmtToSendAPI));
        }
        Date expirationDate = null;
        Date startDate = null;
        try {
            if (mExpirationDate != null && !mExpirationDate.equals("")) {
                expirationDate = mSimpleDateFormat.parse(mExpirationDate);
            }
            startDate = mSimpleDateFormat.parse(getCurrentDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String currentDate = getCurrentDate();
        if (mExpirationDate.isEmpty()) {
            mBuyPackageRequestObject.setExpirationDate(null);
            createCheckoutData(currentDate);
        } else if (expirationDate != null && startDate.compareTo(expirationDate) < 0) {
            mBuyPackageRequestObject.setExpirationDate(mExpirationDate);
            createCheckoutData(currentDate);
        } else {
            hideProgressDialog();
            Toast.makeText(getActivity(), "Expiration Date must be greater than start date!", Toast.LENGTH_SHORT).show();
        }

    }

    private String getCurrentDate() {
        // Today's date in the yyyy-MM-dd format used for the start date and the plan dates.
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        return mSimpleDateFormat.format(date);
    }


    /**
     * Builds the plan, then the payment fields, which follow the same priority as registration: a
     * saved id is sent as "Credit card", otherwise the first non-null token is sent as "credit
     * card token". The charge request is sent only when mCreditCard is set.
     */
    private void createCheckoutData(String currentDate) {
        createPaymentPlan(currentDate);

        if (mCreditCard != null) {
            if(mCreditCard.getId() != null) {
                mBuyPackageRequestObject.setPaymentMethodId(mCreditCard.getId().toString());
                mBuyPackageRequestObject.setPaymentType("Credit card");
            }else if(mCreditCard.getShift4UniqueId() != null) {
                // The unique-id token path also clears the device data.
                mBuyPackageRequestObject.setDeviceData(null);
                mBuyPackageRequestObject.setPaymentMethodId(null);
                mBuyPackageRequestObject.setPaymentProcessorToken(mCreditCard.getShift4UniqueId());
                mBuyPackageRequestObject.setPaymentType("credit card token");
            }else if(mCreditCard.getCardConnectToken() != null) {
                mBuyPackageRequestObject.setPaymentMethodId(null);
                mBuyPackageRequestObject.setPaymentProcessorToken(mCreditCard.getCardConnectToken());
                mBuyPackageRequestObject.setPaymentType("credit card token");
            }else if(mCreditCard.getCashFlowToken() != null) {
                mBuyPackageRequestObject.setPaymentMethodId(null);
                mBuyPackageRequestObject.setPaymentProcessorToken(mCreditCard.getCashFlowToken());
                mBuyPackageRequestObject.setPaymentType("credit card token");
            }

            getBuyPackageChargeId();
        }


    }

    /**
     * Width from the whole display's metrics, so 85% of 1080 px gives 918 px. The height wraps the
     * content.
     */
    private void setWidthPercent(int percentage, Dialog dialog) {
        Resources systemResources = Resources.getSystem();
        int width = systemResources.getDisplayMetrics().widthPixels;
        int height = systemResources.getDisplayMetrics().heightPixels;

        Rect rect = new Rect(0, 0, width, height);

        float percent = (float) percentage / 100;
        int dialogWidth = (int) (rect.width() * percent);

        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void getBuyPackageChargeId() {
        ObjectMapper oMapper = new ObjectMapper();
        // Jackson turns the request object into a map of its properties for the call.
        HashMap map = oMapper.convertValue(mBuyPackageRequestObject, HashMap.class);

        BuyPackageChargeIDViewModel viewModel = ViewModelProviders.of(getActivity()).get(BuyPackageChargeIDViewModel.class);
        // Observes the LiveData returned by this call with the fragment's lifecycle.
        viewModel.getBuyPackageChargeId(AppAdapter.prefs().getProfileId(), map).observe(this, responseResource -> {
            if (responseResource != null) {
                switch (responseResource.status) {
                    case SUCCESS:
                        if (responseResource.data != null) {
                            // On a charge the server reports successful, a checked save switch
                            // stores the card, a fee reloads the payment options, and otherwise
                            // the success screen opens. A reported failure shows the first error
                            // message in a dialog.
                            if (responseResource.data.isSuccessFull()) {
                                Timber.e("PAC_SUCCESS" + responseResource.data.toString());
                                if (mBinding.switchSaveForFutureUse.isChecked()) {
                                    saveCreditCard();
                                } else {
                                    if (mIsFromCheckout && isInfraFeeApplicable()) {
                                        getPaymentMethods(null,false);
                                    } else {
                                        hideProgressDialog();
                                        openSuccessScreen(getResources().getString(R.string.package_buy_title));
                                    }
                                }

                            } else {
                                hideProgressDialog();
                                MaterialDialog.SingleButtonCallback onOkPressed = (dialog, action) -> {
                                    dialog.dismiss();
                                };
                                DialogHelper.createSingleButtonDialog(getActivity(),
                                        "Error",
                                        responseResource.data.getBuyPackageError().get(0).getMessage(),
                                        getResources().getString(R.string.ok), onOkPressed)
                                        .build().show();


                            }
                        }
                        break;
                    case LOADING:
                        Timber.e("PAC_LOADING");
                        showProgressDialog(getResources().getString(R.string.loading_please_wait));
                        break;
                    // Transport or server errors hide both progress indicators and show the error
                    // message in a dialog.
                    case ERROR:
                        Timber.e("PAC_ERROR");
                        hideProgressDialog();
                        hideToolbarProgress();
                        MaterialDialog.SingleButtonCallback onOkPressed = (dialog, action) -> {
                            dialog.dismiss();
                        };
                        DialogHelper.createSingleButtonDialog(getActivity(), "Error",
                                responseResource.errorMessage,
                                getResources().getString(R.string.ok), onOkPressed)
                                .build().show();


                        break;
                }
            }
        });
    }

    /**
     * A full payment, or a package without plans, sends no plan and starts today. Otherwise it
     * builds mPaymentPlanCount dated installments with the "$" split type.
     */
    private void createPaymentPlan(String currentDate) {
        PaymentPlan paymentPlan = new PaymentPlan();
        List<PaymentPlanPayment> paymentsList = new ArrayList<>();
        paymentPlan.setSplitType("$");
        if (!mIsPaymentPlanAllowed || mSelectedFullPaymentPlan) {
            mBuyPackageRequestObject.setPaymentPlan(null);
            mBuyPackageRequestObject.setStartDate(currentDate);
        } else {
            for (int i = 0; i < mPaymentPlanCount; i++) {
                try {
                    PaymentPlanPayment paymentPlanPayment = new PaymentPlanPayment();
                    Calendar cal = Calendar.getInstance();
                    // The first installment is due today, and each later one 30 days after the
                    // previous. Three installments fall on today, today+30 and today+60.
                    if (i != 0) {
                        try {
                            cal.setTime(mSimpleDateFormat.parse(currentDate));
                        } catch (ParseException ex) {
                            ex.printStackTrace();
                        }
                        cal.add(Calendar.DATE, 30);
                        currentDate = mSimpleDateFormat.format(cal.getTime());
                    }

                    // The last installment takes whatever the earlier rounded amounts left, so
                    // 100.0 over 3 becomes 33.33, 33.33 and 33.34. This overwrites
                    // mMonthlyPaymentAmtToSendAPI, so buyPackageCheckoutCall recomputes it before
                    // every plan.
                    if (i == mPaymentPlanCount - 1) {
                        mMonthlyPaymentAmtToSendAPI = ((mPackagePriceWithoutTax) - (mMonthlyPaymentAmtToSendAPI * i));
                    }
                    paymentPlanPayment.setDate(currentDate);
                    // Each amount is rounded to two places by formatting without grouping in an
                    // English locale and parsing the text back.
                    paymentPlanPayment.setAmount(Double.valueOf(mAmountFormat.format(mMonthlyPaymentAmtToSendAPI)));
                    paymentsList.add(paymentPlanPayment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            paymentPlan.setPayments(paymentsList);
            mBuyPackageRequestObject.setPaymentPlan(paymentPlan);
        }
    }
}
