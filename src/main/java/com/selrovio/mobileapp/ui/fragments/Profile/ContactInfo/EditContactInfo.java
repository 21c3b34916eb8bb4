/*
 * Lets a user view and edit one profile's contact details, optionally replace its picture, and
 * send the changes to the server through LoginViewModel. initViews observes the profiles LiveData
 * and picks the profile whose user id matches the argument or the saved selected id. It binds that
 * profile to the layout and locks name and birth-date fields that already have values. Fields are
 * validated when they lose focus and again when the okay item calls updateInformation, which sends
 * either a multipart update carrying a Base64 JPEG or a text-only update, then pops back to
 * ContactInfoFragment on success. The picture flow runs requestMultiplePermissions,
 * showPictureDialog and onActivityResult, then getPath or saveImage, leaving the encoded image in
 * filepath. A KeyboardHeightProvider is started in initData and observed only between onResume and
 * onPause; it drives autoScroll so the focused field stays above the keyboard.
 */
package com.selrovio.mobileapp.ui.fragments.Profile.ContactInfo;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.util.MutableBoolean;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentEditContactinfoProfileBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.dialogs.EllipsizedTextDialog;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.profile.ContactInfo.ContactInfoFragment;
import com.selrovio.mobileapp.utils.Exif;
import com.selrovio.mobileapp.utils.ImageUtils;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MultipartBody;

/**
 * The fragment is itself the text-field, date-set, ellipsized-dialog, focus and keyboard-height
 * listener, so all of these callbacks share the fields below.
 */
