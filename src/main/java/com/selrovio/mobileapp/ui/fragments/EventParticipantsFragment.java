/*
 * Shows the participants of a class or a program event and lets the user pick some for sign-up.
 * The KEY_IS_FROM_PROGRAM argument decides whether spots, participants and checkout come from the
 * activity-scoped ProgramsViewModel or ClassesViewModel. The screen type argument sets the title,
 * whether Next appears and which participants are listed. Next turns the chosen participants into
 * user ids and requests a checkout; on success it stores the result in the view model and pushes
 * the matching confirm screen on the current tab. Leaving without Next clears the chosen
 * participants and resets the available spots in that view model.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.EventParticipantsAdapter;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentEventParticipantsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesConfirmSignUpFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramConfirmSignUpFragment;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.views.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventParticipantsFragment extends BaseToolbarFragment<FragmentEventParticipantsBinding> {

    private EventParticipantsAdapter mAdapter;
    /**
     * Selects which view model every read and write in this fragment goes to; it stays false when
     * arguments are absent.
     */
    private boolean isFromProgram;
    private EventParticipantsScreenType mScreenType;
    /**
     * Spot count read once in initData; for classes it may be replaced by the waitlist count.
     */
    private Integer mAvailableSpots;
    private Integer mWaitlistSpots;
    private Integer mEventId;
    private String mClassDate;
    /**
     * Set when Next starts a checkout and cleared in initData and onResume; onDestroy keeps the
     * selection only while it is true.
     */
    private boolean isNextClicked;

    @Override
    protected String getTitle() {
        // Before initData has read the arguments, mScreenType is null, which yields an empty
        // title.
        return getTitleDependsOnType(mScreenType);
    }

    private String getTitleDependsOnType(EventParticipantsScreenType screenType) {
        if (screenType != null) {
            switch (screenType) {
                case ADD:
                    return getString(R.string.add_participants_title);
                case VIEW:
                    return getString(R.string.view_participants_title);
                case MODIFY:
                    return getString(R.string.modify_participants_title);
                case SELECT:
                    return getString(R.string.select_participants_title);
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_participants;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only VIEW hides Next; a null screen type still shows it.
        if (mScreenType != EventParticipantsScreenType.VIEW) {
            inflater.inflate(R.menu.next_menu, menu);
            ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuNext:
                List<EventParticipant> eventParticipants = getEventParticipants();
                // An empty or null selection only shows a toast. The flag is set before the
                // request so that leaving for the confirm screen keeps the selection.
                if (eventParticipants != null && !eventParticipants.isEmpty()) {
                    isNextClicked = true;
                    getCheckoutData(eventParticipants);
                } else {
                    Toast.makeText(getActivity(), R.string.select_participants_error_message,
                            Toast.LENGTH_SHORT).show();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // With no arguments the fields keep their defaults; a missing event id key reads as 0
        // through getInt.
        if (getArguments() != null) {
            mScreenType = (EventParticipantsScreenType) getArguments()
                    .getSerializable("KEY_EVENT_PARTICIPANTS_SCREEN_TYPE");
            isFromProgram = getArguments().getBoolean("KEY_IS_FROM_PROGRAM");
            mEventId = getArguments().getInt("KEY_EVENT_ID");
            mClassDate = getArguments().getString("KEY_CLASS_DATE");
        }

        // Programs have no waitlist, so their waitlist count is fixed at 0.
        if (isFromProgram) {
            mAvailableSpots = ViewModelProviders.of(getBaseActivity())
                    .get(ProgramsViewModel.class).getAvailableSpots().getValue();
            mWaitlistSpots = 0;
        } else {
            mAvailableSpots = ViewModelProviders.of(getBaseActivity())
                    .get(ClassesViewModel.class).getAvailableSpots().getValue();
            mWaitlistSpots = ViewModelProviders.of(getBaseActivity())
                    .get(ClassesViewModel.class).getWaitlistSpots().getValue();
            // With no free spots left, offer the waitlist spots instead
            if (mWaitlistSpots != null && mAvailableSpots == 0 &&
                    AppAdapter.prefs().isWaitListEnabled()) {
                // Example: 0 available spots, 3 waitlist spots and the waitlist enabled give
                // mAvailableSpots 3.
                mAvailableSpots = mWaitlistSpots;
            }
        }

        isNextClicked = false;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The adapter starts empty and gets its remaining spot count only once, here;
        // processParticipantsData fills the list right after.
        mAdapter = new EventParticipantsAdapter(new ArrayList<>(), getBaseActivity(), this,
                isFromProgram, mScreenType, countRemainingSpots(), mWaitlistSpots);
        mBinding.recyclerViewEventParticipants.setAdapter(mAdapter);
        mBinding.recyclerViewEventParticipants.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerViewEventParticipants
                .addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider));

        // Reads the current value once rather than observing it, so later changes in the view
        // model don't reach this list.
        if (isFromProgram) {
            EventParticipants eventParticipants = ViewModelProviders.of(getBaseActivity())
                    .get(ProgramsViewModel.class).getEventParticipants().getValue();
            processParticipantsData(eventParticipants);
        } else {
            EventParticipants eventParticipants = ViewModelProviders.of(getBaseActivity())
                    .get(ClassesViewModel.class).getEventParticipants().getValue();
            processParticipantsData(eventParticipants);
        }
    }

    /**
     * Subtracts the number of chosen participants from {@link #mAvailableSpots} and returns
     * the remaining available spots.
     */
    private Integer countRemainingSpots() {
        List<EventParticipant> chosenParticipants;
        if (isFromProgram) {
            chosenParticipants = ViewModelProviders.of(getBaseActivity())
                    .get(ProgramsViewModel.class).getChosenParticipants().getValue();
        } else {
            chosenParticipants = ViewModelProviders.of(getBaseActivity())
                    .get(ClassesViewModel.class).getChosenParticipants().getValue();
        }

        // remainingSpots is a local copy, so mAvailableSpots itself stays unchanged. Example: 5
        // available spots with 2 participants already chosen gives 3.
        Integer remainingSpots = mAvailableSpots;
        if (chosenParticipants != null && !chosenParticipants.isEmpty()) {
            remainingSpots -= chosenParticipants.size();
        }

        return remainingSpots;
    }

    public void updateScreenType(EventParticipantsScreenType screenType) {
        mScreenType = screenType;

        // Writing the type back into the arguments lets initData pick it up again when the view is
        // recreated.
        if (getArguments() != null) {
            getArguments().putSerializable("KEY_EVENT_PARTICIPANTS_SCREEN_TYPE", screenType);
        }

        getActivity().setTitle(getTitleDependsOnType(screenType));
    }

    private void getCheckoutData(List<EventParticipant> eventParticipants) {
        List<Integer> participantsIds = new ArrayList<>();
        for (EventParticipant eventParticipant : eventParticipants) {
            // Each user id must be numeric; otherwise parseInt throws NumberFormatException.
            participantsIds.add(Integer.parseInt(eventParticipant.getUserId()));
        }

        participantsIds = Utils.removeDuplicates(participantsIds);
        if (isFromProgram) {
            ProgramsViewModel programsViewModel = ViewModelProviders.of(getBaseActivity())
                    .get(ProgramsViewModel.class);
            // Earlier observers are dropped and the value is cleared before observing, because
            // LiveData hands a new observer its current value at once and a leftover result would
            // otherwise fire immediately. The request is issued only after the observer is
            // attached.
            programsViewModel.getCheckoutData().removeObservers(this);
            programsViewModel.getCheckoutData().setValue(null);
            programsViewModel.getCheckoutData().observe(this, checkoutResponseResource -> {
                if (checkoutResponseResource != null) {
                    switch (checkoutResponseResource.status) {
                        case ERROR:
                            hideToolbarProgress();
                            Toast.makeText(getActivity(), checkoutResponseResource.errorMessage,
                                    Toast.LENGTH_LONG)
                                    .show();
                            // Clearing after an error leaves the LiveData empty for the next
                            // attempt.
                            programsViewModel.getCheckoutData().removeObservers(this);
                            programsViewModel.getCheckoutData().setValue(null);
                            break;
                        case SUCCESS:
                            hideToolbarProgress();
                            // The confirm screen is pushed only when the response carries data,
                            // which is first stored in the view model's checkout value.
                            if (checkoutResponseResource.data != null && checkoutResponseResource.data.getData() != null) {
                                programsViewModel.getCheckoutValue().setValue(checkoutResponseResource
                                        .data.getData());
                                programsViewModel.getCheckoutData().removeObservers(this);
                                mActivity.pushFragments(mActivity.mCurrentTab, new ProgramConfirmSignUpFragment(), true,
                                        true, "programConfirmSignUpFragmentTag");
                            }
                            break;
                        case LOADING:
                            showToolbarProgress();
                            break;
                    }
                }
            });
            programsViewModel.getProgramCheckout(AppAdapter.prefs().getToken(), participantsIds, mEventId);
        } else {
            ClassesViewModel classesViewModel = ViewModelProviders.of(getBaseActivity())
                    .get(ClassesViewModel.class);
            // On this path the request starts before the observer attaches, and the value is not
            // cleared beforehand; LiveData still delivers the latest value when the observer
            // attaches.
            classesViewModel.getCheckoutData().removeObservers(this);
            classesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), participantsIds, mEventId,
                    mClassDate);
            classesViewModel.getCheckoutData().observe(this, checkoutResponseResource -> {
                if (checkoutResponseResource != null) {
                    switch (checkoutResponseResource.status) {
                        case ERROR:
                            hideToolbarProgress();
                            classesViewModel.getCheckoutData().removeObservers(this);
                            classesViewModel.getCheckoutData().setValue(null);
                            // When the part of the error message returned by
                            // Utils.getStringFromColon is "10" or "9", an alert is shown with the
                            // number of event participants; any other error appears as a toast.
                            if (Utils.getStringFromColon(checkoutResponseResource.errorMessage)
                                    .equals("10") ||
                                    Utils.getStringFromColon(checkoutResponseResource.errorMessage)
                                            .equals("9")) {
                                Utils.showClassRegisterDoubleLimitAlertMessage(getActivity(),
                                        Utils.getStringFromColon(checkoutResponseResource.errorMessage),
                                        classesViewModel.getEventParticipants().getValue()
                                                .getParticipants().size());
                            } else {
                                Toast.makeText(getActivity(), checkoutResponseResource.errorMessage,
                                        Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case SUCCESS:
                            hideToolbarProgress();
                            if (checkoutResponseResource.data != null && checkoutResponseResource.data.getData() != null) {
                                classesViewModel.getCheckoutValue().setValue(checkoutResponseResource
                                        .data.getData());
                            }
                            // Unlike the program path, the confirm screen is pushed even when no
                            // checkout data came back.
                            classesViewModel.getCheckoutData().removeObservers(this);
                            classesViewModel.getCheckoutData().setValue(null);
                            mActivity.pushFragments(mActivity.mCurrentTab, new ClassesConfirmSignUpFragment(), true,
                                    true, "classConfirmSignUpFragmentTag");
                            break;
                        case LOADING:
                            showToolbarProgress();
                            break;
                    }
                }
            });
        }
    }

    private void processParticipantsData(EventParticipants eventParticipants) {
        if (eventParticipants != null && eventParticipants.getParticipants() != null) {
            List<EventParticipant> participants = new ArrayList<>();
            for (EventParticipant participant : eventParticipants.getParticipants()) {
                // Unregistered participants are always listed; registered ones only for VIEW,
                // MODIFY and ADD, so SELECT shows only unregistered ones.
                if (!participant.isRegistered() ||
                        mScreenType.equals(EventParticipantsScreenType.VIEW) ||
                        mScreenType.equals(EventParticipantsScreenType.MODIFY) ||
                        mScreenType.equals(EventParticipantsScreenType.ADD)) {
                    participants.add(participant);
                }

                // Primary and secondary flags are copied from the locally stored user with the
                // same id, for every participant, including those left out of the list.
                ProfileInfo user = AppAdapter.database().userDao()
                        .findUserByIdSync(Integer.parseInt(participant.getUserId()));
                if (user != null) {
                    participant.setPrimary(user.isPrimary());
                    participant.setSecondary(user.isSecondary());
                }
            }
            // Collections.sort is stable, so sorting by secondary and then by primary puts primary
            // users first and, within each group, secondary ones before the rest. Example: [A
            // none, B secondary, C primary] becomes [B, A, C], then [C, B, A].
            Collections.sort(participants, (participant, other) ->
                    Boolean.compare(other.isSecondary(), participant.isSecondary()));
            Collections.sort(participants, (participant, other) ->
                    Boolean.compare(other.isPrimary(), participant.isPrimary()));
            mAdapter.setParticipants(participants, eventParticipants.isCanUnregister());
        }
    }

    private List<EventParticipant> getEventParticipants() {
        // Returns the chosen participants from the view model for the current path; the value is
        // null after onDestroy has cleared it.
        if (isFromProgram) {
            return ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class)
                    .getChosenParticipants().getValue();
        } else {
            return ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class)
                    .getChosenParticipants().getValue();
        }
    }

    public void showTopSnackBar(int stringId) {
        ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, stringId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving without Next clears the selection and puts the available spots back to the
        // unlimited value, so the next visit starts fresh.
        if (!isNextClicked) {
            if (isFromProgram) {
                ViewModelProviders.of(getBaseActivity())
                        .get(ProgramsViewModel.class).getChosenParticipants().setValue(null);
                ViewModelProviders.of(getBaseActivity())
                        .get(ProgramsViewModel.class).getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
            } else {
                ViewModelProviders.of(getBaseActivity())
                        .get(ClassesViewModel.class).getChosenParticipants().setValue(null);
                ViewModelProviders.of(getBaseActivity())
                        .get(ClassesViewModel.class).getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
            }
        } else {
            // After Next, only ProgramsViewModel's checkout observers are removed here, whichever
            // path made the request.
            ViewModelProviders.of(getBaseActivity())
                    .get(ProgramsViewModel.class).getCheckoutData().removeObservers(this);
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        // initTools calls this after initData, so isFromProgram has already been read when the
        // screen name is chosen.
        return isFromProgram ? getString(R.string.analytics_screen_program_participants) :
                getString(R.string.analytics_screen_class_participants);
    }

    @Override
    public void onResume() {
        super.onResume();

        getToolbarBinding().textViewTitle.setText(getTitle());
        // Cleared on resume, so if the user comes back from the confirm screen and then leaves,
        // onDestroy resets the selection.
        isNextClicked = false;
    }
}
