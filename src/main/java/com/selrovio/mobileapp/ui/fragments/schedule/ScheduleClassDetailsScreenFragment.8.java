package com.selrovio.mobileapp.ui.fragments.schedule;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import androidx.lifecycle.LifecycleObserver;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.ScheduleEventInstructorAdapter;
import com.selrovio.mobileapp.data.Attendee;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.DialogScheduleConfirmSignUpBinding;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Class details screen that signs users up for a class or its wait list, with or without payment.
 * It then opens either a roster success screen or a generic success screen.
 */
@SuppressWarnings("FieldCanBeLocal")
public class ScheduleClassDetailsScreenFragment extends BaseToolbarFragment<FragmentClassDetailsScreenBinding> implements LifecycleObserver, IEventFragmentsHelper, ScheduleEventInstructorAdapter.InstructorClickListener {

    private DialogScheduleConfirmSignUpBinding mConfirmBottomSheet;

    private ScheduleClassesViewModel mScheduleClassesViewModel;

    private Checkout mClassCheckout;

    private EventParticipants mEventParticipants;

    private ClassInfo mClassInfo;

    private Location mLocation;

    private int mSelectedProfileId;

    public Dialog mBottomSheetConfirmDialog;

    /**
     * Shows an "oops" dialog with an OK button telling the user that unregistering is turned off.
     */
    @Override
    public void showUnregistertionOffDialog() {
        String title = AppAdapter.resources().getString(R.string.unregister_off_msg);
        DialogHelper.createPositiveButtonDialog(getBaseActivity(), AppAdapter.resources().getString(R.string.oops), title, AppAdapter.resources().getString(R.string.okay), null).build().show();
    }

