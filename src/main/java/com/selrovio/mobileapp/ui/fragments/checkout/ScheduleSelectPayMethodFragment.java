/*
 * Lets the user pick a saved credit card for a class booking from a bottom-anchored dialog, or
 * open a screen to add a new card. The card list comes from payment options held in a ViewModel
 * scoped to the hosting activity, which it shares with the class details screen. Done writes the
 * selection back into that ViewModel, asks the details screen to refresh, and clears any newly
 * added card. Payment option data is observed separately, to collect the accepted card types and
 * active gateway that the add-card screen receives in its arguments.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.checkout.ScheduleSelectPaymentCardAdapter;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.databinding.FragmentScheduleSelectPayMethodBinding;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.ScheduleAddCreditCardFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.util.ArrayList;
import java.util.List;

public class ScheduleSelectPayMethodFragment extends DialogFragment implements OnPaymentMethodClickListener {

    FragmentScheduleSelectPayMethodBinding mBinding;
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    private PaymentOptions mPaymentOptions;
    private Bundle mBundle;
    private ToolbarProgressListener mToolbarProgressListener;
    private ScheduleSelectPaymentCardAdapter mAdapter;
    /**
     * Card highlighted in the list; it is only written to the ViewModel when Done is pressed.
     */
    private CreditCard selectedCreditCard;
    String isFrom;
    /**
     * Starts empty and is replaced only when loaded options contain at least one card.
     */
    private List<String> avilableCardType = new ArrayList<>();
    private String mActivePaymentGateway;
    private StartActivity mActivity; private Fragment mFragment;

    /**
     * Takes the activity that pushes the add-card screen and the class details fragment that is
     * told about the selection.
     */
    public ScheduleSelectPayMethodFragment(StartActivity activity, Fragment fragment) {
        this.mActivity = activity;
        this.mFragment = fragment;
    }

    /**
     * Used when the system recreates the dialog. onAttach then takes the activity, and the host
     * from the activity's fragment manager, where the dialog is shown beside it.
     */
    public ScheduleSelectPayMethodFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mActivity == null) mActivity = (StartActivity) requireActivity();
        if (mFragment == null) mFragment = getParentFragmentManager().findFragmentByTag(ScheduleClassDetailsScreenFragment.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_select_pay_method, container, false);
        // initData must run first because getPaymentOption and initViews both use the ViewModel it
        // fetches.
        initData();
        getPaymentOption();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized once the dialog has its content: setting its content resets a floating window to wrap it.
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Copying the current attributes keeps the dialog's other window settings; only the height
        // is overridden.
        WindowManager.LayoutParams windowLayout = new WindowManager.LayoutParams();
        windowLayout.copyFrom(getDialog().getWindow().getAttributes());
        // A fixed height of 558 dp, converted to pixels for this screen's density, replaces
        // WRAP_CONTENT.
        windowLayout.height = WindowScreenSize.dpToPx(getContext(), 558);
        window.setAttributes(windowLayout);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the binding and ViewModel already exist.
        initViews();
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonDone);
        mBinding.buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no card picked, the previously chosen card in the ViewModel stays as it
                // was.
                if (selectedCreditCard!=null){
                    mScheduleClassesViewModel.getChosenCreditCard().setValue(selectedCreditCard);
                }
                ((ScheduleClassDetailsScreenFragment) mFragment).updatePaymentMethodOnConfirmDialog();
                // Cleared so the next opening falls back to the chosen card instead of reselecting
                // the added one.
                mScheduleClassesViewModel.getNewlyAddedCreditCard().setValue(null);
                ScheduleSelectPayMethodFragment.this.dismiss();
            }
        });

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back leaves the chosen card untouched and discards any pick made here.
                mScheduleClassesViewModel.getNewlyAddedCreditCard().setValue(null);
                ScheduleSelectPayMethodFragment.this.dismiss();
            }
        });
    }

    protected void initData() {
        if (getArguments() != null) {
            mBundle = getArguments();
            isFrom = getArguments().getString("IS_FROM");
        }
        // Scoped to the activity, so the same instance is shared with the details and add-card
        // screens.
        mScheduleClassesViewModel = ViewModelProviders.of(mActivity).get(ScheduleClassesViewModel.class);
    }

    protected void initViews() {
        mBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The selection callback ignores null, so a pick can only move to another card. The second
        // callback starts the add-card flow.
        mAdapter = new ScheduleSelectPaymentCardAdapter(new ArrayList<>(), isFrom, getContext(), selectedCreditCard -> {
            if(selectedCreditCard!=null) {
                this.selectedCreditCard = selectedCreditCard;
            }
        } ,this::onClick);
        mBinding.recyclerView.setAdapter(mAdapter);

        // If options, their value or their card list is missing, the adapter keeps its empty list.
        if (mScheduleClassesViewModel.getPaymentOptions() != null && mScheduleClassesViewModel.getPaymentOptions().getValue() != null && mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards() != null) {
            // A new list is passed so the adapter does not hold the ViewModel's own list.
            List<CreditCard> creditCards = new ArrayList<>();
            creditCards.addAll(mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards());
            // A newly added card takes precedence over the previously chosen one
            if (mScheduleClassesViewModel.getNewlyAddedCreditCard().getValue() == null) {
                mAdapter.setCreditCards(creditCards, mScheduleClassesViewModel.getChosenCreditCard().getValue());
            } else {
                mAdapter.setCreditCards(creditCards, mScheduleClassesViewModel.getNewlyAddedCreditCard().getValue());
                this.selectedCreditCard = mScheduleClassesViewModel.getNewlyAddedCreditCard().getValue();
            }
        }
    }
    private void getPaymentOption(){
        // Earlier observers owned by this fragment are removed first, so recreating the view does
        // not register a second one.
        mScheduleClassesViewModel.getPaymentOptionsData().removeObservers(this);
        mScheduleClassesViewModel.getPaymentOptionsData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mPaymentOptions = resource.data.getData();
                        if(mPaymentOptions!=null){
                            // With no saved cards the card types are not read, and the list keeps
                            // its previous contents.
                            if(mPaymentOptions.getCreditCards()!= null && !mPaymentOptions.getCreditCards().isEmpty()){
                                avilableCardType = mPaymentOptions.getAvailableCardsType();
                            }
                            mActivePaymentGateway = mPaymentOptions.getActivePaymentGateway();
                        }
                        mBinding.executePendingBindings();
                        break;
                    // The error message is shown as a toast. Statuses other than SUCCESS and ERROR
                    // are ignored.
                    case ERROR:
                        mBinding.executePendingBindings();
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }
    @Override
    public void onClick(PaymentMethodItem paymentMethod) {
        // Closes this dialog before the details screen's confirm dialog, then flags the details
        // screen so it knows a new payment method was requested.
        this.dismiss();
        ((ScheduleClassDetailsScreenFragment) mFragment).isNewPaymentMethodClicked = true;
        ((ScheduleClassDetailsScreenFragment) mFragment).mBottomSheetConfirmDialog.dismiss();
        Fragment fragment = new ScheduleAddCreditCardFragment();
        Bundle bundle = new Bundle();
        // These keys tell the add-card screen that it was opened from scheduling, and give it the
        // accepted card types and the gateway collected by the observer.
        bundle.putString("IS_FROM", "scheduleFragmentTag");
        bundle.putBoolean("KEY_IS_FROM_SCHEDULE", true);
        bundle.putStringArrayList("KEY_AVILABLE_CARD_TYPE", (ArrayList<String>) avilableCardType);
        bundle.putString("KEY_ACTIVE_GATEWAY_TYPE", mActivePaymentGateway);
        fragment.setArguments(bundle);
        // Pushed onto the activity's current tab, tagged with the add-card class name.
        mActivity.pushFragments(mActivity.mCurrentTab,fragment , true, true,
                ScheduleAddCreditCardFragment.class.getName());
    }
}
