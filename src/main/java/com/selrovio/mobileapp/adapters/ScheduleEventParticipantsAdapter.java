/*
 * Shows an event's family participants as checkable rows, where tapping a row selects it or, in
 * modify mode, unregisters it. Each row's status label, shortened name, icon state and tap action
 * depend on the screen type (SELECT, MODIFY, VIEW, ADD), the chosen-participant list and a running
 * spot counter that is reported to the owning fragment after each toggle. The adapter shares state
 * with the fragment and other screens through activity-scoped view models: the chosen list and
 * class info come in at construction, and reload results go back out. Unregistering runs as a
 * chain of LiveData observers: fee lookup, then a confirmation dialog, then the unregister
 * request, then a class-info reload, then a participant reload that refreshes the rows and resets
 * the counter.
 */
package com.selrovio.mobileapp.adapters;

import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFee;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.databinding.ScheduleEventParticipantsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.activity.BaseFragmentActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.ScheduleEventParticipantsFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.FamilyScheduleFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.viewmodel.UserActivityViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ScheduleEventParticipantsAdapter extends RecyclerView.Adapter<ScheduleEventParticipantsAdapter.ViewHolder> {

    /**
     * Rows shown by the list. setParticipants replaces this list, and so does a successful
     * participant reload. In VIEW mode setParticipants stores a filtered copy; in the other modes
     * it stores the caller's list itself.
     */
    public List<EventParticipant> mParticipants = new ArrayList<>();
    /**
     * Besides FragmentActivity, this object is cast to BaseActivity in bind and enableItem, to
     * BaseFragmentActivity for progress dialogs, and to StartActivity after a participant reload,
     * so the activity passed in must be all of these types for those paths to run.
     */
    private final FragmentActivity mBaseActivity;
    private final ScheduleEventParticipantsFragment mFragment;
    private EventParticipantsScreenType mScreenType;
    /**
     * Participants ticked on this screen. It starts as a separate list copied from the view
     * model's chosen list and is toggled by defaultChooseProcess. contains and remove match
     * entries through EventParticipant.equals.
     */
    public List<EventParticipant> mChosenParticipants;
    /**
     * Spots left to fill. -1 stands for unlimited: defaultChooseProcess leaves it unchanged, and
     * updateClassInfo publishes "Unlimited" as -1. At 0, unchosen rows in SELECT, ADD and MODIFY
     * are drawn disabled.
     */
    private int mAvailableSpots;
    private final boolean mIsFromProgram;
    /**
     * Set by setParticipants. In MODIFY mode it decides whether tapping a registered or waitlisted
     * row starts unregistration or only shows an explanatory dialog.
     */
    private boolean mCanUnregister;
    /**
     * Parses the class date string, in the form year-month-day such as 2024-03-15, into a Date for
     * the class-info request. A date in any other form throws ParseException, which both callers
     * catch.
     */
    private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Filled only in class mode, by the observers in initData and updateClassInfo. enableItem, the
     * MODIFY branch of bind and all network calls dereference it, so those paths need class info
     * to have arrived first.
     */
    private ClassInfo mClassInfo;
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    private boolean isRequestProcessing;
    /**
     * Event status from the last participant reload. enableItem checks it first and handles a
     * "signUp" value, in any case, before the per-participant status checks.
     */
    private String eventStatus;
    /**
     * Starts as the constructor's waitlist count and may be replaced by the view model's value in
     * initData. enableItem unboxes it when waitlisting is enabled, so it must be non-null at that
     * point.
     */
    private Integer mWaitlistSpots;
    /**
     * Set after a successful unregistration so that code outside the adapter can tell the
     * registrations changed.
     */
    public boolean isActionPerformed;
    /**
     * Snapshot of the view model's available-spot count, taken once in initData. -1 means
     * unlimited. It keeps its default of 0 when the view model had no value.
     */
    private int classAvaiblespots;
    private int spots;
    int modifyPadding;


    private int selectedPos;

    /**
     * Stores the arguments and then runs initData, which reads activity-scoped view models, so
     * those view models' LiveData should already hold the chosen participants and spot counts.
     * wlSpots is boxed into mWaitlistSpots.
     */
    public ScheduleEventParticipantsAdapter(List<EventParticipant> mParticipants, FragmentActivity mBaseActivity, ScheduleEventParticipantsFragment mFragment, boolean mIsFromProgram, EventParticipantsScreenType mScreenType, int mAvailableSpots, int wlSpots) {
        this.mParticipants = mParticipants;
        this.mBaseActivity = mBaseActivity;
        this.mFragment = mFragment;
        this.mIsFromProgram = mIsFromProgram;
        this.mScreenType = mScreenType;
        this.mAvailableSpots = mAvailableSpots;
        this.mWaitlistSpots = wlSpots;
        initData();
    }

    /**
     * Copies the chosen participants from ProgramsViewModel or ScheduleClassesViewModel into a new
     * list, so toggles here do not change the view model's list. In class mode it also starts
     * tracking class info and takes a snapshot of the spot counts.
     */
    private void initData() {
        mChosenParticipants = new ArrayList<>();
        List<EventParticipant> chosenParticipants = null;
        if (mIsFromProgram) {
            chosenParticipants = ViewModelProviders.of(mBaseActivity)
                    .get(ProgramsViewModel.class)
                    .getChosenParticipants()
                    .getValue();
        } else {
            chosenParticipants = ViewModelProviders.of(mBaseActivity)
                    .get(ScheduleClassesViewModel.class)
                    .getChosenParticipants()
                    .getValue();
        }

        // A view model with no chosen list yet leaves mChosenParticipants empty instead of
        // failing.
        if (chosenParticipants != null) {
            mChosenParticipants.addAll(chosenParticipants);
        }

        if (!mIsFromProgram) {
            // The observer is tied to the fragment's lifecycle, so mClassInfo is set only once the
            // fragment is active and the LiveData holds a value. Null values are ignored, and the
            // previous class info is kept.
            ViewModelProviders.of(mBaseActivity)
                    .get(ScheduleClassesViewModel.class)
                    .getClassInfo()
                    .observe(mFragment, classInfo -> {
                        if (classInfo != null) {

                            this.mClassInfo = classInfo;
                            Log.v("----1", "mClassInfogetAvailableSpots::" + mClassInfo.getAvailableSpots());
                        }
                    });

            // Keeps the activity-scoped instance for the reload chain in updateClassInfo and
            // getEventParticipants. The local variable declared next resolves to the same instance
            // because it uses the same activity scope.
            mScheduleClassesViewModel = ViewModelProviders
                    .of(mBaseActivity)
                    .get(ScheduleClassesViewModel.class);

            ScheduleClassesViewModel mScheduleClassesViewModel = ViewModelProviders
                    .of(mBaseActivity)
                    .get(ScheduleClassesViewModel.class);


            // The counts are copied only when available spots has a value. The waitlist value is
            // then copied unchecked and may itself be null.
            if (mScheduleClassesViewModel.getAvailableSpots() != null && mScheduleClassesViewModel.getAvailableSpots().getValue() != null) {
                classAvaiblespots = mScheduleClassesViewModel.getAvailableSpots().getValue();
                mWaitlistSpots = mScheduleClassesViewModel.getWaitlistSpots().getValue();
                Log.v("----2", "not enableItem::" + "classAvaiblespots::" + classAvaiblespots);
            }
        }

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ScheduleEventParticipantsRecyclerViewItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mBaseActivity),
                R.layout.schedule_event_participants_recycler_view_item,
                parent,
                false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mParticipants.get(position));
    }

    /**
     * In VIEW mode only registered or waitlisted participants are kept. notifyDataSetChanged then
     * rebinds every row, so the rows pick up the new canUnregister value in their tap handlers.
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

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id follows the slot and not the participant.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only reuses a holder at the
        // same position it was created for.
        return position;
    }

    /**
     * Draws the icon as an active checkbox: visible, white tint, square background, primary
     * colour. In class mode it then sets the checked state. Whichever branch of the chain below
     * runs, the final setSelected leaves the icon checked exactly when the participant is in
     * mChosenParticipants. The one branch with another effect is the full-class case, which also
     * calls disableItem. In program mode only the styling is applied.
     */
    private void enableItem(ScheduleEventParticipantsRecyclerViewItemBinding itemView, EventParticipant item) {
        itemView.participantsIcon.setVisibility(View.VISIBLE);
        itemView.participantsIcon.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)));
        itemView.participantsIcon.setBackground(ResourceUtil.getDrawable(R.drawable.location_square));
        ResourceUtil.applyPrimaryColorToCheckBoxes(itemView.participantsIcon, ViewsUtil.convertDpToPx((BaseActivity) mBaseActivity, 2));
        if (!mIsFromProgram) {

            if (item.getUserStatus() != null && item.getUserStatus().equals("registered")) {
                if (item.isRegistered()) {
                    itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));
                } else {
                    itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));
                }
            }

            if (item.getUserStatus() != null && item.getUserStatus().equals("signUp")) {
                if (item.isRegistered()) {
                    itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));
                } else {
                    itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));
                }
            }
            // Branch order matters: event status first, then the two waitlist statuses, then the
            // waitlist-enabled case, then the plain spot counts. The "Unlimited" check has to come
            // before Integer.parseInt, because any other non-numeric spot string throws
            // NumberFormatException.
            if (eventStatus != null && eventStatus.equalsIgnoreCase("signUp")) {

                if (item.isRegistered()) {
                    itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));

                } else if (!mClassInfo.getAvailableSpots().equals("Unlimited") && (Integer.parseInt(mClassInfo.getAvailableSpots()) <= 0)) {
                    itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));
                } else {

                    itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));
                }
            }
            else if ((item.getUserStatus() != null) && item.getUserStatus().equals("On Waitlist")) {
                itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));
            } else if (AppAdapter.prefs().isWaitListEnabled() && (item.getUserStatus() != null) && item.getUserStatus().equals("On Waitlist-Email Confirmation Sent")) {
                itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));
            }
            else if ((AppAdapter.prefs().isWaitListEnabled()) && (mWaitlistSpots > 0) && (!item.isRegistered())) {
                if (mClassInfo != null && classAvaiblespots > 0) {
                    itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));
                } else if ("On Waitlist".equals(item.getUserStatus())) {
                    itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));
                } else if (AppAdapter.prefs().isWaitListEnabled() && (!mClassInfo.getAvailableSpots().equals("Unlimited") && classAvaiblespots == 0)) {
                    itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));
                } else if (classAvaiblespots > 0) {
                    itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));
                } else {
                    Log.v("----", "mClassInfo.getAvailableSpots()::" + mClassInfo.getAvailableSpots());

                    itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));
                }
            } else if (classAvaiblespots > 0) {
                itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));

            } else if (classAvaiblespots == -1) {
                itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));

            } else if (!mClassInfo.getAvailableSpots().equals("Unlimited") &&
                (Integer.parseInt(mClassInfo.getAvailableSpots()) == 0) && Integer.parseInt(mClassInfo.getWaitlistSpots()) == 0) {
                disableItem(itemView);
            } else {
                itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));
            }
            itemView.participantsIcon.setSelected(mChosenParticipants.contains(item));

        }

    }
    /**
     * Removes the row's tap listener and greys the icon. bind sets a new listener before choosing
     * the icon state, so a rebind of the row restores taps unless it disables the row again.
     */
    private void disableItem(ScheduleEventParticipantsRecyclerViewItemBinding itemView) {
        itemView.relativeLayoutProgramParticipantContainer.setOnClickListener(null);
        itemView.participantsIcon.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.eftBg)));
        itemView.participantsIcon.setBackground(ResourceUtil.getDrawable(R.drawable.square_active_backgroud));

    }

    /**
     * Keeps registered or waitlisted participants in their original order. For example, [A
     * registered, B neither, C waitlisted] gives [A, C].
     */
    private List<EventParticipant> getRegisteredParticipants(List<EventParticipant> participants) {
        List<EventParticipant> list = new ArrayList<>();
        for (EventParticipant participant : participants) {
            if (participant.isRegistered() || participant.isWaitlisted()) {
                list.add(participant);
            }
        }
        return list;
    }

    /**
     * Holds the row's data binding so bind can reach the name, status and icon views without
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ScheduleEventParticipantsRecyclerViewItemBinding itemView;

        ViewHolder(ScheduleEventParticipantsRecyclerViewItemBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }

        /**
         * In program mode this only recolours the icon: the row gets no tap listener, status label
         * or name from this method. In class mode the tap listener, status label, name and icon
         * state are all rebuilt on each bind, because holders are reused.
         */
        public void bind(EventParticipant participant) {
            ResourceUtil.applyPrimaryColorToCheckBoxes(itemView.participantsIcon, ViewsUtil.convertDpToPx((BaseActivity) mBaseActivity, 2));
            if (!mIsFromProgram) {
                itemView.textViewParticipantRegistered.setVisibility(View.VISIBLE);
                modifyPadding = (int) AppAdapter.resources().getDimension(R.dimen.check_icon_padding);
                // The listener reads mScreenType and mCanUnregister when tapped, not when bound. A
                // later screen-type change made by a reload therefore applies to rows already on
                // screen.
                itemView.relativeLayoutProgramParticipantContainer.setOnClickListener(v -> {
                    if (mScreenType != null) {

                        switch (mScreenType) {
                            case SELECT:
                                defaultChooseProcess(participant);
                                break;
                            // With unregistering allowed, a registered participant goes through
                            // the fee lookup and confirmation, a waitlisted one goes straight to a
                            // remove-from-waitlist confirmation, and anyone else is toggled.
                            // Without it, registered and waitlisted participants only get an
                            // explanatory dialog.
                            case MODIFY:
                                if (mCanUnregister) {
                                    if (participant.isRegistered()) {
                                        getUnregistrationFeeData(participant);
                                    } else if (participant.isWaitlisted()) {
                                        getRemoveWaitlistFeeData(participant);
                                    } else {
                                        defaultChooseProcess(participant);
                                    }
                                } else {
                                    if (participant.isRegistered()) {
                                        showUnregistertionOffDialog();
                                    } else if (participant.isWaitlisted()) {
                                        showUnregistertionOffForWaitlistDialog();
                                    } else {
                                        defaultChooseProcess(participant);
                                    }
                                }
                                break;
                            // The VIEW list holds only registered or waitlisted participants, so
                            // every tap opens one of the two dialogs.
                            case VIEW:
                                if (participant.isRegistered()) {
                                    showUnregistertionOffDialog();
                                } else {
                                    showUnregistertionOffForWaitlistDialog();
                                }
                                break;
                            case ADD:
                                if (participant.isRegistered()) {
                                    showUnregistertionOffDialog();
                                } else {
                                    defaultChooseProcess(participant);
                                }
                                break;
                        }
                    } else {
                        defaultChooseProcess(participant);
                    }
                });
                // Gives the waitlist label for a waitlisted participant whose status is "On
                // Waitlist" or "On Waitlist-Email Confirmation Sent", ignoring case. Otherwise a
                // registered participant gets the registered label, and everyone else gets an
                // empty string. The status is read only after isWaitlisted passes, so a waitlisted
                // participant needs a non-null status.
                String status = (participant.isWaitlisted() && participant.getUserStatus().equalsIgnoreCase("On Waitlist")) ? AppAdapter.resources().getString(R.string.on_waitlist_status) : participant.isWaitlisted() && participant.getUserStatus().equalsIgnoreCase("On Waitlist-Email Confirmation Sent")
                        ? AppAdapter.resources().getString(R.string.on_waitlist_status) : participant.isRegistered() ?
                        AppAdapter.resources().getString(R.string.registered_title_status) : "";
                itemView.textViewParticipantRegistered.setText(status);

                // Skips rewriting the name when the view already shows the full name.
                if (!participant.getUserName().equals(itemView.textViewParticipantName.getText().toString())) {

                    if (itemView.textViewParticipantRegistered.getText() != "") {
                        itemView.textViewParticipantName.setSingleLine(false);

                        // Shorten to first name plus last initial when a status label is shown
                        String participantName = participant.getUserName();
                        // The name is split on single spaces. For example, "Maria Lopez Diaz"
                        // becomes ["Maria", "Lopez", "Diaz"] and is shown as "Maria L.", while a
                        // one-word name is shown unchanged.
                        String[] nameNew = participantName.split(" ");

                        if (nameNew.length > 1) {
                            itemView.textViewParticipantName.setText(nameNew[0] + " " + nameNew[1].charAt(0) + ".");
                        } else {
                            itemView.textViewParticipantName.setText(participantName);
                        }
                    } else {
                        // With no status label the full name stays on one line, cut off with an
                        // ellipsis at the end.
                        itemView.textViewParticipantName.setSingleLine(true);
                        itemView.textViewParticipantName.setEllipsize(TextUtils.TruncateAt.END);
                        itemView.textViewParticipantName.setText(participant.getUserName());
                    }
                }

                // The first matching test decides the icon. For example, in SELECT with
                // mAvailableSpots at 0, a participant who is not chosen is disabled even if
                // registered, because the spot check comes before the registration check.
                if (mScreenType != null) {
                    switch (mScreenType) {
                        case SELECT:
                            if (!mChosenParticipants.contains(participant) && mAvailableSpots == 0) {
                                disableItem(itemView);
                            } else if (participant.isRegistered()) {
                                itemView.participantsIcon.setVisibility(View.VISIBLE);
                                itemView.participantsIcon.setSelected(true);

                            } else if (participant.isWaitlisted()) {
                                itemView.participantsIcon.setVisibility(View.VISIBLE);
                                itemView.participantsIcon.setSelected(true);

                            } else {
                                enableItem(itemView, participant);
                            }
                            break;

                        case MODIFY:
                            if (mCanUnregister) {
                                if (participant.isRegistered()) {
                                    itemView.participantsIcon.setVisibility(View.VISIBLE);
                                    itemView.participantsIcon.setSelected(true);

                                } else if (participant.isWaitlisted()) {
                                    itemView.participantsIcon.setVisibility(View.VISIBLE);
                                    itemView.participantsIcon.setSelected(true);

                                } else {
                                    // The same zero-spot check as SELECT, then a full class with
                                    // no waitlist room also disables the row. Both spot strings
                                    // are parsed only when available spots is not "Unlimited".
                                    if (!mChosenParticipants.contains(participant) && mAvailableSpots == 0) {
                                        disableItem(itemView);
                                    } else {
                                        if (!mClassInfo.getAvailableSpots().equals("Unlimited") && (Integer.parseInt(mClassInfo.getAvailableSpots()) == 0)
                                                && Integer.parseInt(mClassInfo.getWaitlistSpots()) == 0) {
                                            disableItem(itemView);
                                        } else {
                                            enableItem(itemView, participant);
                                        }
                                    }
                                }

                            } else {

                                if (participant.isRegistered()) {
                                    itemView.participantsIcon.setVisibility(View.VISIBLE);
                                    itemView.participantsIcon.setSelected(true);
                                } else if (participant.isWaitlisted()) {
                                    itemView.participantsIcon.setVisibility(View.VISIBLE);
                                    itemView.participantsIcon.setSelected(true);

                                } else {
                                    if (!mChosenParticipants.contains(participant) && mAvailableSpots == 0) {
                                        disableItem(itemView);
                                    } else {
                                        // When unregistering is off, a participant who is neither
                                        // registered nor waitlisted can only be picked if their
                                        // status is "not present", ignoring case. Any other status
                                        // disables the row, and a null status would throw here.
                                        if (participant.getUserStatus().equalsIgnoreCase("not present")) {
                                            enableItem(itemView, participant);
                                        } else {
                                            disableItem(itemView);
                                        }
                                    }
                                }
                            }
                            break;

                        // The VIEW list is already filtered to registered or waitlisted
                        // participants, so every row shows as checked.
                        case VIEW:
                            itemView.participantsIcon.setVisibility(View.VISIBLE);
                            itemView.participantsIcon.setSelected(true);
                            break;

                        case ADD:
                            if (participant.isRegistered()) {
                                itemView.participantsIcon.setVisibility(View.VISIBLE);
                                itemView.participantsIcon.setSelected(true);
                            } else {
                                if (!mChosenParticipants.contains(participant) && mAvailableSpots == 0) {
                                    disableItem(itemView);
                                } else {
                                    enableItem(itemView, participant);
                                }
                            }
                            break;
                    }
                } else {
                    // With no screen type, the icon just mirrors chosen-list membership.
                    itemView.participantsIcon.setSelected(mChosenParticipants.contains(participant));
                }
            }
        }
    }

    /**
     * Toggles the participant in the chosen list and moves the spot counter the opposite way,
     * leaving -1 (unlimited) alone. The fragment is then told the new count. Crossing between zero
     * and one spot changes whether other unchosen rows are disabled, so those cases rebind
     * everything. For example, with 1 spot, choosing A gives 0 and a full refresh that disables
     * the rest; unchoosing A gives 1 and another full refresh that re-enables them. Other changes
     * rebind only A's row.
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
            mFragment.updateAvalibleCount(mAvailableSpots);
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
            mFragment.updateAvalibleCount(mAvailableSpots);

        }
    }

    /**
     * Waitlist removal has no fee lookup and goes straight to the confirmation dialog.
     */
    private void getRemoveWaitlistFeeData(EventParticipant participant) {
        showRemoveWaitlistDialog(participant);
    }

    /**
     * Old observers are removed first so an earlier tap's callback cannot open a second dialog.
     * After SUCCESS or ERROR the result is reset to null, which the observer ignores, so a stale
     * fee is not replayed on the next tap. LOADING and a success with no data leave the observer
     * registered. The user id string is parsed with Integer.valueOf, so it must be numeric.
     */
    private void getUnregistrationFeeData(EventParticipant participant) {
        ScheduleClassesViewModel scheduleClassesViewModel = ViewModelProviders.of(mBaseActivity).get(ScheduleClassesViewModel.class);
        scheduleClassesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
        scheduleClassesViewModel.getClassUnregistrationFeeData().observe(mFragment, classUnregistrationFeeResponseResource -> {
            if (classUnregistrationFeeResponseResource != null) {
                switch (classUnregistrationFeeResponseResource.status) {
                    case SUCCESS:
                        if (classUnregistrationFeeResponseResource.data != null && classUnregistrationFeeResponseResource.data.getData() != null) {
                            showUnregistrationDialog(classUnregistrationFeeResponseResource.data.getData(), participant);
                            scheduleClassesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
                            scheduleClassesViewModel.getClassUnregistrationFeeData().setValue(null);
                        }
                        break;
                    case ERROR:
                        Toast.makeText(mBaseActivity, classUnregistrationFeeResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        scheduleClassesViewModel.getClassUnregistrationFeeData().removeObservers(mFragment);
                        scheduleClassesViewModel.getClassUnregistrationFeeData().setValue(null);
                        break;
                }
            }
        });
        scheduleClassesViewModel.getClassUnregistrationFee(AppAdapter.prefs().getToken(), Integer.valueOf(participant.getUserId()), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    private boolean isSomeoneRegistered(List<EventParticipant> chosenParticipants) {
        if (mCanUnregister) {
            for (EventParticipant participant : chosenParticipants) {
                if (participant.isRegistered()) return true;
            }
        }
        return false;
    }

    /**
     * Reloads the class and then the participants. loadClassInfo fills classInfoData, which is
     * watched with the activity's lifecycle. On SUCCESS the data is pushed into the class-info
     * LiveData and read back once through a fragment-scoped observer. That observer first removes
     * all of the fragment's class-info observers, including the one from initData.
     */
    private void updateClassInfo() {
        if (mClassInfo != null) {
            try {
                isRequestProcessing = true;
                // If the date fails to parse, ParseException skips both the load and the observer
                // registration, so nothing further happens.
                ViewModelProviders.of(mBaseActivity).get(ScheduleClassesViewModel.class).loadClassInfo(mClassInfo.getClassId(), DATE_FORMAT.parse(mClassInfo.getDate()));
                mScheduleClassesViewModel.getClassInfoData().observe(mBaseActivity, response -> {
                    if (response == null) {
                        return;
                    }
                    switch (response.status) {
                        case LOADING:
                            break;
                        case ERROR:
                            ((BaseFragmentActivity) mBaseActivity).hideProgressDialog();
                            isRequestProcessing = false;
                            mScheduleClassesViewModel.setClassInfoData(null);
                            Toast.makeText(mBaseActivity, TextUtil.isEmpty(response.errorMessage) ? "Unknown error" : response.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                        case SUCCESS:
                            if (response.data != null) {
                                mScheduleClassesViewModel.getClassInfoData().removeObservers(mBaseActivity);
                                mScheduleClassesViewModel.getClassInfo().setValue(response.data);
                                mScheduleClassesViewModel.getClassInfo().observe(mFragment, classInfo -> {
                                    mScheduleClassesViewModel.getClassInfo().removeObservers(mFragment);
                                    if (classInfo != null) {
                                        this.mClassInfo = classInfo;
                                        // The spot string becomes the counter form used elsewhere:
                                        // "Unlimited" gives -1 and "12" gives 12. Both counts are
                                        // published before getEventParticipants, which unboxes
                                        // them.
                                        if (response.data.getAvailableSpots().equals("Unlimited")) {
                                            mScheduleClassesViewModel.getAvailableSpots().setValue(-1);
                                        } else {
                                            mScheduleClassesViewModel.getAvailableSpots().setValue(Integer.valueOf(response.data.getAvailableSpots()));
                                        }
                                        mScheduleClassesViewModel.getWaitlistSpots().setValue(Integer.valueOf(response.data.getWaitlistSpots()));

                                        getEventParticipants();
                                        mFragment.updateParticipantTypeTitle(null, null);
                                    } else {
                                        ((BaseFragmentActivity) mBaseActivity).hideProgressDialog();
                                    }
                                });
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
     * Uses the same observer pattern as the fee lookup. A progress dialog opens on LOADING. On
     * SUCCESS it stays open while updateClassInfo and getEventParticipants reload, and it is
     * hidden on an error or by the participant reload. The unregistration and group results are
     * reset to null so a later observer does not replay them.
     */
    private void unregisterForClass(EventParticipant participant) {
        ScheduleClassesViewModel viewModel = ViewModelProviders.of(mBaseActivity).get(ScheduleClassesViewModel.class);
        viewModel.getClassUnregistrationData().removeObservers(mFragment);
        viewModel.getClassUnregistrationData().observe(mFragment, unregistrationEventResponseResource -> {
            if (unregistrationEventResponseResource != null) {
                switch (unregistrationEventResponseResource.status) {
                    case LOADING:
                        ((BaseFragmentActivity) mBaseActivity).showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                        break;
                    case SUCCESS:
                        viewModel.getClassUnregistrationData().removeObservers(mFragment);
                        viewModel.getClassUnregistrationData().setValue(null);
                        viewModel.getGroupsExResult().setValue(null);
                        if (!mIsFromProgram) {
                            updateClassInfo();
                            mFragment.classInfoUpdate();
                            isActionPerformed = true;
                            // Records the id of the class that was current before the reload,
                            // which is the class just left.
                            ViewModelProviders.of(mBaseActivity)
                                    .get(UserActivityViewModel.class)
                                    .setCancelEventId(mClassInfo.getClassId());
                        }
                        break;
                    case ERROR:
                        ((BaseFragmentActivity) mBaseActivity).hideProgressDialog();
                        viewModel.getClassUnregistrationData().removeObservers(mFragment);
                        viewModel.getClassUnregistrationData().setValue(null);
                        Toast.makeText(mBaseActivity, unregistrationEventResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        viewModel.unregisterForClass(AppAdapter.prefs().getToken(), Integer.valueOf(participant.getUserId()), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * The old participant result is cleared before observing, so the observer reacts only to this
     * request's response, which is started at the end.
     */
    private void getEventParticipants() {
        mScheduleClassesViewModel.getClassParticipantsData().removeObservers(mFragment);
        mScheduleClassesViewModel.getClassParticipantsData().setValue(null);

        mScheduleClassesViewModel.getClassParticipantsData().observe(mFragment, new Observer<Resource<EventParticipantResponse>>() {
            @Override
            public void onChanged(Resource<EventParticipantResponse> participantResource) {
                if (participantResource != null) {
                    switch (participantResource.status) {
                        case SUCCESS:

                            mScheduleClassesViewModel.getClassParticipantsData().removeObservers(mFragment);
                            if (participantResource.data != null) {
                                mScheduleClassesViewModel.getEventParticipants().setValue(participantResource.data.getData());
                                if (participantResource.data.getData() != null && participantResource.data.getData().getParticipants() != null) {
                                    // The reloaded list replaces the rows as is, without the
                                    // VIEW-mode filter that setParticipants applies.
                                    mParticipants = participantResource.data.getData().getParticipants();
                                    if (!mIsFromProgram && mParticipants != null) {
                                        eventStatus = participantResource.data.getData().getStatus();
                                        if (spots != -1) {
                                            spots = spots + (mChosenParticipants.size() + 1);
                                        }

                                    }
                                    if (mScreenType.equals(EventParticipantsScreenType.MODIFY) && mFragment instanceof ScheduleEventParticipantsFragment) {
                                        mScreenType = EventParticipantsScreenType.MODIFY;
                                        mFragment.updateScreenType(mScreenType);
                                    }
                                    // Unless unlimited, the counter is reset from the view model:
                                    // the available spots if positive, else the waitlist spots.
                                    // For example, available 0 and waitlist 3 gives 3, and
                                    // available 2 gives 2. The chosen list is then cleared,
                                    // because the ticks belonged to the list before the reload.
                                    if (mAvailableSpots != -1) {
                                        if (mScheduleClassesViewModel.getAvailableSpots().getValue() > 0)
                                            mAvailableSpots = (mScheduleClassesViewModel.getAvailableSpots().getValue());
                                        else
                                            mAvailableSpots = mScheduleClassesViewModel.getWaitlistSpots().getValue();
                                    }
                                    mFragment.updateAvalibleCount(mAvailableSpots);


                                    mChosenParticipants.clear();
                                    notifyDataSetChanged();
                                }
                            }
                            if (mFragment instanceof ScheduleEventParticipantsFragment) {
                                mFragment.showTopSnackBar(R.string.unregistration_successful_title);
                            }
                            // Looks at the entry just below the top of the current tab's back
                            // stack in StartActivity. The progress dialog is hidden here unless
                            // that entry is a FamilyScheduleFragment. This needs StartActivity as
                            // the activity and at least two entries on that stack.
                            if (!(Objects.requireNonNull(((StartActivity) mBaseActivity).mStacks.get(((StartActivity) mBaseActivity).mCurrentTab)).elementAt(((StartActivity) mBaseActivity).mStacks.get(((StartActivity) mBaseActivity).mCurrentTab).size() - 2) instanceof FamilyScheduleFragment)) {
                                ((BaseFragmentActivity) mBaseActivity).hideProgressDialog();
                            }
                            break;
                        case ERROR:
                            ((BaseFragmentActivity) mBaseActivity).hideProgressDialog();
                            Toast.makeText(mBaseActivity, participantResource.errorMessage, Toast.LENGTH_SHORT).show();
                            mScheduleClassesViewModel.getClassParticipantsData().removeObservers(mFragment);
                            mScheduleClassesViewModel.getClassParticipantsData().setValue(null);
                            break;
                    }
                }
            }
        });
        mScheduleClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * A single-button dialog explaining that a registered participant cannot be unregistered here.
     */
    private void showUnregistertionOffDialog() {
        String message = AppAdapter.resources().getString(R.string.unregister_off_msg);
        MaterialDialog dialog = DialogHelper.createPositiveButtonDialog(
                mBaseActivity,
                AppAdapter.resources().getString(R.string.oops),
                message,
                AppAdapter.resources().getString(R.string.okay),
                null)
                .build();

        dialog.show();
    }

    /**
     * The waitlist version of the previous dialog, shown for participants who are not registered.
     */
    private void showUnregistertionOffForWaitlistDialog() {
        String message = AppAdapter.resources().getString(R.string.unregister_off_for_waitlist_msg);
        MaterialDialog dialog = DialogHelper.createPositiveButtonDialog(
                mBaseActivity,
                AppAdapter.resources().getString(R.string.oops),
                message,
                AppAdapter.resources().getString(R.string.okay),
                null)
                .build();

        dialog.show();
    }

    /**
     * The message names the participant. The confirm callback calls unregisterForClass, which is
     * the same request used for registered participants.
     */
    private void showRemoveWaitlistDialog(EventParticipant participant) {
        String msg = AppAdapter.resources().getString(R.string.remove_waitlist_text_without_late_fee, participant.getUserName());

        MaterialDialog removeFromWaitlistDialog = DialogHelper.createTwoButtonDialog(
                mBaseActivity,
                AppAdapter.resources().getString(R.string.remove_waitlist),
                msg,
                AppAdapter.resources().getString(R.string.cancel),
                AppAdapter.resources().getString(R.string.remove),
                (dialog, which) -> {
                    unregisterForClass(participant);
                },
                null)
                .build();
        removeFromWaitlistDialog.show();
    }


    /**
     * The wording depends on the late fee: null or "no" gives the no-fee text, "classFee" gives
     * the class-fee text, and "customFee" adds the custom amount and strips HTML through
     * Html.fromHtml(...).toString(). Any other value leaves the message empty. The dialog's
     * callback then starts unregisterForClass for this participant.
     */
    private void showUnregistrationDialog(ClassUnregistrationFee unregistrationFee, EventParticipant participant) {
        String msg;
        if (unregistrationFee.getLateFee() == null || unregistrationFee.getLateFee().equals("no")) {
            msg = AppAdapter.resources().getString(R.string.unregistration_text_without_late_fee, unregistrationFee.getUserName());
        } else {
            switch (unregistrationFee.getLateFee()) {
                case "classFee":
                    msg = AppAdapter.resources().getString(R.string.unregistration_text_class_fee, unregistrationFee.getUserName());
                    break;
                case "customFee":
                    msg = Html.fromHtml(AppAdapter.resources().getString(R.string.unregistration_text_custom_fee, unregistrationFee.getUserName(), unregistrationFee.getCustomFee())).toString();
                    break;
                default:
                    msg = "";
            }
        }
        MaterialDialog unregisterDialog = DialogHelper.createTwoButtonDialog(
                mBaseActivity,
                AppAdapter.resources().getString(R.string.confirm_unregistration_title),
                msg,
                AppAdapter.resources().getString(R.string.cancel),
                AppAdapter.resources().getString(R.string.unregister_title),
                (dialog, which) -> {
                    unregisterForClass(participant);
                },
                null)
                .build();
        unregisterDialog.show();
    }

    private void getClassInfo(int eventId, String eventDate) {
        try {
            mScheduleClassesViewModel.loadClassInfo(eventId, DATE_FORMAT.parse(eventDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mScheduleClassesViewModel.getClassInfoData().observe(mBaseActivity, response -> {
            if (response == null) {
                return;
            }
            switch (response.status) {
                case LOADING:
                    break;
                case ERROR:
                    isRequestProcessing = false;
                    mScheduleClassesViewModel.setClassInfoData(null);
                    Toast.makeText(mBaseActivity, TextUtil.isEmpty(response.errorMessage) ? "Unknown error" : response.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
                case SUCCESS:
                    if (response.data != null) {
                        mScheduleClassesViewModel.getClassInfoData().removeObservers(mBaseActivity);
                        mScheduleClassesViewModel.getClassInfo().setValue(response.data);
                    }
                    break;
            }
        });
    }
}
