/*
 * Shows one of three panels for a purchased package, picked by a string argument: an "about" panel
 * filled from a view model lookup by package id, a usage history panel with session counts and two
 * session lists, or a payment panel with status, purchase time and a payment plan list. initData
 * reads the type and the package history from the arguments, and initViews reads both fields to
 * pick and fill a panel and set the activity title. onResume copies that same title onto the
 * toolbar. For the about panel, loadAllPackageInfo observes activity-scoped LiveData and hands the
 * first result to helpers that build the description, duration, session type, usable-for,
 * auto-renew and sharing texts. The auto-renew helper also stores its text in a static field on
 * Constants.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.packages.PackageHistoryPaymentInfoAdapter;
import com.selrovio.mobileapp.adapters.packages.PackageHistorySessionAdapter;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistory;
import com.selrovio.mobileapp.databinding.FragmentPackageHistoryViewAllBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.PackageListDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class PackageHistoryViewAllFragment extends
        BaseToolbarFragment<FragmentPackageHistoryViewAllBinding> {
    //ViewType
    private String mType;
    /**
     * Set by the matching case in initViews and reused in onResume. It stays null when the type is
     * missing, empty or unmatched, so the toolbar title is then set to null.
     */
    private String title;
    /**
     * Read from the arguments. The history and payment cases and the about lookup dereference it
     * without a null check, so any recognized type needs it supplied.
     */
    private UsersPurchasedPackageHistory mPackageHistory;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_history_view_all;
    }

    /**
     * Returns null here; the visible title is set per type in initViews and written to the toolbar
     * in onResume.
     */
    @Override
    protected String getTitle() {
        return null;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without arguments both fields stay null, and initViews then shows no panel.
        if (getArguments() != null) {
            mType = getArguments().getString("KEY_PACKAGE_VIEW_ALL");
            mPackageHistory = getArguments().getParcelable("packageHistory");
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Two managers are created because a LayoutManager can be attached to only one
        // RecyclerView at a time, and the history case fills two lists.
        LinearLayoutManager linearLayoutManagerHistory = new LinearLayoutManager(getBaseActivity());
        LinearLayoutManager linearLayoutManagerScheduled = new LinearLayoutManager(getBaseActivity());

        // A switch on a null String throws NullPointerException, which this guard avoids. A value
        // matching no case leaves every container at its layout visibility.
        if (mType != null && !mType.isEmpty())
            switch (mType) {
                case "PACKAGE_ABOUT":
                    // The title is formatted with the packages display name stored in the app
                    // preferences.
                    title = getString(R.string.package_about_dynamic, AppAdapter.prefs().getPackagesDisplayName());
                    getBaseActivity().setTitle(title);
                    mBinding.aboutType.aboutPackageContainer.setVisibility(View.VISIBLE);
                    loadAllPackageInfo();
                    break;
                case "PACKAGE_HISTORY":
                    title = getResources().getString(R.string.package_usage_history_first_char_caps);
                    getBaseActivity().setTitle(title);
                    mBinding.historyType.usageHistoryContainer.setVisibility(View.VISIBLE);
                    mBinding.historyType.totalSessionCount.setText(mPackageHistory.getSessionCount());
                    mBinding.historyType.remainingSessionCount.setText(mPackageHistory.getSessionsRemaining());
                    mBinding.historyType.rvHistorySession.setLayoutManager(linearLayoutManagerHistory);
                    mBinding.historyType.rvScheduledSession.setLayoutManager(linearLayoutManagerScheduled);
                    // A null or empty list hides the RecyclerView and shows the empty message
                    // instead.
                    if (mPackageHistory.getHistorySession() != null && mPackageHistory.getHistorySession().size() > 0) {
                        mBinding.historyType.emptyHistorySessionMessage.setVisibility(View.GONE);
                        PackageHistorySessionAdapter packageHistorySessionAdapter =
                                new PackageHistorySessionAdapter(this, "KEY_HISTORY_SESSION", mPackageHistory.getHistorySession(), new ArrayList<>());
                        mBinding.historyType.rvHistorySession.setAdapter(packageHistorySessionAdapter);
                    } else {
                        mBinding.historyType.rvHistorySession.setVisibility(View.GONE);
                        mBinding.historyType.emptyHistorySessionMessage.setVisibility(View.VISIBLE);
                    }

                    if (mPackageHistory.getScheduleSession() != null && mPackageHistory.getScheduleSession().size() > 0) {
                        mBinding.historyType.emptyScheduledSessionMessage.setVisibility(View.GONE);
                        PackageHistorySessionAdapter packageScheduledAdapter =
                                new PackageHistorySessionAdapter(this, "KEY_SCHEDULED_SESSION", new ArrayList<>(), mPackageHistory.getScheduleSession());
                        mBinding.historyType.rvScheduledSession.setAdapter(packageScheduledAdapter);
                    } else {
                        mBinding.historyType.rvScheduledSession.setVisibility(View.GONE);
                        mBinding.historyType.emptyScheduledSessionMessage.setVisibility(View.VISIBLE);
                    }
                    break;
                case "PACKAGE_PAYMENT_INFO":
                    title = getResources().getString(R.string.payment_info_first_char_caps);
                    getBaseActivity().setTitle(title);
                    mBinding.paymentInfoType.paymentInfoContainer.setVisibility(View.VISIBLE);
                    // Only one case runs per call, so this panel can reuse the manager made for
                    // the history list.
                    mBinding.paymentInfoType.rvPackagePaymentPlan.setLayoutManager(linearLayoutManagerHistory);
                    // StringUtils.capitalize uppercases only the first character, so "paid"
                    // becomes "Paid", and it returns null for null.
                    mBinding.paymentInfoType.paymentStatus.setText(StringUtils.capitalize(mPackageHistory.getPaymentStatus()));
                    mBinding.paymentInfoType.purchasedDateTime.setText(mPackageHistory.getPurchasedAtDateTime());
                    PackageHistoryPaymentInfoAdapter packageHistoryPaymentInfoAdapter;
                    // A null or empty list still gets an adapter, built on a new empty list, so
                    // the RecyclerView shows no rows instead of getting null.
                    if (mPackageHistory.getPackagePaymentInfo() != null && mPackageHistory.getPackagePaymentInfo().size() > 0) {
                        packageHistoryPaymentInfoAdapter = new PackageHistoryPaymentInfoAdapter(this, mPackageHistory.getPackagePaymentInfo());
                    } else {
                        packageHistoryPaymentInfoAdapter = new PackageHistoryPaymentInfoAdapter(this, new ArrayList<>());
                    }
                    mBinding.paymentInfoType.rvPackagePaymentPlan.setAdapter(packageHistoryPaymentInfoAdapter);
                    break;
            }
    }

    /*
     *show all about package info
     */
    private void loadAllPackageInfo() {
        // The view model is scoped to the activity, so it is shared with that activity's other
        // users and outlives this fragment.
        PackageListDetailViewModel packageListDetailViewModel = ViewModelProviders.of(getBaseActivity())
                .get(PackageListDetailViewModel.class);
        // The activity is the lifecycle owner, so this observer stays registered for the
        // activity's lifetime unless it is removed as on success below.
        packageListDetailViewModel.getPackagesListDetail(mPackageHistory.getPackageId()).observe(getBaseActivity(), packageListDetailResponseResource -> {
            if (packageListDetailResponseResource != null) {
                switch (packageListDetailResponseResource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        // Binding is skipped when the response or its list is missing or empty, or
                        // when the fragment has no context. Only the first DataBean of the list is
                        // shown.
                        if (packageListDetailResponseResource.data != null && packageListDetailResponseResource.data.getData() != null && !packageListDetailResponseResource.data.getData().isEmpty() && getContext() != null) {
                            PackageListDetailResponse.DataBean dataBean = packageListDetailResponseResource.data.getData().get(0);
                            initAllAboutPackageView(dataBean);
                        }

                        // This calls getPackagesListDetail again with the same id and removes the
                        // activity-owned observers from the LiveData it returns.
                        packageListDetailViewModel.getPackagesListDetail(mPackageHistory.getPackageId()).removeObservers(getBaseActivity());
                        break;
                    case LOADING:
                        Timber.e("LOADING");
                        // The progress text shows in the toolbar until a SUCCESS or ERROR result
                        // hides it.
                        showToolbarProgress("Loading...");
                        break;
                    case ERROR:
                        Timber.e("ERROR");
                        // On error only the progress is hidden; no message is shown and the about
                        // fields keep their layout defaults.
                        hideToolbarProgress();
                        break;
                }
            }
        });

    }

    /**
     * A non-empty description gets wrap-content params with a 24dp top margin; otherwise the
     * description view is hidden.
     */
    private void initAllAboutPackageView(PackageListDetailResponse.DataBean dataBean) {
        if (dataBean != null) {
            if (dataBean.getMobilePackageDescription() != null && !dataBean.getMobilePackageDescription().isEmpty()) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0, ViewsUtil.convertDpToPx(getBaseActivity(), 24), 0, 0);
                mBinding.aboutType.packageDescription.setLayoutParams(params);
                mBinding.aboutType.packageDescription.setText(dataBean.getMobilePackageDescription());
            } else {
                mBinding.aboutType.packageDescription.setVisibility(View.GONE);
            }

            mBinding.aboutType.expirationDate.setText(dataBean.getPackageExpiration());

            // The helpers below call equals on the package type, so a null package type throws
            // NullPointerException here.
            createSessionDuration(dataBean.getSessionDuration(), dataBean.getPackageType());
            createSessionType(dataBean.getPackageType(), dataBean.getTypes());
            createPackageEntities(dataBean.getPackageType(), dataBean.getPackageEntities(), dataBean.getIncludedActivities());
            createAutoRenewText(dataBean.getAutoRenewType(), dataBean.isAutoRenew());
            // The last two branches set the same text, so only sharing with linked profiles and
            // sharing allowed together give the "used by any member" text.
            if (dataBean.isShareWithLinkedProfiles() && dataBean.isSharingAllowed()) {
                mBinding.aboutType.shareLinkedProfile.setText(getResources().getString(R.string.package_used_by_any_member));
            } else if (dataBean.isShareWithLinkedProfiles() && !dataBean.isSharingAllowed()) {
                mBinding.aboutType.shareLinkedProfile.setText(getResources().getString(R.string.package_not_used_by_any_member));
            } else if (!dataBean.isShareWithLinkedProfiles()) {
                mBinding.aboutType.shareLinkedProfile.setText(getResources().getString(R.string.package_not_used_by_any_member));
            }

        }
    }

    private void createSessionType(String packageType, List<String> types) {
        // "groupex" hides the session type row, "individual" fills it, and any other value leaves
        // it untouched.
        if (packageType.equals("groupex")) {
            mBinding.aboutType.tvSessionType.setVisibility(View.GONE);
            mBinding.aboutType.sessionType.setVisibility(View.GONE);
        } else if (packageType.equals("individual")) {
            StringBuilder stringBuilder = new StringBuilder();
            if (types != null) {
                // For ["Yoga", "Pilates"] the builder holds "Yoga, Pilates, ". trim gives "Yoga,
                // Pilates," and the check below strips the comma, giving "Yoga, Pilates".
                for (String sessionType : types) {
                    stringBuilder.append(sessionType).append(", ");
                }
            }
            String result = stringBuilder.toString().trim();
            if (result.endsWith(",")) {
                result = result.substring(0, result.length() - 1);
            }

            // A null or empty types list leaves the result empty, so the not-available text is
            // shown.
            if (!result.isEmpty()) {
                mBinding.aboutType.sessionType.setText(result);
            } else {
                mBinding.aboutType.sessionType.setText(getBaseActivity().getResources().getString(R.string.not_available));
            }
        }
    }

    private void createPackageEntities(String packageType, List<String> packageEntities, List<PackageListDetailResponse.DataBean.IncludedActivitiesBean> packageActivities) {

        String result;
        // For "groupex" the activity names of every IncludedActivitiesBean are flattened one per
        // line, and null beans or null name lists are skipped.
        if (packageType.equals("groupex")) {
            mBinding.aboutType.tvCanBeUsed.setText(getBaseActivity().getResources().getString(R.string.can_be_used_for));

            StringBuilder entitiesStringBuilder = new StringBuilder();
            if (packageActivities != null) {
                for (PackageListDetailResponse.DataBean.IncludedActivitiesBean activitiesBean : packageActivities) {
                    if (activitiesBean == null || activitiesBean.getActivities() == null) continue;
                    for (String activities : activitiesBean.getActivities()) {
                        entitiesStringBuilder.append(activities).append(System.getProperty("line.separator"));
                    }
                }
            }

            result = entitiesStringBuilder.toString().trim();
            // This tests the list, not the built text, so a non-empty list whose beans hold no
            // names sets an empty text rather than not-available.
            if (packageActivities != null && !packageActivities.isEmpty()) {
                mBinding.aboutType.canBeUsedAt.setText(result);
            } else {
                mBinding.aboutType.canBeUsedAt.setText(getBaseActivity().getResources().getString(R.string.not_available));
            }
        } else if (packageType.equals("individual")) {

            // For "individual" each entity goes on its own line; a null or empty list, or a result
            // blank after trim, shows not-available.
            mBinding.aboutType.tvCanBeUsed.setText(getResources().getString(R.string.package_used));
            result = "";
            if (packageEntities != null && packageEntities.size() > 0) {
                StringBuilder entitiesStringBuilder = new StringBuilder();
                for (String entities : packageEntities) {
                    entitiesStringBuilder.append(entities).append("\n");
                }
                result = entitiesStringBuilder.toString().trim();
            }
            if (!result.isEmpty()) {
                mBinding.aboutType.canBeUsedAt.setText(result);
            } else {
                mBinding.aboutType.canBeUsedAt.setText(getBaseActivity().getResources().getString(R.string.not_available));
            }
        }
    }

    /*
     * hide show of session duration field
     */

    @SuppressLint("SetTextI18n")
    private void createSessionDuration(String sessionDuration, String packageType) {
        // A null duration sets the not-available text without changing visibility, even for
        // "groupex". A non-null duration hides both views for "groupex" and shows them for any
        // other type.
        if (sessionDuration != null) {
            if (packageType.equals("groupex")) {
                mBinding.aboutType.tvSessionDuration.setVisibility(View.GONE);
                mBinding.aboutType.sessionDuration.setVisibility(View.GONE);

            } else {
                mBinding.aboutType.tvSessionDuration.setVisibility(View.VISIBLE);
                mBinding.aboutType.sessionDuration.setVisibility(View.VISIBLE);
                mBinding.aboutType.sessionDuration.setText(sessionDuration);
            }
        } else {
            mBinding.aboutType.sessionDuration.setText(getBaseActivity().getResources().getString(R.string.not_available));
        }

    }

    /*
     * set Auto renew text
     */
    @SuppressLint("SetTextI18n")
    private void createAutoRenewText(String autoRenew, Boolean isRenewable) {
        String autoRenewText = "";
        // isRenewable is unboxed here, so null throws NullPointerException. When it is true,
        // autoRenew must be non-null too.
        if (isRenewable) {
            // "every_month_only" becomes "every_month.", splits into "every" and "month.", and is
            // joined as "every month. ". It already holds a dot, so it is only trimmed to "every
            // month.". "every_month" joins to "every month " with no dot, so it becomes "every
            // month.".
            String agreementText = autoRenew.replace("_only", ".");
            String[] autoRenewTypeArr = agreementText.split("_");
            StringBuilder autoRenewTypeName = new StringBuilder();
            for (String name : autoRenewTypeArr) {
                autoRenewTypeName.append(name).append(" ");
            }
            String tempAutoRenewText = autoRenewTypeName.toString();
            if (!tempAutoRenewText.contains(".")) {
                tempAutoRenewText = tempAutoRenewText.trim() + ".";
            }
            // The label shows the auto-renew prefix string, a space and the built phrase.
            // autoRenewText below holds the same text.
            mBinding.aboutType.autoRenew.setText(String.format("%s %s", getResources().getString(R.string.package_will_be_auto_renew_txt), tempAutoRenewText.trim()));
            autoRenewText = getResources().getString(R.string.package_will_be_auto_renew_txt) + " " + tempAutoRenewText.trim();
        } else {
            autoRenewText = getResources().getString(R.string.package_will_not_auto_renew);
            mBinding.aboutType.autoRenew.setText(getResources().getString(R.string.package_will_not_auto_renew));
        }
        // Both branches end here, so the static field holds the text of the most recent call and
        // can be read outside this fragment.
        Constants.autoRenewText = autoRenewText;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is also set on the toolbar's own TextView, since getTitle returns null.
        getToolbarBinding().textViewTitle.setText(title);
    }
}
