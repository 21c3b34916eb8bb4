/*
 * Builds the package checkout screen by reading the chosen package from the fragment arguments,
 * parsing its price, adding tax, and showing price, subtotal, tax, total and, when allowed, a
 * monthly payment split. It embeds a CheckoutPaymentFragment that receives the shared BuyPackage
 * request and the computed amounts. The two fragments talk through the activity-scoped
 * CheckoutViewModel, which carries the selected plan, the pay-button text and payment-method
 * events. When a stored card is chosen and an infrastructure fee applies, it asks
 * BuyPackageCheckoutViewModel for a fee preview for the full total and then, if a plan is shown,
 * for one monthly installment, and adds those fees to the displayed amounts. initData must run
 * before initViews, because the views read the prices that initData computes.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.InfrastructurePreview;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.packages.BuyPackage;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.databinding.FragmentBuyPackageCheckoutBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutPaymentFragment;
import com.selrovio.mobileapp.viewmodel.BuyPackageCheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BuyPackageCheckoutFragment extends BaseToolbarFragment<FragmentBuyPackageCheckoutBinding> implements ToolbarProgressListener, ViewPagerGoBackListener {

    private String mPackageId;
    private String mPackageType;
    /**
     * Price text as received, with a leading currency sign and grouping; initData parses it into
     * mPackagePriceWithoutTax.
     */
    private String mPackagePrice;
    private String mPackageName, mStartDate, mExpirationDate;
    private String mAutoRenewTxt;
    private String mAutoRenewType;
    private String mPaymentTypeId;
    /**
     * Starts as an argument, but initData replaces it with "$" plus the taxed total in
     * Double.toString form, and the full-fee request later splits that text on "$".
     */
    private String mAmount;
    private String mSessionCount;
    /**
     * Sent in the request only when the package type is "individual".
     */
    private int mRateId;
    private int mPaymentPlanCount;
    private ViewModelProvider mProvider;

    private Double mPackagePriceWithoutTax;
    private Double mPackagePriceWithTax;
    /**
     * Read from the tax argument and used as a percentage of the untaxed price, not as an amount.
     */
    private Double mTaxPercent;
    private Double mTaxAmount;
    /**
     * Shared for both parsing the incoming price and formatting every displayed amount, so input
     * and output keep the same grouping and two decimals.
     */
    private DecimalFormat mPrecision = new DecimalFormat("#,##0.00");
    /**
     * true means the full-payment row is chosen; only the two row click handlers change it, and it
     * survives refreshPage so a reload keeps the user's choice.
     */
    private boolean mSelectedFullPaymentPlan = true;
    private boolean mIsPaymentPlanAllowed;
    /**
     * Stays null unless the monthly plan row is shown; the update methods read it only after
     * checking getShouldShowChoosePlandetails.
     */
    private Double mMonthlyPaymentAmt;
    /**
     * One request object is filled here and handed to the child payment fragment, so later changes
     * to it are made on that same instance.
     */
    private final BuyPackage mBuyPackageRequest = new BuyPackage();
    /**
     * Holds only the current profile id, taken from preferences in initData.
     */
    private List<Integer> mUsersId;

    private CheckoutViewModel mCheckoutViewModel;
    private BuyPackageCheckoutViewModel mBuyPackageCheckoutViewModel;
    /**
     * Infrastructure fees per plan, added to the totals; they stay 0.0 until a preview succeeds
     * and are reset to 0.0 on a preview error.
     */
    private Double mMonthlyPlanIfFee;
    private Double mFullPaymentPlanIfFee;
    /**
     * Tells the shared preview observer whether the next SUCCESS answers the monthly request
     * (true) or the full-payment request (false).
     */
    private boolean isMonthlyIfPreviewCall;
    /**
     * Kept so refreshPage can rerun initData with the same bundle.
     */
    private Bundle savedInstanceState;
    /**
     * Non-null after the first initPaymentFragment call, which makes later calls refresh the
     * existing child instead of adding another one.
     */
    private CheckoutPaymentFragment mCheckoutPaymentFragment;

    {
        // These Double fields are added to primitive values; starting them at 0.0 avoids a
        // NullPointerException from unboxing null before any fee preview arrives.
        mMonthlyPlanIfFee = 0.0;
        mFullPaymentPlanIfFee = 0.0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_package_checkout;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setToolbarTitle();
        mProvider = ViewModelProviders.of(getBaseActivity());
        // Without arguments every package field keeps its default, and the price parsing below
        // would then fail on a null price.
        if (getArguments() != null) {
            mPackageId = getArguments().getString("KEY_IS_FROM_PACKAGE_ID", "");
            mPackageType = getArguments().getString("KEY_PACKAGE_TYPE");
            mPackagePrice = getArguments().getString("KEY_IS_PRICE", "");
            mSessionCount = getArguments().getString("KEY_IS_SESSION_COUNT", "");
            mPackageName = getArguments().getString("PACKAGE_NAME", "");
            mStartDate = getArguments().getString("KEY_PACKAGE_START_DATE", "");
            mExpirationDate = getArguments().getString("KEY_PACKAGE_END_DATE", "");
            // getInt without a default yields 0 when the key is absent, so the value becomes "0"
            // and the later Integer.parseInt still succeeds.
            mPaymentTypeId = String.valueOf(getArguments().getInt("KEY_PACKAGE_PAYMENT_STATUS_ID"));
            mRateId = getArguments().getInt("KEY_PACKAGE_RATE_ID", 0);
            mPaymentPlanCount = getArguments().getInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", 0);
            mAmount = getArguments().getString("KEY_GPAY_AMOUNT", "");
            mAutoRenewTxt = getArguments().getString("KEY_PACKAGE_AUTORENEW_TEXT", "");
            mTaxPercent = getArguments().getDouble("KEY_PACKAGE_TAX_AMOUNT", 0);
            mAutoRenewType = getArguments().getString("KEY_PACKAGE_AUTORENEW_TYPE", "");
            mIsPaymentPlanAllowed = getArguments().getBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", false);
        }
        ViewModelProvider provider = ViewModelProviders.of(getBaseActivity());
        // Registers this fragment as the toolbar-progress and payment-finish listener in the
        // shared view models, so the payment flow can call back into it.
        provider.get(PaymentMethodsViewModel.class).getToolbarProgressListener().setValue(this);
        provider.get(CheckoutViewModel.class).getToolbarProgressListener().setValue(this);
        provider.get(CheckoutViewModel.class).getPaymentFinishListener().setValue(this);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mBuyPackageCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(BuyPackageCheckoutViewModel.class);
        mUsersId = new ArrayList<>();
        int profileId = AppAdapter.prefs().getProfileId();
        mUsersId.add(profileId);

        // The price argument carries a leading currency sign and is the detail screen's
        // "#,##0.00" text in the default locale, so it is parsed back with the same format.
        mPackagePriceWithoutTax = mPrecision.parse(mPackagePrice.substring(1), new ParsePosition(0)).doubleValue();
        // Example: "$1,250.00" parses to 1250.0; with a tax percent of 8.25 the tax is 1250.0 *
        // 8.25 / 100 = 103.125.
        mTaxAmount = ((mPackagePriceWithoutTax * mTaxPercent) / 100);

        // HALF_EVEN rounding to two places turns 103.125 into 103.12, not 103.13. A zero tax skips
        // BigDecimal and is stored as 0.0.
        if (mTaxAmount != 0)
            mTaxAmount = new BigDecimal(mTaxAmount).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
        else
            mTaxAmount = Double.parseDouble("0.00");
        mPackagePriceWithTax = mPackagePriceWithoutTax + mTaxAmount;
        // Continuing the example, the total is 1250.0 + 103.12 = 1353.12, and mAmount becomes
        // "$1353.12" with no grouping; a total such as 10.5 would give "$10.5".
        mAmount = "$" + mPackagePriceWithTax.toString();

        // Must come after the price math, since the child fragment is built from the computed
        // prices and mAmount.
        initPaymentFragment();
    }

    private void setToolbarTitle() {
        if(getActivity() != null) getActivity().setTitle(getResources().getString(R.string.checkout_title));
    }

    /**
     * Fills the shared BuyPackage request and either adds the child payment fragment or reloads
     * the one already present.
     */
    private void initPaymentFragment() {
        // The package id argument must be numeric text; the empty default would throw
        // NumberFormatException here.
        mBuyPackageRequest.setPackageId(Integer.valueOf(mPackageId));

        // mPackageType is read without a default, so the argument must be present; for any type
        // other than "individual" the rate id is cleared.
        if (mPackageType.equals("individual"))
            mBuyPackageRequest.setRateId(mRateId);
        else
            mBuyPackageRequest.setRateId(null);

        if (mStartDate != null && !mStartDate.isEmpty())
            mBuyPackageRequest.setStartDate(mStartDate);
        // Auto-renew is always sent as null, and the plan type is always "mobile", whatever the
        // arguments say.
        mBuyPackageRequest.setAutoRenewType(null);
        mBuyPackageRequest.setPackagePaymentPlanType("mobile");

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", mPaymentPlanCount);
        bundle.putString("KEY_PACKAGE_TYPE", mPackageType);
        bundle.putString("KEY_PACKAGE_END_DATE", mExpirationDate);
        bundle.putDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX", mPackagePriceWithoutTax);
        bundle.putDouble("KEY_PACKAGE_PRICE_WITH_TAX", mPackagePriceWithTax);
        bundle.putBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", mIsPaymentPlanAllowed);

        // On refresh, the first child fragment is assumed to be the payment fragment added below
        // and is told to reload, so no second copy is stacked in R.id.paymentFragment.
        if (mCheckoutPaymentFragment != null) {
            CheckoutPaymentFragment checkoutPaymentFragment = (CheckoutPaymentFragment) getChildFragmentManager().getFragments().get(0);
            checkoutPaymentFragment.refreshPage();
        } else {
            // The child receives the user list, the start date, the payment status id, the taxed
            // total text, the shared request, the plan bundle, whether the fee applies, the
            // package name, and the untaxed price and tax as display text.
            mCheckoutPaymentFragment = CheckoutPaymentFragment.newInstance("KEY_IS_FROM_PACKAGE",
                    -1,
                    (ArrayList<Integer>) mUsersId,
                    mStartDate,
                    Integer.parseInt(mPaymentTypeId),
                    mAmount,
                    mBuyPackageRequest,
                    bundle, isInfraFeeApplicable(),
                    mPackageName
                    , "$" + mPrecision.format(mPackagePriceWithoutTax),
                    "$" + mTaxAmount);
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.paymentFragment, mCheckoutPaymentFragment, CheckoutPaymentFragment.class.getName())
                    .commit();
        }
    }


    /**
     * The fee applies only when the formatted total is not "$0.00", the active gateway name
     * matches the literal case-insensitively, and the fee flag in preferences is on; for example,
     * a total of 0.004 formats as "$0.00" and gets no fee.
     */
    private boolean isInfraFeeApplicable() {
        return !(("$" + mPrecision.format(mPackagePriceWithTax)).equals("$0.00"))
                && AppAdapter.prefs().getActivePaymentGatwayName() != null && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow")
                && AppAdapter.prefs().isInfrastrutureFreeEnabled();
    }

    /**
     * Shows both dates joined by "-", only the one that parsed, or an empty string when neither
     * parsed.
     */
    private void setDate() {
        String formatedStartDate = convertDateFormat(mStartDate);
        String formatedExpirationDate = convertDateFormat(mExpirationDate);
        if (formatedStartDate.equalsIgnoreCase("00-00-0000 00:00") && formatedExpirationDate.equalsIgnoreCase("00-00-0000 00:00"))
            mBinding.setDate("");
        else if (formatedExpirationDate.equalsIgnoreCase("00-00-0000 00:00"))
            mBinding.setDate(formatedStartDate);
        else if (formatedStartDate.equalsIgnoreCase("00-00-0000 00:00"))
            mBinding.setDate(formatedExpirationDate);
        else
            mBinding.setDate(formatedStartDate + "-" + formatedExpirationDate);
    }

    /**
     * Turns "yyyy-MM-dd" text into "MMM dd,yyyy"; null, empty or malformed input throws inside the
     * try, which leaves the "00-00-0000 00:00" marker that setDate checks for.
     */
    private static String convertDateFormat(String strDate) {
        String result = "00-00-0000 00:00";
        try {
            SimpleDateFormat newSDF = new SimpleDateFormat("yyyy-MM-dd");
            Date date = newSDF.parse(strDate);
            newSDF = new SimpleDateFormat("MMM dd,yyyy");
            result = newSDF.format(date);
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Fills the summary from the values initData computed, sets up the plan rows and the
     * pay-button text, and wires the row clicks.
     */
    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle();
        if (getArguments() != null) {
            mBinding.setPackagename(mPackageName);
            mBinding.setSession(mSessionCount);
        }
        setDate();
        mBinding.setPrice("$" + mPrecision.format(mPackagePriceWithoutTax));
        mBinding.setSubtotal("$" + mPrecision.format(mPackagePriceWithoutTax));
        // A zero tax is shown as a fixed "$0.00" string.
        if (mTaxAmount != 0)
            mBinding.setTax("$" + mPrecision.format(mTaxAmount));
        else
            mBinding.setTax("$0.00");
        mBinding.setTotal("$" + mPrecision.format(mPackagePriceWithTax));
        mBinding.setFullpaymentamount("$" + mPrecision.format(mPackagePriceWithTax));
        mCheckoutViewModel.getmSelectedFullPaymentPlan().setValue(mSelectedFullPaymentPlan);

        // The plan row appears only when plans are allowed and there are at least two
        // installments; for example, 1353.12 / 3 gives 451.04, shown as "$451.04/month".
        if (mIsPaymentPlanAllowed && mPaymentPlanCount > 1) {
            mBinding.setMonthlypayment(mPaymentPlanCount + " " + getResources().getString(R.string.text_monthy_payment));
            mMonthlyPaymentAmt = mPackagePriceWithTax / mPaymentPlanCount;
            mBinding.setMonthlypaymentamount("$" + mPrecision.format(mMonthlyPaymentAmt) + "/month");
            mBinding.setShouldShowChoosePlanText(true);
            mBinding.setShouldShowChoosePlandetails(true);
        } else {
            mBinding.setMonthlypaymentplan(false);
            mBinding.setShouldShowChoosePlanText(false);
            mBinding.setShouldShowChoosePlandetails(false);
        }

        // The summary line starts as the plain taxed total; the fee callbacks later replace it
        // with the total plus the full-payment fee.
        mBinding.setPaymentplancount("Total");
        mBinding.setPaymentplanamount("$" + mPrecision.format(mPackagePriceWithTax));

        // The pay-button text and row highlight follow the kept selection, so a refresh restores
        // the monthly choice if it was made before.
        if (!mSelectedFullPaymentPlan) {
            mBinding.monthlyPaymentRoot.setSelected(true);
            mBinding.fullPaymentRoot.setSelected(false);
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue("$" + mPrecision.format(mMonthlyPaymentAmt));
        } else {
            mBinding.fullPaymentRoot.setSelected(true);
            mBinding.monthlyPaymentRoot.setSelected(false);
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue("$" + mPrecision.format(mPackagePriceWithTax));
        }
        // Registers the one-shot listener that starts the fee preview once a payment method is
        // reported.
        setObservationSelectedPayment();


        mBinding.monthlyPaymentRoot.setOnClickListener((view) -> monthlyViewClicked());

        mBinding.fullPaymentRoot.setOnClickListener((view) -> fullViewClicked());

        setToolbarTitle();
    }

    /**
     * Recomputes one installment and adds the monthly fee only when the fee applies and the fee
     * row is visible; for example, 451.04 + 1.50 shows "$452.54" on the pay button.
     */
    private void monthlyViewClicked() {
        mSelectedFullPaymentPlan = false;
        Double paymentMonthlyAmount = mPackagePriceWithTax / mPaymentPlanCount;
        if (isInfraFeeApplicable() && mBinding.llInfra.getVisibility() == View.VISIBLE) {
            String infraFeePrice = "$" + mPrecision.format(paymentMonthlyAmount + mMonthlyPlanIfFee);
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue(infraFeePrice);
        } else {
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue("$" + mPrecision.format(paymentMonthlyAmount));
        }
        // Publishes the choice so the payment fragment knows which plan to charge.
        mCheckoutViewModel.getmSelectedFullPaymentPlan().setValue(mSelectedFullPaymentPlan);
        mBinding.monthlyPaymentRoot.setSelected(true);
        mBinding.fullPaymentRoot.setSelected(false);
    }

    /**
     * Same as the monthly handler but for the full total plus the full-payment fee.
     */
    private void fullViewClicked() {
        mSelectedFullPaymentPlan = true;
        if (isInfraFeeApplicable() && mBinding.llInfra.getVisibility() == View.VISIBLE) {
            String infraFeePrice = "$" + mPrecision.format(mPackagePriceWithTax + mFullPaymentPlanIfFee);
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue(infraFeePrice);
        } else {
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue("$" + mPrecision.format(mPackagePriceWithTax));
        }
        mCheckoutViewModel.getmSelectedFullPaymentPlan().setValue(mSelectedFullPaymentPlan);
        mBinding.monthlyPaymentRoot.setSelected(false);
        mBinding.fullPaymentRoot.setSelected(true);

    }

    /**
     * Restores the bottom navigation and the package-list title that was active before checkout.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mActivity != null) mActivity.changeBottomNavigationVisibility(true);
        if (getActivity() != null)
            getActivity().setTitle(getString(R.string.packages_to_purchase_title_dynamic, AppAdapter.prefs().getPackagesDisplayName()));
    }

    /**
     * Returns no title; the title is set on the activity directly through setToolbarTitle at each
     * step.
     */
    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Back navigation from the pager pops to the package list within the current tab.
     */
    @Override
    public void goBackFromPagerScreen() {
        goToPackageList();
    }

    private void goToPackageList() {
        setToolbarTitle();
        mActivity.popFrag(mActivity.mCurrentTab, PackageListFragment.class.getName());
    }

    /**
     * Starts the fee preview chain: the observer below handles the full-payment result first and,
     * when a plan is shown, starts the monthly request, whose result reaches this same observer.
     */
    private void fetchFullPaymentInfraFee() {
        final CheckoutViewModel model = ViewModelProviders.of(BuyPackageCheckoutFragment.this.getBaseActivity()).get(CheckoutViewModel.class);
        mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData();
        // Old observers and the old value are cleared first, because LiveData hands its current
        // value to a new observer and a stale result would otherwise be taken as the answer.
        mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().setValue(null);
        mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().observe(this, new Observer<Resource<PaymentInfrastructurePreviewResponse>>() {
            @Override
            public void onChanged(Resource<PaymentInfrastructurePreviewResponse> resource) {
                if (resource != null) {
                    switch (resource.status) {
                        // On error both fees fall back to 0.0 and the fee row is hidden;
                        // updateViewWithIfFee then shows the plain totals, since the fees are
                        // zero.
                        case ERROR:
                            mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                            mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().removeObservers(BuyPackageCheckoutFragment.this);
                            mFullPaymentPlanIfFee = 0.0;
                            mMonthlyPlanIfFee = 0.0;
                            isMonthlyIfPreviewCall = false;
                            PaymentInfrastructurePreviewResponse previewResponse = new PaymentInfrastructurePreviewResponse();
                            InfrastructurePreview infrastructurePreview = new InfrastructurePreview();
                            infrastructurePreview.setTotalRates(0.0);
                            previewResponse.setData(infrastructurePreview);
                            mBinding.llInfra.setVisibility(View.GONE);
                            mBinding.setPaymentplanamount("$" + mPrecision.format(mPackagePriceWithTax));
                            updateViewWithIfFee();
                            hideProgressDialog();
                            break;

                        // The flag decides whether this result is the monthly fee or the
                        // full-payment fee.
                        case SUCCESS:
                            mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                            mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().setValue(resource);
                            if (isMonthlyIfPreviewCall) {
                                mMonthlyPlanIfFee = mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates();
                                updateViewWithIfFee();
                            } else {
                                // The full-payment fee sets the fee label and the summary line;
                                // for example, 1353.12 + 2.00 shows "$1,355.12".
                                double fullIfPreviewFee = mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates();
                                mBinding.setInfraFee("$" + mPrecision.format(fullIfPreviewFee));
                                mFullPaymentPlanIfFee = fullIfPreviewFee;
                                mBinding.setPaymentplanamount("$" + mPrecision.format(mPackagePriceWithTax + fullIfPreviewFee));
                            }
                            // Once the full-payment fee is known, the monthly fee is requested when a plan is shown
                            if (!mBinding.getShouldShowChoosePlandetails() || isMonthlyIfPreviewCall) {
                                // Both results are now in, or no plan is shown, so the chain ends:
                                // the observer is removed, the fee row is shown and progress is
                                // hidden.
                                isMonthlyIfPreviewCall = false;
                                updateViewWithIfFee();
                                mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().removeObservers(BuyPackageCheckoutFragment.this);
                                mBinding.llInfra.setVisibility(View.VISIBLE);
                                hideProgressDialog();
                            } else {
                                // The flag is set before the call so that the next SUCCESS
                                // delivered to this same observer is recorded as the monthly fee.
                                isMonthlyIfPreviewCall = true;
                                fetchMonthlyPaymentInfraFee();
                            }
                            break;

                        // Progress stays visible until the chain ends, fails, or the value is
                        // cleared to null.
                        case LOADING:
                            showProgressDialog(getString(R.string.progress_loading_text));
                            break;

                    }
                } else {
                    // The setValue(null) calls above reach this branch and hide the progress.
                    hideProgressDialog();
                }
            }
        });
        // A request is sent only when a stored card is selected; otherwise nothing is requested
        // and the fees keep their current values.
        if (isCardSelected(mCheckoutViewModel)) {
            int profileId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(profileId);
            // The amount comes from mAmount: "$1353.12".split("\\$") gives ["", "1353.12"], so
            // index 1 becomes 1353.12f. The profile's entity id must be numeric text.
            mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreview(
                    "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(),
                    Float.parseFloat(mAmount.split("\\$")[1]),
                    AppAdapter.prefs().getProfileId(),
                    "credit card",
                    model.getChosenCreditCard().getValue().getId(),
                    "",
                    Integer.parseInt(profileInfo.getEntityId()));

        }
    }

    /**
     * Requests the fee for one installment; it is only reached when the plan row is shown, so the
     * plan count is at least two.
     */
    private void fetchMonthlyPaymentInfraFee() {
        final CheckoutViewModel model = ViewModelProviders.of(BuyPackageCheckoutFragment.this.getBaseActivity()).get(CheckoutViewModel.class);
        // Clears the previous full-payment result so the shared observer will see the monthly
        // result as a new value.
        mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().setValue(null);
        if (isCardSelected(mCheckoutViewModel)) {

            int profileId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(profileId);
            // For example, 1353.12 / 3 = 451.04, passed through String.valueOf into a float.
            mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreview(
                    "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(),
                    Float.parseFloat(String.valueOf(mPackagePriceWithTax / mPaymentPlanCount)),
                    AppAdapter.prefs().getProfileId(),
                    "credit card",
                    model.getChosenCreditCard().getValue().getId(),
                    "",
                    Integer.parseInt(profileInfo.getEntityId()));
        }
    }

    /**
     * True only when the preference holds a non-zero selected card id that matches a card in the
     * current payment options.
     */
    private boolean isCardSelected(CheckoutViewModel model) {
        if (model.getPaymentOptions() != null && model.getPaymentOptions().getValue() != null &&
                model.getPaymentOptions().getValue().getCreditCards() != null && model.getPaymentOptions().getValue().getCreditCards() != null &&
                AppAdapter.prefs().getSelectedCreditCardId() != 0)
            for (CreditCard card : model.getPaymentOptions().getValue().getCreditCards())
                if (card.getId() == AppAdapter.prefs().getSelectedCreditCardId())
                    return true;
        return false;
    }

    /**
     * Applies the stored fees to the full and monthly amounts and mirrors the selected row on the
     * pay button; when the plan row is hidden and the full row is not selected, the button gets an
     * empty string.
     */
    private void updateViewWithIfFee() {
        String fullPaymentWithIfFee = "$" + mPrecision.format(mPackagePriceWithTax + mFullPaymentPlanIfFee);

        mBinding.setFullpaymentamount(fullPaymentWithIfFee);
        String installmentPaymentWithIfFee = "";
        if (mBinding.getShouldShowChoosePlandetails()) {
            installmentPaymentWithIfFee = "$" + mPrecision.format(mMonthlyPaymentAmt + mMonthlyPlanIfFee);
            mBinding.setMonthlypaymentamount(installmentPaymentWithIfFee + "/month");


        }
        if (mBinding.fullPaymentRoot.isSelected()) {
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue(fullPaymentWithIfFee);
        } else {
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue(installmentPaymentWithIfFee);
        }
    }

    /**
     * Same as updateViewWithIfFee but with the untaxed-of-fee amounts, used when the payment
     * method is unselected.
     */
    private void updateViewWithoutIfFee() {
        String fullPaymentWithoutIfFee = "$" + mPrecision.format(mPackagePriceWithTax);

        mBinding.setFullpaymentamount(fullPaymentWithoutIfFee);
        String installmentPaymentWithoutIfFee = "";
        if (mBinding.getShouldShowChoosePlandetails()) {
            installmentPaymentWithoutIfFee = "$" + mPrecision.format(mMonthlyPaymentAmt);
            mBinding.setMonthlypaymentamount(installmentPaymentWithoutIfFee + "/month");


        }
        if (mBinding.fullPaymentRoot.isSelected()) {
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue(fullPaymentWithoutIfFee);
        } else {
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue(installmentPaymentWithoutIfFee);
        }
    }

    /**
     * The observer removes itself after its first delivery, null included, so each registration
     * triggers at most one fee preview.
     */
    private void setObservationSelectedPayment() {
        final MutableLiveData<Boolean> paymentMethodUpdated = mProvider.get(CheckoutViewModel.class).getPaymentMethodUpdated();
        paymentMethodUpdated.removeObservers(BuyPackageCheckoutFragment.this);
        paymentMethodUpdated.observe(BuyPackageCheckoutFragment.this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean isPaymentSelected) {
                if (isPaymentSelected != null) {
                    // A selected method starts the fee chain only when the fee applies; in every
                    // other case the fee row is hidden.
                    if (isPaymentSelected) {
                        if (isInfraFeeApplicable())
                            fetchFullPaymentInfraFee();
                        else {
                            mBinding.llInfra.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.llInfra.setVisibility(View.GONE);
                    }
                }
                paymentMethodUpdated.removeObservers(BuyPackageCheckoutFragment.this);
            }
        });

    }

    /**
     * Rereads the arguments and recomputes everything; through initPaymentFragment it reloads the
     * existing child fragment instead of adding a new one.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();


    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle();
        mBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        CheckoutViewModel model = mProvider.get(CheckoutViewModel.class);
        model.getSelectedPaymentMethod().removeObservers(BuyPackageCheckoutFragment.this);
            // Reacts to each selection change without fetching: a selection shows the fee only
            // when a cached preview with positive rates exists, and deselection restores the
            // amounts without the fee.
            model.getSelectedPaymentMethod().observe(BuyPackageCheckoutFragment.this, isPaymentSelected -> {
                if (isPaymentSelected != null) {
                    if (isPaymentSelected) {
                        if (isInfraFeeApplicable() && showIFPriceAndText()) {
                            mBinding.llInfra.setVisibility(View.VISIBLE);
                            mBinding.setPaymentplanamount("$" + mPrecision.format(mPackagePriceWithTax + mFullPaymentPlanIfFee));
                            updateViewWithIfFee();

                        }
                    } else {
                        mBinding.llInfra.setVisibility(View.GONE);
                        mBinding.setPaymentplanamount("$" + mPrecision.format(mPackagePriceWithTax));
                        updateViewWithoutIfFee();
                    }
                }
            });
        }


    /**
     * True only for a positive total and a cached preview result whose total rates are above zero;
     * it reads the last stored value and makes no request.
     */
    private boolean showIFPriceAndText() {
        return mPackagePriceWithTax > 0
                && mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData() != null
                && mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().getValue() != null
                && mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().getValue().data != null
                && mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates() > 0;
    }

}
