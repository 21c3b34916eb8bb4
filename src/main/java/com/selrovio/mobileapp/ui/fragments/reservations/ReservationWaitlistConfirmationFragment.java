/*
 * Shows a summary of a waitlist request built from the selections held in an activity-scoped
 * ReservationsViewModel, and submits it when the join button is pressed. The rows covered are
 * date, duration, time, host, locations, service locations, court types, specific courts and
 * participants. initData copies the chosen lists out of the view model, and initViews then calls
 * setViews. setViews fills the simple rows, reconciles the specific-court, service-location and
 * court-type lists against each other through database lookups, and renders each list either as
 * one name or as a "multiple" label with an animated expandable panel. Pressing join writes the
 * reconciled lists back to the view model, observes the join response and starts the request. All
 * expand and collapse animations share one listener, which uses mIsFrom to decide which panel's
 * expanded flag to flip when an animation ends.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.ReservationWaitListConfirmationParticipantsAdapter;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.databinding.FragmentWaitlistConfimationBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ReservationWaitlistConfirmationFragment extends BaseToolbarFragment<FragmentWaitlistConfimationBinding> {
    /**
     * Holds the current time from when the fragment was created. It supplies today's date for the
     * title and the same-day check. setTimeToDisplay can move it to now plus one hour, and it
     * keeps that value afterwards.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    /**
     * Formats a date as abbreviated English month, day and year. Besides display, it is used to
     * test for the same calendar day by comparing two formatted strings.
     */
    private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);
    /**
     * Base angle for the arrow rotation. Expanding turns the arrow from 90 to -90 degrees (90 -
     * 180·t), and collapsing turns it from -90 back to 90.
     */
    private final float sBottomRotation = 90f;
    /**
     * Duration in milliseconds shared by every expand and collapse animation.
     */
    private final int ANIMATION_DURATION = 800;
    /**
     * Uses 12-hour time with an AM/PM marker. Both values parsed with it land on the same default
     * day, so comparing them compares only the time of day.
     */
    final SimpleDateFormat _12HourSDF = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    /**
     * All four flags start false, meaning collapsed. Each one is flipped only in
     * mAnimationListener.onAnimationEnd, never when the click happens.
     */
    private boolean isExpandedLocation, isExpandedServiceLocation, isExpandedCourtType, isExpandedSpecificCourt;
    /**
     * These four lists are replaced in initData by the lists held in the view model. setViews then
     * adds to or rewrites them in place.
     */
    private List<ReservationLocation> mSelectedLocations = new ArrayList<>();
    private List<ReservationServiceLocation> mSelectedServiceLocations = new ArrayList<>();
    private List<ReservationResourceType> mSelectedCourtTypes = new ArrayList<>();
    private List<ReservationResource> mSelectedSpecificCourt = new ArrayList<>();
    private ReservationsViewModel mReservationsViewModel;
    /**
     * Key of the panel whose animation was started last. expand and collapse set it, and
     * onAnimationEnd reads it to choose which flag to toggle.
     */
    private String mIsFrom = "";

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.waitlist_confimation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waitlist_confimation;
    }

    @Override
    protected void initData(Bundle args) {
        super.initData(args);
        // Scoping to the activity lets this screen read the selections made on earlier screens of
        // the same activity.
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        // LiveData.getValue returns the stored list itself, so the in-place changes that setViews
        // makes to these lists also change what the view model holds.
        mSelectedCourtTypes = mReservationsViewModel.getChosenResourceTypes().getValue();
        mSelectedLocations = mReservationsViewModel.getChosenLocations().getValue();
        mSelectedSpecificCourt = mReservationsViewModel.getChosenSpecificResources().getValue();
        mSelectedServiceLocations = mReservationsViewModel.getChosenServiceLocations().getValue();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Enabled on each view build. The join click disables it until a SUCCESS or ERROR response
        // enables it again.
        mBinding.buttonJoinWaitList.setEnabled(true);
        setViews();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.waitlist_confimation);
    }

    /**
     * Fills every row from the view model. Order matters: the reconciliation block must run before
     * the initiate*View calls, because those render the lists it completes. initiateClickListener
     * wires the join button, which writes those same lists back.
     */
    public void setViews() {
        // The title shows the chosen reservation date, or today when no date was chosen.
        mBinding.valueDateTitle.setText(DATE_FORMAT.format(mReservationsViewModel.getChosenDate().getValue() != null ? mReservationsViewModel.getChosenDate().getValue() : mCalendar.getTime()));
        // The chosen duration's numeric value is shown with a minutes suffix. Without a duration,
        // the whole row is removed from layout.
        if (mReservationsViewModel.getChosenDuration().getValue() != null) {
            mBinding.valueDuration.setText(mReservationsViewModel.getChosenDuration().getValue().getValue() + " Mins");
        } else {
            mBinding.durationLayout.setVisibility(View.GONE);
        }
        // The time row needs both a start and an end. setTimeToDisplay also reads the chosen date
        // to decide whether the start must be moved forward.
        if (mReservationsViewModel.getChosenStartTime().getValue() != null && mReservationsViewModel.getChosenEndTime().getValue() != null) {
            setTimeToDisplay();
        } else {
            mBinding.timeLayout.setVisibility(View.GONE);
        }
        // Without a chosen host, the host row is removed from layout.
        if (mReservationsViewModel.getChosenHost().getValue() != null) {
            mBinding.valueHost.setText((mReservationsViewModel.getChosenHost().getValue()).getName());
        } else {
            mBinding.hostLayout.setVisibility(View.GONE);
        }

        if (mReservationsViewModel.getChosenHost().getValue() != null) {
            mBinding.valueHost.setText((mReservationsViewModel.getChosenHost().getValue()).getName());
        } else {
            mBinding.hostLayout.setVisibility(View.GONE);
        }

        // With exactly one location, its name is shown directly and the row is made unclickable,
        // with the arrow and panel hidden so it can never expand. Any other count, including none,
        // goes to the "multiple" branch.
        if (mReservationsViewModel.getChosenLocations().getValue() != null && mReservationsViewModel.getChosenLocations().getValue().size() == 1) {
            mBinding.valueLocation.setText(mReservationsViewModel.getChosenLocations().getValue().get(0).getName());
            mBinding.valueLocationLayout.setClickable(false);
            mBinding.valueLocationLayout.setEnabled(false);
            mBinding.downArrowLocation.setVisibility(View.GONE);
            mBinding.expandableLocationValue.setVisibility(View.GONE);

        } else {
            // Names pass through a HashSet, so repeated names appear once, in set order rather
            // than selection order.
            String locations = createLocationStringFromList(mReservationsViewModel.getChosenLocations().getValue()).toString();
            mBinding.valueLocation.setText(getResources().getText(R.string.multiple));
            mBinding.downArrowLocation.setVisibility(View.VISIBLE);
            // Cuts the trailing ", " from the joined names. For example, "A, B, " trims to "A, B,"
            // (length 5), and substring(0, 4) gives "A, B". With no name appended the text stays
            // empty.
            mBinding.expandableLocationValue.setText(locations.substring(0, Math.max(0, locations.trim().length() - 1)));

        }

        // Branches on which of the three lists are empty. The result is that courts, service
        // locations and court types end up consistent with each other before they are rendered and
        // sent.
        if (mSelectedSpecificCourt != null && mSelectedSpecificCourt.size() > 0) {

            //Only specific courts chosen: derive their court types and service locations
            if (mSelectedServiceLocations.size() == 0 && mSelectedCourtTypes.size() == 0) {
                // Each chosen court contributes its own type and service location, looked up by
                // id. Both are lists, so two courts in the same service location add that service
                // location twice.
                for (ReservationResource resource : mSelectedSpecificCourt) {
                    ReservationResourceType resourceType = AppAdapter.database().reservationsDao().getReservationResourceTypeById(
                            resource.getResourceTypeId());
                    ReservationServiceLocation serviceLocation = AppAdapter.database().reservationsDao().getReservationServiceLocationById(
                            resource.getServiceLocationId());
                    mSelectedCourtTypes.add(resourceType);
                    mSelectedServiceLocations.add(serviceLocation);
                }
            }
            //Service locations chosen: keep those holding a chosen court and collect its court types
            else if (mSelectedServiceLocations.size() > 0 && mSelectedCourtTypes.size() == 0) {
                // The service locations are collected in a list, so one is added once per chosen
                // court it holds. The types go into a HashSet, which drops repeats as far as the
                // type's equality allows.
                List<ReservationServiceLocation> filterServiceLocations = new ArrayList<>();
                Set<ReservationResourceType> filterResourceTypes = new HashSet<>();
                for (ReservationResource specificCourt : mSelectedSpecificCourt) {
                    for (ReservationServiceLocation serviceLocation : mSelectedServiceLocations) {
                        // A service location with no chosen court in it is dropped. For example,
                        // with service locations of id 1 and id 2 and a single court whose service
                        // location id is 1, only id 1 survives.
                        if (serviceLocation.getId() == specificCourt.getServiceLocationId()) {
                            filterServiceLocations.add(serviceLocation);
                            // A court's type is kept only if its service location lists that type
                            // id.
                            if (serviceLocation.getResourceTypeIds().contains(specificCourt.getResourceTypeId())) {
                                filterResourceTypes.add(AppAdapter.database().reservationsDao().getReservationResourceTypeById(specificCourt.getResourceTypeId()));
                            }
                        }
                    }
                }
                // Clearing and refilling keeps the same list objects, so the view model's lists
                // see the filtered contents too.
                mSelectedServiceLocations.clear();
                mSelectedServiceLocations.addAll(filterServiceLocations);
                mSelectedCourtTypes.clear();
                mSelectedCourtTypes.addAll(filterResourceTypes);
            }
            //Court types chosen: replace them with the service locations and types of the chosen courts
            else if (mSelectedServiceLocations.size() == 0 && mSelectedCourtTypes.size() > 0) {
                // Any previously chosen court types are discarded. They are rebuilt only from the
                // types of the chosen courts.
                List<ReservationResourceType> resourceTypes = new ArrayList<>();
                Set<ReservationServiceLocation> serviceLocations = new HashSet<>();
                for (ReservationResource specificCourts : mSelectedSpecificCourt) {
                    ReservationServiceLocation serviceLocation = AppAdapter.database().reservationsDao().getReservationServiceLocationById(
                            specificCourts.getServiceLocationId());
                    serviceLocations.add(serviceLocation);
                    ReservationResourceType resourceType = AppAdapter.database().reservationsDao().getReservationResourceTypeById(
                            specificCourts.getResourceTypeId());
                    // For example, a court of type 7 in a service location listing type ids [7, 9]
                    // adds type 7. If that service location lists only [9], the type is skipped,
                    // while its service location is still kept.
                    if (serviceLocation.getResourceTypeIds().contains(resourceType.getId()))
                        resourceTypes.add(resourceType);
                }
                mSelectedServiceLocations.clear();
                mSelectedServiceLocations.addAll(serviceLocations);
                mSelectedCourtTypes.clear();
                mSelectedCourtTypes.addAll(resourceTypes);

            }
            //Service locations and court types both chosen: nothing to derive
            else if (mSelectedServiceLocations.size() > 0) {
                if (mSelectedCourtTypes.size() > 0) {
                }
            }
        } else if (mSelectedSpecificCourt != null && mSelectedSpecificCourt.size() == 0){

            //Nothing chosen: use all service locations, court types and specific courts
            if (mSelectedServiceLocations.size() == 0 && mSelectedCourtTypes.size() == 0) {
                // Each list gets the view model's full set of service locations, resource types
                // and specific resources appended to it.
                mSelectedServiceLocations.addAll(mReservationsViewModel.getReservationServiceLocations().getValue());
                mSelectedCourtTypes.addAll(mReservationsViewModel.getReservationResourceTypes().getValue());
                mSelectedSpecificCourt.addAll(mReservationsViewModel.getReservationSpecificResources().getValue());

            }
            //Only service locations chosen: add their specific courts and court types
            else if (mSelectedServiceLocations.size() > 0 && mSelectedCourtTypes.size() == 0) {
                // Sets keep a court or type reached through several service locations from being
                // added twice.
                Set<ReservationResourceType> reservationResourceTypes = new HashSet<>();
                Set<ReservationResource> specifcCourt = new HashSet<>();
                for (ReservationServiceLocation serviceLocation : mSelectedServiceLocations) {
                    // Courts are fetched with the service location's own id together with its
                    // location id and service id.
                    specifcCourt.addAll(AppAdapter.database().reservationsDao().getSpecificCourtByServiceLocationId(serviceLocation.getId(), serviceLocation.getLocationId(), serviceLocation.getServiceId()));
                    if (serviceLocation.getResourceTypeIds() != null && serviceLocation.getResourceTypeIds() != null) {
                        for (int resourceTypeId : serviceLocation.getResourceTypeIds()) {
                            reservationResourceTypes.add(AppAdapter.database().reservationsDao().getReservationResourceTypeById(resourceTypeId));
                        }
                    }
                }
                // Court types become the union of the type ids that the chosen service locations
                // list.
                mSelectedSpecificCourt.addAll(specifcCourt);
                mSelectedCourtTypes.clear();
                mSelectedCourtTypes.addAll(reservationResourceTypes);
            }
            //Only court types chosen: add their service locations and specific courts
            else if (mSelectedServiceLocations.size() == 0 && mSelectedCourtTypes.size() > 0) {
                Set<ReservationServiceLocation> reservationServiceLocations = new HashSet<>();
                Set<ReservationResource> specificCourt = new HashSet<>();
                // Each court type carries its own service location id, so every chosen type pulls
                // in exactly one service location.
                for (ReservationResourceType reservationResourceType : mSelectedCourtTypes) {
                    ReservationServiceLocation reservationServiceLocation = AppAdapter.database().reservationsDao()
                            .getReservationServiceLocationById(reservationResourceType.getServiceLocationId());
                    reservationServiceLocations.add(reservationServiceLocation);
                    List<Integer> resourceTypeIds = reservationServiceLocation.getResourceTypeIds();
                    if (resourceTypeIds.contains(reservationResourceType.getId())) {
                        for (int resourceTypeId : reservationServiceLocation.getResourceTypeIds()) {
                            if (reservationResourceType.getId() == resourceTypeId) {
                                // Courts are fetched for the type's id, service location, location
                                // and service. The set absorbs any repeated fetch of the same
                                // courts.
                                List<ReservationResource> reservationResources = AppAdapter.database().reservationsDao().getSpecificCourt(
                                        reservationResourceType.getId(), reservationResourceType.getServiceLocationId(),
                                        reservationResourceType.getLocationId(), reservationResourceType.getServiceId());
                                specificCourt.addAll(reservationResources);
                            }
                        }
                    }
                }
                mSelectedSpecificCourt.addAll(specificCourt);
                // The chosen court types stay as they were, and only courts and service locations
                // are added.
                mSelectedServiceLocations.addAll(reservationServiceLocations);
            }
            //Service locations and court types chosen: keep the matching court types and add their specific courts
            else if (mSelectedServiceLocations.size() > 0 && mSelectedCourtTypes.size() > 0) {
                // For example, with service locations of id 1 and id 2 and court types whose
                // service location ids are 1 and 3, the second type is dropped. Only the first
                // type's courts are added, and the service location list stays unchanged.
                Set<ReservationResourceType> resourceTypes = new HashSet<>();
                Set<ReservationResource> filteredResources = new HashSet<>();
                for (ReservationServiceLocation reservationServiceLocation : mSelectedServiceLocations) {
                    for (ReservationResourceType reservationResourceType : mSelectedCourtTypes) {
                        if (reservationResourceType.getServiceLocationId() == reservationServiceLocation.getId()) {
                            resourceTypes.add(reservationResourceType);
                            List<ReservationResource> reservationResources = AppAdapter.database().reservationsDao().getSpecificCourt(
                                    reservationResourceType.getId(), reservationResourceType.getServiceLocationId(),
                                    reservationResourceType.getLocationId(), reservationResourceType.getServiceId());
                            filteredResources.addAll(reservationResources);
                        }
                    }
                }
                mSelectedSpecificCourt.addAll(filteredResources);
                mSelectedCourtTypes.clear();
                mSelectedCourtTypes.addAll(resourceTypes);
            }

        }
        // These run after reconciliation because they render the completed lists.
        initParticipantsRecycler();
        initiateClickListener();
        initiateSpecificCourtView();
        initiateServiceLocationView();
        initiateResourceTypeView();
    }


    public void initiateClickListener() {
        // Expands or collapses the panel based on the current flag. The flag itself flips only
        // when the animation finishes.
        mBinding.valueLocationLayout.setOnClickListener(v -> {
            if (isExpandedLocation) {
                collapse(mBinding.expandableLocationValue, mBinding.downArrowLocation, "location");
            } else {
                expand(mBinding.expandableLocationValue, mBinding.downArrowLocation, "location");
            }
        });

        mBinding.valueServiceLocationLayout.setOnClickListener(v -> {
            if (isExpandedServiceLocation) {
                collapse(mBinding.expandableServiceLocationValue, mBinding.downArrowServiceLocation, "serviceLocation");
            } else {
                expand(mBinding.expandableServiceLocationValue, mBinding.downArrowServiceLocation, "serviceLocation");
            }
        });

        mBinding.valueCourtTypeLayout.setOnClickListener(v -> {
            if (isExpandedCourtType) {
                collapse(mBinding.expandableCourtTypeValue, mBinding.downArrowCourtType, "courtType");
            } else {
                expand(mBinding.expandableCourtTypeValue, mBinding.downArrowCourtType, "courtType");
            }
        });

        mBinding.valueSpecificCourtLayout.setOnClickListener(v -> {
            if (isExpandedSpecificCourt) {
                collapse(mBinding.expandableSpecificCourtValue, mBinding.downArrowSpecificCourt, "specificCourt");
            } else {
                expand(mBinding.expandableSpecificCourtValue, mBinding.downArrowSpecificCourt, "specificCourt");
            }
        });

        // Disabling the button stops repeated taps from sending more requests. The reconciled
        // lists are written to the view model before observeResourceWaitListResponse triggers the
        // call.
        mBinding.buttonJoinWaitList.setOnClickListener(v -> {
            mBinding.buttonJoinWaitList.setEnabled(false);
            mReservationsViewModel.getChosenSpecificResources().setValue(mSelectedSpecificCourt);
            mReservationsViewModel.getChosenServiceLocations().setValue(mSelectedServiceLocations);
            mReservationsViewModel.getChosenResourceTypes().setValue(mSelectedCourtTypes);
            observeResourceWaitListResponse();

        });
    }

    /**
     * The observer is registered before the API call is made, so the LOADING, SUCCESS and ERROR
     * values the call produces reach it. The fragment is the lifecycle owner.
     */
    public void observeResourceWaitListResponse() {
        mReservationsViewModel.getJoinWaitListResponse().observe(this, resource -> {
            // The response is cleared to null after each finished request. A later join registers
            // a fresh observer that receives that null first and ignores it.
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mBinding.buttonJoinWaitList.setEnabled(true);
                        // Removing the observer and clearing the value keeps a finished response
                        // from firing again when the screen is revisited or join is pressed again.
                        mReservationsViewModel.getJoinWaitListResponse().removeObservers(this);
                        mReservationsViewModel.getJoinWaitListResponse().setValue(null);
                        hideToolbarProgress();
                        // The dialog title joins a string resource with an emoji built from a code
                        // point, and the body shows the server's error message.
                        DialogHelper.createSingleButtonDialog(getActivity(), getResources().getString(R.string.emoji_text_oh_no) + " " + Utils.getEmojiByUnicode(0x1F62C),
                                resource.errorMessage,
                                getResources().getString(R.string.ok),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                }).build().show();
                        break;

                    case SUCCESS:
                        mBinding.buttonJoinWaitList.setEnabled(true);
                        mReservationsViewModel.getJoinWaitListResponse().removeObservers(this);
                        mReservationsViewModel.getJoinWaitListResponse().setValue(null);
                        hideToolbarProgress();
                        // The toolbar title passed on is this screen's own title.
                        openSuccessScreen(getResources().getString(R.string.waitlist_confimation));
                        break;
                    case LOADING:
                        // Loading only shows progress. The button stays disabled until a final
                        // status arrives.
                        showToolbarProgress();
                        break;
                }
            }
        });
        mReservationsViewModel.makeJoinWaitListConfirmationAPICall();
    }

    /**
     * Shared by every expand and collapse animation. The panel it toggles depends on mIsFrom at
     * the moment the animation ends.
     */
    private final Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            switch (mIsFrom) {
                case "location":
                    isExpandedLocation = !isExpandedLocation;
                    break;
                case "serviceLocation":
                    isExpandedServiceLocation = !isExpandedServiceLocation;
                    break;
                case "specificCourt":
                    isExpandedSpecificCourt = !isExpandedSpecificCourt;
                    break;
                // Covers "courtType" and any other key.
                default:
                    isExpandedCourtType = !isExpandedCourtType;
                    break;
            }

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };


    /**
     * Measures the panel to find its full height, starts it at 1 pixel and makes it visible, then
     * grows the height in step with the animation. For example, a target of 300 at t = 0.5 gives
     * 150.
     */
    public void expand(final View v, View viewRotate, String isFrom) {
        mIsFrom = isFrom;
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                viewRotate.setRotation(sBottomRotation - sBottomRotation * 2 * interpolatedTime);
                // At the end the height goes back to WRAP_CONTENT rather than the measured pixel
                // value, so later text changes can still resize the panel.
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true declares that the animation changes layout bounds, which fits the
                // height being modified on every frame.
                return true;
            }
        };

        a.setAnimationListener(mAnimationListener);

        a.setDuration(ANIMATION_DURATION);
        v.startAnimation(a);
    }


    /**
     * Shrinks the panel from its last measured height down to nothing, while turning the arrow
     * back. mIsFrom is set first so the listener toggles the right flag.
     */
    public void collapse(final View v, View viewRotate, String isFrom) {
        mIsFrom = isFrom;
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                viewRotate.setRotation(sBottomRotation - (sBottomRotation * 2 * (1 - interpolatedTime)));

                // At the final frame the panel is set to GONE instead of height 0. Before that,
                // height = initial − initial·t, so 300 at t = 0.25 gives 225.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setAnimationListener(mAnimationListener);

        a.setDuration(ANIMATION_DURATION);
        v.startAnimation(a);
    }

    /**
     * Joins the distinct non-null location names, each followed by ", ", so callers must trim the
     * final separator. For example, ["Park", "Park", "Hall"] yields both names once, in HashSet
     * order. The list must be non-null because its size is read first.
     */
    private String createLocationStringFromList(List<ReservationLocation> mList) {
        Set<String> locationSet = new HashSet<>(mList.size());
        for (ReservationLocation location : mList) {
            locationSet.add(location.getName());

        }
        StringBuilder joinedNames = new StringBuilder();
        for (String string : locationSet) {
            if (string != null) {
                joinedNames.append(string);
                joinedNames.append(", ");
            }
        }
        return joinedNames.toString();
    }

    /**
     * Builds the same kind of joined string from service location names: distinct, nulls skipped,
     * each name followed by ", ".
     */
    private String createServiceLocationStringFromList(List<ReservationServiceLocation> mList) {
        Set<String> serviceLocationSet = new HashSet<>(mList.size());
        for (ReservationServiceLocation location : mList) {
            serviceLocationSet.add(location.getName());

        }
        StringBuilder joinedNames = new StringBuilder();
        for (String string : serviceLocationSet) {
            if (string != null) {
                joinedNames.append(string);
                joinedNames.append(", ");
            }
        }
        return joinedNames.toString();
    }

    /**
     * Builds the joined string from the distinct court type names returned by
     * getResourceTypesNames. Each name is appended as it stands, followed by ", ".
     */
    private String createCourtTypeStringFromList(List<ReservationResourceType> mList) {
        Set<String> resourceTypeSet = getResourceTypesNames(mList);
        StringBuilder joinedNames = new StringBuilder();
        for (String string : resourceTypeSet) {
            joinedNames.append(string);
            joinedNames.append(", ");
        }
        return joinedNames.toString();
    }

    /**
     * Joins the distinct specific court names, each followed by ", ". Names are appended as they
     * stand.
     */
    private String createSpecificCourtStringFromList(List<ReservationResource> mList) {
        Set<String> specificCourtSet = new HashSet<>(mList.size());
        for (ReservationResource resource : mList) {
            specificCourtSet.add(resource.getName());

        }
        StringBuilder joinedNames = new StringBuilder();
        for (String string : specificCourtSet) {
            joinedNames.append(string);
            joinedNames.append(", ");
        }
        return joinedNames.toString();
    }

    /**
     * An adapter is attached only when there is at least one selected participant. Otherwise the
     * list is left without one.
     */
    private void initParticipantsRecycler() {
        if (mReservationsViewModel.getSelectedParticipants() != null && mReservationsViewModel.getSelectedParticipants().getValue() != null && mReservationsViewModel.getSelectedParticipants().getValue().size() > 0) {
            ReservationWaitListConfirmationParticipantsAdapter participantsAdapter = new ReservationWaitListConfirmationParticipantsAdapter(getContext(),
                    mReservationsViewModel.getSelectedParticipants().getValue());
            mBinding.recyclerViewParticipants.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.recyclerViewParticipants.setAdapter(participantsAdapter);
        }
    }

    /**
     * Opens SuccessScreenFragment configured through bundle keys. Only the toolbar title comes
     * from the argument, and the heading, message and button text are fixed resources.
     */
    private void openSuccessScreen(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.waitlist_confimation_message));
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", title);
        bundle.putBoolean("KEY_IS_FROM_PAYMENT", false);
        bundle.putString("IS_FROM", "RESOURCE_WAITLIST_CONFIRMATION");
        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, SuccessScreenFragment.class.getName());
    }

    /**
     * Collects court type names into a HashSet, so types that share a name are listed once.
     */
    private HashSet<String> getResourceTypesNames(List<ReservationResourceType> mList) {
        HashSet<String> resourceTypeSet = new HashSet<>(mList.size());
        for (ReservationResourceType resourceType : mList) {
            resourceTypeSet.add(resourceType.getName());
        }
        return resourceTypeSet;
    }

    /**
     * Handles three cases. One court shows its name with the row locked. Several courts show
     * "multiple" with the joined names in the panel. An empty list shows "multiple" with the names
     * of every specific resource the view model holds. The header combines a string resource with
     * the chosen service's resource title in upper case.
     */
    private void initiateSpecificCourtView() {
        if (mSelectedSpecificCourt != null && mSelectedSpecificCourt.size() == 1) {
            mBinding.tvSpecificCourt.setText(getResources().getString(R.string.specific_court_type) + " " + mReservationsViewModel.getChosenService().getValue().getResourceTitle().toUpperCase());
            String specificCourt = createSpecificCourtStringFromList(mReservationsViewModel.getChosenSpecificResources().getValue()).toString();
            // Removes the trailing separator. For a single name "A", the joined text "A, " trims
            // to length 2, and substring(0, 1) gives "A".
            mBinding.valueSpecificCourt.setText(specificCourt.substring(0, specificCourt.trim().length() - 1));
            mBinding.valueSpecificCourtLayout.setClickable(false);
            mBinding.valueSpecificCourtLayout.setEnabled(false);
            mBinding.downArrowSpecificCourt.setVisibility(View.GONE);
            mBinding.expandableSpecificCourtValue.setVisibility(View.GONE);
        } else if (mSelectedSpecificCourt != null && mSelectedSpecificCourt.size() > 1) {
            mBinding.tvSpecificCourt.setText(getResources().getString(R.string.specific_court_type) + " " + mReservationsViewModel.getChosenService().getValue().getResourceTitle().toUpperCase());
            String specificCourt = createSpecificCourtStringFromList(mReservationsViewModel.getChosenSpecificResources().getValue()).toString();
            mBinding.valueSpecificCourt.setText(getResources().getText(R.string.multiple));
            mBinding.downArrowSpecificCourt.setVisibility(View.VISIBLE);
            mBinding.expandableSpecificCourtValue.setText(specificCourt.substring(0, specificCourt.trim().length() - 1));
        } else if (mSelectedSpecificCourt != null) {
            mBinding.tvSpecificCourt.setText(getResources().getString(R.string.specific_court_type) + " " + mReservationsViewModel.getChosenService().getValue().getResourceTitle().toUpperCase());
            String specificCourt = createSpecificCourtStringFromList(mReservationsViewModel.getReservationSpecificResources().getValue()).toString();
            mBinding.valueSpecificCourt.setText(getResources().getText(R.string.multiple));
            mBinding.downArrowSpecificCourt.setVisibility(View.VISIBLE);
            mBinding.expandableSpecificCourtValue.setText(specificCourt.substring(0, specificCourt.trim().length() - 1));
        }
    }

    /**
     * Follows the same one, several or empty structure as the court row, but reads
     * mSelectedServiceLocations directly.
     */
    private void initiateServiceLocationView() {
        if (mSelectedServiceLocations != null && mSelectedServiceLocations.size() == 1) {
            mBinding.valueServiceLocation.setText(mSelectedServiceLocations.get(0).getName());
            mBinding.valueServiceLocationLayout.setClickable(false);
            mBinding.valueServiceLocationLayout.setEnabled(false);
            mBinding.downArrowServiceLocation.setVisibility(View.GONE);
            mBinding.expandableServiceLocationValue.setVisibility(View.GONE);

        } else if (mSelectedServiceLocations != null && mSelectedServiceLocations.size() > 1) {
            String serviceLocation = createServiceLocationStringFromList(mSelectedServiceLocations).toString();
            mBinding.valueServiceLocation.setText(getResources().getText(R.string.multiple));
            mBinding.downArrowServiceLocation.setVisibility(View.VISIBLE);
            mBinding.expandableServiceLocationValue.setText(serviceLocation.substring(0, serviceLocation.trim().length() - 1));

        } else if (mSelectedServiceLocations != null) {
            String serviceLocation = createServiceLocationStringFromList(mSelectedServiceLocations).toString();
            mBinding.valueServiceLocation.setText(getResources().getText(R.string.multiple));
            mBinding.downArrowServiceLocation.setVisibility(View.VISIBLE);
            // Math.max keeps an empty joined string valid: trimmed length 0 gives max(0, −1) = 0,
            // so the panel text is "".
            mBinding.expandableServiceLocationValue.setText(serviceLocation.substring(0, Math.max(0, serviceLocation.trim().length() - 1)));

        }
    }

    /**
     * Renders court types the same way. The header is the chosen service's resource title in upper
     * case, followed by a type label.
     */
    private void initiateResourceTypeView() {
        if (mSelectedCourtTypes != null) {
            if (mSelectedCourtTypes.size() == 1) {
                mBinding.tvCourtType.setText(mReservationsViewModel.getChosenService().getValue().getResourceTitle().toUpperCase() + " " + getResources().getString(R.string.text_type));
                mBinding.valueCourtType.setText(mSelectedCourtTypes.get(0).getName());
                mBinding.valueCourtTypeLayout.setClickable(false);
                mBinding.valueCourtTypeLayout.setEnabled(false);
                mBinding.downArrowCourtType.setVisibility(View.GONE);
                mBinding.expandableCourtTypeValue.setVisibility(View.GONE);

            } else if (mSelectedCourtTypes.size() > 1) {
                mBinding.tvCourtType.setText(mReservationsViewModel.getChosenService().getValue().getResourceTitle().toUpperCase() + " " + getResources().getString(R.string.text_type));
                String courtTypes = createCourtTypeStringFromList(mSelectedCourtTypes).toString();
                mBinding.valueCourtType.setText(getResources().getText(R.string.multiple));
                mBinding.downArrowCourtType.setVisibility(View.VISIBLE);
                mBinding.expandableCourtTypeValue.setText(courtTypes.substring(0, courtTypes.trim().length() - 1));
            } else {
                mBinding.tvCourtType.setText(mReservationsViewModel.getChosenService().getValue().getResourceTitle().toUpperCase() + " " + getResources().getString(R.string.text_type));
                String courtTypes = createCourtTypeStringFromList(mSelectedCourtTypes).toString();
                mBinding.valueCourtType.setText(getResources().getText(R.string.multiple));
                mBinding.downArrowCourtType.setVisibility(View.VISIBLE);
                // With no court types, the joined string is empty and Math.max turns the cut into
                // substring(0, 0).
                mBinding.expandableCourtTypeValue.setText(courtTypes.substring(0, Math.max(0, courtTypes.trim().length() - 1)));
            }
        }

    }

    /**
     * Checks for the same day by comparing the formatted dates of now and the chosen date. Only on
     * that day can the displayed start time change.
     */
    private void setTimeToDisplay() {
        if (DATE_FORMAT.format(mCalendar.getTime()).compareTo(DATE_FORMAT.format(mReservationsViewModel.getChosenDate().getValue())) == 0) {
            // The current time is formatted and parsed back through the 12-hour pattern, so that
            // it and the start time compare as time of day only.
            long currentTime = System.currentTimeMillis();
            Date currentTimeD = new Date(currentTime);
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(currentTimeD);
            String currentTime12HourDate = _12HourSDF.format(currentCalendar.getTime());
            String startTime = mReservationsViewModel.getChosenStartTime().getValue();
            try {
                // Start time already passed today: show the next hour from now instead
                if (_12HourSDF.parse(currentTime12HourDate).compareTo(_12HourSDF.parse(startTime)) > 0) {
                    // For example, at 3:20 PM with a chosen start of 2:00 PM, the text becomes
                    // "4:20 PM - " plus the chosen end. This also leaves mCalendar set to that
                    // later time.
                    mCalendar.setTime(currentTimeD);
                    mCalendar.add(Calendar.HOUR_OF_DAY, 1);
                    mBinding.valueTime.setText(_12HourSDF.format(mCalendar.getTime()) + " - " + mReservationsViewModel.getChosenEndTime().getValue());

                } else {
                    mBinding.valueTime.setText(mReservationsViewModel.getChosenStartTime().getValue() + " - " + mReservationsViewModel.getChosenEndTime().getValue());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            // On any other day, the chosen start and end are shown unchanged.
            mBinding.valueTime.setText(mReservationsViewModel.getChosenStartTime().getValue() + " - " + mReservationsViewModel.getChosenEndTime().getValue());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar title again each time the fragment resumes, so it shows this screen's
        // title whenever it returns to the foreground.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
