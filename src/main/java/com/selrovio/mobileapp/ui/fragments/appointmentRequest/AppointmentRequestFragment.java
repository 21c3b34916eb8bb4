/*
 * Builds the appointment request form: the user picks a member, a location and a department,
 * chooses email or phone contact, toggles weekdays, writes a message and submits through
 * AppointmentRequestViewModel. Locations and members arrive from LiveData database queries, and
 * each is handled on its first emission only. Picking a location starts a department query, and
 * its result enables or disables the department field. Text changes, focus gains, radio switches,
 * dialog picks and day toggles all re-run setEnableDisableSubmitButton and isEmailPhoneValid,
 * which read the views directly, so the button and icons follow what is on screen. A successful
 * send pushes the success screen.
 */
package com.selrovio.mobileapp.ui.fragments.appointmentRequest;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.apollographql.apollo.api.Input;
import com.selrovio.mobileapp.ComponentListQuery;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentAppointmentRequestBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.type.ContactMethod;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.AppointmentRequestViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for sending an appointment request.
 */
public class AppointmentRequestFragment extends BaseToolbarFragment<FragmentAppointmentRequestBinding> implements
        View.OnFocusChangeListener {

    /**
     * selectedMemberId starts as the logged-in profile id from preferences and changes only when a
     * member is picked by name. selectedDepartmentId stays 0 until a department is picked and
     * returns to 0 when the location changes. All three ids go unchanged into the send call.
     */
    private int selectedMemberId, selectedDepartmentId = 0, selectedLocationId;
    /**
     * Null until the location query first emits, so tapping the location field before then opens
     * nothing.
     */
    private List<Location> mLocations;
    private List<ProfileInfo> mMemberList;
    /**
     * getDepartmentList reads this location's id, so it must be set before every department query.
     */
    private Location mSelectedLocation;
    private AppointmentRequestViewModel mAppointmentRequestViewModel;
    /**
     * Emptied and refilled on each successful department query, so it only ever holds the
     * departments of the latest queried location.
     */
    private List<ComponentListQuery.List> mDepartmentsList;
    /**
     * Kept so that an open picker can be cancelled before another one is shown.
     */
    private MaterialDialog mMaterialDialog;
    private boolean isMessageFieldFilled = false;
    private boolean mContactType = false; // false for email and true for phone
    /**
     * Weekday indexes from 0 (Sunday) to 6 (Saturday), stored in the order they were toggled on
     * and sent as they are.
     */
    private ArrayList<Integer> mSelectedDaysValue;
    /**
     * Loaded synchronously in initViews, and it supplies the prefilled member name, email and
     * phone.
     */
    private ProfileInfo loginProfile;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_request;
    }

    @Override
    protected String getTitle() {
        // Left empty because onResume writes the toolbar title directly from preferences.
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // initViews uses this id to look up the logged-in profile, so the id is also the default
        // member if none is picked.
        selectedMemberId = AppAdapter.prefs().getProfileId();
        mSelectedDaysValue = new ArrayList<>();
        mDepartmentsList = new ArrayList<>();
        // Both queries deliver through observers later, so mLocations and mMemberList stay null
        // until their first emissions.
        getAllLocations();
        getAllMembers();
        // Scoped to the activity, so the view model and its LiveData outlive this fragment's view;
        // the department and send methods clear that LiveData before observing it.
        mAppointmentRequestViewModel = ViewModelProviders.of(getBaseActivity()).get(AppointmentRequestViewModel.class);
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Sets the button's starting enabled state from whatever the fields hold at this point.
        setEnableDisableSubmitButton();
        mBinding.tvNoDepartmentErrorDes.setText(getResources().getString(R.string.no_departments_found_dec
                , AppAdapter.prefs().getAppointmentRequestDisplayName()));
        //colored radio button
        ResourceUtil.applyPrimaryColorTintToRadio(mBinding.rbEmail);
        ResourceUtil.applyPrimaryColorTintToRadio(mBinding.rbPhone);
        // Locked until a department query succeeds with at least one result;
        // setSingleOrMulMemberDepartmentView then unlocks it.
        mBinding.tvDepartment.setEnabled(false);
        mBinding.tvDepartment.setFocusable(false);
        // If no profile is stored for the id, the member name and contact fields stay blank and
        // nothing is prefilled.
        loginProfile = AppAdapter.database().userDao().findUserByIdSync(selectedMemberId);
        if (loginProfile != null) {
            // The login is shown only when both name parts are empty. Otherwise the label is first
            // name, a space, then last name, so first "Ann" with an empty last name shows "Ann "
            // with a trailing space.
            if (loginProfile.getFirstName().isEmpty() && loginProfile.getLastName().isEmpty()) {
                if (loginProfile.getLogin() != null && !loginProfile.getLogin().isEmpty()) {
                    mBinding.tvMember.setText(loginProfile.getLogin());
                }
            } else {
                mBinding.tvMember.setText(loginProfile.getFirstName() + " " + loginProfile.getLastName());
            }
            // The text watchers are attached later, in watchEditText, so a prefilled phone number
            // is placed as stored and does not pass through the "(XXX) XXX-XXXX" formatting.
            setLoginUserEmailPhoneData();
            // Sets the validation icons for the prefilled email or phone straight away.
            isEmailPhoneValid();
        }
        activeClicks();
        watchEditText();
    }

    private void setLoginUserEmailPhoneData() {
        if (loginProfile.getEmail() != null) {
            mBinding.etEmail.setText(loginProfile.getEmail());
        }
        if (loginProfile.getCellPhone() != null) {
            mBinding.etPhone.setText(loginProfile.getCellPhone());
        }
    }

    /**
     * Reads every location once. Later changes in the database do not reset the user's choice,
     * because the observer is removed on the first emission.
     */
    private void getAllLocations() {
        final LiveData<List<Location>> mAllLocations = AppAdapter.database().locationDao().getAll();
        mAllLocations.observe(this, mLocations -> {
            // Detaches every observer this fragment has on the LiveData, so only the first
            // emission is handled even if it is null.
            mAllLocations.removeObservers(this);
            if (mLocations != null && mLocations != null) {
                mAllLocations.removeObservers(this);
                this.mLocations = mLocations;
                setSingleOrMulLocationFieldView();
            }
        });
    }

    /**
     * With exactly one location it is chosen and locked, and its departments are fetched at once.
     * With zero or several, the picker stays open and shows a red icon until a choice is made.
     */
    private void setSingleOrMulLocationFieldView() {
        if (mLocations.size() == 1) {
            selectedLocationId = (mLocations.get(0).getId());
            mSelectedLocation = mLocations.get(0);
            // mSelectedLocation is assigned just above because getDepartmentList builds its query
            // from it.
            getDepartmentList();
            mBinding.tvLocation.setText(mLocations.get(0).getTitle());
            mBinding.tvLocation.setEnabled(false);
            mBinding.tvLocation.setFocusable(false);
            mBinding.tvLocation.setClickable(false);
            mBinding.ivLocationRightChevron.setVisibility(View.GONE);
        } else {
            mBinding.tvLocation.setEnabled(true);
            mBinding.tvLocation.setFocusable(true);
            mBinding.tvLocation.setClickable(true);
            mBinding.ivLocationValidation.setImageResource(R.drawable.ic_exclamation_circle_red);
            mBinding.ivLocationRightChevron.setVisibility(View.VISIBLE);
        }
        setEnableDisableSubmitButton();
    }

    /**
     * Reads every member once. Like the location observer, it detaches on the first emission.
     */
    private void getAllMembers() {
        final LiveData<List<ProfileInfo>> mAllMembers = AppAdapter.database().userDao().getAllUsers();
        mAllMembers.observe(this, mMemberList -> {
            mAllMembers.removeObservers(this);
            if (mMemberList != null && mMemberList != null) {
                mAllMembers.removeObservers(this);
                this.mMemberList = mMemberList;
            }
            if (this.mMemberList != null && !this.mMemberList.isEmpty()) {
                // primary members first, then secondary members, then the rest
                this.mMemberList.sort((s1, s2) -> Boolean.compare(s2.isSecondary(), s1.isSecondary()));
                // List.sort is stable, so this second sort by primary keeps the secondary-first
                // order among ties. For example, [plain, secondary, primary] becomes [secondary,
                // plain, primary] after the first sort and [primary, secondary, plain] after this
                // one.
                this.mMemberList.sort((s1, s2) -> Boolean.compare(s2.isPrimary(), s1.isPrimary()));
            }
            setSingleOrMulMemberFieldView();
        });
    }

    /**
     * Exactly one member locks the field. Any other count leaves it tappable with a chevron.
     */
    private void setSingleOrMulMemberFieldView() {
        if (mMemberList.size() == 1) {
            mBinding.tvMember.setEnabled(false);
            mBinding.tvMember.setFocusable(false);
            mBinding.tvMember.setClickable(false);
            mBinding.ivMemberRightChevron.setVisibility(View.GONE);
        } else {
            mBinding.tvMember.setEnabled(true);
            mBinding.tvMember.setFocusable(true);
            mBinding.tvMember.setClickable(true);
            mBinding.ivMemberRightChevron.setVisibility(View.VISIBLE);
        }
        setEnableDisableSubmitButton();
    }

    private void activeClicks() {
        // Each day view passes its fixed weekday index, from 0 for Sunday to 6 for Saturday.
        mBinding.tvLocation.setOnClickListener(view -> initLocationListData());
        mBinding.tvMember.setOnClickListener(view -> initMemberListData());
        mBinding.tvDepartment.setOnClickListener(view -> initDepartmentListData());
        mBinding.tvDaySun.setOnClickListener(view -> selectDisSelectDays(0));
        mBinding.tvDayMon.setOnClickListener(view -> selectDisSelectDays(1));
        mBinding.tvDayTue.setOnClickListener(view -> selectDisSelectDays(2));
        mBinding.tvDayWed.setOnClickListener(view -> selectDisSelectDays(3));
        mBinding.tvDayThu.setOnClickListener(view -> selectDisSelectDays(4));
        mBinding.tvDayFri.setOnClickListener(view -> selectDisSelectDays(5));
        mBinding.tvDaySat.setOnClickListener(view -> selectDisSelectDays(6));
        mBinding.buttonSubmit.setOnClickListener(view -> {
            // Clearing focus takes focus off the current input field before the checks run.
            mBinding.svAppointmentRequest.clearFocus();
            // Both checks run again at tap time. isEmailPhoneValid also refreshes the messages and
            // icons as a side effect.
            if (checkEnableDisableSubmitButton() && isEmailPhoneValid()) {
                sendAppointmentRequest();
            }
        });
        // The hidden field becomes INVISIBLE, so it keeps its layout space and its text. Switching
        // back shows the earlier entry again, and validation reads the radio buttons' checked
        // state.
        mBinding.radioGroup.setOnCheckedChangeListener((radioGroup1, id) -> {
            if (id == mBinding.rbEmail.getId()) // if correct radio button is checked then display relevant stuff
            {
                mContactType = false; // email
                mBinding.etEmail.setVisibility(View.VISIBLE);
                mBinding.etPhone.setVisibility(View.INVISIBLE);
                mBinding.ivEmailValidation.setVisibility(View.VISIBLE);
                mBinding.ivPhoneValidation.setVisibility(View.INVISIBLE);
                keyBoardStateChange(mBinding.etEmail);
                setEnableDisableSubmitButton();
                isEmailPhoneValid();
            } else if (id == mBinding.rbPhone.getId()) {
                mContactType = true; // phone
                mBinding.etPhone.setVisibility(View.VISIBLE);
                mBinding.etEmail.setVisibility(View.INVISIBLE);
                mBinding.ivPhoneValidation.setVisibility(View.VISIBLE);
                mBinding.ivEmailValidation.setVisibility(View.INVISIBLE);
                keyBoardStateChange(mBinding.etPhone);
                setEnableDisableSubmitButton();
                isEmailPhoneValid();
            }
        });
    }

    //For key board state Change
    private void keyBoardStateChange(EditText editText) {
        // The keyboard is hidden first, then focus moves and the keyboard is shown again for the
        // newly visible field.
        KeyboardUtil.hideKeyboard(this.requireActivity());
        editText.requestFocus();
        InputMethodManager imgr = (InputMethodManager) this.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        // Putting the cursor at the text length places it after any existing text.
        editText.setSelection(editText.getText().length());
    }

    /**
     * Titles are listed in mLocations order. The pick is later matched back by title, not by
     * position.
     */
    private void initLocationListData() {
        mBinding.svAppointmentRequest.clearFocus();
        setEnableDisableSubmitButton();
        if (mLocations != null) {
            ArrayList<String> mLocationList = new ArrayList<>();
            for (Location location : mLocations) {
                mLocationList.add(location.getTitle());
            }
            // Nothing opens while mLocations is null, that is, before the location query has
            // emitted.
            initListDialog(getString(R.string.choose_a_location), mLocationList, mBinding.tvLocation);
        }
    }

    private void initMemberListData() {
        mBinding.svAppointmentRequest.clearFocus();
        setEnableDisableSubmitButton();
        if (mMemberList != null) {
            ArrayList<String> mMemberListData = new ArrayList<>();
            for (ProfileInfo member : mMemberList) {
                // This "first last" label must match exactly the string that findSelectedMemberId
                // builds, or a pick cannot be resolved to an id.
                mMemberListData.add(member.getFirstName() + " " + member.getLastName());
            }
            initListDialog(getString(R.string.choose_a_name), mMemberListData, mBinding.tvMember);
        }
    }

    private void initDepartmentListData() {
        mBinding.svAppointmentRequest.clearFocus();
        setEnableDisableSubmitButton();
        if (mDepartmentsList != null) {
            ArrayList<String> mDepartmentsListData = new ArrayList<>();
            for (ComponentListQuery.List department : mDepartmentsList) {
                // The title comes from the nested department object of each component list entry.
                // findSelectedDepartmentId compares this same title.
                mDepartmentsListData.add(department.department().title());
            }
            initListDialog(getString(R.string.choose_a_department), mDepartmentsListData, mBinding.tvDepartment);
        }

    }


    private void initListDialog(String title, List<String> list, View view) {
        // Only one picker is open at a time; an open one is cancelled before the new one is built.
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.cancel();
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(requireActivity())
                .title(title)
                .items(list)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback((dialog, itemView, position, text) -> {
                    // The callback branches on the id of the view passed in, so the same builder
                    // serves all three pickers.
                    switch (view.getId()) {
                        case R.id.tvLocation:
                            if (!mBinding.tvLocation.getText().equals("")) {
                                if (!mBinding.tvLocation.getText().equals(text.toString())) {
                                    // A different location makes the department invalid, so its
                                    // text, id and icon are reset. findSelectedLocationId then
                                    // runs before getDepartmentList, because the query reads the
                                    // mSelectedLocation it sets.
                                    mBinding.ivDepartmentValidation.setImageResource(R.drawable.ic_exclamation_circle_red);
                                    mBinding.tvDepartment.setText("");
                                    selectedDepartmentId = 0;
                                    findSelectedLocationId(text.toString());
                                    getDepartmentList();
                                }
                            } else if (mBinding.tvLocation.getText().equals("")) {
                                // On the first pick there is no department to clear, so the lookup
                                // and the query run directly.
                                findSelectedLocationId(text.toString());
                                getDepartmentList();
                            }
                            // Set after the department query has started;
                            // checkEnableDisableSubmitButton reads this text, not the id.
                            mBinding.tvLocation.setText(text);
                            setEnableDisableSubmitButton();
                            break;
                        case R.id.tvMember:
                            mBinding.tvMember.setText(text);
                            // A label that matches no member leaves selectedMemberId at its
                            // previous value, at first the logged-in id.
                            findSelectedMemberId(text.toString());
                            setEnableDisableSubmitButton();
                            break;
                        case R.id.tvDepartment:
                            mBinding.tvDepartment.setText(text);
                            findSelectedDepartmentId(text.toString());
                            setEnableDisableSubmitButton();
                            // The department icon turns green only here. Location changes and
                            // empty results set it back to red.
                            mBinding.ivDepartmentValidation.setImageResource(R.drawable.ic_check_circle_green);
                            break;
                    }
                });
        mMaterialDialog = builder.show();
    }

    /**
     * Scans every location without stopping early, so when titles are duplicated the last match
     * wins. With no match, the previous id and location stay in place. The matched location is
     * read again by id from the database.
     */
    private void findSelectedLocationId(String locationData) {
        if (mLocations != null && !mLocations.isEmpty()) {
            for (Location location : mLocations) {
                if (location.getTitle().equals(locationData)) {
                    selectedLocationId = location.getId();
                    mSelectedLocation = AppAdapter.database().locationDao().findLocationByIdSync(selectedLocationId);
                }
            }
        }
    }

    /**
     * Rebuilds each member's "first last" label and compares it with the picked text. As with
     * locations, the last match wins and no match keeps the earlier id.
     */
    private void findSelectedMemberId(String memberData) {
        if (mMemberList != null && !mMemberList.isEmpty()) {
            for (ProfileInfo member : mMemberList) {
                if ((member.getFirstName() + " " + member.getLastName()).equals(memberData)) {
                    selectedMemberId = member.getUserId();
                }
            }
        }
    }

    private void findSelectedDepartmentId(String departmentData) {
        if (mDepartmentsList != null && !mDepartmentsList.isEmpty()) {
            for (ComponentListQuery.List department : mDepartmentsList) {
                if (department.department().title().equals(departmentData)) {
                    // The department id arrives as a string. A non-numeric value makes parseInt
                    // throw NumberFormatException.
                    selectedDepartmentId = Integer.parseInt(department.id());
                }
            }
        }

    }

    /**
     * The parameter is Integer, so remove deletes by value rather than by index. With [1, 3],
     * tapping Monday (1) gives [3], whereas remove(int 1) would delete the element at index 1 and
     * leave [1].
     */
    private void selectDisSelectDays(final Integer dayOne) {
        if (mSelectedDaysValue != null) {
            if (!mSelectedDaysValue.isEmpty()) {
                if (mSelectedDaysValue.contains(dayOne)) {
                    mSelectedDaysValue.remove(dayOne);
                    selectViewForDay(0, dayOne);
                } else {
                    mSelectedDaysValue.add(dayOne);
                    selectViewForDay(1, dayOne);
                }
            } else {
                mSelectedDaysValue.add(dayOne);
                selectViewForDay(1, dayOne);
            }
        }
        // Days play no part in checkEnableDisableSubmitButton, so this call only re-applies the
        // current button state.
        setEnableDisableSubmitButton();
    }

    /**
     * selectUnselect 0 means the unselected style and 1 the selected style. A day index outside 0
     * to 6 changes nothing.
     */
    private void selectViewForDay(int selectUnselect, final Integer dayOne) {
        if (dayOne == 0) {
            selectUnselectDayStateChange(selectUnselect, mBinding.tvDaySun);
        } else if (dayOne == 1) {
            selectUnselectDayStateChange(selectUnselect, mBinding.tvDayMon);
        } else if (dayOne == 2) {
            selectUnselectDayStateChange(selectUnselect, mBinding.tvDayTue);
        } else if (dayOne == 3) {
            selectUnselectDayStateChange(selectUnselect, mBinding.tvDayWed);
        } else if (dayOne == 4) {
            selectUnselectDayStateChange(selectUnselect, mBinding.tvDayThu);
        } else if (dayOne == 5) {
            selectUnselectDayStateChange(selectUnselect, mBinding.tvDayFri);
        } else if (dayOne == 6) {
            selectUnselectDayStateChange(selectUnselect, mBinding.tvDaySat);
        }
    }

    private void selectUnselectDayStateChange(int selectUnselect, TextView view) {
        if (selectUnselect == 0) {
            // The background must be a GradientDrawable or the cast throws. It is changed in
            // place, not replaced; mutate() keeps the change off the other days sharing the resource.
            final GradientDrawable background = (GradientDrawable) view.getBackground().mutate();
            background.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)));
            background.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.reorder_home_screen));
            view.setBackground(background);
            view.setTextColor(ResourceUtil.getColor(R.color.black));
        } else {
            final GradientDrawable background = (GradientDrawable) view.getBackground().mutate();
            // Alpha 26 of 255 gives roughly a 10% primary-colour fill, with a full primary stroke
            // and text marking the selected day.
            background.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)).withAlpha(26));
            background.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.colorPrimary));
            view.setBackground(background);
            view.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        }
    }

    /**
     * Resets only the look of the days. mSelectedDaysValue keeps its entries.
     */
    public void resetDaysSelection() {
        resetTextViewSelection(mBinding.tvDaySun);
        resetTextViewSelection(mBinding.tvDayMon);
        resetTextViewSelection(mBinding.tvDayTue);
        resetTextViewSelection(mBinding.tvDayWed);
        resetTextViewSelection(mBinding.tvDayThu);
        resetTextViewSelection(mBinding.tvDayFri);
        resetTextViewSelection(mBinding.tvDaySat);
    }

    public void resetTextViewSelection(TextView view) {
        // Applies the same white fill, stroke and black text as the unselected branch of
        // selectUnselectDayStateChange.
        final GradientDrawable background = (GradientDrawable) view.getBackground().mutate();
        background.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)));
        background.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.reorder_home_screen));
        view.setBackground(background);
        view.setTextColor(ResourceUtil.getColor(R.color.black));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        resetDaysSelection();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is taken from preferences here, which is why getTitle returns an empty
        // string.
        getToolbarBinding().textViewTitle.setText(AppAdapter.prefs().getAppointmentRequestDisplayName());
        // ADJUST_RESIZE makes the window shrink when the keyboard opens. The mode is set on the
        // activity's window and is not restored here.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Set again on every resume. Each call replaces the field's previous focus listener rather
        // than adding another.
        mBinding.etEmail.setOnFocusChangeListener(this);
        mBinding.etPhone.setOnFocusChangeListener(this);
        mBinding.etMessage.setOnFocusChangeListener(this);
    }

    private void watchEditText() {
        mBinding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input such as "  " is wiped, so a blank value never counts as an
                // entered email.
                if (s.toString().length() == 0 || s.toString().trim().isEmpty()) {
                    mBinding.etEmail.setSelection(0);
                    s.clear();
                }
                setEnableDisableSubmitButton();
                isEmailPhoneValid();
            }
        });
        // formats the phone number as "(XXX) XXX-XXXX" while typing
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                // Backspacing the space at index 5 of "(555) " sets the text to its first three
                // characters, "(55". Backspacing the dash at index 9 of "(555) 123-" sets it to
                // "(555) 12".
                if (start == 5 && count == 1 && after == 0) {
                    mBinding.etPhone.setText(s.subSequence(0, 3).toString());
                    mBinding.etPhone.setSelection(3);
                }
                if (start == 9 && count == 1 && after == 0) {
                    mBinding.etPhone.setText(s.subSequence(0, 8).toString());
                    mBinding.etPhone.setSelection(8);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // These branches react only to single characters typed with nothing replaced
                // (count 1, before 0) at fixed offsets. Typing 5,5,5 gives "(5", then "(555) "
                // after the third digit, and "(555) 123-" after the sixth. A paste or an edit in
                // the middle is left unformatted.
                if (start == 0 && count == 1 && before == 0) {
                    mBinding.etPhone.setText("(" + s);
                    // Each setText fires this watcher again with before greater than 0, so the
                    // inserted text does not trigger the branches a second time.
                    mBinding.etPhone.setSelection(2);
                }
                if (start == 3 && count == 1 && before == 0) {
                    mBinding.etPhone.setText(s + ") ");
                    mBinding.etPhone.setSelection(6);
                }
                if (start == 8 && count == 1 && before == 0) {
                    mBinding.etPhone.setText(s + "-");
                    mBinding.etPhone.setSelection(10);
                }
                InputFilter[] FilterArray = new InputFilter[1];
                // 14 is the exact length of "(XXX) XXX-XXXX". isEmailPhoneValid also treats 14
                // characters as the only complete length.
                FilterArray[0] = new InputFilter.LengthFilter(14);
                mBinding.etPhone.setFilters(FilterArray);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears whitespace-only phone input so it counts as empty, as the email field
                // does.
                if (s.toString().length() == 0 || s.toString().trim().isEmpty()) {
                    mBinding.etPhone.setSelection(0);
                    s.clear();
                }
                setEnableDisableSubmitButton();
                isEmailPhoneValid();
            }
        });

        mBinding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the plain label when the message is empty. Otherwise it shows
                // the raw length, including spaces, so "hi " counts 3.
                if (s.toString().length() == 0 || s.toString().trim().isEmpty()) {
                    mBinding.tvMessageCharCounter.setText(getResources().
                            getString(R.string.appointment_request_char_count));
                    mBinding.etMessage.setSelection(0);
                    s.clear();
                } else {
                    mBinding.tvMessageCharCounter.setText(getResources().
                            getString(R.string.appointment_request_char_count_with_value
                                    , String.valueOf(s.toString().length())));
                }
                // The message is not checked for submit; these calls only refresh the button and
                // icons.
                setEnableDisableSubmitButton();
                isEmailPhoneValid();
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts only when a field gains focus; losing focus changes nothing.
        if (v.hasFocus()) {
            setEnableDisableSubmitButton();
            isEmailPhoneValid();
        }
    }

    /**
     * Returns whether the chosen contact value is usable and updates the matching message and icon
     * as it goes. When neither radio is checked, it returns true.
     */
    private boolean isEmailPhoneValid() {
        boolean valid = true;
        if (mBinding.rbEmail.isChecked()) {
            mBinding.tvPhoneValidationMessage.setVisibility(View.GONE);
            if (!mBinding.etEmail.getText().toString().trim().isEmpty() && !mBinding.etEmail.getText().toString().trim().equals("")) {
                if (Patterns.EMAIL_ADDRESS.matcher(mBinding.etEmail.getText().toString().trim()).matches()) {
                    mBinding.tvEmailValidationMessage.setVisibility(View.GONE);
                    mBinding.ivEmailValidation.setImageResource(R.drawable.ic_check_circle_green);
                } else {
                    valid = false;
                    mBinding.tvEmailValidationMessage.setVisibility(View.VISIBLE);
                    mBinding.ivEmailValidation.setImageResource(R.drawable.ic_exclamation_circle_red);
                }
            } else {
                // An empty email is invalid but shows no message text, only the red icon, so an
                // untouched field shows no error text.
                valid = false;
                mBinding.tvEmailValidationMessage.setVisibility(View.GONE);
                mBinding.ivEmailValidation.setImageResource(R.drawable.ic_exclamation_circle_red);
            }
        } else {
            if (mBinding.rbPhone.isChecked()) {
                mBinding.tvEmailValidationMessage.setVisibility(View.GONE);
                // Trimmed lengths 1 to 13 are incomplete and show the message. For example, "(555)
                // 123-4" is 11 characters. A length of 14 passes, and 0 fails without a message.
                if ((mBinding.etPhone.getText().toString().trim().length() < 14) && (mBinding.etPhone.getText().toString().trim().length() > 0)) {
                    valid = false;
                    mBinding.tvPhoneValidationMessage.setVisibility(View.VISIBLE);
                    mBinding.ivPhoneValidation.setImageResource(R.drawable.ic_exclamation_circle_red);
                } else {
                    if (mBinding.etPhone.getText().toString().trim().length() != 0) {
                        mBinding.tvPhoneValidationMessage.setVisibility(View.GONE);
                        mBinding.ivPhoneValidation.setImageResource(R.drawable.ic_check_circle_green);
                    } else {
                        valid = false;
                        mBinding.tvPhoneValidationMessage.setVisibility(View.GONE);
                        mBinding.ivPhoneValidation.setImageResource(R.drawable.ic_exclamation_circle_red);
                    }
                }
            }
        }
        return valid;
    }


    /**
     * Both states keep white text. The disabled state differs only by a tint at alpha 40 of 255,
     * about 16%, and by setEnabled(false).
     */
    private void setEnableDisableSubmitButton() {
        if (checkEnableDisableSubmitButton() && isEmailPhoneValid()) {
            mBinding.buttonSubmit.setTextColor(ResourceUtil.getColor(R.color.white));
            ViewCompat.setBackgroundTintList(mBinding.buttonSubmit,
                    ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
            mBinding.buttonSubmit.setEnabled(true);
        } else {
            mBinding.buttonSubmit.setTextColor(ResourceUtil.getColor(R.color.white));
            ViewCompat.setBackgroundTintList(mBinding.buttonSubmit,
                    ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)).withAlpha(40));
            mBinding.buttonSubmit.setEnabled(false);
        }

    }

    /**
     * Requires non-empty location and department text plus non-empty text in the field of the
     * checked contact type. If neither radio is checked, the result is false. The ids, days and
     * message are not consulted.
     */
    private boolean checkEnableDisableSubmitButton() {
        boolean isEnableButton = false;
        if (mBinding.tvLocation.getText().toString().trim().length() != 0
                && mBinding.tvDepartment.getText().toString().trim().length() != 0) {
            if (mBinding.rbEmail.isChecked()) {
                isEnableButton = mBinding.etEmail.getText().toString().trim().length() != 0;
            } else if (mBinding.rbPhone.isChecked()) {
                isEnableButton = mBinding.etPhone.getText().toString().trim().length() != 0;
            }
        }
        return isEnableButton;
    }

    private void getDepartmentList() {
        List<Integer> locationId = new ArrayList<>();
        // The query takes a list, here holding just the selected location's id.
        locationId.add(mSelectedLocation.getId());
        Input<List<Integer>> mLocationId = new Input<>(locationId, true);
        // Removing old observers and then setting null stops the activity-scoped LiveData from
        // replaying a previous location's departments to the new observer. The null check below
        // skips that cleared value.
        mAppointmentRequestViewModel.getDepartmentListData().removeObservers(this);
        mAppointmentRequestViewModel.getDepartmentListData().setValue(null);
        mAppointmentRequestViewModel.getDepartmentListData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        // Cleared before refilling, so a successful response with null data leaves
                        // no departments, and the field is then disabled.
                        mDepartmentsList.clear();
                        if ((resource.data != null)) {
                            // With no departments, the location icon turns red and the error panel
                            // shows the text set in initViews.
                            if ((resource.data).componentList().list().isEmpty()) {
                                mBinding.ivLocationValidation.setImageResource(R.drawable.ic_exclamation_circle_red);
                                mBinding.clDepartmentAvailble.setVisibility(View.GONE);
                                mBinding.clNoDepartmentError.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.ivLocationValidation.setImageResource(R.drawable.ic_check_circle_green);
                                mDepartmentsList.addAll((resource.data).componentList().list());
                                mBinding.clNoDepartmentError.setVisibility(View.GONE);
                                mBinding.clDepartmentAvailble.setVisibility(View.VISIBLE);
                            }
                        }
                        setSingleOrMulMemberDepartmentView();
                        break;
                    case LOADING:
                        // The progress dialog uses the "sending" string for this lookup as well.
                        showProgressDialog(getString(R.string.sending));
                        break;
                    case ERROR:
                        // On error the previous department list and field state are left as they
                        // were; only a toast is shown.
                        hideProgressDialog();
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        // Issued after the observer is attached, so the LOADING and SUCCESS states reach it.
        mAppointmentRequestViewModel.getDepartmentList(mLocationId);
    }

    private void setSingleOrMulMemberDepartmentView() {
        // The field becomes tappable only with at least one department. The validation icon stays
        // visible in both branches.
        if (mDepartmentsList != null && !mDepartmentsList.isEmpty()) {
            mBinding.tvDepartment.setBackground(ResourceUtil.getDrawable(R.drawable.text_field_appointment_white));
            mBinding.ivDepartmentValidation.setVisibility(View.VISIBLE);
            mBinding.tvDepartment.setEnabled(true);
            mBinding.tvDepartment.setFocusable(true);
            mBinding.tvDepartment.setClickable(true);
        } else {
            mBinding.tvDepartment.setBackground(ResourceUtil.getDrawable(R.drawable.text_field_contact_us_disable));
            mBinding.ivDepartmentValidation.setVisibility(View.VISIBLE);
            mBinding.tvDepartment.setEnabled(false);
            mBinding.tvDepartment.setFocusable(false);
            mBinding.tvDepartment.setClickable(false);
        }
    }

    private void sendAppointmentRequest() {
        String contactValue = "";
        ContactMethod method = null;
        if (mBinding.rbEmail.isChecked()) {
            method = ContactMethod.EMAIL;
            // The contact value is sent as displayed, untrimmed and with the phone's brackets,
            // space and dash included.
            contactValue = mBinding.etEmail.getText().toString();
        } else if (mBinding.rbPhone.isChecked()) {
            method = ContactMethod.PHONE;
            contactValue = mBinding.etPhone.getText().toString();
        }
        String messageValue = mBinding.etMessage.getText().toString();
        // As with departments, the result is cleared before observing so an earlier send's outcome
        // is not replayed. The observer then removes itself on SUCCESS or ERROR, so each submit
        // gets a fresh one.
        mAppointmentRequestViewModel.getToSendAppointmentRequestData().removeObservers(this);
        mAppointmentRequestViewModel.getToSendAppointmentRequestData().setValue(null);
        mAppointmentRequestViewModel.getToSendAppointmentRequestData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mAppointmentRequestViewModel.getToSendAppointmentRequestData().removeObservers(this);
                        hideProgressDialog();
                        openSuccessScreen();
                        break;
                    case LOADING:
                        showProgressDialog(getString(R.string.sending));
                        break;
                    case ERROR:
                        mAppointmentRequestViewModel.getToSendAppointmentRequestData().removeObservers(this);
                        hideProgressDialog();
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        // When no member was picked, the logged-in profile id from initData is sent.
        // mSelectedDaysValue may be empty.
        mAppointmentRequestViewModel.sendAppointmentRequest(selectedMemberId, selectedLocationId, method,
                contactValue, selectedDepartmentId, mSelectedDaysValue, messageValue);
    }

    private void openSuccessScreen() {
        Bundle bundle = new Bundle();
        // The texts travel under literal string keys, which must match the keys the success screen
        // looks up. IS_FROM marks this screen as the caller.
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", mActivity.getString(R.string.thank_you_camel_text));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", mActivity.getString(R.string.you_will_hear_from_us_soon));
        bundle.putString("KEY_SUCCESS_SCREEN_SECOND_BUTTON_TEXT", mActivity.getString(R.string.back_to_home));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", mActivity.getString(R.string.success_try_us_screen_title));
        bundle.putString("IS_FROM", "KEY_IS_FROM_APPOINTMENT_REQUEST");
        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(bundle);
        // The success screen is pushed onto the activity's current tab, tagged with its class
        // name.
        mActivity.pushFragments(mActivity.mCurrentTab, fragment,
                true, true, SuccessScreenFragment.class.getName());
    }
}
