/*
 * Lets the user pick one of their saved credit cards during checkout, or go on to add a new one.
 * Cards come from the activity-scoped CheckoutViewModel: if payment options are already cached,
 * they fill the list at once; otherwise the fragment observes the payment-options request and
 * fills the list on success. Picking a card writes it to the shared chosen-card LiveData and pops
 * back to the previous screen, where the checkout form reads it. Tapping the add row pushes
 * AddCreditCardFragment with this fragment's own arguments.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.checkout.SelectCreditCardAdapter;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.databinding.FragmentChooseCreditCardBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddCreditCardFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseCreditCardFragment extends BaseToolbarFragment<FragmentChooseCreditCardBinding>
    implements OnPaymentMethodClickListener {

	private CheckoutViewModel mCheckoutViewModel;

	private SelectCreditCardAdapter mAdapter;
	/**
	 * Kept whole so onClick can hand the same arguments on to AddCreditCardFragment.
	 */
	private Bundle mBundle;
	String isFrom;
	String mEventName, mEventPrice, mTaxPrice;

	@Override
	protected String getTitle() {
		return getString(R.string.credit_cards_title);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);

		if (getArguments() != null) {
			mBundle = getArguments();
			isFrom=getArguments().getString("IS_FROM");
		}

		// Scoped to the activity rather than the fragment, so the card chosen here is seen by the
		// checkout fragment that opened this list.
		mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
	}

	@Override
	protected void initViews() {
		super.initViews();
		mBinding.recyclerViewChooseCreditCard.setHasFixedSize(true);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
		mBinding.recyclerViewChooseCreditCard.setLayoutManager(linearLayoutManager);

		// The list starts empty and is filled by setCreditCards below; the first callback handles
		// a card pick and the second handles the add-card row.
		mAdapter = new SelectCreditCardAdapter(new ArrayList<>(), isFrom,getContext(),
				creditCard -> {
					if (creditCard != null) {
						// A null pick leaves the earlier choice in place but still navigates back.
						mCheckoutViewModel.getChosenCreditCard().setValue(creditCard);
					}
					// Return to the fragment just below this one in the current tab's stack
					Fragment fragment = mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2);
					mActivity.popFrag(mActivity.mCurrentTab,fragment.getClass().getName() );
				},this::onClick);
		mBinding.recyclerViewChooseCreditCard.setAdapter(mAdapter);

		if (mCheckoutViewModel.getPaymentOptions() != null &&
				mCheckoutViewModel.getPaymentOptions().getValue() != null &&
				mCheckoutViewModel.getPaymentOptions().getValue().getCreditCards() != null) {
			List<CreditCard> allCreditCards = new ArrayList<>();
			// Copied into a new list so the adapter does not hold the cached options list itself.
			allCreditCards.addAll(mCheckoutViewModel.getPaymentOptions().getValue().getCreditCards());
			mAdapter.setCreditCards(allCreditCards, mCheckoutViewModel.getChosenCreditCard().getValue());
		} else {
			// Drops any earlier observer from this fragment so a re-created view does not leave
			// two observers filling the same adapter.
			mCheckoutViewModel.getPaymentOptionsData().removeObservers(ChooseCreditCardFragment.this);
			mCheckoutViewModel.getPaymentOptionsData().observe(ChooseCreditCardFragment.this, data -> {
				if (data != null) {
					switch (data.status) {
						case SUCCESS:
							hideToolbarProgress();
							if (data.data != null && data.data.getData() != null && data.data.getData().getCreditCards() != null) {
								List<CreditCard> allCreditCards = data.data.getData().getCreditCards();
								mAdapter.setCreditCards(allCreditCards, mCheckoutViewModel.getChosenCreditCard().getValue());
							}
							break;
						case LOADING:
							showToolbarProgress();
							break;
						case ERROR:
							hideToolbarProgress();
							Toast.makeText(getContext(), data.errorMessage, Toast.LENGTH_SHORT).show();
							break;
					}
				}
			});
		}
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_choose_credit_card);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_choose_credit_card;
	}
	@Override
	public void onClick(PaymentMethodItem paymentMethodItem) {
		AddCreditCardFragment addCreditCardFragment =new AddCreditCardFragment();
		addCreditCardFragment.setArguments(mBundle);
		mActivity.pushFragments(mActivity.mCurrentTab,
				addCreditCardFragment, true, true, AddCreditCardFragment.class.getName());
	}

	@Override
	public void onResume() {
		super.onResume();
		// Sets the title again each time the fragment resumes, such as after AddCreditCardFragment
		// is popped.
		getToolbarBinding().textViewTitle.setText(getTitle());
	}
}
