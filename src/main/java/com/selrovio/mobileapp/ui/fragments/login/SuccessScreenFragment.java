/*
 * Shows a confirmation screen after an action finishes, set up entirely from its fragment
 * arguments: title and button texts, a source string under IS_FROM, and optional JSON for class,
 * location and childcare details. initViews reads those arguments and uses the source string to
 * choose which buttons and whether the add-to-calendar row appear. It also wires both buttons to
 * navigation that pops or empties tab stacks on the hosting activity and moves the bottom
 * navigation to another tab. A calendar tap goes through processCalendarClick, which may request
 * permissions with code 2, whose result re-enters showCalendarDialog. The bottom navigation is
 * hidden in onResume and shown again in onDestroyView, and back presses do nothing.
 */
package com.selrovio.mobileapp.ui.fragments.login;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentSuccessBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.activity.BaseFragmentActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreFragment;
import com.selrovio.mobileapp.ui.fragments.registration.SuccessScreenBecomeMemberFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.FamilyScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.PayMyBillFragment;
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.CalendarUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Objects;

public class SuccessScreenFragment extends BaseToolbarFragment<FragmentSuccessBinding> implements OnBackPressed {

    /**
     * Both come from the arguments in initData; mTitle is read through getTitle and
     * mAnalyticsTitle through getAnalyticsScreenName.
     */
    private String mTitle, mAnalyticsTitle;
    /**
     * Parcelable callback from the arguments; the primary button calls it only when the source
     * string matches none of the named sources checked before it.
     */
    private ISuccessScreenButtonListener listener;
    /**
     * Decides two things: the primary button returns to PayMyBill when it is true, and
     * onDestroyView keeps the back stack only while it is true. Most button branches set it to
     * false so that leaving the screen clears the stack.
     */
    private boolean isFromPayment;
    /**
     * Source string that picks the layout and every button branch; it is "" when the key is absent
     * because of the getString default.
     */
    private String isFrom;
    /**
     * Both are filled by Gson from JSON strings in the arguments; mLocation can stay null, and the
     * calendar dialog then puts "" where the location title goes.
     */
    private ClassInfo mClassInfo;
    private Location mLocation;

    /**
     * Childcare calendar values read with a "" default; the room id is read with getInt, which
     * gives 0 when the key is missing.
     */
    private String childcareCalTitle;
    private String childcareCalDesc;
    private String childcareStartTime;
    private String childcareEndTime;
    private int childcareRoomEventId;
    private String childcareDateDropOffTime;
    private String childcareDatePickupTime;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so all
     * input has to come from the arguments Bundle.
     */
    public SuccessScreenFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The same GIF serves as placeholder and error drawable, so the logo shows the confetti
        // even when loading fails; DiskCacheStrategy.ALL caches both the source and the
        // transformed result.
        GlideApp.with(getActivity())
                .load(R.drawable.croped_success_confetti_gif)
                .placeholder(R.drawable.croped_success_confetti_gif)
                .error(R.drawable.croped_success_confetti_gif)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(mBinding.scrSuccessLogo);

        // All argument-driven setup, including both click listeners, runs only when arguments
        // exist; without them the buttons get only the tint applied at the end.
        if (getArguments() != null) {
            // Missing text keys bind as null.
            mBinding.setTitle(getArguments().getString("KEY_SUCCESS_SCREEN_TITLE"));
            mBinding.setSubtitle(getArguments().getString("KEY_SUCCESS_SCREEN_SUBTITLE"));
            mBinding.setButtonText(getArguments().getString("KEY_SUCCESS_SCREEN_BUTTON_TEXT"));
            mBinding.setButtonSecondText(getArguments().getString("KEY_SUCCESS_SCREEN_SECOND_BUTTON_TEXT"));
            // false unless the caller marks a payment flow; the primary button checks it only
            // after the named sources and the listener.
            isFromPayment = getArguments().getBoolean("KEY_IS_FROM_PAYMENT", false);
            listener = getArguments().getParcelable("KEY_SUCCESS_SCREEN_BUTTON_CALLBACK");
            isFrom = getArguments().getString("IS_FROM", "");
            childcareRoomEventId = getArguments().getInt("KEY_CHILDCARE_ROOM_ID");
            childcareCalTitle = getArguments().getString("KEY_CHILDCARE_CALENDAR_TITLE", "");
            childcareCalDesc = getArguments().getString("KEY_CHILDCARE_DESC", "");
            childcareStartTime = getArguments().getString("KEY_CHILDCARE_START_TIME", "");
            childcareEndTime = getArguments().getString("KEY_CHILDCARE_END_TIME", "");
            childcareDateDropOffTime = getArguments().getString("KEY_CHILDCARE_DATE_START_TIME", "");
            childcareDatePickupTime = getArguments().getString("KEY_CHILDCARE_DATE_END_TIME", "");

            // For the childcare source, a boolean argument opens the partial-reservation dialog
            // straight away during view setup.
            if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CHILD_CARE")) {
                if (getArguments().getBoolean("Taylor", false)) {
                    showErrorDialogForChildNotGetSuccess();
                }
            }

