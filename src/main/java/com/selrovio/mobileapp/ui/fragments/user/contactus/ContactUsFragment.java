/*
 * Runs a contact form that loads locations, household members and subjects from the local
 * database, prefills the name, email and phone from the signed-in profile, and posts the message
 * through ContactUsViewModel. Each list is read once from its LiveData and cached in a field;
 * picking an entry in a dialog stores its label in the view and maps that label back to an id in a
 * selected* field. The Submit button is re-enabled or disabled after every edit, based on
 * non-empty email, phone and subject plus a message of at least five non-blank characters. Email
 * format and phone length are checked separately, when focus moves between fields and again on
 * submit. After a successful send, the chosen location is serialized to JSON and handed to the
 * success screen.
 */
package com.selrovio.mobileapp.ui.fragments.user.contactus;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.SubjectContactUs;
import com.selrovio.mobileapp.data.contactus.ContactUsRequestBody;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentContactUsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ContactUsViewModel;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the focus listener of the email, phone and message fields, so that moving
 * into one field re-checks the field the user just left.
 */
public class ContactUsFragment extends BaseToolbarFragment<FragmentContactUsBinding> implements View.OnFocusChangeListener {

    private List<Location> mLocations;
    private List<ProfileInfo> mMemberList;
    private List<SubjectContactUs> mSubjects;
    /**
     * Stays 0 until the location list loads, and is sent as-is in the request body.
     */
    private int selectedLocationId;
    /**
     * Starts as the signed-in profile id from prefs and is replaced by the userId of a member
     * picked in the dialog.
     */
    private int selectedMemberId;
    /**
     * Stays 0 until a subject is picked from the dialog.
     */
    private int selectedSubjectId;
    /**
     * Is the object serialized to JSON for the success screen, so it must follow
     * selectedLocationId.
     */
    private Location mSelectedLocation;
    /**
     * Is shared by all three pickers, despite its name; only one list dialog exists at a time.
     */
    private MaterialDialog mMaterialLocationDialog;
    private ProfileInfo loginProfile;
    /**
     * Is written only by the message watcher and is true when the trimmed message has at least 5
     * characters; it is the last gate in checkEnableDisableSubmitButton.
     */
    private boolean isMessageFieldFilled=false;
    /**
     * Mirrors the selected state of the copy checkbox and is sent as memberCopy.
     */
    private boolean isMessageCopy=false;

    private ContactUsViewModel mContactUsViewModel;


