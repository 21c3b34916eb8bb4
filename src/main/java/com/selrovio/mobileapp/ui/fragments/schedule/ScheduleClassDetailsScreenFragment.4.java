package com.selrovio.mobileapp.ui.fragments.schedule;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import androidx.lifecycle.LifecycleObserver;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.ScheduleEventInstructorAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.CreditCardType;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.DialogScheduleConfirmSignUpBinding;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.TermsConditionsFragment;
import com.selrovio.mobileapp.ui.tools.ScheduleEventFragmentsHelper;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows a scheduled class and drives the bottom-sheet flow for signing up, joining or leaving a
 * waitlist, and unregistering.
 */
public class ScheduleClassDetailsScreenFragment extends BaseToolbarFragment<FragmentClassDetailsScreenBinding> implements LifecycleObserver, IEventFragmentsHelper, ScheduleEventInstructorAdapter.InstructorClickListener {

    public String mStatusOnConfirmBtn;
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    private DialogScheduleConfirmSignUpBinding mConfirmBottomSheet;
    /**
     * Dialog for user to confirm his selection
     */
    public Dialog mBottomSheetConfirmDialog;
    private EventParticipants mEventParticipants;
    private String title;
    private boolean mShouldClearInfo;
    private ClassInfo mClassInfo;
    private int mSelectedProfileId;
    private EventParticipantsScreenType participantsScreenType;
    private Checkout mClassCheckout;
    private String mTotal;
    private boolean isTermsAndWaiversClicked;
    private Location mLocation;
    public Boolean isWaitlistedClick;
    public Boolean isNewPaymentMethodClicked;
    public Boolean isFromListCtaClicked;

    @Override
    public void goToParticipantsScreen(EventParticipantsScreenType participantsScreenType) {

        isFromListCtaClicked = false;
        // initConfirmDialog reads getCreditCards() from this value without a null check, so
        // neither dialog may open until payment options have loaded.
        if (mScheduleClassesViewModel.getPaymentOptions().getValue() == null) {
            return;
        }
        this.participantsScreenType = participantsScreenType;
        ArrayList<EventParticipant> participant = mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants();
        // Modify or view, adding while someone is waitlisted, or anyone already registered all go
        // to the participant list first; every other case opens the confirm dialog directly.
        if ((participantsScreenType == EventParticipantsScreenType.MODIFY || participantsScreenType == EventParticipantsScreenType.VIEW)
                || ((participantsScreenType == EventParticipantsScreenType.ADD) && ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(participant))
                || (ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(participant))) {

            // The participant list opens only when the confirm dialog is not already on screen.
            if (mBottomSheetConfirmDialog == null || !mBottomSheetConfirmDialog.isShowing()) {
                initSelectParticipantsList(participantsScreenType);
            }
        } else {
            initConfirmDialog(participantsScreenType);
        }

        mShouldClearInfo = false;
        // A null value or "Unlimited" maps to the unlimited sentinel; any other value must parse
        // as an integer or Integer.valueOf throws NumberFormatException.
        if (mClassInfo.getAvailableSpots() != null && !mClassInfo.getAvailableSpots().equals("Unlimited")) {
            mScheduleClassesViewModel.getAvailableSpots().setValue(Integer.valueOf(mClassInfo.getAvailableSpots()));
        } else {
            mScheduleClassesViewModel.getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
        }

        if (Integer.valueOf(mClassInfo.getWaitlistSpots()) != null) {
            mScheduleClassesViewModel.getWaitlistSpots().setValue(Integer.valueOf(mClassInfo.getWaitlistSpots()));
        }

    }

    /**
     * Skips the participant step; with a null screen type, the participants chevron later opens
     * the list with no type.
     */
    @Override
    public void goToConfirmSignUpScreen() {

        isFromListCtaClicked = false;
        if (mScheduleClassesViewModel.getPaymentOptions().getValue() == null) {
            return;
        }
        mShouldClearInfo = false;
        participantsScreenType = null;
        initConfirmDialog(null);
    }

