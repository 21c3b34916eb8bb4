/*
 * Shows the confirmation step of a class sign-up: the class date, time and location, one row per
 * registrant with that user's summed price, and a terms line that switches between sign-up and
 * waitlist wording. Class info comes from the activity-scoped ClassesViewModel through a LiveData
 * observer, while the checkout snapshot is read only once in initViews. Each onResume reloads
 * payment options, and the result enables or disables the confirm button. Confirming goes to the
 * checkout screen, joins the waitlist or registers directly, and isButtonClicked tells onDestroy
 * whether to keep the shared checkout data.
 */
package com.selrovio.mobileapp.ui.fragments.classes;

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

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentClassesConfirmSignUpBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.TermsConditionsFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ClassesConfirmSignUpFragment extends BaseToolbarFragment<FragmentClassesConfirmSignUpBinding> {

    @Override
    protected String getTitle() {
        // Returns no title here; the toolbar text is written in onResume from the title field,
        // which setUnderlinedText fills.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classes_confirm_sign_up;
    }

    /**
     * Both view models come from the activity's provider, so their LiveData is shared with the
     * other fragments of the same activity.
     */
    private ClassesViewModel mClassesViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    private ClassInfo mClassInfo;
    /**
     * Snapshot taken once in initViews from getCheckoutValue; later changes to that LiveData do
     * not reach this field.
     */
    private Checkout mClassCheckout;
    /**
     * Rebuilt on each confirm tap and passed as the user list to registerForClass.
     */
    private List<Integer> mUsersId;
    /**
     * Chosen by setUnderlinedText and shown in onResume; stays null if class info has not arrived
     * before the first resume.
     */
    private String title;

    private final SimpleDateFormat GROUP_EX_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private final SimpleDateFormat CLASS_INFO_DATE_CLIENT_FORMAT = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.ENGLISH);
    private final SimpleDateFormat CLASS_DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * The "a" marker yields "AM"/"PM", which getSecondLine lowercases afterwards.
     */
    private final SimpleDateFormat CLASS_TIME_FORMAT = new SimpleDateFormat("h:mma", Locale.ENGLISH);
    /**
     * Set on the first confirm tap and never cleared; when true, onDestroy leaves the checkout and
     * payment-option data in place.
     */
    private boolean isButtonClicked;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        // Starts as an empty list so mUsersId is never null before the first tap.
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
        if (item.getItemId() == R.id.menuCancel) {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_cancel_click_on_confirm_class_sign_up);
            // Clearing the chosen participants before popping back to ClassInfoFragment means the
            // selection is not reused on return.
            mClassesViewModel.getChosenParticipants().setValue(null);
            mActivity.popFrag(mActivity.mCurrentTab, ClassInfoFragment.class.getName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.scrSuccessTopView.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        // The button starts with the empty_Text color; updateMissingPaymentViews later sets its
        // final enabled state and color once payment options load.
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonConfirm);
        mBinding.buttonConfirm.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
        // Runs on every class info change, so the binding, date and time lines and the terms text
        // are rebuilt each time; a null value leaves the previous state.
        mClassesViewModel.getClassInfo().observe(this, classInfo -> {
            if (classInfo != null) {
                mClassInfo = classInfo;
                mBinding.setClassInfo(mClassInfo);
                Location location = null;
                if (mClassInfo.getLocationId() != null) {
                    // The lookup is synchronous on the calling thread; when the id is null or
                    // nothing is found, the location name is simply not set.
                    location = AppAdapter.database().locationDao().findLocationByIdSync(mClassInfo.getLocationId());
                }

                if (location != null) {
                    mBinding.setLocationName(location.getTitle());
                }
                mBinding.setFirstLine(getFirstLine());
                mBinding.setSecondLine(getSecondLine());
                // Must run after mClassInfo is assigned, because it reads the available spots to
                // pick waitlist or sign-up wording.
                setUnderlinedText();
            }
        });

        mClassCheckout = mClassesViewModel.getCheckoutValue().getValue();
        // With no checkout or no registrants, no registrant rows are added.
        if (mClassCheckout != null && mClassCheckout.getRegistrants() != null) {
            if (!mClassCheckout.getRegistrants().isEmpty()) {
                createRegistrantsViews(mClassCheckout.getRegistrants());
            }
        }

        mBinding.buttonConfirm.setOnClickListener(v -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_confirm_click_on_confirm_class_sign_up);
            isButtonClicked = true;
            // Built from the registrants of the checkout snapshot, in their order, through
            // Utils.removeDuplicates.
            mUsersId = Utils.removeDuplicates(getRegistrantsIds());
            // The null checks come first so isNeedToPay, which dereferences subtotal and tax, only
            // runs when both exist. Missing data is handled like a paid class and follows the
            // checkout path.
            if (mClassCheckout == null || mClassCheckout.getSubTotal() == null
                    || mClassCheckout.getTax() == null || isNeedToPay()) {
                // "Unlimited" is compared before Integer.valueOf so that text is never parsed; a
                // count of zero sends the user to the waitlist instead of checkout.
                if (mClassInfo != null && !mClassInfo.getAvailableSpots().equals("Unlimited")
                        && Integer.valueOf(mClassInfo.getAvailableSpots()) == 0) {
                    registerToWaitList();
                } else if (mActivity != null) {
                    // Next screen -> Checkout Payment Methods screen
                    mActivity.changeBottomNavigationVisibility(false);
                    mActivity.pushFragments(mActivity.mCurrentTab, new CheckoutFragment(),
                            true, true, CheckoutFragment.class.getName());
                }
            } else {
                // Only sign up, no checkout/payment methods screen.
                if (mClassInfo != null && !mClassInfo.getAvailableSpots().equals("Unlimited")
                        && Integer.valueOf(mClassInfo.getAvailableSpots()) == 0) {
                    registerToWaitList();
                } else {
                    registerToClass();
                }
            }
        });
    }

    /**
     * Collects one user ID per registrant entry, repeats included; returns an empty list when
     * there is no checkout or registrant list.
     */
    private List<Integer> getRegistrantsIds() {
        List<Integer> usersId = new ArrayList<>();
        if (mClassCheckout != null && mClassCheckout.getRegistrants() != null) {
            for (EventRegistrant item : mClassCheckout.getRegistrants()) {
                usersId.add(item.getUserId());
            }
        }
        return usersId;
    }

    /**
     * Needs non-null subtotal and tax. Examples: "$0.00" and "$0.00" gives false; "$10.00" with
     * isRequiredPayment false gives false; "$10.00" with it true gives true. The match is exact,
     * so "$0" counts as non-zero.
     */
    private boolean isNeedToPay(){
        if (mClassCheckout.getSubTotal().equals("$0.00") && mClassCheckout.getTax().equals("$0.00"))
            return false;
        if (!mClassCheckout.isRequiredPayment())
            return false;
        return true;
    }

    private void registerToClass() {
        if (mClassInfo != null) {
            // Earlier observers are removed first so repeated taps do not stack observers that
            // would each pop the fragment again.
            mClassesViewModel.getClassRegistrationData().removeObservers(this);
            mClassesViewModel.getClassRegistrationData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case ERROR:
                            hideToolbarProgress();
                            // Show error
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            mClassesViewModel.getChosenParticipants().setValue(null);
                            mActivity.popFrag(mActivity.mCurrentTab, ClassInfoFragment.class.getName());
                            break;
                        case SUCCESS:
                            hideToolbarProgress();
                            // Show success popup
                            AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                            mClassesViewModel.getChosenParticipants().setValue(null);
                            mActivity.popFrag(mActivity.mCurrentTab, ClassInfoFragment.class.getName());
                            break;
                        case LOADING:
                            showToolbarProgress();
                            break;
                    }
                }
            });

            // Registration uses the token, class id, class date and the user list built on the
            // last tap; the remaining arguments are passed as null.
            mClassesViewModel.registerForClass(AppAdapter.prefs().getToken(),
                    mClassInfo.getClassId(), mClassInfo.getDate(), mUsersId, null, null, null, null,
                    null);
        }
    }

    private void registerToWaitList() {
        if (mClassInfo != null) {
            mClassesViewModel.getClassRegistrationData().removeObservers(this);
            // Uses the same LiveData and request as registerToClass; only the result handling
            // differs.
            mClassesViewModel.getClassRegistrationData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case ERROR:
                            hideToolbarProgress();
                            // Show error
                            mClassesViewModel.getChosenParticipants().setValue(null);
                            mClassesViewModel.getGroupsExResult().setValue(null);
                            // When the part of the message returned by Utils.getStringFromColon is
                            // "10" or "11", a limit alert is shown with the current participant
                            // count, which needs getEventParticipants to hold a value; any other
                            // error becomes a toast.
                            if (Utils.getStringFromColon(resource.errorMessage).equals("10")
                                    || Utils.getStringFromColon(resource.errorMessage).equals("11")) {
                                Utils.showClassRegisterLimitAlertMessage(getActivity(),
                                        Utils.getStringFromColon(resource.errorMessage), mClassesViewModel.getEventParticipants().getValue().getParticipants().size());
                            } else {
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case SUCCESS:
                            hideToolbarProgress();
                            // Show success popup
                            AppAdapter.prefs().setNeedToShowJoinWaitlistSnackbar(true);
                            mClassesViewModel.getChosenParticipants().setValue(null);
                            mActivity.popFrag(mActivity.mCurrentTab, ClassInfoFragment.class.getName());
                            break;
                        case LOADING:
                            showToolbarProgress();
                            break;
                    }
                }
            });

            mClassesViewModel.registerForClass(AppAdapter.prefs().getToken(),
                    mClassInfo.getClassId(), mClassInfo.getDate(), mUsersId, null, null, null, null,
                    null);
        }
    }

    /**
     * Reformats the class date from "yyyy-MM-dd" to weekday, short month, day and year; returns
     * null when there is no class info, no date or the text fails to parse.
     */
    private String getFirstLine() {
        if (mClassInfo != null) {
            Date date = null;
            if (mClassInfo.getDate() != null) {
                try {
                    date = GROUP_EX_DATE_FORMAT.parse(mClassInfo.getDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    return CLASS_INFO_DATE_CLIENT_FORMAT.format(date);
                }
            }
        }
        return null;
    }

    /**
     * Both times must parse as "yyyy-MM-dd HH:mm:ss". For example, "<date> 09:30:00" and "<date>
     * 10:45:00" become "9:30AM - 10:45AM", then "9:30am - 10:45am". When either value is missing
     * or unparsable, the result is null.
     */
    private String getSecondLine() {
        if (mClassInfo != null) {
            Date date = null;
            Date dateEnd = null;
            if (mClassInfo.getTimeBegin() != null && mClassInfo.getTimeUntil() != null) {
                try {
                    date = CLASS_DATE_TIME_FORMAT.parse(mClassInfo.getTimeBegin());
                    dateEnd = CLASS_DATE_TIME_FORMAT.parse(mClassInfo.getTimeUntil());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null && dateEnd != null) {
                    return (CLASS_TIME_FORMAT.format(date) + " - " + CLASS_TIME_FORMAT.format(dateEnd))
                            .replace("AM", "am").replace("PM", "pm");
                }
            }
        }
        return null;
    }

    /**
     * Called on each resume. The observer is attached before the request so the LOADING, SUCCESS
     * and ERROR updates from getPaymentOptions are seen.
     */
    private void getPaymentOptionsData(){
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, response -> {
            // Updates are ignored while another fragment is on top, so the progress dialog and
            // views change only while this screen is visible.
            if (mActivity.getCurrentVisibleFragment() instanceof ClassesConfirmSignUpFragment){
                if (response != null) {
                    switch (response.status) {
                        case ERROR:
                            hideToolbarProgress();
                            hideProgressDialog();
                            // After an error the observer is detached, so later values are not
                            // handled until the next resume attaches a new one.
                            mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                            break;
                        case SUCCESS:
                            if (response.data != null && response.data.getData() != null) {
                                PaymentOptions paymentOptions = response.data.getData();
                                // The loaded options are stored in the shared view model before
                                // the confirm button and banner are updated from them.
                                mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                                updateMissingPaymentViews(paymentOptions);
                            }
                            hideToolbarProgress();
                            hideProgressDialog();
                            break;
                        case LOADING:
                            showToolbarProgress();
                            showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                            break;
                    }
                }

            }
        });
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    /**
     * Merges entries that share a user ID into one entry with the summed price. Entries are cloned
     * first, so setPrice does not change the checkout's own registrant objects. Example: (5,
     * "$10.00"), (7, "$5.00"), (5, "$2.50") gives (5, "$12.50"), (7, "$5.00"). The first entry's
     * other fields, such as the package flag, are kept.
     */
    private List<EventRegistrant> summarizeRegistrantsPrices(List<EventRegistrant> items){
        List<Integer> usersIds = getRegistrantsIds();
        List<EventRegistrant> list = new ArrayList<>();
        for(EventRegistrant item : items) {
            list.add(item.clone());
        }
        List<EventRegistrant> summarized = new ArrayList<>();
        for(int i = 0; i < list.size(); i++){
            EventRegistrant currentRegistrant = list.get(i);
            if(usersIds.contains(currentRegistrant.getUserId())){
                String summarizedCurrentRegistrantPrice = currentRegistrant.getPrice();
                // Only entries after i are added, because an earlier entry for the same user would
                // already have removed that ID from usersIds.
                for(int j = i + 1; j < list.size(); j++){
                    if(currentRegistrant.getUserId().equals(list.get(j).getUserId())) {
                        summarizedCurrentRegistrantPrice = sumPrices(summarizedCurrentRegistrantPrice, list.get(j).getPrice());
                    }
                }
                currentRegistrant.setPrice(summarizedCurrentRegistrantPrice);
                summarized.add(currentRegistrant);
                // remove(Object) deletes one match per call, so the loop repeats until every copy
                // of this ID is gone and later duplicates are skipped.
                while(usersIds.contains(currentRegistrant.getUserId())){
                    usersIds.remove(currentRegistrant.getUserId());
                }
            }
        }
        return summarized;
    }

    /**
     * Drops the first character, expected to be the currency sign, then parses the rest as a float
     * and prints two decimals: "$10.00" and "$2.50" give "$12.50". Text that does not parse after
     * that character throws NumberFormatException.
     */
    private String sumPrices(String currentPrice, String newPrice){
        float currentPriceDigit = Float.parseFloat(currentPrice.substring(1));
        float newPriceDigit = Float.parseFloat(newPrice.substring(1));
        return String.format(Locale.ENGLISH, "$%.2f", currentPriceDigit + newPriceDigit);
    }

    private void createRegistrantsViews(List<EventRegistrant> eventRegistrants) {
        // Rows are built from the merged list, so each user appears once, and they are appended to
        // linearLayoutInScrollView in that order.
        eventRegistrants = summarizeRegistrantsPrices(eventRegistrants);
        for (EventRegistrant item : eventRegistrants) {
            LinearLayout horizontalLayout = new LinearLayout(getContext());
            horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
            horizontalLayout.setGravity(Gravity.CENTER_HORIZONTAL);

            TextView viewName = new TextView(getContext());
            viewName.setText(item.getUserName());
            viewName.setTextColor(AppAdapter.resources().getColor(R.color.White));
            viewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewName.setTypeface(null, Typeface.BOLD);

            // Package-rate registrants get a " (package)" suffix after the price.
            String priceText = " - " + item.getPrice();
            if (item.isPackageRate()) {
                priceText += " (package)";
            }
            TextView viewPrice = new TextView(getContext());
            viewPrice.setText(priceText);
            viewPrice.setTextColor(AppAdapter.resources().getColor(R.color.white));
            viewPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            horizontalLayout.addView(viewName);
            horizontalLayout.addView(viewPrice);

            LinearLayout verticalLayout = mBinding.linearLayoutInScrollView;
            verticalLayout.addView(horizontalLayout);
        }
    }

    /**
     * Picks the waitlist or sign-up text and toolbar title, using the same spot test as the
     * confirm button plus the waitlist preference.
     */
    private void setUnderlinedText() {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                mActivity.pushFragments(mActivity.mCurrentTab, new TermsConditionsFragment(), true, true,
                        TermsConditionsFragment.class.getName());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };

        SpannableString styledTerms;
        if (mClassInfo != null && !mClassInfo.getAvailableSpots().equals("Unlimited")
                && AppAdapter.prefs().isWaitListEnabled()
                && Integer.valueOf(mClassInfo.getAvailableSpots()) == 0) {
            mBinding.addedWaitlistFor.setVisibility(View.VISIBLE);
            styledTerms = new SpannableString(AppAdapter.resources().getString(R.string.confirm_join_waitlist_terms_conditions));
            title = AppAdapter.resources().getString(R.string.join_waitlist);
        } else {
            mBinding.addedWaitlistFor.setVisibility(View.GONE);
            styledTerms = new SpannableString(AppAdapter.resources().getString(R.string.confirm_sign_up_terms_conditions));
            // Only the sign-up text is linked: its last 18 characters open the terms screen. The
            // waitlist text gets no clickable span.
            styledTerms.setSpan(clickableSpan, styledTerms.length() - 18, styledTerms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            title = AppAdapter.resources().getString(R.string.confirm_sign_up);
        }

        mBinding.textViewBottomText.setText(styledTerms);
        // A LinkMovementMethod is needed for the TextView to deliver taps to the ClickableSpan.
        mBinding.textViewBottomText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Left without confirming: reset checkout and payment options data
        if (!isButtonClicked) {
            mClassesViewModel.getCheckoutData().setValue(null);
            mCheckoutViewModel.getPaymentOptionsData().setValue(null);
        }

        // Observers tied to this fragment are removed in every case, whether or not the button was
        // tapped.
        mClassesViewModel.getCheckoutData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);

    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_class_confirm_sign_up);
    }

    @Override
    public void onResume(){
        super.onResume();
        // title may still be null here if class info has not yet been delivered.
        getToolbarBinding().textViewTitle.setText(title);
        getPaymentOptionsData();
    }

    private void updateMissingPaymentViews(PaymentOptions paymentOptions) {
        // Any saved card, house charge or permission to add a card counts as a usable payment
        // method. Then the top and bottom sections get 0.77 and 0.23 of the 1.0 weight sum, the
        // missing-payment banner is hidden and confirm is enabled.
        if ((paymentOptions.getCreditCards() != null && paymentOptions.getCreditCards().size() != 0)
                || paymentOptions.isHouseCharge() || AppAdapter.prefs().getCanAddCC()) {
            mBinding.parent.setWeightSum(1.0f);

            LinearLayout.LayoutParams topLayoutParams = (LinearLayout.LayoutParams) mBinding.scrSuccessTopView.getLayoutParams();
            topLayoutParams.weight = 0.77f;
            mBinding.scrSuccessTopView.setLayoutParams(topLayoutParams);

            LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams) mBinding.scrSuccessBottomView.getLayoutParams();
            bottomLayoutParams.weight = 0.23f;
            mBinding.scrSuccessBottomView.setLayoutParams(bottomLayoutParams);

            mBinding.ivMissingPayment.setVisibility(View.GONE);
            mBinding.tvMissingPaymentTitle.setVisibility(View.GONE);
            mBinding.tvMissingPaymentTitleDesc.setVisibility(View.GONE);

            mBinding.buttonConfirm.setEnabled(true);
            mBinding.buttonConfirm.setTextColor(ResourceUtil.getColor(R.color.white));
        } else {
            // With no usable method, the split becomes 0.70 and 0.3 to make room for the visible
            // banner, and confirm is disabled with the empty_Text color.
            mBinding.parent.setWeightSum(1.0f);

            LinearLayout.LayoutParams topLayoutParams = (LinearLayout.LayoutParams) mBinding.scrSuccessTopView.getLayoutParams();
            topLayoutParams.weight = 0.70f;
            mBinding.scrSuccessTopView.setLayoutParams(topLayoutParams);

            LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams) mBinding.scrSuccessBottomView.getLayoutParams();
            bottomLayoutParams.weight = 0.3f;
            mBinding.scrSuccessBottomView.setLayoutParams(bottomLayoutParams);

            mBinding.ivMissingPayment.setVisibility(View.VISIBLE);
            mBinding.tvMissingPaymentTitle.setVisibility(View.VISIBLE);
            mBinding.tvMissingPaymentTitleDesc.setVisibility(View.VISIBLE);

            mBinding.buttonConfirm.setEnabled(false);
            mBinding.buttonConfirm.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
        }
    }
}
