/*
 * Lets the user narrow a reservation search by resource type, service location, specific
 * resources, a ball-machine switch and a start/end time range, keeping two tiers of state in the
 * shared ReservationsViewModel. The chosen* live data hold committed values; on entry
 * updateClickedData copies them into the clicked* live data, and every tap, toggle or slider move
 * writes the in-progress value to clicked*. Only the Okay menu item runs saveChosenData, which
 * copies the fragment's local selections back into chosen* before popping to the search screen.
 * Resource-type and service-location buttons constrain each other through two mutually recursive
 * methods that disable options and drop selections no longer offered.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.BaseReservationItem;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.databinding.FragmentReservationsAdvancedOptionsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Extends the toolbar base fragment, which supplies mBinding, mActivity and the initData/initViews
 * hooks overridden below.
 */
public class ReservationsAdvancedOptionsFragment extends BaseToolbarFragment<FragmentReservationsAdvancedOptionsBinding> {

    /**
     * Obtained from the activity rather than the fragment, so its values outlive this fragment and
     * are seen by other fragments of the same activity.
     */
    private ReservationsViewModel mReservationsViewModel;
    /**
     * Slider resolution: 30-minute steps give 2 steps per hour and 48 steps per day, so slider
     * value 48 stands for the end of the day.
     */
    private final int MINUTES_IN_STEP = 30;
    private final int STEPS_IN_HOUR = 60 / MINUTES_IN_STEP;
    private final int STEPS_COUNT = STEPS_IN_HOUR * 24;

    /**
     * Scratch calendar shared by parseIntervalTime and calculateIntervalPosition; only its hour
     * and minute fields are set or read.
     */
    private Calendar mCalendar;
    private String mStartTime;
    private String mEndTime;
    /**
     * A fixed English locale keeps the AM/PM text the same when formatting slider values and when
     * parsing stored times, so a time written by the slider parses back on any device locale.
     */
    final SimpleDateFormat _12HourSDF = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    private List<ReservationResourceType> mResourceTypes;
    private List<ReservationServiceLocation> mServiceLocations;
    /**
     * Local, uncommitted selections; they are mirrored into the clicked* live data as the user
     * edits and copied into chosen* only on Okay.
     */
    private List<ReservationResourceType> mSelectedResourceTypes = new ArrayList<>();
    private List<ReservationServiceLocation> mSelectedServiceLocations = new ArrayList<>();
    private List<ReservationResource> mSelectedSpecificResources = new ArrayList<>();
    /**
     * Null until a chosen value arrives or the switch is toggled; null means no ball-machine
     * preference and makes toggleSelectedEquipment do nothing.
     */
    private Boolean isBallMachineSelected;
    private Bundle savedInstanceState;
    /**
     * Cleared when opening the specific-resources screen; while false, the chosen* observers stop
     * overwriting the local selections and times, and updateClickedData stops reseeding the
     * clicked* values.
     */
    private boolean isNeedToUpdateData = true;
    /**
     * True only during refreshPage, so initViews does not register a second set of observers on
     * the same live data.
     */
    private boolean mIsRefreshing;