    /**
     * Builds and shows the confirm bottom sheet, and does nothing while one is already showing, so
     * repeated calls never stack dialogs. Each call inflates a new binding and observes class info
     * with this fragment as lifecycle owner.
     */
    private void initConfirmDialog(EventParticipantsScreenType participantsScreenType) {

        if (mBottomSheetConfirmDialog != null && mBottomSheetConfirmDialog.isShowing()) {
            return;
        }

        // Any loading indicators are cleared before the dialog appears over them.
        hideProgressDialog();
        hideToolbarProgress();
        mBottomSheetConfirmDialog = new Dialog(getContext(), R.style.FullWidth_Dialog);
        mConfirmBottomSheet = DialogScheduleConfirmSignUpBinding
                .inflate(LayoutInflater.from(mBottomSheetConfirmDialog.getContext()));
        // Window features must be requested before setContentView, so this has to come before the
        // content is set below.
        mBottomSheetConfirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetConfirmDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Copies the current window attributes and then fixes the height at 558dp, which overrides
        // the WRAP_CONTENT height set just above; the width stays MATCH_PARENT.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(mBottomSheetConfirmDialog.getWindow().getAttributes());
        layoutParams.height = ViewsUtil.convertDpToPx(getBaseActivity(), 558);
        mBottomSheetConfirmDialog.getWindow().setAttributes(layoutParams);

        mBottomSheetConfirmDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetConfirmDialog.setContentView(mConfirmBottomSheet.getRoot());
        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
        mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
        mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
        // When class info changes, this refreshes the bound class and looks up its location name
        // synchronously from the database.
        mScheduleClassesViewModel.getClassInfo().observe(this, classInfo -> {
            if (classInfo != null) {
                mClassInfo = classInfo;
                mConfirmBottomSheet.setClassInfo(mClassInfo);
                Location location = null;
                if (mClassInfo.getLocationId() != null) {
                    location = AppAdapter.database().locationDao().findLocationByIdSync(mClassInfo.getLocationId());
                }
                if (location != null) {
                    mConfirmBottomSheet.setLocationName(location.getTitle());
                }
                if (mLocation.getTitle() != null && !mLocation.getTitle().isEmpty()
                        && mClassInfo.getResource() != null && !mClassInfo.getResource().isEmpty()) {
                    mConfirmBottomSheet.setIsLocationDivider(true);
                } else {
                    mConfirmBottomSheet.setIsLocationDivider(true);
                }
            }
        });

        // Locale.ENGLISH makes day names, month names and AM/PM parse and print the same on every
        // device. For example, "h:mm aa" gives "9:05 AM" and "EEE, MMM dd," gives "Mon, Jan 06,".
        SimpleDateFormat yearDateFormat = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd,", Locale.ENGLISH);
        SimpleDateFormat fullDateFormat = new SimpleDateFormat(getString(R.string.full_date_format), Locale.ENGLISH);
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);
        Date timeBegin = null;
        Date timeUntil = null;
        Date date = null;

