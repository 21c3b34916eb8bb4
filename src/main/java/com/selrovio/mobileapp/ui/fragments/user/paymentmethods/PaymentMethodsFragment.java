/*
 * Shows the user's saved credit cards and bank accounts and routes taps to the edit or add
 * screens. A request through CheckoutViewModel reports LOADING, SUCCESS or ERROR on one LiveData.
 * On success the options are pushed into a second LiveData, which the observer set up in initData
 * forwards to the adapter. The same success step records gateway types, the EFT edit permission
 * and the available card types, which are later passed as arguments to the next screen. It also
 * counts expired cards and picks the chosen card. A single top banner is restyled between an
 * expired-card warning and a one-time success notice.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymentmethods.PaymentMethodsAdapter;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.databinding.FragmentPaymentMethodsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsFragment extends BaseToolbarFragment<FragmentPaymentMethodsBinding> implements OnPaymentMethodClickListener {
    private PaymentMethodsAdapter mAdapter;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    /**
     * Kept so refreshPage can run initData again with the same bundle.
     */
    private Bundle savedInstanceState;
    /**
     * Set true when the request starts and false on ERROR or SUCCESS. While true, onClick only
     * resets the banner and does not navigate.
     */
    private boolean isProcessing;
    /**
     * Copied from the most recently loaded options and forwarded in the arguments bundle.
     */
    private String mActiveCCPaymentGatewayType, mActiveBankPaymentGatewayType;
    private boolean isCanEditOwnEftPaymentMethod;
    private boolean isEFT;
    /**
     * Starts empty and is replaced on each successful load. It is passed as a string array list to
     * the next screen.
     */
    private List<String> avilableCardType=new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        LiveData<PaymentOptions> paymentOptionsLiveData = mCheckoutViewModel.getPaymentOptions();
        // Removing first keeps refreshPage from stacking a second observer, which would call
        // setData once per registration.
        paymentOptionsLiveData.removeObservers(PaymentMethodsFragment.this);
        paymentOptionsLiveData.observe(PaymentMethodsFragment.this, data -> {
            if (data != null) {
                // Reads the mAdapter field at callback time, so after refreshPage builds a new
                // adapter the data goes to that new adapter.
                mAdapter.setData(data.getCreditCards(), data.getBankAccounts());
                mActiveCCPaymentGatewayType = data.getActivePaymentGateway();
                mActiveBankPaymentGatewayType = data.getActiveBankPaymentGateway();
                isCanEditOwnEftPaymentMethod = data.isCanEditOwnEftPaymentMethod();
                hideProgressDialog();
            }
        });
        AppAdapter.prefs().setHasPaymentOptionsViewed(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_methods;
    }

    @Override
    protected void initViews() {
        super.initViews();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        // The expiry styling is applied first as the default. showRegistrationTopSnackBar may then
        // switch the banner to the success style.
        initExpireBannerView();
        initAdapter();
        getPaymentOptionsData();
        showRegistrationTopSnackBar();
        // The close button hides both banner kinds and shrinks the list's bottom padding back to
        // gap_medium.
        mBinding.ivCross.setOnClickListener(view -> {
            mBinding.setHasExpiredCard(false);
            mBinding.setHasSuccessCard(false);
            mBinding.recyclerViewPaymentMethods.setPadding(0, 0, 0, AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_medium));
        });
    }

    private void initAdapter() {
        mAdapter = new PaymentMethodsAdapter(getContext(), this);
        mBinding.recyclerViewPaymentMethods.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerViewPaymentMethods.setAdapter(mAdapter);
    }

    private void getPaymentOptionsData() {
        // The observer is registered before the request at the end of this method, so no status
        // update is missed.
        isProcessing = true;
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(PaymentMethodsFragment.this);
        mCheckoutViewModel.getPaymentOptionsData().observe(PaymentMethodsFragment.this, result -> {
            if (result != null) {
                switch (result.status) {
                    case ERROR:
                        isProcessing = false;
                        hideProgressDialog();
                        hideToolbarProgress();
                        // Removing the observer and resetting the value to null stops a later
                        // observe from replaying this old result; a null value is skipped by the
                        // check above.
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(PaymentMethodsFragment.this);
                        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                        break;
                    case SUCCESS:
                        isProcessing = false;
                        hideProgressDialog();
                        hideToolbarProgress();
                        if (result.data != null && result.data.getData() != null) {
                            PaymentOptions data = result.data.getData();
                            avilableCardType=data.getAvailableCardsType();
                            // Publishing here triggers the observer from initData, which fills the
                            // adapter and hides the progress dialog.
                            mCheckoutViewModel.getPaymentOptions().setValue(data);
                            mActiveCCPaymentGatewayType = data.getActivePaymentGateway();
                            mActiveBankPaymentGatewayType = data.getActiveBankPaymentGateway();
                            isCanEditOwnEftPaymentMethod = data.isCanEditOwnEftPaymentMethod();
                            mCheckoutViewModel.getPaymentOptionsData().removeObservers(PaymentMethodsFragment.this);
                            mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                            CreditCard primaryCreditCard = null;
                            Boolean hasExpiredCard = false;
                            int expiredCardCount = 0;
                            // Counts expired cards and makes each primary card the chosen card, so
                            // with several primaries the last one wins. Example: three cards where
                            // the first and third are expired and the second is primary gives a
                            // count of 2, and the second card is chosen.
                            for (CreditCard creditCard : data.getCreditCards()) {
                                if (creditCard.isExpired()) {
                                    hasExpiredCard = true;
                                    expiredCardCount = expiredCardCount + 1;
                                }
                                if (creditCard.isPrimary()) {
                                    primaryCreditCard = creditCard;
                                    mCheckoutViewModel.getChosenCreditCard().setValue(creditCard);
                                }
                            }
                            // With no primary card, the first card is chosen. With an empty list,
                            // the chosen card is left unchanged.
                            if (primaryCreditCard == null) {
                                if (!data.getCreditCards().isEmpty()) {
                                    mCheckoutViewModel.getChosenCreditCard().setValue(data.getCreditCards().get(0));
                                }//for first card
                            }
                            mBinding.setHasExpiredCard(hasExpiredCard);
                            // Stores the expiry flag. With an expired card the list gets dp_130 of
                            // bottom padding for the banner; without one the activity's badge is
                            // removed.
                            AppAdapter.prefs().setHasCardExpired(hasExpiredCard);
                            if (hasExpiredCard) {
                                mBinding.recyclerViewPaymentMethods.setPadding(0, 0, 0, AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_130));
                            } else {
                                ((StartActivity) getBaseActivity()).removeBadge();
                            }
                            AppAdapter.prefs().setExpiredCardCount(expiredCardCount);
                        }
                        break;
                    case LOADING:
                        // LOADING shows only the toolbar progress; the other two states hide it.
                        showToolbarProgress();
                        break;
                }
            }
        });
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    private void showRegistrationTopSnackBar() {
        // A one-shot flag, where null counts as false. When set, the expiry banner is hidden, the
        // success style is shown and the flag is reset, so coming back to this screen does not
        // show it again.
        if (mPaymentMethodsViewModel.getNeedToShowSnackBar().getValue() != null && mPaymentMethodsViewModel.getNeedToShowSnackBar().getValue()) {
            mBinding.setHasExpiredCard(false);
            initSuccessBannerView();
            mPaymentMethodsViewModel.getNeedToShowSnackBar().setValue(false);
            // hasSuccessCard was just set true by initSuccessBannerView, so the list gets the same
            // dp_130 padding used for the expiry banner.
            if (mBinding.getHasSuccessCard()) {
                mBinding.recyclerViewPaymentMethods.setPadding(0, 0, 0, AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_130));
            }
        }
    }

    /**
     * Restyles the shared banner views in green success colours and marks the success banner as
     * shown.
     */
    private void initSuccessBannerView() {
        mBinding.viewBackGround.setBackgroundColor(ResourceUtil.getColor(R.color.color_card_added_alert_background));
        mBinding.viewVerticalLine.setBackgroundColor(ResourceUtil.getColor(R.color.color_card_added_alert_line));
        mBinding.setIvAlertImg(ResourceUtil.getDrawable(R.drawable.ic_payment_success));
        mBinding.cardExpiredCtnTitle.setTextColor(ResourceUtil.getColor(R.color.color_card_added_alert_title));
        mBinding.cardExpiredCtn.setTextColor(ResourceUtil.getColor(R.color.color_card_added_alert_text));
        mBinding.cardExpiredCtnTitle.setText(AppAdapter.resources().getString(R.string.payment_method_added_successful_title));
        mBinding.cardExpiredCtn.setText(AppAdapter.resources().getString(R.string.payment_method_added_successful_text));
        mBinding.setHasSuccessCard(true);
    }



    /**
     * Restyles the same banner views for the expiry warning and clears the success flag, so only
     * the expired-card flag controls visibility afterwards.
     */
    private void initExpireBannerView() {
        mBinding.viewBackGround.setBackgroundColor(ResourceUtil.getColor(R.color.color_card_expire_alert_background));
        mBinding.viewVerticalLine.setBackgroundColor(ResourceUtil.getColor(R.color.color_card_expire_alert_line));
        mBinding.setIvAlertImg(ResourceUtil.getDrawable(R.drawable.ic_expire_warning));
        mBinding.cardExpiredCtnTitle.setTextColor(ResourceUtil.getColor(R.color.color_card_expire_alert_title));
        mBinding.cardExpiredCtn.setTextColor(ResourceUtil.getColor(R.color.color_card_expire_alert_text));
        mBinding.cardExpiredCtnTitle.setText(AppAdapter.resources().getString(R.string.credit_card_expired_title));
        mBinding.cardExpiredCtn.setText(AppAdapter.resources().getString(R.string.credit_card_expired_text));
        mBinding.setHasSuccessCard(false);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.payment_methods_title);
    }

    @Override
    public void onClick(PaymentMethodItem item) {
        // A tap hides a visible success banner and returns the banner to expiry styling before
        // anything else happens.
        if (mBinding.getHasSuccessCard()) {
            mBinding.setHasExpiredCard(false);
        }
       initExpireBannerView();
        if (isProcessing) {
        } else {
            // 0 = credit card, 1 = bank account, 2 = add payment method
            if (item.getPaymentMethodType() == PaymentMethodItem.TYPE_CREDIT_CARD) {
                // The cast follows from the type check above. The item goes into the shared
                // PaymentMethodsViewModel for the edit screen to read.
                mPaymentMethodsViewModel.getChosenCreditCard().setValue((CreditCard) item);
                EditCreditCardFragment editCreditCardFragment = new EditCreditCardFragment();
                Bundle bundle = argumentsForAddCreditCardFragment();
                editCreditCardFragment.setArguments(bundle);
                mActivity.pushFragments(mActivity.mCurrentTab, editCreditCardFragment, true, true, EditCreditCardFragment.class.getName());
            } else if (item.getPaymentMethodType() == PaymentMethodItem.TYPE_BANK_ACCOUNT) {
                mPaymentMethodsViewModel.getChosenBankAccount().setValue((BankAccount) item);
                EditBankAccountFragment editBankAccountFragment = new EditBankAccountFragment();
                Bundle bundle = argumentsForAddCreditCardFragment();
                editBankAccountFragment.setArguments(bundle);
                mActivity.pushFragments(mActivity.mCurrentTab, editBankAccountFragment, true, true, EditBankAccountFragment.class.getName());

            }  else if (item.getPaymentMethodType() == PaymentMethodItem.TYPE_ADD_NEW) {
                AddPaymentMethodFragment addPaymentMethodFragment = new AddPaymentMethodFragment();
                // All three destinations receive the same bundle built from the last loaded
                // options.
                Bundle bundle = argumentsForAddCreditCardFragment();
                addPaymentMethodFragment.setArguments(bundle);
                mActivity.pushFragments(mActivity.mCurrentTab, addPaymentMethodFragment, true, true, AddPaymentMethodFragment.class.getName());
            }
            ((StartActivity) getBaseActivity()).removeBadge();
        }
    }


    private Bundle argumentsForAddCreditCardFragment() {
        // Values are read at tap time, so before the first successful load the gateway types are
        // null. The cast needs avilableCardType to be an ArrayList at runtime, as its initial
        // value is.
        Bundle bundle = new Bundle();
        bundle.putString("IS_FROM", "PaymentMethodsFragment");
        bundle.putString("KEY_ACTIVE_GATEWAY_TYPE", mActiveCCPaymentGatewayType);
        bundle.putString("KEY_ACTIVE_BANK_GATEWAY_TYPE", mActiveBankPaymentGatewayType);
        bundle.putBoolean("KEY_CAN_EDIT_OWN_EFT_PAYMENT_METHOD", isCanEditOwnEftPaymentMethod);
        bundle.putStringArrayList("KEY_AVILABLE_CARD_TYPE", (ArrayList<String>) avilableCardType);
        return bundle;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving this screen shows the bottom navigation again, removes the badge and resets the
        // banner to expiry styling.
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }
        ((StartActivity) getBaseActivity()).removeBadge();
        initExpireBannerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores this screen's title in the toolbar title view, which the edit screens also
        // write to in their own onResume.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    /**
     * Re-runs setup: the observers are re-registered after removal, a new adapter is built and a
     * fresh request is sent with the stored token.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();
    }
}