    /**
     * Builds the wait-list registrant ids. Without a checkout, the selected profile is used,
     * falling back to the first participant. With a checkout, its deduplicated registrant ids are
     * used.
     */
    private void buttonClickedForPayWaitList() {
        List<Integer> participantsNames = new ArrayList<>();
        if (mClassCheckout == null) {
            ProfileInfo selectedProfile;
            mSelectedProfileId = AppAdapter.prefs().getSelectedProfileId();
            selectedProfile = AppAdapter.database().userDao().findUserByIdSync(mSelectedProfileId);

            for (int i = 0; i < mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size(); i++) {
                // Keeps only participants whose parsed user id equals the selected profile's id.
                // Ids that are not numeric throw NumberFormatException.
                if (selectedProfile.getUserId() == Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId())) {
                    participantsNames.add(Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId()));
                }
            }
            // If the selected profile is not among the participants, add the first participant
            if (!participantsNames.contains(mSelectedProfileId) && mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size() != 0) {
                participantsNames.add(Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()));
            }
            registerToWaitList(participantsNames);
        } else {
            // If check out registrants are missing
            if (mClassCheckout.getRegistrants() == null) {
                ProfileInfo selectedProfile;
                mSelectedProfileId = AppAdapter.prefs().getSelectedProfileId();
                selectedProfile = AppAdapter.database().userDao().findUserByIdSync(mSelectedProfileId);

                for (int i = 0; i < mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size(); i++) {
                    if (selectedProfile.getUserId() == Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId())) {
                        participantsNames.add(Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId()));
                    }
                }

                // If the selected profile is not among the participants, add the first participant
                if (!participantsNames.contains(mSelectedProfileId) && mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size() != 0) {
                    participantsNames.add(Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()));
                }

                registerToWaitList(participantsNames);
            }
            registerToWaitList(Utils.removeDuplicates(getRegistrantsIds()));
        }
    }

    /**
     * With isCheckout false, registers the selected profile, or the first participant when that
     * profile is not listed, paying only if isNeedToPaySingle() says so. With isCheckout true,
     * registers the checkout registrants, paying only for those not yet registered.
     */
    private void buttonClickedForPaySignUp(boolean isCheckout) {
        List<Integer> participantsNames = new ArrayList<>();
        if (!isCheckout) {
            ProfileInfo selectedProfile;
            mSelectedProfileId = AppAdapter.prefs().getSelectedProfileId();
            selectedProfile = AppAdapter.database().userDao().findUserByIdSync(mSelectedProfileId);

            for (int i = 0; i < mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size(); i++) {
                if (selectedProfile.getUserId() == Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId())) {
                    participantsNames.add(Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId()));
                }
            }
            // If the selected profile is not among the participants, add the first participant
            if (!participantsNames.contains(mSelectedProfileId) && mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size() != 0) {
                participantsNames.add(Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()));
            }
            // A free class is registered straight away, without checking the payment method.
            if (!isNeedToPaySingle()) {
                registerToClass(participantsNames);
            } else {
                // Payment counts as missing while the card title still shows the "select payment
                // method" text or the missing-payment view is visible.
                if (mConfirmBottomSheet.tvCreditCardTitle.getText().equals(AppAdapter.resources().getString(R.string.selectPaymentMethod)) || mConfirmBottomSheet.ctnMissingPaymentType.getVisibility() == View.VISIBLE) {
                    String title = AppAdapter.resources().getString(R.string.no_payment_method_present);
                    Utils.showMessage(getActivity(), AppAdapter.resources().getString(R.string.emoji_text_oops), title, AppAdapter.resources().getString(R.string.ok));
                    return;
                }

                // Paid class: register with payment
                registerToClassPayment(participantsNames);
            }
        } else {
            // No payment needed
            if (mClassCheckout != null && mClassCheckout.getSubTotal() != null && mClassCheckout.getTax() != null && !isNeedToPay()) {
                registerToClass(Utils.removeDuplicates(getRegistrantsIds()));
            } else {
                // No payment method selected
                if (mConfirmBottomSheet.tvCreditCardTitle.getText().equals(AppAdapter.resources().getString(R.string.selectPaymentMethod)) || mConfirmBottomSheet.ctnMissingPaymentType.getVisibility() == View.VISIBLE) {
                    String title = AppAdapter.resources().getString(R.string.no_payment_method_present);
                    Utils.showMessage(getActivity(), AppAdapter.resources().getString(R.string.emoji_text_oops), title, AppAdapter.resources().getString(R.string.ok));
                    return;
                }

                // Register with payment the check out registrants that are not registered yet
                if (mClassCheckout != null && mClassCheckout.getRegistrants() != null) {
                    // Collects only checkout registrants whose user id matches a participant entry
                    // that is not yet registered. Registrant ids are ints and participant ids are
                    // strings, hence String.valueOf.
                    for (int i = 0; i < mClassCheckout.getRegistrants().size(); i++) {
                        for (int j = 0; j < mScheduleClassesViewModel.getParticipantData().size(); j++) {
                            if (String.valueOf(mClassCheckout.getRegistrants().get(i).getUserId()).equals(mScheduleClassesViewModel.getParticipantData().get(j).getUserId()) && !mScheduleClassesViewModel.getParticipantData().get(j).isRegistered()) {
                                participantsNames.add(mClassCheckout.getRegistrants().get(i).getUserId());
                            }
                        }
                    }

                    // A registrant can match more than one participant entry, so duplicates are
                    // removed before sending.
                    registerToClassPayment(Utils.removeDuplicates(participantsNames));
                }
            }
        }
    }

    /**
     * Decides payment for the non-checkout path from the view model's checkout value. No checkout
     * means free. A subtotal and tax both equal to the zero-balance string also mean free.
     * Otherwise the checkout's isRequiredPayment flag decides.
     */
    private boolean isNeedToPaySingle() {
        String nullBalance = AppAdapter.resources().getString(R.string.null_balance);
        if (mScheduleClassesViewModel.getCheckoutValue().getValue() == null) {
            return false;
        } else if (mScheduleClassesViewModel.getCheckoutValue().getValue().getSubTotal().equals(nullBalance) && mScheduleClassesViewModel.getCheckoutValue().getValue().getTax().equals(nullBalance)) {
            return false;
        } else return mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment();
    }

    /**
     * Same rule as isNeedToPaySingle, but for mClassCheckout. The caller must ensure the checkout,
     * its subtotal and its tax are non-null.
     */
    private boolean isNeedToPay() {
        String nullBalance = AppAdapter.resources().getString(R.string.null_balance);
        if (mClassCheckout.getSubTotal().equals(nullBalance) && mClassCheckout.getTax().equals(nullBalance)) {
            return false;
        } else return mClassCheckout.isRequiredPayment();
    }

    /**
     * Free registration, skipped when no class info is loaded.
     */
    private void registerToClass(List<Integer> registrants) {
        if (mClassInfo != null) {
            // Drops any earlier observer first, so repeated taps leave only one handler on the
            // shared registration LiveData and each result is handled once.
            mScheduleClassesViewModel.getClassRegistrationData().removeObservers(this);
            mScheduleClassesViewModel.getClassRegistrationData().observe(this, schedulePostClassRegistrationModelResource -> {
                if (schedulePostClassRegistrationModelResource != null) {
                    switch (schedulePostClassRegistrationModelResource.status) {
                        case SUCCESS:
                            hideProgressDialog();
                            mBottomSheetConfirmDialog.dismiss();
                            getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
                            getBaseActivity().getSupportActionBar().show();
                            // Clears the result once handled, so a later observe() does not get
                            // this SUCCESS redelivered as the latest LiveData value. The null
                            // check at the top of the observer skips the cleared value.
                            mScheduleClassesViewModel.getClassRegistrationData().setValue(null);
                            // Hands the registered ids to the success screen so it can build the
                            // roster attendee list.
                            openSuccessScreen(mScheduleClassesViewModel.getClassInfo().getValue().getClassName(), registrants, "KEY_IS_FROM_SCHEDULE_CLASS_DETAIL");
                            break;
                        case LOADING:
                            showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                            break;
                        case ERROR:
                            hideProgressDialog();
                            mScheduleClassesViewModel.getClassRegistrationData().setValue(null);
                            // Error codes 10 and 9 are registration limit errors
                            if (Utils.getStringFromColon(schedulePostClassRegistrationModelResource.errorMessage).equals("10") || Utils.getStringFromColon(schedulePostClassRegistrationModelResource.errorMessage).equals("9")) {
                                // The participant count is passed to the limit alert along with
                                // the extracted code.
                                Utils.showClassRegisterDoubleLimitAlertMessage(getActivity(), Utils.getStringFromColon(schedulePostClassRegistrationModelResource.errorMessage), mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size());
                            } else {
                                DialogHelper.createPositiveButtonDialog(getActivity(), null, schedulePostClassRegistrationModelResource.errorMessage, AppAdapter.resources().getString(R.string.okay), null).build().show();
                            }
                            break;
                    }
                }
            });
            // All payment arguments are null, so this is a registration with no payment attached.
            mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(), registrants, null, null, null, null, null);
        }
    }

    /**
     * Registers with payment. The request kind and id or token come from the card returned by
     * updateCreditCard(). Errors are shown as a short toast rather than a dialog.
     */
    private void registerToClassPayment(List<Integer> registrants) {
        mScheduleClassesViewModel.getClassRegistrationData().removeObservers(this);
        mScheduleClassesViewModel.getClassRegistrationData().observe(this, schedulePostClassRegistrationModelResource -> {
            if (schedulePostClassRegistrationModelResource != null) {
                switch (schedulePostClassRegistrationModelResource.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        mBottomSheetConfirmDialog.dismiss();
                        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
                        getBaseActivity().getSupportActionBar().show();
                        mScheduleClassesViewModel.getClassRegistrationData().setValue(null);
                        openSuccessScreen(mScheduleClassesViewModel.getClassInfo().getValue().getClassName(), registrants, "KEY_IS_FROM_SCHEDULE_CLASS_DETAIL");
                        break;
                    case LOADING:
                        showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                        break;
                    case ERROR:
                        hideProgressDialog();
                        mScheduleClassesViewModel.getClassRegistrationData().setValue(null);
                        Toast.makeText(getContext(), schedulePostClassRegistrationModelResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        CreditCard creditCard = updateCreditCard();
        //payment process
        if (creditCard == null || (creditCard.getId() != null && creditCard.getId().intValue() == 0)) {
            //register with house charge payment
            mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(), registrants, "houseCharge", null, null, null, null);

        } else {
            // Payment sources are tried in a fixed order: stored card id, then the Shift4 id, then
            // the CardConnect token, then the CashFlow token. The first one that is non-null is
            // sent.
            if (creditCard.getId() != null) {
                //register with the credit card id
                mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(), registrants, "creditCard", creditCard.getId(), null, null, null);

            } else {
                if (creditCard.getShift4UniqueId() != null) {
                    //register with the shift4 unique id
                    mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(), registrants, "creditCardToken", null, null, null, creditCard.getShift4UniqueId());
                } else {
                    if (creditCard.getCardConnectToken() != null) {
                        //register with the card connect token
                        mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(), registrants, "creditCardToken", null, null, null, creditCard.getCardConnectToken());
                    } else {
                        // If none of the card fields is set, no registration request is sent. The
                        // observer stays attached until the next call replaces it.
                        if (creditCard.getCashFlowToken() != null) {
                            //register with the cash flow token
                            mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(), registrants, "creditCardToken", null, null, null, creditCard.getCashFlowToken());
                        }
                    }
                }
            }
        }
    }

    /**
     * Wait-list registration, skipped when no class info is loaded. Error codes 10 and 11 get the
     * limit alert and anything else gets a plain dialog.
     */
    private void registerToWaitList(List<Integer> registrants) {
        if (mClassInfo != null) {
            mScheduleClassesViewModel.getClassRegistrationData().removeObservers(this);
            mScheduleClassesViewModel.getClassRegistrationData().observe(this, schedulePostClassRegistrationModelResource -> {
                if (schedulePostClassRegistrationModelResource != null) {
                    switch (schedulePostClassRegistrationModelResource.status) {
                        case SUCCESS:
                            hideProgressDialog();
                            mBottomSheetConfirmDialog.dismiss();
                            getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
                            getBaseActivity().getSupportActionBar().show();
                            mScheduleClassesViewModel.getClassRegistrationData().setValue(null);
                            // Passes null ids, so wait-list success always opens the generic
                            // success screen and never the roster screen.
                            openSuccessScreen(mScheduleClassesViewModel.getClassInfo().getValue().getClassName(), null, "KEY_IS_FROM_SCHEDULE_CLASS_DETAIL");
                            break;
                        case LOADING:
                            showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                            break;
                        case ERROR:
                            hideProgressDialog();
                            mScheduleClassesViewModel.getClassRegistrationData().setValue(null);
                            // Error codes 10 and 11 are registration limit errors
                            if (Utils.getStringFromColon(schedulePostClassRegistrationModelResource.errorMessage).equals("10") || Utils.getStringFromColon(schedulePostClassRegistrationModelResource.errorMessage).equals("11")) {
                                Utils.showClassRegisterLimitAlertMessage(getActivity(), Utils.getStringFromColon(schedulePostClassRegistrationModelResource.errorMessage), mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size());
                            } else {
                                DialogHelper.createPositiveButtonDialog(getActivity(), null, schedulePostClassRegistrationModelResource.errorMessage, AppAdapter.resources().getString(R.string.okay), null).build().show();
                            }
                            break;
                    }
                }
            });
            // Uses the same registration call as a free sign-up, with no payment fields.
            mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(), registrants, null, null, null, null, null);
        }
    }

    private void openSuccessScreen(String screenName, List<Integer> userId, String isFrom) {
        // The roster success screen is shown only when the class has a community roster,
        // registered ids were passed in and the community setting is on. Otherwise the generic
        // success screen is used.
        if (mClassInfo.getCommunityRoster() && userId != null && AppAdapter.prefs().isCommunitySettingEnabled()) {
            ArrayList<Attendee> registerList = new ArrayList<>();

            // With no participants list, the roster screen gets an empty attendee list. With
            // exactly one participant, the attendee is looked up from the first registered id, not
            // from the participants.
            if (mEventParticipants.getParticipants() == null || mEventParticipants.getParticipants().size() == 1) {
                // Single participant: build the attendee from the first registered id
                if (mEventParticipants.getParticipants() != null) {
                    Attendee attendeeList = new Attendee();
                    ProfileInfo selectedProfile = AppAdapter.database().userDao().findUserByIdSync(userId.get(0));
                    attendeeList.setUserId(selectedProfile.getUserId());
                    // The middle name is always inserted here, even when empty. The
                    // multi-participant branch below leaves it out in that case.
                    attendeeList.setUserName(selectedProfile.getFirstName() + " " + selectedProfile.getMiddleName() + " " + selectedProfile.getLastName());
                    attendeeList.setProfilePicture(selectedProfile.getMobileUserPic());
                    registerList.add(attendeeList);
                }
            } else {
                // Add multiple attendee in attendee list
                for (int i = 0; i < mEventParticipants.getParticipants().size(); i++) {
                    // Participant user ids are strings, so each is parsed before matching the
                    // registered ids. A non-numeric id throws NumberFormatException.
                    if (userId.contains(Integer.parseInt(mEventParticipants.getParticipants().get(i).getUserId()))) {
                        Attendee attendee = new Attendee();
                        ProfileInfo selectedProfile = AppAdapter.database().userDao().findUserByIdSync(Integer.parseInt(mEventParticipants.getParticipants().get(i).getUserId()));
                        attendee.setUserId(selectedProfile.getUserId());

                        // Leaves out the middle name and its extra space when it is empty.
                        if (!selectedProfile.getMiddleName().equals("")) {
                            attendee.setUserName(selectedProfile.getFirstName() + " " + selectedProfile.getMiddleName() + " " + selectedProfile.getLastName());
                        } else {
                            attendee.setUserName(selectedProfile.getFirstName() + " " + selectedProfile.getLastName());
                        }

                        attendee.setProfilePicture(selectedProfile.getMobileUserPic());
                        registerList.add(attendee);
                    }
                }
            }

            Bundle args = new Bundle();
            args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", screenName);
            args.putString("IS_FROM", isFrom);
            // If serialization fails, the trace is printed and the class and location keys are
            // stored as null strings in the bundle.
            ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();
            String json = null;
            String locationJson = null;
            try {
                json = writer.writeValueAsString(mClassInfo);
                locationJson = writer.writeValueAsString(mLocation);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            args.putString("KEY_CLASS_INFO", json);
            args.putString("KEY_CLASS_LOCATION", locationJson);
            args.putParcelableArrayList("KEY_REGISTER_ATTENDEE", registerList);
            ScheduleRosterSuccessScreenFragment successScreenFragment = new ScheduleRosterSuccessScreenFragment();
            successScreenFragment.setArguments(args);
            // Pushes onto the current tab's stack, so going back returns to this details screen.
            mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, ScheduleRosterSuccessScreenFragment.class.getName());
        } else {
            Bundle args = new Bundle();
            args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
            args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.thank_you_for_your_registration));
            args.putString("KEY_SUCCESS_SCREEN_SECOND_BUTTON_TEXT", getString(R.string.back_to_home));
            args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.view_my_schedule));
            args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", screenName);
            args.putString("IS_FROM", isFrom);
            ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();
            String json = null;
            String locationJson = null;
            try {
                json = writer.writeValueAsString(mClassInfo);
                locationJson = writer.writeValueAsString(mLocation);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            args.putString("KEY_CLASS_INFO", json);
            args.putString("KEY_CLASS_LOCATION", locationJson);
            SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
            successScreenFragment.setArguments(args);
            mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, SuccessScreenFragment.class.getName());
        }
    }
}