        try {
            timeBegin = fullDateFormat.parse(mClassInfo.getTimeBegin());
            timeUntil = fullDateFormat.parse(mClassInfo.getTimeUntil());
            date = yearDateFormat.parse(mClassInfo.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mConfirmBottomSheet.setDate(dateFormat.format(date));

        String timeBeginFormatted = timeFormat.format(timeBegin);
        String timeUntilFormatted = timeFormat.format(timeUntil);

        mConfirmBottomSheet.setTime(timeBeginFormatted + " - " + timeUntilFormatted);

        // For example, "9:05 AM - " followed by the class name.
        title = timeBeginFormatted + " - " + mClassInfo.getClassName();

        // With a single participant there is nothing to pick, so the chevron is hidden.
        if (mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size() == 1) {
            mConfirmBottomSheet.ivSelectParticipantsChevron.setVisibility(View.GONE);

        } else {
            mConfirmBottomSheet.ivSelectParticipantsChevron.setVisibility(View.VISIBLE);
        }

        updateCreditCard();

        // With no saved cards, a user who may not add one sees the missing-payment view; otherwise
        // the row prompts them to select a payment method.
        if (mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards().isEmpty()) {

            if (!AppAdapter.prefs().getCanAddCC()) {
                mConfirmBottomSheet.ctnCardDetail.setVisibility(View.GONE);
                mConfirmBottomSheet.ivSelectPaymentChevron.setVisibility(View.GONE);
                mConfirmBottomSheet.ctnMissingPaymentType.setVisibility(View.VISIBLE);
            } else {
                mConfirmBottomSheet.ctnCardDetail.setVisibility(View.VISIBLE);
                mConfirmBottomSheet.ivSelectPaymentChevron.setVisibility(View.VISIBLE);
                mConfirmBottomSheet.ctnMissingPaymentType.setVisibility(View.GONE);
                mConfirmBottomSheet.tvCreditCardTitle.setText(R.string.selectPaymentMethod);
                mConfirmBottomSheet.cardIcon.setVisibility(View.GONE);
            }
        } else {
            // The same selected card is read again here to fill in the payment row.
            CreditCard selectedCC = updateCreditCard();
            // A missing selection or a card id of 0 is shown as the house account.
            if (selectedCC == null || selectedCC.getId() == 0) {
                mConfirmBottomSheet.tvCreditCardTitle.setText("Charge My House Account");
                mConfirmBottomSheet.cardIcon.setVisibility(View.GONE);
            } else {
                String cardType = selectedCC.getType();
                if (cardType != null) {
                    Drawable drawable = null;
                    // MasterCard matches either name, with "MC" compared case-insensitively; the
                    // other types need an exact match. An unknown type leaves the layout's default
                    // icon.
                    if (cardType.equals(CreditCardType.MASTER_CARD.toString()) || cardType.equalsIgnoreCase(CreditCardType.MC.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_mastercard);
                    } else if (cardType.equals(CreditCardType.VISA.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_visa);
                    } else if (cardType.equals(CreditCardType.AMERICAN_EXPRESS.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_amex);
                    } else if (cardType.equals(CreditCardType.DISCOVER.toString()) || cardType.equals(CreditCardType.DISC.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_discover);
                    }
                    if (drawable != null) {
                        mConfirmBottomSheet.cardIcon.setImageDrawable(drawable);
                    }
                }
                mConfirmBottomSheet.cardIcon.setVisibility(View.VISIBLE);
                mConfirmBottomSheet.tvCreditCardTitle.setText(" **** **** **** " + selectedCC.getLastFourDigits());
            }
        }


        List<EventInstructor> instructors = mClassInfo.getInstructors();
        String instructorNames = null;
        // Only the first instructor is shown, as the first word plus the initial of the second:
        // "First Last" becomes "First L.", and a one-word name is kept as it is.
        if (instructors != null && instructors.size() > 0) {
            String[] instructorFullName = instructors.get(0).getName().split(" ");
            instructorNames = instructorFullName.length > 1 ? instructorFullName[0] + " " + instructorFullName[1].charAt(0) + "." : instructorFullName[0];
        }

        mConfirmBottomSheet.setInstructors(instructorNames);
        List<EventParticipant> participantsList;

        // If participants were already chosen, for example when returning from the participant
        // list, their checkout is shown. Otherwise a default participant is chosen and stored.
        if (mScheduleClassesViewModel.getChosenParticipants().getValue() != null &&
                mScheduleClassesViewModel.getChosenParticipants().getValue().size() != 0) {
            mClassCheckout = mScheduleClassesViewModel.getCheckoutValue().getValue();
            mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants();
            if (mClassCheckout != null && mClassCheckout.getRegistrants() != null && !mClassCheckout.getRegistrants().isEmpty()) {
                updateRegistrantsValues(mScheduleClassesViewModel.getCheckoutValue().getValue());
            } else {
                if (mScheduleClassesViewModel.getEventParticipants().getValue() != null && !mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().isEmpty()) {
                    mSelectedProfileId = AppAdapter.prefs().getSelectedProfileId();
                    ProfileInfo primaryUser = AppAdapter.database().userDao().findUserByIdSync(mSelectedProfileId);
                    for (int j = 0; j < mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size(); j++) {
                        // Participant user ids are strings and are parsed to int for the
                        // comparison, so they must be numeric.
                        if (primaryUser.getUserId() == Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(j).getUserId())) {
                            mConfirmBottomSheet.tvParticipants.setText(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(j).getUserName());
                        }
                    }
                }
            }

            isWaitlistedClick = getConfirmDialogButtonStatusAndClickType();

            if (mClassCheckout != null) {
                mTotal = mClassCheckout.getTotal();

            }

        } else {
            // On first open the primary user is preselected when eligible, otherwise the first
            // listed participant; either way the participant list must not be empty.
            participantsList = new ArrayList<>();
            mSelectedProfileId = AppAdapter.prefs().getSelectedProfileId();
            ProfileInfo primaryUser = AppAdapter.database().userDao().findUserByIdSync(mSelectedProfileId);

            if (isPrimaryUserEligible()) {
                mConfirmBottomSheet.tvParticipants.setText(primaryUser.getFirstName() + " " + primaryUser.getLastName());
                for (int j = 0; j < mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size(); j++) {
                    if (primaryUser.getUserId() == Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(j).getUserId())) {
                        participantsList.add(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(j));
                    }
                }
                mScheduleClassesViewModel.getChosenParticipants().setValue(participantsList);
            } else {
                mConfirmBottomSheet.tvParticipants.setText(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserName());
                participantsList.add(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0));
                mScheduleClassesViewModel.getChosenParticipants().setValue(participantsList);
            }

