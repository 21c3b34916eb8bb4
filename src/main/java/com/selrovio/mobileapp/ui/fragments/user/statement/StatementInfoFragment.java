/*
 * Shows the selected profile's statement rows for one month, with a bottom-sheet month picker. A
 * primary profile also gets Combined and Individual tabs when more than one user exists. The user
 * list observed in initViews picks the profile matching the stored selected id, sets the title
 * from its first name, and sets the statement type before requesting balance and statement from
 * the activity-scoped StatementViewModel. The getUserStatement observer set in initData turns each
 * result into list rows, the empty state and the month options, which also go back to the view
 * model through setDates. Choosing a month sets the view model date and requests the statement
 * again. The send menu item pushes SendStatementFragment, which shares the same view model, and
 * onDestroyView resets that view model.
 */
package com.selrovio.mobileapp.ui.fragments.user.statement;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.DatesSpinnerAdapter;
import com.selrovio.mobileapp.adapters.statement.StatementAdapter;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentStatementInfoBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.StatementViewModel;
import com.selrovio.mobileapp.views.DividerItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class StatementInfoFragment extends BaseToolbarFragment<FragmentStatementInfoBinding> implements StatementAdapter.IOnShortDescriptionClickListener {
    /**
     * Parses the server's month strings, a year and a two-digit month joined by a dash; a string
     * that fails to parse is logged and skipped in the statement observer.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    /**
     * Formats a picked month as an abbreviated English month name and year; callers upper-case the
     * result for the date label.
     */
    private static final SimpleDateFormat FULL_DATE_FORMAT = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    StatementViewModel mStatementViewModel;
    private StatementAdapter mStatementAdapter;
    private DatesSpinnerAdapter mSpinnerAdapter;
    private BottomSheetDialog mBottomSheetDialog;
    private View mMonthsBottomSheet;

    /**
     * Cached from the user-list observer so onResume can restore the title; null until the first
     * matching profile arrives.
     */
    private String firstName;

    private int pos = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statement_info;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        // Runs on each emission of the user list. The selected profile is the first one whose id
        // equals the id stored in preferences; if none matches, nothing is requested here.
        AppAdapter.database().userDao().getAllUsers().observe(StatementInfoFragment.this, profileInfos -> {
            if (profileInfos != null) {
                ProfileInfo selectedProfile = null;
                for(ProfileInfo info : profileInfos){
                    if(info.getUserId() == AppAdapter.prefs().getSelectedProfileId()){
                        selectedProfile = info;
                        break;
                    }
                }
                if (selectedProfile != null) {
                    firstName = selectedProfile.getFirstName();
                    if (!TextUtil.isEmpty(firstName) && getActivity() != null) {
                        getActivity().setTitle((this.getString(R.string.statement_title, firstName)));
                    }

                    // Tabs appear only for a primary profile when the list holds more than one
                    // user; any other profile takes the else branch and requests the individual
                    // statement directly.
                    if (selectedProfile.isPrimary() && profileInfos.size() > 1) {
                        mBinding.tabLayout.setVisibility(View.VISIBLE);
                        // The listener passes the tab position itself as the statement type, so
                        // the order the tabs are added in decides which type each one sends.
                        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                mStatementViewModel.setType(tab.getPosition());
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
                        // Tabs are added only once, even if the user list emits again. Adding the
                        // Combined tab as selected triggers the listener registered just above,
                        // which makes the first balance and statement requests, so the listener
                        // must be attached before this block.
                        if (mBinding.tabLayout.getTabCount() == 0) {
                            TabLayout.Tab combinedTab = mBinding.tabLayout.newTab();
                            combinedTab.setText(R.string.combined);
                            mBinding.tabLayout.addTab(combinedTab, true);
                            TabLayout.Tab individualTab = mBinding.tabLayout.newTab();
                            individualTab.setText(R.string.individual);
                            mBinding.tabLayout.addTab(individualTab);

                            mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtil.getColor(R.color.colorPrimary));
                            int selectedTextColor = ResourceUtil.getColor(R.color.black);
                            // Unselected tab text uses black at alpha 120 of 255, a little under
                            // half opacity.
                            int unselectedTextColor = ColorUtils.setAlphaComponent(selectedTextColor, 120);

                            mBinding.tabLayout.setTabTextColors(
                                    unselectedTextColor,
                                    selectedTextColor);
                        }
                    } else {
                        mBinding.tabLayout.setVisibility(View.GONE);
                        mStatementViewModel.setType(ApiPath.STATEMENT_TYPE.INDIVIDUAL.getType());
                        mStatementViewModel.requestUserBalance();
                        mStatementViewModel.requestStatement();
                    }
                }
            }
        });

        mBottomSheetDialog = new BottomSheetDialog(getBaseActivity(), R.style.AppBottomSheetDialogTheme);
        // Inflated with no parent because it becomes the dialog's content view below.
        mMonthsBottomSheet = getLayoutInflater().inflate(R.layout.select_month_dialog, null);
        ListView monthListView = mMonthsBottomSheet.findViewById(R.id.rv_users1);

        mSpinnerAdapter = new DatesSpinnerAdapter(getBaseActivity());
        monthListView.setAdapter(mSpinnerAdapter);

        DateFormat format = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

        mBinding.tvDate.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        // The label starts at the current month, matching the date initData gives the view model.
        mBinding.tvDate.setText(format.format(new Date()).toUpperCase());
        monthListView.setNestedScrollingEnabled(false);
        mBinding.executePendingBindings();
        mBottomSheetDialog.setContentView(mMonthsBottomSheet);
        // Close takes nothingSelected() rather than getSelected(). The label changes only for a
        // non-null date, but the view model date is set and the statement re-requested even when
        // it is null, with the shimmer shown while loading.
        mMonthsBottomSheet.findViewById(R.id.close_users_sheet).setOnClickListener(view -> {
            Date selectedDate = mSpinnerAdapter.nothingSelected();
            if (selectedDate != null) {
                String date = FULL_DATE_FORMAT.format(selectedDate).toUpperCase();
                mBinding.tvDate.setText(date);
            }
            mStatementViewModel.setDate(selectedDate);
            mStatementViewModel.requestStatement();
            mBinding.shimmerFrameLayout.setVisibility(View.VISIBLE);
            mBottomSheetDialog.dismiss();
        });
        ResourceUtil.applyPrimaryColorTintToView(mMonthsBottomSheet.findViewById(R.id.buttonDone));
        // Done applies the adapter's current selection the same way, and also passes a null date
        // through to the view model.
        mMonthsBottomSheet.findViewById(R.id.buttonDone).setOnClickListener(v -> {
            Date selectedDate;
            selectedDate = mSpinnerAdapter.getSelected();

            if (selectedDate != null) {
                String date = FULL_DATE_FORMAT.format(selectedDate).toUpperCase();
                mBinding.tvDate.setText(date);
            }

            mStatementViewModel.setDate(selectedDate);
            mStatementViewModel.requestStatement();
            mBinding.shimmerFrameLayout.setVisibility(View.VISIBLE);
            mBottomSheetDialog.dismiss();
        });

        // Runs when the sheet is cancelled, for example by the touch outside allowed below; it
        // mirrors Close but leaves the shimmer visibility unchanged.
        mBottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Date selectedDate;
                selectedDate = mSpinnerAdapter.nothingSelected();

                if (selectedDate != null) {
                    String date = FULL_DATE_FORMAT.format(selectedDate).toUpperCase();
                    mBinding.tvDate.setText(date);
                }

                mStatementViewModel.setDate(selectedDate);
                mStatementViewModel.requestStatement();
                mBottomSheetDialog.dismiss();
            }
        });
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mMonthsBottomSheet.cancelDragAndDrop();

        mBinding.spinnerSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.show();
            }
        });

        // Rows stay empty until the statement observer in initData supplies them; this fragment
        // handles taps on a row's short description.
        mStatementAdapter = new StatementAdapter(getActivity(), new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(mStatementAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), R.color.divider));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Shared with SendStatementFragment through the activity scope; the date defaults to now
        // to match the label set in initViews.
        mStatementViewModel = ViewModelProviders.of(getActivity()).get(StatementViewModel.class);
        mStatementViewModel.setDate(new Date());
        // Uses mStatementAdapter and mSpinnerAdapter, which initViews creates, so initViews must
        // have run before results arrive.
        mStatementViewModel.getUserStatement().observe(this, statementResource -> {
            if (statementResource == null) {
                hideToolbarProgress();
                return;
            }
            // Status controls the progress and shimmer: LOADING clears the rows, ERROR marks the
            // list empty and hides the shimmer, and any other status only hides progress.
            switch (statementResource.status) {
                case LOADING:
                    mBinding.shimmerFrameLayout.startShimmer();
                    mStatementAdapter.setData(new ArrayList<>());
                    showToolbarProgress();
                    break;
                case ERROR:
                    mBinding.setIsDataEmpty(true);
                    mBinding.shimmerFrameLayout.setVisibility(View.GONE);
                    mBinding.shimmerFrameLayout.stopShimmer();
                    Timber.e(statementResource.errorMessage);
                    hideToolbarProgress();
                    break;
                default:
                    hideToolbarProgress();
            }
            // Data is applied whatever the status, so rows can show during LOADING. If the month
            // list holds three strings and one fails to parse, only two dates reach setDates and
            // the picker.
            if (statementResource.data != null) {
                List<Date> dates = new ArrayList<>();
                for (String str : statementResource.data.getMonthList()) {
                    Date parse = null;
                    try {
                        parse = SERVER_DATE_FORMAT.parse(str);
                        dates.add(parse);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
                mStatementViewModel.setDates(dates);
                List<StatementItem> statementItemList = statementResource.data.getRows();
                mStatementAdapter.setData(statementItemList);
                mBinding.shimmerFrameLayout.setVisibility(View.GONE);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mSpinnerAdapter.setData(dates);
                // The empty state follows the rows alone, not the month list.
                mBinding.setIsDataEmpty(statementItemList.isEmpty());
            }
            // A successful result with no data hides the shimmer but leaves the empty-state flag
            // as it was.
            if (statementResource.status == Status.SUCCESS && statementResource.data == null) {
                mBinding.shimmerFrameLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtil.isEmpty(firstName) && getActivity() != null) {
            getActivity().setTitle((this.getString(R.string.statement_title, firstName)));
        }

        // The shimmer runs while the fragment is resumed and is stopped in onPause.
        mBinding.shimmerFrameLayout.startShimmer();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.shimmerFrameLayout.stopShimmer();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.send_menu, menu);
        // tint menu items with the toolbar icon color
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuSend) {
            mActivity.pushFragments(mActivity.mCurrentTab, new SendStatementFragment(), true, true, "sendStatementFragmentTag");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        // Calls resetValues on the shared view model and hides toolbar progress before the base
        // class tears down the view.
        mStatementViewModel.resetValues();
        hideToolbarProgress();
        super.onDestroyView();
    }

    @Override
    public void onShortDescriptionClicked(String text) {
        // Only texts longer than 30 characters open the full-text dialog; a 30-character text does
        // nothing.
        if (text.length() > 30) {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.statement_description_title)
                    .positiveText(R.string.ok)
                    .positiveColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)))
                    .content(text)
                    .show();
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_statements);
    }
}
