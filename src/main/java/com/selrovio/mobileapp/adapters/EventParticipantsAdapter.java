/*
 * Shows a list of event participants in a RecyclerView and lets the user choose them, unregister
 * them or take them off the waitlist. Each row's tick icon and click action depend on the screen
 * type, on whether the list belongs to a program or a class, and on the spot counts left. The
 * chosen participants live in one list shared with the program or class view model.
 * mAvailableSpots goes down and up as rows are chosen and released, and the whole list is
 * refreshed when it reaches 0 or returns to 1, so other rows can hide or show their tick. For
 * class rows, tapping a registered or waitlisted participant in MODIFY mode fetches the late fee
 * and shows a confirmation dialog; confirming unregisters the participant, then reloads the class
 * info and the participant list. The fee, unregistration and participant requests each drop their
 * old observers, observe the LiveData result, start the call, and clear the value once a final
 * result is handled.
 */
package com.selrovio.mobileapp.adapters;

import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFee;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.databinding.EventParticipantsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.EventParticipantsFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventParticipantsAdapter extends RecyclerView.Adapter<EventParticipantsAdapter.ViewHolder> {
    /**
     * The rows shown, indexed by adapter position. The adapter keeps the list reference it is
     * given, and setParticipants or a successful participant reload replaces it.
     */
    public List<EventParticipant> mParticipants;
    /**
     * Participants picked on this screen. initData hands this same list object to the view model's
     * LiveData, so adding and removing here changes what that LiveData holds without a new
     * setValue.
     */
    private List<EventParticipant> mChosenParticipants;
    /**
     * Decides how rows look and react. It can change from MODIFY to SELECT after a participant
     * reload leaves nobody who can be unregistered.
     */
    private EventParticipantsScreenType mScreenType;
    private final boolean mIsFromProgram;
    private final FragmentActivity mBaseActivity;
    /**
     * Running count of spots the user can still fill. Choosing a row lowers it and releasing one
     * raises it, but -1 is never changed. A value of 0 disables every unchosen row in ADD and
     * SELECT.
     */
    private int mAvailableSpots;
    private final BaseToolbarFragment mFragment;
    /**
     * Filled by the class info observer set up in initData; it stays null until that LiveData
     * delivers a non-null value.
     */
    private ClassInfo mClassInfo;
    /**
     * Parses the class date strings as year-month-day, for example "2020-03-15", before loading
     * class info.
     */
    private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private ClassesViewModel mClassesViewModel;
    /**
     * Available spots for the class, read once from the class view model in initData. enableItem
     * treats -1 the same as a positive count when choosing the tick icon.
     */
    private int classAvaiblespots;
    /**
     * Starts as the constructor argument and is replaced by the view model's waitlist spot value
     * when initData finds available spots there.
     */
    private Integer mWaitlistSpots;
    /**
     * Event status from the most recent successful participant reload. It stays null until then,
     * so the sign-up branch in enableItem is skipped before the first reload.
     */
    private String eventStatus;
    private boolean isRequestProcessing;
    private boolean mCanUnregister;
    private int spots;
    private int selectedPos;
    /**
     * Padding for the check icon, shared by all rows. bind resets it from the dimension, and bind
     * and enableItem then raise it by 10, lower it by 12 or set it to 0, before MODIFY and SELECT
     * apply it to the current row.
     */
    int modifyPadding;

    /**
     * availableSpots seeds the running count that choosing and releasing rows changes. initData
     * runs last because it needs the activity, the fragment and the program flag set first.
     */
    public EventParticipantsAdapter(List<EventParticipant> participants,
                                    FragmentActivity baseActivity,
                                    BaseToolbarFragment fragment,
                                    boolean isFromProgram,
                                    EventParticipantsScreenType screenType,
                                    int availableSpots, int waitlistSpots) {
        mParticipants = new ArrayList<>();
        // Keeps the caller's list reference itself, so the adapter reads whatever that list holds.
        mParticipants = participants;
        mBaseActivity = baseActivity;
        mFragment = fragment;
        mIsFromProgram = isFromProgram;
        mScreenType = screenType;
        mAvailableSpots = availableSpots;
        mWaitlistSpots = waitlistSpots;
        initData();
    }

    /**
     * Picks the program or the class view model and copies any participants already chosen there
     * into a fresh list. It then publishes that list back, so the screen starts with the earlier
     * choice and keeps writing into the view model's value.
     */
    private void initData() {
        if (mIsFromProgram) {
            mChosenParticipants = new ArrayList<>();
            List<EventParticipant> taken = ViewModelProviders.of(mBaseActivity)
                    .get(ProgramsViewModel.class).getChosenParticipants().getValue();
            // A LiveData with no value yet returns null here, and the chosen list then simply
            // starts empty.
            if (taken != null)
                mChosenParticipants.addAll(taken);
            ViewModelProviders.of(mBaseActivity)
                    .get(ProgramsViewModel.class).getChosenParticipants()
                    .setValue(mChosenParticipants);
        } else {
            mChosenParticipants = new ArrayList<>();
            List<EventParticipant> taken = ViewModelProviders.of(mBaseActivity)
                    .get(ClassesViewModel.class).getChosenParticipants().getValue();
            if (taken != null)
                mChosenParticipants.addAll(taken);
            ViewModelProviders.of(mBaseActivity)
                    .get(ClassesViewModel.class).getChosenParticipants()
                    .setValue(mChosenParticipants);
            // The fragment is the lifecycle owner, so mClassInfo only updates while the fragment
            // is active. Null values are ignored, so mClassInfo keeps the last real class info.
            ViewModelProviders.of(mBaseActivity)
                    .get(ClassesViewModel.class).getClassInfo().observe(mFragment, classInfo -> {
                if (classInfo != null){
                    mClassInfo = classInfo;
                    Log.v("----1","mClassInfogetAvailableSpots::"+mClassInfo.getAvailableSpots());
                }
            });

            mClassesViewModel = ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class);
            ClassesViewModel classesViewModel = ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class);
            // Both spot values are read only when the LiveData exists and holds a value. Otherwise
            // classAvaiblespots stays 0 and mWaitlistSpots keeps the value passed to the
            // constructor.
            if(classesViewModel.getAvailableSpots()!=null && classesViewModel.getAvailableSpots().getValue()!=null) {
                classAvaiblespots = classesViewModel.getAvailableSpots().getValue();
                mWaitlistSpots = classesViewModel.getWaitlistSpots().getValue();
                Log.v("----2","not enableItem::classAvaiblespots::"+classAvaiblespots);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout is inflated with data binding through the activity's inflater and not
        // attached to the parent; RecyclerView attaches it itself.
        EventParticipantsRecyclerViewItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mBaseActivity),
                        R.layout.event_participants_recycler_view_item,
                        parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows alternate background colour by position: even rows such as 0 and 2 are white, and
        // odd rows such as 3 are gray.
        int bgColor = position % 2 == 0 ? R.color.white : R.color.gray_background;
        holder.itemView.relativeLayoutProgramParticipantContainer
                .setBackgroundColor(AppAdapter.resources().getColor(bgColor));
        holder.bind(mParticipants.get(position));
    }

    /**
     * In VIEW mode only registered or waitlisted participants are kept; every other mode shows the
     * list as given. The full refresh is needed because mCanUnregister changes how every MODIFY
     * row is drawn.
     */
    public void setParticipants(List<EventParticipant> participants, boolean canUnregister) {
        if (EventParticipantsScreenType.VIEW.equals(mScreenType)) {
            mParticipants = getRegisteredParticipants(participants);
        } else {
            mParticipants = participants;
        }
        mCanUnregister = canUnregister;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mParticipants.size();
    }

    /**
     * Holds the binding for one row. bind sets up that row's click action and icon each time the
     * row is shown.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final EventParticipantsRecyclerViewItemBinding itemView;

        ViewHolder(EventParticipantsRecyclerViewItemBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }

        /**
         * Class rows (mIsFromProgram false) and program rows follow separate paths. In both, the
         * click listener is set first and disableItem may then clear it, so a disabled row ends up
         * with no click action. A recycled row gets its listener back on the next bind.
         */
        public void bind(EventParticipant participant) {
            ResourceUtil.applyPrimaryColorToCircularTick(itemView.imageViewCheckIcon);
            if (!mIsFromProgram) {
                itemView.textViewParticipantRegistered.setVisibility(View.VISIBLE);
                // Every class row starts from the plain icon padding, so changes made for an
                // earlier row do not carry over.
                modifyPadding = (int) AppAdapter.resources().getDimension(R.dimen.check_icon_padding);
                itemView.relativeLayoutProgramParticipantContainer.setOnClickListener(view -> {

                    if (mScreenType != null) {
                        switch (mScreenType) {
                            // In ADD, a tap counts only while the tick is visible, which bind
                            // controls through enableItem and disableItem.
                            case ADD:
                                if (itemView.imageViewCheckIcon.getVisibility() == View.VISIBLE) {
                                    defaultChooseProcess(participant);
                                }
                                break;
                            case MODIFY:
                                // Both branches do the same thing: registered participants go to
                                // the unregistration fee flow, waitlisted ones to the waitlist
                                // removal fee flow, and anyone else is toggled as chosen.
                                if (mCanUnregister) {
                                    if (participant.isRegistered()) {
                                        getUnregistrationFeeData(participant);
                                    } else {
                                        if (participant.isWaitlisted()) {
                                            getRemoveWaitlistFeeData(participant);
                                        } else {
                                            defaultChooseProcess(participant);
                                        }
                                    }
                                }else{
                                    if (participant.isRegistered() ) {
                                        getUnregistrationFeeData(participant);
                                    } else {
                                        if (participant.isWaitlisted()) {
                                            getRemoveWaitlistFeeData(participant);
                                        } else {
                                            defaultChooseProcess(participant);
                                        }
                                    }
                                }
                                break;
                            case SELECT:
                                defaultChooseProcess(participant);
                                break;
                        }
                    } else {
                        defaultChooseProcess(participant);
                    }

                });
                // Compares with the text already shown, so an unchanged name is not set again.
                if (!participant.getUserName().equals(itemView.textViewParticipantName.getText().toString())) {
                    itemView.textViewParticipantName.setText(participant.getUserName());
                }

                String text = "";
                // The waitlist labels need both the waitlisted flag and one of two exact statuses,
                // ignoring case. A waitlisted participant with another status gets the registered
                // label if registered, and an empty label otherwise.
                if (participant.isWaitlisted() && participant.getUserStatus().equalsIgnoreCase("On Waitlist")) {
                    text = AppAdapter.resources().getString(R.string.on_waitlist);
                } else if (participant.isWaitlisted() && participant.getUserStatus().equalsIgnoreCase("On Waitlist-Email Confirmation Sent")) {
                    text = AppAdapter.resources().getString(R.string.on_waitlist_email_confirmation_sent);
                } else if (participant.isRegistered()) {
                    text = AppAdapter.resources().getString(R.string.registered_title);
                }
                itemView.textViewParticipantRegistered.setText(text);
                if (mScreenType != null) {
                    switch (mScreenType) {
                        case ADD:
                            int padding = (int) AppAdapter.resources().getDimension(R.dimen.check_icon_padding);
                            // && binds tighter than ||, so the row is disabled when it is unchosen
                            // with no spots left, or when the participant is already registered.
                            // For example, spots 0 and not chosen disables the row; spots 2 and
                            // registered also disables it.
                            if (!mChosenParticipants.contains(participant) && mAvailableSpots == 0
                                    || participant.isRegistered()) {
                                disableItem(itemView);
                            } else {
                                // mIsFromProgram is false in this branch, so an enabled row gets
                                // zero padding while a disabled row keeps the dimension.
                                padding = mIsFromProgram ? padding : padding - padding;
                                enableItem(itemView, participant);
                            }
                            itemView.imageViewCheckIcon.setPadding(padding, padding, padding, padding);
                            break;
                        case SELECT:
                            // SELECT does not disable registered rows. They show a close icon,
                            // waitlisted rows show the waitlist icon with zero padding, and the
                            // rest go through enableItem.
                            if (!mChosenParticipants.contains(participant) && mAvailableSpots == 0) {
                                disableItem(itemView);
                            } else {
                                if (participant.isRegistered()) {
                                    itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
                                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                                            .getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                                } else {
                                    if (participant.isWaitlisted()) {
                                        itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
                                        itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                                                .getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                                        modifyPadding = 0;
                                    } else {
                                        enableItem(itemView, participant);
                                    }
                                }
                            }
                            if (mAvailableSpots == 0 && !mIsFromProgram) {
                            }
                            // Waitlisted rows always get zero padding here, whatever enableItem
                            // did to modifyPadding.
                            if (participant.isWaitlisted()) {
                                itemView.imageViewCheckIcon.setPadding(0, 0, 0, 0);
                            } else {
                                itemView.imageViewCheckIcon.setPadding(modifyPadding, modifyPadding, modifyPadding, modifyPadding);
                            }

                            break;
                        case VIEW:

                            // VIEW is read-only: every row hides its icon and loses its click
                            // action.
                            disableItem(itemView);
                            break;


                        case MODIFY:
                            // MODIFY starts again from the plain padding, because enableItem may
                            // have changed modifyPadding while another row was bound.
                            modifyPadding = (int) AppAdapter.resources().getDimension(R.dimen.check_icon_padding);
                            if(mCanUnregister) {
                                // When unregistering is allowed, registered and waitlisted rows
                                // both show an unselected close icon, with padding raised by 10.
                                if (participant.isRegistered()) {
                                    itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
                                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                                            .getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                                    itemView.imageViewCheckIcon.setSelected(false);
                                    modifyPadding += 10;
                                } else if (participant.isWaitlisted() ) {
                                    itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
                                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                                            .getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                                    itemView.imageViewCheckIcon.setSelected(false);
                                    modifyPadding += 10;
                                } else if (!mChosenParticipants.contains(participant) && mAvailableSpots==0) {
                                    disableItem(itemView);
                                }else if (!mClassInfo.getAvailableSpots().equals("Unlimited")
                                        && Integer.parseInt(mClassInfo.getAvailableSpots()) == 0
                                        && Integer.parseInt(mClassInfo.getWaitlistSpots()) == 0) {
                                    disableItem(itemView);
                                } else{
                                    enableItem(itemView,participant);
                                }
                            }else{
                                if(participant.isRegistered() && mCanUnregister) {
                                    itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
                                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                                            .getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                                    modifyPadding += 10;
                                } else if(participant.isWaitlisted() && mCanUnregister) {
                                    itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
                                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                                            .getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                                    modifyPadding = 0;
                                }else if (!mChosenParticipants.contains(participant) && mAvailableSpots==0) {
                                    disableItem(itemView);
                                }else if(participant.getUserStatus().equalsIgnoreCase("not present")){
                                    modifyPadding -= 12;
                                    enableItem(itemView,participant);
                                }else{
                                    disableItem(itemView);
                                }
                            }
                            Log.v("-----","modifyPadding::"+modifyPadding);
                            // Whatever modifyPadding holds after the branch above and any
                            // enableItem call is applied to all four sides of the icon.
                            itemView.imageViewCheckIcon.setPadding(modifyPadding, modifyPadding, modifyPadding, modifyPadding);
                            break;
                    }
                } else {
                    // With no screen type, every row gets the tick, shown when the participant
                    // is chosen.
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.ic_ok_selected, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    modifyPadding -= 12;
                }
            } else {
                // Program rows have no status line of their own here; the registered label is
                // shown again below only for registered participants.
                itemView.textViewParticipantRegistered.setVisibility(View.GONE);
                itemView.relativeLayoutProgramParticipantContainer.setOnClickListener(view -> {
                    if (mScreenType != null) {
                        switch (mScreenType) {
                            case ADD:
                                if (itemView.imageViewCheckIcon.getVisibility() == View.VISIBLE) {
                                    defaultChooseProcess(participant);
                                }
                                break;
                            case MODIFY:
                                // When unregistering is allowed, registered program rows go to the
                                // fee flow and the others toggle. When it is not allowed, a tap
                                // can only add a participant, never remove one.
                                if (mCanUnregister) {
                                    if (participant.isRegistered()) {
                                        getUnregistrationFeeData(participant);
                                    } else {
                                        defaultChooseProcess(participant);
                                    }
                                } else {
                                    // A participant is added only if not registered, not already
                                    // chosen, and a spot remains; -1 still passes, because only 0
                                    // blocks. For example, spots 2 becomes 1 on the first tap, and
                                    // a second tap does nothing because the participant is already
                                    // chosen.
                                    if (!participant.isRegistered()
                                            && !mChosenParticipants.contains(participant)
                                            && mAvailableSpots != 0) {
                                        mChosenParticipants.add(participant);
                                        if (mAvailableSpots != -1) {
                                            mAvailableSpots--;
                                        }
                                        notifyItemChanged(mParticipants.indexOf(participant));
                                    }
                                }
                                break;
                            case SELECT:
                                defaultChooseProcess(participant);
                                break;
                        }
                    } else {
                        defaultChooseProcess(participant);
                    }

                });
                if (!participant.getUserName().equals(itemView.textViewParticipantName.getText().toString())) {
                    itemView.textViewParticipantName.setText(participant.getUserName());
                }

                String text = "";
                text = AppAdapter.resources().getString(R.string.registered_title);
                itemView.textViewParticipantRegistered.setText(text);
                itemView.textViewParticipantRegistered.setVisibility(participant.isRegistered() ? View.VISIBLE : View.GONE);
                if (mScreenType != null) {
                    switch (mScreenType) {
                        case ADD:
                            // Same rule as for class rows: unchosen with no spots left, or already
                            // registered, hides the tick.
                            if (!mChosenParticipants.contains(participant) && mAvailableSpots == 0
                                    || participant.isRegistered()) {
                                disableItem(itemView);
                            } else {

                                enableItem(itemView, participant);
                            }
                            break;
                        case SELECT:
                            if (!mChosenParticipants.contains(participant) && mAvailableSpots == 0) {
                                disableItem(itemView);
                            } else {
                                enableItem(itemView, participant);
                            }
                            // SELECT gives program rows the plain padding whether or not the row
                            // was disabled.
                            int padding = (int) AppAdapter.resources().getDimension(R.dimen.check_icon_padding);
                            itemView.imageViewCheckIcon.setPadding(padding, padding, padding, padding);
                            break;
                        case VIEW:
                            disableItem(itemView);
                            break;

                        case MODIFY:
                            // Local padding, so program rows never read or change the shared
                            // modifyPadding.
                            int padding1 = (int) AppAdapter.resources().getDimension(R.dimen.check_icon_padding);
                            if (mCanUnregister) {
                                if (participant.isRegistered()) {
                                    itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
                                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                                            .getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                                    // Registered rows get a close icon and 10 more padding so it
                                    // sits smaller than the tick.
                                    padding1 += 10;
                                } else if (!mChosenParticipants.contains(participant) && mAvailableSpots == 0) {
                                    disableItem(itemView);
                                } else {
                                    enableItem(itemView, participant);
                                }
                            } else {
                                // Without unregister permission, every program row in MODIFY is
                                // enabled and shows the tick with its chosen state.
                                enableItem(itemView, participant);
                            }
                            itemView.imageViewCheckIcon.setPadding(padding1, padding1, padding1, padding1);
                            break;
                    }
                } else {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.ic_ok_selected, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));

                }
            }
        }
    }

    /**
     * Shows the icon, then picks its drawable and selected state; selected always mirrors
     * membership in the chosen list. Program rows always get the tick. For class rows the checks
     * run in sequence and later blocks set the drawable again, so the last matching block decides
     * the icon. Some blocks also change modifyPadding, which the caller may apply afterwards.
     */
    private void enableItem(EventParticipantsRecyclerViewItemBinding itemView, EventParticipant participant) {
        itemView.imageViewCheckIcon.setVisibility(View.VISIBLE);
        if (!mIsFromProgram) {
            // These two status checks are case-sensitive: registered participants get the close
            // icon and the rest get the tick.
            if (participant.getUserStatus() != null && participant.getUserStatus().equals("registered")) {
                if (participant.isRegistered()) {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                } else {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.ic_ok_selected, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                }
            }
            if (participant.getUserStatus() != null && participant.getUserStatus().equals("signUp")) {
                if (participant.isRegistered()) {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                } else {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.ic_ok_selected, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                }
            }

            // Sign-up events: registered participants get the close icon. When the class has a
            // limited count that parses to 0 or less, others get the waitlist icon with zero
            // padding; otherwise they get the tick.
            if ((eventStatus != null && eventStatus.equalsIgnoreCase("signUp"))) {
                if (participant.isRegistered()) {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.ic_close, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                }
                else if (!mClassInfo.getAvailableSpots().equals("Unlimited") && Integer.parseInt(mClassInfo.getAvailableSpots()) <= 0) {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    modifyPadding = 0;
                } else {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.ic_ok_selected, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                }
            } else if (participant.getUserStatus() != null && participant.getUserStatus().equals("On Waitlist")) {
                itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                        .getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                modifyPadding = 0;
            } else if (AppAdapter.prefs().isWaitListEnabled() && participant.getUserStatus() != null && participant.getUserStatus().equals("On Waitlist-Email Confirmation Sent")) {
                itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                        .getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                modifyPadding = 0;
            } else if (AppAdapter.prefs().isWaitListEnabled() && mWaitlistSpots > 0 && !participant.isRegistered()) {

                if (mClassInfo != null && classAvaiblespots > 0) {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.ic_ok_selected, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                } else if (participant.getUserStatus().equals("On Waitlist")) {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    modifyPadding = 0;
                } else if (AppAdapter.prefs().isWaitListEnabled() && !mClassInfo.getAvailableSpots().equals("Unlimited") && classAvaiblespots == 0) {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    modifyPadding = 0;
                } else if (classAvaiblespots > 0) {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.ic_ok_selected, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    modifyPadding -= 12;
                } else {
                    Log.v("----","mClassInfo.getAvailableSpots()::"+mClassInfo.getAvailableSpots());
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    modifyPadding = 0;

                }

            } else {

                // Last branch: a positive count or -1 gives the tick. A limited class whose
                // available and waitlist counts both parse to 0 disables the row. Anything else
                // gets the waitlist icon with zero padding.
                if (classAvaiblespots > 0) {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.ic_ok_selected, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                } else if (classAvaiblespots == -1) {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.ic_ok_selected, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                } else if (!mClassInfo.getAvailableSpots().equals("Unlimited") && Integer.parseInt(mClassInfo.getAvailableSpots()) == 0 && Integer.parseInt(mClassInfo.getWaitlistSpots())==0) {
                    disableItem(itemView);
                } else {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.waitlist_gray, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    modifyPadding = 0;
                }
                // Runs after the chain above. For a positive count or -1 it sets the tick again
                // and lowers the padding by 12, so a padding of P ends as P-12, for example 3
                // spots.
                if (classAvaiblespots > 0 || classAvaiblespots == -1) {
                    itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                            .getDrawableWithTint(R.drawable.ic_ok_selected, R.color.checkMarkTint));
                    itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
                    modifyPadding -= 12;
                }


            }
        } else {
            itemView.imageViewCheckIcon.setImageDrawable(ResourceUtil
                    .getDrawableWithTint(R.drawable.ic_ok_selected, R.color.checkMarkTint));
            itemView.imageViewCheckIcon.setSelected(mChosenParticipants.contains(participant));
        }
    }

    /**
     * Hides the tick and removes the row's click action; bind adds the listener back the next time
     * this view is bound.
     */
    private void disableItem(EventParticipantsRecyclerViewItemBinding itemView) {
        itemView.imageViewCheckIcon.setVisibility(View.GONE);
        itemView.relativeLayoutProgramParticipantContainer.setOnClickListener(null);
    }

    /**
     * Builds a new list in the original order, holding registered or waitlisted participants; an
     * empty input gives an empty list.
     */
    private List<EventParticipant> getRegisteredParticipants(List<EventParticipant> participants) {
        List<EventParticipant> registered = new ArrayList<>();
        for (EventParticipant participant : participants) {
            if (participant.isRegistered() || participant.isWaitlisted()) {
                registered.add(participant);
            }
        }
        return registered;
    }

    /**
     * Toggles the participant in the chosen list and moves the spot count the other way, leaving
     * -1 unchanged. Only the tapped row is redrawn, except when the count reaches 0 after a choice
     * or 1 after a release: then every row is redrawn, because other rows must hide or show their
     * tick. Example: 1 spot, choosing someone gives 0 and a full refresh; releasing them gives 1
     * and a full refresh again.
     */
    private void defaultChooseProcess(EventParticipant participant) {
        if (mChosenParticipants.contains(participant)) {
            mChosenParticipants.remove(participant);
            if (mAvailableSpots != -1) {
                mAvailableSpots++;
            }
            if (mAvailableSpots == 1) {
                notifyDataSetChanged();
            } else {
                notifyItemChanged(mParticipants.indexOf(participant));
            }
        } else {
            mChosenParticipants.add(participant);
            if (mAvailableSpots != -1) {
                mAvailableSpots--;
            }
            if (mAvailableSpots == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemChanged(mParticipants.indexOf(participant));
            }
        }
    }

    private void getRemoveWaitlistFeeData(EventParticipant participant) {
        ClassesViewModel classesViewModel = ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class);
        // Old observers from this fragment are removed first, so only the observer for this tap
        // reacts to the fee result.
        classesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
        classesViewModel.getClassUnregistrationFeeData().observe(mFragment, result -> {
            if (result != null) {
                switch (result.status) {
                    case LOADING:
                        mFragment.showToolbarProgress();
                        break;
                    case ERROR:
                        mFragment.hideToolbarProgress();
                        Toast.makeText(mBaseActivity, result.errorMessage, Toast.LENGTH_SHORT).show();
                        classesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
                        // Resetting the value to null keeps the finished result from being
                        // delivered to the next observer that subscribes.
                        classesViewModel.getClassUnregistrationFeeData().setValue(null);
                        break;
                    case SUCCESS:
                        mFragment.hideToolbarProgress();
                        if (result.data != null && result.data.getData() != null) {
                            // The observer is removed and the value cleared only when data
                            // arrived, after the dialog is built for this participant.
                            showRemoveWaitlistDialog(result.data.getData(), participant);
                            classesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
                            classesViewModel.getClassUnregistrationFeeData().setValue(null);
                        }
                        break;
                }
            }
        });
        // The observer is registered before the request starts, so the LOADING state that follows
        // reaches it. The request uses the token, the participant's id and the current class id
        // and date.
        classesViewModel.getClassUnregistrationFee(
                AppAdapter.prefs().getToken(),
                Integer.valueOf(participant.getUserId()),
                mClassInfo.getClassId(),
                mClassInfo.getDate()
        );
    }

    private void getUnregistrationFeeData(EventParticipant participant) {
        // A program has no class info and no unregistration request (the program screen's own
        // unregister does nothing), so a program row asks for no fee.
        if (mClassInfo == null) {
            return;
        }
        ClassesViewModel classesViewModel = ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class);
        // Uses the same remove, observe, then request order as the waitlist removal flow, and the
        // same fee LiveData; only the dialog shown on success differs.
        classesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
        classesViewModel.getClassUnregistrationFeeData().observe(mFragment, result -> {
            if (result != null) {
                switch (result.status) {
                    case LOADING:
                        mFragment.showToolbarProgress();
                        break;
                    case ERROR:
                        mFragment.hideToolbarProgress();
                        Toast.makeText(mBaseActivity, result.errorMessage, Toast.LENGTH_SHORT).show();
                        classesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
                        classesViewModel.getClassUnregistrationFeeData().setValue(null);
                        break;
                    case SUCCESS:
                        mFragment.hideToolbarProgress();
                        if (result.data != null && result.data.getData() != null) {
                            showUnregistrationDialog(result.data.getData(), participant);
                            classesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
                            classesViewModel.getClassUnregistrationFeeData().setValue(null);
                        }
                        break;
                }
            }
        });
        classesViewModel.getClassUnregistrationFee(
                AppAdapter.prefs().getToken(),
                Integer.valueOf(participant.getUserId()),
                mClassInfo.getClassId(),
                mClassInfo.getDate()
        );
    }

    /**
     * Returns false when unregistering is not allowed or when the list has no registered or
     * waitlisted participant, including when the list is empty.
     */
    private boolean isSomeoneCanUnregister(List<EventParticipant> participants) {
        if (mCanUnregister) {
            for (EventParticipant participant : participants) {
                if (participant.isRegistered() || participant.isWaitlisted()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void updateClassInfo() {
        if (mClassInfo != null) {
            try {
                isRequestProcessing = true;
                // isRequestProcessing is set before the date is parsed. A date that does not match
                // year-month-day throws ParseException before the load and before the observer is
                // added, so nothing is requested.
                ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class)
                        .loadClassInfo(mClassInfo.getClassId(), DATE_FORMAT.parse(mClassInfo.getDate()));
                // Observes with the activity as owner. On success the observer removes itself and
                // publishes the data to the class info LiveData, which the initData observer uses
                // to replace mClassInfo.
                mClassesViewModel.getClassInfoData().observe(mBaseActivity, result -> {
                    if (result == null) {
                        return;
                    }

                    switch (result.status) {
                        case ERROR:
                            isRequestProcessing = false;
                            mClassesViewModel.setClassInfoData(null);
                            // An empty error message is replaced with "Unknown error", so the
                            // toast always has text.
                            Toast.makeText(mBaseActivity, TextUtil.isEmpty(result.errorMessage)
                                    ? "Unknown error" : result.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                        case SUCCESS:
                            if (result.data != null) {
                                mClassesViewModel.getClassInfoData().removeObservers(mBaseActivity);
                                mClassesViewModel.getClassInfo().setValue(result.data);
                            }
                            break;
                    }
                });
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the unregistration for this participant. On success it clears the unregistration and
     * group results, reloads class info for class lists, and reloads the participants. Both the
     * fee dialog and the waitlist dialog end here.
     */
    private void unregisterForClass(EventParticipant participant) {
        ClassesViewModel classesViewModel = ViewModelProviders.of(mBaseActivity)
                .get(ClassesViewModel.class);
        classesViewModel.getClassUnregistrationData().removeObservers(mFragment);
        classesViewModel.getClassUnregistrationData().observe(mFragment, result -> {
            if (result != null) {
                switch (result.status) {
                    case LOADING:
                        mFragment.showToolbarProgress();
                        break;
                    case ERROR:
                        mFragment.hideToolbarProgress();
                        // On failure the observer is dropped and the value reset before the toast,
                        // so a later tap starts with no leftover error.
                        classesViewModel.getClassUnregistrationData().removeObservers(mFragment);
                        classesViewModel.getClassUnregistrationData().setValue(null);
                        Toast.makeText(mBaseActivity, result.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        classesViewModel.getClassUnregistrationData().removeObservers(mFragment);
                        classesViewModel.getClassUnregistrationData().setValue(null);
                        // The group result is also cleared, so a value from before the
                        // unregistration is not replayed.
                        classesViewModel.getGroupsExResult().setValue(null);
                        if (!mIsFromProgram) {
                            updateClassInfo();
                        }
                        getEventParticipants();
                        break;
                }
            }
        });
        classesViewModel.unregisterForClass(AppAdapter.prefs().getToken(),
                Integer.valueOf(participant.getUserId()), mClassInfo.getClassId(),
                mClassInfo.getDate());
    }

    private void getEventParticipants() {
        // ViewModelProviders returns the same view model instance for the activity, so this local
        // variable refers to the same object as the field it shadows.
        ClassesViewModel mClassesViewModel = ViewModelProviders.of(mBaseActivity).get(ClassesViewModel.class);
        mClassesViewModel.getClassParticipantsData().removeObservers(mFragment);
        // Clearing the previous participants result before observing keeps a finished earlier
        // result from being replayed to the new observer.
        mClassesViewModel.getClassParticipantsData().setValue(null);
        mClassesViewModel.getClassParticipantsData().observe(mFragment, result -> {
            if (result != null) {
                switch (result.status) {
                    case LOADING:
                        mFragment.showToolbarProgress();
                        break;
                    case ERROR:
                        mFragment.hideToolbarProgress();
                        Toast.makeText(mBaseActivity, result.errorMessage, Toast.LENGTH_SHORT).show();
                        mClassesViewModel.getClassParticipantsData().removeObservers(mFragment);
                        mClassesViewModel.getClassParticipantsData().setValue(null);
                        break;
                    case SUCCESS:
                        mFragment.hideToolbarProgress();
                        mClassesViewModel.getClassParticipantsData().removeObservers(mFragment);
                        mClassesViewModel.getClassParticipantsData().setValue(null);
                        if (result.data != null) {
                            EventParticipantResponse response = result.data;
                            // The raw response data is published to the view model before the
                            // adapter copies what it needs.
                            mClassesViewModel.getEventParticipants().setValue(response.getData());

                            if (response.getData() != null && response.getData().getParticipants() != null) {
                                mParticipants = response.getData().getParticipants();
                                if (!mIsFromProgram) {
                                    eventStatus = response.getData().getStatus();

                                    // Unless spots is -1, it is raised by the chosen count plus
                                    // one.
                                    if (spots != -1) {
                                        spots = spots + (mChosenParticipants.size() + 1);
                                    }
                                }

                                // After the reload, if nobody is registered or waitlisted, or
                                // unregistering is not allowed, MODIFY has nothing to act on. The
                                // adapter and the fragment then both switch to SELECT.
                                if (!isSomeoneCanUnregister(mParticipants) &&
                                        mScreenType.equals(EventParticipantsScreenType.MODIFY) &&
                                        mFragment instanceof EventParticipantsFragment) {
                                    mScreenType = EventParticipantsScreenType.SELECT;
                                    ((EventParticipantsFragment) mFragment).updateScreenType(EventParticipantsScreenType.SELECT);
                                }
                                if (mAvailableSpots != -1) {
                                    // Each chosen participant took a spot off the count, and the
                                    // chosen list is cleared next, so those spots come back, plus
                                    // one for the participant just unregistered. For example, 0
                                    // left with 2 chosen becomes 3; -1 stays as it is.
                                    mAvailableSpots += mChosenParticipants.size() + 1;
                                }
                                mChosenParticipants.clear();
                                notifyDataSetChanged();
                            }
                        }
                        // The success message is shown after any successful reload, even when the
                        // response carried no participants.
                        if (mFragment instanceof EventParticipantsFragment) {
                            ((EventParticipantsFragment) mFragment).showTopSnackBar(R.string.unregistration_successful_title);
                        }
                        break;
                }
            }
        });
        mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(),
                mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Picks the message from the late fee type. A missing fee or "no" uses the text without a fee;
     * "classFee" names the user; "customFee" adds the fee amount and is turned from HTML into
     * plain text; any other value gives an empty message. The dialog's non-null listener calls
     * unregisterForClass for this participant.
     */
    private void showRemoveWaitlistDialog(ClassUnregistrationFee fee, EventParticipant participant) {
        String message = null;
        if (fee.getLateFee() != null && !fee.getLateFee().equals("no")) {
            switch (fee.getLateFee()) {
                case "classFee":
                    message = AppAdapter.resources().getString(
                            R.string.remove_waitlist_text_class_fee, fee.getUserName());
                    break;
                case "customFee":
                    message = AppAdapter.resources().getString(
                            R.string.remove_waitlist_text_custom_fee, fee.getUserName(),
                            fee.getCustomFee());
                    // The formatted string can hold HTML markup; Html.fromHtml renders it and
                    // toString keeps only the plain text for the dialog.
                    message = Html.fromHtml(message).toString();
                    break;
                default:
                    message = "";
            }
        } else {
            message = AppAdapter.resources().getString(
                    R.string.remove_waitlist_text_without_late_fee, fee.getUserName());
        }
        DialogHelper.createTwoButtonDialog(
                mBaseActivity,
                AppAdapter.resources().getString(R.string.remove_waitlist),
                message,
                AppAdapter.resources().getString(R.string.cancel),
                AppAdapter.resources().getString(R.string.remove),
                (dialog, which) -> {
                    unregisterForClass(participant);
                },
                null).build().show();
    }

    /**
     * Same message rules as the waitlist removal dialog, using the unregistration texts and
     * labels; confirming also calls unregisterForClass.
     */
    private void showUnregistrationDialog(ClassUnregistrationFee fee, EventParticipant participant) {
        String message = null;
        if (fee.getLateFee() != null && !fee.getLateFee().equals("no")) {
            switch (fee.getLateFee()) {
                case "classFee":
                    message = AppAdapter.resources().getString(
                            R.string.unregistration_text_class_fee, fee.getUserName());
                    break;
                case "customFee":
                    message = AppAdapter.resources().getString(
                            R.string.unregistration_text_custom_fee, fee.getUserName(),
                            fee.getCustomFee());
                    message = Html.fromHtml(message).toString();
                    break;
                default:
                    message = "";
            }
        } else {
            message = AppAdapter.resources().getString(
                    R.string.unregistration_text_without_late_fee, fee.getUserName());
        }
        DialogHelper.createTwoButtonDialog(
                mBaseActivity,
                AppAdapter.resources().getString(R.string.confirm_unregistration_title),
                message,
                AppAdapter.resources().getString(R.string.cancel),
                AppAdapter.resources().getString(R.string.unregister_title),
                (dialog, which) -> {
                    unregisterForClass(participant);
                },
                null).build().show();
    }

    /**
     * Loads class info for the given id and date and publishes it to the class info LiveData on
     * success. If the date fails to parse, no load starts, but the observer is still added. The
     * error path clears the data and isRequestProcessing as updateClassInfo does.
     */
    private void getClassInfo(int classId, String date) {
        try {
            mClassesViewModel.loadClassInfo(classId, DATE_FORMAT.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The observer removes itself only on a successful, non-null result; after an error it
        // stays registered on the activity.
        mClassesViewModel.getClassInfoData().observe(mBaseActivity, result -> {
            if (result == null) {
                return;
            }

            switch (result.status) {
                case ERROR:
                    isRequestProcessing = false;
                    mClassesViewModel.setClassInfoData(null);
                    Toast.makeText(mBaseActivity, TextUtil.isEmpty(result.errorMessage)
                            ? "Unknown error" : result.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
                case SUCCESS:
                    if (result.data != null) {
                        mClassesViewModel.getClassInfoData().removeObservers(mBaseActivity);
                        mClassesViewModel.getClassInfo().setValue(result.data);
                    }
                    break;
            }
        });
    }
}
