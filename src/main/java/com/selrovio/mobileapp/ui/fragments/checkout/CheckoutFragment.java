/*
 * Runs the checkout screen for either a program or a class, chosen by the
 * KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN argument and kept in mIsFromProgram. initData collects user
 * ids from the cached Checkout and starts activity-scoped observers that fill the event id and
 * date. initViews then loads or reuses the Checkout, fills the cost summary through data binding,
 * embeds CheckoutPaymentFragment and requests payment options. When a payment method is selected
 * or updated, an infrastructure fee preview may be fetched and added to the shown total. When
 * packages cover the whole amount, a confirm button registers directly instead. Observers owned by
 * the activity are tracked in mActivityObserverRemovals and removed on refresh and destroy, and
 * onDestroy clears the activity-scoped responses.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.checkout.CheckoutAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.data.InfrastructurePreview;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.databinding.FragmentCheckoutBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.FamilyScheduleFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.views.DividerItemDecoration;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CheckoutFragment extends BaseToolbarFragment<FragmentCheckoutBinding> implements ToolbarProgressListener, ViewPagerGoBackListener {
    /**
     * Chevron rotation in degrees while the panel is collapsed (slide offset 0); onPanelSlide
     * subtracts up to 180 degrees as the panel opens.
     */
    private final float sBottomRotation = 90F;
    /**
     * Two-decimal formatter with US symbols, so the decimal separator is a dot whatever the device
     * locale; for example 1.5 becomes "1.50". Its output is shown to the user and also parsed back
     * with Double.parseDouble in setPriceAndStatementForInfra.
     */
    private final DecimalFormat mPrecision = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
    private Menu mMenu;
    private ViewModelProvider mProvider;
    private CheckoutAdapter mAdapter;
    private List<Integer> mUsersId;
    /**
     * Selects which view model, ProgramsViewModel or ClassesViewModel, nearly every method reads;
     * it stays false when the fragment has no arguments.
     */
    private boolean mIsFromProgram;
    private CheckoutPaymentFragment mCheckoutPaymentFragment;
    /**
     * Checkout total as a dollar string such as "$45.00", set in updateCheckoutViews; the infra
     * fee requests strip the leading "$" and parse the rest.
     */
    private String mAmount;
    /**
     * Filled asynchronously by the observers started in initData; requests read whatever value has
     * been delivered when they run, and 0 before that.
     */
    private int mEventId;
    /**
     * Class date text in the "MMM dd, yyyy" form that getFormattedDate parses; only the class flow
     * sets it.
     */
    private String mDate;
    private String mEventName = "";
    /**
     * Kept so that refreshPage can rerun initData with the same bundle.
     */
    private Bundle savedInstanceState;
    /**
     * Undo actions for observers registered with the activity as lifecycle owner. Those observers
     * outlive this fragment, so they are removed explicitly in initData (before re-observing) and
     * in onDestroy.
     */
    private final List<Runnable> mActivityObserverRemovals = new ArrayList<>();


    /**
     * callback method to go to event details screen into appropriate flow
     */
    @Override
    public void goBackFromPagerScreen() {
        // Pager back navigation and the cancel path share goToEventDetails, so both log the cancel
        // event and clear the participant choice.
        goToEventDetails();
    }

    /**
     * callback method to go back to event details screen into appropriate flow
     */
    public void goToEventDetails() {
        // Clears the chosen participants held in the activity-scoped view model of the current
        // flow, then pops the current tab's stack back to the matching details fragment.
        if (mIsFromProgram) {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_cancel_click_on_program_checkout);
            mProvider.get(ProgramsViewModel.class).getChosenParticipants().setValue(null);
            mActivity.popFrag(mActivity.mCurrentTab, ProgramDetailsFragment.class.getName());
        } else {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_cancel_click_on_class_checkout);
            mProvider.get(ClassesViewModel.class).getChosenParticipants().setValue(null);
            mActivity.popFrag(mActivity.mCurrentTab, ClassInfoFragment.class.getName());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setToolbarTitle();

        // Activity-scoped provider: every view model read through mProvider is shared with other
        // screens of the activity and survives this fragment.
        mProvider = ViewModelProviders.of(getBaseActivity());
        // Stores this fragment in the listener LiveData of both view models, so whatever reads
        // those values can call its toolbar progress methods.
        mProvider.get(PaymentMethodsViewModel.class).getToolbarProgressListener().setValue(this);
        mProvider.get(CheckoutViewModel.class).getToolbarProgressListener().setValue(this);
        mProvider.get(CheckoutViewModel.class).getPaymentFinishListener().setValue(this);

        // Without arguments mIsFromProgram keeps its default false, which selects the class flow.
        if (getArguments() != null) {
            mIsFromProgram = getArguments().getBoolean("KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN");
        }

        mUsersId = new ArrayList<>();
        Checkout checkout;

        // The checkout cached by the previous screen may still be null here; user ids are then
        // left empty for the requests made later.
        if (mIsFromProgram) {
            checkout = mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue();
        } else {
            checkout = mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue();
        }

        // Every registrant contributes its user id, while the event name is taken from the first
        // registrant only.
        if (checkout != null && checkout.getRegistrants() != null && !checkout.getRegistrants().isEmpty()) {
            mEventName = checkout.getRegistrants().get(0).getItemName();
            for (EventRegistrant registrant : checkout.getRegistrants()) {
                mUsersId.add(registrant.getUserId());
            }
            // The list is replaced by the result of Utils.removeDuplicates, and that result is
            // what the checkout, registration and payment requests receive.
            mUsersId = Utils.removeDuplicates(mUsersId);
        }

        // Dropping the old activity-owned observers first keeps a refreshPage call from stacking a
        // second copy of each one.
        removeActivityObservers();
        if (mIsFromProgram) {
            // The program flow needs only the item id from the chosen program.
            observeForActivity(mProvider.get(ProgramsViewModel.class).getChosenSearchedProgram(), programInfoResource -> {
                if (programInfoResource != null && programInfoResource.data != null) {
                    mEventId = programInfoResource.data.getItemId();
                }
            });
        } else {
            // The class flow needs both the id and the date; the date later feeds getFormattedDate
            // and registerForClass.
            observeForActivity(mProvider.get(ClassesViewModel.class).getClassInfo(), classInfo -> {
                if (classInfo != null) {
                    mEventId = classInfo.getClassId();
                    mDate = classInfo.getDate();
                }
            });
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Starts with the expandable list inside the sliding panel; updateCheckoutViews switches
        // to recyclerViewCheckoutItems when there is a single registrant or a package-only
        // payment.
        initRegistrantRecycler(mBinding.expandableRecyclerViewCheckoutItems);

        mBinding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            // The offset v runs from 0 when collapsed to 1 when expanded. The cost row fades out
            // by halfway (v = 0.5 gives alpha 0), and the chevron turns from 90 degrees through 0
            // at halfway to -90 when fully open.
            @Override
            public void onPanelSlide(View view, float v) {
                mBinding.linearLayoutCostContainer.setAlpha(1 - 2 * v);
                mBinding.imageViewShevron.setRotation(sBottomRotation - v * 180);
            }

            @Override
            public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState panelState, SlidingUpPanelLayout.PanelState panelState1) {
                // Only the new state matters; secretView is visible only while collapsed, and
                // other states leave the text and secretView as they were.
                switch (panelState1) {
                    case EXPANDED:
                        mBinding.textViewDetailsStatus.setText(R.string.checkout_hide_details);
                        mBinding.secretView.setVisibility(View.GONE);
                        break;
                    case COLLAPSED:
                        mBinding.textViewDetailsStatus.setText(R.string.checkout_view_details);
                        mBinding.secretView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Tapping the header toggles between collapsed and expanded; a tap during any other panel
        // state does nothing.
        mBinding.linearLayoutItemsContainer.setOnClickListener(v -> {

            if (mBinding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

            } else if (mBinding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        // Checkout data comes first so that a cached checkout has already filled the binding's
        // total, subtotal and tax before initPaymentFragment reads them; payment options are
        // requested last.
        initCheckoutData();
        initPaymentFragment();
        initPaymentData();

        // Heights are only known after a layout pass, so the sizing runs in a global layout
        // callback.
        mBinding.relativeLayoutSlidingExpanded.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // touch Zone over the sliding panel
                int linearLayoutCostContainerHeight = mBinding.linearLayoutCostContainer.getHeight();
                // sets the secretView layout params to match the height of an linearLayoutCostContainer
                ViewGroup.LayoutParams params = mBinding.secretView.getLayoutParams();
                // For example, a 120 px cost row and a 40 px dimension give secretView 120 px and
                // a panel height of 160 px.
                params.height = linearLayoutCostContainerHeight;
                mBinding.secretView.setLayoutParams(params);
                // add the highlight zone to the height of the panel while the panel is expanded
                mBinding.slidingLayout.setPanelHeight((int) (linearLayoutCostContainerHeight + AppAdapter.resources().getDimension(R.dimen.checkout_screen_expanded_sliding_layout_height)));
                // this code is called multiple time due to multiple resize of the layout, in order to run it only once we'll remove the listener when this finish.
                mBinding.relativeLayoutSlidingExpanded.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        ResourceUtil.applyPrimaryColorTintToView(mBinding.sliderLine);
        mBinding.imageViewShevron.setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor((R.color.colorPrimary))));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout;
    }

    /**
     * Returns null because the title is set on the activity in setToolbarTitle rather than through
     * the base class.
     */
    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Binds the observer to the activity lifecycle and records a removal lambda that captures this
     * exact LiveData and observer pair.
     */
    private <T> void observeForActivity(LiveData<T> liveData, Observer<T> observer) {
        liveData.observe(getBaseActivity(), observer);
        mActivityObserverRemovals.add(() -> liveData.removeObserver(observer));
    }

    /**
     * Runs every recorded removal once and then forgets them, so a second call with no new
     * observations does nothing.
     */
    private void removeActivityObservers() {
        for (Runnable removal : mActivityObserverRemovals) {
            removal.run();
        }
        mActivityObserverRemovals.clear();
    }

    private void setToolbarTitle() {
        getActivity().setTitle(this.getResources().getString(R.string.checkout_title));
    }
    /**
     * init registrants & payment status blocks views content
     */
    private void initCheckoutData() {
        // A cached checkout is drawn at once. Otherwise the method subscribes first and then fires
        // the request, and the response is stored back into checkoutValue so later calls and
        // isInfraFeeApplicableForApi can read it.
        if (mIsFromProgram) {
            ProgramsViewModel viewModel = mProvider.get(ProgramsViewModel.class);
            if (viewModel.getCheckoutValue().getValue() == null) {
                // Drops any fragment-owned observer left from an earlier refreshPage before adding
                // the new one.
                viewModel.getCheckoutData().removeObservers(this);
                viewModel.getCheckoutData().observe(this, checkoutResponseResource -> {
                    if (checkoutResponseResource != null) {
                        switch (checkoutResponseResource.status) {
                            case SUCCESS:
                                hideToolbarProgress();
                                // The checkout must be stored in the view model before
                                // updateCheckoutViews and setObservationSelectedPayment run,
                                // because their later paths read checkoutValue again.
                                if (checkoutResponseResource.data != null && checkoutResponseResource.data.getData() != null) {
                                    Checkout checkout = checkoutResponseResource.data.getData();
                                    viewModel.getCheckoutValue().setValue(checkout);
                                    updateCheckoutViews(checkout);
                                    setObservationSelectedPayment();
                                }
                                break;
                            case ERROR:
                                hideToolbarProgress();
                                break;
                            case LOADING:
                                showToolbarProgress();
                                break;
                        }
                    }
                });
                // Sends mEventId as delivered so far by the observer set up in initData.
                viewModel.getProgramCheckout(AppAdapter.prefs().getToken(), mUsersId, mEventId);
            } else {
                updateCheckoutViews(viewModel.getCheckoutValue().getValue());
                setObservationSelectedPayment();
            }
        } else {
            ClassesViewModel viewModel = mProvider.get(ClassesViewModel.class);
            if (viewModel.getCheckoutValue().getValue() == null) {
                viewModel.getCheckoutData().removeObservers(this);
                viewModel.getCheckoutData().observe(this, checkoutResponse -> {
                    if (checkoutResponse != null) {
                        switch (checkoutResponse.status) {
                            case SUCCESS:
                                hideToolbarProgress();
                                if (checkoutResponse.data != null && checkoutResponse.data.getData() != null) {
                                    Checkout checkout = checkoutResponse.data.getData();
                                    viewModel.getCheckoutValue().setValue(checkout);
                                    updateCheckoutViews(checkout);
                                    setObservationSelectedPayment();
                                }
                                break;
                            case ERROR:
                                hideToolbarProgress();
                                break;
                            case LOADING:
                                showToolbarProgress();
                                break;
                        }
                    }
                });
                // The class request also sends the date reformatted by getFormattedDate, which is
                // null when mDate cannot be parsed.
                viewModel.getClassCheckout(AppAdapter.prefs().getToken(), mUsersId, mEventId, getFormattedDate());
            } else {
                updateCheckoutViews(viewModel.getCheckoutValue().getValue());
                setObservationSelectedPayment();
            }

        }

    }

    /**
     * Call infraFeecall method is Selected payment is changed
     */

    private void setObservationSelectedPayment() {
        // One-shot observer: it detaches itself after its first delivery, including a null one.
        // true fetches the infra fee when applicable; otherwise, or on false, the infra rows are
        // hidden and plain totals are redrawn.
        CheckoutViewModel viewModel = mProvider.get(CheckoutViewModel.class);
        MutableLiveData<Boolean> paymentMethodUpdated = viewModel.getPaymentMethodUpdated();
        paymentMethodUpdated.removeObservers(this);
        paymentMethodUpdated.observe(this, isUpdated -> {
            if (isUpdated != null) {
                if (isUpdated) {
                    if (isInfraFeeApplicableForApi()) {
                        callInfraFee();

                    } else {
                        mBinding.llInfra.setVisibility(View.GONE);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.GONE);
                        if(mIsFromProgram){
                            updateCheckoutViews(mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue());

                        }else{
                            updateCheckoutViews(mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue());

                        }
                    }
                } else {
                    mBinding.llInfra.setVisibility(View.GONE);
                    mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.GONE);
                    if(mIsFromProgram){
                        updateCheckoutViews(mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue());

                    }else{
                        updateCheckoutViews(mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue());

                    }
                }
            }
            // Because the observer removes itself here, a later payment method update is only seen
            // if this method is called again, for example after the next checkout load.
            paymentMethodUpdated.removeObservers(this);
        });
    }

    private void initPaymentData() {
        CheckoutViewModel viewModel = mProvider.get(CheckoutViewModel.class);
        viewModel.getPaymentOptionsData().removeObservers(this);
        // Only a successful response with data is copied into the getPaymentOptions() LiveData
        // that isCardSelected reads; errors and loading states are ignored.
        viewModel.getPaymentOptionsData().observe(this, paymentOptionsResponse -> {
            if (paymentOptionsResponse != null && paymentOptionsResponse.status == Status.SUCCESS) {
                if (paymentOptionsResponse.data != null && paymentOptionsResponse.data.getData() != null) {
                    PaymentOptions paymentOptions = paymentOptionsResponse.data.getData();
                    viewModel.getPaymentOptions().setValue(paymentOptions);
                }
            }
        });
        // This overload with a token fires the request, while the no-argument getPaymentOptions()
        // returns the LiveData it fills.
        viewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    /**
     * Parses mDate with English month names and re-formats it with the year_date_format resource
     * pattern; a parse failure is printed and null is returned.
     */
    private String getFormattedDate() {
        String formattedDate = null;
        Date date = null;
        try {
            date = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            formattedDate = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH).format(date);
        }
        return formattedDate;
    }

    /**
     * disables the sliding panel and hides its slider line
     */
    private void disableSlider() {
        // Disabling the layout stops the user from dragging the panel open; hiding the slider line
        // removes the drag handle.
        mBinding.slidingLayout.setEnabled(false);
        mBinding.sliderLine.setVisibility(View.GONE);
    }

    /**
     * updates payment text fields with values from checkout model
     *
     * @param checkout checkout model that contains payments calculation info
     */
    private void updateCheckoutViews(Checkout checkout) {
        // Amounts are compared as exact strings, with "$0.00" meaning zero. A non-zero package
        // payment together with a "$0.00" total means packages cover everything, which switches to
        // the confirm-button flow.
        if (!"$0.00".equals(checkout.getPackagePayment())) {
            mBinding.setPackagePayment(checkout.getPackagePayment());
            if ("$0.00".equals(checkout.getTotal())) {
                processPackagePayment();
            }
        }

        // The checkout must be non-null because it is dereferenced above; the summary fields are
        // only refreshed when registrants are present.
        if (checkout.getRegistrants() != null) {
            int registrantsNumber = checkout.getRegistrants().size();
            mAmount = checkout.getTotal();
            mBinding.setTax(checkout.getTax());
            mBinding.setSubTotal(checkout.getSubTotal());
            mBinding.setTotal(mAmount);
            mBinding.setItemsCount(registrantsNumber);
            // With zero registrants the counts are shown but the adapter gets no data.
            if (registrantsNumber == 0) return;
            // With a single registrant the plain list replaces the panel list and dragging is
            // disabled.
            if (registrantsNumber == 1) {
                initRegistrantRecycler(mBinding.recyclerViewCheckoutItems);
                disableSlider();
            }
            // mAdapter is whichever adapter initRegistrantRecycler created last, so the data goes
            // to the recycler that was just attached.
            mAdapter.setData(checkout);
        }
    }

    /**
     * Replaces the sliding panel with a confirm button that registers through packages.
     * executePendingBindings applies isPaidByPackage right away instead of on the next frame.
     */
    private void processPackagePayment() {
        initRegistrantRecycler(mBinding.recyclerViewCheckoutItems);
        disableSlider();
        mBinding.setIsPaidByPackage(true);
        mBinding.slidingLayout.setVisibility(View.GONE);

        ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonConfirm);
        mBinding.buttonConfirm.setVisibility(View.VISIBLE);
        mBinding.buttonConfirm.setOnClickListener(v -> registerByPackagePayment());
        mBinding.executePendingBindings();
    }

    /**
     * handles registration logic for case when all payments were made with packages
     */
    private void registerByPackagePayment() {
        // Uses fragment-scoped view models from ViewModelProviders.of(this), which are separate
        // from the activity-scoped ones in mProvider. The payment-related arguments are passed as
        // null.
        if (mIsFromProgram) {
            ProgramsViewModel viewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
            viewModel.getProgramRegisterData().removeObservers(this);
            viewModel.getProgramRegisterData().observe(this, registerResponse -> {
                if (registerResponse != null) {
                    switch (registerResponse.status) {
                        case SUCCESS:
                            hideToolbarProgress();
                            // On success the flag tells a later screen to show the registration
                            // snackbar, then navigation returns to the details screen.
                            AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                            goToEventDetails();
                            break;
                        case ERROR:
                            hideToolbarProgress();
                            // Resetting to null before the toast keeps a later observer of this
                            // LiveData from receiving the same error again.
                            viewModel.getProgramRegisterData().setValue(null);
                            Toast.makeText(getContext(), registerResponse.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                        case LOADING:
                            showToolbarProgress();
                            break;
                    }
                }
            });
            viewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersId, null, null, null, null, null);
        } else {
            ClassesViewModel viewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
            viewModel.getClassRegistrationData().removeObservers(this);
            viewModel.getClassRegistrationData().observe(this, registerResponse -> {
                if (registerResponse != null) {
                    switch (registerResponse.status) {
                        case SUCCESS:
                            hideToolbarProgress();
                            AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                            goToEventDetails();
                            break;
                        case ERROR:
                            hideToolbarProgress();
                            viewModel.getClassRegistrationData().setValue(null);
                            Toast.makeText(getContext(), registerResponse.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                        case LOADING:
                            showToolbarProgress();
                            break;
                    }
                }
            });
            viewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mDate, mUsersId, null, null, null, null, null);
        }
    }

    /**
     * initializes payment screen view
     */
    private void initPaymentFragment() {
        // Builds the payment screen from the current flow type, event id, user ids, the date
        // (class flow only), amount, subtotal and tax. These values are read now, so they are
        // filled only when initCheckoutData could use a cached checkout; isInfraFeeApplicable is
        // also evaluated once here.
        mCheckoutPaymentFragment = CheckoutPaymentFragment.newInstance(mIsFromProgram ? "PROGRAM" : "CLASSES",
                mEventId,
                (ArrayList<Integer>) mUsersId,
                mIsFromProgram ? null : mDate,
                4,
                mAmount,
                null,
                null,
                isInfraFeeApplicable(),
                mEventName,
                mBinding.getSubTotal(),
                mBinding.getTax());

        // replace with a class-name tag in the child fragment manager means refreshPage swaps the
        // payment screen instead of stacking a second one.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.paymentFragment, mCheckoutPaymentFragment, CheckoutPaymentFragment.class.getName())
                .commit();
    }

    /**
     * initializes recycler view with checkout registrants
     */
    private void initRegistrantRecycler(RecyclerView recyclerView) {
        // Each call creates a fresh adapter around an empty Checkout until updateCheckoutViews
        // supplies data. The decoration check stops duplicate dividers when the same recycler is
        // initialised again.
        mAdapter = new CheckoutAdapter(new Checkout(), getActivity());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the activity-owned observers that would otherwise keep this fragment reachable
        // and keep writing to its fields.
        removeActivityObservers();
        // Clearing the activity-scoped responses keeps the next checkout screen from receiving
        // this one's payment options or checkout response when it observes. checkoutValue itself
        // is not cleared here.
        ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class).getPaymentOptionsData().setValue(null);
        if (mIsFromProgram) {
            mProvider.get(ProgramsViewModel.class).getCheckoutData().setValue(null);
        } else {
            mProvider.get(ClassesViewModel.class).getCheckoutData().setValue(null);
        }

        // The bottom navigation is shown unless a FamilyScheduleFragment sits anywhere in the
        // current tab's stack; a missing or empty stack leaves it shown.
        if (mActivity != null) {
            boolean show = true;
            if (mActivity.mStacks.get(mActivity.mCurrentTab) != null && mActivity.mStacks.get(mActivity.mCurrentTab).size() > 0) {
                for (int i = 0; i < mActivity.mStacks.get(mActivity.mCurrentTab).size(); i++) {
                    if (mActivity.mStacks.get(mActivity.mCurrentTab).get(i) instanceof FamilyScheduleFragment) {
                        show = false;
                    }
                }
            }

            mActivity.changeBottomNavigationVisibility(show);
        }

    }

    /**
     * returns analytics screen name
     */
    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_checkout);
    }

    /**
     * Reloads the screen data and views
     */
    public void refreshPage() {
        // Reruns both init phases; the observer removal calls inside them and the payment fragment
        // replace keep a refresh from duplicating anything.
        initData(savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle();
        // The label is the infra fee name from preferences followed by a colon.
        mBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName() + ":");
        CheckoutViewModel viewModel = mProvider.get(CheckoutViewModel.class);

        viewModel.getSelectedPaymentMethod().removeObservers(this);
        // Re-subscribes on every resume after dropping the previous observer, so only one observer
        // is active at a time.
        viewModel.getSelectedPaymentMethod().observe(this, paymentMethodSelected -> {

            if (paymentMethodSelected != null) {
                if (paymentMethodSelected) {
                    // setPriceAndStatementForInfra runs as part of the condition and already
                    // updates the binding when it returns true. The second call recomputes from
                    // the same checkout total and preview, so it writes the same values.
                    if (isInfraFeeApplicableForApi() && setPriceAndStatementForInfra()) {
                        mBinding.llInfra.setVisibility(View.VISIBLE);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.VISIBLE);
                        setPriceAndStatementForInfra();
                    } else {
                        // Without an applicable fee or a stored preview, the infra rows are hidden
                        // and the plain checkout totals are restored.
                        mBinding.llInfra.setVisibility(View.GONE);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.GONE);
                        if(mIsFromProgram){
                            updateCheckoutViews(mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue());

                        }else{
                            updateCheckoutViews(mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue());

                        }
                    }
                } else {
                    mBinding.llInfra.setVisibility(View.GONE);
                    mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.GONE);
                    if(mIsFromProgram){
                        updateCheckoutViews(mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue());

                    }else{
                        updateCheckoutViews(mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue());

                    }
                }
            }
        });
    }

    /**
     * Check the payment gateway and infrastructure fee checkbox
     */
    private boolean isInfraFeeApplicable() {
        // All conditions must hold: a bound total that is not "$0.00", an active gateway name
        // equal to the literal ignoring case, and the preference flag enabled. The total comes
        // from the binding, so it stays null and the result is false until a checkout has been
        // drawn.
        if (mBinding.getTotal() != null && !mBinding.getTotal().equals("$0.00") && AppAdapter.prefs().getActivePaymentGatwayName() != null && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow") && AppAdapter.prefs().isInfrastrutureFreeEnabled()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Check the payment gateway and infrastructure fee checkbox
     */
    private boolean isInfraFeeApplicableForApi() {
        // Adds the current flow's isRequiredPayment to the checks in isInfraFeeApplicable. Both
        // view models are fetched but only the one for the current flow is read, and its
        // checkoutValue must already be set.
        ClassesViewModel classesViewModel = mProvider.get(ClassesViewModel.class);
        ProgramsViewModel programsViewModel = mProvider.get(ProgramsViewModel.class);
       return (mIsFromProgram ? (mBinding.getTotal() != null && !mBinding.getTotal().equals("$0.00") && programsViewModel.getCheckoutValue().getValue().isRequiredPayment() && AppAdapter.prefs().getActivePaymentGatwayName() != null && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow") && AppAdapter.prefs().isInfrastrutureFreeEnabled()) : (mBinding.getTotal() != null && !mBinding.getTotal().equals("$0.00") && classesViewModel.getCheckoutValue().getValue().isRequiredPayment() && AppAdapter.prefs().getActivePaymentGatwayName() != null && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow") && AppAdapter.prefs().isInfrastrutureFreeEnabled()));
    }


    /**
     * Calls infra fee preview call
     */

    private void callInfraFee() {
        if (mIsFromProgram) {
            infraCallByProgram();
        } else {
            infraCallByClasses();
        }
    }

    /**
     * Calls infra fee preview for the program
     */
    private void infraCallByProgram() {
        // The preview lives in a fragment-scoped ProgramsViewModel, the same scope
        // setPriceAndStatementForInfra reads; the checkout view model comes from the activity
        // scope.
        ProgramsViewModel programsViewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
        CheckoutViewModel checkoutViewModel = mProvider.get(CheckoutViewModel.class);

        programsViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        // Clearing before observing keeps the new observer from acting on a preview left by an
        // earlier call.
        programsViewModel.getPaymentInfrastructurePreviewData().setValue(null);
        programsViewModel.getPaymentInfrastructurePreviewData().observe(this, response -> {
            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        // Storing the response again after detaching leaves it as the held value
                        // that setPriceAndStatementForInfra reads now and on later resumes,
                        // without this observer running again.
                        programsViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        programsViewModel.getPaymentInfrastructurePreviewData().setValue(response);
                        programsViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        setPriceAndStatementForInfra();
                        mBinding.llInfra.setVisibility(View.VISIBLE);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.VISIBLE);
                        hideProgressDialog();
                        break;
                    case ERROR:
                        // Clearing the value makes later setPriceAndStatementForInfra calls return
                        // false; the plain totals are redrawn and the infra rows are hidden.
                        programsViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        programsViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        updateCheckoutViews(mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue());
                        PaymentInfrastructurePreviewResponse resResponse = new PaymentInfrastructurePreviewResponse();
                        InfrastructurePreview infrastructurePreview = new InfrastructurePreview();
                        infrastructurePreview.setTotalRates(0.0);
                        resResponse.setData(infrastructurePreview);

                        mBinding.llInfra.setVisibility(View.GONE);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.GONE);
                        hideProgressDialog();

                        break;
                    case LOADING:
                        hideProgressDialog();
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });
        // The request is sent only when a card is selected; otherwise the observer just waits and
        // the infra rows stay as they are.
        if (isCardSelected(checkoutViewModel)) {
            // "$45.00".split("\\$") gives ["", "45.00"], and index 1 parses to 45.0.
            float amount = Float.parseFloat((mAmount.split("\\$")[1]));
            int id = AppAdapter.prefs().getProfileId();
            // The entity id comes from a synchronous local database lookup of the current profile
            // and is parsed as an int for the request.
            ProfileInfo userData = AppAdapter.database().userDao().findUserByIdSync(id);
            programsViewModel.getPaymentInfrastructurePreview("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(), amount, AppAdapter.prefs().getProfileId(), "credit card", checkoutViewModel.getChosenCreditCard().getValue().getId(), "", Integer.parseInt(userData.getEntityId()));

        }


    }

    /**
     * Calls infra fee preview for the class
     */
    private void infraCallByClasses() {
        // Same clear, observe and conditional request sequence as the program version, using a
        // fragment-scoped ClassesViewModel.
        ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
        CheckoutViewModel checkoutViewModel = mProvider.get(CheckoutViewModel.class);
        classesViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        classesViewModel.getPaymentInfrastructurePreviewData().setValue(null);

        classesViewModel.getPaymentInfrastructurePreviewData().observe(this, response -> {
            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        classesViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        classesViewModel.getPaymentInfrastructurePreviewData().setValue(response);
                        classesViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        setPriceAndStatementForInfra();
                        mBinding.llInfra.setVisibility(View.VISIBLE);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.VISIBLE);
                        hideProgressDialog();
                        break;
                    case ERROR:
                        classesViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        classesViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        updateCheckoutViews(mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue());
                        PaymentInfrastructurePreviewResponse resResponse = new PaymentInfrastructurePreviewResponse();
                        InfrastructurePreview infrastructurePreview = new InfrastructurePreview();
                        infrastructurePreview.setTotalRates(0.0);
                        resResponse.setData(infrastructurePreview);

                        mBinding.llInfra.setVisibility(View.GONE);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.GONE);
                        hideProgressDialog();

                        break;
                    case LOADING:
                        hideProgressDialog();
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });
        if (isCardSelected(checkoutViewModel)) {
            // Same amount parsing: the total text after the "$" becomes the float sent to the
            // preview request.
            float amount = Float.parseFloat((mAmount.split("\\$")[1]));
            int id = AppAdapter.prefs().getProfileId();
            ProfileInfo userData = AppAdapter.database().userDao().findUserByIdSync(id);
            classesViewModel.getPaymentInfrastructurePreview("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(), amount, AppAdapter.prefs().getProfileId(), "credit card", checkoutViewModel.getChosenCreditCard().getValue().getId(), "", Integer.parseInt(userData.getEntityId()));

        }


    }

    /**
     * Checks the card is member selected or not
     */
    private boolean isCardSelected(CheckoutViewModel checkoutViewModel) {
        // true only when the selected card id in preferences is non-zero and equals the id of a
        // card in the loaded payment options. An id of 0 counts as no selection, and unloaded
        // options give false.
        boolean isCardSelected = false;
        if (checkoutViewModel.getPaymentOptions() != null && checkoutViewModel.getPaymentOptions().getValue() != null && checkoutViewModel.getPaymentOptions().getValue().getCreditCards() != null && checkoutViewModel.getPaymentOptions().getValue().getCreditCards() != null) {
            if (AppAdapter.prefs().getSelectedCreditCardId() != 0) {
                for (CreditCard creditCard : checkoutViewModel.getPaymentOptions().getValue().getCreditCards()) {
                    if (creditCard.getId() == AppAdapter.prefs().getSelectedCreditCardId()) {
                        isCardSelected = true;
                    }
                }
            }

        }
        return isCardSelected;
    }

    /**
     * Sets price and status with Infra fee added amount
     */
    private boolean setPriceAndStatementForInfra() {
        // The checkout is read from the activity-scoped provider and the preview from the
        // fragment-scoped view models that the infra calls fill. The method returns false and
        // leaves the binding untouched when the checkout or preview is missing or the rate is
        // exactly 0.0.
        ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
        ProgramsViewModel programsViewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
        Checkout classesCheckout = mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue();
        Checkout programsCheckout = mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue();
        if (mIsFromProgram) {

            if (programsCheckout != null && programsViewModel.getPaymentInfrastructurePreviewData() != null && programsViewModel.getPaymentInfrastructurePreviewData().getValue() != null && programsViewModel.getPaymentInfrastructurePreviewData().getValue().data != null && programsViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData() != null && programsViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates() != 0.0) {
                String total = programsCheckout.getTotal();
                String[] array = total.split("\\$");
                // The rate is rounded to two decimals before it is added. For example, a total of
                // "$20.00" and a rate of 1.5 give infra "1.50", so 20.0 + 1.5 = 21.5 is shown as
                // "$21.50" with a fee of "$1.50".
                String infra = mPrecision.format(programsViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates());
                double infraTotal = Double.parseDouble(array[1]) + Double.parseDouble(infra);
                String totalPrice = "$" + mPrecision.format(infraTotal);
                mBinding.setInfraFee("$" + infra);
                // Tax and subtotal are reset from the same checkout so all summary lines match the
                // total that was just computed.
                mBinding.setTax(programsCheckout.getTax());
                mBinding.setSubTotal(programsCheckout.getSubTotal());
                mBinding.setTotal(totalPrice);
                return true;
            } else {
                return false;
            }
        } else {
            if (classesCheckout != null && classesViewModel.getPaymentInfrastructurePreviewData() != null && classesViewModel.getPaymentInfrastructurePreviewData().getValue() != null && classesViewModel.getPaymentInfrastructurePreviewData().getValue().data != null && classesViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData() != null && classesViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates() != 0.0) {
                String total = classesCheckout.getTotal();
                String[] array = total.split("\\$");
                // The class branch uses the same rounding and addition on the class checkout
                // total.
                String infra = mPrecision.format(classesViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates());
                double infraTotal = Double.parseDouble(array[1]) + Double.parseDouble(infra);
                String totalPrice = "$" + mPrecision.format(infraTotal);
                mBinding.setInfraFee("$" + infra);
                mBinding.setTax(classesCheckout.getTax());
                mBinding.setSubTotal(classesCheckout.getSubTotal());
                mBinding.setTotal(totalPrice);
                return true;
            } else {
                return false;
            }
        }


    }

}
