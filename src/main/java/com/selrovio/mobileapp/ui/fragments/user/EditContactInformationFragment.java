/*
 * Lets the user edit the selected profile's contact details and submit them through
 * LoginViewModel. initData gets the activity-scoped view model and starts a KeyboardHeightProvider
 * once the activity root has been laid out. initViews observes the profile list, fills the
 * binding, and wires the pickers, phone formatters and focus listeners. The okay menu item
 * validates the required fields and sends every value, with dates and phone numbers converted to
 * server form, then observes the update result to show progress and close the screen on success.
 * The focus and keyboard-height callbacks share mFocusedCaFieldBottomY and mLastKeyboardHeight to
 * scroll the focused field above the keyboard.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.MutableBoolean;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentEditContactInformationBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.dialogs.EllipsizedTextDialog;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.UsPhoneNumberFormatTextWatcher;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;
import com.selrovio.mobileapp.views.textinput.ICaTextFieldListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;


/**
 * Implements the date-set, dialog, focus and keyboard-height callbacks itself, so each listener
 * registered below points back at this fragment.
 */
public class EditContactInformationFragment extends BaseToolbarFragment<FragmentEditContactInformationBinding> implements ICaTextFieldListener, DatePickerDialog.OnDateSetListener, EllipsizedTextDialog.EllipsizedTextDialogListener, View.OnFocusChangeListener, KeyboardHeightObserver {
    private LoginViewModel mLoginViewModel;
    private ProfileInfo mProfileInfo;
    /**
     * Placeholder treated as "no date of birth": getClientFormattedDateOfBirth returns null for
     * it, and the picker does not try to parse it.
     */
    private final String EMPTY_DOB = "0000-00-00";
    /**
     * Holds both the date the picker opens on and the date onDateSet writes back. It starts at the
     * current time, so a missing or unparseable stored date opens the picker on today or on the
     * last picked date.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    private MaterialDialog mMaterialDialog;
    /**
     * Bottom of the focused field relative to the visible top of the scroll view. onFocusChange
     * sets it and autoScroll reads it.
     */
    private int mFocusedCaFieldBottomY;
    /**
     * Last height reported by the keyboard provider. Zero is read as "keyboard hidden" and
     * suppresses auto-scrolling.
     */
    private int mLastKeyboardHeight;
    private static final int DELAY_TO_AUTO_SCROLL_VIEWS_MILLIS = 50;
    /**
     * Kept so a repeated not-editable message replaces the one on screen instead of queuing behind
     * it.
     */
    private Toast mErrorToast;
    /**
     * Trimmed country code from prefs. It picks the zip input type, relaxes the zip length rule
     * for "CA", and is sent as the country on update.
     */
    private String mClubsCountry;
    private KeyboardHeightProvider keyboardHeightProvider;


    @Override
    protected String getTitle() {
        return getString(R.string.edit_contact_info_title);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate( R.menu.okay_menu, menu );
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_contact_information;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the activity rather than the fragment, so the profile list and update results
        // are shared with other screens of the same activity.
        mLoginViewModel = ViewModelProviders.of(getBaseActivity(), new ViewModelFactory(getBaseActivity(), this)).get(LoginViewModel.class);
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());

