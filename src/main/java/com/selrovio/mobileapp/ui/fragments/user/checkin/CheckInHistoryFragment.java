/*
 * Shows a member's check-ins between a from date and a to date, and emails that history to an
 * address typed into the screen. The date pickers, the locations screen and pull-to-refresh all
 * change state in an activity-scoped CheckInHistoryViewModel. The fragment only redraws from that
 * view model's LiveData: filter data drives the date labels, history data fills the list, and
 * send-report data drives the toolbar progress and the success screen. initData must run before
 * the pickers, the menu or refresh are used, because they all read the view model field it sets.
 * The filter is reset when the view is destroyed, except when leaving for the locations screen.
 */
package com.selrovio.mobileapp.ui.fragments.user.checkin;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.checkin.CheckInHistoryAdapter;
import com.selrovio.mobileapp.data.CheckInFilterData;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentCheckinHistoryBinding;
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

/**
 * Registered both as the adapter's row click listener and as the swipe layout's refresh listener.
 */
public class CheckInHistoryFragment
        extends BaseToolbarFragment<FragmentCheckinHistoryBinding>
        implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Both date labels use English month abbreviations whatever the device locale, in month, day,
     * year order.
     */
    private static final SimpleDateFormat CLIENT_DATE_FORMAT = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);

    private CheckInHistoryAdapter mAdapter;

    /**
     * Set only when the filter icon opens the locations screen, so onDestroyView keeps the filter
     * across that trip; onDestroyView clears it again afterwards.
     */
    private boolean isMovingToLocationsScreen = false;
    /**
     * Assigned in initData; activity-scoped, so its LiveData values outlive this fragment's view.
     */
    private CheckInHistoryViewModel mCheckInHistoryViewModel;

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_check_in_history);
    }

    @CallSuper
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.send_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuSend:
                sendHistory();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sends only when the field is non-empty and matches Android's email address pattern;
     * otherwise a toast asks for a valid address and no request is made. The outcome arrives
     * through the send-report observer set up in initData.
     */
    private void sendHistory() {
        String email = mBinding.editText.getText().toString();
        if (TextUtil.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(getActivity(), getString(R.string.please_enter_a_valid_email_address), Toast.LENGTH_SHORT).show();
        } else {
            mCheckInHistoryViewModel.sendRequestWithEmail(email);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the activity, so the same instance and its last values survive when this view
        // is destroyed and rebuilt.
        mCheckInHistoryViewModel = ViewModelProviders.of(getActivity()).get(CheckInHistoryViewModel.class);

        // Only logs the status here; the location list itself is read from this LiveData by the
        // locations screen.
        mCheckInHistoryViewModel.getLocationsData().observe(this, locations -> {
            if (locations == null) {
                return;
            }
            Timber.d("getting filter data - status: " + locations.status);
        });

        // Each history emission updates the refresh spinner, appends any rows it carries, toggles
        // the empty text, and shows any error as a toast.
        mCheckInHistoryViewModel.getData().observe(this, data -> {
            if (data != null) {
                if (data.isLoading()) {
                    mBinding.swipeToRefresh.setRefreshing(true);
                } else {
                    mBinding.swipeToRefresh.setRefreshing(false);
                }

                // Rows are appended, never replaced, so any caller wanting a fresh list must empty
                // the adapter first, as the date pickers do.
                if (data.data != null && data.data.getData() != null) {
                    mAdapter.addAll(data.data.getData());
                }
                // Once loaded, an empty list says that no check-ins fall between the dates.
                mBinding.tvEmpty.setVisibility(!data.isLoading() && mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                // Stops the spinner again whatever isLoading returned, so an error never leaves it
                // spinning.
                if (!TextUtil.isEmpty(data.errorMessage)) {
                    mBinding.swipeToRefresh.setRefreshing(false);
                    Toast.makeText(getActivity(), data.errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });

        mCheckInHistoryViewModel.getSendReportData().observe(this, reportData -> {
            if (reportData == null) {
                return;
            }
            switch (reportData.status) {
                case SUCCESS:
                    // Clearing the value stops LiveData from redelivering this success to a new
                    // observer when the fragment comes back, which would open the success screen a
                    // second time; the null guard above then skips the cleared value.
                    mCheckInHistoryViewModel.getSendReportData().setValue(null);
                    hideToolbarProgress();
                    openSuccessScreen();
                    break;

                case LOADING:
                    showToolbarProgress(reportData.progressMessage);
                    break;

                case ERROR:
                    hideToolbarProgress();
                    // Cleared for the same reason as on success, so the error toast is not shown
                    // again when the fragment observes anew.
                    mCheckInHistoryViewModel.getSendReportData().setValue(null);
                    Toast.makeText(getActivity(), reportData.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });

        // The date labels follow every filter change, including the ones made by the pickers.
        mCheckInHistoryViewModel.getFilterData().observe(this, this::updateDateViews);
        mCheckInHistoryViewModel.requestFilterData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        // The hint uses the email-section text color at alpha 128 of 255, about half opacity.
        int color = ColorUtils.setAlphaComponent(
                AppAdapter.resources().getColor(R.color.checkInScreenEmailSectionText),
                128);
        mBinding.editText.setHintTextColor(color);

        mAdapter = new CheckInHistoryAdapter(getActivity(), this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.swipeToRefresh.setOnRefreshListener(this);

        // Prefills the field from the selected user in the activity's UserViewModel; with no
        // selected user, the field stays empty and the default title is kept.
        ProfileInfo profile = ViewModelProviders
                .of(getBaseActivity())
                .get(UserViewModel.class)
                .getSelectedUser()
                .getValue();
        String profileEmail = null;
        String profileName = null;
        if (profile != null) {
            profileEmail = profile.getEmail();
            profileName = profile.getFirstName();
        }
        mBinding.editText.setText(TextUtil.isEmpty(profileEmail) ? "" : profileEmail);
        if (!TextUtil.isEmpty(profileName) && getActivity() != null) {
            getActivity().setTitle(getString(R.string.check_in_title, profileName));
        }

        mBinding.linearLayoutFromDate.setOnClickListener(v -> onFromDateClicked());
        mBinding.linearLayoutToDate.setOnClickListener(v -> onToDateClicked());

        // With exactly one location there is nothing to choose, so the icon is hidden; any other
        // count, zero included, keeps it clickable.
        if (AppAdapter.prefs().getLocationsCount() == 1) {
            mBinding.imageViewFilter.setVisibility(View.GONE);
        } else {
            mBinding.imageViewFilter.setOnClickListener(v -> {
                // Set before navigating, so the onDestroyView that follows keeps the filter.
                isMovingToLocationsScreen = true;
                replaceFragment(CheckInLocationsFragment.class, true);
            });
        }
    }

    /**
     * Seeds the picker from the current filter start, or from now when no filter data exists yet;
     * a pick empties the list and stores the new start in the view model.
     */
    private void onFromDateClicked() {
        Calendar calendar = Calendar.getInstance();
        if (mCheckInHistoryViewModel.getFilterData().getValue() != null) {
            calendar.setTime(mCheckInHistoryViewModel.getFilterData().getValue().getStartTime());
        }
        DatePickerDialog pickerDialog = new DatePickerDialog(
            getContext(),
            R.style.BaseDialog,
            (view, year, month, dayOfMonth) -> {
                // Only year, month and day change, so the seed's time of day is kept. The picker's
                // month is zero-based like Calendar.MONTH, so picking March sets MONTH to 2.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // removes all entries
                mAdapter.setData(new ArrayList<>());
                // The list was emptied first because the history observer only appends; without
                // that, rows from the old range would stay mixed with the new ones.
                mCheckInHistoryViewModel.setStartTime(calendar.getTime());
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        );
        pickerDialog.show();
    }

    /**
     * Works like the from picker, but is seeded from and writes the end time.
     */
    private void onToDateClicked() {
        Calendar calendar = Calendar.getInstance();
        if (mCheckInHistoryViewModel.getFilterData().getValue() != null) {
            calendar.setTime(mCheckInHistoryViewModel.getFilterData().getValue().getEndTime());
        }
        DatePickerDialog pickerDialog = new DatePickerDialog(
            getContext(),
            R.style.BaseDialog,
            (view, year, month, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // removes all entries
                mAdapter.setData(new ArrayList<>());
                mCheckInHistoryViewModel.setEndTime(calendar.getTime());
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        );
        pickerDialog.show();
    }

    /**
     * Called by the filter observer; both dates must be non-null, since SimpleDateFormat.format
     * throws on null.
     */
    private void updateDateViews(@NonNull CheckInFilterData data) {
        Date startTime = data.getStartTime();
        Date endTime = data.getEndTime();
        mBinding.textViewFromDate.setText(CLIENT_DATE_FORMAT.format(startTime));
        mBinding.textViewToDate.setText(CLIENT_DATE_FORMAT.format(endTime));
    }

    /**
     * Hides the keyboard left open by the email field, then opens the success screen with its
     * texts passed under string keys, adding it to the back stack.
     */
    private void openSuccessScreen() {
        KeyboardUtil.hideKeyboard(getActivity());
        Bundle args = new Bundle();
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success));
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.your_email_was_send));
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.email_sent));
        replaceFragment(SuccessScreenFragment.class.getName(),
                args, true);
    }

    private void showFilterDialog() {
        if (mCheckInHistoryViewModel.getLocationsData().getValue() == null) {
            return;
        }

        List<CheckInLocation> locations = mCheckInHistoryViewModel.getLocationsData().getValue().data;
        List<String> stringList = new ArrayList<>();
        for (CheckInLocation location : locations) {
            if (location.getEnabled()) {
                stringList.add(location.getName());
            }
        }

        List<Integer> selectedIndexes = new ArrayList<>();

        List<CheckInLocation> filterData = mCheckInHistoryViewModel.getFilterData().getValue().getFilterData();
        if (filterData != null) {
            for (CheckInLocation location : filterData) {
                for (int i = 0; i < stringList.size(); i++) {
                    if (stringList.get(i).equals(location.getName())) {
                        selectedIndexes.add(i);
                    }
                }
            }
        }

        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
            .title(R.string.check_in_locations)
            .items(stringList)
            .itemsColor(ResourceUtil.getColor(R.color.inactive))
            .itemsCallbackMultiChoice(
                selectedIndexes.toArray(selectedIndexes.isEmpty() ? new Integer[0] : new Integer[]{selectedIndexes.size()}),
                (dialog1, which, text) -> true)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    List<CheckInLocation> filterLocations = new ArrayList<>();
                    if (dialog.getSelectedIndices() != null) {
                        for (int indexes : dialog.getSelectedIndices()) {
                            filterLocations.add(findLocationByName(stringList.get(indexes)));
                        }
                    }
                    Timber.d(filterLocations.toString());
                    mAdapter.setData(new ArrayList<>());
                    mCheckInHistoryViewModel.setLocationsFilterData(filterLocations);
                }

                @Nullable
                private CheckInLocation findLocationByName(String name) {
                    for (CheckInLocation location : locations) {
                        if (location.getName().equals(name)) {
                            return location;
                        }
                    }
                    return null;
                }
            })
            .alwaysCallMultiChoiceCallback()
            .show();
    }

    @Override
    public void onRefresh() {
        // Passes the number of rows already shown as text, so 25 rows sends "25"; the rows that
        // come back are appended by the history observer.
        mCheckInHistoryViewModel.requestHistory("" + mAdapter.getItemCount());
    }

    @Override
    public void onDestroyView() {
        // Any exit other than to the locations screen resets the filter, so the next visit starts
        // fresh; the flag is then cleared so that a later exit resets as usual.
        if (!isMovingToLocationsScreen) {
            mCheckInHistoryViewModel.resetFilterData();
        }
        isMovingToLocationsScreen = false;
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkin_history;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
