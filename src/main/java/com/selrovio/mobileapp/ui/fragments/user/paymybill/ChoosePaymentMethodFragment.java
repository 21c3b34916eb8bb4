/*
 * Lets the user pick a payment method from saved credit cards and bank accounts, or start adding a
 * new one. A pick is written to the chosen method in the activity-scoped CheckoutViewModel and the
 * fragment pops itself, so the previous screen reads the result from that shared view model. Lists
 * come from payment options already cached in the view model and are filtered by the pay-bill
 * preference flags. If no cached options with cards exist, it observes the payment-options request
 * instead. The arguments bundle is passed on unchanged to the add-payment-method screen.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymybill;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymybill.SelectPaymentMethodAdapter;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.databinding.FragmentChoosePaymentMethodBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddPaymentMethodFragment;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChoosePaymentMethodFragment extends BaseToolbarFragment<FragmentChoosePaymentMethodBinding> {
  private SelectPaymentMethodAdapter mAdapter;
  private CheckoutViewModel mCheckoutViewModel;
  /**
   * Holds this fragment's arguments so they can be reused for AddPaymentMethodFragment; it stays
   * null when none were passed.
   */
  private Bundle mBundle;

  boolean isFromPayMyBill = false;

  @Override protected String getTitle() {
    return getString(R.string.user_action_payment_methods);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_choose_payment_method;
  }


  @Override protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    if (getArguments() != null){
      mBundle = getArguments();
      // Stays false when there are no arguments or the flag is absent.
      isFromPayMyBill = getArguments().getBoolean("FLAG_PAY_MY_BILL", false);
    }
    // Scoped to the base activity, so the chosen method outlives this fragment's pop and the
    // screen below sees it.
    mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
  }

  @Override protected void initViews() {
    super.initViews();
    mBinding.recyclerViewChoosePaymentMethod.setHasFixedSize(true);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
    mBinding.recyclerViewChoosePaymentMethod.setLayoutManager(linearLayoutManager);
    mAdapter = new SelectPaymentMethodAdapter(getContext(), item -> {
      if (item != null) {
        // Type 2 is the "add new payment method" entry
        if (item.getPaymentMethodType() == PaymentMethodItem.TYPE_ADD_NEW){
          AddPaymentMethodFragment addPaymentMethodFragment = new AddPaymentMethodFragment();
          // The same Bundle object becomes the new fragment's arguments.
          addPaymentMethodFragment.setArguments(mBundle);
          mActivity.pushFragments(mActivity.mCurrentTab, addPaymentMethodFragment, true, true,
              AddPaymentMethodFragment.class.getName());
        } else {
          // Setting the chosen method and popping back is how the selection returns. The adapter
          // also gets the current choice when its data is set.
          mCheckoutViewModel.getChosenMethod().setValue(item);
          mActivity.popFragment(mActivity.mCurrentTab);
        }
      }
    });
    mBinding.recyclerViewChoosePaymentMethod.setAdapter(mAdapter);

    // The cached path is taken only when the credit card list is non-null. Cached options with
    // bank accounts but a null card list fall through to the observer path.
    if (mCheckoutViewModel.getPaymentOptions() != null && mCheckoutViewModel.getPaymentOptions().getValue() != null
        && mCheckoutViewModel.getPaymentOptions().getValue().getCreditCards() != null) {
      // Both flags set shows both lists. Only the card flag shows cards with an empty bank list.
      // Any other case, including neither flag set, shows bank accounts only.
      if (AppAdapter.prefs().isPayBillWithCreaditCard() && AppAdapter.prefs().isPayBillWithBankAccount()) {
        // Copies into a new ArrayList, so the adapter gets its own list rather than the cached
        // one.
        ArrayList<CreditCard> creditCards = new ArrayList<>(mCheckoutViewModel.getPaymentOptions().getValue().getCreditCards());
        List<BankAccount> cachedBankAccounts = mCheckoutViewModel.getPaymentOptions().getValue().getBankAccounts();
        // A null cached bank list becomes an empty list instead of being passed as null.
        ArrayList<BankAccount> bankAccounts = cachedBankAccounts != null ? new ArrayList<BankAccount>(cachedBankAccounts) : new ArrayList<BankAccount>();
        mAdapter.setData(creditCards, bankAccounts, mCheckoutViewModel.getChosenMethod().getValue());
      } else if (AppAdapter.prefs().isPayBillWithCreaditCard()) {
        ArrayList<CreditCard> creditCards = new ArrayList<>(mCheckoutViewModel.getPaymentOptions().getValue().getCreditCards());
        mAdapter.setData(creditCards, new ArrayList<BankAccount>(), mCheckoutViewModel.getChosenMethod().getValue());
      } else {
        List<BankAccount> cachedBankAccounts = mCheckoutViewModel.getPaymentOptions().getValue().getBankAccounts();
        ArrayList<BankAccount> bankAccounts = cachedBankAccounts != null ? new ArrayList<BankAccount>(cachedBankAccounts) : new ArrayList<BankAccount>();
        mAdapter.setData(new ArrayList<CreditCard>(), bankAccounts, mCheckoutViewModel.getChosenMethod().getValue());
      }
    } else {
      // Removing this owner's observers first keeps a repeated initViews from registering a second
      // observer.
      mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
      mCheckoutViewModel.getPaymentOptionsData().observe(this, paymentOptionsResource -> {
        if (paymentOptionsResource != null) {
          switch (paymentOptionsResource.status) {
            case LOADING:
              showToolbarProgress();
              break;
            case ERROR:
              hideToolbarProgress();
              Toast.makeText(getContext(), paymentOptionsResource.errorMessage, Toast.LENGTH_SHORT).show();
              break;
            case SUCCESS:
              hideToolbarProgress();
              // Unlike the cached path, no preference filtering is applied here. The adapter is
              // updated only when both lists are non-null; otherwise it keeps its previous data.
              if (paymentOptionsResource.data != null && paymentOptionsResource.data.getData() != null) {
                if (paymentOptionsResource.data.getData().getCreditCards() != null && paymentOptionsResource.data.getData().getBankAccounts() != null) {
                  List<CreditCard> creditCardList = paymentOptionsResource.data.getData().getCreditCards();
                  List<BankAccount> bankAccountList = paymentOptionsResource.data.getData().getBankAccounts();
                  mAdapter.setData(creditCardList, bankAccountList, mCheckoutViewModel.getChosenMethod().getValue());
                }
              }
              break;
          }
        }
      });
    }
  }



  @Override public void onResume() {
    super.onResume();
    // Reapplies this screen's title on every resume, for example after returning from the
    // add-payment-method screen.
    getToolbarBinding().textViewTitle.setText(getTitle());
  }
}