public class EditContactInfo extends BaseToolbarFragment<FragmentEditContactinfoProfileBinding>
        implements ICaTextFieldListener, DatePickerDialog.OnDateSetListener,
        EllipsizedTextDialog.EllipsizedTextDialogListener, View.OnFocusChangeListener,
        KeyboardHeightObserver {

    /**
     * Wait before autoScroll measures and scrolls; autoScroll is started both by focus gain and by
     * keyboard height changes.
     */
    private static final int DELAY_TO_AUTO_SCROLL_VIEWS_MILLIS = 50;

    /**
     * Bottom edge of the last focused CaTextField, measured at focus time from the visible top of
     * the scroll view rather than from the top of the content; autoScroll compares it with the
     * space above the keyboard.
     */
    private int mFocusedCaFieldBottomY;

    /**
     * Stored birth date that counts as no date: it is never parsed, and
     * getClientFormattedDateOfBirth maps it to null.
     */
    private final String EMPTY_DOB = "0000-00-00";
    /**
     * First name of the bound profile; getTitle returns an empty title until the profiles observer
     * sets it.
     */
    private String name;

    /**
     * User id of the profile being edited, set each time the profiles observer fires;
     * isFieldValid's database lookup and both update calls use it.
     */
    private int mProfileId;

    /**
     * Shared by the picker's starting date and onDateSet, so a reopened picker starts on the last
     * chosen date.
     */
    private final Calendar mCalendar = Calendar.getInstance();

    /**
     * Only one choice dialog is kept at a time; initSpinnableDialog cancels a showing one before
     * building the next.
     */
    private MaterialDialog mMaterialDialog;
    /**
     * Kept so showErrorMessage can cancel a toast that is still visible before showing another.
     */
    private Toast mErrorToast;

    /**
     * Obtained with getBaseActivity() as the owner, so it is tied to the activity rather than to
     * this fragment.
     */
    private LoginViewModel mLoginViewModel;

    /**
     * Latest height from onKeyboardHeightChanged; 0 means the keyboard is hidden, and autoScroll
     * is then not started.
     */
    private int mLastKeyboardHeight;

    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Country code from preferences, trimmed; only "US" and "CA" change the zip input type and the
     * zip length rule.
     */
    private String mClubsCountry;
    /**
     * Both start as a single space. After trim and split, a profile with no first or last name
     * gives an empty first word, so mInitials becomes empty.
     */
    private String mUserFullName = " ";
    private String mInitials = " ";



    // Profile Picture
    private File file;
    /**
     * Empty until a picture is chosen; afterwards it holds the Base64 JPEG text, not a path.
     * updateInformation sends a picture only when it is non-empty.
     */
    String filepath="";
    /**
     * Request codes for startActivityForResult; onActivityResult tells gallery from camera only by
     * these values, so they must differ.
     */
    private int GALLERY = 0x0000A7;
    private int CAMERA = 0x0000ED;
    /**
     * Permission request code that onRequestPermissionsResult matches before acting.
     */
    private int REQUEST_CODE = 0xAF;
    /**
     * Subfolder of external storage that saveImage writes into below Android Q.
     */
    private static final String IMAGE_DIRECTORY = "/demonuts";

    @Override
    protected String getTitle() {
        // Until the profiles observer sets name, the title is empty rather than the formatted
        // profile_title.
        return name == null ? "" : getString(R.string.profile_title, name);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the menuOkay item, which onOptionsItemSelected routes to updateInformation.
        inflater.inflate(R.menu.okay_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_contactinfo_profile;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The factory is built with the activity and this fragment; the model must exist before
        // initViews observes its LiveData.
        mLoginViewModel = ViewModelProviders.of(getBaseActivity(), new ViewModelFactory(getBaseActivity(), this))
                .get(LoginViewModel.class);

        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // start() is posted to the root container rather than called directly, so it runs on the
        // UI thread once that view is attached and the current work is done.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The date field ignores clicks; its overlay viewClickDateOfBirth, wired in the profiles
        // observer, decides whether to open the picker.
        mBinding.textFieldDateOfBirth.setClickable(false);
        // State cannot be typed; only the choice dialog wired to viewClickState fills it.
        mBinding.textFieldState.getEditText().setFocusable(false);
        mClubsCountry = AppAdapter.prefs().getClubsCountry().trim();

        // Runs on each emission of the profiles LiveData while this fragment is started and
        // rebinds the form each time; a null or empty list leaves the form as it is.
        mLoginViewModel.getProfilesLiveData().observe(this, resource -> {
            if (resource != null && resource.data != null && !resource.data.isEmpty()) {

                // A KEY_PROFILE_ID argument takes priority, otherwise the selected profile id from
                // preferences is used; getArguments() must be non-null here.
                mProfileId = getArguments().getInt("KEY_PROFILE_ID", AppAdapter.prefs().getSelectedProfileId());
                ProfileInfo dbUser = null;

                // The binding below sits inside the loop, so once the matching profile is found it
                // runs for that entry and again for each later entry, every time with the same
                // dbUser.
                for (final ProfileInfo userFromList : resource.data) {
                    if (userFromList.getUserId() == mProfileId) {
                        dbUser = userFromList;
                    }

                    if (dbUser != null) {
                        // Final copy captured by the date-of-birth click listener.
                        final ProfileInfo selectedUser = dbUser;
                        // Branch with no stored picture: initials are shown instead of a photo.
                        // The other branch binds the same fields and loads the picture.
                        if ((dbUser.getMobileUserPic() == null)) {
                            mBinding.setUser(dbUser);
                            // A missing, zero or unparseable stored date becomes null, leaving the
                            // field empty and therefore editable through the picker.
                            mBinding.setDateOfBirth(getClientFormattedDateOfBirth(dbUser.getDateOfBirth()));
                            // Phones are shown in US format; updateInformation strips them back to
                            // digits with removeNonDigits before sending.
                            mBinding.setCellPhone(TextUtil.parseNumberToUSFormat(dbUser.getCellPhone()));
                            mBinding.setHomePhone(TextUtil.parseNumberToUSFormat(dbUser.getHomePhone()));
                            mBinding.setWorkPhone(TextUtil.parseNumberToUSFormat(dbUser.getWorkPhone()));
                            mBinding.setOtherPhone(TextUtil.parseNumberToUSFormat(dbUser.getOtherPhone()));
                            mBinding.setEmergencyPhone(TextUtil.parseNumberToUSFormat(dbUser.getEmergencyPhone()));

                            name = dbUser.getFirstName();
                            if (!TextUtil.isEmpty(name) && getActivity() != null) {
                                // Sets the activity title as soon as the name is known; onResume
                                // separately sets the toolbar title from getTitle.
                                getActivity().setTitle(getString(R.string.profile_title, name));
                            }


                                // The picker opens only while the date field is empty; once a date
                                // is shown, a tap only shows the not-editable toast.
                                mBinding.viewClickDateOfBirth.setOnClickListener(view -> {

                                    if (TextUtil.isEmpty(mBinding.textFieldDateOfBirth.getValue())) {
                                        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
                                        Date dateOfBirth = null;
                                        // The stored date seeds mCalendar. If that date is
                                        // missing, zero or fails to parse, the picker starts from
                                        // mCalendar's current value, which is today on first open
                                        // or otherwise the last picked date.
                                        if (selectedUser.getDateOfBirth() != null && !EMPTY_DOB.equals(selectedUser.getDateOfBirth())) {
                                            try {
                                                dateOfBirth = sdf.parse(selectedUser.getDateOfBirth());
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }

                                            if (dateOfBirth != null) {
                                                mCalendar.setTime(dateOfBirth);
                                            }
                                        }

                                        // Passing this as the listener sends the choice to
                                        // onDateSet. Calendar.MONTH is zero-based, which matches
                                        // what DatePickerDialog expects.
                                        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                                                R.style.BaseDialog, this, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));

                                        datePickerDialog.show();
                                    } else {
                                        showErrorMessage(mBinding.textFieldDateOfBirth.getInitializeHint());
                                    }
                                });



                            // Names that already have a value are locked, and their overlay views
                            // show the not-editable toast.
                            disableIfNotEmpty(mBinding.textFieldFirstName, mBinding.viewClickFirstName, dbUser.getFirstName());
                            disableIfNotEmpty(mBinding.textFieldMiddleName, mBinding.viewClickMiddleName, dbUser.getMiddleName());
                            disableIfNotEmpty(mBinding.textFieldLastName, mBinding.viewClickLastName, dbUser.getLastName());

                            // A first name replaces the initial space with the name plus a space;
                            // a last name is then appended to whatever mUserFullName holds.
                            if (!TextUtil.isEmpty(dbUser.getFirstName())){
                                mUserFullName = dbUser.getFirstName() + " ";
                            }
                            if (!TextUtil.isEmpty(dbUser.getLastName())){
                                mUserFullName += dbUser.getLastName();
                            }
                            // Example: first name Ann and last name Ray give "Ann Ray", split into
                            // two words. With only the last name Ray the text is " Ray", trimmed
                            // to "Ray".
                            String[] userNameword = mUserFullName.trim().split("\\s+");
                            String initials = userNameword[0].isEmpty() ? "" : String.valueOf(userNameword[0].charAt(0));
                            // One word yields one letter; two or more words use the first letters
                            // of the first two. "Ann Ray" gives "AR", "Ray" gives "R", and a
                            // two-word first name "Ann Mae" with last name Ray gives "AM".
                            if (userNameword.length < 2){
                                mInitials = initials.toUpperCase();
                            }else {
                                mInitials = initials + String.valueOf(userNameword[1].charAt(0));
                                mInitials = mInitials.toUpperCase();
                            }
                            mBinding.nameInitials.setText(mInitials);

                        }
                        else if (dbUser.getMobileUserPic() != null) {
                            mBinding.setUser(dbUser);
                            mBinding.setDateOfBirth(getClientFormattedDateOfBirth(dbUser.getDateOfBirth()));
                            mBinding.setCellPhone(TextUtil.parseNumberToUSFormat(dbUser.getCellPhone()));
                            mBinding.setHomePhone(TextUtil.parseNumberToUSFormat(dbUser.getHomePhone()));
                            mBinding.setWorkPhone(TextUtil.parseNumberToUSFormat(dbUser.getWorkPhone()));
                            mBinding.setOtherPhone(TextUtil.parseNumberToUSFormat(dbUser.getOtherPhone()));
                            mBinding.setEmergencyPhone(TextUtil.parseNumberToUSFormat(dbUser.getEmergencyPhone()));

                            name = dbUser.getFirstName();
                            if (!TextUtil.isEmpty(name) && getActivity() != null) {
                                getActivity().setTitle(getString(R.string.profile_title, name));
                            }


                            mBinding.viewClickDateOfBirth.setOnClickListener(view -> {

                                if (TextUtil.isEmpty(mBinding.textFieldDateOfBirth.getValue())) {
                                    SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
                                    Date dateOfBirth = null;
                                    if (selectedUser.getDateOfBirth() != null && !EMPTY_DOB.equals(selectedUser.getDateOfBirth())) {
                                        try {
                                            dateOfBirth = sdf.parse(selectedUser.getDateOfBirth());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        if (dateOfBirth != null) {
                                            mCalendar.setTime(dateOfBirth);
                                        }
                                    }

                                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                                            R.style.BaseDialog, this, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));

                                    datePickerDialog.show();
                                } else {
                                    showErrorMessage(mBinding.textFieldDateOfBirth.getInitializeHint());
                                }
                            });



                            disableIfNotEmpty(mBinding.textFieldFirstName, mBinding.viewClickFirstName, dbUser.getFirstName());
                            disableIfNotEmpty(mBinding.textFieldMiddleName, mBinding.viewClickMiddleName, dbUser.getMiddleName());
                            disableIfNotEmpty(mBinding.textFieldLastName, mBinding.viewClickLastName, dbUser.getLastName());

                            // Loads the stored picture value into userProfilePhoto through
                            // loadImgWithGlide, passing R.drawable.ic_profile.
                            ResourceUtil.loadImgWithGlide(mBinding.userProfilePhoto, dbUser.getMobileUserPic(), R.drawable.ic_profile);
                        }
                    }

                }

            }
        });

        mBinding.textFieldEditProfilePic.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        // Each picture change starts with the permission check; the picker dialog opens only once
        // the permissions are held.
        mBinding.textFieldEditProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestMultiplePermissions();
            }
        });

        mBinding.viewClickGender.setOnClickListener(view -> {
            // Labels come from string resources, and the chosen label text itself is what the
            // gender field holds and what gets sent.
            String[] choices = {getString(R.string.male), getString(R.string.female), getString(R.string.unspecified), getString(R.string.others)};
            initSpinnableDialog(getString(R.string.choose_gender_title), choices, mBinding.textFieldGender);
        });

            // The state field is filled only from this list, because its edit text is not
            // focusable.
            mBinding.viewClickState.setOnClickListener(view -> {
                String[] states = Utils.getSateListArray();

                initSpinnableDialog(getString(R.string.choose_state_title), states, mBinding.textFieldState);
            });

        // Each phone field gets a UsPhoneNumberFormatTextWatcher; checkValidPhone later measures
        // the length of the formatted text.
        setEditTextPhoneListener(mBinding.textFieldCellPhone);
        setEditTextPhoneListener(mBinding.textFieldHomePhone);
        setEditTextPhoneListener(mBinding.textFieldOtherPhone);
        setEditTextPhoneListener(mBinding.textFieldWorkPhone);
        setEditTextPhoneListener(mBinding.textFieldEmergencyPhone);

        // Only direct CaTextField children of linearLayoutContainer get this fragment as focus
        // listener; onFocusChange relies on that when it climbs from the edit text back to its
        // CaTextField.
        for (int i = 0; i < mBinding.linearLayoutContainer.getChildCount(); i++) {
            View child = mBinding.linearLayoutContainer.getChildAt(i);

            if (child instanceof CaTextField) {
                ((CaTextField) child).getEditText().setOnFocusChangeListener(this);
            }
        }
        // US zips are digits only; Canadian ones contain letters, so they need a text keyboard.
        // Other countries keep the layout's input type.
        if (mClubsCountry.equals("US")){
            mBinding.textFieldZip.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        }else if (mClubsCountry.equals("CA")){
            mBinding.textFieldZip.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * A non-empty stored value locks the field: the field is made non-clickable and its overlay
     * shows the not-editable toast. An empty value leaves both untouched.
     */
    private void disableIfNotEmpty(CaTextField textField, View viewClick, String value) {
        if (!TextUtil.isEmpty(value)) {
            textField.setClickable(false);
            viewClick.setOnClickListener(view -> showErrorMessage(textField.getInitializeHint()));
        }
    }

    private void showErrorMessage(String errorTitle) {
        // Cancels a toast that is still showing, so repeated taps replace the message instead of
        // queuing several.
        if (mErrorToast != null && mErrorToast.getView() != null && mErrorToast.getView().isShown()) {
            mErrorToast.cancel();
        }
        mErrorToast = Toast.makeText(getActivity(), getString(R.string.edit_profile_field_not_editable, errorTitle), Toast.LENGTH_SHORT);
        mErrorToast.show();
    }

    /**
     * Converts a stored year_date_format date to profile_info_dob_format for display. Returns null
     * for an empty value, EMPTY_DOB or text that fails to parse; parse errors are only printed.
     */
    private String getClientFormattedDateOfBirth(String serverDob) {
        if (!TextUtil.isEmpty(serverDob) && !EMPTY_DOB.equals(serverDob)) {
            SimpleDateFormat serverSdf = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
            SimpleDateFormat deviceSdf = new SimpleDateFormat(getString(R.string.profile_info_dob_format), Locale.ENGLISH);
            Date dateOfBirthObject = null;

            try {
                dateOfBirthObject = serverSdf.parse(serverDob);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dateOfBirthObject != null) {
                return deviceSdf.format(dateOfBirthObject);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Reverse of getClientFormattedDateOfBirth for sending: parses the shown text with
     * profile_info_dob_format and formats it with year_date_format. Empty or unparseable text
     * gives null, so the update then carries null for the date.
     */
    private String getServerFormattedDateOfBirth(String clientDob) {
        if (TextUtil.isEmpty(clientDob)) {
            return null;
        }

        SimpleDateFormat serverSdf = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
        SimpleDateFormat deviceSdf = new SimpleDateFormat(getString(R.string.profile_info_dob_format), Locale.ENGLISH);
        Date dateOfBirthObject = null;
        try {
            dateOfBirthObject = deviceSdf.parse(clientDob);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateOfBirthObject != null) {
            return serverSdf.format(dateOfBirthObject);
        } else {
            return null;
        }
    }

    /**
     * Shows a single-choice list. Picking an item clears the field's validation error and writes
     * the item's text into the field's edit text.
     */
    private void initSpinnableDialog(String title, String[] choices, CaTextField textField) {
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.cancel();
        }

        mMaterialDialog = new MaterialDialog.Builder(getContext())
                .title(title)
                .items(choices)
                .itemsColor(ResourceUtil.getColor(R.color.textColor))
                .itemsCallback((dialog, itemView, position, text) -> {
                    textField.clearError();
                    textField.getEditText().setText(text.toString());
                }).show();
    }

    /**
     * Writes mCalendar in profile_info_dob_format, the same format getServerFormattedDateOfBirth
     * parses back when saving.
     */
    private void updateDateOfBirth() {
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.profile_info_dob_format), Locale.ENGLISH);
        mBinding.textFieldDateOfBirth.setText(sdf.format(mCalendar.getTime()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuOkay:
                updateInformation();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void updateInformation() {
        // Hiding the keyboard and clearing focus first makes the focused field lose focus, so
        // onFocusChange validates it as well.
        KeyboardUtil.hideKeyboard(getBaseActivity());
        mBinding.scrollView.clearFocus();

        // Each check can only clear this shared flag. Every field is still checked, so all errors
        // show at once, and the scroll ends on the last failing field.
        final MutableBoolean valid = new MutableBoolean(true);

        // Only these five fields gate the save; phone fields get their own checks when they lose
        // focus.
        checkValidAndSetToObject(valid, mBinding.textFieldFirstName);
        checkValidAndSetToObject(valid, mBinding.textFieldLastName);
        checkValidAndSetToObject(valid, mBinding.textFieldEmail);
        checkValidAndSetToObject(valid, mBinding.textFieldGender);
        checkValidAndSetToObject(valid, mBinding.textFieldZip);

        if (valid.value) {
            //Image upload
            if (!filepath.isEmpty()){
                // The form value is a data URL: the JPEG base64 prefix followed by filepath, which
                // stays on one line because it was encoded with NO_WRAP.
                MultipartBody.Part files = MultipartBody.Part.createFormData("mobileProfilePicture", "data:image/jpeg;base64," +filepath);
                // Sends the picture part plus every text field. Phones go as digits only, the
                // country comes from preferences, and the birth date is converted to the server
                // format.
                mLoginViewModel.updateProfile(files, AppAdapter.prefs().getToken(), mProfileId,
                        mBinding.textFieldEmail.getValue(),
                        mBinding.textFieldFirstName.getValue(),
                        mBinding.textFieldMiddleName.getValue(),
                        mBinding.textFieldLastName.getValue(),
                        mBinding.textFieldAddress1.getValue(),
                        mBinding.textFieldAddress2.getValue(),
                        mBinding.textFieldCity.getValue(),
                        mBinding.textFieldState.getValue(),
                        mClubsCountry,
                        mBinding.textFieldZip.getValue(),
                        (getServerFormattedDateOfBirth(mBinding.textFieldDateOfBirth.getValue())),
                        mBinding.textFieldGender.getValue(),
                        TextUtil.removeNonDigits(mBinding.textFieldCellPhone.getValue()),
                        TextUtil.removeNonDigits(mBinding.textFieldHomePhone.getValue()),
                        TextUtil.removeNonDigits(mBinding.textFieldWorkPhone.getValue()),
                        TextUtil.removeNonDigits(mBinding.textFieldOtherPhone.getValue()),
                        TextUtil.removeNonDigits(mBinding.textFieldEmergencyPhone.getValue()),
                        mBinding.textFieldEmergencyContact.getValue(),
                        mBinding.textFieldEmergencyRelation.getValue(),
                        mBinding.textFieldSpecialNeeds.getValue());

                // Each save adds a new observer. ERROR and SUCCESS remove this fragment's
                // observers so that later values of the same LiveData do not run this handling
                // again.
                mLoginViewModel.getUpdateProfileData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {

                            // While loading, the direct children of the form container are
                            // disabled so fields cannot change during the request.
                            case LOADING:
                                if (resource.progressMessage != null && !resource.progressMessage.isEmpty()) {
                                    showToolbarProgress(resource.progressMessage);
                                }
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
                                if (resource.data != null) {
                                    // On a reported success, the profiles observer is also removed
                                    // so later profile emissions no longer rebind the form. A
                                    // failed result only shows the server's error text.
                                    if (resource.data.isSuccessFull()) {
                                        mLoginViewModel.getProfilesLiveData().removeObservers(this);
                                        mLoginViewModel.getUpdateProfileData().removeObservers(this);
                                        // Returns to ContactInfoFragment on the current tab
                                        // through the activity's popFrag.
                                        mActivity.popFrag(mActivity.mCurrentTab, ContactInfoFragment.class.getName());

                                    } else {
                                        Toast.makeText(getActivity(), resource.data.getError(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                                break;
                        }
                    }
                });
            }else if (filepath.isEmpty()){
                // Without a chosen picture, updateProfiles sends the same text fields with no
                // image part; the response handling below matches the picture branch.
                mLoginViewModel.updateProfiles(AppAdapter.prefs().getToken(), mProfileId,
                        mBinding.textFieldEmail.getValue(),
                        mBinding.textFieldFirstName.getValue(),
                        mBinding.textFieldMiddleName.getValue(),
                        mBinding.textFieldLastName.getValue(),
                        mBinding.textFieldAddress1.getValue(),
                        mBinding.textFieldAddress2.getValue(),
                        mBinding.textFieldCity.getValue(),
                        mBinding.textFieldState.getValue(),
                        mClubsCountry,
                        mBinding.textFieldZip.getValue(),
                        (getServerFormattedDateOfBirth(mBinding.textFieldDateOfBirth.getValue())),
                        mBinding.textFieldGender.getValue(),
                        TextUtil.removeNonDigits(mBinding.textFieldCellPhone.getValue()),
                        TextUtil.removeNonDigits(mBinding.textFieldHomePhone.getValue()),
                        TextUtil.removeNonDigits(mBinding.textFieldWorkPhone.getValue()),
                        TextUtil.removeNonDigits(mBinding.textFieldOtherPhone.getValue()),
                        TextUtil.removeNonDigits(mBinding.textFieldEmergencyPhone.getValue()),
                        mBinding.textFieldEmergencyContact.getValue(),
                        mBinding.textFieldEmergencyRelation.getValue(),
                        mBinding.textFieldSpecialNeeds.getValue());

                mLoginViewModel.getUpdateProfileData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {

                            case LOADING:
                                if (resource.progressMessage != null && !resource.progressMessage.isEmpty()) {
                                    showToolbarProgress(resource.progressMessage);
                                }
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
                                if (resource.data != null) {
                                    if (resource.data.isSuccessFull()) {
                                        mLoginViewModel.getProfilesLiveData().removeObservers(this);
                                        mLoginViewModel.getUpdateProfileData().removeObservers(this);
                                        mActivity.popFrag(mActivity.mCurrentTab, ContactInfoFragment.class.getName());

                                    } else {
                                        Toast.makeText(getActivity(), resource.data.getError(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Affects only direct children of linearLayoutContainer; enableViews undoes it once the
     * request ends.
     */
    private void disableViews() {
        for (int i = 0; i < mBinding.linearLayoutContainer.getChildCount(); i++) {
            mBinding.linearLayoutContainer.getChildAt(i).setEnabled(false);
        }
    }

    private void enableViews() {
        for (int i = 0; i < mBinding.linearLayoutContainer.getChildCount(); i++) {
            mBinding.linearLayoutContainer.getChildAt(i).setEnabled(true);
        }
    }

    private String returnNullStringIfEmpty(String value) {
        return value.isEmpty() ? "" : value;
    }

    private void setEditTextPhoneListener(CaTextField textField) {
        // Formatting happens as the user types, so getValue returns separators that
        // removeNonDigits later strips.
        textField.getEditText().addTextChangedListener(new UsPhoneNumberFormatTextWatcher(textField));
    }

    /**
     * Only ever clears the flag and never sets it back, so one failing field keeps the whole save
     * invalid.
     */
    private void checkValidAndSetToObject(MutableBoolean valid, CaTextField caTextField) {
        if (!isFieldValid(caTextField)) {
            valid.value = false;
        }
    }

    /**
     * Decides by field id, shows any error on the field itself and scrolls to it on failure.
     * Called on save and on every focus loss. The user row is read from the database
     * synchronously, and it must exist for the email case.
     */
    private boolean isFieldValid(CaTextField caTextField) {
        final ProfileInfo user = AppAdapter.database().userDao().findUserByIdSync(mProfileId);
        String fieldValue = caTextField.getValue();
        int fieldId = caTextField.getId();

        switch (fieldId) {
            case R.id.textFieldFirstName:
                return checkEmptyField(caTextField, getString(R.string.error_empty_first_name));
            case R.id.textFieldLastName:
                return checkEmptyField(caTextField, getString(R.string.error_empty_last_name));
            case R.id.textFieldEmail:
                // Email is required and format-checked only for primary or secondary users; anyone
                // else passes with any value, even an empty or malformed one.
                if (user.isPrimary() || user.isSecondary()) {
                    if (TextUtil.isEmpty(fieldValue)) {
                        caTextField.setError(getString(R.string.error_empty_email));
                        mBinding.scrollView.smoothScrollTo(0, caTextField.getBottom());
                        return false;
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(fieldValue).matches()) {
                        caTextField.setError(getString(R.string.error_invalid_email));
                        mBinding.scrollView.smoothScrollTo(0, caTextField.getBottom());
                        return false;
                    }
                } else {
                    caTextField.clearError();
                    return true;
                }
                // a valid email falls through to the non-empty check

            case R.id.textFieldGender:
                // Also reached by a valid email through fall-through. In that case the email field
                // is checked with the gender message, and the check passes because the same value
                // was already found non-empty.
                return checkEmptyField(caTextField, getString(R.string.error_empty_gender));
            case R.id.textFieldCellPhone:
            case R.id.textFieldHomePhone:
            case R.id.textFieldWorkPhone:
            case R.id.textFieldOtherPhone:
            case R.id.textFieldEmergencyPhone:
                // All five phone fields share the one rule in checkValidPhone.
                return checkValidPhone(caTextField);

            case R.id.textFieldZip:
                // A non-empty zip is checked by its trimmed length against the club's country.
                if (!TextUtil.isEmpty(fieldValue.trim())) {
                    int trimmedZipLength = fieldValue.trim().length();
                    boolean isValidZip = true;

                    // US needs exactly 5 characters, so "1234" fails. CA needs 6 or 7, so a
                    // 6-character value passes and an 8-character one fails. Other countries
                    // accept any non-empty zip.
                    if (mClubsCountry.equals("US")){
                        if (trimmedZipLength != 5) {
                            isValidZip = false;
                        }
                    }
                    else if (mClubsCountry.equals("CA")){
                        if (trimmedZipLength < 6 || trimmedZipLength > 7) {
                            isValidZip = false;
                        }
                    }

                    if (!isValidZip) {
                        caTextField.setError(getString(R.string.error_invalid_zip));
                        mBinding.scrollView.smoothScrollTo(0, caTextField.getBottom());
                        return false;
                    }
                    caTextField.clearError();
                    return true;
                }
                // an empty zip is validated through the cell phone field
                return checkValidPhone(mBinding.textFieldCellPhone);

            default:
                return true;
        }
    }

    private boolean checkValidPhone(CaTextField textField) {
        // Counts the formatted text, so separators added by the phone watcher count too. Empty
        // passes because phones are optional; 1 to 13 characters fail, and 14 or more pass.
        if (textField.getEditText().getText().length() < 14 && textField.getEditText().getText().length() > 0 ) {
            textField.setError(getString(R.string.error_invalid_phone));
            mBinding.scrollView.smoothScrollTo(0, textField.getBottom());
            return false;
        }
        textField.clearError();
        return true;
    }

    /**
     * Shared empty check: on failure it sets the given message and scrolls the field into view,
     * otherwise it clears the error.
     */
    private boolean checkEmptyField(CaTextField textField, String errorMessage) {
        if (TextUtil.isEmpty(textField.getValue())) {
            textField.setError(errorMessage);
            mBinding.scrollView.smoothScrollTo(0, textField.getBottom());
            return false;
        }
        textField.clearError();
        return true;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based and is stored as is, since Calendar.MONTH is zero-based
        // too.
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        updateDateOfBirth();
    }

    @Override
    public void onRightButtonClicked() { }

    @Override
    public void onDialogPositiveClick(String text) {
        // The EllipsizedTextDialog result is written only into the special-needs field.
        mBinding.textFieldSpecialNeeds.setText(text);
    }

    @Override
    public void onTextChanged(CaTextField caTextField, CharSequence s) { }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Reads v.hasFocus() rather than the hasFocus argument. The cast climbs exactly four
        // parents from the edit text to its CaTextField, so it depends on CaTextField's inner
        // layout and on only CaTextField edit texts having this listener.
        if (v.hasFocus()) {
            CaTextField caTextField = (CaTextField) v.getParent().getParent().getParent().getParent();
            int scrollY = mBinding.scrollView.getScrollY();

            // Example: a field whose bottom is at 1500 in content scrolled by 400 is stored as
            // 1100. With the keyboard already open it scrolls now; otherwise
            // onKeyboardHeightChanged scrolls once the keyboard appears.
            mFocusedCaFieldBottomY = caTextField.getBottom() - scrollY;
            if(mLastKeyboardHeight != 0) {
                autoScroll();
            }
        } else {
            CaTextField caTextField = (CaTextField) v.getParent().getParent().getParent().getParent();
            // Losing focus validates just this field, showing or clearing its error.
            isFieldValid(caTextField);
        }
    }

    private void autoScroll() {
        // Scrolls the focused field above the keyboard after a short delay
        new Handler().postDelayed(() -> {
            // Example: a container 1800 tall with a 700 keyboard leaves 1100 above it. A stored
            // field bottom of 1300 scrolls by 200, while 1000 causes no scroll. The stored bottom
            // dates from focus time, so scrolling done since is not counted.
            int relativeLayoutContainerHeight = mBinding.relativeLayoutContainer.getHeight();
            int distanceFromTopToKeyboard = relativeLayoutContainerHeight - mLastKeyboardHeight;

            if (mFocusedCaFieldBottomY > distanceFromTopToKeyboard) {
                mBinding.scrollView.scrollBy(0, mFocusedCaFieldBottomY - distanceFromTopToKeyboard);
            }
        }, DELAY_TO_AUTO_SCROLL_VIEWS_MILLIS);
    }

    @Override
    public void onKeyboardHeightChanged(int keyboardHeight, int orientation) {
        // A height of 0 means the keyboard closed. Scrolling starts only when the keyboard is open
        // and something inside the scroll view has focus.
        mLastKeyboardHeight = keyboardHeight;
        if (mLastKeyboardHeight != 0 && mBinding.scrollView.hasFocus()) {
            autoScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard observer is set only while resumed and cleared in onPause, so height
        // changes in the background do not scroll. The toolbar title is refreshed from getTitle on
        // each resume.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the provider started in initData.
        keyboardHeightProvider.close();

    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_edit_profile_info);
    }

    private void showPictureDialog() {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(getActivity());
        pictureDialog.setTitle("Select Action");
        // Item order must match the switch below: 0 opens the gallery, 1 the camera, 2 cancels.
        String[] pictureDialogItems = {
                "Choose from Library",
                "Take Photo",
                "Cancel",
        };
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                choosePhotoFromGallary();
                                break;
                            case 1:
                                takePhotoFromCamera();
                                break;

                            case 2:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
        pictureDialog.show();
    }
    public void choosePhotoFromGallary() {
        // Picks from external images; the chosen content URI returns to onActivityResult under
        // GALLERY.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALLERY);}
    private void takePhotoFromCamera() {
        // No output file is supplied, so the camera app returns only a small preview bitmap in the
        // "data" extra, which onActivityResult reads under CAMERA.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CAMERA);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both cancel and any result other than OK stop here, leaving filepath and the photo view
        // unchanged.
        if (resultCode == getActivity().RESULT_CANCELED) {
            return;
        }
        if (resultCode != getActivity().RESULT_OK) {
            return;
        }
        if (requestCode == GALLERY) {
            if (data != null) {
                final Uri contentURI = data.getData();
                try {
                    Toast.makeText(getContext(), "Loading Image...", Toast.LENGTH_SHORT).show();
                    // The same URI is loaded twice: getBitmap gives the bitmap passed to getPath,
                    // and Glide decodes separately for the circular preview, which arrives later
                    // on the main thread.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getBaseActivity().getApplicationContext().getContentResolver(), contentURI);
                    Glide.with(requireActivity())
                            .asBitmap()
                            .load(contentURI)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getBaseActivity().getApplicationContext().getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    mBinding.userProfilePhoto.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    // For gallery images, getPath encodes the bytes that ImageUtils.compressImage
                    // produces from the DATA path, not this bitmap.
                    getPath(contentURI,bitmap,false);

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "Failed!", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == CAMERA) {
            Toast.makeText(getContext(), "Loading Image...", Toast.LENGTH_SHORT).show();
            // The preview is shown at once, then saveImage stores it and fills filepath with its
            // Base64 text. The time in the name makes each capture's name unique.
            Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getBaseActivity().getApplicationContext().getResources(), thumbnail);
            circularBitmapDrawable.setCircular(true);
            mBinding.userProfilePhoto.setImageDrawable(circularBitmapDrawable);
            saveImage(thumbnail, "profileImage" + System.currentTimeMillis());
        }
    }

    /**
     * This fills filepath with the Base64 upload text. It first reads the file path from
     * MediaStore's DATA column. Any exception clears filepath, so no picture is sent on save.
     */
    public void getPath(Uri uri, Bitmap bitmap,boolean  isCamera) {
        ByteArrayOutputStream byteArrayOutputStream;
        Cursor imageCursor = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // These JPEG bytes at quality 90 are used only for camera images; gallery images are
            // re-read from disk further down.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
            String[] fileColumn = { MediaStore.Images.Media.DATA };
            // A null cursor, a missing DATA column or an empty result throws into the catch below.
            imageCursor = getBaseActivity().getApplicationContext().getContentResolver().query(uri,fileColumn, null, null, null);
            Log.d("cursor", "cursor::--->" + imageCursor);
            int fileColumnIndex = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            Log.d("column_index", "column_index::--->" + fileColumnIndex);
            imageCursor.moveToFirst();
            filepath = imageCursor.getString(fileColumnIndex);
            // store bitmap object into byteArray
            byte[] imageInByteArray = byteArrayOutputStream.toByteArray();
            // Camera bytes are rotated by their EXIF orientation; gallery bytes come from
            // compressing the file at the DATA path.
            if(isCamera){
                imageInByteArray = rotationFromCamera(imageInByteArray);
            }else{
                imageInByteArray = ImageUtils.compressImage(filepath);
            }

            // filepath briefly held the disk path and now holds the encoded image; NO_WRAP keeps
            // it on one line for the data URL in updateInformation.
            filepath = Base64.encodeToString(imageInByteArray,Base64.NO_WRAP);
        } catch(Exception e) {
            e.printStackTrace();
            filepath = "";
            Toast.makeText(getActivity(), "Failed!", Toast.LENGTH_SHORT).show();
        } finally {
            // Closed whether or not the encoding succeeded.
            if (imageCursor != null) {
                imageCursor.close();
            }
        }
    }

    /**
     * Stores the camera preview as a JPEG and leaves its Base64 text in filepath. On Android Q and
     * later it goes through MediaStore into Pictures, and getPath encodes with rotation. Earlier
     * versions write a file under external storage and encode directly.
     */
    public String saveImage(Bitmap myBitmap, String fileName) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            ContentResolver resolver = getBaseActivity().getApplicationContext().getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".jpeg");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

            // The new row's URI is both where the JPEG is written and what getPath reads back.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            Log.d("imageUri", "imageUri::--->" + imageUri);
            try (OutputStream out = resolver.openOutputStream(Objects.requireNonNull(imageUri))) {
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "CRASH ON ROTATING", Toast.LENGTH_LONG).show();
            }
            // Runs even if writing failed, so getPath alone decides the final filepath.
            getPath(imageUri,myBitmap,true);
        } else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
            // Below Q the folder is external storage plus IMAGE_DIRECTORY, created if absent, and
            // the file is named by the current time in milliseconds.
            File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
            if (!wallpaperDirectory.exists()) {
                wallpaperDirectory.mkdirs();
            }
            try {
                File f = new File(wallpaperDirectory, Calendar.getInstance().getTimeInMillis() + ".jpg");
                f.createNewFile();
                FileOutputStream fo = new FileOutputStream(f);
                filepath = f.getAbsolutePath();
                // The absolute path is replaced at once by the Base64 of the JPEG bytes, which is
                // what updateInformation sends; no rotation is applied on this path.
                filepath = Base64.encodeToString(bytes.toByteArray(),Base64.NO_WRAP);
                fo.write(bytes.toByteArray());
                // Registers the new file with the media scanner so it appears among the device's
                // images.
                MediaScannerConnection.scanFile(getActivity(),
                        new String[]{f.getPath()},
                        new String[]{"image/jpeg"}, null);
                fo.close();
                Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());

                // Returns the file path here; on Q and later the method returns filepath, the
                // Base64 text, instead. onActivityResult ignores the value.
                return f.getAbsolutePath();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return filepath;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Only the first result decides, and it is CAMERA in both request arrays. Granting the
            // camera while denying storage still opens the dialog.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPictureDialog();
            } else {
                Toast.makeText(getActivity(), "camera permission denied", Toast.LENGTH_LONG).show();
                // On denial, offers a button to this app's system settings page; the dialog cannot
                // be cancelled with back or an outside tap.
                new AlertDialog.Builder(getActivity())
                        .setTitle("Permissions Required")
                        .setMessage("You have forcefully denied some of the required permissions for this action. Please open settings, go to permissions and allow them.")
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getActivity().getPackageName(), null)
                                );
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            }
        }
    }

    private void requestMultiplePermissions() {
        // Android 13 and later ask for READ_MEDIA_IMAGES; older versions ask for read and write
        // external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when every
            // permission is granted. A granted camera with denied images gives -1 and leads to the
            // request.
            if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) + ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES)) == PackageManager.PERMISSION_GRANTED) {
                showPictureDialog();
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_CODE);
            }
        }
        else {
            if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) + ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) + ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED) {
                showPictureDialog();
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE);
            }
        }
    }

    private byte[] rotationFromCamera(byte[] imageInByteArray) {

        // Uses the angle Exif.getOrientation reads from the bytes; 0 returns them untouched.
        int angle = Exif.getOrientation(imageInByteArray);

        if (angle == 0) {
            return imageInByteArray;
        } else {
            Bitmap rotatedBitmap;

            Bitmap bitmap = BitmapFactory.decodeByteArray(imageInByteArray, 0, imageInByteArray.length, null);

            Matrix matrix = new Matrix();
            matrix.postRotate(angle);

            // Rotates with filtering on; a 90 or 270 angle swaps width and height in the result.
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Re-encodes as PNG, which is lossless, so the quality of 100 has no effect.
            rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

            return bytes.toByteArray();
        }
    }


}
