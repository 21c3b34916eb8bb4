/*
 * Shows the details of one package picked from a list and lets the user move on to checkout when a
 * payment method can be used. initData reads the package id, price and session count from the
 * arguments and starts observing the package detail request. When that request succeeds, bindData
 * fills the views from the first entry and saves the values that checkout needs into fields.
 * Payment options are requested on every resume and handled by an observer that stores them.
 * isPaymentMethodAvailable runs when either the details or the options arrive, and it can only use
 * the payment type once the details are bound. buyPackageCheckout packs the saved fields into a
 * Bundle for BuyPackageCheckoutFragment. The file also sets the shared Constants.autoRenewText,
 * and on destroy it resets the toolbar title and the layout of PackageListFragment's container.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.databinding.FragmentPackageListDetailsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.LiveDataCallAdapter;
import com.selrovio.mobileapp.ui.activity.BaseToolbarActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PackageListDetailViewModel;

import java.text.DecimalFormat;

import timber.log.Timber;

/**
 * Screen state lives in fields that come from three places: the arguments from the list screen,
 * values copied from the first detail entry in bindData, and the payment options result.
 * buyPackageCheckout reads all of them when the buy button is tapped.
 */
public class PackageListDetailFragment extends BaseToolbarFragment<FragmentPackageListDetailsBinding> {

