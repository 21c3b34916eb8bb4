/*
 * Binds a ProfileInfo and six separately supplied strings (five phone numbers and a date of birth)
 * to the text fields of an edit-contact screen. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * rewrites only the fields whose bit, or the full-refresh bit 0x80, is set. Profile fields are
 * copied as they are, except gender, which is blanked when null, empty or "0" and otherwise has
 * its first letter upper-cased.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;

/**
 * Concrete binding whose layout has no observable fields, so all updates come through the seven
 * variable setters.
 */
public class FragmentEditContactInformationBindingImpl extends FragmentEditContactInformationBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that carry an id but no binding expression; mapBindings puts each one in the
     * array slot stored here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20 to 28 come after the bound views in slots 0 to 19, so together they fill the
        // 29-slot array built in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.linearLayoutContainer, 21);
        sViewsWithIds.put(R.id.viewClickFirstName, 22);
        sViewsWithIds.put(R.id.viewClickMiddleName, 23);
        sViewsWithIds.put(R.id.viewClickLastName, 24);
        sViewsWithIds.put(R.id.viewClickDateOfBirth, 25);
        sViewsWithIds.put(R.id.viewClickGender, 26);
        sViewsWithIds.put(R.id.viewClickState, 27);
        sViewsWithIds.put(R.id.keyBoardPadding, 28);
    }

    /**
     * mapBindings walks the inflated tree from root and fills a 29-entry array that the private
     * constructor then unpacks.
     */
    public FragmentEditContactInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentEditContactInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange handling none.
        // Each cast must match the view type at that slot in the layout.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[7]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[8]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[12]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[9]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[4]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[6]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[16]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[17]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[18]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[5]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[13]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[3]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[15]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[19]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[10]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[14]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[11]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            );
        // Clears the tags that marked these bound views in the layout once they have been located,
        // so the views keep no marker tags.
        this.relativeLayoutContainer.setTag(null);
        this.textFieldAddress1.setTag(null);
        this.textFieldAddress2.setTag(null);
        this.textFieldCellPhone.setTag(null);
        this.textFieldCity.setTag(null);
        this.textFieldDateOfBirth.setTag(null);
        this.textFieldEmail.setTag(null);
        this.textFieldEmergencyContact.setTag(null);
        this.textFieldEmergencyPhone.setTag(null);
        this.textFieldEmergencyRelation.setTag(null);
        this.textFieldFirstName.setTag(null);
        this.textFieldGender.setTag(null);
        this.textFieldHomePhone.setTag(null);
        this.textFieldLastName.setTag(null);
        this.textFieldMiddleName.setTag(null);
        this.textFieldOtherPhone.setTag(null);
        this.textFieldSpecialNeeds.setTag(null);
        this.textFieldState.setTag(null);
        this.textFieldWorkPhone.setTag(null);
        this.textFieldZip.setTag(null);
        // Attaches this binding to the root view so later lookups from that view return it.
        setRootTag(root);
        // Without this call the fields would stay empty until some setter runs, because nothing
        // else schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80 is part of every mask in executeBindings, so
                // this one bit refreshes every field.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings has work that has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (175 == variableId) {
            setOtherPhone((String) variable);
        }
        else if (22 == variableId) {
            setCellPhone((String) variable);
        }
        else if (70 == variableId) {
            setHomePhone((String) variable);
        }
        else if (242 == variableId) {
            setUser((com.selrovio.mobileapp.data.profile.ProfileInfo) variable);
        }
        else if (49 == variableId) {
            setEmergencyPhone((String) variable);
        }
        else if (248 == variableId) {
            setWorkPhone((String) variable);
        }
        else if (42 == variableId) {
            setDateOfBirth((String) variable);
        }
        else {
            // An unrecognised id changes nothing, and the false result tells the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtherPhone(@Nullable String OtherPhone) {
        // The value is written before the lock is taken. executeBindings reads the field after it
        // has taken the bits, so it picks up the value even if it runs before the bit is set.
        this.mOtherPhone = OtherPhone;
        synchronized(this) {
            // Bits 0x1 through 0x40 each stand for one variable. executeBindings tests each bit
            // together with 0x80.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable dispatches on, so anything observing this binding
        // learns which variable changed.
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    public void setCellPhone(@Nullable String CellPhone) {
        this.mCellPhone = CellPhone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setHomePhone(@Nullable String HomePhone) {
        this.mHomePhone = HomePhone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setUser(@Nullable ProfileInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    public void setEmergencyPhone(@Nullable String EmergencyPhone) {
        this.mEmergencyPhone = EmergencyPhone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setWorkPhone(@Nullable String WorkPhone) {
        this.mWorkPhone = WorkPhone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    public void setDateOfBirth(@Nullable String DateOfBirth) {
        this.mDateOfBirth = DateOfBirth;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String otherPhone = mOtherPhone;
        java.lang.String cellPhone = mCellPhone;
        java.lang.String homePhone = mHomePhone;
        com.selrovio.mobileapp.data.profile.ProfileInfo user = mUser;
        java.lang.String emergencyPhone = mEmergencyPhone;
        java.lang.String workPhone = mWorkPhone;
        java.lang.String dateOfBirth = mDateOfBirth;
        java.lang.String userAddress2 = null;
        java.lang.String userGenderSubstring1 = null;
        boolean userGenderIsNull = false;
        java.lang.String userGender = null;
        java.lang.String userCity = null;
        java.lang.String userZip = null;
        java.lang.String userMiddleName = null;
        java.lang.String userAddress1 = null;
        java.lang.String userGenderCapitalized = null;
        java.lang.String userEmail = null;
        java.lang.String userState = null;
        java.lang.String userSpecialNeeds = null;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        boolean userGenderIsEmpty = false;
        java.lang.String userEmergencyRelation = null;
        java.lang.String userEmergencyContact = null;

        // 0x88 means either the user changed (0x8) or a full refresh was asked for (0x80).
        if ((dirtyFlags & 0x88L) != 0) {
            // With a null user every local stays null, so all profile text fields are set to null.
            if (user != null) {
                // read user.address2
                userAddress2 = user.getAddress2();
                // read user.gender
                userGender = user.getGender();
                // read user.city
                userCity = user.getCity();
                // read user.zip
                userZip = user.getZip();
                // read user.middleName
                userMiddleName = user.getMiddleName();
                // read user.address1
                userAddress1 = user.getAddress1();
                // read user.email
                userEmail = user.getEmail();
                // read user.state
                userState = user.getState();
                // read user.specialNeeds
                userSpecialNeeds = user.getSpecialNeeds();
                // read user.firstName
                userFirstName = user.getFirstName();
                // read user.lastName
                userLastName = user.getLastName();
                // read user.emergencyRelation
                userEmergencyRelation = user.getEmergencyRelation();
                // read user.emergencyContact
                userEmergencyContact = user.getEmergencyContact();
            }


            // read user.gender == null
            userGenderIsNull = userGender == null;
            // Always true here, because the enclosing block tested the same mask. 0x100 records a
            // non-null gender and 0x200 a null one.
            if((dirtyFlags & 0x88L) != 0) {
                if(userGenderIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
            // read user.gender.equals("0")
            userGenderIsEmpty = ((dirtyFlags & 0x100L) != 0) && (userGender != null) ? (userGender.isEmpty() || userGender.equals("0")) : false;
        // Gender counts as empty when it is null, "" or exactly "0". Bit 0x800 marks empty and 0x400
        // marks a value to show.
        if ((dirtyFlags & 0x88L) != 0) {
            // read user.gender == null || user.gender.equals("0")
            if(userGenderIsNull) {
                    // Null gender is treated as empty here, because the test above returned false
                    // when gender was null.
                    userGenderIsEmpty = true;
            }
            // Exactly one of 0x800 (show blank) or 0x400 (show capitalised value) is set, and only
            // 0x400 leads to the substring calls.
            if(userGenderIsEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        else {
            // Without a user change or a full refresh, the gender result is not used, because the
            // gender field is left alone.
            userGenderIsEmpty = false;
        }
        // Example: "female" gives "F" + "emale" = "Female", and "m" gives "M" + "" = "M". An empty
        // string never reaches here, because it was marked empty above.
        if ((dirtyFlags & 0x400L) != 0) {
                java.lang.String userGenderFirstLetter = null;

                if (userGender != null) {
                    // read user.gender.substring(1)
                    userGenderSubstring1 = userGender.substring(1);
                    // read user.gender.substring(0, 1)
                    userGenderFirstLetter = userGender.substring(0, 1);
                }
                // read user.gender.substring(0, 1).toUpperCase() + user.gender.substring(1)
                userGenderCapitalized = (userGenderFirstLetter != null ? userGenderFirstLetter.toUpperCase() : null) + userGenderSubstring1;
        }

        // Picks the text for the gender field: "" when empty, otherwise the capitalised value.
        java.lang.String userGenderEmptyUserGender = null;
        if ((dirtyFlags & 0x88L) != 0) {
            // read (user.gender == null || user.gender.equals("0")) ? "" : capitalized user.gender
            userGenderEmptyUserGender = userGenderIsEmpty ? "" : userGenderCapitalized;
        }

        // All thirteen profile-derived fields are written together whenever the user changes, even
        // if only one of its values differs.
        if ((dirtyFlags & 0x88L) != 0) {

            this.textFieldAddress1.setText(userAddress1);
            this.textFieldAddress2.setText(userAddress2);
            this.textFieldCity.setText(userCity);
            this.textFieldEmail.setText(userEmail);
            this.textFieldEmergencyContact.setText(userEmergencyContact);
            this.textFieldEmergencyRelation.setText(userEmergencyRelation);
            this.textFieldFirstName.setText(userFirstName);
            this.textFieldGender.setText(userGenderEmptyUserGender);
            this.textFieldLastName.setText(userLastName);
            this.textFieldMiddleName.setText(userMiddleName);
            this.textFieldSpecialNeeds.setText(userSpecialNeeds);
            this.textFieldState.setText(userState);
            this.textFieldZip.setText(userZip);
        }
        // Mask 0x82 is the cellPhone bit 0x2 plus the full-refresh bit 0x80. Each check below
        // pairs one variable bit with 0x80 in the same way.
        if ((dirtyFlags & 0x82L) != 0) {

            this.textFieldCellPhone.setText(cellPhone);
        }
        // 0xc0 is dateOfBirth (0x40) plus 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.textFieldDateOfBirth.setText(dateOfBirth);
        }
        // 0x90 is emergencyPhone (0x10) plus 0x80.
        if ((dirtyFlags & 0x90L) != 0) {

            this.textFieldEmergencyPhone.setText(emergencyPhone);
        }
        // 0x84 is homePhone (0x4) plus 0x80.
        if ((dirtyFlags & 0x84L) != 0) {

            this.textFieldHomePhone.setText(homePhone);
        }
        // 0x81 is otherPhone (0x1) plus 0x80.
        if ((dirtyFlags & 0x81L) != 0) {

            this.textFieldOtherPhone.setText(otherPhone);
        }
        // 0xa0 is workPhone (0x20) plus 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.textFieldWorkPhone.setText(workPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherPhone
        flag 1 (0x2L): cellPhone
        flag 2 (0x4L): homePhone
        flag 3 (0x8L): user
        flag 4 (0x10L): emergencyPhone
        flag 5 (0x20L): workPhone
        flag 6 (0x40L): dateOfBirth
        flag 7 (0x80L): null
        flag 8 (0x100L): user.gender == null
        flag 9 (0x200L): user.gender == null
        flag 10 (0x400L): user.gender == null || user.gender.equals("0")
        flag 11 (0x800L): user.gender == null || user.gender.equals("0")
    flag mapping end*/

}
