/*
 * Shows a bottom-anchored dialog listing an event's participants, where the user either only views
 * them or picks who to register for a class or program. Creation reads the arguments and the
 * activity-scoped view models in initData. initViews then builds the heading, the spots-remaining
 * text and the adapter, and fills the adapter from the cached participant list. The adapter and
 * the shared ScheduleClassesViewModel or ProgramsViewModel hold the chosen participants. Done
 * sends their ids to a checkout request, and the host details fragment is told to refresh or close
 * its confirmation dialog.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.ScheduleEventParticipantsAdapter;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentScheduleEventParticipantsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.FamilyScheduleFragment;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every host callback casts mFragment to ScheduleClassDetailsScreenFragment, so the dialog must be
 * shown from a fragment of that type.
 */
public class ScheduleEventParticipantsFragment extends DialogFragment {
    /**
     * Built in initViews; getEventParticipants, onCancel and the back button read it, so they need
     * initViews to have run first.
     */
    private ScheduleEventParticipantsAdapter mAdapter;
    FragmentScheduleEventParticipantsBinding mBinding;

    private EventParticipantsScreenType mScreenType;

    private Fragment mFragment;
    private StartActivity mActivity;

    /**
     * When true, spots, chosen participants and checkout come from ProgramsViewModel; otherwise
     * they come from ScheduleClassesViewModel.
     */
    private boolean isFromProgram;

    /**
     * Read with getInt, so it is 0 when the argument is absent.
     */
    private Integer mEventId;
    private String mClassDate;
    /**
     * Set only when Done submits a non-empty selection; onDestroy uses it to keep the shared
     * selection instead of resetting it, and onResume clears it again.
     */
    private boolean isNextClicked;