    @Override
    protected String getTitle() {
        return getString(R.string.reservations_advanced_options_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservations_advanced_options;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.okay_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menuOkay) {
            return super.onOptionsItemSelected(item);
        } else {
            // Okay commits the local selections before leaving; leaving any other way keeps the
            // chosen* values as they were.
            saveChosenData();
            mActivity.popFrag(mActivity.mCurrentTab, ReservationsSearchFragment.class.getName());
            return true;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        mCalendar = Calendar.getInstance();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs first so the slider has its 0..48 range and thumb limits before the time observers
        // set thumb positions.
        initTimeInterval();
        if (!mIsRefreshing) {
            initDataListeners();
        }
        initViewsListeners();
        // Fills the specific-resource text from the current local list even before any
        // clicked-resources value is emitted.
        updateSpecificResources();

        mBinding.startTime.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.endTime.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
    }

    private void initTimeInterval() {
        // Thumb 0 is the start time and thumb 1 the end time, both on a 0..48 scale.
        mBinding.timeIntervalSlider.setMax(STEPS_COUNT);

        // A color state list with a single entry, so the slider ripple uses the primary color.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{0}}, new int[]{ResourceUtil.getColor(R.color.colorPrimary)});
        RippleDrawable rippleDrawable = (RippleDrawable) mBinding.timeIntervalSlider.getBackground();
        rippleDrawable.setColor(colorStateList);
        mBinding.timeIntervalSlider.setBackground(rippleDrawable);

        mBinding.timeIntervalSlider.getThumb(0).getThumb().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.timeIntervalSlider.getThumb(0).getRange().setTint(ResourceUtil.getColor(R.color.colorPrimary));

        mBinding.timeIntervalSlider.getThumb(1).getRange().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.timeIntervalSlider.getThumb(1).getThumb().setTint(ResourceUtil.getColor(R.color.colorPrimary));

        // keep the start thumb at least one step before the end
        mBinding.timeIntervalSlider.getThumb(0).setMax(STEPS_COUNT - 1);
        mBinding.timeIntervalSlider.getThumb(1).setMin(1);
    }

    private void initDataListeners() {
        // Buttons are labeled by distinct, alphabetically sorted names; several resource types may
        // share a name, and a click on that name toggles all of them.
        mReservationsViewModel.getReservationResourceTypes().observe(this, resourceTypes -> {
            if (resourceTypes != null) {
                mResourceTypes = resourceTypes;
                if (mReservationsViewModel.getChosenService().getValue() != null) {
                    mBinding.setService(mReservationsViewModel.getChosenService().getValue());
                }
                mBinding.setHasResourceTypes(mReservationsViewModel.getIsResourceTypesAvailable().getValue());
                mBinding.resourceTypeButtonsContainer.setButtonClickListener(this::onResourceTypeClicked);
                List<String> resourceTypeNames = new ArrayList(getResourceTypesNames(resourceTypes));
                Collections.sort(resourceTypeNames);
                mBinding.resourceTypeButtonsContainer.setButtonsNames(resourceTypeNames);

            }
        });

        mReservationsViewModel.getReservationServiceLocations().observe(this, serviceLocations -> {
            if (serviceLocations != null) {
                mServiceLocations = serviceLocations;
                if (mReservationsViewModel.getChosenService().getValue() != null) {
                    mBinding.setService(mReservationsViewModel.getChosenService().getValue());
                }
                mBinding.setHasServiceLocations(mReservationsViewModel.getIsServiceLocationAvailable().getValue());
                mBinding.serviceLocationButtonsContainer.setButtonClickListener(this::onServiceLocationClicked);
                List<String> servicesNames = new ArrayList(getServiceLocationsNames(serviceLocations));
                Collections.sort(servicesNames);
                mBinding.serviceLocationButtonsContainer.setButtonsNames(servicesNames);
                // Button states are refreshed only here, since both cross-checks need the
                // resource-type and location lists loaded and skip work while either is null.
                updateBubbleButtons();

            }
        });

        mReservationsViewModel.getReservationSpecificResources().observe(this, specificResources -> {
            if (specificResources != null) {
                mBinding.setHasResources(mReservationsViewModel.getIsSpecificResourcesAvailable().getValue());
            }
        });

        mReservationsViewModel.getIsBallMachineAvailable().observe(this, ballMachineAvailable -> {
            if (ballMachineAvailable != null) {
                mBinding.setIsBallMachineAvailable(ballMachineAvailable);
                // Reapplies the stored selection to the switch once it becomes available.
                if (ballMachineAvailable) {
                    toggleSelectedEquipment();
                }

            }
        });

        mReservationsViewModel.getIsTimeIntervalAvailable().observe(this, timeIntervalAvailable -> {
            if (timeIntervalAvailable != null) {
                mBinding.setIsTimeIntervalAvailable(timeIntervalAvailable);
            }
        });

        mReservationsViewModel.getIsBallMachineEnabled().observe(this, ballMachineEnabled -> {

            if (ballMachineEnabled != null) {

                mBinding.switchBallMachine.setEnabled(ballMachineEnabled);
            }
        });

        mReservationsViewModel.getChosenResourceTypes().observe(this, chosenResourceTypes ->{
            // Ignored after navigating to specific resources, so a re-delivered chosen value does
            // not overwrite in-progress edits.
            if (chosenResourceTypes != null && isNeedToUpdateData){

                mSelectedResourceTypes.clear();
                mSelectedResourceTypes.addAll(chosenResourceTypes);
                toggleSelectedResourceTypes();
                disableRequiredServiceLocations();
            }
        });

        mReservationsViewModel.getChosenServiceLocations().observe(this, chosenServiceLocations ->{
            if (chosenServiceLocations != null && isNeedToUpdateData){
                mSelectedServiceLocations.clear();
                mSelectedServiceLocations.addAll(chosenServiceLocations);
                toggleSelectedServiceLocation();
                disableRequiredResourceTypes();
            }
        });

        // Unlike the chosen* observers this one is not gated, so any new clicked value, including
        // the empty list sent after a resource-type or location tap, replaces the local list and
        // the text.
        mReservationsViewModel.getClickedSpecificResources().observe(this, chosenSpecificResources ->{
            if (chosenSpecificResources != null){

                mSelectedSpecificResources.clear();
                mSelectedSpecificResources.addAll(chosenSpecificResources);
                updateSpecificResources();
            }
        });

        mReservationsViewModel.getIsBallMachineChosen().observe(this, isChosen ->{
            if (isChosen != null && isNeedToUpdateData){

                isBallMachineSelected = new Boolean(isChosen);
                toggleSelectedEquipment();
            }
        });

        mReservationsViewModel.getChosenStartTime().observe(this, chosenStartTime -> {

            // When gated off, mStartTime keeps its current value but the label and thumb are still
            // rebound from it.
            if (isNeedToUpdateData){

                if (chosenStartTime != null){
                    mStartTime = chosenStartTime;
                }else{
                    // A null chosen time falls back to the default start string;
                    // calculateIntervalPosition returns 0 for any string it cannot parse.
                    mStartTime = getString(R.string.reservations_screen_default_start_time_interval);
                }
            }

            mBinding.setStartTime(mStartTime);
            mBinding.timeIntervalSlider.getThumb(0).setValue(calculateIntervalPosition(mStartTime, true));
        });

        mReservationsViewModel.getChosenEndTime().observe(this, chosenEndTime -> {
            if (isNeedToUpdateData){

                if (chosenEndTime  != null){
                    mEndTime = chosenEndTime;
                }else{
                    // The default end string needs no parsing: calculateIntervalPosition maps it
                    // straight to position 48 for the end thumb.
                    mEndTime = getString(R.string.reservations_screen_default_end_time_interval);
                }
            }

            mBinding.setEndTime(mEndTime);
            mBinding.timeIntervalSlider.getThumb(1).setValue(calculateIntervalPosition(mEndTime, false));
        });

        // Runs after the observers are registered and seeds clicked* from chosen*, so the clicked
        // values start from the committed state.
        updateClickedData();
    }

    private void initViewsListeners() {
        mBinding.viewClickCategory.setOnClickListener(v -> goToSpecificResources());

        mBinding.switchBallMachine.setOnCheckedChangeListener((compoundButton, isChecked) ->
                onBallMachineClicked(isChecked));

        // Each thumb value is formatted back to text before it is stored, e.g. value 27 becomes
        // 1:30 PM.
        mBinding.timeIntervalSlider.setOnThumbValueChangeListener((multiSlider, thumb, thumbIndex, value) -> {
            String interval = parseIntervalTime(value);
            if (thumbIndex == 0) {
                mStartTime = interval;
                mBinding.setStartTime(mStartTime);

                // Writes only on change, so setting a thumb to the time it already shows does not
                // emit a duplicate clicked value.
                if (!mStartTime.equals(mReservationsViewModel.getClickedStartTime().getValue()))
                    mReservationsViewModel.getClickedStartTime().setValue(mStartTime);

            } else {
                mEndTime = interval;
                mBinding.setEndTime(mEndTime);

                if (!mEndTime.equals(mReservationsViewModel.getClickedEndTime().getValue()))
                mReservationsViewModel.getClickedEndTime().setValue(mEndTime);
            }
        });
    }

    private void saveChosenData() {

        // New lists are stored, so later edits to the local lists do not alter the committed
        // values.
        mReservationsViewModel.getChosenResourceTypes().setValue(new ArrayList<>(mSelectedResourceTypes));
        mReservationsViewModel.getChosenServiceLocations().setValue(new ArrayList<>(mSelectedServiceLocations));
        mReservationsViewModel.getChosenSpecificResources().setValue(new ArrayList<>(mSelectedSpecificResources));
        // Null is kept as null, so "no preference" stays distinct from false.
        mReservationsViewModel.getIsBallMachineChosen().setValue(isBallMachineSelected == null ? null : new Boolean(isBallMachineSelected));
        mReservationsViewModel.getChosenStartTime().setValue(mStartTime);
        mReservationsViewModel.getChosenEndTime().setValue(mEndTime);
    }

    /**
     * Only activates buttons for the selected names; buttons for unselected types are not
     * deactivated here.
     */
    private void toggleSelectedResourceTypes() {

        if (mSelectedResourceTypes != null){

            final Set<String> resourceTypesNames = getResourceTypesNames(mSelectedResourceTypes);
            for (String resourceTypeName : resourceTypesNames) {
                mBinding.resourceTypeButtonsContainer.activateButton(resourceTypeName);
            }
        }
    }

    private void toggleSelectedServiceLocation() {

        if (mSelectedServiceLocations != null){

            final Set<String> serviceLocationsNames = getServiceLocationsNames(mSelectedServiceLocations);
            for (String serviceLocationName : serviceLocationsNames) {
                mBinding.serviceLocationButtonsContainer.activateButton(serviceLocationName);
            }
        }
    }

    private void toggleSelectedEquipment() {

        if (isBallMachineSelected != null){

            if (isBallMachineSelected){
                ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchBallMachine);
            }else{
                // Clearing the tint list returns the unchecked switch to its default drawable
                // colors.
                Objects.requireNonNull(mBinding.switchBallMachine.getButtonDrawable()).setTintList(null);
            }
            // setChecked fires the checked-change listener when the state changes, which calls
            // onBallMachineClicked and writes the clicked value.
            mBinding.switchBallMachine.setChecked(isBallMachineSelected);
        }
    }

