/*
 * Runs the reservation search form, where the user picks a service, locations, date, duration,
 * host and participants, checks those choices and then opens the results list. The chosen values
 * live in an activity-scoped ReservationsViewModel: click handlers and dialogs write into it, and
 * LiveData observers redraw each field from it. Unless the arguments carry the list flag, the
 * saved filter row is read from the local database and its settings are copied into the view
 * model, and search stays blocked until that finishes. A toggle saves or deletes that filter, and
 * onDestroy clears the choices unless the user went on to the results list.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.BaseReservationItem;
import com.selrovio.mobileapp.data.reservation.ReservationDuration;
import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.reservation.ReservationHost;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.databinding.FragmentReservationsSearchBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ParticipantsViewModel;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;
import com.selrovio.mobileapp.views.BubbleButtonsView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class ReservationsSearchFragment extends BaseToolbarFragment<FragmentReservationsSearchBinding>
        implements DatePickerDialog.OnDateSetListener, BubbleButtonsView.ButtonClickListener {
    /**
     * Fixed English so month and weekday names do not follow the device language. This pattern
     * gives weekday, abbreviated month, day and year, and is used for any day other than today.
     */
    private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.ENGLISH);
    /**
     * Drops the weekday and starts with a comma, so the result can be appended straight after the
     * localised "today" string in updateDate.
     */
    private final SimpleDateFormat TODAY_DATE_FORMAT = new SimpleDateFormat(", MMM d, yyyy", Locale.ENGLISH);

    private MaterialDialog mMaterialDialog;
    private List<ReservationService> mServices;
    private List<ReservationLocation> mLocations;
    private List<ReservationDuration> mDurations;
    private List<ReservationHost> mHosts;
    /**
     * Holds the date the form shows. initData seeds it from the view model's chosen date,
     * onDateSet changes it and resetFields replaces it with the current time. The date text is
     * always drawn from this calendar, not from the LiveData value.
     */
    private Calendar mCalendar = Calendar.getInstance(Locale.ENGLISH);
    private ReservationsViewModel mReservationsViewModel;
    private ParticipantsViewModel mParticipantsViewModel;
    /**
     * Gates the search button. It is set when the list flag is in the arguments, when no saved
     * filter exists, or once loadReservationsFilter finishes. Saving a filter sets it back to
     * false until the reload completes.
     */
    private boolean isFilterReceived;
    /**
     * Stays true until a valid search opens the results list. onDestroy resets the shared view
     * model only while this is true, so choices survive the move to the results list.
     */
    private boolean isNeedToClearData = true;
    /**
     * Kept so refreshPage can run initData again with the bundle from first creation.
     */
    private Bundle savedInstanceState;
    /**
     * Union of allowed player counts over the chosen locations. Null means no count rule applies,
     * either because no location is chosen or because some chosen location gives no list.
     */
    private HashSet<Integer> mAllowedPlayersNumbers;
    /**
     * Result of shouldShowParticipants for the current locations. isFieldsFilled runs the
     * player-count check only while this is true.
     */
    private boolean mShouldShowParticipants;
    /**
     * True only while refreshPage runs initViews, so that listeners are not registered a second
     * time.
     */
    private boolean mIsRefreshing;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservations_search;
    }

    @Override
    protected String getTitle() {
        return AppAdapter.prefs().getReservationsDisplayName();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.reset_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the reset item is handled here. Any other item goes to the base class.
        if (item.getItemId() != R.id.menuReset) {
            return super.onOptionsItemSelected(item);
        }
        resetFields();
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Both view models are scoped to the hosting activity rather than to this fragment. Their
        // state outlives the fragment and is shared with anything else that gets them from the
        // same activity.
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        mParticipantsViewModel = ViewModelProviders.of(getBaseActivity()).get(ParticipantsViewModel.class);
        // With the list flag present, the database filter is not read and search is enabled at
        // once. Otherwise getFilterData loads the saved filter and enables search when done.
        if (getArguments() != null && getArguments().containsKey("EXTRA_IS_FROM_RESERVATIONS_LIST")) {
            isFilterReceived = true;
        } else {
            getFilterData();
        }
        // Brings back a date already chosen in the view model, so returning to the form keeps the
        // earlier day instead of today.
        Date chosenDate = mReservationsViewModel.getChosenDate().getValue();
        if (chosenDate != null) {
            mCalendar.setTime(chosenDate);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        addFieldIcons();
        // The observers from the first call stay registered with this fragment. A refresh that
        // registered them again would add a second set of lambdas, and each update would then run
        // twice.
        if (!mIsRefreshing) {
            initDataListeners();
        }
        initClickListeners();
        // Writing the calendar into the view model makes the chosen-date observer call updateDate,
        // which fills in the date text.
        mReservationsViewModel.getChosenDate().setValue(mCalendar.getTime());
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonSearch);
        mBinding.tvDurationError.setText(getString(R.string.reservations_screen_duration_error_dynamic,
                AppAdapter.prefs().getReservationsDisplayName()));
    }


    private void initDataListeners() {
        // Each list observer keeps only the latest non-null list. A null emission leaves the
        // earlier list in place.
        mReservationsViewModel.getReservationServices().observe(this, services -> {
            if (services != null) {
                mServices = services;
            }
        });
        mReservationsViewModel.getReservationLocations().observe(this, locations -> {
            if (locations != null) {
                mLocations = locations;
            }
        });
        mReservationsViewModel.getReservationDurations().observe(this, durations -> {
            if (durations != null) {
                mDurations = durations;
                // Buttons appear in ascending duration value. Each label is the item's name, or
                // the formatted value when there is no name. getDurationByName and the
                // chosen-duration observer build labels the same way to match buttons by text, so
                // all three must stay in step.
                Collections.sort(mDurations, (item1, item2) ->
                        item1.getValue().compareTo(item2.getValue()));
                List<String> durationButtonsStrings = new ArrayList<>();
                for (ReservationDuration item : mDurations) {
                    if (item.getName() != null) {
                        durationButtonsStrings.add(item.getName());
                    } else {
                        durationButtonsStrings.add(getString(R.string.reservations_duration_value,
                                String.valueOf(item.getValue())));
                    }
                }
                // The click listener is set in the same emission that fills mDurations. A button
                // press therefore never reaches getDurationByName while the list is still null.
                mBinding.durationButtonsContainer.setButtonClickListener(this);
                mBinding.durationButtonsContainer.setButtonsNames(durationButtonsStrings);
            }
        });
        mReservationsViewModel.getReservationHosts().observe(this, hosts -> {
            if (hosts != null) {
                mHosts = hosts;
                // Three stable sorts in a row: by name ignoring case, then secondary first, then
                // primary first. Each later sort keeps the earlier order among equal items. For
                // example, beta (plain), Alpha (secondary), Gamma (primary) and Delta (primary)
                // become Alpha, beta, Delta, Gamma, then Delta, Gamma, Alpha, beta.
                Collections.sort(mHosts, (item1, item2) ->
                        item1.getName().compareToIgnoreCase(item2.getName()));
                Collections.sort(mHosts, (item1, item2) ->
                        Boolean.compare(item2.isSecondary(), item1.isSecondary()));
                Collections.sort(mHosts, (item1, item2) ->
                        Boolean.compare(item2.isPrimary(), item1.isPrimary()));
            }
        });
        mReservationsViewModel.getReservationResourceTypes().observe(this, reservationResourceTypes -> {
        });
        mReservationsViewModel.getReservationServiceLocations().observe(this, reservationServiceLocations -> {
        });
        mReservationsViewModel.getReservationSpecificResources().observe(this, reservationSpecificResources -> {
        });
        // Shows the advanced-options entry only when the view model reports it is available.
        mReservationsViewModel.getIsAdvanceOptionsAvailable().observe(this, isAvailable -> {
            if (isAvailable != null) {
                mBinding.setHasAdvancedOptions(isAvailable);
            }
        });
        // canSave true means the current choices differ from anything saved, so the toggle offers
        // to save. False shows the saved state.
        mReservationsViewModel.getCanSaveFilter().observe(this, canSave -> {
            if (canSave != null) {
                changeFilterActivity(canSave);
            }
        });
        // With a single-location setup, the location field is not switched on even once a service
        // is chosen.
        mReservationsViewModel.getChosenService().observe(this, reservationService -> {
            if (reservationService != null) {
                if (AppAdapter.prefs().isSingleLocation()) {
                    mBinding.setIsCategoryChosenForLocation(false);
                } else {
                    mBinding.setIsCategoryChosenForLocation(true);
                }
            } else {
                mBinding.setIsCategoryChosenForLocation(false);
            }
            mBinding.setIsCategoryChosen(reservationService != null);
            // A chosen service clears its error, shows the department name and asks for recent
            // participants for that department. No service puts the hint text back, which
            // isFieldsFilled treats as empty.
            if (reservationService != null) {
                mBinding.textInputService.setError(null);
                mBinding.editTextService.setTextColor(AppAdapter.resources().getColor(R.color.black));
                mBinding.editTextService.setText(reservationService.getDepartmentName());
                int departmentId = reservationService.getId();
                mParticipantsViewModel.getRecentParticipants(AppAdapter.prefs().getToken(),
                        AppAdapter.prefs().getSelectedProfileId(), departmentId);
            } else {
                mBinding.editTextService.setTextColor(AppAdapter.resources().getColor(R.color.inactive));
                mBinding.editTextService.setText(getString(R.string.reservations_select_department_hint));
            }
            mParticipantsViewModel.clearRecentParticipants();
        });
        mReservationsViewModel.getChosenLocations().observe(this, reservationLocations -> {
            // A null list and an empty list are treated alike, as "no location".
            boolean hasLocations = reservationLocations != null && !reservationLocations.isEmpty();
            mBinding.setIsLocationChosen(hasLocations);
            if (hasLocations) {
                mBinding.textInputLocation.setError(null);
                mBinding.editTextLocation.setTextColor(AppAdapter.resources().getColor(R.color.black));
                // One location shows its name. Two or more show a generic "multiple" label.
                if (reservationLocations.size() == 1) {
                    mBinding.editTextLocation.setText(reservationLocations.get(0).getName());
                } else {
                    mBinding.editTextLocation.setText(R.string.reservations_screen_multiple_locations);
                }
                // Participant visibility and the allowed player counts are worked out again from
                // the new locations. getAllowedPlayersNumber gets a non-empty list here, so it
                // returns a non-empty set or null.
                mShouldShowParticipants = shouldShowParticipants(reservationLocations);
                mBinding.setIsParticipantsVisible(mShouldShowParticipants);
                mAllowedPlayersNumbers = getAllowedPlayersNumber(reservationLocations);
            } else {
                mBinding.editTextLocation.setTextColor(AppAdapter.resources().getColor(R.color.inactive));
                mBinding.editTextLocation.setText(getString(R.string.reservations_select_location_hint));
                mBinding.setIsParticipantsVisible(false);
                mAllowedPlayersNumbers = null;
            }
            // Cleared for every change, because a player-count error may no longer hold under the
            // new locations.
            mBinding.textInputParticipant.setError(null);
        });
        // The emitted date is ignored and updateDate reads mCalendar. Callers must therefore
        // update mCalendar before they set this value, as initData and onDateSet do.
        mReservationsViewModel.getChosenDate().observe(this, date -> updateDate());
        mReservationsViewModel.getChosenHost().observe(this, host -> {
            if (host != null) {
                mBinding.textInputHost.setError(null);
                mBinding.editTextHost.setTextColor(AppAdapter.resources().getColor(R.color.black));
                mBinding.editTextHost.setText(host.getName());
            } else {
                mBinding.editTextHost.setTextColor(AppAdapter.resources().getColor(R.color.inactive));
                mBinding.editTextHost.setText(getString(R.string.reservations_select_host_hint));
            }
        });
        mReservationsViewModel.getSelectedParticipants().observe(this, reservationUsers -> {
            if (reservationUsers != null && !reservationUsers.isEmpty()) {
                mBinding.editTextParticipant.setTextColor(AppAdapter.resources().getColor(R.color.black));
                // A single null entry is shown with the "multiple" label rather than a name.
                if (reservationUsers.size() == 1 && reservationUsers.get(0) != null) {
                    mBinding.editTextParticipant.setText(reservationUsers.get(0).getName());
                } else {
                    mBinding.editTextParticipant.setText(getString(R.string.reservations_screen_multiple_participants));
                }
            } else {
                mBinding.editTextParticipant.setTextColor(AppAdapter.resources().getColor(R.color.inactive));
                mBinding.editTextParticipant.setText(getString(R.string.reservations_select_participant_hint));
            }
            mBinding.textInputParticipant.setError(null);
        });
        // Marks the button whose label matches the chosen duration. A null duration makes no call
        // on the buttons container.
        mReservationsViewModel.getChosenDuration().observe(this, duration -> {
            if (duration != null) {
                if (duration.getName() != null) {
                    mBinding.durationButtonsContainer.activateButton(duration.getName());
                } else {
                    mBinding.durationButtonsContainer.activateButton(getString(R.string.reservations_duration_value,
                            String.valueOf(duration.getValue())));
                }
            }
        });
    }

    private void initClickListeners() {
        // The service dialog opens only once a non-empty services list has arrived.
        mBinding.viewClickCategory.setOnClickListener(view -> {
            if (mServices != null && !mServices.isEmpty()) {
                initDialog(getString(R.string.reservations_select_department_hint), mServices, mBinding.editTextService);
            }
        });
        mBinding.viewClickLocation.setOnClickListener(view -> {
            if (mLocations != null && !mLocations.isEmpty()) {
                mActivity.pushFragments(mActivity.mCurrentTab, new ReservationsLocationsListFragment(), true,
                        true, "reservationsLocationListListFragmentTag");
            }
        });
        mBinding.viewClickDate.setOnClickListener(view -> {
            KeyboardUtil.hideKeyboard(getActivity());
            // Opens on the calendar's current day. The picked date comes back through onDateSet.
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    getActivity(),
                    R.style.BaseDialog,
                    this,
                    mCalendar.get(Calendar.YEAR),
                    mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH));
            // The minimum is the current moment, so earlier days cannot be picked.
            datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
            datePickerDialog.show();
        });
        mBinding.viewClickHost.setOnClickListener(view -> {
            // Unlike services, only a null host list blocks the dialog. An empty list still opens
            // it.
            if (mHosts != null) {
                initDialogHost(getString(R.string.reservations_select_host_hint), mHosts,
                        mBinding.editTextHost);
            }
        });
        mBinding.viewClickParticipant.setOnClickListener(view -> {
            // Opening the participants screen depends on the services list having loaded, not on
            // locations.
            if (mServices != null && !mServices.isEmpty()) {
                mActivity.pushFragments(mActivity.mCurrentTab, new ReservationParticipantsFragment(), true,
                        true, "reservationParticipantsFragmentTag");
            }
        });
        mBinding.viewClickAdvancedOptions.setOnClickListener(view ->
                mActivity.pushFragments(mActivity.mCurrentTab, new ReservationsAdvancedOptionsFragment(), true,
                        true, "reservationsAdvancedOptionsFragmentTag"));
        // The save toggle does nothing until a service is chosen. A null canSave value is handled
        // like false, so it leads to deleting the filter.
        mBinding.linearLayoutSaveFiltersContainer.setOnClickListener(view -> {
            if (mReservationsViewModel.getChosenService().getValue() == null) {
                return;
            }
            if (mReservationsViewModel.getCanSaveFilter().getValue() != null &&
                    mReservationsViewModel.getCanSaveFilter().getValue()) {
                // Each save click observes the LiveData returned for that save, and the callback
                // ignores the result. isFilterReceived is set to false so getFilterData reads the
                // stored row again, applies it and enables search again.
                mReservationsViewModel.saveReservationsFilter().observe(this, result -> {
                    isFilterReceived = false;
                    mReservationsViewModel.removeSaveFilterSources();
                    getFilterData();
                    Toast.makeText(getActivity(), getString(R.string.saved), Toast.LENGTH_SHORT).show();
                });
            } else {
                deleteReservationsFilter();
            }
        });
        mBinding.buttonSearch.setOnClickListener(view -> {
            // A search tap before the saved filter has been handled is dropped silently.
            if (!isFilterReceived) {
                return;
            }
            if (isFieldsFilled()) {
                // Clearing isNeedToClearData first keeps the choices alive for the results list
                // when this fragment is destroyed. The cached upcoming events for the selected
                // profile are cleared before the list opens.
                isNeedToClearData = false;
                AppAdapter.database().userUpcomingEventsDao()
                        .clearUpcomingEvents("" + AppAdapter.prefs().getSelectedProfileId());
                mActivity.pushFragments(mActivity.mCurrentTab, new ReservationsListFragment(), true,
                        false, "reservationsListFragmentTag");
            }
        });
    }


    private void addFieldIcons() {
        mBinding.editTextLocation.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtil.getDrawableWithTint(R.drawable.ic_menu_locations, R.color.black),
                null, null, null);
        mBinding.editTextDate.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtil.getDrawableWithTint(R.drawable.ic_calendar_event, R.color.black),
                null, null, null);
    }

    /**
     * isChecked true means "can save": the check is tinted black, the icon is not activated and
     * the label asks to save. False gives a white check, an activated icon and the saved label.
     * executePendingBindings applies the binding changes at once instead of on the next frame.
     */
    private void changeFilterActivity(boolean isChecked) {
        Drawable drawable = ResourceUtil.getDrawableWithTint(R.drawable.ic_ok_black,
                isChecked ? R.color.black : R.color.white);
        mBinding.imageViewCheckIcon.setImageDrawable(drawable);
        mBinding.imageViewCheckIcon.setActivated(!isChecked);
        mBinding.textSaveFilter.setText(isChecked
                ? getString(R.string.reservations_save_filter)
                : getString(R.string.reservations_saved_filter));
        mBinding.textSaveFilter.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        setSaveFilterIconTint(mBinding.imageViewCheckIcon);
        mBinding.executePendingBindings();
    }

    /**
     * Runs only while no filter has been received. It drops this fragment's observers on the
     * returned LiveData before adding one. A non-null row goes into the view model and is expanded
     * by loadReservationsFilter. A null row means nothing is saved: the toggle shows the save
     * state, search is enabled and the save-filter sources are set up.
     */
    private void getFilterData() {
        if (!isFilterReceived) {
            AppAdapter.database().reservationsDao().getReservationFilter()
                    .removeObservers(this);
            AppAdapter.database().reservationsDao().getReservationFilter()
                    .observe(this, reservationsFilter ->
                    {
                        if (reservationsFilter != null) {
                            mReservationsViewModel.getReservationFilter().setValue(reservationsFilter);
                            loadReservationsFilter(reservationsFilter);
                        } else {
                            changeFilterActivity(false);
                            isFilterReceived = true;
                            mReservationsViewModel.initSaveFilterSources();
                        }
                    });
        }
    }

    private void loadReservationsFilter(ReservationFilter reservationsFilter) {
        mReservationsViewModel.loadReservationsFilter(reservationsFilter).observe(this, reservationsFilterSettings ->
        {
            // No settings for the row: search is enabled and nothing is copied.
            if (reservationsFilterSettings == null) {
                isFilterReceived = true;
                mReservationsViewModel.initSaveFilterSources();
                return;
            }
            // A loaded filter equals what is stored, so saving is turned off and the toggle shows
            // the saved state.
            mReservationsViewModel.getCanSaveFilter().setValue(false);
            mReservationsViewModel.getSavedReservationFilter().setValue(reservationsFilterSettings);
            // When a location id from a redirect is present, the saved locations are not applied,
            // so the redirected location is kept.
            boolean isRedirectedFromMembership = mReservationsViewModel.getLocationIdRedirectedFrom().getValue() != null;
            if (reservationsFilterSettings.getReservationService() != null) {
                mReservationsViewModel.getChosenService().setValue(reservationsFilterSettings.getReservationService());
            }
            if (!isRedirectedFromMembership && reservationsFilterSettings.getChosenLocations() != null) {
                mReservationsViewModel.getChosenLocations().setValue(reservationsFilterSettings.getChosenLocations());
            }
            // Copied even when null, so a filter with no duration clears any duration chosen
            // before. The other fields are copied only when non-null.
            mReservationsViewModel.getChosenDuration().setValue(reservationsFilterSettings.getDuration());
            if (reservationsFilterSettings.getHost() != null) {
                mReservationsViewModel.getChosenHost().setValue(reservationsFilterSettings.getHost());
            }
            if (reservationsFilterSettings.getParticipants() != null) {
                mReservationsViewModel.getSelectedParticipants().setValue(reservationsFilterSettings.getParticipants());
            }
            if (reservationsFilterSettings.getResourceTypes() != null) {
                mReservationsViewModel.getChosenResourceTypes().setValue(reservationsFilterSettings.getResourceTypes());
            }
            if (reservationsFilterSettings.getServiceLocations() != null) {
                mReservationsViewModel.getChosenServiceLocations().setValue(reservationsFilterSettings.getServiceLocations());
            }
            if (reservationsFilterSettings.getSpecificResources() != null) {
                mReservationsViewModel.getChosenSpecificResources().setValue(reservationsFilterSettings.getSpecificResources());
            }
            if (reservationsFilterSettings.getBallMachineSelected() != null) {
                mReservationsViewModel.getIsBallMachineChosen().setValue(reservationsFilterSettings.getBallMachineSelected());
            }
            if (reservationsFilterSettings.getIntervalStart() != null) {
                mReservationsViewModel.getChosenStartTime().setValue(reservationsFilterSettings.getIntervalStart());
            }
            if (reservationsFilterSettings.getIntervalEnd() != null) {
                mReservationsViewModel.getChosenEndTime().setValue(reservationsFilterSettings.getIntervalEnd());
            }
            // Both flags are set after every chosen value has been copied. This order holds in the
            // null path above too.
            isFilterReceived = true;
            mReservationsViewModel.initSaveFilterSources();
        });
    }

    private void deleteReservationsFilter() {
        // Only a non-null result flips the toggle back to "can save" and clears the saved
        // settings. A null result leaves the state unchanged.
        mReservationsViewModel.deleteReservationsFilter().observe(this, result -> {
            if (result != null) {
                mReservationsViewModel.getCanSaveFilter().setValue(true);
                mReservationsViewModel.getSavedReservationFilter().setValue(null);
                Toast.makeText(getActivity(), getString(R.string.not_saved), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Merges the allowed counts of all given locations. For example, locations allowing {2, 4} and
     * {4} give {2, 4}. If any location has no list or an empty one, the result is null and no
     * count rule applies.
     */
    private HashSet<Integer> getAllowedPlayersNumber(List<ReservationLocation> list) {
        HashSet<Integer> allowedPlayersNumbers = new HashSet<>();
        for (ReservationLocation item : list) {
            if (item.getAllowedNumberOfPlayers() == null || item.getAllowedNumberOfPlayers().isEmpty()) {
                return null;
            }
            allowedPlayersNumbers.addAll(item.getAllowedNumberOfPlayers());
        }
        return allowedPlayersNumbers;
    }

    /**
     * A field counts as empty when its text equals its hint string. Service and location return on
     * the first failure, but duration, host and participants are all checked so that several
     * errors can show at once. The date is not checked here.
     */
    private boolean isFieldsFilled() {
        boolean isFilled = true;
        if (mBinding.editTextService.getText().toString().equals(getString(R.string.reservations_select_department_hint))) {
            mBinding.textInputService.setError(getString(R.string.reservations_screen_service_error));
            return false;
        } else {
            mBinding.textInputService.setError(null);
        }
        if (mBinding.editTextLocation.getText().toString().equals(getString(R.string.reservations_select_location_hint))) {
            mBinding.textInputLocation.setError(getString(R.string.reservations_screen_location_error));
            return false;
        } else {
            mBinding.textInputLocation.setError(null);
        }
        if (mReservationsViewModel.getChosenDuration().getValue() == null) {
            isFilled = false;
            mBinding.setShowDurationError(true);
        } else {
            mBinding.setShowDurationError(false);
        }
        if (mBinding.editTextHost.getText().toString().equals(getString(R.string.reservations_select_host_hint))) {
            mBinding.textInputHost.setError(getString(R.string.reservations_screen_host_error));
            isFilled = false;
        } else {
            mBinding.textInputHost.setError(null);
        }
        if (mShouldShowParticipants && !isSelectedPlayersNumberCorrect()) {
            isFilled = false;
        }
        return isFilled;
    }

    private boolean isSelectedPlayersNumberCorrect() {
        // The current user is counted as a player in addition to the selected participants
        int selectedPlayersNumber;
        if (mReservationsViewModel.getSelectedParticipants().getValue() != null) {
            selectedPlayersNumber = mReservationsViewModel.getSelectedParticipants().getValue().size() + 1;
        } else {
            selectedPlayersNumber = 1;
        }
        // The service's minimum and maximum are checked before the location rule, and either one
        // alone can reject the count. A null bound is skipped.
        if (mReservationsViewModel.getChosenService().getValue() != null) {
            Integer minNumberOfPlayersPerResource =
                    mReservationsViewModel.getChosenService().getValue().getMinNumberOfPlayersPerResource();
            if (minNumberOfPlayersPerResource != null && minNumberOfPlayersPerResource > selectedPlayersNumber) {
                mBinding.textInputParticipant.setError(getString(R.string.reservations_add_participants_text));
                return false;
            }
            Integer maxNumberOfPlayersPerResource =
                    mReservationsViewModel.getChosenService().getValue().getMaxNumberOfPlayersPerResource();
            if (maxNumberOfPlayersPerResource != null && maxNumberOfPlayersPerResource < selectedPlayersNumber) {
                mBinding.textInputParticipant.setError(getString(R.string.reservations_remove_participants_text));
                return false;
            }
        }
        // The allowed counts are sorted for the message. A single value uses its own string. With
        // {2, 4, 6} the message reads the multiple-number text then "2, 4 or 6". With two values
        // the loop does nothing, giving "2 or 4". The user's own count is then appended.
        if (mAllowedPlayersNumbers != null && !mAllowedPlayersNumbers.contains(selectedPlayersNumber)) {
            List<Integer> allowedPlayersNumbers = new ArrayList<>(mAllowedPlayersNumbers);
            Collections.sort(allowedPlayersNumbers);
            String errorString;
            if (allowedPlayersNumbers.size() == 1) {
                errorString = getString(R.string.reservations_wrong_number_participants_single_number,
                        allowedPlayersNumbers.get(0));
            } else {
                StringBuilder errorStringBuilder =
                        new StringBuilder(getString(R.string.reservations_wrong_number_participants_multiple_number));
                errorStringBuilder.append(" ").append(allowedPlayersNumbers.get(0));
                for (int i = 1; i < allowedPlayersNumbers.size() - 1; i++) {
                    errorStringBuilder.append(", ").append(allowedPlayersNumbers.get(i));
                }
                errorStringBuilder.append(" or ").append(allowedPlayersNumbers.get(allowedPlayersNumbers.size() - 1));
                errorString = errorStringBuilder.toString();
            }
            errorString += " " +
                    getString(R.string.reservations_wrong_number_participants_user_choice_number,
                            selectedPlayersNumber);
            mBinding.textInputParticipant.setError(errorString);
            return false;
        }
        mBinding.textInputParticipant.setError(null);
        return true;
    }

    private void resetFields() {
        // A fresh calendar returns the date to now, and the view model clears every shared choice.
        mCalendar = Calendar.getInstance(Locale.ENGLISH);
        mReservationsViewModel.resetFields();
    }

    /**
     * Any dialog already showing is cancelled first, so only one is open. The chosen row's text is
     * matched back to a service by department name.
     */
    private void initDialog(String title, final List<? extends ReservationService> list, EditText editText) {
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.cancel();
        }
        List<String> itemsList = new ArrayList<>();
        for (ReservationService item : list) {
            itemsList.add(item.getDepartmentName());
        }
        mMaterialDialog = new MaterialDialog.Builder(getContext())
                .title(title)
                .items(itemsList)
                .itemsColor(ResourceUtil.getColor(R.color.textColor))
                .itemsCallback((dialog, itemView, position, text) ->
                        onItemSelected(editText.getId(), text, list))
                .show();
    }

    private void onItemSelected(int viewId, CharSequence text, List<? extends ReservationService> list) {
        switch (viewId) {
            case R.id.editTextService:
                // Picking a service first resets every other choice, the date included, and only
                // then sets the new service.
                resetFields();
                ReservationService service = findReservationItemByName(list, text.toString());
                // This check fails only when no department name matched and the lookup returned
                // null.
                if (service instanceof ReservationService) {
                    mReservationsViewModel.getChosenService().setValue(service);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same pattern as initDialog but for hosts. Items are matched back by name.
     */
    private void initDialogHost(String title, final List<? extends BaseReservationItem> list, EditText editText) {
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.cancel();
        }
        List<String> itemsList = new ArrayList<>();
        for (BaseReservationItem item : list) {
            itemsList.add(item.getName());
        }
        mMaterialDialog = new MaterialDialog.Builder(getContext())
                .title(title)
                .items(itemsList)
                .itemsColor(ResourceUtil.getColor(R.color.textColor))
                .itemsCallback((dialog, itemView, position, text) ->
                        onItemSelectedHost(editText.getId(), text, list))
                .show();
    }

    private void onItemSelectedHost(int viewId, CharSequence text, List<? extends BaseReservationItem> list) {
        if (viewId == R.id.editTextHost) {
            BaseReservationItem host = findReservationItemHostName(list, text.toString());
            // Only a ReservationHost is accepted. A failed lookup returns null, so nothing is set.
            if (host instanceof ReservationHost) {
                mReservationsViewModel.getChosenHost().setValue(((ReservationHost) host));
            }
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Month is zero-based, as in Calendar. The time of day from the earlier calendar value is
        // kept. mCalendar changes before the LiveData is set, because the date observer reads it.
        mCalendar.set(year, month, dayOfMonth);
        updateDate();
        mReservationsViewModel.getChosenDate().setValue(mCalendar.getTime());
    }

    /**
     * Linear search that returns the first exact department-name match. It returns null for a null
     * list or no match, so duplicate names always resolve to the first entry.
     */
    private ReservationService findReservationItemByName(List<? extends ReservationService> items, String name) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getDepartmentName().equals(name)) {
                    return items.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Same first-match search for hosts, by name.
     */
    private BaseReservationItem findReservationItemHostName(List<? extends BaseReservationItem> items, String name) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getName().equals(name)) {
                    return items.get(i);
                }
            }
        }
        return null;
    }

    private void updateDate() {
        // Compares against the device's current day and time zone. Today shows the "today" string
        // followed by the shorter pattern; other days use the full pattern with the weekday.
        if (DateUtils.isToday(mCalendar.getTimeInMillis())) {
            String todayDateFormatted = getString(R.string.today) + TODAY_DATE_FORMAT.format(mCalendar.getTime());
            mBinding.editTextDate.setText(todayDateFormatted);
        } else {
            mBinding.editTextDate.setText(DATE_FORMAT.format(mCalendar.getTime()));
        }
    }

    private boolean shouldShowParticipants(List<ReservationLocation> locations) {
        // Participants are hidden when every location allows exactly one player
        boolean isSinglePlayerLocations = true;
        for (ReservationLocation location : locations) {
            if (location.getAllowedNumberOfPlayers() == null ||
                    location.getAllowedNumberOfPlayers().size() != 1 ||
                    location.getAllowedNumberOfPlayers().get(0) != 1) {
                isSinglePlayerLocations = false;
                break;
            }
        }
        if (isSinglePlayerLocations) {
            return false;
        }
        // Participants are shown if at least one chosen location allows booking participants.
        for (ReservationLocation location : locations) {
            if (location.isCanBookParticipants()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onButtonClicked(String duration) {
        // Any duration tap hides the missing-duration error.
        mBinding.setShowDurationError(false);
        ReservationDuration oldDuration = mReservationsViewModel.getChosenDuration().getValue();
        ReservationDuration newDuration = getDurationByName(duration);
        // Tapping the duration that is already chosen clears it, so the buttons work as a toggle.
        if (oldDuration != null && oldDuration.equals(newDuration)) {
            mReservationsViewModel.getChosenDuration().setValue(null);
        } else {
            mReservationsViewModel.getChosenDuration().setValue(newDuration);
        }
    }

    /**
     * Rebuilds each label the same way as the button setup and returns the first match, or null
     * when no label matches.
     */
    private ReservationDuration getDurationByName(String name) {
        for (ReservationDuration item : mDurations) {
            String durationName = item.getName() != null
                    ? item.getName()
                    : getString(R.string.reservations_duration_value, String.valueOf(item.getValue()));
            if (name.equals(durationName)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Choices are reset unless a search sent the user on to the results list.
        if (isNeedToClearData) {
            resetFields();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is read again on each resume, because the display name comes from preferences
        // that may change while away.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    public void refreshPage() {
        // Initialisation re-runs with the bundle stored at first creation. The live-data
        // observers registered earlier are kept.
        initData(savedInstanceState);
        // initData runs again, but it reloads the filter only if isFilterReceived is false and the
        // list flag is absent. The flag keeps initViews from adding a second set of observers.
        mIsRefreshing = true;
        initViews();
        mIsRefreshing = false;
    }

    private void setSaveFilterIconTint(View imageViewCheckIcon) {
        // The icon's background must be a StateListDrawable, or the cast throws. The drawable for
        // the first state is tinted with the primary colour.
        StateListDrawable sld = (StateListDrawable) imageViewCheckIcon.getBackground();
        Drawable drawable = sld.getStateDrawable(0);
        drawable.setTint(ResourceUtil.getColor(R.color.colorPrimary));
    }
}
