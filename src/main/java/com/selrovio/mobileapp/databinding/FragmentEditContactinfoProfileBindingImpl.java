/*
 * Keeps nineteen text fields of a contact-info edit screen in step with seven bindable values: a
 * ProfileInfo user and six separate strings for phones and date of birth. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits, then writes only the fields whose mask overlaps them. Bit
 * 0x80 is in every mask, so invalidateAll, which the constructor calls, fills every field. Gender
 * passes through extra intermediate bits that choose between a blank and a capitalized display.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentEditContactinfoProfileBindingImpl extends FragmentEditContactinfoProfileBinding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 20 to 31 of the bindings array; mapBindings finds these views by id,
     * while slots 0 to 19 come from views that carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.linearLayoutContainer, 21);
        sViewsWithIds.put(R.id.image_profile, 22);
        sViewsWithIds.put(R.id.user_profile_photo, 23);
        sViewsWithIds.put(R.id.name_initials, 24);
        sViewsWithIds.put(R.id.textFieldEditProfilePic, 25);
        sViewsWithIds.put(R.id.viewClickFirstName, 26);
        sViewsWithIds.put(R.id.viewClickMiddleName, 27);
        sViewsWithIds.put(R.id.viewClickLastName, 28);
        sViewsWithIds.put(R.id.viewClickDateOfBirth, 29);
        sViewsWithIds.put(R.id.viewClickGender, 30);
        sViewsWithIds.put(R.id.viewClickState, 31);
    }

    public FragmentEditContactinfoProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length, so indices 0 to 31 cover both the tagged slots and the id-mapped
        // slots up to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentEditContactinfoProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass constructor's parameters; a view of
        // another type at a slot throws ClassCastException here. The 0 means no observable local
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[7]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[8]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[12]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[9]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[4]
            , (android.widget.TextView) bindings[25]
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
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            );
        // Each bound view's tag is cleared once mapBindings has located it.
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
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Without this first invalidation the fields would stay empty until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x80 is in every mask that executeBindings tests, so
                // one pending pass refreshes all nineteen fields.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a setter that has not been bound yet, counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its typed setter and returns false for an unknown id. A
     * value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (175 == variableId) {
            setOtherPhone((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setCellPhone((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setHomePhone((java.lang.String) variable);
        }
        else if (242 == variableId) {
            setUser((com.selrovio.mobileapp.data.profile.ProfileInfo) variable);
        }
        else if (49 == variableId) {
            setEmergencyPhone((java.lang.String) variable);
        }
        else if (248 == variableId) {
            setWorkPhone((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setDateOfBirth((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherPhone(@Nullable java.lang.String OtherPhone) {
        // The value is written outside the lock, which guards only the flag bits. A concurrent
        // pass may bind either the old or the new value, but the bit set here forces another pass.
        this.mOtherPhone = OtherPhone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable dispatches on, so observers of this property are told
        // of the change.
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setCellPhone(@Nullable java.lang.String CellPhone) {
        this.mCellPhone = CellPhone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setHomePhone(@Nullable java.lang.String HomePhone) {
        this.mHomePhone = HomePhone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.selrovio.mobileapp.data.profile.ProfileInfo User) {
        // Bit 0x8 is shared by all thirteen user-derived fields, so replacing the user rewrites
        // all of them together.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setEmergencyPhone(@Nullable java.lang.String EmergencyPhone) {
        this.mEmergencyPhone = EmergencyPhone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setWorkPhone(@Nullable java.lang.String WorkPhone) {
        this.mWorkPhone = WorkPhone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    @Override
    public void setDateOfBirth(@Nullable java.lang.String DateOfBirth) {
        this.mDateOfBirth = DateOfBirth;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset in one locked step, so a setter running during the pass
        // sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so every check in this pass sees the same values.
        java.lang.String otherPhone = mOtherPhone;
        java.lang.String cellPhone = mCellPhone;
        java.lang.String homePhone = mHomePhone;
        com.selrovio.mobileapp.data.profile.ProfileInfo user = mUser;
        java.lang.String emergencyPhone = mEmergencyPhone;
        java.lang.String workPhone = mWorkPhone;
        java.lang.String dateOfBirth = mDateOfBirth;
        boolean userIsEmptyGender0 = false;
        boolean userGenderEqualsUserGender0 = false;
        java.lang.String usergender = null;
        java.lang.String userAddress2 = null;
        java.lang.String userCity = null;
        java.lang.String userGender = null;
        java.lang.String userZip = null;
        java.lang.String userMiddleName = null;
        java.lang.String userAddress1 = null;
        java.lang.String userEmail = null;
        java.lang.String userState = null;
        java.lang.String userSpecialNeeds = null;
        java.lang.String userFirstName = null;
        java.lang.String userEmergencyRelation = null;
        java.lang.String userEmergencyContact = null;
        java.lang.String userLastName = null;
        java.lang.String userUserUpperCaseFirstCharAndLowerRest = null;

        // 0x88 means the user changed or a full refresh is pending.
        if ((dirtyFlags & 0x88L) != 0) {



                // With a null user every user-derived local stays null, so each of those thirteen
                // fields is set with null text.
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
                userIsEmptyGender0 = userGender == null || userGender.isEmpty();
            // 0x200 or 0x100 records whether gender was null or empty. That decides whether the equals("0")
            // check below runs at all.
            if((dirtyFlags & 0x88L) != 0) {
                // Example: a gender of null or "" sets 0x200, and the equals check below is
                // skipped. A gender of "female" sets 0x100.
                if(userIsEmptyGender0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Runs only when gender is non-empty. The null test repeats a guarantee the 0x100 bit
        // already gives.
        if ((dirtyFlags & 0x100L) != 0) {
                // read user.gender.equals("0")
                userGenderEqualsUserGender0 = (userGender) != null ? (userGender).equals("0") : false;
        }
        // After this step, a null, empty or "0" gender all leave userGenderEqualsUserGender0 true.
        if ((dirtyFlags & 0x88L) != 0) {
                // a missing gender is shown blank like "0"
                if(userIsEmptyGender0) {
                        userGenderEqualsUserGender0 = true;
                }
            if((dirtyFlags & 0x88L) != 0) {
                // 0x800 selects the blank display and 0x400 the capitalized one, so the substring
                // work below runs only for a non-empty gender other than "0".
                if(userGenderEqualsUserGender0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
                userGenderEqualsUserGender0 = false;
        }
			// Because gender is non-empty here, both substrings are in range. Example: "female"
			// gives "F" plus "emale", which is "Female". A one-letter "m" gives "M" plus "", which
			// is "M".
			if ((dirtyFlags & 0x400L) != 0) {
                    java.lang.String userGenderFirstChar = null;
                    java.lang.String userGenderRest = null;
                    if(userGender != null) {
                        // read (user.gender.substring(1))
                        userGenderRest = (userGender.substring(1));
                        // read (user.gender.substring(0, 1))
                        userGenderFirstChar = (userGender.substring(0, 1));
                    }
                    userUserUpperCaseFirstCharAndLowerRest = (userGenderFirstChar != null ? userGenderFirstChar.toUpperCase() : null)
                            + userGenderRest;
            }
        if ((dirtyFlags & 0x88L) != 0) {
                    // Example: user gender "0" or null shows "", and "male" shows "Male".
                    usergender = userGenderEqualsUserGender0 ? "" : userUserUpperCaseFirstCharAndLowerRest;
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Reached when the user changed or on a full refresh; all thirteen user-derived fields
            // are written together.
            this.textFieldAddress1.setText(userAddress1);
            this.textFieldAddress2.setText(userAddress2);
            this.textFieldCity.setText(userCity);
            this.textFieldEmail.setText(userEmail);
            this.textFieldEmergencyContact.setText(userEmergencyContact);
            this.textFieldEmergencyRelation.setText(userEmergencyRelation);
            this.textFieldFirstName.setText(userFirstName);
            this.textFieldGender.setText(usergender);
            this.textFieldLastName.setText(userLastName);
            this.textFieldMiddleName.setText(userMiddleName);
            this.textFieldSpecialNeeds.setText(userSpecialNeeds);
            this.textFieldState.setText(userState);
            this.textFieldZip.setText(userZip);
        }
        // Each of these masks pairs one setter's bit with 0x80. For example, 0x82 is cell phone
        // 0x2 plus the full-refresh 0x80, so a change to one phone rewrites only that field.
        if ((dirtyFlags & 0x82L) != 0) {

            this.textFieldCellPhone.setText(cellPhone);
        }
        // 0xc0 is the date-of-birth bit 0x40 plus 0x80. The date field takes the separate
        // dateOfBirth string, not a value from the user object.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.textFieldDateOfBirth.setText(dateOfBirth);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.textFieldEmergencyPhone.setText(emergencyPhone);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.textFieldHomePhone.setText(homePhone);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.textFieldOtherPhone.setText(otherPhone);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.textFieldWorkPhone.setText(workPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OtherPhone
        flag 1 (0x2L): CellPhone
        flag 2 (0x4L): HomePhone
        flag 3 (0x8L): user
        flag 4 (0x10L): EmergencyPhone
        flag 5 (0x20L): WorkPhone
        flag 6 (0x40L): dateOfBirth
        flag 7 (0x80L): null
        flag 8 (0x100L): user.gender != null
        flag 9 (0x200L): user.gender == null
        flag 10 (0x400L): gender shown capitalized
        flag 11 (0x800L): gender shown blank
    flag mapping end*/
}
