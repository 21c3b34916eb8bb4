package com.selrovio.mobileapp.ui.fragments.schedule;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.ScheduleEventInstructorAdapter;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.DialogScheduleConfirmSignUpBinding;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;

import java.text.DecimalFormat;

public class ScheduleClassDetailsScreenFragment extends BaseToolbarFragment<FragmentClassDetailsScreenBinding> implements LifecycleObserver, IEventFragmentsHelper,
        ScheduleEventInstructorAdapter.InstructorClickListener {

    private final DecimalFormat mPrecision;

    private ScheduleClassesViewModel mScheduleClassesViewModel;
    private DialogScheduleConfirmSignUpBinding mConfirmBottomSheet;
    private String mTotal;

    /**
     * Adds the previewed infrastructure fee to the displayed total.
     * Returns whether a non-zero fee preview is available.
     */
    private boolean setPriceAndStatementForInfra(boolean isFromPaymentOption) {
        // A missing preview at any level, or total rates of exactly zero, counts as no fee.
        if (mScheduleClassesViewModel.getPaymentInfrastructurePreviewData() == null ||
                mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().getValue() == null ||
                mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().getValue().data == null ||
                mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData() == null ||
                mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates() == 0) {
            return false;
        } else {
            Double delta;
            // When called from the payment option, this only reports whether a fee preview exists
            // and leaves the sheet untouched.
            if (!isFromPaymentOption) {
                // mTotal must contain a "$" followed by a number, e.g. "$20.00" splits to "20.00";
                // the same precondition holds in callInfraFee.
                String totalValue = mTotal.split("\\$")[1];
                Double value = Double.parseDouble(totalValue);
                // For a total of "$20.00" and total rates of 1.5, delta is 21.5, which is then
                // formatted with mPrecision and prefixed with "$".
                delta = value + mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates();
                String resultString = mPrecision.format(delta);
                String s = "$" + resultString;
                mConfirmBottomSheet.setTotal(s);
                // This compares the original mTotal, not the new fee-inclusive total, when
                // deciding whether to show the amount icon.
                if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                } else {
                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                }
            }
            return true;
        }
    }

    private boolean isInfraFeeApplicableForApi() {
        // The fee applies only to a non-zero, payment-required total on the CashFlow gateway
        // (case-insensitive) with the infrastructure fee enabled.
        if (mTotal != null && !mTotal.equals("$0.00") && mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
            if (AppAdapter.prefs().getActivePaymentGatwayName() != null
                    && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow")
                    && AppAdapter.prefs().isInfrastrutureFreeEnabled()) {

                return isWaitListEnableForIF();
            } else {
                return false;
            }
        }
        return false;
    }

    private boolean isWaitListEnableForIF() {
        // parseInt is reached only when spots are not "Unlimited" and the wait list is enabled;
        // the spots value must then be numeric.
        return mScheduleClassesViewModel.getClassInfo().getValue().getAvailableSpots().equals("Unlimited") || !AppAdapter.prefs().isWaitListEnabled() || (mScheduleClassesViewModel.getClassInfo().getValue().getAvailableSpots() != null
                && Integer.parseInt(mScheduleClassesViewModel.getClassInfo().getValue().getAvailableSpots()) > 0);
    }

    private void callInfraFee() {
        // A new observer receives the current value at once, so old observers are dropped and the
        // value is cleared to keep an earlier preview from being applied to this request.
        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().setValue(null);
        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        // The successful resource is stored back as the current value because
                        // setPriceAndStatementForInfra reads the fee from it; observers are then
                        // removed so only this response is handled.
                        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().setValue(resource);
                        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        setPriceAndStatementForInfra(false);
                        break;
                    case ERROR:
                        hideProgressDialog();
                        // Clearing the value makes setPriceAndStatementForInfra return false, so
                        // the sheet keeps the total without a fee.
                        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        mConfirmBottomSheet.setTotal(mTotal);
                        setPriceAndStatementForInfra(false);
                        break;
                    case LOADING:
                        hideProgressDialog();
                        break;
                    default:
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });
        // A card sends the chosen card's id, while a bank account sends the stored selected id.
        if (isCardOrBankSelected()) {
            int profileId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(profileId);
            // The entity id must be a numeric string.
            mScheduleClassesViewModel.getPaymentInfrastructurePreview("Bearer " +
                    AppAdapter.prefs().getBearerData().getAccess_token(), Float.parseFloat(mTotal.split("\\$")[1]), AppAdapter.prefs().getProfileId(), "credit card", mScheduleClassesViewModel.getChosenCreditCard().getValue().getId(), "", Integer.parseInt(profileInfo.getEntityId()));
        } else {
            int profileId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(profileId);
            mScheduleClassesViewModel.getPaymentInfrastructurePreview("Bearer " +
                    AppAdapter.prefs().getBearerData().getAccess_token(), Float.parseFloat(mTotal.split("\\$")[1]), AppAdapter.prefs().getProfileId(), "bank account", AppAdapter.prefs().getSelectedCreditCardId(), "", Integer.parseInt(profileInfo.getEntityId()));
        }
    }

    /**
     * True when the stored selected payment id belongs to one of the credit cards;
     * otherwise the selection is treated as a bank account.
     */
    private boolean isCardOrBankSelected() {
        boolean result = false;
        if (!(mScheduleClassesViewModel.getPaymentOptions() == null || mScheduleClassesViewModel.getPaymentOptions().getValue() == null)) {
            if (mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards() != null) {
                if (mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards() != null) {
                    int cardId = AppAdapter.prefs().getSelectedCreditCardId();
                    // An id of 0 means nothing is selected, so the result stays false and the
                    // selection is handled as a bank account.
                    if (cardId != 0) {
                        for (CreditCard cc : mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards()) {
                            if (cc.getId().intValue() == AppAdapter.prefs().getSelectedCreditCardId()) {
                                result = true;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
}
