package com.selrovio.mobileapp.ui.fragments.schedule;
import android.view.View;
import androidx.lifecycle.LifecycleObserver;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.ScheduleEventInstructorAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.DialogScheduleConfirmSignUpBinding;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.tools.ScheduleEventFragmentsHelper;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;

/**
 * Class-details screen. The confirm bottom sheet's labels and rows are driven by view-model state
 * read in getConfirmDialogButtonStatusAndClickType, not by arguments.
 */
public class ScheduleClassDetailsScreenFragment
        extends BaseToolbarFragment<FragmentClassDetailsScreenBinding> implements LifecycleObserver, IEventFragmentsHelper, ScheduleEventInstructorAdapter.InstructorClickListener {
    /**
     * Checkout whose registrants are matched against the view model's participant data. Only one
     * sign-up branch null-checks it; the others dereference it directly.
     */
    private Checkout mClassCheckout;
    private DialogScheduleConfirmSignUpBinding mConfirmBottomSheet;
    /**
     * Formatted total. It is compared as text with null_balance or "$0.00", so it must be set
     * before the confirm sheet is evaluated.
     */
    private String mTotal;
    /**
     * Overwritten from preferences while the single sign-up case is evaluated.
     */
    private int mSelectedProfileId;
    private ClassInfo mClassInfo;
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    /**
     * Action chosen by the last call to getConfirmDialogButtonStatusAndClickType, stored as a
     * string-resource value. Several paths return without writing it, so it can still hold the
     * value from an earlier call.
     */
    public String mStatusOnConfirmBtn;

    /**
     * Sets up the confirm sheet's button text and total/payment rows for the current event status
     * and returns whether the confirm action is available.
     */
    public boolean getConfirmDialogButtonStatusAndClickType() {
        // Works on the view model's current snapshot. A null snapshot, a null status or an unknown
        // status leaves the sheet untouched and returns false.
        final EventParticipants data = mScheduleClassesViewModel.getEventParticipants().getValue();
        if (data != null) {
            if (data.getStatus() != null) {
                // Status values are matched exactly and case-sensitively: "full", "signUp" and
                // "registered". Any other value offers no action. Every case ends in a return, so
                // none falls through into the next.
                switch (data.getStatus()) {
                    case "full":
                        if (AppAdapter.prefs().isWaitListEnabled()) {
                            // A switch on a null String throws NullPointerException, so the
                            // waitlist value must be present whenever the status is "full" and the
                            // waitlist preference is on. Matching is exact and case-sensitive.
                            switch (data.getWaitlist()) {
                                case "Available":
                                    if (data.getParticipants() != null) {
                                        // Without auth data the user is offered to join the
                                        // waitlist, whatever the participant list holds.
                                        if (AppAdapter.prefs().getAuthData() != null) {
                                            // With exactly one participant the action toggles: a
                                            // participant not on the waitlist joins it, and a
                                            // waitlisted one leaves it.
                                            if (data.getParticipants().size() == 1) {
                                                if (!data.getParticipants().get(0).isWaitlisted()) {
                                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm_join_waitlist));
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.confirm_join_waitlist);

                                                    // In the waitlist branches a zero total is
                                                    // recognised by matching the null_balance string
                                                    // resource, while the sign-up branches compare with
                                                    // the literal "$0.00". mTotal must be non-null, and
                                                    // its formatting decides which branch treats it as
                                                    // zero.
                                                    if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                    }

                                                    // Waitlist actions never show the payment row,
                                                    // whatever the total.
                                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                                    // Boolean.TRUE.equals treats a missing error value
                                                    // as no error, so the total row stays visible until
                                                    // the view model reports TRUE.
                                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.remove_waitlist_class));
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.remove_waitlist_class);
                                                    if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                    }

                                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            } else {
                                                // With several participants, or none, a waitlisted
                                                // participant is checked before a registered one.
                                                // Either one turns the action into an edit; if there
                                                // is neither, the user joins the waitlist.
                                                if (ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(data.getParticipants())) {
                                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                    // The label reads confirm while mStatusOnConfirmBtn
                                                    // records edit_waitlist. Anything keyed on
                                                    // mStatusOnConfirmBtn sees the edit action, not the
                                                    // label text; the same split recurs in the edit
                                                    // branches below.
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.edit_waitlist);
                                                    if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                    }
                                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                    }

                                                } else if (ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(data.getParticipants())) {
                                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.edit_waitlist);
                                                    if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                    }
                                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm_join_waitlist));
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.confirm_join_waitlist);
                                                    if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                    }

                                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }
                                        } else {
                                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm_join_waitlist));
                                            mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.confirm_join_waitlist);
                                            if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                            }

                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                            if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        // Any non-null participant list makes "Available"
                                        // actionable, including the path without auth data. Only a
                                        // null list returns false.
                                        return true;
                                    } else {
                                        return false;
                                    }

                                case "On Waitlist":
                                    if (data.getParticipants() != null) {
                                        // Fewer than two participants includes an empty list,
                                        // which also gets the remove-from-waitlist action.
                                        if (data.getParticipants().size() < 2) {
                                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.remove_waitlist_class));
                                            mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.remove_waitlist_class);
                                            if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                            }
                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                            if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                            }
                                            return true;
                                        } else {
                                            // With two or more participants and linked profiles,
                                            // the waitlist can be edited only while unregistering
                                            // is still allowed. Otherwise the break below leads to
                                            // false.
                                            if (ScheduleEventFragmentsHelper.hasLinkedProfiles(getBaseActivity())) {
                                                if (data.isCanUnregister()) {
                                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.edit_waitlist);
                                                    if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                    }
                                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                    }
                                                    return true;
                                                }
                                            } else {
                                                // Without linked profiles the action is a plain
                                                // unregister. The message and total rows stay hidden
                                                // in both outcomes; only the amount view follows the
                                                // total, and here zero is matched as "$0.00".
                                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.unregister_title));
                                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.unregister_title);
                                                if (mTotal.equals("$0.00")) {
                                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                } else {
                                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                }
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                return true;
                                            }
                                        }
                                    } else {
                                        return false;
                                    }
                                    break;
                                // This "Full" with a capital F is a waitlist value, distinct from
                                // the outer status "full".
                                case "Full":
                                    if (data.getParticipants() != null) {
                                        // A single participant must already be waitlisted. A full
                                        // waitlist offers no other action to a single participant.
                                        if (data.getParticipants().size() == 1) {
                                            if (data.getParticipants().get(0).isWaitlisted()) {
                                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.remove_waitlist_class));
                                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.remove_waitlist_class);
                                                if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                } else {
                                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                }
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                                if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                } else {
                                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                }
                                                return true;
                                            } else {
                                                return false;
                                            }
                                        } else {
                                            // With several participants, editing needs both
                                            // permission to unregister and at least one waitlisted
                                            // participant.
                                            if (data.isCanUnregister()) {
                                                if (ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(data.getParticipants())) {
                                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.edit_waitlist);
                                                    if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                    }
                                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                    }
                                                    return true;
                                                } else {
                                                    return false;
                                                }

                                            } else {
                                                return false;
                                            }
                                        }
                                    } else {
                                        return false;
                                    }
                                case "Closed":
                                    // A closed waitlist can be edited by someone who may
                                    // unregister and already holds a waitlisted or registered
                                    // place. Otherwise it needs profiles that qualify for both
                                    // registration and the waitlist, plus free waitlist spots.
                                    if (data.isCanUnregister()) {
                                        if (ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(data.getParticipants()) || ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(data.getParticipants())) {
                                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                            mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.edit_waitlist);
                                            if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                            }
                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                            if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                            }
                                            return true;
                                        } else {
                                            return false;
                                        }
                                    } else {
                                        if (ScheduleEventFragmentsHelper.hasProfilesThatCanBeRegisteredAndWaitlisted(data)) {
                                            // getWaitlistSpots() is a string. mClassInfo must be
                                            // set and the value numeric, or Integer.parseInt
                                            // throws. With zero spots, e.g. "0", no action is
                                            // offered even when profiles qualify.
                                            if (Integer.parseInt(mClassInfo.getWaitlistSpots()) > 0) {
                                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.edit_waitlist);
                                                if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                } else {
                                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                }
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                                if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                } else {
                                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                }
                                                return true;

                                            } else {
                                                return false;
                                            }
                                        } else {
                                            return false;
                                        }
                                    }
                                default:
                                    return false;
                            }
                            // Reached only through the break in "On Waitlist": two or more
                            // participants and linked profiles, but data.isCanUnregister() is
                            // false. The sheet is left as it was and no action is offered.
                            return false;
                        }
                        // Reached only for status "full" when the waitlist preference is off,
                        // because every path through the waitlist switch above returns. Without a
                        // registered participant who may still unregister, no confirm action is
                        // offered.
                        if (!ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(data.getParticipants()) || !data.isCanUnregister()) {
                            return false;
                        }
                        // The label starts as confirmandPay and is overwritten with confirm when
                        // the total is zero or no payment is required. Only a total that requires
                        // payment keeps confirmandPay.
                        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
                        if (mTotal.equals("$0.00")) {
                            mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                        } else {
                            // Once the total is non-zero, the checkout value must be non-null,
                            // because its getValue() result is dereferenced directly.
                            if (!mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                // The waitlist message view is reused here to say that no payment
                                // is required.
                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.no_payment_required_text));
                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                            } else {
                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
                            }
                            // The amount view is shown for every non-zero total, whether or not
                            // payment is required.
                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                        }
                        if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                        } else {
                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                        }
                        // The result comes from this match, not from the layout above. It returns
                        // true only when some checkout registrant matches a participant by user id
                        // and that participant is not yet registered; it then records sign_multi.
                        // With no such match the sheet is fully laid out, false is returned, and
                        // mStatusOnConfirmBtn keeps its earlier value. mClassCheckout and its
                        // registrant list must be non-null here.
                        for (int i = 0; i < mClassCheckout.getRegistrants().size(); i++) {
                            for (int j = 0; j < mScheduleClassesViewModel.getParticipantData().size(); j++) {
                                // Registrant ids go through String.valueOf because participant ids
                                // are held as strings. Equality is exact text, so an id of 42
                                // matches only "42".
                                if (String.valueOf(mClassCheckout.getRegistrants().get(i).getUserId()).equals(mScheduleClassesViewModel.getParticipantData().get(j).getUserId())) {
                                    if (!mScheduleClassesViewModel.getParticipantData().get(j).isRegistered()) {
                                        mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_multi);
                                        return true;
                                    }
                                }
                            }
                        }
                        return false;
                    case "signUp":
                        // Unlike the waitlist cases, the participant list is not null-checked
                        // before size(), so it must be non-null for "signUp". A list of zero
                        // participants takes the multi-participant branch below.
                        if (data.getParticipants().size() == 1) {
                            // A single unregistered participant signs up and records sign_single.
                            // A registered one is offered unregister, with the total and payment
                            // rows hidden.
                            if (!data.getParticipants().get(0).isRegistered()) {
                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_single);
                                if (mTotal.equals("$0.00")) {
                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                } else {
                                    if (!mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
                                        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.no_payment_required_text));
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                        mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                        mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                    } else {
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                        mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
                                        mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
                                    }
                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                }
                                if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                } else {
                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                }
                                return true;
                            } else {
                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.unregister_title));
                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.unregister_title);
                                if (mTotal.equals("$0.00")) {
                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                } else {
                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                }
                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                return true;
                            }

                        } else {
                            // Several participants or none. If one is registered and there are no
                            // linked profiles, the only action is unregister. With linked
                            // profiles, either permission to unregister or a profile that can
                            // still register leads to the sign-up checkout, whose result depends
                            // on the registrant match.
                            if (ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(data.getParticipants())) {
                                if (!ScheduleEventFragmentsHelper.hasLinkedProfiles(getBaseActivity())) {
                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.unregister_title));
                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.unregister_title);
                                    if (mTotal.equals("$0.00")) {
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                    } else {
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                    }
                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                    return true;
                                } else {
                                    if (data.isCanUnregister()) {
                                        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
                                        if (mTotal.equals("$0.00")) {
                                            mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                        } else {
                                            if (!mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
                                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.no_payment_required_text));
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
                                            }
                                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                        }
                                        if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                        } else {
                                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                        }
                                        for (int i = 0; i < mClassCheckout.getRegistrants().size(); i++) {
                                            for (int j = 0; j < mScheduleClassesViewModel.getParticipantData().size(); j++) {
                                                if (String.valueOf(mClassCheckout.getRegistrants().get(i).getUserId()).equals(mScheduleClassesViewModel.getParticipantData().get(j).getUserId())) {
                                                    if (!mScheduleClassesViewModel.getParticipantData().get(j).isRegistered()) {
                                                        mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_multi);
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                        return false;
                                    } else if (ScheduleEventFragmentsHelper.hasProfilesThatCanBeRegistered(data)) {
                                        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
                                        if (mTotal.equals("$0.00")) {
                                            mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                        } else {
                                            if (!mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
                                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.no_payment_required_text));
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
                                            }
                                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                        }
                                        if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                        } else {
                                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                        }
                                        for (int i = 0; i < mClassCheckout.getRegistrants().size(); i++) {
                                            for (int j = 0; j < mScheduleClassesViewModel.getParticipantData().size(); j++) {
                                                if (String.valueOf(mClassCheckout.getRegistrants().get(i).getUserId()).equals(mScheduleClassesViewModel.getParticipantData().get(j).getUserId())) {
                                                    if (!mScheduleClassesViewModel.getParticipantData().get(j).isRegistered()) {
                                                        mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_multi);
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                        return false;
                                    } else {
                                        return false;
                                    }
                                }
                            } else {
                                // No one is registered yet. A checkout with a registrant list
                                // takes the multi sign-up route; without one, chosen participants
                                // lead to the single sign-up route.
                                if (mClassCheckout != null && mClassCheckout.getRegistrants() != null) {
                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
                                    if (mTotal.equals("$0.00")) {
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                        mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                        mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                    } else {
                                        if (!mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
                                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                            mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.no_payment_required_text));
                                            mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                        } else {
                                            mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
                                        }
                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                    }
                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                    } else {
                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                    }
                                    for (int i = 0; i < mClassCheckout.getRegistrants().size(); i++) {
                                        for (int j = 0; j < mScheduleClassesViewModel.getParticipantData().size(); j++) {
                                            if (String.valueOf(mClassCheckout.getRegistrants().get(i).getUserId()).equals(mScheduleClassesViewModel.getParticipantData().get(j).getUserId())) {
                                                if (!mScheduleClassesViewModel.getParticipantData().get(j).isRegistered()) {
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_multi);
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                    return false;
                                } else {
                                    // getChosenParticipants() is only null-checked; its contents
                                    // are not read here.
                                    if (mScheduleClassesViewModel.getChosenParticipants() != null) {
                                        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
                                        if (mTotal.equals("$0.00")) {
                                            mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                        } else {
                                            if (!mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
                                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.no_payment_required_text));
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
                                            }
                                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                        }
                                        if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                        } else {
                                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                        }
                                        // This path also refreshes mSelectedProfileId from
                                        // preferences. findUserByIdSync runs on the calling
                                        // thread, and info is dereferenced without a check, so the
                                        // selected profile must exist in the user table.
                                        mSelectedProfileId = AppAdapter.prefs().getSelectedProfileId();
                                        ProfileInfo info = AppAdapter.database().userDao().findUserByIdSync(mSelectedProfileId);
                                        boolean hasParticipants = false;
                                        // Both branches record sign_single, so the profile
                                        // comparison does not change the outcome. The loop returns
                                        // true exactly when the event has at least one
                                        // participant; an empty list returns false after the sheet
                                        // has been laid out.
                                        for (int i = 0; i < mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size(); i++) {
                                            // Participant ids are strings parsed with
                                            // Integer.parseInt, so a non-numeric id throws
                                            // NumberFormatException.
                                            if (info.getUserId() == Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId())) {
                                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_single);
                                            } else {
                                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_single);
                                            }
                                            hasParticipants = true;
                                        }
                                        return hasParticipants;
                                    } else {
                                        return false;
                                    }
                                }
                            }
                        }

                    case "registered":
                        // Without linked profiles a registered user is offered only unregister,
                        // and the total and payment rows are hidden.
                        if (!ScheduleEventFragmentsHelper.hasLinkedProfiles(getBaseActivity())) {
                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.unregister_title));
                            mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.unregister_title);
                            if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                            } else {
                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                            }
                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                            return true;
                        } else {
                            // With linked profiles the sheet becomes a sign-up checkout, but only
                            // while unregistering is still allowed. The result again comes from
                            // the registrant match below.
                            if (data.isCanUnregister()) {
                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
                                if (mTotal.equals("$0.00")) {
                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                } else {
                                    if (!mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
                                        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.no_payment_required_text));
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                        mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                        mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                    } else {
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                        mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
                                        mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
                                    }
                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                }
                                if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                } else {
                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                }
                                for (int i = 0; i < mClassCheckout.getRegistrants().size(); i++) {
                                    for (int j = 0; j < mScheduleClassesViewModel.getParticipantData().size(); j++) {
                                        if (String.valueOf(mClassCheckout.getRegistrants().get(i).getUserId()).equals(mScheduleClassesViewModel.getParticipantData().get(j).getUserId())) {
                                            if (!mScheduleClassesViewModel.getParticipantData().get(j).isRegistered()) {
                                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_multi);
                                                return true;
                                            }
                                        }
                                    }
                                }
                                return false;
                            } else {
                                return false;
                            }
                        }

                    default:
                        return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

}