    @Override
    protected String getTitle() {
        return getResources().getString(R.string.contact_us);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_us;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must be set before getAllLocations, whose callback looks up this profile's entity id;
        // initViews also reads the profile through it.
        selectedMemberId=AppAdapter.prefs().getProfileId();
        getAllLocations();
        getAllMembers();
        getSubjects();
        // Is scoped to the host activity, so fragments of the same activity get the same
        // ContactUsViewModel instance.
        mContactUsViewModel = ViewModelProviders.of(getBaseActivity()).get(ContactUsViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // isMessageFieldFilled is still false at this point, so the button starts out disabled and
        // grey.
        setEnableDisableSubmitButton();

        ResourceUtil.applyPrimaryColorTintToImage(mBinding.ivMsgQue);
        mBinding.tvTitle.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        // Default unchecked
        mBinding.ivCheckSendMeEmailCopy.setSelected(false);

        mBinding.ivCheckSendMeEmailCopy.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)));
        mBinding.ivCheckSendMeEmailCopy.setBackground(ResourceUtil.getDrawable(R.drawable.location_square));
        ResourceUtil.applyPrimaryColorToCheckBoxes(mBinding.ivCheckSendMeEmailCopy,ViewsUtil.convertDpToPx(getBaseActivity(),2));

        // Is a synchronous Room read on the calling thread, not a LiveData.
        loginProfile= AppAdapter.database().userDao().findUserByIdSync(selectedMemberId);
        if(loginProfile!=null)
        {
            //Account for firstName / lastName scenario
            if(loginProfile.getFirstName().isEmpty() && loginProfile.getLastName().isEmpty())
            {
                if(loginProfile.getLogin() != null && !loginProfile.getLogin().isEmpty())
                {
                    mBinding.tvMember.setText(loginProfile.getLogin());
                }
            }
            else{
                mBinding.tvMember.setText(loginProfile.getFirstName()+" "+loginProfile.getLastName());
            }
            // Runs only when a profile exists, because it dereferences loginProfile.
            setLoginUserEmailPhoneData();
        }

        // Click listeners are attached after the prefill so the initial setText calls do not
        // depend on them.
        activeClicks();
    }

    /**
     * Copies the stored values verbatim. isEmailPhoneValid flags any non-empty phone text shorter
     * than 14 characters, so a stored "5551234567" (10 characters) shows the phone error on the
     * first validation.
     */
    private void setLoginUserEmailPhoneData() {
        if(loginProfile.getEmail() != null)
        {
            mBinding.etEmail.setText(loginProfile.getEmail());
        }

        if(loginProfile.getCellPhone() != null)
        {
            mBinding.etPhone.setText(loginProfile.getCellPhone());
        }
    }


    private void getAllLocations() {
        // Acts as a one-shot read: observers are removed on the first emission, so later database
        // changes do not refresh the picker, and an empty first emission leaves mLocations null.
        LiveData<List<Location>> mLiveDataLocations = AppAdapter.database().locationDao().getAll();
        mLiveDataLocations.observe(this, mLocations -> {
            mLiveDataLocations.removeObservers(this);
            if (mLocations != null && !mLocations.isEmpty()) {
                mLiveDataLocations.removeObservers(this);
                this.mLocations = mLocations;

                ProfileInfo memberProfile = AppAdapter.database().userDao().findUserByIdSync(selectedMemberId);
                // Takes the profile's entity id, parsed as an integer, as the default location id;
                // a missing profile or a non-numeric id falls through to the first location.
                Integer entityLocationId = memberProfile != null ? parseLocationId(memberProfile.getEntityId()) : null;
                if(entityLocationId != null)
                {
                    selectedLocationId = entityLocationId;
                    // A numeric id that matches no stored location also falls back to the first
                    // list entry. For example, entity id "42" with no location 42 selects
                    // mLocations.get(0).
                    Location mLocation = AppAdapter.database().locationDao().findLocationByIdSync(selectedLocationId);
                    if(mLocation!=null)
                    {
                        mBinding.tvLocation.setText(mLocation.getTitle());
                        mSelectedLocation=mLocation;
                    }
                    else
                    {
                        selectedLocationId = this.mLocations.get(0).getId();
                        mBinding.tvLocation.setText(this.mLocations.get(0).getTitle());
                        mSelectedLocation=this.mLocations.get(0);
                    }
                }
                else
                {
                    selectedLocationId = this.mLocations.get(0).getId();
                    mBinding.tvLocation.setText(this.mLocations.get(0).getTitle());
                    mSelectedLocation=this.mLocations.get(0);
                }
                // Is reached only with a non-empty list, so size() in the callee is safe here.
                setSingleOrMulLocationFieldView();
            }
        });
    }


    /**
     * Integer.parseInt throws NumberFormatException for null as well as for non-numeric text, so
     * both cases return null instead of crashing the callback.
     */
    private Integer parseLocationId(String entityId) {
        try {
            return Integer.parseInt(entityId);
        } catch (NumberFormatException e) {
            return null;
        }
    }


    /**
     * With exactly one location there is nothing to choose, so the field is greyed, disabled and
     * its chevron hidden; otherwise it looks and acts like a tappable picker.
     */
    private void setSingleOrMulLocationFieldView() {
        if(mLocations.size()==1)
        {
            mBinding.tvLocation.setBackground(ResourceUtil.getDrawable(R.drawable.text_field_contact_us_disable));
            mBinding.tvLocation.setEnabled(false);
            mBinding.tvLocation.setFocusable(false);
            mBinding.tvLocation.setClickable(false);
            mBinding.tvLocation.setTextColor(ResourceUtil.getColor(R.color.empty_Text));

            mBinding.ivLocationRightChevron.setVisibility(View.GONE);
        }
        else
        {
            mBinding.tvLocation.setBackground(ResourceUtil.getDrawable(R.drawable.text_field_contact_us_transparent));
            mBinding.tvLocation.setEnabled(true);
            mBinding.tvLocation.setFocusable(true);
            mBinding.tvLocation.setClickable(true);
            mBinding.tvLocation.setTextColor(ResourceUtil.getColor(R.color.black));

            mBinding.ivLocationRightChevron.setVisibility(View.VISIBLE);
        }
    }


    private void getAllMembers() {
        LiveData<List<ProfileInfo>> mLiveDataMembers = AppAdapter.database().userDao().getAllUsers();
        // Is the same one-shot read as for locations. A null first emission leaves mMemberList
        // unchanged.
        mLiveDataMembers.observe(this, mMemberList -> {
            mLiveDataMembers.removeObservers(this);
            if (mMemberList != null) {
                mLiveDataMembers.removeObservers(this);
                this.mMemberList = mMemberList;
            }
            if (this.mMemberList != null && !this.mMemberList.isEmpty()) {
                // The two stable sorts combine: the second puts primaries first and keeps the
                // secondary-first order from the first among ties. Example: [C (neither), B
                // (secondary), A (primary)] becomes [B, C, A], then [A, B, C].
                this.mMemberList.sort((memberLeft, memberRight) -> Boolean.compare(memberRight.isSecondary(), memberLeft.isSecondary()));
                this.mMemberList.sort((memberLeft, memberRight) -> Boolean.compare(memberRight.isPrimary(), memberLeft.isPrimary()));
            }

            setSingleOrMulMemberFieldView();
        });
    }

    /**
     * A single member disables the name picker in the same way as setSingleOrMulLocationFieldView
     * does for locations.
     */
    private void setSingleOrMulMemberFieldView() {
        if(mMemberList.size()==1)
        {
            mBinding.tvMember.setBackground(ResourceUtil.getDrawable(R.drawable.text_field_contact_us_disable));
            mBinding.tvMember.setEnabled(false);
            mBinding.tvMember.setFocusable(false);
            mBinding.tvMember.setClickable(false);
            mBinding.tvMember.setTextColor(ResourceUtil.getColor(R.color.empty_Text));

            mBinding.ivMemberRightChevron.setVisibility(View.GONE);
        }
        else{
            mBinding.tvMember.setBackground(ResourceUtil.getDrawable(R.drawable.text_field_contact_us_transparent));
            mBinding.tvMember.setEnabled(true);
            mBinding.tvMember.setFocusable(true);
            mBinding.tvMember.setClickable(true);
            mBinding.tvMember.setTextColor(ResourceUtil.getColor(R.color.black));

            mBinding.ivMemberRightChevron.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only caches the subjects; no default is chosen, so etSubject stays empty and Submit stays
     * disabled until the user picks one.
     */
    private void getSubjects() {
        LiveData<List<SubjectContactUs>> mLiveDataSubjects = AppAdapter.database().subjectContactUsDao().getAll();
        mLiveDataSubjects.observe(this, mSubjects -> {
            mLiveDataSubjects.removeObservers(this);
            if (mSubjects != null) {
                mLiveDataSubjects.removeObservers(this);
                this.mSubjects = mSubjects;
            }
        });
    }


    private void activeClicks() {

        // The subject dialog opens from a separate overlay view, but its result is written into
        // etSubject.
        mBinding.tvLocation.setOnClickListener(view -> initLocationListData());
        mBinding.tvMember.setOnClickListener(view -> initMemberListData());
        mBinding.viewSubjectSelectArea.setOnClickListener(view -> initSubjectListData());
        mBinding.ivCheckSendMeEmailCopy.setOnClickListener(view -> setCheckBox());
        // Sends only when isEmailPhoneValid returns true; that call also paints the error states,
        // so a rejected tap shows the user why.
        mBinding.buttonSubmit.setOnClickListener(view -> {
            mBinding.svContactUs.clearFocus();
            if(isEmailPhoneValid())
            sendContactUs();
        });
    }

    /**
     * Toggles both the view's selected state and isMessageCopy, so the two never diverge.
     */
    private void setCheckBox() {
        if(mBinding.ivCheckSendMeEmailCopy.isSelected()) {
            // Uncheck
            isMessageCopy=false;
            mBinding.ivCheckSendMeEmailCopy.setSelected(false);
        }else {
            // Check
            isMessageCopy=true;
            mBinding.ivCheckSendMeEmailCopy.setSelected(true);
        }

        // The copy flag is not part of the enable rule; these calls only refresh the button and
        // the email and phone error states.
        setEnableDisableSubmitButton();
        mBinding.svContactUs.clearFocus();
        isEmailPhoneValid();
    }


    private void initLocationListData() {
        // Each picker first drops focus from the form and re-validates email and phone, because
        // onFocusChange reacts only to a field gaining focus, not to taps on these views.
        mBinding.svContactUs.clearFocus();
        isEmailPhoneValid();
        // A tap before the LiveData has delivered does nothing.
        if (this.mLocations != null) {
            List<String> listSelectAction = new ArrayList<>();
            for (Location item : this.mLocations) {
                listSelectAction.add(item.getTitle());
            }

            initListDialog(getString(R.string.choose_a_location), listSelectAction, mBinding.tvLocation);
        }
    }


    private void initMemberListData() {
        mBinding.svContactUs.clearFocus();
        isEmailPhoneValid();
        if (this.mMemberList != null) {
            List<String> listSelectAction = new ArrayList<>();
            for (ProfileInfo item : this.mMemberList) {
                // Labels are "first last", even when tvMember was prefilled with a login;
                // findSelectedMemberId matches on this same string.
                listSelectAction.add(item.getFirstName()+" "+item.getLastName());
            }

            initListDialog(getString(R.string.choose_a_name), listSelectAction, mBinding.tvMember);
        }
    }


    private void initSubjectListData() {
        mBinding.svContactUs.clearFocus();
        isEmailPhoneValid();
        if (this.mSubjects != null) {
            List<String> listSelectAction = new ArrayList<>();
            for (SubjectContactUs item : this.mSubjects) {
                listSelectAction.add(item.getSubject());
            }

            initListDialog(getString(R.string.choose_a_subject), listSelectAction, mBinding.etSubject);
        }
    }


    /**
     * Cancels a dialog that is still showing, so taps on two pickers never stack lists.
     */
    private void initListDialog(String title, List<String> items, View view) {
        if (mMaterialLocationDialog != null && mMaterialLocationDialog.isShowing()) {
            mMaterialLocationDialog.cancel();
        }

        mMaterialLocationDialog = new MaterialDialog.Builder(requireActivity())
                .title(title)
                .items(items)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback((dialog, itemView, position, text) -> {
                    switch (view.getId()) {
                        case R.id.tvLocation:
                            mBinding.tvLocation.setText(text);
                            findSelectedLocationId(text.toString());
                            setEnableDisableSubmitButton();
                            break;
                        case R.id.tvMember:
                            mBinding.tvMember.setText(text);
                            findSelectedMemberId(text.toString());
                            setEnableDisableSubmitButton();
                            break;
                        case R.id.etSubject:
                            mBinding.etSubject.setText(text);
                            findSelectedSubjectId(text.toString());
                            setEnableDisableSubmitButton();
                            break;
                    }
                })
                .show();
    }


    /**
     * Matches by title and does not break, so with duplicate titles the last match wins. Two
     * locations titled "Main" with ids 3 and 7 select 7. A title with no match leaves the previous
     * selection in place.
     */
    private void findSelectedLocationId(String selectedLocationTitle) {
        if (this.mLocations != null && !this.mLocations.isEmpty()) {
            for (Location item : this.mLocations) {
                if (item.getTitle().equals(selectedLocationTitle)) {
                    selectedLocationId = item.getId();
                    // Re-reads the location from the database by id rather than using the list
                    // item.
                    mSelectedLocation = AppAdapter.database().locationDao().findLocationByIdSync(selectedLocationId);
                }
            }
        }
    }


    /**
     * Matches on the same "first last" string used for the dialog labels; duplicate names resolve
     * to the last member in sorted order.
     */
    private void findSelectedMemberId(String selectedMemberName) {
        if (this.mMemberList != null && !this.mMemberList.isEmpty()) {
            for (ProfileInfo item : this.mMemberList) {
                if ((item.getFirstName()+" "+item.getLastName()).equals(selectedMemberName)) {
                    selectedMemberId = item.getUserId();
                }
            }
        }
    }


    /**
     * A subject text with no match leaves selectedSubjectId at its previous value, 0 before any
     * match.
     */
    private void findSelectedSubjectId(String selectedSubjectTitle) {
        if (this.mSubjects != null && !this.mSubjects.isEmpty()) {
            for (SubjectContactUs item : this.mSubjects) {
                if (item.getSubject().equals(selectedSubjectTitle)) {
                    selectedSubjectId = item.getId();
                }
            }
        }
    }



    private boolean checkEnableDisableSubmitButton() {
        if (mBinding.etEmail.getText().toString().trim().length() ==0 || (mBinding.etPhone.getText().toString().trim().length() == 0) || (mBinding.etSubject.getText().toString().trim().length() ==0)) {
            return false;
        }
        else{
            return isMessageFieldFilled;
        }
    }


    /**
     * Tints and enables the button together, so its look always matches whether it can be pressed.
     */
    private void setEnableDisableSubmitButton()
    {
        if (checkEnableDisableSubmitButton()) {
            mBinding.buttonSubmit.setTextColor(ResourceUtil.getColor(R.color.white));
            ViewCompat.setBackgroundTintList(mBinding.buttonSubmit, ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
            mBinding.buttonSubmit.setEnabled(true);
        }
        else
        {
            mBinding.buttonSubmit.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
            ViewCompat.setBackgroundTintList(mBinding.buttonSubmit, ColorStateList.valueOf(ResourceUtil.getColor(R.color.hint_text_line_color)));
            mBinding.buttonSubmit.setEnabled(false);
        }
    }


    /**
     * Returns true only when both fields are valid. Empty fields are drawn neutral with no
     * message, yet still count as invalid. A non-empty email must match Patterns.EMAIL_ADDRESS.
     * The phone is judged only by length: non-empty text under 14 characters, the length of "(XXX)
     * XXX-XXXX", is flagged. "(555) 123" (9 characters) shows the phone error.
     */
    private boolean isEmailPhoneValid()
    {
        boolean isEmailValid = false;
        boolean isPhoneValid = false;

        if (mBinding.etEmail.getText().toString().trim().isEmpty() || mBinding.etEmail.getText().toString().trim().equals("")) {
            ViewCompat.setBackgroundTintList(mBinding.etEmail, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
            mBinding.tvEmailValidationMessage.setVisibility(View.GONE);
        }
        else if(!Patterns.EMAIL_ADDRESS.matcher(mBinding.etEmail.getText().toString().trim()).matches())
        {
            ViewCompat.setBackgroundTintList(mBinding.etEmail, ColorStateList.valueOf(ResourceUtil.getColor(R.color.field_validation_red)));
            mBinding.tvEmailValidationMessage.setVisibility(View.VISIBLE);
        }
        else
        {
            ViewCompat.setBackgroundTintList(mBinding.etEmail, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
            mBinding.tvEmailValidationMessage.setVisibility(View.GONE);
            isEmailValid=true;
        }

        if (mBinding.etPhone.getText().toString().trim().length() < 14 && mBinding.etPhone.getText().toString().trim().length() > 0) {
            ViewCompat.setBackgroundTintList(mBinding.etPhone, ColorStateList.valueOf(ResourceUtil.getColor(R.color.field_validation_red)));
            mBinding.tvPhoneValidationMessage.setVisibility(View.VISIBLE);
        }
        else if (mBinding.etPhone.getText().toString().trim().length() == 0) {
            ViewCompat.setBackgroundTintList(mBinding.etPhone, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
            mBinding.tvPhoneValidationMessage.setVisibility(View.GONE);
        }
        else
        {
            ViewCompat.setBackgroundTintList(mBinding.etPhone, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
            mBinding.tvPhoneValidationMessage.setVisibility(View.GONE);
            isPhoneValid=true;
        }

        if(!isEmailValid || !isPhoneValid)
        {
            return false;
        }

        return true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the bottom navigation that onResume hides.
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        // Makes the window resize for the soft keyboard so the lower fields and Submit stay
        // reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(false);
        }

        // Attaches the text watchers and focus listeners here, after the prefill in initViews has
        // already set the field text.
        watchEditText();
        mBinding.etEmail.setOnFocusChangeListener(this);
        mBinding.etPhone.setOnFocusChangeListener(this);
        mBinding.etMessage.setOnFocusChangeListener(this);
    }


    private void watchEditText() {
        mBinding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears whitespace-only text so later trim checks see a truly empty field;
                // s.clear() re-enters this method with empty text.
                if (s.toString().length() == 0 || s.toString().trim().isEmpty()) {
                    mBinding.etEmail.setSelection(0);
                    s.clear();
                }
                setEnableDisableSubmitButton();
            }
        });


        // Formats the phone number as "(XXX) XXX-XXXX" while typing and deleting
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Deleting the single character at index 5 (the space after ")") replaces the text
                // with its first three characters, so "(555) " becomes "(55" and the cursor moves
                // to 3.
                if (start == 5 && count == 1 && (after == 0)) {
                    mBinding.etPhone.setText(s.subSequence(0,3).toString());
                    mBinding.etPhone.setSelection(3);
                }

                // Deleting index 9 (the "-") likewise keeps the first 8 characters: "(555) 123-"
                // becomes "(555) 12".
                if (start == 9 && count == 1 && (after == 0)) {
                    mBinding.etPhone.setText(s.subSequence(0,8).toString());
                    mBinding.etPhone.setSelection(8);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The first digit typed into an empty field gets "(" in front: "5" becomes "(5"
                // with the cursor at 2. The setText re-enters this watcher as a whole-text replace
                // with before 1, which none of these checks match.
                if (start == 0 && count == 1 && (before == 0)) {
                    mBinding.etPhone.setText("("+(s));
                    mBinding.etPhone.setSelection(2);
                }

                // The character typed at index 3 completes the area code: "(555" becomes "(555) "
                // with the cursor at 6.
                if (start == 3 && count == 1 && (before == 0)) {
                    mBinding.etPhone.setText(s+") ");
                    mBinding.etPhone.setSelection(6);
                }

                // The character typed at index 8 ends the prefix: "(555) 123" becomes "(555) 123-"
                // with the cursor at 10. Four more digits reach 14 characters.
                if (start == 8 && count == 1 && (before == 0)) {
                    mBinding.etPhone.setText(s+"-");
                    mBinding.etPhone.setSelection(10);
                }
                InputFilter[] fArray = new InputFilter[1];
                // Caps input at 14, the length of "(XXX) XXX-XXXX", so the length check in
                // isEmailPhoneValid can only pass at exactly 14.
                fArray[0] = new InputFilter.LengthFilter(14);
                mBinding.etPhone.setFilters(fArray);
            }

            @Override public void afterTextChanged(Editable s) {
                 if (s.toString().length() == 0 || s.toString().trim().isEmpty()) {
                     mBinding.etPhone.setSelection(0);
                    s.clear();
                }
                setEnableDisableSubmitButton();
            }
        });


          mBinding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text resets the flag and shows the counter without a value.
                if (s.toString().length() == 0 || s.toString().trim().isEmpty()) {
                    isMessageFieldFilled=false;
                    mBinding.tvMessageCharCounter.setText(getResources().getString(R.string.contact_us_message_char_count));
                    mBinding.etMessage.setSelection(0);
                    s.clear();
                }
                else{
                    // The flag uses the trimmed length, but the counter shows the raw length: "
                    // hi  " shows 6 and still keeps Submit disabled, since it trims to 2.
                    isMessageFieldFilled=s.toString().trim().length() >= 5;
                    mBinding.tvMessageCharCounter.setText(getResources().getString(R.string.contact_us_message_char_count_with_value, String.valueOf(s.toString().length())));
                }
                setEnableDisableSubmitButton();
            }
        });
    }


    @Override
    public void onFocusChange(View view, boolean b) {
        // Acts on the view's current focus rather than the b argument and ignores focus loss, so
        // only entering a field triggers checks.
        if(view.hasFocus())
        {
            // Entering email re-checks the phone field just left, with the same rules as
            // isEmailPhoneValid.
            if(view.equals(mBinding.etEmail))
            {
                if (mBinding.etPhone.getText().toString().trim().length() < 14 && mBinding.etPhone.getText().toString().trim().length() > 0) {
                    ViewCompat.setBackgroundTintList(mBinding.etPhone, ColorStateList.valueOf(ResourceUtil.getColor(R.color.field_validation_red)));
                    mBinding.tvPhoneValidationMessage.setVisibility(View.VISIBLE);
                }
                else if (mBinding.etPhone.getText().toString().trim().length() == 0) {
                    ViewCompat.setBackgroundTintList(mBinding.etPhone, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
                    mBinding.tvPhoneValidationMessage.setVisibility(View.GONE);
                }
                else
                {
                    ViewCompat.setBackgroundTintList(mBinding.etPhone, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
                    mBinding.tvPhoneValidationMessage.setVisibility(View.GONE);
                }
            }
            else if(view.equals(mBinding.etPhone))
            {
                if (mBinding.etEmail.getText().toString().trim().isEmpty() || mBinding.etEmail.getText().toString().trim().equals("")) {
                    ViewCompat.setBackgroundTintList(mBinding.etEmail, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
                    mBinding.tvEmailValidationMessage.setVisibility(View.GONE);
                }
                else if(!Patterns.EMAIL_ADDRESS.matcher(mBinding.etEmail.getText().toString().trim()).matches())
                {
                    ViewCompat.setBackgroundTintList(mBinding.etEmail, ColorStateList.valueOf(ResourceUtil.getColor(R.color.field_validation_red)));
                    mBinding.tvEmailValidationMessage.setVisibility(View.VISIBLE);
                }
                else
                {
                    ViewCompat.setBackgroundTintList(mBinding.etEmail, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
                    mBinding.tvEmailValidationMessage.setVisibility(View.GONE);
                }
            }
            else {
                // Entering the message re-checks both fields.
                isEmailPhoneValid();
            }

            setEnableDisableSubmitButton();
        }

    }


    private void sendContactUs() {

        ContactUsRequestBody body=new ContactUsRequestBody();
        body.setLocationId(selectedLocationId);
        // Sends the displayed name trimmed, which may be the login when the profile had no names.
        body.setName(mBinding.tvMember.getText().toString().trim());
        body.setEmail(mBinding.etEmail.getText().toString().trim());
        // Passes the formatted phone through TextUtil.removeNonDigits before it is sent.
        body.setPhone(TextUtil.removeNonDigits(mBinding.etPhone.getText().toString().trim()));
        body.setSubjectId(selectedSubjectId);
        body.setMessage(mBinding.etMessage.getText().toString().trim());
        body.setMemberCopy(isMessageCopy);

        // Each LiveData status is handled in turn: LOADING shows the progress dialog, then SUCCESS
        // or ERROR hides it.
        mContactUsViewModel.sendContactUs(AppAdapter.prefs().getBearerData().getAccess_token(), body).observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        if (mActivity != null) {
                            // Keeps the bottom navigation hidden for the success screen pushed
                            // next.
                            mActivity.changeBottomNavigationVisibility(false);
                        }
                        ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
                        String locationJson = null;
                        // If serialization fails, the stack trace is printed and the success
                        // screen still opens with a null location string.
                        try {
                            locationJson = ow.writeValueAsString(mSelectedLocation);
                        } catch (JsonProcessingException e) {
                            e.printStackTrace();
                        }

                        SuccessScreenContactUsFragment successScreenContactUsFragment = new SuccessScreenContactUsFragment();
                        Bundle args = new Bundle();
                        // The success screen reads the location JSON back under this key.
                        args.putString("KEY_CLASS_LOCATION", locationJson);
                        successScreenContactUsFragment.setArguments(args);
                        mActivity.pushFragments(mActivity.mCurrentTab, successScreenContactUsFragment, true, true,SuccessScreenContactUsFragment.class.getName());
                        break;

                    case ERROR:
                        hideProgressDialog();
                        // Shows the server's error message; the form keeps its contents, so the
                        // user can resubmit.
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;

                    case LOADING:
                        showProgressDialog(getString(R.string.sending));
                        break;
                }
            }
        });
    }
}