    /**
     * The view model is obtained with the activity as scope, so it outlives this fragment and its
     * LiveData is observed with the activity as lifecycle owner.
     */
    private PackageListDetailViewModel packageListDetailViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    PackageListDetailResponse packageListDetailResponse;
    String packageId;
    /**
     * price and sessionCount come from the arguments. The other four are filled in bindData, and
     * startDate, expirationDate and packageType keep their earlier values when the response field
     * is null.
     */
    String price, startDate, expirationDate, sessionCount, packageType, mAutoRenewType;
    /**
     * All three stay 0 until bindData sets them. paymentPlanCount is only overwritten by a
     * positive count, and rateId is only set when a rate price matches the passed price.
     */
    int paymentPlanCount, mPaymentTypeID, rateId;
    private double packageTaxPercent;
    boolean ispaymentPlanAllowed;
    /**
     * Self reference that is set in onCreate and cleared in onDestroy. The detail observer binds
     * data only while it is non-null, so a result that arrives after destruction is dropped.
     */
    PackageListDetailFragment packageListDetailFragment;
    private String mActivePaymentGateway;
    /**
     * Keeps the last successful payment options, so that details arriving later can evaluate the
     * buy button again.
     */
    private PaymentOptions mPaymentOptions;
    /**
     * The sentence shown in the auto-renew row. It is also copied to Constants.autoRenewText and
     * passed on to checkout.
     */
    String autoRenewTxt;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_list_details;
    }

    @Override
    protected String getTitle() {
        // The package wording comes from a display name kept in the app preferences, so the title
        // follows whatever that name is.
        return getString(R.string.package_details_dynamic, AppAdapter.prefs().getPackagesDisplayName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packageListDetailFragment = PackageListDetailFragment.this;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        packageListDetailViewModel = ViewModelProviders.of(getActivity()).get(PackageListDetailViewModel.class);
        // CheckoutViewModel is also scoped to the activity, so its payment options LiveData can be
        // shared with other screens in the same activity.
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        // Registered before the detail request starts, so that options are already being handled
        // when details bind.
        setPaymentOptionsDataObserver();
        if (getArguments() != null) {
            // When the arguments are missing, all three fields stay null. When only a key is
            // absent, getString returns the given default.
            packageId = getArguments().getString("KEY_IS_FROM_PACKAGE_ID", "");
            price = getArguments().getString("KEY_IS_PRICE", "");
            sessionCount = getArguments().getString("KEY_IS_SESSION_COUNT", "");

        }
        // The lifecycle owner here is the activity, not the fragment's view. The observer would
        // therefore keep firing after this screen is gone, which is why it is removed after
        // success and in onDestroyView.
        packageListDetailViewModel.getPackagesListDetail(packageId).observe(getActivity(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        Timber.e("ERROR");
                        hideToolbarProgress();
                        // On error the toast shows the server message, and the observer stays
                        // registered.
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        if (packageListDetailFragment != null) {
                            hideToolbarProgress();
                            if (resource.data != null) {
                                // Only a non-empty data list is bound, which protects the get(0)
                                // in bindData. An empty list leaves the layout defaults in place
                                // and skips the payment check on this path.
                                if (resource.data.getData() != null && !resource.data.getData().isEmpty()) {
                                    packageListDetailResponse = resource.data;
                                    bindData(packageListDetailResponse);
                                    // If the options arrived first, the buy button is evaluated
                                    // again now that mPaymentTypeID is known.
                                    if (mPaymentOptions != null) {
                                        isPaymentMethodAvailable(mPaymentOptions);
                                    }
                                }
                            }
                            // Removes the activity's observers from the LiveData returned for this
                            // package id, so later emissions do not bind the screen a second time.
                            packageListDetailViewModel.getPackagesListDetail(packageId).removeObservers(getActivity());
                        }
                        break;
                    case LOADING:
                        Timber.e("LOADING");
                        showToolbarProgress(resource.progressMessage);
                        break;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.btnBuy.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        // The button starts enabled in the primary colour. isPaymentMethodAvailable may then
        // disable it and grey it out.
        mBinding.btnBuy.setOnClickListener(v -> buyPackageCheckout());
    }

    private void setPaymentOptionsDataObserver() {
        // Removes this fragment's earlier observer so that calls from both initData and onResume
        // leave only one observer registered.
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        // LiveData hands its current value to a new observer at once. Setting it to null first
        // means a stale result from an earlier load is delivered as null, and the observer ignores
        // null.
        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, responseResource -> {
            // The checkout view model is shared at activity scope, so results that arrive while
            // another fragment is on top are ignored here.
            if (mActivity.getCurrentVisibleFragment() instanceof PackageListDetailFragment) {
                if (responseResource != null) {
                    switch (responseResource.status) {
                        case LOADING:
                            showToolbarProgress();
                            break;
                        case ERROR:
                            hideToolbarProgress();
                            // After an error the observer is removed; onResume registers it again
                            // before the next load.
                            mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                            break;
                        case SUCCESS:
                            hideToolbarProgress();
                            if (responseResource.data != null) {
                                if (responseResource.data.getData() != null) {
                                    PaymentOptions paymentOptions = responseResource.data.getData();
                                    mActivePaymentGateway = paymentOptions.getActivePaymentGateway();
                                    mPaymentOptions = paymentOptions;
                                    // Publishes the options in the view model's other LiveData for
                                    // any screen that observes it.
                                    mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                                    isPaymentMethodAvailable(paymentOptions);
                                }
                            }
                            break;
                    }

                }
            }
        });
    }

    private void bindData(PackageListDetailResponse detailResponse) {
        // The header uses the configured package display name and is set before the null check.
        mBinding.txtAboutPackage.setText(getString(R.string.package_about_dynamic, AppAdapter.prefs().getPackagesDisplayName()));
        if (detailResponse != null) {
            // Only the first entry is shown; an empty list is not bound.
            PackageListDetailResponse.DataBean dataBean = detailResponse.getData().get(0);

            // These rows are revealed only once there is data to fill them.
            mBinding.divider.setVisibility(View.VISIBLE);
            mBinding.getRoot().findViewById(R.id.txtExpirationDate).setVisibility(View.VISIBLE);
            mBinding.getRoot().findViewById(R.id.expirationDate).setVisibility(View.VISIBLE);
            mBinding.getRoot().findViewById(R.id.txtAutoRenew).setVisibility(View.VISIBLE);
            mBinding.getRoot().findViewById(R.id.autoRenew).setVisibility(View.VISIBLE);
            mBinding.getRoot().findViewById(R.id.txtShareLinkedProfile).setVisibility(View.VISIBLE);
            mBinding.getRoot().findViewById(R.id.shareLinkedProfile).setVisibility(View.VISIBLE);
            // The mobile name is preferred. The plain name is used when the mobile name is null or
            // empty.
            if (dataBean.getMobilePackageName() != null && !dataBean.getMobilePackageName().isEmpty()) {
                mBinding.packageName.setText(dataBean.getMobilePackageName());
            } else {
                mBinding.packageName.setText(dataBean.getName());
            }
            mBinding.lessionType.setText(dataBean.getDepartmentName() + " - " + dataBean.getPackageTypeName());
                // The price comes from the arguments, not from the response. "#,##0.00" groups
                // thousands and keeps two decimals, for example 1234.5 becomes "1,234.50" and 0.5
                // becomes "0.50".
                DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
            if (price != null) {
                mBinding.memberPrice.setText(getResources().getString(R.string.dollor_sign) + decimalFormat.format(Double.parseDouble(price)));
            } else {
                mBinding.memberPrice.setText(getResources().getString(R.string.dollor_sign) + "0.00");
            }
            // The singular label is used only for the exact string "1". Any other value, including
            // "0", gets the plural label.
            if (sessionCount.equals("1")) {
                mBinding.sessions.setText(sessionCount + " " + getResources().getString(R.string.session_txt));
            } else {
                mBinding.sessions.setText(sessionCount + " " + getString(R.string.sessions_txt));
            }

            // Both the "about" header and the description are hidden when no mobile description
            // exists.
            if (dataBean.getMobilePackageDescription() != null && !dataBean.getMobilePackageDescription().isEmpty()) {
                mBinding.txtAboutPackage.setVisibility(View.VISIBLE);
                mBinding.getRoot().findViewById(R.id.description).setVisibility(View.VISIBLE);

                ((TextView) mBinding.getRoot().findViewById(R.id.description)).setText(dataBean.getMobilePackageDescription());
            } else {
                mBinding.txtAboutPackage.setVisibility(View.GONE);
                mBinding.getRoot().findViewById(R.id.description).setVisibility(View.GONE);

            }
            // A groupex package hides the session duration and an individual package shows it. Any
            // other package type leaves the visibility set in the layout.
            if (dataBean.getPackageType().equals("groupex")) {
                mBinding.getRoot().findViewById(R.id.txtSessionDuration).setVisibility(View.GONE);
                mBinding.getRoot().findViewById(R.id.sessionDuration).setVisibility(View.GONE);
            } else if (dataBean.getPackageType().equals("individual")) {
                mBinding.getRoot().findViewById(R.id.txtSessionDuration).setVisibility(View.VISIBLE);
                mBinding.getRoot().findViewById(R.id.sessionDuration).setVisibility(View.VISIBLE);
                ((TextView) mBinding.getRoot().findViewById(R.id.sessionDuration)).setText(dataBean.getSessionDuration());
            }
            ((TextView) mBinding.getRoot().findViewById(R.id.expirationDate)).setText(dataBean.getPackageExpiration());
            // Session types apply only to individual packages.
            if (dataBean.getPackageType().equals("groupex")) {
                mBinding.getRoot().findViewById(R.id.txtSessionType).setVisibility(View.GONE);
                mBinding.getRoot().findViewById(R.id.sessionType).setVisibility(View.GONE);
            } else if (dataBean.getPackageType().equals("individual")) {
                // Types are joined with ", ", then trimmed, and the trailing comma is dropped. For
                // example ["A", "B"] gives "A, B, ", then "A, B,", then "A, B". A null or empty
                // list gives "", which hides the rows.
                StringBuilder builder = new StringBuilder();
                if (dataBean.getTypes() != null) {
                    for (String details : dataBean.getTypes()) {
                        builder.append(details).append(", ");
                    }
                }
                String result = builder.toString().trim();
                if (result.endsWith(",")) {
                    result = result.substring(0, result.length() - 1);
                }
                if (result != null && !result.isEmpty()) {
                    mBinding.getRoot().findViewById(R.id.txtSessionType).setVisibility(View.VISIBLE);
                    mBinding.getRoot().findViewById(R.id.sessionType).setVisibility(View.VISIBLE);
                    ((TextView) mBinding.getRoot().findViewById(R.id.sessionType)).setText(result);
                } else {
                    mBinding.getRoot().findViewById(R.id.txtSessionType).setVisibility(View.GONE);
                    mBinding.getRoot().findViewById(R.id.sessionType).setVisibility(View.GONE);
                }
            }
            // A groupex package lists its included activities under "can be used for". An
            // individual package lists its entities under "can be used at". Each case hides the
            // other pair of rows.
            if (dataBean.getPackageType().equals("groupex")) {
                mBinding.getRoot().findViewById(R.id.txtCanBeUsedAt).setVisibility(View.GONE);
                mBinding.getRoot().findViewById(R.id.canBeUsedAt).setVisibility(View.GONE);
                StringBuilder builder = new StringBuilder();

                // For groupex packages, a missing included-activities list or activity list adds
                // nothing.
                if (dataBean.getIncludedActivities() != null) {
                    for (PackageListDetailResponse.DataBean.IncludedActivitiesBean includedActivitiesBean : dataBean.getIncludedActivities()) {
                        if (includedActivitiesBean.getActivities() == null) continue;
                        for (String details : includedActivitiesBean.getActivities()) {
                            // One entry per line. The trim after the loop removes the last
                            // separator.
                            builder.append(details).append(System.getProperty("line.separator"));
                        }
                    }
                }
                String result = builder.toString().trim();
                if (result != null && !result.isEmpty()) {
                    mBinding.getRoot().findViewById(R.id.txtCanBeUsedFor).setVisibility(View.VISIBLE);
                    mBinding.getRoot().findViewById(R.id.canBeUsedFor).setVisibility(View.VISIBLE);
                    ((TextView) mBinding.getRoot().findViewById(R.id.canBeUsedFor)).setText(result);
                } else {
                    mBinding.getRoot().findViewById(R.id.txtCanBeUsedFor).setVisibility(View.GONE);
                    mBinding.getRoot().findViewById(R.id.canBeUsedFor).setVisibility(View.GONE);
                }

            } else if (dataBean.getPackageType().equals("individual")) {
                mBinding.getRoot().findViewById(R.id.txtCanBeUsedFor).setVisibility(View.GONE);
                mBinding.getRoot().findViewById(R.id.canBeUsedFor).setVisibility(View.GONE);
                StringBuilder builder = new StringBuilder();
                if (dataBean.getPackageEntities() != null) {
                    for (String details : dataBean.getPackageEntities()) {
                        builder.append(details).append(System.getProperty("line.separator"));
                    }
                }
                String result = builder.toString().trim();
                if (result != null && !result.isEmpty()) {
                    mBinding.getRoot().findViewById(R.id.txtCanBeUsedAt).setVisibility(View.VISIBLE);
                    mBinding.getRoot().findViewById(R.id.canBeUsedAt).setVisibility(View.VISIBLE);
                    ((TextView) mBinding.getRoot().findViewById(R.id.canBeUsedAt)).setText(result);
                } else {
                    mBinding.getRoot().findViewById(R.id.txtCanBeUsedAt).setVisibility(View.GONE);
                    mBinding.getRoot().findViewById(R.id.canBeUsedAt).setVisibility(View.GONE);
                }

            }

            // The raw renew type is stored for checkout even when auto renew is off.
            mAutoRenewType = dataBean.getAutoRenewType();
            if (dataBean.isAutoRenew()) {
                // Turn the underscore-separated renew type into readable words ending with a period
                String str = dataBean.getAutoRenewType().replace("_only", ".");
                // Take a value such as "a_b_only". It becomes "a_b.", splits into ["a", "b."] and
                // rebuilds as "a b. ". A value such as "a_b" has no period, so it becomes "a b"
                // and then "a b.".
                String[] strings = str.split("_");
                String word = "";
                for (String split : strings) {
                    word += split + " ";
                }
                if(!word.contains(".")){
                 word = word.trim()+".";
                }

                ((TextView) mBinding.getRoot().findViewById(R.id.autoRenew)).
                        setText(getResources().getString(R.string.package_will_be_auto_renew_txt) +" " + word.trim());
                autoRenewTxt = getResources().getString(R.string.package_will_be_auto_renew_txt) + " " + word.trim();
            } else {
                ((TextView) mBinding.getRoot().findViewById(R.id.autoRenew)).setText(getResources().getString(R.string.package_will_not_auto_renew));
                autoRenewTxt = getResources().getString(R.string.package_will_not_auto_renew);

            }
            // A static copy of the same text, readable outside this fragment.
            Constants.autoRenewText = autoRenewTxt;
            // The "any member" text appears only when the package is shared with linked profiles
            // and sharing is allowed. Every other combination shows the "not used by any member"
            // text.
            if (dataBean.isShareWithLinkedProfiles() && dataBean.isSharingAllowed()) {
                ((TextView) mBinding.getRoot().findViewById(R.id.shareLinkedProfile)).setText(getResources().getString(R.string.package_used_by_any_member));
            } else if (dataBean.isShareWithLinkedProfiles() && !dataBean.isSharingAllowed()) {
                ((TextView) mBinding.getRoot().findViewById(R.id.shareLinkedProfile)).setText(getResources().getString(R.string.package_not_used_by_any_member));
            } else if (!dataBean.isShareWithLinkedProfiles()) {
                ((TextView) mBinding.getRoot().findViewById(R.id.shareLinkedProfile)).setText(getResources().getString(R.string.package_not_used_by_any_member));
            }

            if (dataBean.getStartDate() != null) {
                startDate = dataBean.getStartDate();
            }

            if (dataBean.getExpirationDate() != null) {
                expirationDate = dataBean.getExpirationDate();
            }
            // This value decides the house-charge case, type 2, in isPaymentMethodAvailable, and
            // it is passed on to checkout.
            mPaymentTypeID = dataBean.getRequirePaymentAtPurchaseTime();
            if (dataBean.getMobilePaymentPlanCount() > 0) {
                paymentPlanCount = dataBean.getMobilePaymentPlanCount();
            }
            ispaymentPlanAllowed = dataBean.isMobilePaymentPlanAllowed();
            // A zero tax leaves the previous value, which starts at 0.
            if (dataBean.getPackageTax() != 0) {
                packageTaxPercent = dataBean.getPackageTax();
            }
            if (dataBean.getPackageType() != null) {
                packageType = dataBean.getPackageType();
            }
            // For individual packages, the rate whose price equals the passed price as a number is
            // chosen. "50" and "50.00" both parse to 50.0 and match. When several rates match, the
            // last one wins, and with no match rateId keeps its earlier value.
            if (dataBean.getPackageType() != null) {
                if (packageType.equals("individual")) {
                    if (dataBean.getRates() != null && dataBean.getRates().size() > 0) {
                        for (int i = 0; i < dataBean.getRates().size(); i++) {
                            PackageListDetailResponse.DataBean.RatesBean ratesBean = dataBean.getRates().get(i);
                            if (Double.parseDouble(ratesBean.getPrice()) == Double.parseDouble(price)) {
                                rateId = ratesBean.getId();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers are removed whenever the view model was set up.
        if (packageListDetailViewModel != null) {
            if (getActivity() != null) {
                // Observers owned by the activity are not removed when the view is destroyed, so
                // they are removed here by hand.
                packageListDetailViewModel.getPackagesListDetail(packageId).removeObservers(getActivity());
            }
        }
        LiveDataCallAdapter.cancelAPICall();

    }

    @Override
    public void onDestroy() {
        // Puts back the title of the packages list, which is the screen under this one.
        if(getActivity() instanceof BaseToolbarActivity){
            ((BaseToolbarActivity) getActivity()).getToolbarBinding().textViewTitle.
                    setText(getResources().getString(R.string.packages_to_purchase_title));
        }
        packageListDetailFragment = null;
        // Resets the list container to full size with a top margin of half the notch height, for
        // example 40 for a notch of 80 and 0 with no notch. The host must be a StartActivity here.
        if (PackageListFragment.linearLayoutContainer != null) {
            int height = 0;
            if(((StartActivity) getActivity()).getNotchHeight() != 0){
                height = ((StartActivity) getActivity()).getNotchHeight()/2;
            }
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            p.setMargins(0, height, 0, 0);
            PackageListFragment.linearLayoutContainer.setLayoutParams(p);
        }
        super.onDestroy();
    }

    private void buyPackageCheckout() {
        Bundle bundle = new Bundle();
        // Price and session count are sent as the displayed text, such as "$1,234.50" and "5
        // sessions", not as the raw argument values.
        bundle.putString("PACKAGE_NAME", mBinding.packageName.getText().toString());
        bundle.putString("KEY_IS_FROM_PACKAGE_ID", packageId);
        bundle.putString("KEY_IS_PRICE", mBinding.memberPrice.getText().toString());
        bundle.putString("KEY_IS_SESSION_COUNT", mBinding.sessions.getText().toString());
        bundle.putString("KEY_PACKAGE_AUTORENEW_TEXT", autoRenewTxt);
        bundle.putString("KEY_PACKAGE_START_DATE", startDate);
        bundle.putString("KEY_PACKAGE_END_DATE", expirationDate);
        bundle.putInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", paymentPlanCount);
        bundle.putBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", ispaymentPlanAllowed);
        // The value is the tax percentage read by getPackageTax in bindData.
        bundle.putDouble("KEY_PACKAGE_TAX_AMOUNT", packageTaxPercent);
        bundle.putInt("KEY_PACKAGE_PAYMENT_STATUS_ID", mPaymentTypeID);
        bundle.putString("KEY_PACKAGE_TYPE", packageType);
        bundle.putInt("KEY_PACKAGE_RATE_ID", rateId);
        bundle.putString("KEY_ACTIVE_GATEWAY_TYPE", mActivePaymentGateway);
        bundle.putString("KEY_PACKAGE_AUTORENEW_TYPE", mAutoRenewType);

        if (mActivity != null) {
            // The bottom navigation is hidden before checkout opens.
            mActivity.changeBottomNavigationVisibility(false);
        }
        BuyPackageCheckoutFragment buyPackageCheckoutFragment = new BuyPackageCheckoutFragment();
        buyPackageCheckoutFragment.setArguments(bundle);
        // Checkout opens where this screen stands (openFromHere), with the bottom navigation hidden.
        openFromHere(buyPackageCheckoutFragment, buyPackageCheckoutFragment.getClass().getName());

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on each resume because other screens change the shared toolbar
        // title.
        getToolbarBinding().textViewTitle.setText(getTitle());
        // Payment options reload on every resume, e.g. when returning from checkout. The observer
        // registered here handles the result.
        setPaymentOptionsDataObserver();
        // Asks for payment options with the stored token. The result reaches the observer
        // registered just above.
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    /**
     * Called both from the options observer and from the detail observer. For example, with no
     * cards, no permission to add a card, house charge available and payment type 2, the button
     * stays enabled.
     */
    public void isPaymentMethodAvailable(PaymentOptions paymentOptions) {

        // Buying is blocked only when no card is stored, none may be added, and house charge does
        // not apply for payment type 2. mPaymentTypeID is set in bindData, so if options arrive
        // before the details, they are evaluated again once the details are bound.
        if ((paymentOptions.getCreditCards() == null || paymentOptions.getCreditCards().size() == 0) && !AppAdapter.prefs().getCanAddCC() && !(paymentOptions.isHouseCharge() && mPaymentTypeID == 2)
        ) {
            // Disables the button, greys it out and shows the notice about a missing payment type.
            mBinding.btnBuy.setEnabled(false);
            mBinding.btnBuy.setBackgroundColor(ResourceUtil.getColor(R.color.hint_text_line_color));
            mBinding.btnBuy.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
            mBinding.getRoot().findViewById(R.id.ctn_missing_payment_type).setVisibility(View.VISIBLE);

        } else {
            // Restores the enabled look that initViews sets.
            mBinding.btnBuy.setEnabled(true);
            mBinding.btnBuy.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
            mBinding.btnBuy.setTextColor(ResourceUtil.getColor(R.color.white));
            mBinding.getRoot().findViewById(R.id.ctn_missing_payment_type).setVisibility(View.GONE);
        }
        // The button is made visible in both branches, so it shows only after the first
        // evaluation.
        mBinding.btnBuy.setVisibility(View.VISIBLE);
    }

}