            // With no checkout yet, the total falls back to the null_balance string, which also
            // hides the total-details icon below.
            if (mScheduleClassesViewModel.getCheckoutValue().getValue() != null) {
                mTotal = Objects.requireNonNull(mScheduleClassesViewModel.getCheckoutValue()
                        .getValue()).getTotal();
            } else {
                mTotal = AppAdapter.resources().getString(R.string.null_balance);
            }

        }

        mConfirmBottomSheet.setTotal(mTotal);
        mConfirmBottomSheet.tvTermsCondition.setLinkTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBottomSheetConfirmDialog.setCancelable(false);
        mBottomSheetConfirmDialog.setCanceledOnTouchOutside(true);
        ResourceUtil.applyPrimaryColorTintToView(mConfirmBottomSheet.buttonDoneConfirm);

        // The infra-fee statement is set before the fee call, and it is set again on every
        // dismiss.
        setStatementForInfraFee();

        if (isInfraFeeApplicableForApi()) {
            callInfraFee();
        }

        if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
        } else {
            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
        }

        isWaitlistedClick = getConfirmDialogButtonStatusAndClickType();

        mConfirmBottomSheet.ivTotalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTotalDialog();
            }
        });

        mConfirmBottomSheet.scheduleClassesImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the image dismisses the dialog, which runs the reset in the dismiss
                // listener.
                mBottomSheetConfirmDialog.dismiss();
            }
        });

        mConfirmBottomSheet.ivSelectParticipantsChevron.setOnClickListener(view1 -> {
            initSelectParticipantsList(participantsScreenType);
        });

        mConfirmBottomSheet.ivSelectPaymentChevron.setOnClickListener(view12 -> initSelectPaymentList());

        mConfirmBottomSheet.tvTermsCondition.setOnClickListener(view13 -> {

            // Set before dismiss so the dismiss listener keeps the checkout, card and participant
            // choices while the terms screen is open.
            isTermsAndWaiversClicked = true;
            showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
            mActivity.pushFragments(mActivity.mCurrentTab, new TermsConditionsFragment(), true, true, TermsConditionsFragment.class.getName());
            mBottomSheetConfirmDialog.dismiss();
        });

        mConfirmBottomSheet.buttonDoneConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view12) {
                // The confirm button acts only when isWaitlistedClick is true, then dispatches on
                // mStatusOnConfirmBtn, which must equal one of these resource strings exactly or
                // nothing happens.
                if (isWaitlistedClick) {
                    if (mStatusOnConfirmBtn.equals(AppAdapter.resources().getString(R.string.confirm_join_waitlist))) {
                        buttonClickedForPayWaitList();
                    } else if (mStatusOnConfirmBtn.equals(AppAdapter.resources().getString(R.string.remove_waitlist_class))) {
                        getRemoveWaitlistFeeData();
                    } else if (mStatusOnConfirmBtn.equals(AppAdapter.resources().getString(R.string.sign_single))) {
                        buttonClickedForPaySignUp(false);
                    } else if (mStatusOnConfirmBtn.equals(AppAdapter.resources().getString(R.string.sign_multi))) {
                        buttonClickedForPaySignUp(true);
                    } else if (mStatusOnConfirmBtn.equals(AppAdapter.resources().getString(R.string.edit_waitlist))) {
                        buttonClickedForPayWaitList();
                    } else if (mStatusOnConfirmBtn.equals(AppAdapter.resources().getString(R.string.unregister_title))) {
                        // Fetches the unregistration fee only when unregistering is allowed;
                        // otherwise the user sees an explanatory dialog.
                        if (mEventParticipants.isCanUnregister()) {
                            getUnregistrationFeeData();
                        } else {
                            showUnregistertionOffDialog();
                        }
                    }
                }

            }
        });


        // Leaving for the terms or a new payment method keeps all selections; any other dismiss
        // clears checkout, card and participants and refetches the fee. isNewPaymentMethodClicked
        // is unboxed here, so it must be non-null by the time the dialog closes.
        mBottomSheetConfirmDialog.setOnDismissListener(dialogInterface -> {
            if (!isTermsAndWaiversClicked && isNewPaymentMethodClicked == false) {
                mScheduleClassesViewModel.getCheckoutValue().setValue(null);
                mScheduleClassesViewModel.getCheckoutData().setValue(null);
                if (mClassCheckout != null && mClassCheckout.getRegistrants() != null) {
                    mClassCheckout.setRegistrants(null);
                }
                mScheduleClassesViewModel.getChosenCreditCard().setValue(null);
                mScheduleClassesViewModel.getChosenParticipants().setValue(null);
                getCheckoutFee(false);
            }
            setStatementForInfraFee();
        });
        mBottomSheetConfirmDialog.show();
    }

}
