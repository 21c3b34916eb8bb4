/*
 * Shows one purchased package in two passes: first from the locally stored active and used or
 * expired packages matched by the id in the arguments, then partly overwritten by the server's
 * history for the selected profile. initViews fills the local fields, wires the links and Buy
 * again, disables them and starts the history request. A successful response stores the first
 * history entry, refills the purchase date, payment status and session counts, and enables the
 * actions. The view-all links hand that entry on, and Buy again fetches the package detail for its
 * price before opening the purchase screen.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistory;
import com.selrovio.mobileapp.databinding.FragmentPackageHistoryBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.PackageListDetailRepository;
import com.selrovio.mobileapp.repository.PackagesRepository;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One of the member's purchased packages (active or used), opened from the packages screen with
 * its user package id: name, category, sessions left, the purchase and payment state and the
 * session counts. Its history comes from the server; the "view" links open the full about, usage
 * history and payment info, and Buy again opens the package's purchase details.
 */
public class PackageHistoryFragment extends BaseToolbarFragment<FragmentPackageHistoryBinding> {

    private final PackagesRepository mPackagesRepository = new PackagesRepository();
    /**
     * Kept as the argument string; it is matched against stored ids as a string and parsed to an
     * int only for the server request.
     */
    private String mUserPackageId;
    /**
     * Null when no stored package has the id; showPurchasedPackage then leaves the views as the
     * layout has them.
     */
    private UsersPurchasedPackage mPurchasedPackage;
    /**
     * Null until the first successful response that has data; the view-all links and Buy again do
     * nothing while it is null.
     */
    private UsersPurchasedPackageHistory mPackageHistory;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_history;
    }

    @Override
    protected String getTitle() {
        // The package term in the title is read from preferences rather than fixed in the string
        // resource.
        return getString(R.string.package_details_dynamic, AppAdapter.prefs().getPackagesDisplayName());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument leaves the id null; findPurchasedPackage then returns null, since
            // no String.valueOf of an id equals null.
            mUserPackageId = getArguments().getString("PACKAGE_ID");
        }
        // The stored package lists are read synchronously here.
        mPurchasedPackage = findPurchasedPackage(mUserPackageId);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buyAgainButton);
        mBinding.tvViewInfo.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvViewUsageHistory.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvViewAboutPackage.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        // Local data is shown first, so the screen has content before the server answers.
        showPurchasedPackage();

        // All three links open the same view-all screen; the type string tells it which section to
        // show.
        mBinding.tvViewInfo.setOnClickListener(view -> openViewAll("PACKAGE_PAYMENT_INFO"));
        mBinding.tvViewUsageHistory.setOnClickListener(view -> openViewAll("PACKAGE_HISTORY"));
        mBinding.tvViewAboutPackage.setOnClickListener(view -> openViewAll("PACKAGE_ABOUT"));
        mBinding.buyAgainButton.setOnClickListener(view -> buyAgain());
        // The links and Buy again need the history, so they stay disabled until it arrives.
        setHistoryActionsEnabled(false);

        // Requested after the actions are disabled: if a response enabled them first, the later
        // disable would turn them off again even though the history had loaded.
        requestHistory();
    }

    private UsersPurchasedPackage findPurchasedPackage(String userPackageId) {
        List<UsersPurchasedPackage> packages = new ArrayList<>();
        // Active packages are searched before used or expired ones, so the first match by id wins.
        packages.addAll(AppAdapter.database().packageDao().getAllActivePackages());
        packages.addAll(AppAdapter.database().packageDao().getAllUsedOrExpiredPackages());
        for (UsersPurchasedPackage purchasedPackage : packages) {
            // Ids are compared as strings, so the argument "42" matches id 42, but "042" or " 42"
            // does not.
            if (String.valueOf(purchasedPackage.getId()).equals(userPackageId)) {
                return purchasedPackage;
            }
        }
        return null;
    }

    private void showPurchasedPackage() {
        if (mPurchasedPackage == null) {
            return;
        }
        // The mobile name is preferred; the plain name is used when it is empty.
        mBinding.packageName.setText(TextUtil.isEmpty(mPurchasedPackage.getMobileName())
                ? mPurchasedPackage.getName() : mPurchasedPackage.getMobileName());
        mBinding.lessionType.setText(mPurchasedPackage.getPackageCategory());
        mBinding.sessions.setText(mPurchasedPackage.getSession());
        // A purchased package carries no price, only its expiration.
        mBinding.memberPrice.setText(mPurchasedPackage.getExp());
        // Hidden when there is no expiration, so no empty line shows.
        mBinding.memberPrice.setVisibility(TextUtil.isEmpty(mPurchasedPackage.getExp()) ? View.GONE : View.VISIBLE);
        mBinding.purchasedAtDateTime.setText(mPurchasedPackage.getPurchasedAt());
        // capitalize upper-cases only the first letter, so "paid" becomes "Paid", and it returns
        // null for null.
        mBinding.paymentStatus.setText(StringUtils.capitalize(mPurchasedPackage.getPaymentStatus()));
        mBinding.canBeUsedAt.setText(TextUtil.isEmpty(mPurchasedPackage.getDepartmentName())
                ? getString(R.string.not_available) : mPurchasedPackage.getDepartmentName());
    }

    private void showHistory() {
        // The purchase date and payment status from the server replace the values taken from the
        // local package.
        mBinding.purchasedAtDateTime.setText(mPackageHistory.getPurchasedAtDateTime());
        mBinding.paymentStatus.setText(StringUtils.capitalize(mPackageHistory.getPaymentStatus()));
        mBinding.sessionCount.setText(mPackageHistory.getSessionCount());
        mBinding.sessionsRemaining.setText(mPackageHistory.getSessionsRemaining());
        // The payment section shows only when the history lists at least one payment entry.
        mBinding.paymentInfo.setVisibility(mPackageHistory.getPackagePaymentInfo() != null
                && !mPackageHistory.getPackagePaymentInfo().isEmpty() ? View.VISIBLE : View.GONE);
        setHistoryActionsEnabled(true);
    }

    private void setHistoryActionsEnabled(boolean enabled) {
        mBinding.tvViewInfo.setEnabled(enabled);
        mBinding.tvViewUsageHistory.setEnabled(enabled);
        mBinding.tvViewAboutPackage.setEnabled(enabled);
        mBinding.buyAgainButton.setEnabled(enabled);
    }

    private void requestHistory() {
        // With no id, or one that is not a whole number such as "abc", no request is made and the
        // actions stay disabled.
        if (TextUtil.isEmpty(mUserPackageId)) {
            return;
        }
        int userPackageId;
        try {
            userPackageId = Integer.parseInt(mUserPackageId);
        } catch (NumberFormatException e) {
            return;
        }
        // Observed with the view's lifecycle, so updates stop when the view is destroyed; the
        // history is requested for the profile selected at this moment.
        mPackagesRepository.getUsersPurchasedPackageHistory(AppAdapter.prefs().getSelectedProfileId(), userPackageId)
                .observe(getViewLifecycleOwner(), resource -> {
                    if (resource == null) {
                        return;
                    }
                    switch (resource.status) {
                        case LOADING:
                            showToolbarProgress();
                            break;
                        case SUCCESS:
                            hideToolbarProgress();
                            if (resource.data != null && resource.data.getData() != null
                                    && !resource.data.getData().isEmpty()) {
                                // Only the first entry of the list is used.
                                mPackageHistory = resource.data.getData().get(0);
                                showHistory();
                            }
                            break;
                        case ERROR:
                            hideToolbarProgress();
                            Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                    }
                });
    }

    private void openViewAll(String type) {
        // Ignored until the history has loaded; the disabled links normally stop the tap before
        // this point.
        if (mPackageHistory == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("KEY_PACKAGE_VIEW_ALL", type);
        // The whole history entry is passed, so the view-all screen needs no request of its own.
        bundle.putParcelable("packageHistory", mPackageHistory);
        PackageHistoryViewAllFragment fragment = new PackageHistoryViewAllFragment();
        fragment.setArguments(bundle);
        openFromHere(fragment, PackageHistoryViewAllFragment.class.getName());
    }

    /**
     * The same package, offered for purchase again at its price, as the package list offers it. The
     * history carries no price, so the package's details are asked for first and give it (their first
     * rate).
     */
    private void buyAgain() {
        if (mPackageHistory == null) {
            return;
        }
        LiveData<Resource<PackageListDetailResponse>> packageDetail = new PackageListDetailRepository()
                .getPackageDetail(String.valueOf(mPackageHistory.getPackageId()));
        packageDetail.observe(getViewLifecycleOwner(), resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    // Removed after the first success, so a later emission on this LiveData cannot
                    // open the purchase screen a second time.
                    packageDetail.removeObservers(getViewLifecycleOwner());
                    if (resource.data != null && resource.data.getData() != null && !resource.data.getData().isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_IS_FROM_PACKAGE_ID", String.valueOf(mPackageHistory.getPackageId()));
                        // The price is the first rate of the first detail entry; the session count
                        // comes from the history, not from the detail.
                        bundle.putString("KEY_IS_PRICE", resource.data.getData().get(0).getRates().get(0).getPrice());
                        bundle.putString("KEY_IS_SESSION_COUNT", mPackageHistory.getSessionCount());
                        PackageListDetailFragment fragment = new PackageListDetailFragment();
                        fragment.setArguments(bundle);
                        openFromHere(fragment, PackageListDetailFragment.class.getName());
                    }
                    break;
                case ERROR:
                    hideToolbarProgress();
                    Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume, so the title is restored whenever this screen comes back into
        // view.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    @Override
    public void onDestroyView() {
        // Hidden before the view goes, so a request still loading does not leave the toolbar
        // progress showing.
        hideToolbarProgress();
        super.onDestroyView();
    }
}
