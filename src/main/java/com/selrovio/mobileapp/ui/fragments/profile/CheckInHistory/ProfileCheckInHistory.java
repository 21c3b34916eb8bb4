/*
 * Shows the selected user's check-in history as a swipe-to-refresh list, limited by a from/to date
 * range and an optional location filter, and lets the user email the report. All filter, history
 * and send state lives in CheckInHistoryViewModel, taken from the hosting activity. This fragment
 * observes that view model's LiveData and can push Profile_checkIn_location, which writes its
 * location selection into a CheckInHistoryViewModel from its own activity. The history observer
 * appends incoming rows to the adapter, so every path that starts a new query (date pick, pull to
 * refresh) empties the adapter first. Sending checks the typed address, then the send-report
 * LiveData drives toolbar progress and the success screen.
 */
package com.selrovio.mobileapp.ui.fragments.profile.CheckInHistory;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.ProfileCheckInAdapter;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentProfileCheckInHistoryBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.CheckInHistoryViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ProfileCheckInHistory extends BaseToolbarFragment<FragmentProfileCheckInHistoryBinding> implements
        AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Activity-scoped, so its filter and results outlive this fragment's view; set in initData and
     * used by every later handler.
     */
    private CheckInHistoryViewModel mCheckInHistoryViewModel;
    /**
     * Created in initViews; the history observer appends to it and each query-changing handler
     * clears it.
     */
    private ProfileCheckInAdapter mAdapter;
    private boolean isMovingToLocationsScreen = false;
    private String firstName;
    /**
     * Formats the range labels as an abbreviated English month, an unpadded day and a four-digit
     * year, whatever the device locale.
     */
    private static final SimpleDateFormat CLIENT_DATE_FORMAT = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_check_in_history;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The inflated menu holds the send action handled in onOptionsItemSelected.
        inflater.inflate(R.menu.contact_info_profile_menu, menu);

        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuContactInfoSend:
                sendHistory();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads the address from the email field and asks the view model to send only when it is
     * non-empty and matches the platform email pattern. Otherwise a toast is shown and nothing is
     * sent, so a text like "name@" never reaches the request.
     */
    private void sendHistory() {
        String email = mBinding.editText.getText().toString();

        if (TextUtil.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(getActivity(), getString(R.string.please_enter_a_valid_email_address), Toast.LENGTH_SHORT).show();
        } else {
            mCheckInHistoryViewModel.sendRequestWithEmail(email);
        }
    }

    /**
     * Attaches every observer before requestFilterData is called, so the first filter value
     * already updates the date labels.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mCheckInHistoryViewModel = ViewModelProviders.of(getActivity()).get(CheckInHistoryViewModel.class);

        // Only logs the status; the location list itself is read from this LiveData by
        // Profile_checkIn_location.
        mCheckInHistoryViewModel.getLocationsData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            Timber.d("getting filter data - status: " + resource.status);
        });

        mCheckInHistoryViewModel.getData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            // The refresh spinner mirrors the loading state, so it stops on both success and
            // error.
            if (resource.isLoading()) {
                mBinding.swipeToRefresh.setRefreshing(true);
            } else {
                mBinding.swipeToRefresh.setRefreshing(false);
            }

            // Appends rather than replaces, which is why query-changing handlers clear the adapter
            // before a request starts.
            if (resource.data != null && resource.data.getData() != null) {
                mAdapter.addAll(resource.data.getData());
            }

            // The empty image and text take the list's place whenever the adapter holds no rows,
            // including after an error with nothing loaded.
            if (mAdapter.getItemCount() == 0) {
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.ivEmpty.setVisibility(View.VISIBLE);
                mBinding.tvEmpty.setVisibility(View.VISIBLE);
            } else {
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.tvEmpty.setVisibility(View.GONE);
                mBinding.ivEmpty.setVisibility(View.GONE);
            }

            // An error message stops the spinner, sets the binding's isVisible flag and shows the
            // message as a toast.
            if (!TextUtil.isEmpty(resource.errorMessage)) {
                mBinding.swipeToRefresh.setRefreshing(false);

                mBinding.setIsVisible(true);
                Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
            }
        });

        mCheckInHistoryViewModel.getSendReportData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            // LOADING shows the progress message in the toolbar; ERROR and SUCCESS hide it.
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress(resource.progressMessage);
                    break;
                case ERROR:
                    hideToolbarProgress();
                    // Resetting to null means that when this observer becomes active again,
                    // LiveData delivers null, which the guard above skips, instead of replaying
                    // the old error toast.
                    mCheckInHistoryViewModel.getSendReportData().setValue(null);
                    Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
                case SUCCESS:
                    // Cleared before navigating, so coming back to this screen does not deliver
                    // SUCCESS again and push a second success screen.
                    mCheckInHistoryViewModel.getSendReportData().setValue(null);
                    hideToolbarProgress();
                    openSuccessScreen();
                    break;
            }
        });

        // Keeps the From and To labels in step with the view model's range, whichever handler
        // changed it.
        mCheckInHistoryViewModel.getFilterData().observe(this, data -> {
            Date startDate = data.getStartTime();
            Date endDate = data.getEndTime();

            mBinding.textViewFromDate.setText(CLIENT_DATE_FORMAT.format(startDate));
            mBinding.textViewToDate.setText(CLIENT_DATE_FORMAT.format(endDate));
        });
        // Requested after the observer is attached, so the labels fill in as soon as the filter
        // value arrives.
        mCheckInHistoryViewModel.requestFilterData();
    }

    @Override
    protected void initViews() {
        super.initViews();

        setEditTextUnderlineColor();

        // An alpha of 128 out of 255 makes the hint about half as opaque as the section text
        // colour.
        int hintTextColour = ColorUtils.setAlphaComponent(AppAdapter.resources().getColor(R.color
                .checkInScreenEmailSectionText), 128);
        mBinding.editText.setHintTextColor(hintTextColour);

        mAdapter = new ProfileCheckInAdapter(getActivity(), this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.swipeToRefresh.setOnRefreshListener(this);

        // Email and first name come from the selected user when there is one; firstName is kept
        // for the title that setToolbar applies on each resume.
        ProfileInfo selectedUser = ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class)
                .getSelectedUser().getValue();
        String email = null;
        firstName = null;
        if (selectedUser != null) {
            email = selectedUser.getEmail();
            firstName = selectedUser.getFirstName();
        }
        // A missing or empty email leaves the field blank instead of showing null.
        mBinding.editText.setText(!TextUtil.isEmpty(email) ? email : "");

        mBinding.linearLayoutFromDate.setOnClickListener(view -> onFromDateClicked());
        mBinding.linearLayoutToDate.setOnClickListener(view -> onToDateClicked());
        // With exactly one location there is nothing to filter, so the filter icon is hidden and
        // gets no click handler.
        if (AppAdapter.prefs().getLocationsCount() == 1) {
            mBinding.imageViewFilter.setVisibility(View.GONE);

        } else {
            mBinding.imageViewFilter.setOnClickListener(view -> {
                isMovingToLocationsScreen = true;
                // Opens the location picker in the current tab.
                mActivity.pushFragments(
                        mActivity.mCurrentTab,
                        new Profile_checkIn_location(),
                        true,
                        true,
                        "profileCheckInLocationFragmentTag");
            });
        }
    }

    /**
     * Opens a date picker preset to the current start date, or to today when the view model has no
     * filter value yet.
     */
    private void onFromDateClicked() {
        Calendar c = Calendar.getInstance();
        if (mCheckInHistoryViewModel.getFilterData().getValue() != null) {
            c.setTime(mCheckInHistoryViewModel.getFilterData().getValue().getStartTime());
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                R.style.BaseDialog,
                (view, year, month, dayOfMonth) -> {
                    // DatePicker months are zero-based like Calendar's, so they pass through
                    // unchanged; the hour and minutes already in c are kept.
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, month);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // Cleared before the new start time is set, because the history observer
                    // appends the results for the new range.
                    mAdapter.setData(new ArrayList<>());
                    mCheckInHistoryViewModel.setStartTime(c.getTime());
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Same flow as onFromDateClicked, but it presets from and writes the end of the range.
     */
    private void onToDateClicked() {
        Calendar c = Calendar.getInstance();
        if (mCheckInHistoryViewModel.getFilterData().getValue() != null) {
            c.setTime(mCheckInHistoryViewModel.getFilterData().getValue().getEndTime());
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                R.style.BaseDialog,
                (view, year, month, dayOfMonth) -> {
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, month);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    mAdapter.setData(new ArrayList<>());
                    mCheckInHistoryViewModel.setEndTime(c.getTime());
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
    }

    /**
     * Hides the keyboard opened by the email field, then pushes SuccessScreenFragment with its
     * title, subtitle, button and toolbar texts passed as string arguments.
     */
    private void openSuccessScreen() {
        KeyboardUtil.hideKeyboard(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.your_email_was_send));
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.email_sent));
        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, SuccessScreenFragment.class.getName());
    }

    private void showFilterDialog() {
        if (mCheckInHistoryViewModel.getLocationsData().getValue() == null) {
            return;
        }

        final List<CheckInLocation> checkInLocations = mCheckInHistoryViewModel
                .getLocationsData().getValue().data;
        final List<String> locationNames = new ArrayList<>();
        for (CheckInLocation location : checkInLocations) {
            if (location.getEnabled())
                locationNames.add(location.getName());
        }

        final List<Integer> pos = new ArrayList<>();
        final List<CheckInLocation> locationFilters = mCheckInHistoryViewModel.getFilterData().getValue()
                .getFilterData();
        if (locationFilters != null) {

            for (CheckInLocation location : locationFilters) {
                for (int i = 0; i < locationNames.size(); i++) {
                    if (locationNames.get(i).equals(location.getName())) {
                        pos.add(i);
                    }
                }
            }
        }

        new MaterialDialog.Builder(getActivity())
                .title(R.string.check_in_locations)
                .items(locationNames)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallbackMultiChoice(pos.toArray(pos.isEmpty() ? new Integer[0] : new Integer[]{pos.size()}),
                        (dialog, which, text) -> true)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        List<CheckInLocation> selectedList = new ArrayList<>();
                        if (dialog.getSelectedIndices() != null) {
                            for (int i : dialog.getSelectedIndices()) {
                                selectedList.add(findLocationByName(locationNames.get(i)));
                            }
                        }
                        Timber.d(selectedList.toString());
                        mAdapter.setData(new ArrayList<>());
                        mCheckInHistoryViewModel.setLocationsFilterData(selectedList);
                    }

                    private CheckInLocation findLocationByName(final String name) {
                        for (CheckInLocation location : checkInLocations) {
                            if (location.getName().equals(name)) {
                                return location;
                            }
                        }
                        return null;
                    }
                }).alwaysCallMultiChoiceCallback()

                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbar();
        // Re-attaches the logging observer on each resume, because onPause removes every observer
        // this fragment has on the locations data, including the one added in initData.
        mCheckInHistoryViewModel.getLocationsData().observe(this, resource -> {

            if (resource == null) {
                return;
            }
            Timber.d("getting filter data - status: " + resource.status);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        mCheckInHistoryViewModel.getLocationsData().removeObservers(this);
    }

    /**
     * Pull to refresh empties the list first and then requests history with "0", so the reloaded
     * rows are not appended to the old ones.
     */
    @Override
    public void onRefresh() {
        mAdapter.setData(new ArrayList<>());
        mCheckInHistoryViewModel.requestHistory("0");
    }

    @Override
    public void onDestroyView() {
        // Resets the activity-scoped filter whenever this view is torn down, before the base class
        // finishes its own teardown.
        mCheckInHistoryViewModel.resetFilterData();
        super.onDestroyView();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_check_in_history);
    }

    /**
     * Shows the toolbar and, when a first name is known and the fragment is attached, puts it in
     * the check-in title.
     */
    private void setToolbar() {
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        if (!TextUtil.isEmpty(firstName) && getActivity() != null)
            getActivity().setTitle(getString(R.string.check_in_title, firstName));
    }

    /**
     * Any focus change reapplies the primary colour state list as the underline tint, clearing the
     * tint to null just before.
     */
    private void setEditTextUnderlineColor() {
        mBinding.editText.setOnFocusChangeListener((view, b) -> {
            mBinding.editText.setBackgroundTintList(null);
            mBinding.editText.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });

        // Gaining and then dropping focus fires the listener once, so the tint is applied at start
        // without leaving the field focused.
        mBinding.editText.requestFocus();
        mBinding.editText.clearFocus();
    }
}
