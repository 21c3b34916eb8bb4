package com.selrovio.mobileapp.ui.fragments.schedule;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.ScheduleAttendeesListAdapter;
import com.selrovio.mobileapp.adapters.schedule.ScheduleEventInstructorAdapter;
import com.selrovio.mobileapp.data.Attendee;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFee;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBinding;
import com.selrovio.mobileapp.event.UserReLoginEvent;
import com.selrovio.mobileapp.event.UserSSOLoginEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesConfirmSignUpFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.instructor.ScheduleInstructorInfoFragment;
import com.selrovio.mobileapp.ui.tools.ScheduleEventFragmentsHelper;
import com.selrovio.mobileapp.utils.CalendarUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Class details screen. It loads checkout and instructor data through shared ViewModels and reacts
 * to sticky relogin events while started.
 */
public class ScheduleClassDetailsScreenFragment extends BaseToolbarFragment<FragmentClassDetailsScreenBinding> implements LifecycleObserver, IEventFragmentsHelper, ScheduleEventInstructorAdapter.InstructorClickListener {

    public Boolean isNewPaymentMethodClicked;
    public Boolean isFromListCtaClicked;
    private boolean isInfoUpdating;
    private ClassInfo mClassInfo;
    private InstructorsViewModel mInstructorsViewModel;
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    private Checkout mClassCheckout;
    private Location mLocation;
    private EventParticipantsScreenType participantsScreenType;
    private ScheduleAttendeesListAdapter mAttendeesAdapter;
    private boolean mShouldClearInfo;
    private boolean isTermsAndWaiversClicked;
    private boolean isAfterRelogin;
    private int mSelectedProfileId;
    private EventParticipants mEventParticipants;

    /**
     * Merges registrants that share a user id into one entry whose price is the sum of theirs, and
     * keeps only users listed in the checkout's registrants. The first entry per user is kept, in
     * input order. Prices are written onto the clone() results, not onto the entries passed in.
     * Example: user 7 at "$10.00" and "$5.50" gives one entry at "$15.50".
     */
    private List<EventRegistrant> summarizeRegistrantsPrices(List<EventRegistrant> eventRegistrants) {
        List<Integer> registrantsIds = getRegistrantsIds();
        List<EventRegistrant> eventRegistrants2 = new ArrayList<>();
        for (EventRegistrant eventRegistrant : eventRegistrants) {
            eventRegistrants2.add((EventRegistrant) eventRegistrant.clone());
        }

        List<EventRegistrant> summarizedRegistrantsPrice = new ArrayList<>();
        for (int i = 0; i < eventRegistrants2.size(); i++) {
            EventRegistrant eventRegistrant = eventRegistrants2.get(i);
            if (registrantsIds.contains(eventRegistrant.getUserId())) {
                String price = eventRegistrant.getPrice();
                for (int k = i + 1; k < eventRegistrants2.size(); k++) {
                    if (eventRegistrant.getUserId().equals(eventRegistrants2.get(k).getUserId())) {
                        price = sumPrices(price, eventRegistrants2.get(k).getPrice());
                    }
                }
                eventRegistrant.setPrice(price);
                summarizedRegistrantsPrice.add(eventRegistrant);
                // getUserId() is an Integer here, so remove() takes the Object overload and drops
                // a matching value, not an index. The loop removes every copy, so later entries
                // for the same user are skipped by the check above.
                while (registrantsIds.contains(eventRegistrant.getUserId())) {
                    registrantsIds.remove(eventRegistrant.getUserId());
                }
            }
        }

        return summarizedRegistrantsPrice;
    }

    /**
     * Each price must be a one-character currency sign followed by a number that Float.parseFloat
     * accepts, or this throws. Locale.ENGLISH keeps '.' as the decimal separator. The result
     * always starts with "$" and is rounded to two places, e.g. "$10.00" + "$5.50" gives "$15.50".
     */
    private String sumPrices(String price1, String price2) {
        float price1Value = Float.parseFloat(price1.substring(1));
        float price2Value = Float.parseFloat(price2.substring(1));
        return String.format(Locale.ENGLISH, "$%.2f", price1Value + price2Value);

    }

    /**
     * Needs mClassCheckout to be set. Null registrants give an empty list, and then
     * summarizeRegistrantsPrices returns nothing.
     */
    private List<Integer> getRegistrantsIds() {
        List<Integer> registrantsIds = new ArrayList<>();
        if (mClassCheckout.getRegistrants() != null) {
            for (EventRegistrant eventRegistrant : mClassCheckout.getRegistrants()) {
                registrantsIds.add(eventRegistrant.getUserId());
            }
        }

        return registrantsIds;
    }