    /**
     * Spot count for this dialog; in the class path it is replaced by the waitlist count when no
     * regular spots are left and the waitlist is enabled.
     */
    private Integer mAvailableSpots;
    private Integer mWaitlistSpots;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_event_participants, container, false);
        // Sizes the dialog as a full-width sheet at the bottom of the screen with a fixed 558 dp
        // height; the current attributes are copied first so that only the height changes.
        Window window = getDialog().getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(getDialog().getWindow().getAttributes());
        wlp.height = WindowScreenSize.dpToPx(getContext(), 558);
        window.setAttributes(wlp);
        window.setGravity(Gravity.BOTTOM);

        // initData must run here, before onViewCreated, because initViews reads the screen type
        // and spot counts it sets.
        initData();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before the button listeners are set, since they use mAdapter.
        initViews();
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonDone);
        // VIEW mode is read-only: the button only closes the dialog, and the list-type and spots
        // texts are hidden.
        if(mScreenType == EventParticipantsScreenType.VIEW){
            mBinding.buttonDone.setText(AppAdapter.resources().getString(R.string.ok));
            mBinding.tvHeadingParticipants.setText(AppAdapter.resources().getString(R.string.view_participants_title));
            mBinding.tvParticipantsListType.setVisibility(View.GONE);
            mBinding.tvSpotsRemaining.setVisibility(View.GONE);
        }else{
            mBinding.buttonDone.setText(AppAdapter.resources().getString(R.string.done));
            mBinding.tvHeadingParticipants.setText(AppAdapter.resources().getString(R.string.select_participants_title));
            mBinding.tvParticipantsListType.setVisibility(View.VISIBLE);
            mBinding.tvSpotsRemaining.setVisibility(View.VISIBLE);
        }

        mBinding.buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mScreenType == EventParticipantsScreenType.VIEW) {
                    dismiss();
                } else {
                    // A non-empty selection is stored in ScheduleClassesViewModel and sent to
                    // checkout; in the class path a successful checkout closes the dialog.
                    List<EventParticipant> chosenParticipants = getEventParticipants();
                    if (chosenParticipants != null && !chosenParticipants.isEmpty()) {
                        // Marks the selection as submitted so onDestroy does not reset the shared
                        // spots and selection.
                        isNextClicked = true;
                        ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class).getChosenParticipants().setValue(chosenParticipants);

                        getCheckoutData(chosenParticipants);
                    } else {
                        ((ScheduleClassDetailsScreenFragment) mFragment).getFeeOnDismiss(mScreenType);
                        ((ScheduleClassDetailsScreenFragment) mFragment).dismissConfirmationDialog();
                        // With nothing chosen, the host recalculates its fee for the current
                        // screen type and closes its confirmation dialog before this dialog
                        // closes.
                        dismiss();
                    }
                }
            }
        });

        // Back asks the host to recompute the fee. It closes the host's confirmation dialog only
        // when the adapter recorded a change and nobody is left chosen.
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ScheduleClassDetailsScreenFragment) mFragment).getFeeOnDismiss(mScreenType);

                List<EventParticipant> chosenParticipants = getEventParticipants();
                if (mAdapter.isActionPerformed && chosenParticipants.isEmpty()){
                    ((ScheduleClassDetailsScreenFragment) mFragment).dismissConfirmationDialog();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // A cancel by back press or outside touch applies the same empty-selection check as the
        // back arrow, but does not ask the host for a new fee.
        super.onCancel(dialog);
        List<EventParticipant> chosenParticipants = getEventParticipants();
        if (mAdapter.isActionPerformed && chosenParticipants.isEmpty()){
            ((ScheduleClassDetailsScreenFragment) mFragment).dismissConfirmationDialog();
        }
    }


    /**
     * Used when the app opens the dialog, giving it the host fragment and the activity directly.
     */
    public ScheduleEventParticipantsFragment(Fragment fragment,StartActivity activity) {
        this.mFragment = fragment;
        mActivity = activity;
    }

    /**
     * Used when the system recreates the dialog; onAttach then takes both references.
     */
    public ScheduleEventParticipantsFragment() {
    }

    /**
     * A recreated dialog takes the host from the fragment whose child manager shows it, and the
     * activity it is attached to.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mFragment == null) {
            mFragment = getParentFragment();
        }
        if (mActivity == null) {
            mActivity = (StartActivity) requireActivity();
        }
    }

    /**
     * Reads the screen type, program flag, event id and class date from the arguments, then the
     * spot counts from the matching view model. Example: a class with 0 available spots, 5
     * waitlist spots and the waitlist enabled gives mAvailableSpots 5. Programs always get 0
     * waitlist spots.
     */
    protected void initData() {
        if (getArguments() != null) {
            mScreenType = (EventParticipantsScreenType) getArguments().getSerializable("KEY_EVENT_PARTICIPANTS_SCREEN_TYPE");
            isFromProgram = getArguments().getBoolean("KEY_IS_FROM_PROGRAM");
            mEventId = getArguments().getInt("KEY_EVENT_ID");
            mClassDate = getArguments().getString("KEY_CLASS_DATE");
        }

        if(isFromProgram){
            mAvailableSpots = ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class).getAvailableSpots().getValue();
            mWaitlistSpots = 0;
        }else {
            mAvailableSpots = ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class).getAvailableSpots().getValue();
            mWaitlistSpots = ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class).getWaitlistSpots().getValue();
            if ( mWaitlistSpots!= null){
                if (mAvailableSpots == 0){
                    if(AppAdapter.prefs().isWaitListEnabled()){
                        mAvailableSpots = mWaitlistSpots;
                    }
                }
            }
        }

        // Reset so that each new view starts with no submitted selection.
        isNextClicked = false;
    }

    /**
     * Sets the heading and spots text from the spots left after the current selection; the adapter
     * also receives that remaining count and the waitlist spots.
     */
    public void initViews() {
        updateParticipantTypeTitle(mScreenType, getRegisterType());
        updateAvalibleCountWithType(countRemainingSpots(), getRegisterType());
        mAdapter = new ScheduleEventParticipantsAdapter(new ArrayList<>(), getActivity(), this, isFromProgram, mScreenType, countRemainingSpots(),mWaitlistSpots);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Participants come from the view model's cached value; nothing is fetched here.
        if (isFromProgram) {
            processParticipantsData(ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class).getEventParticipants().getValue());
        } else {
            processParticipantsData(ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class).getEventParticipants().getValue());
        }

    }

    /**
     * Subtracts the size of the shared chosen list from mAvailableSpots. Example: 5 spots and 2
     * chosen gives 3. With 0 spots, or an empty or null list, the count is returned unchanged.
     */
    private Integer countRemainingSpots() {
        List<EventParticipant> chosenParticipants;
        if (isFromProgram) {
            chosenParticipants = ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class).getChosenParticipants().getValue();
        } else {
            chosenParticipants = ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class).getChosenParticipants().getValue();
        }
        Integer availableSpots = mAvailableSpots;
        if (chosenParticipants != null && !chosenParticipants.isEmpty() && availableSpots != 0) {
            return availableSpots - chosenParticipants.size();
        }
        return availableSpots;
    }

    /**
     * Also writes the new type into the arguments, so initData reads it again when the view is
     * rebuilt.
     */
    public void updateScreenType(EventParticipantsScreenType screenType){
        mScreenType = screenType;
        if(getArguments() != null){
            getArguments().putSerializable("KEY_EVENT_PARTICIPANTS_SCREEN_TYPE", screenType);
        }
    }

    /**
     * Returns "waitlist" when ScheduleClassesViewModel has a waitlist count and 0 available spots
     * and the waitlist preference is on; otherwise it returns "register". It reads the class view
     * model even for programs.
     */
    public String getRegisterType(){

        ScheduleClassesViewModel viewModel =
                ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class);

        if(viewModel.getWaitlistSpots().getValue() != null && viewModel.getAvailableSpots().getValue() == 0) {
            if (AppAdapter.prefs().isWaitListEnabled()) {
                return "waitlist";
            }
        }
        return "register";

    }

    /**
     * Picks the list heading from the class view model. With 0 available spots, 0 waitlist spots
     * and the waitlist enabled, it shows the waitlist text when someone is waitlisted and nobody
     * is registered, and the plain participants text when both kinds exist. Otherwise, 0 available
     * spots with a known waitlist count invite adding to the waitlist, and any other case shows
     * the add-participants text.
     */
    public void updateParticipantTypeTitle(EventParticipantsScreenType screenType, String status) {

        ScheduleClassesViewModel viewModel =
                ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class);


        if(viewModel.getWaitlistSpots().getValue() != null && viewModel.getAvailableSpots().getValue() != null &&
                viewModel.getAvailableSpots().getValue() == 0 && AppAdapter.prefs().isWaitListEnabled() &&
                viewModel.getWaitlistSpots().getValue() == 0 &&
                isAnyParticipantIsWaitlisted(viewModel.getEventParticipants().getValue().getParticipants()) &&
                !isAnyParticipantIsRegistered(viewModel.getEventParticipants().getValue().getParticipants())) {
            mBinding.tvParticipantsListType.setText(AppAdapter.resources().getString(R.string.participants_on_the_waitlist));
        } else if(viewModel.getAvailableSpots().getValue() != null && viewModel.getWaitlistSpots().getValue() != null &&
                viewModel.getAvailableSpots().getValue() == 0 && AppAdapter.prefs().isWaitListEnabled() &&
                viewModel.getWaitlistSpots().getValue() == 0 &&
                isAnyParticipantIsWaitlisted(viewModel.getEventParticipants().getValue().getParticipants()) &&
                isAnyParticipantIsRegistered(viewModel.getEventParticipants().getValue().getParticipants())) {

                mBinding.tvParticipantsListType.setText(AppAdapter.resources().getString(R.string.participants));


        }else if (viewModel.getWaitlistSpots().getValue() != null && viewModel.getAvailableSpots().getValue() == 0 &&
                AppAdapter.prefs().isWaitListEnabled()) {
                mBinding.tvParticipantsListType.setText(AppAdapter.resources().getString(R.string.add_participants_to_waitlist));

        } else {
            mBinding.tvParticipantsListType.setText(AppAdapter.resources().getString(R.string.add_participants_title));

        }

    }

    /**
     * Returns true at the first waitlisted entry; an empty list gives false.
     */
    public static boolean isAnyParticipantIsWaitlisted(ArrayList<EventParticipant> list) {
        for (EventParticipant eventParticipant : list) {
            if (eventParticipant.isWaitlisted()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at the first registered entry; an empty list gives false.
     */
    public static boolean isAnyParticipantIsRegistered(ArrayList<EventParticipant> list) {
        for (EventParticipant eventParticipant : list) {
            if (eventParticipant.isRegistered()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works out the register or waitlist status again on each call before formatting.
     */
    public void updateAvalibleCount(Integer count) {
        updateAvalibleCountWithType(count, getRegisterType());
    }

    /**
     * Puts the number in front of a string chosen by status. For "register", 1 gives the
     * single-spot text, 0 or 3 give the plural text, and any negative count gives the unlimited
     * text with no number. For the waitlist, 1 or any negative count uses the singular text, and 0
     * or more than 1 uses the plural.
     */
    public void updateAvalibleCountWithType(Integer count, String status) {
        if(status.equals("register")) {
            if (count <= 1 && count != 0) {
                if(count == 1){
                    mBinding.tvSpotsRemaining.setText(count + AppAdapter.resources().getString(R.string.available_spot_remaining));
                }else {
                    mBinding.tvSpotsRemaining.setText(AppAdapter.resources().getString(R.string.Unlimited_spots_remaining));
                }
            } else {
                mBinding.tvSpotsRemaining.setText(count + AppAdapter.resources().getString(R.string.available_spots_remaining));
            }
        }else{
            if (count <= 1 && count != 0) {
                mBinding.tvSpotsRemaining.setText(count + AppAdapter.resources().getString(R.string.waitlist_spot_remaining));
            } else {
                mBinding.tvSpotsRemaining.setText(count + AppAdapter.resources().getString(R.string.waitlist_spots_remaining));
            }


        }
    }

    /**
     * Maps each of the four screen types to its title string; null yields an empty string.
     */
    private String getTitleDependsOnType(EventParticipantsScreenType screenType) {
        if (screenType != null) {
            switch (screenType) {
                case SELECT:
                    return getString(R.string.select_participants_title);
                case ADD:
                    return getString(R.string.add_participants_title);
                case VIEW:
                    return getString(R.string.view_participants_title);
                case MODIFY:
                    return getString(R.string.modify_participants_title);
            }
        }
        return "";

    }

    /**
     * Method that gets checkout data.
     */
    private void getCheckoutData(List<EventParticipant> chosenParticipants) {
        // Collects the ids of the chosen users that will register on the event.
        List<Integer> userIds = new ArrayList<>();
        // User ids are parsed as integers and then deduplicated, so a user chosen twice is sent
        // once.
        for (EventParticipant chosenUser : chosenParticipants) {
            userIds.add(Integer.parseInt(chosenUser.getUserId()));
        }
        List<Integer> usersIds = Utils.removeDuplicates(userIds);
        if (isFromProgram) {
            ProgramsViewModel viewModel = ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class);
            // Removing the earlier observers and clearing the value stop a stale result from an
            // earlier request from reaching the new observer.
            viewModel.getCheckoutData().removeObservers(this);
            viewModel.getCheckoutData().setValue(null);
            viewModel.getCheckoutData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            if (resource.data != null && resource.data.getData() != null) {
                                // In the program path, a success only publishes the checkout value
                                // and detaches; the dialog stays open.
                                viewModel.getCheckoutValue().setValue(resource.data.getData());
                                viewModel.getCheckoutData().removeObservers(this);
                            }
                            break;
                        case ERROR:
                            // An error shows the message, detaches and clears the data so that the
                            // next attempt starts clean.
                            Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            viewModel.getCheckoutData().removeObservers(this);
                            viewModel.getCheckoutData().setValue(null);
                            break;
                    }
                }
            });
            viewModel.getProgramCheckout(AppAdapter.prefs().getToken(), usersIds, mEventId);
        } else {
            ScheduleClassesViewModel viewModel = ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class);
            viewModel.getCheckoutData().removeObservers(this);
            viewModel.getCheckoutData().setValue(null);
            // The error flag is cleared before the request and set to true on failure, so whatever
            // observes it sees each attempt's outcome.
            viewModel.getmCheckoutValueError().setValue(false);
            // The request starts before the observer is attached; LiveData still delivers the
            // latest value when observing begins.
            viewModel.getClassCheckout(AppAdapter.prefs().getToken(), usersIds, mEventId, mClassDate);
            viewModel.getCheckoutData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                            // A LOADING value is cleared at once.
                            viewModel.getCheckoutData().setValue(null);
                            break;
                        case SUCCESS:
                            if (resource.data != null && resource.data.getData() != null) {
                                // The checkout value is published and then observed. On first
                                // delivery the observer detaches itself, tells the host to refresh
                                // its confirmation dialog and closes this dialog.
                                viewModel.getCheckoutValue().setValue(resource.data.getData());
                                viewModel.getCheckoutValue().observe(this, checkout -> {
                                    viewModel.getCheckoutValue().removeObservers(this);
                                    ((ScheduleClassDetailsScreenFragment) mFragment).updateParticipantsOnConfirmDialog(mScreenType);
                                    dismiss();
                                });
                            }
                            viewModel.getCheckoutData().removeObservers(this);
                            viewModel.getCheckoutData().setValue(null);

                            break;
                        case ERROR:
                            viewModel.getCheckoutData().removeObservers(this);
                            viewModel.getCheckoutData().setValue(null);
                            // The value taken by Utils.getStringFromColon picks the alert. "10" or
                            // "9" shows the double-limit alert, and "11" shows the limit alert,
                            // each with the number of listed participants. Any other error shows
                            // the full message in a dialog.
                            if(Utils.getStringFromColon(resource.errorMessage).equals("10") ||
                                    Utils.getStringFromColon(resource.errorMessage).equals("9")){
                                Utils.showClassRegisterDoubleLimitAlertMessage(getActivity(), Utils.getStringFromColon(resource.errorMessage),
                                        viewModel.getEventParticipants().getValue().getParticipants().size());
                            }else if(Utils.getStringFromColon(resource.errorMessage).equals("11")){
                                Utils.showClassRegisterLimitAlertMessage(getActivity(), Utils.getStringFromColon(resource.errorMessage),
                                        viewModel.getEventParticipants().getValue().getParticipants().size());
                            }else {
                                DialogHelper.createPositiveButtonDialog(getActivity(), null, resource.errorMessage,
                                        AppAdapter.resources().getString(R.string.okay), null).build().show();
                            }
                            viewModel.getmCheckoutValueError().setValue(true);
                            break;
                    }
                }
            });
        }
    }


    /**
     * Builds the displayed list: registered participants are left out on screen types other than
     * VIEW, MODIFY and ADD. A null container or list leaves the adapter untouched.
     */
    private void processParticipantsData(EventParticipants eventParticipants) {
        if (eventParticipants != null && eventParticipants.getParticipants() != null) {
            List<EventParticipant> listOfDisplayedParticipants = new ArrayList<>();
            for (EventParticipant eventParticipant : eventParticipants.getParticipants()) {
                //participants with status REGISTER are shown only on VIEW, MODIFY and ADD screens.
                if (!eventParticipant.isRegistered() || mScreenType.equals(EventParticipantsScreenType.VIEW) ||
                        mScreenType.equals(EventParticipantsScreenType.MODIFY) || mScreenType.equals(EventParticipantsScreenType.ADD)) {
                    listOfDisplayedParticipants.add(eventParticipant);
                }
                // Every participant, shown or not, gets its primary and secondary flags from the
                // locally stored profile, looked up synchronously.
                ProfileInfo user = AppAdapter.database().userDao().findUserByIdSync(Integer.parseInt(eventParticipant.getUserId()));
                if (user != null) {
                    eventParticipant.setPrimary(user.isPrimary());
                    eventParticipant.setSecondary(user.isSecondary());
                }
            }
            // The two stable sorts put primary users first and, within each group, secondary users
            // before the rest. Example: [A plain, B secondary, C primary] becomes [B, A, C], then
            // [C, B, A].
            Collections.sort(listOfDisplayedParticipants, (left, right) -> Boolean.compare(right.isSecondary(), left.isSecondary()));
            Collections.sort(listOfDisplayedParticipants, (left, right) -> Boolean.compare(right.isPrimary(), left.isPrimary()));
            // Also passes whether unregistering is allowed.
            mAdapter.setParticipants(listOfDisplayedParticipants, eventParticipants.isCanUnregister());
        }
    }

    /**
     * Method that gets list of chosen participants depending on type of event.
     *
     * @return List of chosen participants.
     */
    private List<EventParticipant> getEventParticipants() {
        // For programs the selection is the value in ProgramsViewModel, which can be null; for
        // classes it is the adapter's list.
        return isFromProgram ? ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class).getChosenParticipants().getValue() : mAdapter.mChosenParticipants;
    }

    /**
     * Method that shows a message in a top snackbar.
     *
     * @param messageResId Message resource id.
     */
    public void showTopSnackBar(int messageResId) {
        ViewsUtil.showTopSnackbar(mBinding.constraintLayout, messageResId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving without submitting resets the shared available spots to
        // Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE and, for programs, clears the chosen list.
        // After a submit, only the program checkout observers are removed.
        if (!isNextClicked) {
            if (isFromProgram) {
                ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class).getChosenParticipants().setValue(null);
                ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class).getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
            } else {
                ViewModelProviders.of(getActivity()).get(ScheduleClassesViewModel.class).getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
            }
        } else {
            ViewModelProviders.of(getActivity()).get(ProgramsViewModel.class).getCheckoutData().removeObservers(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the submit flag whenever the dialog resumes.
        isNextClicked = false;
    }
    /**
     * Reads the entry just below the top of the current tab's back stack, so that stack needs at
     * least two fragments. The host refreshes its page with whether that entry is a
     * FamilyScheduleFragment.
     */
    public void classInfoUpdate(){
        boolean isFamilyScheduleFragment = mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2) instanceof FamilyScheduleFragment;
        ((ScheduleClassDetailsScreenFragment) mFragment).updateScheduleClassDetailsPageInfo(false, isFamilyScheduleFragment);

    }
}
