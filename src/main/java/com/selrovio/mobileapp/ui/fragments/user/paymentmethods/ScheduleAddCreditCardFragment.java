/*
 * Collects a card's nickname, holder name, optional expiry and billing address, gets a card token
 * through an embedded web form or a separate card screen, and then either saves the card or pays
 * with it. Bundle arguments read in initData pick the flow: outside checkout the save button only
 * creates a stored card, while with KEY_IS_FROM_CHECKOUT it registers for a program or class, pays
 * a bill or buys a package, and may save the card afterwards. The chosen card and billing address
 * live in the activity-scoped PaymentMethodsViewModel, which saveCardInfo writes and this fragment
 * observes. Network results arrive as LiveData resources whose SUCCESS, LOADING and ERROR states
 * drive the progress indicators, the save button and navigation.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.packages.BuyPackage;
import com.selrovio.mobileapp.data.packages.PaymentPlan;
import com.selrovio.mobileapp.data.packages.PaymentPlanPayment;
import com.selrovio.mobileapp.data.paymentmethods.BillingAddressType;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.databinding.FragmentScheduleAddcreditCardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.activity.BaseToolbarActivity;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect.CardConnectFragment;
import com.selrovio.mobileapp.utils.CreditCardUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.BuyPackageChargeIDViewModel;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillNewApiViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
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
 * Acts as the keyboard observer that resizes a bottom spacer, as the CreateCreditCardListener that
 * opens the card entry UI, and as the helper that receives tokenized card data from the gateway
 * form through saveCardInfo, showWebView and the progress methods.
 */
public class ScheduleAddCreditCardFragment extends BaseFragment<FragmentScheduleAddcreditCardBinding> implements KeyboardHeightObserver, CreateCreditCardListener, Shift4Helper {

