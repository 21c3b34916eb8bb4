package com.selrovio.mobileapp.ui.fragments.schedule;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.ScheduleEventInstructorAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.CreditCardType;
import com.selrovio.mobileapp.databinding.DialogConfirmScreenTotalBinding;
import com.selrovio.mobileapp.databinding.DialogScheduleConfirmSignUpBinding;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.activity.BaseFragmentActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.ScheduleEventParticipantsFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.ScheduleSelectPayMethodFragment;
import com.selrovio.mobileapp.ui.tools.ScheduleEventFragmentsHelper;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScheduleClassDetailsScreenFragment extends BaseToolbarFragment<FragmentClassDetailsScreenBinding> implements LifecycleObserver, IEventFragmentsHelper, ScheduleEventInstructorAdapter.InstructorClickListener {
    public Dialog mBottomSheetConfirmDialog;
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    private ClassInfo mClassInfo;
    private Dialog mTotalDialog;
    private boolean mShouldClearInfo;
    private final DecimalFormat mPrecision;
    public Boolean isWaitlistedClick;
    private DialogConfirmScreenTotalBinding mTotalBinding;
    private DialogScheduleConfirmSignUpBinding mConfirmBottomSheet;
    private Checkout mClassCheckout;
    private String mTotal;

    /**
     * Card precedence is the already chosen card, then the first primary card, then the first card
     * listed. A fallback pick is stored as chosen, so later calls return it. The result is null
     * only when no card exists. Once no card is chosen, the payment options value must be
     * non-null.
     */
    private CreditCard updateCreditCard() {
        if (mScheduleClassesViewModel != null && mScheduleClassesViewModel.getChosenCreditCard() != null && mScheduleClassesViewModel.getChosenCreditCard().getValue() != null) {
            return mScheduleClassesViewModel.getChosenCreditCard().getValue();
        }
        for (CreditCard card : mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards()) {
            if (card.isPrimary()) {
                mScheduleClassesViewModel.getChosenCreditCard().setValue(card);
                return card;
            }
        }
        if (!mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards().isEmpty()) {
            CreditCard card = mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards().get(0);
            mScheduleClassesViewModel.getChosenCreditCard().setValue(card);
            return card;
        } else {
            return null;
        }
    }

    private void initTotalDialog() {
        // Without a checkout value, no total dialog is built or shown.
        if (mScheduleClassesViewModel.getCheckoutValue().getValue() == null) {
            return;
        }
        mTotalDialog = new Dialog(getContext(), R.style.ConfrimFullWidth_Dialog);
        mTotalBinding = DialogConfirmScreenTotalBinding.inflate(LayoutInflater.from(mTotalDialog.getContext()));

        mTotalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = mTotalDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // These params copy the attributes after setLayout above, then override the width. The
        // dialog ends up 330 dp wide, wrap-content tall and centred.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(mTotalDialog.getWindow().getAttributes());
        layoutParams.width = ViewsUtil.convertDpToPx(getBaseActivity(), 330);
        window.setGravity(Gravity.CENTER);
        mTotalDialog.getWindow().setAttributes(layoutParams);


        mTotalDialog.setContentView(mTotalBinding.getRoot());
        mTotalDialog.setCancelable(false);
        mTotalDialog.setCanceledOnTouchOutside(true);

        Checkout checkout = mScheduleClassesViewModel.getCheckoutValue().getValue();
        String memberPrice = "0.00";
        String memberCount = "0";
        String guestCount = "0";
        String guestPrice = "0.00";

        // With a single registrant, its price string is shown unchanged, no multiplier appears and
        // the guest row is hidden.
        if (checkout.getRegistrants().size() == 1) {
            memberCount = "0";
            memberPrice = checkout.getRegistrants().get(0).getPrice();
            mTotalBinding.rlGuestFee.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < checkout.getRegistrants().size(); i++) {
                // The registrant type is the item info text up to its first space. Only "Guest"
                // counts as a guest and every other prefix counts as a member. Item info with no
                // space makes substring throw.
                String registrantType = checkout.getRegistrants().get(i).getItemInfo().substring(0, checkout.getRegistrants().get(i).getItemInfo().indexOf(' '));
                if (registrantType.equals("Guest")) {
                    // A price must hold a "$" followed by a number, and only the part after the
                    // first "$" is summed. For example, a member at "$10.00" and two guests at
                    // "$5.00" give memberPrice "$10.00", guestPrice "$10.00" and guestCount "2".
                    // The sums are reformatted with mPrecision before the "$" is added back.
                    guestPrice = mPrecision.format(Double.parseDouble(guestPrice) + Double.parseDouble(checkout.getRegistrants().get(i).getPrice().split("\\$")[1]));
                    guestCount = String.valueOf(Integer.parseInt(guestCount) + 1);
                } else {
                    memberPrice = mPrecision.format(Double.parseDouble(memberPrice) + Double.parseDouble(checkout.getRegistrants().get(i).getPrice().split("\\$")[1]));
                    memberCount = String.valueOf(Integer.parseInt(memberCount) + 1);
                }
            }
            memberPrice = "$" + memberPrice;
            guestPrice = "$" + guestPrice;
        }

        String noOfGuest;
        // Zero guests hide the guest row, one guest shows no multiplier, and more show " x N". The
        // member multiplier likewise appears only above one.
        if (Integer.parseInt(guestCount) <= 1) {
            noOfGuest = "";
            if (Integer.parseInt(guestCount) == 0) {
                mTotalBinding.rlGuestFee.setVisibility(View.GONE);
            }
        } else {
            noOfGuest = " x " + guestCount;
        }

        String noOfMember = "";
        if (Integer.parseInt(memberCount) > 1) {
            noOfMember = " x " + memberCount;
        }

        mTotalBinding.setClassInfo(mClassInfo);
        mTotalBinding.setTotalNoOfGuest(noOfGuest);
        mTotalBinding.setTotalNoOfMember(noOfMember);
        mTotalBinding.setTotalMemberPrice(memberPrice);
        mTotalBinding.setTotalGuestPrice(guestPrice);
        mTotalBinding.setTotal(checkout.getTotal());
        mTotalBinding.setTax(checkout.getTax());
        mTotalBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        if (isInfraFeeApplicableForApi()) {
            boolean isInfraModified = setPriceAndStatementForInfra(true);
            if (isInfraModified) {
                // The fee is added to the total already bound above. For example, "$20.00" with
                // total rates of 0.6 becomes 20.6 before formatting. This runs only when
                // setPriceAndStatementForInfra(true) returns true, and the total must contain a
                // "$".
                String totalFloat = (String) mTotalBinding.getTotal().split("\\$")[1];
                String infra = "$" + mPrecision.format(mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates());
                String tota = "$" + mPrecision.format(Double.parseDouble(totalFloat) + mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates());
                mTotalBinding.setInfraFee(infra);
                mTotalBinding.setTotal(tota);
                mTotalBinding.rlInfraFee.setVisibility(View.VISIBLE);
            } else {
                mTotalBinding.rlInfraFee.setVisibility(View.GONE);
            }
        } else {
            mTotalBinding.rlInfraFee.setVisibility(View.GONE);
        }
        mTotalBinding.ivTotalCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTotalDialog.dismiss();
            }
        });

        mTotalDialog.show();

    }

    private void initSelectParticipantsList(EventParticipantsScreenType type) {
        mShouldClearInfo = false;
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_EVENT_PARTICIPANTS_SCREEN_TYPE", type);
        bundle.putInt("KEY_EVENT_ID", mClassInfo.getClassId());
        bundle.putString("KEY_CLASS_DATE", mClassInfo.getDate());
        bundle.putBoolean("KEY_IS_FROM_PROGRAM", false);
        // Null or "Unlimited" spots map to the unlimited constant. Any other value must parse as
        // an integer.
        if (mClassInfo.getAvailableSpots() != null && !mClassInfo.getAvailableSpots().equals("Unlimited")) {
            mScheduleClassesViewModel.getAvailableSpots().setValue(Integer.valueOf(mClassInfo.getAvailableSpots()));
        } else {
            mScheduleClassesViewModel.getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
        }
        if (Integer.valueOf(mClassInfo.getWaitlistSpots()) != null) {
            mScheduleClassesViewModel.getWaitlistSpots().setValue(Integer.valueOf(mClassInfo.getWaitlistSpots()));
        }
        ScheduleEventParticipantsFragment dialogFragment = new ScheduleEventParticipantsFragment(mActivity.getCurrentVisibleFragment(), mActivity);
        dialogFragment.setArguments(bundle);
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        FragmentManager ft = getChildFragmentManager();

        // A visible dialog with this tag blocks a second one. The fragment built above is then
        // dropped without being shown.
        Fragment prev = ft.findFragmentByTag("EVENT_PARTICIPANTS_DIALOG_TAG");
        if (prev != null && prev.isVisible()) {
            return;
        }
        // Create and show the dialog.
        dialogFragment.show(ft, "EVENT_PARTICIPANTS_DIALOG_TAG");
        // show() only commits a transaction. Running it now creates the dialog, so getDialog()
        // below can return it.
        ft.executePendingTransactions();
        if (dialogFragment.getDialog() != null) {
            // Setting this listener replaces the one DialogFragment puts on its own dialog, so the
            // fragment is dismissed explicitly here before the fee is fetched again for the screen
            // type that opened it.
            dialogFragment.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    dialogFragment.dismiss();
                    getFeeOnDismiss(type);

                }
            });
        }
    }

    /**
     * The fee is fetched again for MODIFY and VIEW, for ADD only when someone is waitlisted, and
     * for any type once someone is registered. It is never fetched while the confirm sheet is
     * showing. Participants are read only for types other than MODIFY and VIEW, and then they must
     * be non-null.
     */
    public void getFeeOnDismiss(EventParticipantsScreenType type) {
        if (type == EventParticipantsScreenType.MODIFY ||
                type == EventParticipantsScreenType.VIEW ||
                (type == EventParticipantsScreenType.ADD && ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants())) ||
                (ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants()))) {

            if (mBottomSheetConfirmDialog == null || !mBottomSheetConfirmDialog.isShowing()) {
                getCheckoutFee(false);
            }
        }
    }

    public void dismissConfirmationDialog() {
        if (mBottomSheetConfirmDialog != null && mBottomSheetConfirmDialog.isShowing()) {
            mBottomSheetConfirmDialog.dismiss();
        }
    }

    /**
     * Unlike getFeeOnDismiss, VIEW alone does not rebuild the confirm dialog here.
     */
    public void updateParticipantsOnConfirmDialog(EventParticipantsScreenType type) {
        mClassCheckout = mScheduleClassesViewModel.getCheckoutValue().getValue();
        ArrayList<EventParticipant> participants = mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants();
        if (type == EventParticipantsScreenType.MODIFY ||
                (type == EventParticipantsScreenType.ADD && ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(participants)) ||
                ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(participants)
        ) {
            initConfirmDialog(type);
        }
        // Registrant names and the total are refreshed only when the checkout has at least one
        // registrant.
        if (mClassCheckout != null && mClassCheckout.getRegistrants() != null && !mClassCheckout.getRegistrants().isEmpty()) {
            updateRegistrantsValues(mClassCheckout);
        }
        isWaitlistedClick = getConfirmDialogButtonStatusAndClickType();
        if (isInfraFeeApplicableForApi()) {
            callInfraFee();
        }

    }

    private void updateRegistrantsValues(Checkout checkout) {
        List<EventRegistrant> registrants = checkout.getRegistrants();

        ArrayList<String> uniqueParticipants = new ArrayList<>();
        StringBuilder participants = new StringBuilder();
        if (registrants.size() == 1) {
            participants.append(registrants.get(0).getUserName());
        } else {
            // Names are deduplicated in first-appearance order and joined with ", ". For example,
            // registrants A, A, B give "A, B".
            for (int i = 0; i < registrants.size(); i++) {
                if (i == 0) {
                    uniqueParticipants.add(registrants.get(i).getUserName());
                } else if (!uniqueParticipants.contains(registrants.get(i).getUserName())) {
                    uniqueParticipants.add(registrants.get(i).getUserName());
                }
            }

            for (int i = 0; i < uniqueParticipants.size(); i++) {
                if (i == (uniqueParticipants.size() - 1)) {
                    participants.append(uniqueParticipants.get(i));
                } else {
                    participants.append(uniqueParticipants.get(i)).append(", ");
                }
            }
        }
        String total = checkout.getTotal();
        // mTotal must be set before setStatementForInfraFee below, which reads it through
        // isInfraFeeApplicable.
        mTotal = total;
        mConfirmBottomSheet.tvParticipants.setText(participants.toString());
        mConfirmBottomSheet.setTotal(total);
        if (total.equals(AppAdapter.resources().getString(R.string.null_balance))) {
            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
        } else {
            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
        }
        setStatementForInfraFee();
    }

    private void initSelectPaymentList() {
        ScheduleSelectPayMethodFragment dialogFragment = new ScheduleSelectPayMethodFragment(mActivity, mActivity.getCurrentVisibleFragment());
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        // This dialog uses the activity's fragment manager, unlike the participants dialog, which
        // uses this fragment's child manager.
        FragmentManager ft = ((BaseFragmentActivity) getBaseActivity()).getSupportFragmentManager();
        Fragment prev = ft.findFragmentByTag("EVENT_PAYMENT_DIALOG_TAG");
        if (prev != null && prev.isVisible()) {
            return;
        }

        // Create and show the dialog.
        dialogFragment.show(ft, "EVENT_PAYMENT_DIALOG_TAG");
        // Running the pending show creates the dialog now. requireNonNull below throws if there is
        // still none.
        ft.executePendingTransactions();

        Objects.requireNonNull(dialogFragment.getDialog()).setOnDismissListener(dialogInterface -> {
            dialogFragment.dismiss();
            // Closing the payment picker clears the newly added card value.
            mScheduleClassesViewModel.getNewlyAddedCreditCard().setValue(null);

        });


    }

    public void updatePaymentMethodOnConfirmDialog() {
        CreditCard creditCard = updateCreditCard();
        // A missing card, or a card with id 0, is treated as the house account.
        if (creditCard == null || creditCard.getId() == 0) {
            mConfirmBottomSheet.tvCreditCardTitle.setText("Charge My House Account");
            mConfirmBottomSheet.cardIcon.setVisibility(View.GONE);
        } else {
            Drawable icon = null;
            String cardType = creditCard.getType();
            if (cardType != null) {
                // MasterCard matches its full name exactly or its short form in any case. The
                // other types match exactly.
                if (cardType.equals(CreditCardType.MASTER_CARD.toString()) || cardType.equalsIgnoreCase(CreditCardType.MC.toString())) {
                    icon = AppAdapter.resources().getDrawable(R.drawable.icon_mastercard);
                } else if (cardType.equals(CreditCardType.VISA.toString())) {
                    icon = AppAdapter.resources().getDrawable(R.drawable.icon_visa);
                } else if (cardType.equals(CreditCardType.AMERICAN_EXPRESS.toString())) {
                    icon = AppAdapter.resources().getDrawable(R.drawable.icon_amex);
                } else if (cardType.equals(CreditCardType.DISCOVER.toString()) || cardType.equals(CreditCardType.DISC.toString())) {
                    icon = AppAdapter.resources().getDrawable(R.drawable.icon_discover);
                }
                // An unrecognised card type keeps whatever icon was set before, and the icon is
                // still made visible.
                if (icon != null) {
                    mConfirmBottomSheet.cardIcon.setImageDrawable(icon);
                }
            }
            mConfirmBottomSheet.cardIcon.setVisibility(View.VISIBLE);
            mConfirmBottomSheet.tvCreditCardTitle.setText(" **** **** **** " + creditCard.getLastFourDigits());
        }
        if (isInfraFeeApplicableForApi()) {
            callInfraFee();
        }

    }

    private void setStatementForInfraFee() {
        boolean isApplicable = isInfraFeeApplicable();
        // The default message and colour are reset on every call, so the waitlist text below does
        // not carry over from an earlier call.
        String statement = AppAdapter.resources().getString(R.string.you_will_not_be_charged_unless_you_re_added_to_this_class);
        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(statement);
        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setTextColor(AppAdapter.resources().getColor(R.color.empty_Text));

        mConfirmBottomSheet.tvInfraFeeTitle.setText(AppAdapter.resources().getString(R.string.an_infrastructure_fee_may_be_applied_based_on_your_payment_type, AppAdapter.prefs().getInfrastrutureFreeName()));
        if (isApplicable) {
            if ("Unlimited".equals(mScheduleClassesViewModel.getClassInfo().getValue().getAvailableSpots())) {
                mConfirmBottomSheet.tvInfraFeeTitle.setVisibility(View.VISIBLE);
            } else if (AppAdapter.prefs().isWaitListEnabled()) {
                if (mScheduleClassesViewModel.getClassInfo().getValue().getAvailableSpots() != null) {
                    if (Integer.parseInt(mScheduleClassesViewModel.getClassInfo().getValue().getAvailableSpots()) > 0) {
                        mConfirmBottomSheet.tvInfraFeeTitle.setVisibility(View.VISIBLE);
                    } else {
                        mConfirmBottomSheet.tvInfraFeeTitle.setVisibility(View.GONE);
                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.an_infrastructure_fee_may_be_applied_based_on_your_payment_type_for_waitlist, AppAdapter.prefs().getInfrastrutureFreeName()));
                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setTextColor(AppAdapter.resources().getColor(R.color.black));
                    }
                }
            } else {
                mConfirmBottomSheet.tvInfraFeeTitle.setVisibility(View.VISIBLE);
            }
        } else {
            mConfirmBottomSheet.tvInfraFeeTitle.setVisibility(View.GONE);
        }
        // The 20 px top padding is in raw pixels and is applied only when both texts are visible.
        if (mConfirmBottomSheet.tvMsgForWaitlistsParticipants.getVisibility() == View.VISIBLE && mConfirmBottomSheet.tvInfraFeeTitle.getVisibility() == View.VISIBLE) {
            mConfirmBottomSheet.tvInfraFeeTitle.setPadding(0, 20, 0, 0);
        } else {
            mConfirmBottomSheet.tvInfraFeeTitle.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * The fee applies only when the total is known and is not the literal "$0.00", the active
     * gateway name matches the fixed name ignoring case, and the fee is enabled in preferences.
     */
    private boolean isInfraFeeApplicable() {
        return mTotal != null
                && !mTotal.equals("$0.00")
                && AppAdapter.prefs().getActivePaymentGatwayName() != null
                && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow")
                && AppAdapter.prefs().isInfrastrutureFreeEnabled();
    }


}