    /**
     * Enables each location that offers a selected resource type and drops any now-disabled
     * location from the selection. Example: with selected type ids [3], a location with ids [1, 3]
     * stays enabled, while one with [2] is disabled and, if selected, removed.
     */
    private void disableRequiredServiceLocations() {

        if (mSelectedResourceTypes != null && mServiceLocations != null) {
            final List<Integer> resourceTypesIds = getResourceTypesIds(mSelectedResourceTypes);
            for (int i = 0; i < mServiceLocations.size(); i++) {
                final ReservationServiceLocation serviceLocation = mServiceLocations.get(i);
                boolean isServiceLocationEnabled = false;

                // a location stays available if it offers any of the selected resource types
                if (!resourceTypesIds.isEmpty()) {
                    for (Integer id : serviceLocation.getResourceTypeIds()) {
                        if (resourceTypesIds.contains(id)) {
                            isServiceLocationEnabled = true;
                            break;
                        }
                    }
                } else {
                    isServiceLocationEnabled = true;
                }

                if (!isServiceLocationEnabled) {

                    if (mSelectedServiceLocations.contains(serviceLocation)) {
                        mSelectedServiceLocations.remove(serviceLocation);
                        // A dropped location may have been the only one offering some selected
                        // type, so the types are re-checked; the two methods call each other only
                        // after a removal, so the selected lists shrink with each round.
                        disableRequiredResourceTypes();
                    }

                }
                mBinding.serviceLocationButtonsContainer.setButtonEnabled(serviceLocation.getName(), isServiceLocationEnabled);

            }
        }
    }

