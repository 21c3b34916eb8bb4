/*
 * Shows one reservation's details, taken either from the reservation the shared ViewModel marks as
 * clicked or, when opened from the home screen, built from the reservation stored in the local
 * database. The details, labels and flags are bound into the layout, and the host fee list and
 * participant list get their adapters. The bottom bar offers a reserve action on the search path;
 * tapping it observes the ViewModel's result LiveData and sends the request, while home-screen
 * entries always show as reserved. The host fee list expands and collapses with a height animation
 * and a rotating arrow, and the home-screen calendar icon leads to an add-to-calendar dialog.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.ReservationFeeAdapter;
import com.selrovio.mobileapp.adapters.reservations.ReservationParticipantFeeAdapter;
import com.selrovio.mobileapp.data.reservation.details.PreReservationDetails;
import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.databinding.FragmentReservationDetailsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IAddToCalendarHelper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.tools.EventFragmentsHelper;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.CalendarUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;

public class ReservationDetailsFragment extends BaseToolbarFragment<FragmentReservationDetailsBinding> implements IAddToCalendarHelper {
    /**
     * Arrow rotation in degrees; the animations swing it between +90 and -90.
     */
    private final float sBottomRotation = 90f;
    /**
     * Passed to Animation.setDuration, so it is in milliseconds.
     */
    private final int ANIMATION_DURATION = 800;
    /**
     * Stays 0 when arguments are missing, since getInt defaults to 0.
     */
    private int mReservationId = 0;
    /**
     * Empty until details are available, so the toolbar title is blank when no reservation is
     * known.
     */
    private String mToolbarTitle = "";
    private String mLocation;
    private String mReservationTitleText;
    /**
     * True while the host fee list is open; it flips only when an animation ends, so a tap during
     * an animation chooses its direction from the state before that animation.
     */
    private boolean isExpand;
    /**
     * Blocks repeat reservation requests; updateBottomBar(true) also sets it, so taps on a bar
     * already showing reserved are ignored.
     */
    private boolean isProcessing;
    private String mRoomTypeValue;
    private boolean mIsFromHomeScreen;
    private PreReservationDetails mReservationDetails;
    private ReservationsViewModel mReservationsViewModel;
    private String mRoomTypeLabel;
    private String mSpecificTypeLabel;
    /**
     * Shared by expand and collapse so each finished animation toggles isExpand.
     */
    private final Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            isExpand = !isExpand;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservation_details;
    }

    @Override
    protected String getTitle() {
        return mToolbarTitle;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        // May be null. When opened from home, this value is replaced in initViews.
        mReservationDetails = mReservationsViewModel.getClickedReservationDetails().getValue();
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            mLocation = getArguments().getString("EXTRA_RESERVATION_LOCATION_VALUE");
            mRoomTypeValue = getArguments().getString("EXTRA_RESERVATION_ROOM_TYPE_VALUE");
            mRoomTypeLabel = getArguments().getString("EXTRA_RESERVATION_ROOM_TYPE_LABEL");
            mSpecificTypeLabel = getArguments().getString("EXTRA_RESERVATION_SEPCIFIC_TYPE_LABEL");
            mIsFromHomeScreen = getArguments().getBoolean("isFromHomeScreen", false);
            mReservationTitleText = getArguments().getString("EXTRA_RESERVATION_TITLE");
            mReservationId = getArguments().getInt("RESERVATION_ID");
        }
        // The binding flag lets the layout switch between home-screen and search variants.
        mBinding.setIsFromHomeScreen(mIsFromHomeScreen);
        if (mIsFromHomeScreen) {
            mBinding.imageViewCalendar.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
            mReservationDetails = new PreReservationDetails();
            // The home path reads the stored reservation instead of the ViewModel value, and every
            // field below is copied from that record.
            ReservationData reservationData = AppAdapter.database().reservationsDao().getReservationInfoSync();
            final PreReservationParticipant participant = new PreReservationParticipant();
            participant.setName(reservationData.getHost());
            participant.setTotalFee(reservationData.getTotalFee());
            participant.setFees(reservationData.getHostFee());
            mReservationDetails.setHost(participant);

            // A time range is split on its first and second dash pieces; for date D and time
            // "10:00-11:00", start is "D 10:00" and end is "D 11:00". Without a date or a dash
            // both become empty strings.
            if (reservationData.getDate() != null && reservationData.getTime().contains("-")) {
                mReservationDetails.setStartDate(reservationData.getDate() + " " + reservationData.getTime().split("-")[0]);
                mReservationDetails.setEndDate(reservationData.getDate() + " " + reservationData.getTime().split("-")[1]);
            } else {
                mReservationDetails.setStartDate("");
                mReservationDetails.setEndDate("");
            }
            mReservationDetails.setDate(reservationData.getDate());
            mReservationDetails.setTotalFee(reservationData.getTotalAmount());
            mReservationDetails.setLocationName(reservationData.getServiceLocation());
            mReservationDetails.setResourceName(reservationData.getCourtType());
            mReservationDetails.setParticipants(reservationData.getParticipants());
            mBinding.setReservationLabelTitle(mReservationTitleText);
            // Logs the analytics event first, then defers to the shared helper for the calendar
            // flow.
            mBinding.imageViewCalendar.setOnClickListener(v -> {
                AnalyticsUtil.logSimpleEvent(getBaseActivity(), R.string.analytics_event_add_reservation_to_calendar);
                EventFragmentsHelper.processCalendarClick(this);
            });
        }
        // Null only on the search path when the ViewModel had no clicked reservation; then the
        // title stays empty and both lists are skipped.
        if (mReservationDetails != null) {
            if (getActivity() != null) {
                // The title is formatted from the reservation's start time and location name.
                mToolbarTitle = getString(R.string.reservation_details_title, mReservationDetails.getStartTime(), mReservationDetails.getLocationName());
                getActivity().setTitle(mToolbarTitle);
            }
            mBinding.setReservation(mReservationDetails);
        }
        mBinding.setLocationName(mLocation);
        mBinding.setRoomTypeLabel(mRoomTypeLabel);
        mBinding.setSpecificTypeLabel(mSpecificTypeLabel);
        mBinding.setRoomTypeValue(mRoomTypeValue);
        if (mReservationDetails != null) {
            initHostRecycler();
            initParticipantsRecycler();
        }
        // On the search path the bar reads reserved when there is no clicked search reservation,
        // since there is nothing to request; otherwise it offers reserve.
        if (!mIsFromHomeScreen) {
            updateBottomBar(mReservationsViewModel.getClickedSearchReservation().getValue() == null);
            mBinding.relativeLayoutBottom.setOnClickListener(v -> {
                reserveEvent();
            });
        } else updateBottomBar(true);
    }

    private void initHostRecycler() {
        // The fee list appears only for a non-empty host total other than the exact text "$0.00";
        // a value such as "0.00" or "$0" still shows the list.
        if (mReservationDetails.getHostTotalFee() != null && !mReservationDetails.getHostTotalFee().isEmpty() && !mReservationDetails.getHostTotalFee().equals("$0.00")) {

            mBinding.imageViewHostFeeExpandable.setVisibility(View.VISIBLE);
            // Row data comes from the host participant's fee list, not from the total checked
            // above.
            ReservationFeeAdapter adapterFee = new ReservationFeeAdapter(getContext(), mReservationDetails.getHost().getFees());
            mBinding.recyclerViewHostFee.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.recyclerViewHostFee.setAdapter(adapterFee);

            mBinding.relativeLayoutHostFeeValueContainer.setOnClickListener((v) -> {
                if (isExpand)
                    collapse(mBinding.recyclerViewHostFee);
                else expand(mBinding.recyclerViewHostFee);
            });
        }
    }

    private void initParticipantsRecycler() {
        // A null participant list leaves the recycler without an adapter.
        if (mReservationDetails.getParticipants() != null) {
            ReservationParticipantFeeAdapter adapterFee = new ReservationParticipantFeeAdapter(getContext(), mReservationDetails.getParticipants());
            mBinding.recyclerViewParticipants.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.recyclerViewParticipants.setAdapter(adapterFee);
        }
    }

    private void reserveEvent() {
        if (!isProcessing) {
            isProcessing = true;
            // The observer is attached before the request is sent, so LOADING, SUCCESS and ERROR
            // emissions all reach it.
            mReservationsViewModel.getReservationResult().observe(this, resource -> {
                // Null values are skipped; these come from the setValue(null) resets below.
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS: {
                            hideToolbarProgress();
                            isProcessing = false;
                            // Resetting the result to null keeps LiveData from replaying this
                            // outcome to a later observer.
                            mReservationsViewModel.getReservationResult().setValue(null);
                            // Clearing the clicked search reservation marks it as used in the
                            // shared ViewModel.
                            mReservationsViewModel.getClickedSearchReservation().setValue(null);
                            mReservationsViewModel.getReservationResult().removeObservers(this);

                            ViewsUtil.showTopSnackbarWithStringTitle(mBinding.coordinatorLayoutRootContainer, getString(R.string.reservations_successful_title_dynamic, AppAdapter.prefs().getReservationsDisplayName()), R.color.colorPrimary);
                            // Sets isProcessing back to true right after it was cleared, so the
                            // reserved bar stays inert.
                            updateBottomBar(true);
                            break;
                        }
                        case ERROR: {
                            hideToolbarProgress();
                            // Clearing isProcessing on error lets the user tap reserve again.
                            isProcessing = false;
                            mReservationsViewModel.getReservationResult().removeObservers(this);
                            mReservationsViewModel.getReservationResult().setValue(null);
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                        }
                        case LOADING: {
                            showToolbarProgress();
                            break;
                        }
                    }
                }
            });
            // Sends the clicked search reservation held in the ViewModel.
            mReservationsViewModel.requestReservation(mReservationsViewModel.getClickedSearchReservation().getValue());
        }
    }

    /**
     * The reserved state shows a gray bar with black text and locks further requests; the other
     * state shows the primary-colored reserve button.
     */
    private void updateBottomBar(boolean isReserved) {
        if (isReserved) {
            mBinding.relativeLayoutBottom.setBackgroundColor(AppAdapter.resources().getColor(R.color.gray_background));
            mBinding.bottomLayoutText.setText(getString(R.string.reserved));
            mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.black));
            isProcessing = true;
        } else {
            mBinding.relativeLayoutBottom.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
            mBinding.bottomLayoutText.setText(getString(R.string.reserve_title));
            mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.white));
        }
    }


    /**
     * Measures the view at its parent's exact width with unconstrained height to learn its full
     * content height before growing it.
     */
    public void expand(final View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = v.getMeasuredHeight();

        // The view starts at 1 pixel high and becomes visible, then grows toward the measured
        // height.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Rotation goes from 90 at the start to -90 at the end; halfway it is 0.
                mBinding.imageViewHostFeeExpandable.setRotation(sBottomRotation - (sBottomRotation * 2) * interpolatedTime);
                // For a target of 300 pixels, halfway gives 150; at the end the height switches to
                // WRAP_CONTENT so later content changes resize it normally.
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);

                v.requestLayout();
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

    public void collapse(final View v) {
        // Starts from the last measured height, for example 300 pixels after an expand.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The reverse of expand: rotation runs from -90 back to 90.
                mBinding.imageViewHostFeeExpandable.setRotation(sBottomRotation - (sBottomRotation * 2) * (1 - interpolatedTime));
                if (interpolatedTime == 1) {
                    // At the end the view is hidden instead of shrunk to zero; the next expand
                    // resets its height to 1 anyway.
                    v.setVisibility(View.GONE);
                } else {
                    // For an initial height of 300, a quarter through gives 300 - 75 = 225 pixels.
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

    @Override
    public void showCalendarDialog() {
        // A null location is shown as an empty string in the message; the yes action adds the
        // reservation to the calendar and the cancel button has no action.
        MaterialDialog.Builder builder = DialogHelper.createTwoButtonDialog(getContext(), getString(R.string.add_to_calendar_title),
                getString(R.string.add_to_calendar_text, mReservationTitleText, mLocation == null ? "" : mLocation),
                getString(R.string.cancel), getString(R.string.yes),
                (dialog, which) -> CalendarUtil.addReservationToCalendar(mReservationId, mReservationTitleText, getActivity()), null);
        builder.build().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // calendar permission request
            case 2: {
                // An empty result array, as when the request is cancelled, shows nothing; only a
                // grant of the first permission opens the dialog.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showCalendarDialog();
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies mToolbarTitle on every resume, so the title is blank when no details were
        // loaded.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