    private void createRegistrantsViews(List<EventRegistrant> registrants) {
        for (EventRegistrant eventRegistrant : summarizeRegistrantsPrices(registrants)) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

            TextView tv = new TextView(getContext());
            tv.setText(eventRegistrant.getUserName());
            tv.setTextColor(AppAdapter.resources().getColor(R.color.White));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTypeface(null, Typeface.BOLD);
            String priceText = " - " + eventRegistrant.getPrice();
            if (eventRegistrant.isPackageRate()) {
                priceText = priceText + " (package)";
            }
            TextView tv1 = new TextView(getContext());
            tv1.setText(priceText);
            tv1.setTextColor(AppAdapter.resources().getColor(R.color.white));
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            linearLayout.addView(tv);
            linearLayout.addView(tv1);
        }
    }

    private void getCheckoutData(List<EventParticipant> eventParticipants) {
        List<Integer> eventParticipantsIds = new ArrayList<>();
        for (EventParticipant eventParticipant : eventParticipants) {
            eventParticipantsIds.add(eventParticipant.getUserId());
        }

        // Drop any earlier observer first, so repeated calls do not stack handlers. The observer
        // is attached before the request below, so LOADING is seen too.
        mScheduleClassesViewModel.getCheckoutData().removeObservers(this);
        mScheduleClassesViewModel.getCheckoutData().observe(this, checkoutResourceResource -> {
            if (checkoutResourceResource != null) {
                switch (checkoutResourceResource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        if (checkoutResourceResource.data != null && checkoutResourceResource.data.getData() != null) {
                            mScheduleClassesViewModel.getCheckoutValue().setValue(checkoutResourceResource.data.getData());
                        }
                        // Clear the result before pushing the next screen, so a later observe does
                        // not replay this SUCCESS.
                        mScheduleClassesViewModel.getCheckoutData().removeObservers(this);
                        mScheduleClassesViewModel.getCheckoutData().setValue(null);
                        mActivity.pushFragments(mActivity.mCurrentTab, new ClassesConfirmSignUpFragment(), true, true, "classConfirmSignUpFragmentTag");
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mScheduleClassesViewModel.getCheckoutData().setValue(null);
                        mScheduleClassesViewModel.getCheckoutData().removeObservers(this);
                        // Codes "10" and "9" after the colon get the registration-limit alert. It
                        // needs eventParticipants to hold a value.
                        if (Utils.getStringFromColon(checkoutResourceResource.errorMessage).equals("10") ||
                                Utils.getStringFromColon(checkoutResourceResource.errorMessage).equals("9")) {
                            Utils.showClassRegisterDoubleLimitAlertMessage(getActivity(),
                                    Utils.getStringFromColon(checkoutResourceResource.errorMessage),
                                    mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size());
                        } else if (!isInvalidToken(checkoutResourceResource.errorMessage)) {
                            Toast.makeText(getContext(), checkoutResourceResource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mScheduleClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), eventParticipantsIds, mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Sticky events are delivered when register() runs in onStart, even if they were posted
     * earlier. Removing the event keeps it from firing again on the next start. Unlike the SSO
     * handler, this one also disables the bottom bar.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserLogInEvent(UserReLoginEvent event) {
        mBinding.relativeLayoutBottom.setEnabled(false);
        EventBus.getDefault().removeStickyEvent(UserReLoginEvent.class);
        mBinding.ivRightmost1.setVisibility(View.VISIBLE);
        getFavoriteClasses();
        mScheduleClassesViewModel.getClassParticipantsData().setValue(null);
        // Read by updateBottomBar in onBackPressed and reset there after one use.
        isAfterRelogin = true;
        getCheckoutFee(true);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserSSOLogInEvent(UserSSOLoginEvent event) {
        EventBus.getDefault().removeStickyEvent(UserSSOLoginEvent.class);
        mBinding.ivRightmost1.setVisibility(View.VISIBLE);
        getFavoriteClasses();
        mScheduleClassesViewModel.getClassParticipantsData().setValue(null);
        isAfterRelogin = true;
        getCheckoutFee(true);
    }

    @Override
    public void showCalendarDialog() {
        DialogHelper.createTwoButtonDialog(getContext(),
                getString(R.string.add_to_calendar_title),
                getString(R.string.add_to_calendar_text,
                        mClassInfo.getClassName(),
                        mLocation != null && mLocation.getTitle() != null ? mLocation.getTitle() : ""),
                getString(R.string.cancel),
                getString(R.string.yes), (dialog, which) -> CalendarUtil.addClassToCalendar(mClassInfo, mLocation, getActivity()), null).build().show();
    }

    /**
     * Expects a stored profile for the selected id. When the primary user is not eligible, the
     * first participant's name is used, so the participant list must not be empty.
     */
    private void showUnregistrationWaoitlistDialog() {
        mSelectedProfileId = AppAdapter.prefs().getSelectedProfileId();
        ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(mSelectedProfileId);

        String firstName = profileInfo.getFirstName();
        String lastName = profileInfo.getLastName();
        String unregistrationWaitlistText = getString(R.string.remove_waitlist_text_without_late_fee,
                isPrimaryUserEligible() ? firstName + " " + lastName : mScheduleClassesViewModel.getEventParticipants()
                        .getValue().getParticipants().get(0).getUserName());
        DialogHelper.createTwoButtonDialog(getContext(),
                getString(R.string.remove_waitlist),
                unregistrationWaitlistText,
                getString(R.string.cancel),
                getString(R.string.remove), (dialog, which) -> removeWaitlistForClass(), null).build().show();
    }

    /**
     * A null or "no" late fee uses the no-fee text. "classFee" and "customFee" pick their own
     * texts. Any other value leaves the message empty.
     */
    private void showUnregistrationDialog(ClassUnregistrationFee feeObject) {
        String unregistrationText = "";
        if (feeObject.getLateFee() == null || feeObject.getLateFee().equals("no")) {
            unregistrationText = getString(R.string.unregistration_text_without_late_fee, feeObject.getUserName());
        } else {
            switch (feeObject.getLateFee()) {
                case "classFee":
                    unregistrationText = getString(R.string.unregistration_text_class_fee, feeObject.getUserName());
                    break;
                case "customFee":
                    // fromHtml(...).toString() turns the formatted resource into plain text
                    // without its markup.
                    unregistrationText = Html.fromHtml(getString(R.string.unregistration_text_custom_fee, feeObject.getUserName(), feeObject.getCustomFee())).toString();
                    break;
            }
        }
        DialogHelper.createTwoButtonDialog(getContext(),
                getString(R.string.confirm_unregistration_title),
                unregistrationText,
                getString(R.string.cancel),
                getString(R.string.unregister_title),
                (dialog, which) -> unregisterForClass(), null).build().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0) {
                    int permissionResult = grantResults[0];
                }
                break;
        }
    }


    /**
     * The ViewModel outlives this view, so its shared state is reset here and the next screen
     * using it starts empty. classInfoData is detached using the activity as the owner.
     */
    @Override
    public void onDestroyView() {
        mScheduleClassesViewModel.resetClassInfo();
        mScheduleClassesViewModel.getClassInfoData().removeObservers(getBaseActivity());
        mScheduleClassesViewModel.getEventParticipants().setValue(null);
        mScheduleClassesViewModel.getPaymentOptions().setValue(null);
        mScheduleClassesViewModel.getChosenCreditCard().setValue(null);
        mScheduleClassesViewModel.getCheckoutValue().setValue(null);
        mScheduleClassesViewModel.getCheckoutData().setValue(null);
        if (getActivity() != null && getActivity() instanceof StartActivity) {
            ((StartActivity) getActivity()).changeBottomNavigationVisibility(true);
        }
        super.onDestroyView();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events reach this fragment only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    /**
     * Returning from terms and waivers restores the confirm dialog with the toolbar and action bar
     * hidden. Otherwise it leaves the new-payment-method view and rebuilds the dialog and payment
     * list.
     */
    public void onBackPressed() {
        if (isTermsAndWaiversClicked) {
            initConfirmDialog(participantsScreenType);
            isTermsAndWaiversClicked = false;
            getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.GONE);
            Objects.requireNonNull(getBaseActivity().getSupportActionBar()).hide();
            getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
            ScheduleEventFragmentsHelper.updateBottomBar(this,
                    getBaseActivity(),
                    mEventParticipants,
                    mBinding.relativeLayoutBottom,
                    mBinding.bottomLayoutText,
                    isAfterRelogin, isFromListCtaClicked, mClassInfo.getWaitlistSpots());
            // Only the first bottom-bar update after a relogin sees the flag.
            isAfterRelogin = false;
        } else {
            isNewPaymentMethodClicked = false;
            initConfirmDialog(participantsScreenType);
            initSelectPaymentList();
        }
        enableToolbar(false);
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_details_screen;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public boolean isInfoUpdating() {
        return false;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_schedule_screen_classes_details);
    }

    /**
     * Restores the toolbar and action bar that onBackPressed hides, and drops the relogin popup
     * key.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppAdapter.prefs().dropShowReLoginPopupKey();
        getToolbarBinding().toolbarView.setVisibility(View.GONE);
        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
        getBaseActivity().getSupportActionBar().show();
        enableToolbar(true);
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Case-insensitive substring match. An empty message never counts as an invalid token.
     */
    private boolean isInvalidToken(String errorMessage) {
        return !TextUtil.isEmpty(errorMessage)
                && errorMessage.toLowerCase().contains("invalid access token");
    }

    @Override
    public void goToInstructorInfo(int instructorId) {
        // The request starts before the observer is attached, so an already-set value is delivered
        // on observe.
        mInstructorsViewModel.getInstructorInfo(AppAdapter.prefs().getToken(), instructorId, mClassInfo.getClassId());
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, instructorInfoResource -> {
            if (instructorInfoResource != null) {
                switch (instructorInfoResource.status) {
                    case SUCCESS:
                        // Set before pushing the instructor screen.
                        mShouldClearInfo = false;
                        mActivity.pushFragments(mActivity.mCurrentTab, new ScheduleInstructorInfoFragment(), true, true, ScheduleInstructorInfoFragment.class.getName());
                        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
                        hideToolbarProgress();
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        // Reset to null so the next observe does not replay this error.
                        mInstructorsViewModel.getInstructorInfoLiveData().setValue(null);
                        if (!isInvalidToken(instructorInfoResource.errorMessage)) {
                            Toast.makeText(getActivity(), instructorInfoResource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Shows attendees in a dialog, sorted case-insensitively by name. Sorting works on a new list,
     * so the order of mClassInfo's attendees is not changed.
     */
    private void initDialogAttendess() {
        final Dialog dialog = new Dialog(getActivity(), R.style.FullWidth_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_attendees);
        dialog.setCancelable(true);

        List<String> attendeeNamesForInitialsList = new ArrayList<>();
        List<String> attendeePhotoList = new ArrayList<>();
        List<Attendee> attendeesList = new ArrayList<>(mClassInfo.getAttendees());
        attendeesList.sort(new Comparator<Attendee>() {
            @Override
            public int compare(Attendee o1, Attendee o2) {
                return o1.getUserName().compareToIgnoreCase(o2.getUserName());
            }
        });

        for (int i = 0; i < attendeesList.size(); i++) {
            String s1 = attendeesList.get(i).getUserName();
            String[] attendeeName = s1.split(" ");
            // Shorten to first name and last-name initial
            if (attendeeName.length > 1) {
                s1 = attendeeName[0] + " " + attendeeName[1].charAt(0) + ".";
            }
            attendeeNamesForInitialsList.add(s1);
            // Names and photos are parallel lists. The adapter pairs them by index.
            attendeePhotoList.add(attendeesList.get(i).getProfilePicture());
        }

        RecyclerView recyclerAtendess = dialog.findViewById(R.id.rvAttendees);
        ImageView closeAttendees = dialog.findViewById(R.id.closeAttendees);
        Button doneAttendees = dialog.findViewById(R.id.buttonDoneAttendees);

        recyclerAtendess.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAttendeesAdapter = new ScheduleAttendeesListAdapter(attendeeNamesForInitialsList, attendeePhotoList, getContext());
        recyclerAtendess.setAdapter(mAttendeesAdapter);

        dialog.show();
        closeAttendees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ResourceUtil.applyPrimaryColorTintToView(doneAttendees);
        doneAttendees.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Picks the singular text for exactly one attendee and the plural otherwise, zero included.
     * The count is joined straight to the resource text with no separator added here.
     */
    @SuppressLint("SetTextI18n")
    private void updateAttendeeAction() {
        if (mClassInfo.getAttendees().size() == 1) {
            mBinding.tvAttendes.setText(mClassInfo.getAttendees().size()
                    + getResources().getString(R.string.attendee));
        } else {
            mBinding.tvAttendes.setText(mClassInfo.getAttendees().size()
                    + getResources().getString(R.string.attendees));
        }
    }


}