        View rootView = getActivity().findViewById(R.id.relativeLayoutRootContainer);
        // post delays start until the root view has been attached and laid out, which the provider
        // needs before it can measure the window.
        rootView.post(() -> keyboardHeightProvider.start());
    }

    @Override
    protected void initViews() {
        super.initViews();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        mBinding.textFieldDateOfBirth.setClickable(false);
        mBinding.textFieldState.getEditText().setFocusable(false);
        mClubsCountry = AppAdapter.prefs().getClubsCountry().trim();

        // Picks the profile whose user id equals the selected profile id. If several match, the
        // last one wins; if none match, mProfileInfo keeps any earlier value.
        mLoginViewModel.getProfilesLiveData().observe(this, resource -> {
            if (resource != null && resource.data !=null && !resource.data.isEmpty()) {
                int selectedProfileId = AppAdapter.prefs().getSelectedProfileId();
                for (ProfileInfo info : resource.data) {
                    if (info.getUserId() == selectedProfileId) {
                        mProfileInfo = info;
                    }
                }
                mBinding.setUser(mProfileInfo);
                // Converts the server date to display form. A null result, for an empty,
                // placeholder or unparseable date, leaves the field blank.
                mBinding.setDateOfBirth(getClientFormattedDateOfBirth(mProfileInfo.getDateOfBirth()));
                mBinding.setCellPhone(TextUtil.parseNumberToUSFormat(mProfileInfo.getCellPhone()));
                mBinding.setHomePhone(TextUtil.parseNumberToUSFormat(mProfileInfo.getHomePhone()));
                mBinding.setWorkPhone(TextUtil.parseNumberToUSFormat(mProfileInfo.getWorkPhone()));
                mBinding.setOtherPhone(TextUtil.parseNumberToUSFormat(mProfileInfo.getOtherPhone()));
                mBinding.setEmergencyPhone(TextUtil.parseNumberToUSFormat(mProfileInfo.getEmergencyPhone()));

                // Zip is numeric for US and free text for CA; any other country keeps the layout's
                // input type.
                if(mClubsCountry.equals("US")){
                    mBinding.textFieldZip.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if(mClubsCountry.equals("CA")) {
                    mBinding.textFieldZip.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
                }

                // The picker opens only while the date field is still empty. Once a date is
                // present, a tap shows the not-editable toast instead.
                mBinding.viewClickDateOfBirth.setOnClickListener(v -> {
                    if (TextUtil.isEmpty(mBinding.textFieldDateOfBirth.getValue())) {

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
                        Date currentDate = null;

                        // Seeds mCalendar from the stored date only when that date parses.
                        // Otherwise the calendar keeps its current value.
                        if (mProfileInfo.getDateOfBirth() != null && !EMPTY_DOB.equals(mProfileInfo.getDateOfBirth())) {
                            try {
                                currentDate = simpleDateFormat.parse(mProfileInfo.getDateOfBirth());
                            } catch (ParseException pe) {
                                pe.printStackTrace();
                            }
                            if (currentDate != null)
                                mCalendar.setTime(currentDate);
                        }

                        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it passes
                        // through without adjustment; onDateSet writes it back the same way.
                        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), this, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.show();
                    } else {
                        showErrorMessage(mBinding.textFieldDateOfBirth.getInitializeHint());
                    }
                });

                // Names already on file become read-only: the overlay view shows the not-editable
                // toast instead of letting the field be edited.
                disableIfNotEmpty(mBinding.textFieldFirstName, mBinding.viewClickFirstName, mProfileInfo.getFirstName());
                disableIfNotEmpty(mBinding.textFieldMiddleName, mBinding.viewClickMiddleName, mProfileInfo.getMiddleName());
                disableIfNotEmpty(mBinding.textFieldLastName, mBinding.viewClickLastName, mProfileInfo.getLastName());
            }
        });

        mBinding.viewClickGender.setOnClickListener(v -> {
            String[] gender = new String[]{getString(R.string.male), getString(R.string.female)};
            initSpinnableDialog(getString(R.string.choose_gender_title), gender, mBinding.textFieldGender);
        });

        // The state EditText was made unfocusable in this method, so this list dialog is the only
        // way to set the state.
        mBinding.viewClickState.setOnClickListener(v -> {
            initSpinnableDialog(getString(R.string.choose_state_title), Utils.getSateListArray(), mBinding.textFieldState);
        });

        // Each phone field reformats as the user types. updateInformation strips non-digits again
        // before sending.
        setEditTextPhoneListener(mBinding.textFieldCellPhone);
        setEditTextPhoneListener(mBinding.textFieldHomePhone);
        setEditTextPhoneListener(mBinding.textFieldOtherPhone);
        setEditTextPhoneListener(mBinding.textFieldWorkPhone);
        setEditTextPhoneListener(mBinding.textFieldEmergencyPhone);

        // Only direct children of linearLayoutContainer that are CaTextField get the focus
        // listener. onFocusChange relies on the EditText sitting four parents below its
        // CaTextField.
        for (int i = 0; i < mBinding.linearLayoutContainer.getChildCount(); i++) {
            View caTextField = mBinding.linearLayoutContainer.getChildAt(i);
            if (caTextField instanceof CaTextField) {
                ((CaTextField) caTextField).getEditText().setOnFocusChangeListener(this);
            }
        }

    }

    /**
     * An empty value leaves the field editable. A non-empty one makes the text field unclickable
     * and turns the overlay tap into an error toast.
     */
    private void disableIfNotEmpty(CaTextField textField, View disableView, String value) {
        if (TextUtil.isEmpty(value)) {
            return;
        }
        textField.setClickable(false);
        disableView.setOnClickListener(view -> {
            showErrorMessage(textField.getInitializeHint());
        });
    }


    /**
     * Cancels an earlier toast that is still showing, so rapid taps don't stack messages. The
     * field's hint is inserted into the not-editable text.
     */
    private void showErrorMessage(String fieldName) {
        if (mErrorToast != null && (mErrorToast.getView() != null && mErrorToast.getView().isShown()))
            mErrorToast.cancel();
        mErrorToast = Toast.makeText(getActivity(), getString(R.string.edit_profile_field_not_editable, fieldName), Toast.LENGTH_SHORT);
        mErrorToast.show();
    }

    @Nullable
    private String getClientFormattedDateOfBirth(String dateOfBirth) {
        if (TextUtil.isEmpty(dateOfBirth) || EMPTY_DOB.equals(dateOfBirth)) {
            return null;
        }
        SimpleDateFormat dateFormatFromServer = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
        SimpleDateFormat dateFormatForClient = new SimpleDateFormat(getString(R.string.month_date_format), Locale.ENGLISH);
        Date date = null;
        try {
            date = dateFormatFromServer.parse(dateOfBirth);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        if (date != null)
            dateOfBirth = dateFormatForClient.format(date);
        else dateOfBirth = null;

        return dateOfBirth;
    }

    @Nullable
    private String getServerFormattedDateOfBirth(String dateOfBirth) {
        if (TextUtil.isEmpty(dateOfBirth))
            return null;
        SimpleDateFormat dateFormatFromServer = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
        SimpleDateFormat dateFormatForClient = new SimpleDateFormat(getString(R.string.month_date_format), Locale.ENGLISH);

        Date date = null;
        try {
            date = dateFormatForClient.parse(dateOfBirth);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        if (date != null) {
            dateOfBirth = dateFormatFromServer.format(date);
        } else dateOfBirth = null;

        return dateOfBirth;
    }

    /**
     * Cancels any list dialog already showing before building a new one. Picking an item clears
     * the field's error and writes the item text into it.
     */
    private void initSpinnableDialog(String title, String[] items, final CaTextField textField) {
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) mMaterialDialog.cancel();
        mMaterialDialog = new MaterialDialog.Builder(getContext())
                .title(title)
                .items(items)
                .itemsColor(ResourceUtil.getColor(R.color.textColor))
                .itemsCallback(((dialog, itemView, position, text) -> {
                    textField.clearError();
                    textField.getEditText().setText(text.toString());

                })).show();
    }

    /**
     * Shows mCalendar in display form; getServerFormattedDateOfBirth converts it back when the
     * form is submitted.
     */
    private void updateDateOfBirth() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getString(R.string.month_date_format), Locale.ENGLISH);
        mBinding.textFieldDateOfBirth.setText(simpleDateFormat.format(mCalendar.getTime()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuOkay) {
            updateInformation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hiding the keyboard and clearing focus first fires onFocusChange with focus lost, so the
     * field being edited is validated before the explicit checks run.
     */
    private void updateInformation() {
        KeyboardUtil.hideKeyboard(getBaseActivity());
        mBinding.scrollView.clearFocus();

        // Shared flag so every check runs and each invalid field shows its own error, instead of
        // stopping at the first failure.
        MutableBoolean mValid = new MutableBoolean(true);

        // Phone numbers are not checked here; checkValidPhone runs only when a phone field loses
        // focus.
        checkValidAndSetToObject(mValid, mBinding.textFieldFirstName);
        checkValidAndSetToObject(mValid, mBinding.textFieldLastName);
        checkValidAndSetToObject(mValid, mBinding.textFieldEmail);
        checkValidAndSetToObject(mValid, mBinding.textFieldGender);
        checkValidAndSetToObject(mValid, mBinding.textFieldZip);

        if (!mValid.value) return;

        // This screen takes no picture: the contact details are saved without one.
        mLoginViewModel.updateProfiles(AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId(),mBinding.textFieldEmail.getValue(),mBinding.textFieldFirstName.getValue(),mBinding.textFieldMiddleName.getValue(),
                mBinding.textFieldLastName.getValue(),mBinding.textFieldAddress1.getValue(),mBinding.textFieldAddress2.getValue(),mBinding.textFieldCity.getValue(),mBinding.textFieldState.getValue(),
                mClubsCountry,mBinding.textFieldZip.getValue(), getServerFormattedDateOfBirth(mBinding.textFieldDateOfBirth.getValue()),mBinding.textFieldGender.getValue(),TextUtil.removeNonDigits(mBinding.textFieldCellPhone.getValue()),TextUtil.removeNonDigits(mBinding.textFieldHomePhone.getValue()),
                TextUtil.removeNonDigits(mBinding.textFieldWorkPhone.getValue()),TextUtil.removeNonDigits(mBinding.textFieldOtherPhone.getValue()),TextUtil.removeNonDigits(mBinding.textFieldEmergencyPhone.getValue()),mBinding.textFieldEmergencyContact.getValue(),
                mBinding.textFieldEmergencyRelation.getValue(),mBinding.textFieldSpecialNeeds.getValue());


        // Each submit registers a new observer. ERROR and SUCCESS remove the observers so repeated
        // submits don't leave extra ones attached.
        mLoginViewModel.getUpdateProfileData().observe(this, resource -> {
            if (resource != null)
                switch (resource.status) {
                    case LOADING:
                        if (resource.progressMessage != null && !resource.progressMessage.isEmpty())
                            showToolbarProgress(resource.progressMessage);
                        // Greys out the form while the request is in flight so values can't change
                        // mid-update.
                        disableViews();
                        break;
                    case ERROR:
                        mLoginViewModel.getUpdateProfileData().removeObservers(this);
                        enableViews();
                        hideToolbarProgress();
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        mLoginViewModel.getUpdateProfileData().removeObservers(this);
                        hideToolbarProgress();
                        enableViews();
                        if(resource.data != null){
                            // On a successful result the screen closes and both observers detach.
                            // A result that reports failure shows the server's error and keeps the
                            // form open for correction.
                            if(resource.data.isSuccessFull()){
                                getFragmentManager().popBackStack();
                                mLoginViewModel.getProfilesLiveData().removeObservers(this);
                                mLoginViewModel.getUpdateProfileData().removeObservers(this);
                            }else{
                                Toast.makeText(getActivity(), resource.data.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                }
        });

    }

    /**
     * Touches only direct children of the container; enableViews mirrors it.
     */
    private void disableViews() {
        for (int i = 0; i < mBinding.linearLayoutContainer.getChildCount(); i++) {
            View view = mBinding.linearLayoutContainer.getChildAt(i);
            view.setEnabled(false);
        }
    }

    private void enableViews() {
        for (int i = 0; i < mBinding.linearLayoutContainer.getChildCount(); i++) {
            View view = mBinding.linearLayoutContainer.getChildAt(i);
            view.setEnabled(true);
        }
    }

    private String returnNullStringIfEmpty(String value) {
        if (value.isEmpty())
            return "";
        return value;
    }

    private void setEditTextPhoneListener(CaTextField caTextField) {
        caTextField.getEditText().addTextChangedListener(new UsPhoneNumberFormatTextWatcher(caTextField));
    }

    /**
     * Only ever sets the flag to false, so one failure among several checks cannot be undone by a
     * later pass.
     */
    private void checkValidAndSetToObject(@NonNull MutableBoolean mValid, CaTextField textField) {
        if (!isFieldValid(textField)) {
            mValid.value = false;
        }
    }

    /**
     * Picks the rule by view id. Fields without a case, such as address, city or special needs,
     * always pass.
     */
    private boolean isFieldValid(CaTextField textField) {
        String value = textField.getValue();
        switch (textField.getId()) {
            case R.id.textFieldEmail:
                if (TextUtil.isEmpty(value)) {
                    textField.setError(getString(R.string.error_empty_email));
                    // Scrolls to the failing field's bottom so its error is visible. With several
                    // failures, the last check's scroll is issued last.
                    mBinding.scrollView.smoothScrollTo(0, textField.getBottom());
                    return false;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                    textField.setError(getString(R.string.error_invalid_email));
                    mBinding.scrollView.smoothScrollTo(0, textField.getBottom());
                    return false;
                } else {
                    textField.clearError();
                    return true;
                }
            case R.id.textFieldFirstName:
                return checkEmptyField(textField, getString(R.string.error_empty_first_name));
            case R.id.textFieldLastName:
                return checkEmptyField(textField, getString(R.string.error_empty_last_name));
            case R.id.textFieldGender:
                return checkEmptyField(textField, getString(R.string.error_empty_gender));
            case R.id.textFieldZip:
                // An empty zip passes. Outside Canada, any non-empty value must be exactly 5
                // characters.
                if (!TextUtil.isEmpty(value) && value.length() != 5 && !"CA".equals(mClubsCountry)) {
                    textField.setError(getString(R.string.error_invalid_zip));
                    mBinding.scrollView.smoothScrollTo(0, textField.getBottom());
                    return false;
                } else {
                    textField.clearError();
                    return true;
                }
            case R.id.textFieldCellPhone:
                return checkValidPhone(mBinding.textFieldCellPhone);
            case R.id.textFieldHomePhone:
                return checkValidPhone(mBinding.textFieldHomePhone);
            case R.id.textFieldOtherPhone:
                return checkValidPhone(mBinding.textFieldOtherPhone);
            case R.id.textFieldWorkPhone:
                return checkValidPhone(mBinding.textFieldWorkPhone);

            case R.id.textFieldEmergencyPhone:
                return checkValidPhone(mBinding.textFieldEmergencyPhone);
        }
        return true;
    }


    /**
     * Uses the raw formatted text length. An empty field passes, 1 to 13 characters fails as
     * incomplete, and 14 or more passes.
     */
    private boolean checkValidPhone(CaTextField textField) {
        if ((textField.getEditText().getText().length() < 14) && (textField.getEditText().getText().length() > 0)) {
            textField.setError(getString(R.string.error_invalid_phone));
            mBinding.scrollView.smoothScrollTo(0, textField.getBottom());
            return false;
        } else {
            textField.clearError();
            return true;
        }
    }

    private boolean checkEmptyField(CaTextField textField, String error) {
        if (TextUtil.isEmpty(textField.getValue())) {
            textField.setError(error);
            mBinding.scrollView.smoothScrollTo(0, textField.getBottom());
            return false;
        } else {
            textField.clearError();
            return true;
        }
    }

    @Override
    public void onTextChanged(CaTextField textField, CharSequence charSequence) {

    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DAY_OF_MONTH, day);
        updateDateOfBirth();
    }

    @Override
    public void onDialogPositiveClick(String s) {
        mBinding.textFieldSpecialNeeds.setText(s);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (view.hasFocus()) {
            // Converts the field bottom to a position within the visible area. For example, a
            // bottom of 900 with scrollY 300 gives 600.
            mFocusedCaFieldBottomY = ((CaTextField) view.getParent().getParent().getParent().getParent()).getBottom() - mBinding.scrollView.getScrollY();
            if (mLastKeyboardHeight != 0) {
                // Auto-scrolls only if the keyboard is already up. Otherwise
                // onKeyboardHeightChanged does it once a height arrives.
                autoScroll();
            }
        } else {
            // Losing focus validates that field, so errors appear as the user moves between
            // fields.
            isFieldValid(((CaTextField) view.getParent().getParent().getParent().getParent()));
        }
    }

    private void autoScroll() {
        Handler handler = new Handler();
        // The 50 ms delay lets the layout settle first. For example, a container height of 1600
        // minus a keyboard of 700 leaves 900 visible, and a field bottom of 1000 scrolls by 100.
        handler.postDelayed(() -> {
            int visibleAreaHeight = mBinding.relativeLayoutContainer.getHeight() - mLastKeyboardHeight;
            if (mFocusedCaFieldBottomY > visibleAreaHeight) {
                mBinding.scrollView.scrollBy(0, mFocusedCaFieldBottomY - visibleAreaHeight);
            }
        }, DELAY_TO_AUTO_SCROLL_VIEWS_MILLIS);

    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Sizes the padding view to the keyboard height, so the scroll content can move the lowest
        // fields above the keyboard.
        ViewGroup.LayoutParams layoutParams = mBinding.keyBoardPadding.getLayoutParams();
        layoutParams.height = height;
        mBinding.keyBoardPadding.setLayoutParams(layoutParams);
        mLastKeyboardHeight = height;
        // Scrolls only when a field inside the scroll view has focus; a height of 0 means the
        // keyboard has closed.
        if (mLastKeyboardHeight != 0 && mBinding.scrollView.hasFocus()) {
            autoScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is attached only while resumed, so no keyboard callbacks reach this
        // fragment while it is paused.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the provider started in initData once the fragment is destroyed.
        keyboardHeightProvider.close();
    }

    @Override
    public void onRightButtonClicked() {
        //not needed
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_edit_profile_info);
    }
}
