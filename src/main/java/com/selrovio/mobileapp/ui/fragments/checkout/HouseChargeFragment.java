/*
 * Pays for a class or program by house charge: Pay logs an analytics event and sends a
 * registration with the "houseCharge" payment type and no card data. The toolbar progress and
 * pager-exit listeners come from the activity-scoped CheckoutViewModel in initData. The event,
 * users and class date come from the arguments set by newInstance. processPayment chooses the
 * programs or classes view model by the isFromProgram flag and observes its result to drive the
 * spinner, the Pay button, the snackbar flag and the return from the pager.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentCheckoutHouseChargeBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.List;

public class HouseChargeFragment extends BaseFragment<FragmentCheckoutHouseChargeBinding> {

	private ToolbarProgressListener mToolbarProgressListener;
	private ViewPagerGoBackListener mViewPagerGoBackListener;

	private boolean mIsFromProgram;
	private int mEventId;
	private List<Integer> mUsersIds;
	private String mClassDate;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_checkout_house_charge;
	}

	/**
	 * Uses the same argument keys as CreditCardFragment.newInstance; initData must read them back
	 * with exactly these strings.
	 */
	public static HouseChargeFragment newInstance(boolean isFromProgram, int eventId, ArrayList<Integer> usersIds, String classDate) {
		HouseChargeFragment fragment = new HouseChargeFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN", isFromProgram);
		bundle.putInt("KEY_EVENT_ID", eventId);
		bundle.putIntegerArrayList("KEY_USER_ID", usersIds);
		bundle.putString("KEY_CLASS_DATE", classDate);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		CheckoutViewModel checkoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
		// Both listeners are read once here and are used without null checks in processPayment, so
		// the checkout view model must already hold them when this fragment's data is set up.
		mToolbarProgressListener = checkoutViewModel.getToolbarProgressListener().getValue();
		mViewPagerGoBackListener = checkoutViewModel.getPaymentFinishListener().getValue();
		if (getArguments() != null) {
			mIsFromProgram = getArguments().getBoolean("KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN");
			mEventId = getArguments().getInt("KEY_EVENT_ID");
			mUsersIds = getArguments().getIntegerArrayList("KEY_USER_ID");
			mClassDate = getArguments().getString("KEY_CLASS_DATE");
		}
	}

	@Override
	protected void initViews() {
		super.initViews();

		mBinding.buttonCheckoutPay.setOnClickListener(v -> {
			int analyticsEventId = mIsFromProgram ? R.string.analytics_event_pay_house_charge_click_on_program_checkout
					: R.string.analytics_event_pay_house_charge_click_on_class_checkout;
			AnalyticsUtil.logSimpleEvent(getActivity(),analyticsEventId);
			processPayment();
		});
	}

	private void processPayment() {
		if (mIsFromProgram) {
			ProgramsViewModel programsViewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
			// Removing earlier observers keeps one observer per fragment across repeated Pay taps,
			// so a single result gives one toast and one navigation.
			programsViewModel.getProgramRegisterData().removeObservers(this);
			programsViewModel.getProgramRegisterData().observe(HouseChargeFragment.this, data -> {
				if (data != null) {
					switch (data.status) {
						case SUCCESS:
							mToolbarProgressListener.hideToolbarProgress();
							// Sets a stored flag asking for the program registration snackbar; it
							// is not reset here.
							AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
							mViewPagerGoBackListener.goBackFromPagerScreen();
							mBinding.buttonCheckoutPay.setEnabled(true);
							break;
						case ERROR:
							mToolbarProgressListener.hideToolbarProgress();
							// Resetting to null stops the observer added on the next tap from
							// replaying this error, since null values are skipped.
							programsViewModel.getProgramRegisterData().setValue(null);
							Toast.makeText(getContext(), data.errorMessage, Toast.LENGTH_SHORT).show();
							mBinding.buttonCheckoutPay.setEnabled(true);
							break;
						case LOADING:
							// Disabling Pay while loading blocks a second request; success and
							// error both enable it again.
							mBinding.buttonCheckoutPay.setEnabled(false);
							mToolbarProgressListener.showToolbarProgress();
							break;
					}
				}
			});
			// The request is sent only after the observer is attached. The four trailing values,
			// which carry the card id or token in the card flow, are all null because a house
			// charge has no card.
			programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds,
					"houseCharge", null, null, null, null);
		} else {
			ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
			classesViewModel.getClassRegistrationData().removeObservers(this);
			classesViewModel.getClassRegistrationData().observe(HouseChargeFragment.this, data -> {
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
			// The class branch differs only in passing mClassDate and in setting the class
			// snackbar flag on success.
			classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds,
					"houseCharge", null, null, null, null);
		}
	}

}