    private ToolbarProgressListener mToolbarProgressListener;
    private CreateCreditCardListener mCreateCreditCardListener;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private ViewPagerGoBackListener mViewPagerGoBackListener;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Passed unchanged to createCreditCard; it starts true and initDataForCheckout sets it to true
     * again, so every request in the shown code sends true.
     */
    private boolean mAvailableOnPos = true;
    /**
     * Guards the default radio selection in initBillingAddress so it happens only on the first
     * call, leaving the user's later choice in place.
     */
    private boolean isNeedToSetUpAddress = true;
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    private CreateCreditCardListener mCreditCardListener;
    private boolean mIsFromCheckout;
    private boolean mIsFromSchedulePayment;
    /**
     * Tells the expiry watcher whether the last edit removed text; both the key listener and
     * onTextChanged write it.
     */
    private boolean mKeyDel;
    private String mIsFrom;
    private int mEventId;
    private List<Integer> mUsersIds;
    private String mClassDate;
    /**
     * Created only in initDataForCheckout, so it exists only in checkout or schedule-payment
     * flows, which is why saveCardInfo adds to it under the same condition.
     */
    private List<CreditCard> mCreditCardsList;
    private String mAmount;
    private String mBalanceType;
    private String mIndividualOrCombine;
    /**
     * Defaults to an empty string when the argument is absent, which lets buyPackageCheckoutCall
     * call isEmpty on it.
     */
    private String mExpirationDate ;
    private PayMyBillNewApiViewModel mPayMyBillNewApiViewModel;
    /**
     * Holds the billing radio button's icon while removeRadioButtonIcon hides it, so
     * showRadioButton can put the same drawable back.
     */
    private Drawable mRadioButtonDrawable;
    private CreditCardUtil mCreditCardUtil;
    /**
     * Nickname, expiry and holder name are copied here by saveFieldValues before the address
     * editor opens, and updateFieldValues binds them back when the views are set up again.
     */
    private String mNickName;
    private String mCardExpiryDate;
    private String mNameOnCard;
    /**
     * Both formats and parses the plain dates for the package request and payment plan, so a value
     * made by getCurrentDate always parses back.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private boolean mSelectedFullPaymentPlan;
    private boolean mIsPaymentPlanAllowed;
    private int mPaymentPlanCount;
    private double mPackagePriceWithoutTax;
    private String mActivePaymentGatewayType;
    private ArrayList<String> mAvailableCardTypes;
    /**
     * Filled asynchronously by the user-list observer in initData and read by the delayed run in
     * initViews; it stays null until the list arrives.
     */
    ProfileInfo baseProfileInfo = null;
    /**
     * Per-installment amount, rounded to two decimals; createPaymentPlan overwrites it with the
     * remainder for the last installment.
     */
    private double mMonthlyPaymentAmtToSendAPI;
    private BuyPackage mBuyPackageRequestObject;
    // Formatted values are parsed back with Double.valueOf, so no grouping and a fixed decimal point
    private final DecimalFormat mPrecision = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ENGLISH));
    private String mCashFlowToken;
    /**
     * Taken from the chosen card when the card-entry screen returns, and sent by payBill as the
     * token for that gateway type.
     */
    private String mCardConnectToken;
    /**
     * The card used for payment: set by saveCardInfo, or taken from a view model for the
     * CardConnect gateway type in initViewForCheckout and processPayment.
     */
    private CreditCard mCreditCard;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        enableToolbar(true);
        // With several stored users, the one whose id matches the saved profile id wins; with
        // exactly one, that user is used whatever its id. An empty or null list leaves
        // baseProfileInfo null.
        AppAdapter.database().userDao().getAllUsers().observe(this, allUsers ->
        {
            if (allUsers != null && !allUsers.isEmpty()) {
                if(allUsers.size()>1) {
                    int id = AppAdapter.prefs().getProfileId();
                    for(int i=0; i<allUsers.size();i++){
                        ProfileInfo user = allUsers.get(i);
                        if(user.getUserId()==id) {
                            baseProfileInfo=user;
                        }
                    }
                } else if(allUsers.get(0)!=null){
                    baseProfileInfo = allUsers.get(0);
                }
            }
        });
        // Arguments must be read before the branch below, because mIsFromCheckout,
        // mIsFromSchedulePayment and the gateway type decide which listeners are wired up.
        if (getArguments() != null) {
            getArgumentsFromCheckout();
        }
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        mToolbarProgressListener = mPaymentMethodsViewModel.getToolbarProgressListener().getValue();
        // Outside checkout the listeners come from whatever the payment-methods screen stored in
        // its view model; in checkout flows initDataForCheckout registers this fragment itself.
        if (!mIsFromCheckout && !mIsFromSchedulePayment) {
            mCreateCreditCardListener = mPaymentMethodsViewModel.getCreateCreditCardListener().getValue();
            mViewPagerGoBackListener = mPaymentMethodsViewModel.getViewPagerGoBackListener().getValue();
        } else {
            initDataForCheckout();
        }
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting the provider is posted to the root container so it runs after the activity's
        // view hierarchy is attached.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());

    }

    @Override
    protected void initViews() {
        super.initViews();
        ((BaseToolbarActivity) requireActivity()).getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).show();
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The delayed run reads baseProfileInfo, filled by the LiveData observer in initData; if
        // the user list has not arrived within the 50 ms, the else branch runs as if the user were
        // primary.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            // Card-brand icons are updated only in the primary-user branch; a non-primary profile
            // keeps the layout's own icon visibility. In every branch the save-for-future row ends
            // up hidden, and only the non-PaymentMethodsFragment primary path leaves the switch
            // enabled.
            if(mIsFrom != null && (mIsFrom.equals("PROGRAM") || mIsFrom.equals("CLASSES") || mIsFrom.equals("PaymentMethodsFragment") || mIsFrom.equals("KEY_IS_FROM_PACKAGE") || mIsFrom.equals("BILL") || mIsFrom.equals("scheduleFragmentTag"))) {
                if (baseProfileInfo != null && !baseProfileInfo.isPrimary()) {
                    mBinding.rowSaveForFutureUse.setVisibility(View.GONE);
                    ((Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()))).setTintList(null);
                    mBinding.switchSaveForFutureUse.setChecked(false);
                    mBinding.switchSaveForFutureUse.setEnabled(false);
                } else {
                    if (mIsFrom.equals("PaymentMethodsFragment")) {
                        (Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable())).setTintList(null);
                        mBinding.rowSaveForFutureUse.setVisibility(View.GONE);
                        mBinding.switchSaveForFutureUse.setChecked(false);
                        mBinding.switchSaveForFutureUse.setEnabled(false);
                    } else {
                        mBinding.switchSaveForFutureUse.setEnabled(true);
                        mBinding.rowSaveForFutureUse.setVisibility(View.GONE);
                        Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                    }
                    // Each brand icon is shown only when its label string appears in the
                    // KEY_AVILABLE_CARD_TYPE list from the arguments.
                    if(mAvailableCardTypes.contains(getString(R.string.amex_card))){
                        mBinding.amex.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.amex.setVisibility(View.GONE);
                    }
                    if(mAvailableCardTypes.contains(getString(R.string.master_card))){
                        mBinding.masterCard.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.masterCard.setVisibility(View.GONE);
                    }
                    if(mAvailableCardTypes.contains(getString(R.string.visa))){
                        mBinding.visa.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.visa.setVisibility(View.GONE);
                    }
                    if(mAvailableCardTypes.contains(getString(R.string.discover))){
                        mBinding.discover.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.discover.setVisibility(View.GONE);
                    }
                }
            }

            }
        }, 50);
        // Rebinds values saved before the address editor opened; on a first visit they are all
        // null.
        updateFieldValues();
        initCreditCardNumber();
        initBillingAddress();
        initClickListeners();
        initTextChangedListeners();
        // Checkout and schedule-payment flows also need the amount, the bill flag and either the
        // web form URL or the chosen CardConnect card.
        if (mIsFromCheckout || mIsFromSchedulePayment) {
            initViewForCheckout();
        }
        // Applies the shared enabled-state styling to the save button; whether it is enabled is
        // decided later by checkFieldsForEmptyValues.
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.cardSaveButton);
        mBinding.editTextCardHolderName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Done on the holder-name field toggles the soft keyboard and consumes the action; other
        // actions fall through as unhandled.
        mBinding.editTextCardHolderName.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                handled = true;
            }
            return handled;
        });
        // The layout uses this flag to show the expiry date field, which the other checks also
        // require only for the CashFlow gateway type.
        mBinding.setIsCashFlow(mActivePaymentGatewayType.equalsIgnoreCase("CashFlow"));
    }

    /**
     * Registers this fragment as the checkout create-card listener and then, for non-bill flows,
     * reads it back, so a card-number tap calls this fragment's own onCreateCardClicked. The bill
     * flow keeps the payment-methods listener instead.
     */
    private void initDataForCheckout() {
        mCheckoutViewModel.getCreateCardListener().setValue(this);
        mViewPagerGoBackListener = mCheckoutViewModel.getPaymentFinishListener().getValue();
        // Only web-form gateways get a CreditCardUtil; CardConnect uses a separate screen, so
        // initViewForCheckout must take the same branch or it would call a null helper.
        if (!mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mCreditCardUtil = new CreditCardUtil(this, mCheckoutViewModel,mActivePaymentGatewayType);
        }
        mCreditCardsList = new ArrayList<>();
        mAvailableOnPos = true;
        if (mIsFrom.equals("BILL")) {
            mCreateCreditCardListener = mPaymentMethodsViewModel.getCreateCreditCardListener().getValue();
        } else {
            mCreateCreditCardListener = mCheckoutViewModel.getCreateCardListener().getValue();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_addcredit_card;
    }

    private void setToolbarTitle() {
        requireActivity().setTitle(getResources().getString(R.string.add_payment_method_title));
    }

    /**
     * Only the gateway type and expiration date have defaults here; every other missing key falls
     * back to the Bundle's own zero, false or null.
     */
    private void getArgumentsFromCheckout() {
        mIsFromCheckout = getArguments().getBoolean("KEY_IS_FROM_CHECKOUT");
        mIsFromSchedulePayment = getArguments().getBoolean("KEY_IS_FROM_SCHEDULE");
        mIsFrom = getArguments().getString("IS_FROM");
        mEventId = getArguments().getInt("KEY_EVENT_ID");
        mUsersIds = getArguments().getIntegerArrayList("KEY_USER_ID");
        mClassDate = getArguments().getString("KEY_CLASS_DATE");
        mBalanceType = getArguments().getString("BALANCE_TYPE");
        mIndividualOrCombine = getArguments().getString("KEY_INDIVIDUALORCOMBINE");
        mExpirationDate = getArguments().getString("KEY_PACKAGE_END_DATE","");
        mIsPaymentPlanAllowed = getArguments().getBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", false);
        mSelectedFullPaymentPlan = getArguments().getBoolean("isSelectedFullPlan", false);
        mPaymentPlanCount = getArguments().getInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", 0);
        String buyPackageJson = getArguments().getString("buyPackageRequestString");
        // The package request arrives as JSON and is rebuilt here; the checkout path later fills
        // payment fields on this object before sending it.
        mBuyPackageRequestObject = new Gson().fromJson(buyPackageJson, BuyPackage.class);
        mPackagePriceWithoutTax = getArguments().getDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX");
        mActivePaymentGatewayType = getArguments().getString("KEY_ACTIVE_GATEWAY_TYPE", "");
        mAvailableCardTypes = getArguments().getStringArrayList("KEY_AVILABLE_CARD_TYPE");
    }

    /**
     * Picks the amount shown on the pay button from the view model that matches the entry point;
     * if the matching value is null, mAmount stays unset.
     */
    private void initViewForCheckout() {

        if (mIsFrom.equals("BILL")) {
            PayMyBillViewModel viewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillViewModel.class);
            if (viewModel.getPaymentAmount().getValue() != null)
                mAmount = "$" + viewModel.getPaymentAmount().getValue();
            mBinding.setIsBill(true);
        } else {
            mBinding.setIsBill(false);
            ProgramsViewModel programsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
            ClassesViewModel classesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
            CheckoutViewModel checkoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
            ScheduleClassesViewModel scheduleClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);
            if (mIsFrom.equals("PROGRAM") && programsViewModel.getCheckoutValue().getValue() != null)
                mAmount = programsViewModel.getCheckoutValue().getValue().getTotal();
            else if (mIsFrom.equals("CLASSES") && classesViewModel.getCheckoutValue().getValue() != null)
                mAmount = classesViewModel.getCheckoutValue().getValue().getTotal();
            else if (mIsFrom.equals("KEY_IS_FROM_PACKAGE") && checkoutViewModel.getPackagePriceOnPayButton().getValue() != null)
                mAmount = checkoutViewModel.getPackagePriceOnPayButton().getValue();
            else if (mIsFrom.equals("scheduleFragmentTag") && scheduleClassesViewModel.getCheckoutValue().getValue() != null)
                mAmount = scheduleClassesViewModel.getCheckoutValue().getValue().getTotal();
        }

        // Web-form gateways load the card-entry URL into the embedded WebView now; CardConnect
        // instead starts from whatever card the checkout view model already holds.
        if (!mActivePaymentGatewayType.equalsIgnoreCase("CardConnect"))
            mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);
        else {
            mCreditCard = mCheckoutViewModel.getChosenCreditCard().getValue();
        }
        mBinding.setIsFromCheckout(true);
        mBinding.setAmount(mAmount);
    }

    /**
     * Called just before the address editor is pushed so the typed values survive returning to
     * this screen.
     */
    private void saveFieldValues() {
        mNickName = mBinding.editTextCardNickName.getText().toString();
        mNameOnCard = mBinding.editTextCardHolderName.getText().toString();
        mCardExpiryDate = mBinding.editTextCardExpiryDate.getText().toString();
    }

    private void updateFieldValues() {
        mBinding.setNickName(mNickName);
        mBinding.setCardHolderName(mNameOnCard);
        mBinding.setCardExpiryDate(mCardExpiryDate);
    }

    /**
     * The number field cannot take focus, so the number is only ever filled by the observer below
     * after the gateway UI returns a card.
     */
    private void initCreditCardNumber() {
        mBinding.rlCardNumber.setFocusable(false);
        mBinding.editTextCardNumber.setFocusable(false);
        mPaymentMethodsViewModel.getChosenCreditCard().observe(this, creditCard -> {
            if (creditCard != null) {
                // CashFlow cards use their own number formatting and also fill the expiry field
                // from the stored card; other gateways leave expiry to the user or the gateway.
                if(mActivePaymentGatewayType.equalsIgnoreCase("CashFlow")) {
                    mBinding.setCardNumber(creditCard.getFormattedCardNumberCashFlow());
                    mBinding.setCardExpiryDate(creditCard.getExpiration());
                } else {
                    mBinding.setCardNumber(creditCard.getFormattedCardNumber());
                }
                initCardNumberIcon(creditCard.getPaymentMethodIcon());

                // For CardConnect, nickname, holder name and token are restored only when both
                // names were posted to the view model, which the card-number click does before
                // leaving this screen.
                if(mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
                    if (mPaymentMethodsViewModel != null &&
                            mPaymentMethodsViewModel.mCardHolderName.getValue() != null &&
                            mPaymentMethodsViewModel.mCardHolderNickName.getValue() != null) {
                        mBinding.setNickName(creditCard.getCardNickName());
                        mBinding.setCardHolderName(creditCard.getCardHolderName());
                        mCardConnectToken = creditCard.getCardConnectToken();
                    }
                }
            }
        });
    }

    /**
     * Scales the lock drawable to the edit-icon dimensions; the resource must be a bitmap drawable
     * for the cast to work.
     */
    private Drawable scaleLockIcon() {
        BitmapDrawable lockIcon = (BitmapDrawable) ResourceUtil.getDrawable(R.drawable.ic_locker);
        Bitmap lockBitmap = lockIcon.getBitmap();

        int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);

        Bitmap scaledIcon = Bitmap.createScaledBitmap(lockBitmap, width, height, true);
        return new BitmapDrawable(getResources(), scaledIcon);
    }

    /**
     * A null icon passes straight through as null, so a card without an icon shows no brand image
     * instead of failing.
     */
    private Drawable scaleCardIcon(Drawable drawable) {
        if (drawable != null) {
            BitmapDrawable credit = (BitmapDrawable) drawable;
            Bitmap creditCardIcon = credit.getBitmap();

            int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_width);
            int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_height);

            Bitmap scaledIcon = Bitmap.createScaledBitmap(creditCardIcon, width, height, true);
            return new BitmapDrawable(getResources(), scaledIcon);
        } else {
            return null;
        }
    }

    /**
     * Puts the scaled brand icon on the left of the number field and the lock on the right; with
     * no brand icon the field is left unchanged.
     */
    private void initCardNumberIcon(Drawable paymentMethodIcon) {
        if (paymentMethodIcon != null) {
            mBinding.editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                    scaleCardIcon(paymentMethodIcon), null, scaleLockIcon(), null);
            mBinding.editTextCardNumber.setCompoundDrawablePadding(
                    AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_smedium));
        }
    }

    private void initBillingAddress() {
        mBinding.radioButtonUserBillingAddress.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        mBinding.radioButtonBillingAddress.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));

        // Reads the current profile synchronously; a valid contact address adds a second radio
        // option for using it as the billing address.
        ProfileInfo userInfo = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
        if (userInfo != null && userInfo.areAddressFieldsValid()) {
            mBinding.radioButtonUserBillingAddress.setVisibility(View.VISIBLE);
            // First setup defaults to the contact address when it is valid, otherwise to a
            // separate address, and runs the same handler a click would.
            if (isNeedToSetUpAddress) {
                isNeedToSetUpAddress = false;
                mBinding.radioButtonUserBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonUserBillingAddress);
            }
            mBinding.setUserBillingAddress(userInfo.getFormattedAddress());
        } else {
            if (isNeedToSetUpAddress) {
                isNeedToSetUpAddress = false;
                mBinding.radioButtonBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonBillingAddress);
            }
            removeRadioButtonIcon();
        }

        // An empty formatted address turns the separate-address row into a bold primary-colored
        // prompt at 18sp; its text says add a different address when a contact address exists,
        // else add a billing address. A filled address is shown in the hint color at 16sp.
        mPaymentMethodsViewModel.getFormattedCreditCardAddress().observe(this, address -> {
            if (TextUtil.isEmpty(address)) {
                if (userInfo != null && userInfo.areAddressFieldsValid()) {
                    address = getString(R.string.add_different_billing_address);
                    removeRadioButtonIcon();
                    mBinding.imageViewEditBillingAddress.setEnabled(true);
                } else {
                    address = getString(R.string.add_billing_address);
                }
                mBinding.radioButtonBillingAddress.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
                mBinding.radioButtonBillingAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                ResourceUtil.applyPrimaryColorTintToImage(mBinding.imageViewEditBillingAddress);
                if (getActivity() != null && getActivity().getAssets() != null) {
                    Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.textbold);
                    mBinding.radioButtonBillingAddress.setTypeface(typeface);
                }
            } else {
                mBinding.radioButtonBillingAddress.setTextColor(ResourceUtil.getColor(R.color.hint_text_color));
                mBinding.imageViewEditBillingAddress.getDrawable().setTintList(null);
                if (getActivity() != null && getActivity().getAssets() != null) {
                    Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.sfpro);
                    mBinding.radioButtonBillingAddress.setTypeface(typeface);
                }
                mBinding.radioButtonBillingAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // The radio icon comes back only when the contact-address option is visible,
                // because with a single option there is nothing to choose between.
                if (mBinding.radioButtonUserBillingAddress.getVisibility() == View.VISIBLE) {
                    showRadioButton();
                }
            }
            mBinding.setBillingAddress(address);
        });
    }

    /**
     * Stores the icon before removing it, disables the button so it cannot be checked, and adds
     * left padding and a bottom margin to keep the text aligned without the icon.
     */
    private void removeRadioButtonIcon() {
        mRadioButtonDrawable = mBinding.radioButtonBillingAddress.getButtonDrawable();
        mBinding.radioButtonBillingAddress.setButtonDrawable(null);
        mBinding.radioButtonBillingAddress.setEnabled(false);
        mBinding.radioButtonBillingAddress.setPadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_xsmall), 0, 0, 0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.billingAddressContainer.getLayoutParams();
        layoutParams.bottomMargin = AppAdapter.resources().getDimensionPixelSize(R.dimen.radio_box_no_image_bottom_margin);
        mBinding.billingAddressContainer.setLayoutParams(layoutParams);
    }

    /**
     * Undoes removeRadioButtonIcon and also selects the separate address, since a filled custom
     * address is taken to be the one the user wants.
     */
    private void showRadioButton() {

        mBinding.radioButtonBillingAddress.setButtonDrawable(mRadioButtonDrawable);
        mBinding.radioButtonBillingAddress.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        mBinding.radioButtonBillingAddress.setPadding(0, 0, 0, 0);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.billingAddressContainer.getLayoutParams();
        layoutParams.bottomMargin = AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_0);
        mBinding.billingAddressContainer.setLayoutParams(layoutParams);

        mBinding.radioButtonBillingAddress.setEnabled(true);
        mBinding.radioButtonBillingAddress.setChecked(true);
        selectBillingAddress(mBinding.radioButtonBillingAddress);
    }

    private void initClickListeners() {
        // Tapping the number area opens card entry through whichever listener initData chose; if
        // none was found the tap does nothing.
        mBinding.cardNumberClickContainer.setOnClickListener((clickView) -> {
            if (mCreateCreditCardListener != null) {
                // Posting the current names, or empty strings, ensures the later check in
                // initCreditCardNumber finds non-null values when this fragment's views are
                // rebuilt after the card screen.
                if (mActivePaymentGatewayType.equals("CardConnect")) {
                    if (!TextUtil.isEmpty(mBinding.editTextCardHolderName.getText())) {
                        mPaymentMethodsViewModel.mCardHolderName.postValue(mBinding.editTextCardHolderName.getText().toString());
                    } else {
                        mPaymentMethodsViewModel.mCardHolderName.postValue("");
                    }
                    if (!TextUtil.isEmpty(mBinding.editTextCardNickName.getText())) {
                        mPaymentMethodsViewModel.mCardHolderNickName.postValue(mBinding.editTextCardNickName.getText().toString());
                    } else {
                        mPaymentMethodsViewModel.mCardHolderNickName.postValue("");
                    }
                }
                mCreateCreditCardListener.onCreateCardClicked();
            }
        });

        mBinding.imageViewEditBillingAddress.setOnClickListener((view) -> {
            // Saves the typed fields first, since the pushed editor replaces this screen and its
            // views.
            saveFieldValues();
            mActivity.pushFragments(mActivity.mCurrentTab, new EditBillingAddressFragment(), true, true, EditBillingAddressFragment.class.getName());
        });

        mBinding.radioButtonUserBillingAddress.setOnClickListener(this::selectBillingAddress);

        mBinding.radioButtonBillingAddress.setOnClickListener(this::selectBillingAddress);

        // Unchecked, the switch's tint is cleared; checked, the primary color tint is applied.
        mBinding.switchSaveForFutureUse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                ((Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()))).setTintList(null);
            } else {
                ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchSaveForFutureUse);
            }
        });
        mBinding.cardSaveButton.setOnClickListener((view) -> cardSaveButtonClicked());
    }

    private void initTextChangedListeners() {
        // Every watched field re-runs the empty-field check after each change, so the save button
        // tracks the form live.
        EmptyFieldTextWatcher emptyFieldTextWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }
        };
        // Auto-formats the expiry as MM/ followed by the year. Typing 0 then 7 gives 07 and
        // becomes 07/; typing 1 then 5 gives 15, which is not 10, 11 or 12, so it becomes 01/5.
        // Deleting back to two characters, such as 07/ to 07, cuts the text to 0.
        EmptyFieldTextWatcher emptyFieldTextWatcherCashFlow= new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // A change that inserts fewer characters than it replaces, count less than before,
                // counts as a deletion.
                mKeyDel = count < before;
                if ((text.length() == 2 ) && !mKeyDel) {
                if(text.startsWith("0")) {
                    String text2 = text+"/";
                    mBinding.editTextCardExpiryDate.setText(text2);
                    mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                } else {
                    if(text.equals("10") || text.equals("11") || text.equals("12")) {
                        String text2 = text+"/";
                        mBinding.editTextCardExpiryDate.setText(text2);
                        mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                    } else {
                        // The first digit becomes a zero-padded month and the second digit starts
                        // the year after the slash.
                        String converted = "0"+text.charAt(0)+"/"+text.charAt(1);

                        mBinding.editTextCardExpiryDate.setText(converted);

                        mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                    }
                }
                } else if((text.length() == 2 ) && mKeyDel) {
                    String converted = text.substring(0,1);
                    mBinding.editTextCardExpiryDate.setText(converted);
                    mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                }
            }
        };
        // This records whether the last key was delete, so the watcher can tell shrinking text
        // from growing text; the watcher also sets it from each text change. Returning false lets
        // the key still reach the field.
        mBinding.editTextCardExpiryDate.setOnKeyListener((v, keyCode, event) -> {
            mKeyDel = keyCode == KeyEvent.KEYCODE_DEL;
            return false;
        });
        mBinding.editTextCardHolderName.addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextCardNickName.addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextCardNumber.addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextCardExpiryDate.addTextChangedListener(emptyFieldTextWatcherCashFlow);

        // Each focus change resets the field's tint to the primary color list, which also clears
        // the red tint set by isExpDateValid.
        mBinding.editTextCardNickName.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.editTextCardNickName.setBackgroundTintList(null);
            mBinding.editTextCardNickName.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        mBinding.editTextCardNickName.requestFocus();
        mBinding.editTextCardNickName.clearFocus();

        mBinding.editTextCardHolderName.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.editTextCardHolderName.setBackgroundTintList(null);
            mBinding.editTextCardHolderName.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        mBinding.editTextCardHolderName.requestFocus();
        mBinding.editTextCardHolderName.clearFocus();

        mBinding.editTextCardExpiryDate.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        mBinding.editTextCardExpiryDate.requestFocus();
        mBinding.editTextCardExpiryDate.clearFocus();

    }

    /**
     * Enables saving only when fieldsNotFilled is false. Any expiry length other than 7, the
     * length of MM/YYYY, hides the expiry error and restores the normal tint, so an error clears
     * as soon as the user edits the date.
     */
    private void checkFieldsForEmptyValues() {
        if (fieldsNotFilled()) {
            mBinding.cardSaveButton.setEnabled(false);
        } else {
            mBinding.cardSaveButton.setEnabled(true);
        }
        if(mBinding.editTextCardExpiryDate.getText().length() !=  7 ) {
            mBinding.tvExpDateValidationMessage.setVisibility(View.GONE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        }
    }

    /**
     * All of holder name, nickname, card number, expiry where required and a valid billing address
     * must be present before the button enables.
     */
    private boolean fieldsNotFilled() {
        return TextUtil.isEmpty(mBinding.editTextCardHolderName.getText().toString()) ||
                TextUtil.isEmpty(mBinding.editTextCardNickName.getText().toString())
                || TextUtil.isEmpty(mBinding.editTextCardNumber.getText()) || !cardExpiryDateFilled() || !
                isBillingAddressValid();
    }

    /**
     * Only the CashFlow gateway needs the typed expiry: exactly 7 characters containing a slash,
     * as in 03/2031. Other gateways always pass this check.
     */
    private boolean cardExpiryDateFilled() {
        if (mActivePaymentGatewayType.equalsIgnoreCase("CashFlow"))
            return !TextUtil.isEmpty(mBinding.editTextCardExpiryDate.getText()) && mBinding.editTextCardExpiryDate.getText().length() == 7 && mBinding.editTextCardExpiryDate.getText().toString().contains("/");
        return true;
    }

    /**
     * With the separate-address radio checked, the formatted address must be non-empty and the
     * view model must accept the custom fields; with the contact address chosen this returns true.
     */
    private boolean isBillingAddressValid() {
        if (mBinding.radioButtonBillingAddress.isChecked() && TextUtil.isEmpty(mPaymentMethodsViewModel.getFormattedCreditCardAddress().getValue())) {
            return false;
        }
        return !mBinding.radioButtonBillingAddress.isChecked() || mPaymentMethodsViewModel.isCustomAddressValid();
    }

    /**
     * Keeps the two radio buttons exclusive by hand and records the choice as AS_CONTACT or
     * SEPARATE in the view model. Choosing the contact address disables the edit icon unless the
     * other row is showing the add-a-different-address prompt.
     */
    private void selectBillingAddress(View view) {
        switch (view.getId()) {
            case R.id.radioButtonUserBillingAddress:
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.AS_CONTACT.toString());
                mBinding.radioButtonBillingAddress.setChecked(false);
                if (!mBinding.radioButtonBillingAddress.getText().equals(getString(R.string.add_different_billing_address))) {
                    mBinding.imageViewEditBillingAddress.setEnabled(false);
                }
                checkFieldsForEmptyValues();
                break;
            case R.id.radioButtonBillingAddress:
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.SEPARATE.toString());
                mBinding.radioButtonUserBillingAddress.setChecked(false);
                mBinding.imageViewEditBillingAddress.setEnabled(true);
                checkFieldsForEmptyValues();
                break;
        }
    }

    /**
     * CashFlow first validates the typed expiry and writes it into the chosen card. Only
     * mIsFromCheckout goes on to processPayment; every other entry, including schedule payment
     * without that flag, saves the card.
     */
    private void cardSaveButtonClicked() {
        if (mActivePaymentGatewayType.equalsIgnoreCase("CashFlow")){
            if (!isExpDateValid())
                return;
            CreditCard newCreditCard = mPaymentMethodsViewModel.getChosenCreditCard().getValue();
            newCreditCard.setExpiration(mBinding.editTextCardExpiryDate.getText().toString());
            mPaymentMethodsViewModel.getChosenCreditCard().setValue(newCreditCard);
        }
        if (mIsFromCheckout) {
            processPayment();
        } else {
            saveCreditCard();
        }
    }

    /**
     * Expects MM/YYYY. Month must be 01 to 12, and the year must lie between the current year and
     * nineteen years later. In the current year, a month before the current one is rejected. Each
     * failure shows its message and tints the field red.
     */
    private boolean isExpDateValid() {
        Calendar c = Calendar.getInstance();
        int cur_month = c.get(Calendar.MONTH) + 1;
        int cur_year  = c.get(Calendar.YEAR);
        // With a current year Y, a year of Y+19 is accepted and Y+20 is rejected by the check
        // below.
        int max_year = cur_year+20;
        String exp_date = mBinding.editTextCardExpiryDate.getText().toString();
        String[] expDateParts = exp_date.split("/");
        if(TextUtil.isEmpty(expDateParts[0]) || expDateParts[0].equals("00") || Integer.parseInt(expDateParts[0])>12) {
            mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.valid_month_date_validation_message));
            mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
            return  false;
        } else if(Integer.parseInt(expDateParts[1])<cur_year) {
            mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_past_date_validation_message));
            mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
            return  false;
        } else if(Integer.parseInt(expDateParts[1])>=max_year) {
            mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_future_date_validation_message));
            mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
            return  false;
        } else if(Integer.parseInt(expDateParts[1])==cur_year && Integer.parseInt(expDateParts[0])<cur_month){
            mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_past_date_validation_message));
            mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
            return  false;
        } else {
            mBinding.tvExpDateValidationMessage.setVisibility(View.GONE);
            return  true;
        }
    }

    /**
     * Drops earlier observers before observing again, so repeated taps do not stack handlers, then
     * asks the view model to create the card from the typed nickname and holder name.
     */
    private void saveCreditCard() {
        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
        mPaymentMethodsViewModel.getCreateCardData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
                        // Clearing the value keeps this SUCCESS from being delivered again to a
                        // later observer of the same LiveData.
                        mPaymentMethodsViewModel.getCreateCardData().setValue(null);
                        // For BILL, the bill is paid only after the card is saved, using the id
                        // the server returned. observeProcessBillPayment must already have run so
                        // mPayMyBillNewApiViewModel is set.
                        if (mIsFrom!=null && mIsFrom.equals("BILL")) {
                            PaymentMethodItemResponse response = (PaymentMethodItemResponse)resource.data;
                            if(response!=null && response.getData()!=null && response.getData().getId()!=null)
                                payBill(response.getData().getId());
                        } else if (mIsFrom!=null && mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
                            openSuccessScreen(getBaseActivity().getResources().getString(R.string.package_buy_title));
                        }
                        else {
                            mPaymentMethodsViewModel.getNeedToShowSnackBar().setValue(true);
                        }
                        ((ScheduleClassDetailsScreenFragment) mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2)).isNewCardAdded = true;
                        String previousClassName = mActivity.mStacks != null && mActivity.mStacks.get(mActivity.mCurrentTab) != null
                                ? mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2).getClass().getName() : "";
                        enableToolbar(false);
                        mActivity.popFrag(mActivity.mCurrentTab, previousClassName);
                        break;

                    case LOADING:
                        // The progress dialog is shown while saving, and the button stays disabled
                        // until an error re-enables it.
                        showProgressDialog(getString(R.string.progress_loading_text));
                        mBinding.cardSaveButton.setEnabled(false);
                        break;
                    case ERROR:
                        hideProgressDialog();
                        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getCreateCardData().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        if (!mIsFromCheckout || !mIsFromSchedulePayment) {
                            mBinding.cardSaveButton.setEnabled(true);
                        }
                        break;
                }
            }
        });
        mPaymentMethodsViewModel.createCreditCard(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getProfileId(), mBinding.editTextCardNickName.getText().toString(),
                mAvailableOnPos, mBinding.editTextCardHolderName.getText().toString(), mActivePaymentGatewayType, false);
    }

    /**
     * For CardConnect, a card newly chosen in the payment-methods view model replaces the one
     * taken from checkout.
     */
    private void processPayment() {
        if(mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            CreditCard selectedCard = mPaymentMethodsViewModel.getChosenCreditCard().getValue();
            if (selectedCard != null) {
                mCreditCard = selectedCard;
            }
        }
        switch (mIsFrom) {
            case "PROGRAM":
                // These registration view models come from ViewModelProviders.of(this), so they
                // belong to this fragment and not to the activity like the checkout and
                // payment-methods ones.
                ProgramsViewModel programsViewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
                programsViewModel.getProgramRegisterData().removeObservers(this);
                programsViewModel.getProgramRegisterData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                // After a successful registration the card is saved when the
                                // switch is on, and saveCreditCard then navigates. Otherwise the
                                // chosen card is cleared and the pager goes back.
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                                if (mIsFromCheckout) {
                                    if (mBinding.switchSaveForFutureUse.isChecked()) {
                                        saveCreditCard();
                                    } else {
                                        mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }
                                break;

                            case LOADING:
                                mToolbarProgressListener.showToolbarProgress();
                                break;

                            case ERROR:
                                // A failed registration clears both the result and the chosen
                                // card, so the next attempt starts from a fresh card choice.
                                mBinding.cardSaveButton.setEnabled(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                programsViewModel.getProgramRegisterData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });

                // A stored card is sent as creditCard with its id; otherwise the first non-null
                // token is sent as creditCardToken, tried in the order Shift4 id, CardConnect,
                // then CashFlow. With no id and no token, no request is made.
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        programsViewModel.registerForProgram(
                                AppAdapter.prefs().getToken(),
                                mEventId,
                                mUsersIds,
                                "creditCard",
                                mCreditCard.getId(),
                                null,
                                null,
                                null);
                    }else if(mCreditCard.getShift4UniqueId()!=null){
                        programsViewModel.registerForProgram(
                                AppAdapter.prefs().getToken(),
                                mEventId,
                                mUsersIds,
                                "creditCardToken",
                                null,
                                null,
                                null,
                                mCreditCard.getShift4UniqueId());
                    }else if(mCreditCard.getCardConnectToken() != null) {
                        programsViewModel.registerForProgram(
                                AppAdapter.prefs().getToken(),
                                mEventId,
                                mUsersIds,
                                "creditCardToken",
                                null,
                                null,
                                null,
                                mCreditCard.getCardConnectToken());
                    }else if(mCreditCard.getCashFlowToken() != null) {
                        programsViewModel.registerForProgram(
                                AppAdapter.prefs().getToken(),
                                mEventId,
                                mUsersIds,
                                "creditCardToken",
                                null,
                                null,
                                null,
                                mCreditCard.getCashFlowToken());
                    }
                }
                break;
            case "CLASSES":
                // Same flow as the program branch, but sends the class date and reports through
                // the class-registration snackbar flag.
                ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
                classesViewModel.getClassRegistrationData().removeObservers(this);
                classesViewModel.getClassRegistrationData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                                if (mIsFromCheckout) {
                                    if (mBinding.switchSaveForFutureUse.isChecked()) {
                                        saveCreditCard();
                                    } else {
                                        mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }
                                break;

                            case LOADING:
                                mToolbarProgressListener.showToolbarProgress();
                                break;

                            case ERROR:
                                mBinding.cardSaveButton.setEnabled(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                classesViewModel.getClassRegistrationData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(),
                                mEventId, mClassDate, mUsersIds,
                                "creditCard",
                                mCreditCard.getId(),
                                null,
                                null,
                                null);
                    }else if(mCreditCard.getShift4UniqueId()!=null){
                        classesViewModel.registerForClass(
                                AppAdapter.prefs().getToken(),
                                mEventId, mClassDate, mUsersIds,
                                "creditCardToken",
                                null,
                                null,
                                null,
                                mCreditCard.getShift4UniqueId());
                    } else if(mCreditCard.getCardConnectToken() != null) {
                        classesViewModel.registerForClass(
                                AppAdapter.prefs().getToken(),
                                mEventId, mClassDate, mUsersIds,
                                "creditCardToken",
                                null,
                                null,
                                null,
                                mCreditCard.getCardConnectToken());
                    }else if(mCreditCard.getCashFlowToken() != null) {
                        classesViewModel.registerForClass(
                                AppAdapter.prefs().getToken(),
                                mEventId, mClassDate, mUsersIds,
                                "creditCardToken",
                                null,
                                null,
                                null,
                                mCreditCard.getCashFlowToken());
                    }
                }
                break;
            case "scheduleFragmentTag":
                // Stored in a field, unlike the other branches, but with the same sequence. Here
                // success checks mIsFromSchedulePayment instead of mIsFromCheckout.
                mScheduleClassesViewModel = ViewModelProviders.of(this).get(ScheduleClassesViewModel.class);
                mScheduleClassesViewModel.getClassRegistrationData().removeObservers(this);
                mScheduleClassesViewModel.getClassRegistrationData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                                if (mIsFromSchedulePayment) {
                                    if (mBinding.switchSaveForFutureUse.isChecked()) {
                                        saveCreditCard();
                                    } else {
                                        mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }
                                break;

                            case LOADING:
                                mToolbarProgressListener.showToolbarProgress();
                                break;

                            case ERROR:
                                mBinding.cardSaveButton.setEnabled(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                mScheduleClassesViewModel.getClassRegistrationData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();

                                break;
                        }
                    }
                });
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId,
                                mClassDate, mUsersIds, "creditCard", mCreditCard.getId(), null, null, null);
                    }else if(mCreditCard.getShift4UniqueId()!=null){
                        mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId,
                                mClassDate, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getShift4UniqueId());
                    }else if(mCreditCard.getCardConnectToken() != null) {
                        mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId,
                                mClassDate, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getCardConnectToken());
                    }else if(mCreditCard.getCashFlowToken() != null) {
                        mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId,
                                mClassDate, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getCashFlowToken());
                    }
                }
                break;
            case "BILL":
                // The payment observer is attached before the card is saved, because payBill runs
                // from the save success handler and relies on mPayMyBillNewApiViewModel.
                observeProcessBillPayment();
                // A bill can only be paid with a saved card, because payBill needs the id the
                // server returns; with the switch off only a warning dialog appears and nothing is
                // sent.
                if (mBinding.switchSaveForFutureUse.isChecked()) {
                    saveCreditCard();
                } else {
                    String saveCardErrorMessage = getResources().getString(R.string.save_card_error_message);
                    String warning = getResources().getString(R.string.warning)+" "+ Utils.getEmojiByUnicode(0x1F62C);
                    DialogHelper.createSingleButtonDialog(getActivity(), warning, saveCardErrorMessage,
                            getResources().getString(R.string.ok), (dialog, which) -> {
                                dialog.dismiss();
                            }).build().show();
                }
                break;
            case "KEY_IS_FROM_PACKAGE":
                buyPackageCheckoutCall();
                break;
        }
    }

    /**
     * Uses the activity-scoped bill view model and the view's lifecycle owner, dropping any
     * earlier observer from that owner first.
     */
    private void observeProcessBillPayment() {
        mPayMyBillNewApiViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillNewApiViewModel.class);
        mPayMyBillNewApiViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
        mPayMyBillNewApiViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mToolbarProgressListener.hideToolbarProgress();
                        // The title is read before the fields are cleared, and clearing amount,
                        // title and result keeps a later visit from replaying this payment.
                        openSuccessScreen(mPayMyBillNewApiViewModel.getTitle().getValue());
                        mPayMyBillNewApiViewModel.getPaymentAmount().setValue(null);
                        mPayMyBillNewApiViewModel.getTitle().setValue(null);
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        break;
                    case LOADING:
                        mToolbarProgressListener.showToolbarProgress();
                        mBinding.cardSaveButton.setEnabled(false);
                        break;
                    case ERROR:
                        mToolbarProgressListener.hideToolbarProgress();
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        mBinding.cardSaveButton.setEnabled(true);
                        break;

                }
            }

        });
    }

    /**
     * Nothing is sent unless both the balance type and the individual or combined choice came in
     * the arguments. The first user id, or null when there are none, identifies the payer; only
     * the CardConnect variant adds the stored token.
     */
    private void payBill(int id){
        if(mBalanceType!=null && mIndividualOrCombine!=null) {
            if(mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
                mPayMyBillNewApiViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(),
                        mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null,
                        mBalanceType,
                        mIndividualOrCombine,
                        id,
                        null, ApiPath.PAYMENT_TYPES.CARD_CONNECT.getType(), mCardConnectToken);
            } else {
                mPayMyBillNewApiViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(),
                        mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null,
                        mBalanceType,
                        mIndividualOrCombine,
                        id,
                        null, ApiPath.PAYMENT_TYPES.CREDIT_CARD.getType(), null);
            }
        }
    }


    @Override
    public void onCreateCardClicked() {

        // Hides the keyboard only when a focused view with a window token exists, so the call
        // never runs without a window.
        if (getActivity() != null && getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }

        // CardConnect entry happens on its own pushed screen; other gateways reveal the embedded
        // WebView already loaded by initViewForCheckout.
        if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            CardConnectFragment cardConnectFragment = new CardConnectFragment();
            Bundle args = new Bundle();
            args.putBoolean("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL", true);
            cardConnectFragment.setArguments(args);
            mActivity.pushFragments(mActivity.mCurrentTab, cardConnectFragment, true, true, CardConnectFragment.class.getName());
        } else {
            // Progress shows only while the page is still loading, and hides one second after the
            // page reports finished.
            if (mBinding.webViewCreditCard.getProgress() != 100) showToolbarProgress();
            showWebView(true);
            mBinding.webViewCreditCard.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    Handler h = new Handler(Looper.getMainLooper());
                    h.postDelayed(() -> hideToolbarProgress(), 1000);


                }
            });
        }
    }

    /**
     * Called with the gateway's tokenized result. The stored last digits are the part after the
     * final asterisk, so ************1234 gives 1234; with no asterisk the whole string is kept.
     * Expiry is month, slash, year.
     */
    @Override
    public void saveCardInfo(String token, String expirationMonth, String expirationYear, String maskedCardNumber, String cardHolderName) {
        // CashFlow tokens go in the last constructor argument and other gateway tokens in the
        // fifth, which decides which token getter processPayment and createCheckoutData later
        // find.
        if (mActivePaymentGatewayType.equalsIgnoreCase("CashFlow"))
            mCreditCard = new CreditCard(null, cardHolderName,
                    maskedCardNumber.substring(maskedCardNumber.lastIndexOf("*") + 1), expirationMonth + "/" + expirationYear, null, false, null,token);
        else
            mCreditCard = new CreditCard(null, cardHolderName,
                    maskedCardNumber.substring(maskedCardNumber.lastIndexOf("*") + 1), expirationMonth + "/" + expirationYear, token, false, null,null);
        mCreditCard.setMaskedCardNumber(maskedCardNumber);
        // Publishing the card triggers the observer in initCreditCardNumber, which fills the
        // number field and brand icon.
        mPaymentMethodsViewModel.getChosenCreditCard().setValue(mCreditCard);
        if (mIsFromCheckout || mIsFromSchedulePayment) {
            mCreditCardsList.add(mCreditCard);
        }
    }

    @Override
    public void saveBankInfo(String token, int accountType, String accountNumber, String routingNumber) {

    }

    @Override
    public void showWebView(boolean show) {
        // Pending bindings run at once so the WebView's visibility, which isWebViewShown reads
        // from the view, matches straight away.
        mBinding.setIsWebViewShown(show);
        mBinding.executePendingBindings();
    }

    @Override
    public boolean isWebViewShown() {
        return (mBinding.webViewCreditCard).getVisibility() == View.VISIBLE;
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
     * The subtitle differs for package purchases; the caller's title becomes the success screen's
     * toolbar title, and IS_FROM is passed on so that screen knows the origin.
     */
    private void openSuccessScreen(String title) {
        Bundle args = new Bundle();
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        if(mIsFrom.equals("KEY_IS_FROM_PACKAGE"))
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_package_purchase));
        else
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_account));
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", title);
        args.putBoolean("KEY_IS_FROM_PAYMENT", true);
        args.putString("IS_FROM", mIsFrom);
        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(args);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, SuccessScreenFragment.class.getName());
    }

    private void buyPackageCheckoutCall() {
        // Splits the pre-tax price evenly, rounded to cents: 100 over 3 plans gives 33.333, stored
        // as 33.33. With a count of zero the previous value is kept.
        if (mPaymentPlanCount > 0) {
            mMonthlyPaymentAmtToSendAPI = mPackagePriceWithoutTax / mPaymentPlanCount;
            mMonthlyPaymentAmtToSendAPI = Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI));
        }
        Date expirationDate = null;
        Date startDate = null;
        try {
            // An empty or missing expiration skips parsing; a parse failure is only logged and
            // leaves the date null.
            if (mExpirationDate != null && !mExpirationDate.equals("")) {
                expirationDate = mSimpleDateFormat.parse(mExpirationDate);
            }
            startDate = mSimpleDateFormat.parse(getCurrentDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String currentDate = getCurrentDate();
        // No expiration sends none. Otherwise the expiration must fall strictly after today, and a
        // null or earlier date stops the purchase with a toast.
        if (mExpirationDate.isEmpty()) {
            mBuyPackageRequestObject.setExpirationDate(null);
            createCheckoutData(currentDate);
        } else if (expirationDate != null && (startDate.compareTo(expirationDate) < 0)) {
            mBuyPackageRequestObject.setExpirationDate(mExpirationDate);
            createCheckoutData(currentDate);
        } else {
            Toast.makeText(getActivity(), "Expiration Date must be greater than start date!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Today's date in the same yyyy-MM-dd format used for parsing, so it can serve as the plan
     * start.
     */
    private String getCurrentDate() {
        Date date = Calendar.getInstance().getTime();
        return mSimpleDateFormat.format(date);
    }

    /**
     * Builds the plan, then fills the payment fields and sends the request; with no card chosen
     * nothing is sent.
     */
    private void createCheckoutData(String startDate) {
        createPaymentPlan(startDate);
        if (mCreditCard != null) {
            // A stored card is sent by id; a token card clears the method id and sends the first
            // available token. Only the Shift4 branch also clears device data.
            if (mCreditCard.getId() != null) {
                mBuyPackageRequestObject.setPaymentMethodId(mCreditCard.getId().toString());
                mBuyPackageRequestObject.setPaymentType("Credit card");
            }else if (mCreditCard.getShift4UniqueId() != null){
                mBuyPackageRequestObject.setDeviceData(null);
                mBuyPackageRequestObject.setPaymentMethodId(null);
                mBuyPackageRequestObject.setPaymentProcessorToken(mCreditCard.getShift4UniqueId());
                mBuyPackageRequestObject.setPaymentType("credit card token");
            }else if(mCreditCard.getCardConnectToken() != null){
                mBuyPackageRequestObject.setPaymentMethodId(null);
                mBuyPackageRequestObject.setPaymentProcessorToken(mCreditCard.getCardConnectToken());
                mBuyPackageRequestObject.setPaymentType("credit card token");
            }else if(mCreditCard.getCashFlowToken() != null){
                mBuyPackageRequestObject.setPaymentMethodId(null);
                mBuyPackageRequestObject.setPaymentProcessorToken(mCreditCard.getCashFlowToken());
                mBuyPackageRequestObject.setPaymentType("credit card token");
            }
            getBuyPackageChargeId();
        }
    }

    private void getBuyPackageChargeId() {
        // Jackson turns the request object into a plain map, which becomes the POST body.
        ObjectMapper objectMapper = new ObjectMapper();
        HashMap<String, Object> postBody = objectMapper.convertValue(mBuyPackageRequestObject, HashMap.class);

        BuyPackageChargeIDViewModel buyPackageChargeIDViewModel = ViewModelProviders.of(getActivity()).get(BuyPackageChargeIDViewModel.class);
        // Each call observes a new LiveData returned by the view model for this request.
        buyPackageChargeIDViewModel.getBuyPackageChargeId(AppAdapter.prefs().getProfileId(), postBody).observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        if (resource.data != null) {
                            // A successful purchase saves the card when the switch is on, and that
                            // save's SUCCESS opens the success screen. Otherwise the success
                            // screen opens directly. A refused purchase shows only the first error
                            // message.
                            if (resource.data.isSuccessFull()) {
                                Timber.e("PAC_SUCCESS" + resource.data.toString());
                                if (mBinding.switchSaveForFutureUse.isChecked()) {
                                    saveCreditCard();
                                }else {
                                    openSuccessScreen(getResources().getString(R.string.package_buy_title));
                                }
                            } else {
                                DialogHelper.createSingleButtonDialog(getActivity(), "Error",
                                        resource.data.getBuyPackageError().get(0).getMessage(),
                                        getResources().getString(R.string.ok), (dialog, which) -> dialog.dismiss()).build().show();
                            }
                        }
                        break;
                    case LOADING:
                        Timber.e("PAC_LOADING");
                        showProgressDialog(getResources().getString(R.string.loading_please_wait));
                        break;
                    case ERROR:
                        Timber.e("PAC_ERROR");
                        hideToolbarProgress();
                        DialogHelper.createSingleButtonDialog(getActivity(), "Error",
                                resource.errorMessage, getResources().getString(R.string.ok),
                                (dialog, which) -> dialog.dismiss()).build().show();
                        break;
                }

            }
        });

    }

    /**
     * Full payment, or a package without plan support, sends no plan and only the start date.
     * Otherwise one payment per plan step is built, each dated 30 days after the previous one.
     */
    private void createPaymentPlan(String startDate) {

        PaymentPlan paymentPlan = new PaymentPlan();
        List<PaymentPlanPayment> payments = new ArrayList<>();
        paymentPlan.setSplitType("$");
        // Only if payemntplanAllowed and "paymentPlan" selected , else it will follow "full payment" plan.
        if (!mIsPaymentPlanAllowed || mSelectedFullPaymentPlan) {
            mBuyPackageRequestObject.setPaymentPlan(null);
            mBuyPackageRequestObject.setStartDate(startDate);
        } else {
            String finalStartDate = startDate;
            for (int i = 0; i < mPaymentPlanCount; ++i) {
                try {
                    PaymentPlanPayment onePayment = new PaymentPlanPayment();
                    Calendar c = Calendar.getInstance();
                    if (i != 0) {
                        try {
                            c.setTime(mSimpleDateFormat.parse(finalStartDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        c.add(Calendar.DATE, 30);  // number of days to add
                        finalStartDate = mSimpleDateFormat.format(c.getTime());
                    }
                    // The last installment takes the remainder so the total matches the price:
                    // with 100 over 3, the first two are 33.33 and the last is 100 - 66.66 =
                    // 33.34. With a count of 1 the only payment is the full price.
                    if (i == mPaymentPlanCount - 1) {
                        mMonthlyPaymentAmtToSendAPI = mPackagePriceWithoutTax - mMonthlyPaymentAmtToSendAPI * i;
                    }
                    onePayment.setDate(finalStartDate);
                    onePayment.setAmount(Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI)));
                    payments.add(onePayment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            paymentPlan.setPayments(payments);
            mBuyPackageRequestObject.setPaymentPlan(paymentPlan);
        }
    }

    /**
     * When the page becomes visible in a pager, the save button is rechecked; mBinding is null
     * before the view exists, so the check is skipped then.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible && mBinding != null) {
            checkFieldsForEmptyValues();
        }
    }

    /**
     * Sizing the spacer to the keyboard height pushes the form's content up above the keyboard.
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        ViewGroup.LayoutParams layoutParams = mBinding.keyBoardPadding.getLayoutParams();
        layoutParams.height = height;
        mBinding.keyBoardPadding.setLayoutParams(layoutParams);
    }

    /**
     * The observer is attached only while resumed and removed in onPause; the title and button
     * state are refreshed on each return.
     */
    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        setToolbarTitle();
        checkFieldsForEmptyValues();
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    /**
     * Releases the keyboard provider, resets the shared payment-method fields so the next visit
     * starts empty, and hides the toolbar container and action bar that initViews showed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardHeightProvider.close();
        mPaymentMethodsViewModel.resetFields();
        ((BaseToolbarActivity) requireActivity()).getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.GONE);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).hide();
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

}