            // The childcare location is only parsed when the key is present; otherwise mLocation
            // stays null and the calendar text falls back to "".
            if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CHILD_CARE") && getArguments().containsKey("KEY_CHILDCARE_LOCATION")) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                // The parsed element is cast to JsonObject before Gson maps it to Location.
                JsonElement jsonElement = parser.parse(getArguments().getString("KEY_CHILDCARE_LOCATION"));
                mLocation = gson.fromJson((JsonObject) jsonElement, Location.class);
            }
            // Runs after the childcare parse, so class info in the arguments overwrites
            // mLocation. Both strings must be JSON objects, or the JsonObject casts throw
            // ClassCastException.
            if (getArguments().containsKey("KEY_CLASS_INFO")) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                JsonObject classInfoJson = (JsonObject) parser.parse(getArguments().getString("KEY_CLASS_INFO"));
                // The location key is not checked on its own; it is read whenever class info is
                // present.
                JsonObject locationJson = (JsonObject) parser.parse(getArguments().getString("KEY_CLASS_LOCATION"));
                mClassInfo = gson.fromJson(classInfoJson, ClassInfo.class);
                mLocation = gson.fromJson(locationJson, Location.class);
            }

            // The calendar row starts hidden and its text disabled, so only the two schedule
            // sources below can ever reach processCalendarClick.
            mBinding.tvAddToCalendar.setEnabled(false);
            mBinding.tvAddToCalendar.setClickable(false);
            mBinding.rlAddToCalendar.setVisibility(View.GONE);
            // The class-detail and childcare branches apply the same styling and show both
            // buttons; they differ only in the analytics event logged on a calendar tap.
            if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL")) {
                mBinding.rlAddToCalendar.setVisibility(View.VISIBLE);
                mBinding.tvAddToCalendar.setTextColor(ResourceUtil.getColor(R.color.add_calendar));
                mBinding.tvAddToCalendar.setEnabled(true);
                mBinding.tvAddToCalendar.setClickable(true);
                // Passes this fragment as the permission requester, so the permission result comes
                // back to onRequestPermissionsResult here.
                mBinding.tvAddToCalendar.setOnClickListener(view -> {
                    AnalyticsUtil.logSimpleEvent(requireActivity(), R.string.analytics_event_add_class_to_calendar);
                    processCalendarClick(this);
                });
                mBinding.buttonSuccess.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
                mBinding.buttonSuccess.setBackgroundResource(R.drawable.button_main_bubble);
                ViewCompat.setBackgroundTintList(mBinding.buttonSuccess, ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
                mBinding.scrSuccessBottomSecond.setVisibility(View.VISIBLE);
                mBinding.buttonSecondSuccess.getBackground().setTint(ResourceUtil.getColor(R.color.colorPrimary));
            } else if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CHILD_CARE")) {
                mBinding.rlAddToCalendar.setVisibility(View.VISIBLE);
                mBinding.tvAddToCalendar.setTextColor(ResourceUtil.getColor(R.color.add_calendar));
                mBinding.tvAddToCalendar.setEnabled(true);
                mBinding.tvAddToCalendar.setClickable(true);
                mBinding.tvAddToCalendar.setOnClickListener(view -> {
                    AnalyticsUtil.logSimpleEvent(requireActivity(), R.string.analytics_event_add_childcare_to_calendar);
                    processCalendarClick(this);
                });
                mBinding.buttonSuccess.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
                mBinding.buttonSuccess.setBackgroundResource(R.drawable.button_main_bubble);
                ViewCompat.setBackgroundTintList(mBinding.buttonSuccess, ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
                mBinding.scrSuccessBottomSecond.setVisibility(View.VISIBLE);
                mBinding.buttonSecondSuccess.getBackground().setTint(ResourceUtil.getColor(R.color.colorPrimary));
            } else if (isFrom.equals("KEY_IS_FROM_APP_FEEDBACK")) {
                // Feedback and appointment-request screens hide the primary button, so for them
                // only the second button's handler can run.
                mBinding.buttonSuccess.setVisibility(View.GONE);
                mBinding.scrSuccessBottomSecond.setVisibility(View.VISIBLE);
                mBinding.buttonSecondSuccess.getBackground().setTint(ResourceUtil.getColor(R.color.colorPrimary));
            } else if (isFrom.equals("KEY_IS_FROM_APPOINTMENT_REQUEST")) {
                mBinding.buttonSuccess.setVisibility(View.GONE);
                mBinding.scrSuccessBottomSecond.setVisibility(View.VISIBLE);
                mBinding.buttonSecondSuccess.getBackground().setTint(ResourceUtil.getColor(R.color.colorPrimary));
            }

            // Branches are tried in order and the first match wins: named sources first, then the
            // listener, then the payment flag, then the login state. For example, an empty source
            // with both a listener and isFromPayment set only calls the listener.
            mBinding.buttonSuccess.setOnClickListener(view -> {

                if (isFrom.equals("KEY_IS_FROM_PACKAGE") || isFrom.equals("RESOURCE_WAITLIST_CONFIRMATION")) {
                    // Clears the back stack (screens replaced in from the account screen) here, as
                    // onDestroyView can't inside popFrag's commitNow, and before a screen it brings
                    // back reads the source.
                    ((BaseFragmentActivity) getBaseActivity()).clearBackStack();
                    AppAdapter.prefs().setIsFrom(isFrom);
                    isFromPayment = false;
                    // Only the package source pops back to the package list and empties the
                    // Profile stack; the waitlist source goes straight to the Profile tab.
                    if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                        mActivity.popFrag(mActivity.mCurrentTab, PackageListFragment.class.getName());
                        mActivity.removeAllFrag(MenuItem.PROFILE.toString());
                    }
                    // Switches the tab first and then marks the same item as checked in the
                    // navigation, the same pair of calls used by the other tab changes.
                    mActivity.tabsClickHandler(MenuItem.PROFILE.getId());
                    mActivity.updateNavigationCheckedItem(MenuItem.PROFILE.getId());
                } else if (isFrom.equals("KEY_IS_FROM_CHANGE_PASSWORD")) {
                    isFromPayment = false;
                    // A changed password empties all four tab stacks before returning to Home.
                    mActivity.removeAllFrag(MenuItem.HOME.toString());
                    mActivity.removeAllFrag(MenuItem.PROFILE.toString());
                    mActivity.removeAllFrag(MenuItem.SCHEDULE.toString());
                    mActivity.removeAllFrag(MenuItem.EXPLORE.toString());
                    mActivity.tabsClickHandler(MenuItem.HOME.getId());
                    mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId());
                } else if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL")) {
                    isFromPayment = false;
                    showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));

                    // Takes the entry two below this screen (index size-3). In a stack of 5, that
                    // is index 2, the screen before class details, so the current tab must hold at
                    // least three entries.
                    Fragment fragment = mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 3);
                    // For both family schedule and dashboard origins, the stack pops back to the
                    // dashboard and a new family schedule is pushed on it.
                    if (fragment instanceof FamilyScheduleFragment) {

                        mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                        mActivity.pushFragments(mActivity.mCurrentTab, new FamilyScheduleFragment(), true, true, "userActivityFragmentTag");
                    } else if (fragment instanceof DashboardFragment) {
                        mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                        mActivity.pushFragments(mActivity.mCurrentTab, new FamilyScheduleFragment(), true, true, "userActivityFragmentTag");
                    } else {
                        // From the schedule tab the stack pops to ScheduleFragment; Home is marked
                        // after 600 ms and loadMySchedule runs after 1000 ms, so the tab change
                        // comes before the schedule is opened.
                        mActivity.popFrag(mActivity.mCurrentTab, ScheduleFragment.class.getName());
                        new Handler(Looper.getMainLooper()).postDelayed(() -> mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId()), 600);
                        new Handler(Looper.getMainLooper()).postDelayed(this::loadMySchedule, 1000);
                    }

                } else if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CHILD_CARE")) {
                    isFromPayment = false;
                    showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));

                    // Childcare looks one below this screen (index size-2), so for a stack of 4 it
                    // checks index 2; it needs at least two entries.
                    Fragment fragment = mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2);
                    if (fragment instanceof FamilyScheduleFragment) {
                        // A family schedule origin is only popped back to, without pushing a fresh
                        // one.
                        mActivity.popFrag(mActivity.mCurrentTab, FamilyScheduleFragment.class.getName());
                    } else if (fragment instanceof DashboardFragment) {
                        mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                        mActivity.pushFragments(mActivity.mCurrentTab, new FamilyScheduleFragment(), true, true, "userActivityFragmentTag");

                    } else {
                        mActivity.popFrag(mActivity.mCurrentTab, ScheduleFragment.class.getName());
                        // Same sequence as the class-detail case, but Home is marked after 800 ms
                        // instead of 600.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId()), 800);
                        new Handler(Looper.getMainLooper()).postDelayed(this::loadMySchedule, 1000);
                    }
                } else if (isFrom.equals(SuccessScreenBecomeMemberFragment.class.getName())) {
                    isFromPayment = false;
                    mActivity.popFrag(mActivity.mCurrentTab, SuccessScreenBecomeMemberFragment.class.getName());
                } else if (listener != null) {
                    listener.onSuccessButtonClicked();
                } else if (isFromPayment) {
                    backToPayMyBill();
                } else if (AppAdapter.prefs().getAuthData() == null) {
                    mActivity.tabsClickHandler(MenuItem.HOME.getId());
                    mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId());
                } else {
                    // If the screen just below this one is password recovery, the stack pops back
                    // to the dashboard and the tab is not changed.
                    if (mActivity.getNthFragmentFromTop(2) instanceof PasswordRecoveryFragment) {
                        mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                    } else {
                        // Screens pushed over the account screen (Home tab) go with this one, so Home
                        // shows the account screen again (the back stack first, as above).
                        if (mActivity.mStacks.get(mActivity.mCurrentTab).firstElement() instanceof UserFragment) {
                            ((BaseFragmentActivity) getBaseActivity()).clearBackStack();
                            mActivity.popFrag(mActivity.mCurrentTab, UserFragment.class.getName());
                        }
                        mActivity.tabsClickHandler(MenuItem.PROFILE.getId());
                        mActivity.updateNavigationCheckedItem(MenuItem.PROFILE.getId());
                    }
                }

            });

            // Second button; sources other than the four below make it do nothing.
            mBinding.buttonSecondSuccess.setOnClickListener(view -> {
                if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL")) {
                    isFromPayment = false;
                    showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));

                    // Uses the same size-3 lookup as the primary button, so the same minimum stack
                    // depth applies.
                    Fragment fragment = mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 3);

                    // A dashboard or family schedule origin just pops back to the dashboard.
                    // Otherwise the current tab returns to the schedule and the Home tab to its
                    // dashboard, and 800 ms later the progress dialog is hidden and Home is
                    // marked.
                    if (fragment instanceof FamilyScheduleFragment || fragment instanceof DashboardFragment) {
                        mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                    } else {
                        mActivity.popFrag(mActivity.mCurrentTab, ScheduleFragment.class.getName());
                        mActivity.popFrag(MenuItem.HOME.toString(), DashboardFragment.class.getName());
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            hideProgressDialog();
                            mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId());
                        }, 800);

                    }
                } else if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CHILD_CARE")) {
                    isFromPayment = false;
                    showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));

                    // Same size-2 lookup as the primary childcare branch.
                    Fragment fragment = mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2);
                    if (fragment instanceof FamilyScheduleFragment || fragment instanceof DashboardFragment) {
                        mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                    } else {
                        mActivity.popFrag(mActivity.mCurrentTab, ScheduleFragment.class.getName());
                        mActivity.popFrag(MenuItem.HOME.toString(), DashboardFragment.class.getName());
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            hideProgressDialog();
                            mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId());
                        }, 800);

                    }
                } else if (isFrom.equals("KEY_IS_FROM_APPOINTMENT_REQUEST")) {
                    isFromPayment = false;
                    // Unwinds the current tab to Explore and the Home tab to its dashboard, then
                    // marks Home without any delay or progress dialog.
                    mActivity.popFrag(mActivity.mCurrentTab, ExploreFragment.class.getName());
                    mActivity.popFrag(MenuItem.HOME.toString(), DashboardFragment.class.getName());
                    mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId());
                } else if (isFrom.equals("KEY_IS_FROM_APP_FEEDBACK")) {
                    // Stores the source in prefs before popping back to settings, as the package
                    // branch does before its navigation.
                    AppAdapter.prefs().setIsFrom(isFrom);
                    isFromPayment = false;
                    mActivity.popFrag(mActivity.mCurrentTab, SettingsFragment.class.getName());
                }

            });

        }
        // Runs whether or not arguments exist and applies the primary tint to the first button's
        // background.
        mBinding.buttonSuccess.getBackground().setTint(ResourceUtil.getColor(R.color.colorPrimary));
    }


    /**
     * Hides the keyboard, then shows a centered title with the partial-reservation message and an
     * OK button in semibold and regular fonts. Any exception from building or showing the dialog
     * is logged at info level and swallowed, so view setup goes on.
     */
    private void showErrorDialogForChildNotGetSuccess() {
        KeyboardUtil.hideKeyboard(getActivity());
        String message = getString(R.string.partial_reservations_childcare_dialog);
        Typeface typefaceSemiBold, typefaceRegular;
        typefaceSemiBold = ResourcesCompat.getFont(getBaseActivity(), R.font.semibold);
        typefaceRegular = ResourcesCompat.getFont(getBaseActivity(), R.font.sfpro);
        try {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.oh_no)
                    .titleGravity(GravityEnum.CENTER)
                    .content(message)
                    .positiveText(R.string.ok)
                    .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                    .typeface(typefaceSemiBold, typefaceRegular)
                    .show();

        } catch (Exception e) {
            Log.i("Taylor", String.valueOf(e.getLocalizedMessage()));

        }
    }

    /**
     * Takes the requesting fragment so the permission result goes to that fragment's
     * onRequestPermissionsResult. When permissions are already held the dialog opens at once;
     * otherwise write and read calendar access are requested with code 2.
     */
    public void processCalendarClick(Fragment fragment) {
        if (!PermissionsUtil.hasCalendarPermissions(fragment.getActivity())) {
            fragment.requestPermissions(
                    new String[]{
                            "android.permission.WRITE_CALENDAR",
                            "android.permission.READ_CALENDAR"},
                    2);
        } else
            showCalendarDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the permissions again instead of reading grantResults; if they are denied, or the
        // code is not 2, nothing happens.
        if (requestCode == 2 && PermissionsUtil.hasCalendarPermissions(getActivity())) {
            showCalendarDialog();
        }
    }

    /**
     * Asks for confirmation before writing to the calendar, naming the class or the childcare
     * title and the location title. Only the positive button acts, the cancel listener is null,
     * and sources other than the two schedule ones show nothing.
     */
    public void showCalendarDialog() {
        if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL")) {
            DialogHelper.createTwoButtonDialog(
                    getContext(),
                    getString(R.string.add_to_calendar_title),
                    getString(R.string.add_to_calendar_text, mClassInfo.getClassName(), mLocation != null && mLocation.getTitle() != null ? mLocation.getTitle() : ""),
                    getString(R.string.cancel),
                    getString(R.string.yes),
                    (dialog, which) -> {
                        // Uses the class info and location parsed from the arguments in initViews.
                        CalendarUtil.addClassToCalendar(mClassInfo, mLocation, getActivity());
                    },
                    null).build().show();
        } else if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CHILD_CARE")) {
            DialogHelper.createTwoButtonDialog(
                    getContext(),
                    getString(R.string.add_to_calendar_title),
                    getString(R.string.add_to_calendar_text, childcareCalTitle, mLocation != null && mLocation.getTitle() != null ? mLocation.getTitle() : ""),
                    getString(R.string.cancel),
                    getString(R.string.yes),
                    (dialog, which) -> {
                        // Passes the drop-off and pickup values rather than the start and end time
                        // fields.
                        CalendarUtil.addChildcareToCalendar(
                                childcareRoomEventId,
                                childcareCalTitle,
                                childcareCalDesc,
                                childcareDateDropOffTime,
                                childcareDatePickupTime,
                                mLocation, getActivity());
                    },
                    null).build().show();
        }

    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            // Analytics falls back to "Success screen" when no title is given; the toolbar title
            // may stay null and is mapped to "" by getTitle.
            mAnalyticsTitle = getArguments().getString("KEY_SUCCESS_SCREEN_ANALYTICS_TITLE", "Success screen");
            mTitle = getArguments().getString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE");
        }
    }

    @Override
    protected String getTitle() {
        return mTitle == null ? "" : mTitle;
    }

    /**
     * Ensure that the bottom navigation bar is displayed when this fragment is destroyed.
     */
    @Override
    public void onDestroyView() {
        // The bottom navigation is restored here because onResume hid it.
        super.onDestroyView();
        if (mActivity != null)
            mActivity.changeBottomNavigationVisibility(true);

        // Clears the back stack on every exit except while isFromPayment is still true, which is
        // the case on the backToPayMyBill path, so the payment screens stay reachable there.
        if (!isFromPayment) ((BaseFragmentActivity) getBaseActivity()).clearBackStack();
    }

    /**
     * Hide the bottom navigation bar when this fragment is displayed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set again on every resume from getTitle.
        getToolbarBinding().textViewTitle.setText(getTitle());
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(false);
            // When the screen two from the top is class details, changeBackButton(false) is
            // called.
            if (mActivity.getNthFragmentFromTop(2) instanceof ScheduleClassDetailsScreenFragment) {
                mActivity.changeBackButton(false);
            }
        }
    }

    /**
     * @return the title to use when this fragment is reported to analytics
     */
    @Override
    public String getAnalyticsScreenName() {
        // Null when the fragment had no arguments, since initData sets it only then.
        return mAnalyticsTitle;
    }

    private void backToScheduleList() {
        mTitle = "";
        getToolbarBinding().textViewTitle.setText("");
        if (mActivity != null) mActivity.changeBackButton(false);
        mActivity.popFrag(mActivity.mCurrentTab, ScheduleFragment.class.getName());
    }

    private void backToPayMyBill() {
        // Calls changeBackButton(true) before popping back to PayMyBill; isFromPayment stays true,
        // so onDestroyView keeps the back stack.
        mActivity.changeBackButton(true);
        mActivity.popFrag(mActivity.mCurrentTab, PayMyBillFragment.class.getName());
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    private void loadMySchedule() {
        // The Home tab's key in mStacks; the lookups below check the Home stack, while pushes go
        // to the current tab.
        String TAG = MenuItem.HOME.toString();
        // A Home stack holding only its root gets a new family schedule pushed at once.
        if (mActivity.mStacks != null && mActivity.mStacks.get(TAG) != null && mActivity.mStacks.get(TAG).size() == 1) {
            mActivity.pushFragments(mActivity.mCurrentTab, new FamilyScheduleFragment(), true, true, "userActivityFragmentTag");
        } else if (!(mActivity.getNthFragmentFromTopInTab(TAG, 1) instanceof FamilyScheduleFragment)) {
            // reuse the family schedule already in the home stack, otherwise open a new one
            boolean hasFamilySchedule = false;
            if (mActivity.mStacks.get(TAG) != null && mActivity.mStacks.get(TAG).size() > 0) {
                for (int i = 0; i < mActivity.mStacks.get(TAG).size(); i++) {
                    if (mActivity.mStacks.get(TAG).elementAt(i) instanceof FamilyScheduleFragment) {
                        hasFamilySchedule = true;
                        break;
                    }
                }
            }

            // Example: a Home stack [Dashboard, FamilySchedule, X] has X on top, so the scan finds
            // the family schedule at index 1 and pops back to it. With no family schedule
            // anywhere, a new one is pushed; when one is already on top, nothing happens.
            if (!hasFamilySchedule)
                mActivity.pushFragments(mActivity.mCurrentTab, new FamilyScheduleFragment(), true, true, "userActivityFragmentTag");
            else
                mActivity.popFrag(TAG, FamilyScheduleFragment.class.getName());
        }
    }

}