    /**
     * Enables each resource type offered by at least one selected location, using ids confirmed in
     * the database; with no selected location, or none whose ids are found, every type stays
     * enabled.
     */
    private void disableRequiredResourceTypes(){

        if (mSelectedServiceLocations != null && mResourceTypes != null){

            final HashSet<Integer> offeredResourceTypesIds = getServiceLocationsResourceTypesIds(mSelectedServiceLocations);
            for (int i = 0; i < mResourceTypes.size(); i++) {

                final ReservationResourceType resourceType = mResourceTypes.get(i);
                boolean isResourceTypeEnabled = false;

                if (!offeredResourceTypesIds.isEmpty()) {
                    if (offeredResourceTypesIds.contains(resourceType.getId())) {
                        isResourceTypeEnabled = true;
                    }
                } else {
                    isResourceTypeEnabled = true;
                }

                if (!isResourceTypeEnabled){

                    if (mSelectedResourceTypes.contains(resourceType)){
                        mSelectedResourceTypes.remove(resourceType);
                        // Removing a type can leave a selected location offering no selected type,
                        // so the locations are re-checked in turn.
                        disableRequiredServiceLocations();
                    }
                }
                mBinding.resourceTypeButtonsContainer.setButtonEnabled(resourceType.getName(), isResourceTypeEnabled );
            }
        }
    }

