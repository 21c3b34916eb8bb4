/*
 * Shows the card that a class or program checkout will be paid with, and sends the registration
 * request when Pay is tapped. The listeners for toolbar progress, adding a card and leaving the
 * pager come from the activity-scoped CheckoutViewModel, which also carries the cached payment
 * options and any card picked in ChooseCreditCardFragment. initData runs before initViews, since
 * initViews reads the view model and arguments that initData sets up. processPayment picks a
 * programs or classes view model by the isFromProgram flag and observes its result to drive the
 * spinner and the Pay button. It then registers using the card's id or, failing that, one of its
 * tokens.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.CreditCardType;
import com.selrovio.mobileapp.databinding.FragmentCheckoutCreditCardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.List;

public class CreditCardFragment extends BaseFragment<FragmentCheckoutCreditCardBinding> {

	private CheckoutViewModel mCheckoutViewModel;

	/**
	 * These three are read once in initData; the payment observers call the progress and go-back
	 * listeners without null checks, so both must be set before Pay is tapped.
	 */
	private ToolbarProgressListener mToolbarProgressListener;
	private CreateCreditCardListener mCreateCreditCardListener;
	private ViewPagerGoBackListener mViewPagerGoBackListener;

	private PaymentOptions mPaymentOptions;
	/**
	 * The card Pay charges: a card chosen in the list screen, else the first primary card among
	 * the payment options; it stays null when neither exists.
	 */
	private CreditCard mCreditCard;
	/**
	 * Selects which view model and registration call processPayment uses, and which analytics
	 * event Pay logs.
	 */
	private boolean mIsFromProgram;
	private int mEventId;
	private List<Integer> mUsersIds;
	private String mClassDate;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_checkout_credit_card;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
		mToolbarProgressListener = mCheckoutViewModel.getToolbarProgressListener().getValue();
		mCreateCreditCardListener = mCheckoutViewModel.getCreateCardListener().getValue();
		mViewPagerGoBackListener = mCheckoutViewModel.getPaymentFinishListener().getValue();
		if (getArguments() != null) {
			mIsFromProgram = getArguments().getBoolean("KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN");
			mEventId = getArguments().getInt("KEY_EVENT_ID");
			mUsersIds = getArguments().getIntegerArrayList("KEY_USER_ID");
			mClassDate = getArguments().getString("KEY_CLASS_DATE");
		}
	}

	/**
	 * Packs the checkout context into arguments that initData reads back, so each key string here
	 * must match the one read there character for character.
	 */
	public static CreditCardFragment newInstance(boolean isFromProgram, int eventId, ArrayList<Integer> usersIds, String classDate) {
		CreditCardFragment fragment = new CreditCardFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN", isFromProgram);
		bundle.putInt("KEY_EVENT_ID", eventId);
		bundle.putIntegerArrayList("KEY_USER_ID", usersIds);
		bundle.putString("KEY_CLASS_DATE", classDate);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void initViews() {
		super.initViews();
		// Without cached options, the layout is switched to its no-card state, and the
		// different-card row keeps the visibility set in the layout.
		mPaymentOptions = mCheckoutViewModel.getPaymentOptions().getValue();
		if (mPaymentOptions != null && mPaymentOptions.getCreditCards() != null) {
			updateCreditCard();
			initChooseCardTab(mPaymentOptions.getCreditCards());
		} else {
			mBinding.setHasCreditCard(false);
			mBinding.executePendingBindings();
		}

		// Tapping the enter-card area only forwards to the listener supplied through the checkout
		// view model; nothing happens if none was set.
		mBinding.relativeLayoutEnterCardContainer.setOnClickListener(v -> {
			if (mCreateCreditCardListener != null) {
				mCreateCreditCardListener.onCreateCardClicked();
			}
		});

		mBinding.buttonCheckoutPay.setOnClickListener(v -> {
			int analyticsEventId = mIsFromProgram ? R.string.analytics_event_pay_credit_card_click_on_program_checkout
					: R.string.analytics_event_pay_credit_card_click_on_class_checkout;
			AnalyticsUtil.logSimpleEvent(getActivity(),analyticsEventId);
			processPayment();
		});


	}

	/**
	 * The different-card row and its divider appear only with two or more cards, and only then get
	 * a click listener. For example, three cards make the row visible and clickable, while one
	 * card hides both.
	 */
	public void initChooseCardTab(List<CreditCard> creditCards){
		if (creditCards != null && creditCards.size()>1) {
			mBinding.relativeLayoutDifferentCardContainer.setOnClickListener(v -> replaceFragment(ChooseCreditCardFragment.class, true));
		}

		int visibility = creditCards != null && creditCards.size()>1 ? View.VISIBLE : View.GONE;
		mBinding.relativeLayoutDifferentCardContainer.setVisibility(visibility);
		mBinding.viewCreditCardSecondDivider.setVisibility(visibility);
	}

	/**
	 * Takes the chosen card first, and falls back to the first primary card in the cached options.
	 * The fallback loop relies on mPaymentOptions and its card list being non-null, which
	 * initViews checks before calling.
	 */
	public void updateCreditCard() {
		if (mCheckoutViewModel != null && mCheckoutViewModel.getChosenCreditCard() != null &&
				mCheckoutViewModel.getChosenCreditCard().getValue() != null) {
			mCreditCard = mCheckoutViewModel.getChosenCreditCard().getValue();
			if (mCreditCard.isPrimary()) {
				// A chosen card that is primary is cleared from the shared LiveData; the next call
				// finds the same card again through the primary fallback.
				mCheckoutViewModel.getChosenCreditCard().setValue(null);
			}
		} else {
			for (CreditCard creditCard : mPaymentOptions.getCreditCards()) {
				if (creditCard.isPrimary()) {
					mCreditCard = creditCard;
					break;
				}
			}
		}

		// If neither source gives a card, the binding is left as it was.
		if (mCreditCard != null) {
			mBinding.setCreditCard(mCreditCard);
			mBinding.setHasCreditCard(true);
			setCreditCardIcon(mCreditCard);
			mBinding.executePendingBindings();
		}
	}

	/**
	 * Matches the card's type string against the enum constants' toString values; an unknown or
	 * null type leaves the current icon in place.
	 */
	private void setCreditCardIcon(CreditCard creditCard) {
		String cardType = creditCard.getType();
		if (cardType != null) {
			Drawable cardIcon = null;
			if (cardType.equals(CreditCardType.MASTER_CARD.toString())) {
				cardIcon = AppAdapter.resources().getDrawable(R.drawable.icon_mastercard);
			} else if (cardType.equals(CreditCardType.VISA.toString())) {
				cardIcon = AppAdapter.resources().getDrawable(R.drawable.icon_visa);
			} else if (cardType.equals(CreditCardType.AMERICAN_EXPRESS.toString())) {
				cardIcon = AppAdapter.resources().getDrawable(R.drawable.icon_amex);
			} else if (cardType.equals(CreditCardType.DISCOVER.toString())) {
				cardIcon = AppAdapter.resources().getDrawable(R.drawable.icon_discover);
			}

			if (cardIcon != null) {
				mBinding.imageViewCardIcon.setImageDrawable(cardIcon);
			}
		}
	}

	private void processPayment() {
		if (mIsFromProgram) {
			ProgramsViewModel programsViewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
			// Removes this fragment's earlier observer first, so repeated Pay taps do not leave
			// several observers that would each handle the same result.
			programsViewModel.getProgramRegisterData().removeObservers(this);
			programsViewModel.getProgramRegisterData().observe(CreditCardFragment.this, data -> {
				if (data != null) {
					switch (data.status) {
						case SUCCESS:
							mToolbarProgressListener.hideToolbarProgress();
							AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
							mViewPagerGoBackListener.goBackFromPagerScreen();
							mBinding.buttonCheckoutPay.setEnabled(true);
							break;
						case ERROR:
							mToolbarProgressListener.hideToolbarProgress();
							// Clearing the error means the observer added on the next Pay tap
							// receives null, which it skips, instead of replaying the old error
							// toast.
							programsViewModel.getProgramRegisterData().setValue(null);
							Toast.makeText(getContext(), data.errorMessage, Toast.LENGTH_SHORT).show();
							mBinding.buttonCheckoutPay.setEnabled(true);
							break;
						case LOADING:
							// Pay stays disabled while the request runs, and is enabled again on
							// success or error.
							mBinding.buttonCheckoutPay.setEnabled(false);
							mToolbarProgressListener.showToolbarProgress();
							break;
					}
				}
			});

			// The card id wins; otherwise the first non-null token, checked in the order shown, is
			// sent as a "creditCardToken" payment. A null card, or one with neither id nor token,
			// sends no request at all.
			if (mCreditCard != null) {
				if (mCreditCard.getId() != null) {
					programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds,
							"creditCard", mCreditCard.getId(), null, null, null);
				} else if (mCreditCard.getShift4UniqueId() != null) {
					// Cards without a stored id are sent by their processor token
					programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds,
							"creditCardToken", null, null, null, mCreditCard.getShift4UniqueId());
				} else if (mCreditCard.getCardConnectToken() != null) {
					programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds,
							"creditCardToken", null, null, null, mCreditCard.getCardConnectToken());
				}else if (mCreditCard.getCashFlowToken() != null) {
					programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds,
							"creditCardToken", null, null, null, mCreditCard.getCashFlowToken());
				}
			}
		} else {
			// Same flow as the program branch, except that the class registration also sends the
			// class date from the arguments and sets the class snackbar flag.
			ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
			classesViewModel.getClassRegistrationData().removeObservers(this);
			classesViewModel.getClassRegistrationData().observe(CreditCardFragment.this, data -> {
				if (data != null) {
					switch (data.status) {
						case SUCCESS:
							mToolbarProgressListener.hideToolbarProgress();
							AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
							mViewPagerGoBackListener.goBackFromPagerScreen();
							mBinding.buttonCheckoutPay.setEnabled(true);
							break;
						case ERROR:
							mToolbarProgressListener.hideToolbarProgress();
							classesViewModel.getClassRegistrationData().setValue(null);
							Toast.makeText(getContext(), data.errorMessage, Toast.LENGTH_SHORT).show();
							mBinding.buttonCheckoutPay.setEnabled(true);
							break;
						case LOADING:
							mBinding.buttonCheckoutPay.setEnabled(false);
							mToolbarProgressListener.showToolbarProgress();
							break;
					}
				}
			});

			if (mCreditCard != null) {
				if (mCreditCard.getId() != null) {
					classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds,
							"creditCard", mCreditCard.getId(), null, null, null);
				} else if (mCreditCard.getShift4UniqueId() != null) {
					// Cards without a stored id are sent by their processor token
					classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds,
							"creditCardToken", null, null, null, mCreditCard.getShift4UniqueId());
				} else if (mCreditCard.getCardConnectToken() != null) {
					classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds,
							"creditCardToken", null, null, null, mCreditCard.getCardConnectToken());
				}else if (mCreditCard.getCashFlowToken() != null) {
					classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds,
							"creditCardToken", null, null, null, mCreditCard.getCashFlowToken());
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the shared choice when this fragment is destroyed, so the next checkout starts
		// again from the primary card.
		mCheckoutViewModel.getChosenCreditCard().setValue(null);
	}

}
