/*
 * Shows the chosen program, its registrants with summed prices and a confirm button, and then
 * either registers the participants directly or hands off to checkout. Program details come from
 * the chosen-program LiveData of the activity-scoped ProgramsViewModel. The checkout snapshot read
 * once in initViews drives both the registrant rows and the choice between the free and paid
 * paths. Each resume fetches payment options again through CheckoutViewModel, and the result
 * enables or disables confirmation. Cancel, registration success and registration error all clear
 * the chosen participants and pop back to ProgramDetailsFragment.
 */
package com.selrovio.mobileapp.ui.fragments.programs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.DayOfWeek;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentProgramConfirmSignUpBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.TermsConditionsFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProgramConfirmSignUpFragment extends BaseToolbarFragment<FragmentProgramConfirmSignUpBinding> {

    private ProgramsViewModel mProgramsViewModel;
    private ProgramInfo mProgramInfo;
    /**
     * These ids are sent with the registration request; the list stays empty until confirm fills
     * it from the checkout's registrants.
     */
    private List<Integer> mUsersId;
    /**
     * This is a snapshot of the checkout value taken once in initViews; later changes to that
     * LiveData are not picked up here.
     */
    private Checkout mProgramCheckout;
    private CheckoutViewModel mCheckoutViewModel;
    /**
     * Set when confirm is pressed; onDestroy then keeps the shared checkout and payment-option
     * data instead of clearing it.
     */
    private boolean isButtonClicked;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program_confirm_sign_up;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.confirm_sign_up);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mUsersId = new ArrayList<>();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.cancel_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menuCancel) {
            AnalyticsUtil.logSimpleEvent(
                    getActivity(),
                    R.string.analytics_event_cancel_click_on_confirm_program_sign_up);
            // Cancel discards the chosen participants before returning to ProgramDetailsFragment,
            // the same reset done after a registration result.
            mProgramsViewModel.getChosenParticipants().setValue(null);
            mActivity.popFrag(mActivity.mCurrentTab, ProgramDetailsFragment.class.getName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.scrSuccessTopView.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonConfirm);
        mBinding.buttonConfirm.setTextColor(ResourceUtil.getColor(R.color.empty_Text));

        // Observed with the fragment's view as owner, so this callback follows the view lifecycle
        // rather than the activity's.
        mProgramsViewModel.getChosenSearchedProgram().observe(getViewLifecycleOwner(), program -> {
            // Emissions with no program data are skipped, leaving mProgramInfo and the bound views
            // as they were.
            if (program == null || program.data == null) {
                return;
            }
            mProgramInfo = program.data;

            if (program.data.getLocationId() != null) {
                // The location title is read synchronously from the local database inside the
                // callback; with no matching row the location name binding is left unset.
                Location location = AppAdapter.database()
                        .locationDao().findLocationByIdSync(program.data.getLocationId());
                if (location != null) {
                    mBinding.setLocationName(location.getTitle());
                }
            }

            mBinding.setProgram(program.data);
            // mProgramInfo must already be assigned here, because getDateLine reads its item name.
            mBinding.setDateLine(getDateLine());
        });

        mProgramCheckout = mProgramsViewModel.getCheckoutValue().getValue();
        // Registrant rows are built only when the checkout holds at least one registrant.
        if (mProgramCheckout != null && mProgramCheckout.getRegistrants() != null && !mProgramCheckout.getRegistrants().isEmpty()) {
            createRegistrantsViews(mProgramCheckout.getRegistrants());
        }

        mBinding.buttonConfirm.setOnClickListener(v -> {
            AnalyticsUtil.logSimpleEvent(
                    getActivity(),
                    R.string.analytics_event_confirm_click_on_confirm_program_sign_up);
            isButtonClicked = true;

            // A checkout counts as free when its total string is exactly "$0.00" or payment is not
            // required; registration then goes straight to the server, and otherwise the user is
            // sent to CheckoutFragment. A null checkout or a null total also takes the checkout
            // path.
            if (mProgramCheckout != null && mProgramCheckout.getTotal() != null &&
                    (mProgramCheckout.getTotal().equals("$0.00") || !mProgramCheckout.isRequiredPayment())) {

                mUsersId = getRegistrantsIds();
                registerToProgram();
            } else {
                Bundle bundle = new Bundle();
                // The key is matched as an exact string, so any code that reads it must use this
                // same spelling.
                bundle.putBoolean("KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN", true);

                CheckoutFragment checkoutFragment = new CheckoutFragment();
                checkoutFragment.setArguments(bundle);

                if (mActivity != null) {
                    mActivity.changeBottomNavigationVisibility(false);
                    mActivity.pushFragments(
                            mActivity.mCurrentTab,
                            checkoutFragment,
                            true,
                            true,
                            CheckoutFragment.class.getName());
                }
            }
        });
    }

    @NonNull
    private List<Integer> getRegistrantsIds() {
        List<Integer> list = new ArrayList<>();
        if (mProgramCheckout.getRegistrants() != null) {
            for (EventRegistrant registrant : mProgramCheckout.getRegistrants()) {
                list.add(registrant.getUserId());
            }
        }
        return list;
    }

    /**
     * Called on every resume: earlier observers are removed, a fresh observer is attached, and
     * only then are payment options requested with the stored token, so the LOADING, ERROR and
     * SUCCESS states all arrive through that observer.
     */
    private void getPaymentOptionsData() {
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, paymentOptionsResource -> {
            // Results are ignored while another fragment is on top, so a response that arrives
            // after navigation shows no dialogs and leaves this layout alone.
            if (mActivity.getCurrentVisibleFragment() instanceof ProgramConfirmSignUpFragment) {
                if (paymentOptionsResource == null) {
                    return;
                }

                switch (paymentOptionsResource.status) {
                    case LOADING:
                        showToolbarProgress();
                        showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                        break;

                    case ERROR:
                        hideToolbarProgress();
                        hideProgressDialog();
                        // After an error the observer detaches itself; the next resume attaches a
                        // new one and requests the options again.
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                        break;

                    case SUCCESS:
                        if (paymentOptionsResource.data != null && paymentOptionsResource.data.getData() != null) {
                            PaymentOptions paymentOptions = paymentOptionsResource.data.getData();
                            // The options are stored in CheckoutViewModel's shared LiveData and
                            // also used to update this layout.
                            mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                            updateMissingPaymentViews(paymentOptions);
                        }
                        hideToolbarProgress();
                        hideProgressDialog();
                        break;
                }
            }
        });

        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    /**
     * Merges registrants that share a user id into one row whose price is the sum of their prices,
     * keeping the position and other fields of the first occurrence. Registrants are cloned first
     * so the checkout's own objects keep their original prices. For example, user 5 at "$10.00",
     * user 7 at "$8.00" and user 5 at "$5.50" become user 5 at "$15.50" and user 7 at "$8.00".
     */
    private List<EventRegistrant> summarizeRegistrantsPrices(List<EventRegistrant> registrants) {
        List<Integer> registrantsIds = getRegistrantsIds();
        List<EventRegistrant> registrantsList = new ArrayList<>();
        for (EventRegistrant registrant : registrants) {
            registrantsList.add(registrant.clone());
        }
        List<EventRegistrant> summarizedRegistrants = new ArrayList<>();

        for (int i = 0; i < registrantsList.size(); i++) {
            EventRegistrant currentRegistrant = registrantsList.get(i);
            // registrantsIds holds an id only until its first occurrence is merged, so later
            // duplicates fail this check and are skipped.
            if (registrantsIds.contains(currentRegistrant.getUserId())) {
                String total = currentRegistrant.getPrice();
                for (int j = i+1; j < registrantsList.size(); j++) {
                    if (currentRegistrant.getUserId().equals(registrantsList.get(j).getUserId())) {
                        total = sumPrices(total, registrantsList.get(j).getPrice());
                    }
                }
                currentRegistrant.setPrice(total);
                summarizedRegistrants.add(currentRegistrant);

                // Every copy of the id is removed because it may appear several times. getUserId
                // yields an object, so remove matches by value rather than by index.
                while (registrantsIds.contains(currentRegistrant.getUserId())) {
                    registrantsIds.remove(currentRegistrant.getUserId());
                }
            }
        }
        return summarizedRegistrants;
    }

    /**
     * Each price must be one leading character followed by text Float can parse, such as "$10.00".
     * The first character is dropped, the two values are added as floats, and the sum is formatted
     * with two decimals after a dollar sign. Locale.ENGLISH keeps a dot as the decimal separator
     * so the result can be parsed again in a later sum. An unparsable price throws
     * NumberFormatException.
     */
    private String sumPrices(String price1, String price2) {
        float total1F = Float.parseFloat(price1.substring(1));
        float total2F = Float.parseFloat(price2.substring(1));
        return String.format(Locale.ENGLISH, "$%.2f", total1F + total2F);
    }

    /**
     * Adds one centered horizontal row per merged registrant to the scroll container: a bold name,
     * then " - " and the price, with " (package)" appended for package rates. Rows are appended to
     * the container, never replaced.
     */
    private void createRegistrantsViews(List<EventRegistrant> registrants) {
        registrants = summarizeRegistrantsPrices(registrants);
        for (EventRegistrant registrant : registrants) {
            LinearLayout container = new LinearLayout(getContext());
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setGravity(Gravity.CENTER_HORIZONTAL);
            TextView nameTV = new TextView(getContext());
            nameTV.setText(registrant.getUserName());
            nameTV.setTextColor(AppAdapter.resources().getColor(R.color.white));
            nameTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            nameTV.setTypeface(null, Typeface.BOLD);

            String price = " - " + registrant.getPrice();
            if (registrant.isPackageRate()) {
                price += " " + "(package)";
            }

            TextView priceTV = new TextView(getContext());
            priceTV.setText(price);
            priceTV.setTextColor(AppAdapter.resources().getColor(R.color.white));
            priceTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            container.addView(nameTV);
            container.addView(priceTV);
            mBinding.linearLayoutInScrollView.addView(container);
        }
    }

    /**
     * Makes the tail of the terms text clickable and underlined; a tap shows a progress dialog and
     * pushes TermsConditionsFragment. It runs on every resume and sets a new SpannableString each
     * time.
     */
    private void setUnderlinedText() {
        SpannableString str = new SpannableString(AppAdapter.resources().getString(R.string.confirm_sign_up_terms_conditions));
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                mActivity.pushFragments(
                        mActivity.mCurrentTab,
                        new TermsConditionsFragment(),
                        true,
                        true,
                        TermsConditionsFragment.class.getName());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };

        // The span covers exactly the last 18 characters of the string resource, so the text must
        // be at least 18 characters long or setSpan throws.
        str.setSpan(termsSpan, str.length()-18, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.textViewBottomText.setText(str);
        mBinding.textViewBottomText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Joins the full day names for the program's short day codes with ", " in list order, and
     * returns null when the day list is null or empty. mProgramInfo must be set.
     */
    private String getDayOfWeekFormat() {
        StringBuilder day = new StringBuilder();
        if (mProgramInfo.getDayOfWeek() != null && !mProgramInfo.getDayOfWeek().isEmpty()) {
            day.append(DayOfWeek.getFullNameByShort(mProgramInfo.getDayOfWeek().get(0)));

            for (int i = 1; i < mProgramInfo.getDayOfWeek().size(); i++)
                day
                        .append(", ")
                        .append(DayOfWeek.getFullNameByShort(mProgramInfo.getDayOfWeek().get(i)));

            return day.toString();
        } else {
            return null;
        }
    }

    private String getDateLine() {
        return mProgramInfo.getItemName();
    }

    /**
     * Attaches a single observer to the registration result and then sends the request with the
     * program's item id and mUsersId, passing null for the remaining parameters. Both outcomes
     * clear the chosen participants and return to ProgramDetailsFragment; only success sets the
     * preference that asks for the registration snackbar.
     */
    private void registerToProgram() {
        mProgramsViewModel.getProgramRegisterData().removeObservers(this);
        mProgramsViewModel.getProgramRegisterData().observe(this, resource -> {
            if (resource == null) {
                return;
            }

            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;

                case ERROR:
                    hideToolbarProgress();
                    Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    mProgramsViewModel.getChosenParticipants().setValue(null);
                    mActivity.popFrag(mActivity.mCurrentTab, ProgramDetailsFragment.class.getName());
                    break;

                case SUCCESS:
                    hideToolbarProgress();
                    AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                    mProgramsViewModel.getChosenParticipants().setValue(null);
                    mActivity.popFrag(mActivity.mCurrentTab, ProgramDetailsFragment.class.getName());
                    break;
            }
        });
        mProgramsViewModel.registerForProgram(AppAdapter.prefs().getToken(),
                mProgramInfo.getItemId(),
                mUsersId,
                null, null, null,
                null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shared checkout and payment-option data is cleared only if the user left without
        // pressing confirm; after a confirm it is kept for the registration or checkout that
        // follows.
        if (!isButtonClicked) {
            mProgramsViewModel.getCheckoutData().setValue(null);
            mCheckoutViewModel.getPaymentOptionsData().setValue(null);
        }
        mProgramsViewModel.getCheckoutData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_program_confirm_sign_up);
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        // Both calls run on each resume, so the terms link is rebuilt and payment options are
        // requested again whenever the screen comes back.
        setUnderlinedText();
        getPaymentOptionsData();
    }

    /**
     * Shows or hides the missing payment views depending on whether the user has a way to pay
     *
     * @param paymentOptions the model object
     */
    private void updateMissingPaymentViews(@NonNull PaymentOptions paymentOptions) {
        // check if user has credit cards list
        boolean isPaymentMethodAvailable = paymentOptions.getCreditCards() != null && paymentOptions.getCreditCards().size() != 0;

        // check if user can pay by House Charge
        isPaymentMethodAvailable = isPaymentMethodAvailable || paymentOptions.isHouseCharge();

        // check if user can add new credit cards
        isPaymentMethodAvailable = isPaymentMethodAvailable || AppAdapter.prefs().getCanAddCC();

        // Payment counts as available when the user has at least one credit card, can use house
        // charge, or may add a new card. With none of these, the weights against the sum of 1
        // become 0.7 and 0.3, the missing-payment views are shown and confirm is disabled.
        // Otherwise the split is 0.77 and 0.23, the views are hidden and confirm is enabled.
        if (!isPaymentMethodAvailable) {
            // Set the weight sum
            mBinding.parent.setWeightSum(1);

            // Set the weight for the top view
            LinearLayout.LayoutParams paramsA = (LinearLayout.LayoutParams) mBinding.scrSuccessTopView.getLayoutParams();
            paramsA.weight = 0.7f;
            mBinding.scrSuccessTopView.setLayoutParams(paramsA);

            // Set the weight for the bottom view
            LinearLayout.LayoutParams paramsB = (LinearLayout.LayoutParams) mBinding.scrSuccessBottomView.getLayoutParams();
            paramsB.weight = 0.3f;
            mBinding.scrSuccessBottomView.setLayoutParams(paramsB);

            mBinding.ivMissingPayment.setVisibility(View.VISIBLE);
            mBinding.tvMissingPaymentTitle.setVisibility(View.VISIBLE);
            mBinding.tvMissingPaymentTitleDesc.setVisibility(View.VISIBLE);
            mBinding.buttonConfirm.setEnabled(false);
            mBinding.buttonConfirm.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
        } else {
            // Set the weight sum
            mBinding.parent.setWeightSum(1);

            // Set the weight for the top view
            LinearLayout.LayoutParams paramsA = (LinearLayout.LayoutParams) mBinding.scrSuccessTopView.getLayoutParams();
            paramsA.weight = 0.77f;
            mBinding.scrSuccessTopView.setLayoutParams(paramsA);

            // Set the weight for the bottom view
            LinearLayout.LayoutParams paramsB = (LinearLayout.LayoutParams) mBinding.scrSuccessBottomView.getLayoutParams();
            paramsB.weight = 0.23f;
            mBinding.scrSuccessBottomView.setLayoutParams(paramsB);

            mBinding.ivMissingPayment.setVisibility(View.GONE);
            mBinding.tvMissingPaymentTitle.setVisibility(View.GONE);
            mBinding.tvMissingPaymentTitleDesc.setVisibility(View.GONE);
            mBinding.buttonConfirm.setEnabled(true);
            mBinding.buttonConfirm.setTextColor(ResourceUtil.getColor(R.color.white));
        }
    }
}