    private void onResourceTypeClicked(String name) {

        // A name can map to several resource types; each one is toggled separately.
        final List<ReservationResourceType> chosenResourceTypes = getResourceTypesByName(name);

        for (ReservationResourceType resourceType : chosenResourceTypes) {

            // An equal item is removed only if the stored one also has the same service location
            // id and location id; otherwise the clicked item is added, even next to an equal one.
            if (mSelectedResourceTypes.contains(resourceType)
                    && mSelectedResourceTypes.get(mSelectedResourceTypes.indexOf(resourceType)).getServiceLocationId() == resourceType.getServiceLocationId()
                    && mSelectedResourceTypes.get(mSelectedResourceTypes.indexOf(resourceType)).getLocationId() == resourceType.getLocationId()) {
                mSelectedResourceTypes.remove(resourceType);
            } else {
                mSelectedResourceTypes.add(resourceType);
            }
        }

        // Publishes the list itself rather than a copy, then sends an empty clicked
        // specific-resources list, which through its observer empties the local list and resets
        // the text to the all-resources hint.
        disableRequiredServiceLocations();
        mReservationsViewModel.getClickedResourceTypes().setValue(mSelectedResourceTypes);
        mReservationsViewModel.getClickedSpecificResources().setValue(new ArrayList<>());
    }

    private void onServiceLocationClicked(String name) {

        final List<ReservationServiceLocation> chosenServiceLocations = getServiceLocationsByName(name);

        for (ReservationServiceLocation serviceLocation : chosenServiceLocations) {
            if (mSelectedServiceLocations.contains(serviceLocation)) {
                mSelectedServiceLocations.remove(serviceLocation);
            } else {
                mSelectedServiceLocations.add(serviceLocation);
            }
        }
        // Cross-checks resource types against the new location set before the same
        // publish-and-reset steps as for resource types.
        disableRequiredResourceTypes();
        mReservationsViewModel.getClickedServiceLocations().setValue(mSelectedServiceLocations);
        mReservationsViewModel.getClickedSpecificResources().setValue(new ArrayList<>());
    }

    private void onBallMachineClicked(boolean isChecked) {

        isBallMachineSelected = isChecked;
        if (isChecked){
            ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchBallMachine);
        }else{
            Objects.requireNonNull(mBinding.switchBallMachine.getButtonDrawable()).setTintList(null);
        }
        // Only the clicked value changes here; the chosen value is written by saveChosenData.
        mReservationsViewModel.getIsBallMachineClicked().setValue(isBallMachineSelected);
    }

    /**
     * Activates the stored selections, then runs both cross-checks so the buttons reflect the
     * constraints once both lists are loaded.
     */
    private void updateBubbleButtons() {
        toggleSelectedResourceTypes();
        toggleSelectedServiceLocation();
        disableRequiredResourceTypes();
        disableRequiredServiceLocations();
    }

    private void updateClickedData() {

        // Skipped on return from the specific-rooms screen, so the clicked values keep the
        // in-progress edits.
        if (isNeedToUpdateData){

            if (mReservationsViewModel.getChosenResourceTypes().getValue() != null){
                mReservationsViewModel.getClickedResourceTypes().setValue(new ArrayList<>(mReservationsViewModel.getChosenResourceTypes().getValue()));
            }

            if (mReservationsViewModel.getChosenServiceLocations().getValue() != null){
                mReservationsViewModel.getClickedServiceLocations().setValue(new ArrayList<>(mReservationsViewModel.getChosenServiceLocations().getValue()));
            }

            if (mReservationsViewModel.getChosenSpecificResources().getValue() != null){
                mReservationsViewModel.getClickedSpecificResources().setValue(new ArrayList<>(mReservationsViewModel.getChosenSpecificResources().getValue()));
            }

            if (mReservationsViewModel.getIsBallMachineChosen().getValue() != null){
                mReservationsViewModel.getIsBallMachineClicked().setValue(mReservationsViewModel.getIsBallMachineChosen().getValue());
            }

            // Times are copied even when null, unlike the values above, which are copied only when
            // present.
            mReservationsViewModel.getClickedStartTime().setValue(mReservationsViewModel.getChosenStartTime().getValue());
            mReservationsViewModel.getClickedEndTime().setValue(mReservationsViewModel.getChosenEndTime().getValue());
        }
    }

    /**
     * One specific resource shows its name, several show the service's multiple-resources label,
     * and none shows its all-resources hint; without a chosen service the text is left as it is.
     */
    private void updateSpecificResources() {

        if (mSelectedSpecificResources != null && !mSelectedSpecificResources.isEmpty()){

            if (mSelectedSpecificResources.size() == 1 && mSelectedSpecificResources.get(0) != null){
                mBinding.specificResourceEditText.setText(mSelectedSpecificResources.get(0).getName());
            }else{

                if (mReservationsViewModel.getChosenService().getValue() != null){
                    mBinding.specificResourceEditText.setText(mReservationsViewModel.getChosenService().getValue().getMultipleResourcesLabel());
                }
            }

        }else{

            if (mReservationsViewModel.getChosenService().getValue() != null){
                mBinding.specificResourceEditText.setText(mReservationsViewModel.getChosenService().getValue().getAllResourcesHint());
            }
        }
    }

    /**
     * Converts a slider value to text: 48 gives the default end string, other values split into
     * hour and half hour, e.g. 27 gives hour 13 and minute 30, formatted as 1:30 PM.
     */
    private String parseIntervalTime(int timeSlotNumber) {
        if (timeSlotNumber == STEPS_COUNT) {
            return getString(R.string.reservations_screen_default_end_time_interval);
        }

        int hours = timeSlotNumber / STEPS_IN_HOUR;
        // Evaluates as (value % 2) * 30, so odd values get 30 minutes and even values 0.
        int minutes = timeSlotNumber % STEPS_IN_HOUR * MINUTES_IN_STEP;
        mCalendar.set(Calendar.HOUR_OF_DAY, hours);
        mCalendar.set(Calendar.MINUTE, minutes);

        return _12HourSDF.format(mCalendar.getTime());
    }

    /**
     * Inverse of parseIntervalTime: 1:30 PM gives 13 * 2 + 30 / 30 = 27. Minutes round down to a
     * step, so 1:45 PM also gives 27. The default end string maps to 48 only for the end thumb,
     * and unparsable text gives 0.
     */
    private int calculateIntervalPosition(String interval, boolean isStartTime) {

        if (getString(R.string.reservations_screen_default_end_time_interval).equals(interval) && !isStartTime) {
            return STEPS_COUNT;
        }

        int value = 0;
        try {
            Date date = _12HourSDF.parse(interval);
            mCalendar.setTime(date);
            value = mCalendar.get(Calendar.HOUR_OF_DAY) * STEPS_IN_HOUR + mCalendar.get(Calendar.MINUTE) / MINUTES_IN_STEP;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return value;
    }

    private void goToSpecificResources() {
        // Stops re-syncing from chosen* before leaving, so the edits made here survive the return
        // to this screen.
        isNeedToUpdateData = false;
        Bundle bundle = new Bundle();

        if (mReservationsViewModel.getChosenService().getValue() != null){
            String title = mReservationsViewModel.getChosenService().getValue().getResourceTitle();
            // Capitalizes only the first character of the resource title for the next screen's
            // heading.
            title = title.substring(0, 1).toUpperCase() + title.substring(1);
            bundle.putString("KEY_SPECIFIC_ROOM_TITLE", getResources().getString(R.string.reservation_specific_rooms_title, title));
        }

        ReservationsSpecificRoomsFragment specificRoomsFragment = new ReservationsSpecificRoomsFragment();
        specificRoomsFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, specificRoomsFragment, true, true, "reservationsSpecificRoomsFragmentTag");
    }

    private HashSet<String> getResourceTypesNames(List<ReservationResourceType> resourceTypes) {
        // A set, so resource types sharing a name yield one button label.
        HashSet<String> namesSet = new HashSet<>(resourceTypes.size());

        for (BaseReservationItem resourceType : resourceTypes) {
            namesSet.add(resourceType.getName());
        }

        return namesSet;
    }

    private List<ReservationResourceType> getResourceTypesByName(String name) {
        List<ReservationResourceType> chosenResourceTypes = new ArrayList<>();

        for (ReservationResourceType resourceType : mResourceTypes) {
            if (name.equals(resourceType.getName())) {
                chosenResourceTypes.add(resourceType);
            }
        }
        return chosenResourceTypes;
    }

    private HashSet<String> getServiceLocationsNames(List<ReservationServiceLocation> locations) {
        HashSet<String> namesSet = new HashSet<>(locations.size());

        for (BaseReservationItem location : locations) {
            // A set, so locations sharing a name yield one button label.
            namesSet.add(location.getName());
        }

        return namesSet;
    }

    private List<ReservationServiceLocation> getServiceLocationsByName(String name) {
        List<ReservationServiceLocation> chosenServiceLocations = new ArrayList<>();

        for (ReservationServiceLocation serviceLocation : mServiceLocations) {
            if (name.equals(serviceLocation.getName())) {
                chosenServiceLocations.add(serviceLocation);
            }
        }
        return chosenServiceLocations;
    }

    private List<Integer> getResourceTypesIds(List<ReservationResourceType> resourceTypes) {
        // Ids in the order given, duplicates kept; the result is used only for membership checks.
        List<Integer> ids = new ArrayList<>(resourceTypes.size());

        for (BaseReservationItem resourceType : resourceTypes) {
            ids.add(resourceType.getId());
        }
        return ids;
    }

    // ids of the resource types offered by the given locations that exist in the local database
    private HashSet<Integer> getServiceLocationsResourceTypesIds(List<ReservationServiceLocation> locations) {
        final HashSet<Integer> resourceTypesIds = new HashSet<>(locations.size());

        for (ReservationServiceLocation location : locations) {
            for (int id : location.getResourceTypeIds()) {
                // One DAO lookup per offered id; ids with no stored resource type are left out, so
                // a location whose ids are all unknown adds nothing.
                final ReservationResourceType resourceTypeById = AppAdapter.database()
                        .reservationsDao().getReservationResourceTypeById(id);
                if (resourceTypeById != null) {
                    resourceTypesIds.add(resourceTypeById.getId());
                }
            }
        }

        return resourceTypesIds;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar title again on every resume, not only when the view is first built.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    /**
     * Re-runs the data and view setup from scratch. The live-data observers registered earlier are
     * kept.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        // The flag brackets initViews so initDataListeners is skipped during the refresh.
        mIsRefreshing = true;
        initViews();
        mIsRefreshing = false;
    }

}
