/*
 * Binds a contact-information screen from eight values: five phone strings, a date-of-birth
 * string, a ProfileInfo and a linked-profiles flag. Each setter, or setVariable by numeric id,
 * stores its value in an inherited field, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock. It recomputes only the display
 * values whose own bit or the full-refresh bit 0x100 is set, then hands text and visibility to the
 * ContactInfoView rows, text views and lists mapped from the layout. mDirtyFlags is the state
 * shared by every setter, invalidateAll, hasPendingBindings and executeBindings, so each access to
 * it is synchronized on this.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Holds direct references to the bound views and the pending-change bitmask for one inflated
 * layout. The parent type receives six views through its constructor and declares the fields the
 * setters write, such as mOtherPhone and mUser.
 */
public class FragmentContactInformationBindingImpl extends FragmentContactInformationBinding  {

    /**
     * Left null, so mapBindings is given no table of included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings locates by id. Here
     * the two image views go to slots 24 and 25, the last two of the 26 slots requested in the
     * public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewUser, 24);
        sViewsWithIds.put(R.id.imageViewUploadImage, 25);
    }
    // views
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView1;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView10;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView11;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView12;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView13;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView14;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView15;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView16;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView17;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView18;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView2;
    /**
     * Visibility follows user.hasGroups, matching recycleViewUserGroups. No text is ever set on it
     * here.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Visibility follows hasLinkedProfiles, matching recycleViewLinkedProfiles. No text is ever
     * set on it here.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView3;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView4;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView5;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView6;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView7;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView8;
    @NonNull
    private final com.selrovio.mobileapp.views.ContactInfoView mboundView9;
    /**
     * Pending-change bitmask. 0x1 is otherPhone, 0x2 cellPhone, 0x4 homePhone, 0x8 user, 0x10
     * emergencyPhone, 0x20 workPhone, 0x40 dateOfBirth and 0x80 hasLinkedProfiles; 0x100 means
     * refresh everything. It starts at -1L, all bits set, but the constructor's invalidateAll
     * replaces that with 0x100 before any bind runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point. mapBindings walks the inflated root and fills a 26-element array,
     * placing the two image views at indices 24 and 25 through sViewsWithIds. The private
     * constructor then casts each slot to its concrete view type.
     */
    public FragmentContactInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below must match the view type at that index in the array. A slot holding a
     * different kind of view fails with ClassCastException while the binding is being built.
     */
    private FragmentContactInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands six views to the parent in this order: slot 25 as an AppCompatImageView, 24 as a
        // RoundedImageView, 0 as the root NestedScrollView, 23 and 21 as RecyclerViews, and 19 as
        // a ContactInfoView. The 0 before them is the count of observable fields the binding
        // tracks; onFieldChange returning false fits that.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.selrovio.mobileapp.views.ContactInfoView) bindings[19]
            );
        // Each remaining view is cast from its slot and its tag is cleared once it has been
        // mapped. Slots 1 to 18 are ContactInfoView rows; 20 and 22 are plain TextViews.
        this.mboundView1 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.selrovio.mobileapp.views.ContactInfoView) bindings[9];
        this.mboundView9.setTag(null);
        // Four of the parent's views also get their tags cleared. The two image views, which
        // mapBindings found by id, are left alone.
        this.nestedScrollView.setTag(null);
        this.recycleViewLinkedProfiles.setTag(null);
        this.recycleViewUserGroups.setTag(null);
        this.textFieldSpecialNeeds.setTag(null);
        // Records this binding on the root view so the binding can be found again from the root.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings. Every row therefore
        // gets an initial visibility even if no setter is ever called; while the phone, date and
        // user values are still null, their rows start hidden.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of ORing into it, so any single-variable bits already pending are
     * dropped. Nothing is lost, because 0x100 belongs to every mask that executeBindings tests and
     * so recomputes and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Only schedules the pass. The views change when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    /**
     * Returns true while any bit, single-variable or full-refresh, is waiting for executeBindings
     * to clear it. Reading under the lock pairs with the synchronized writes in the setters and
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by numeric id to its typed setter; each id matches the one that setter passes
     * to notifyPropertyChanged, so 248 reaches setWorkPhone, which notifies 248. An unknown id
     * leaves the bindings unchanged and returns false, so the caller can tell the variable is not
     * part of this layout. A value of the wrong type fails its cast with ClassCastException.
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
        else if (65 == variableId) {
            setHasLinkedProfiles((java.lang.Boolean) variable);
        }
        else {
            // Reached for any id other than the eight listed above. No field or flag changes.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, OR its bit in under the lock, notify
     * listeners of its id, then request a rebind. For example, setOtherPhone sets 0x1. The next
     * pass sees 0x1 & 0x101 != 0 and refreshes only the other-phone row, mboundView15, leaving
     * every other view as it was.
     */
    @Override
    public void setOtherPhone(@Nullable java.lang.String OtherPhone) {
        this.mOtherPhone = OtherPhone;
        synchronized(this) {
            // ORing keeps bits from other setters called since the last pass, so several setters
            // called before one rebind are all applied in that single executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        // Many setters in a row only mark bits and schedule work. Each view is written at most
        // once per executeBindings pass, however many times its value was set.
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
    /**
     * Sets 0x8, which makes the next pass re-read every ProfileInfo getter, including hasGroups,
     * and rewrite all profile rows, the groups views and textFieldSpecialNeeds. Changing fields
     * inside the same ProfileInfo object refreshes nothing, since this binding watches no
     * observable fields; setUser has to be called again for new values to show.
     */
    @Override
    public void setUser(@Nullable com.selrovio.mobileapp.data.profile.ProfileInfo User) {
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
    /**
     * Sets 0x80. That bit drives only the visibility of mboundView22 and
     * recycleViewLinkedProfiles, which show together for true and hide together for false.
     */
    @Override
    public void setHasLinkedProfiles(boolean HasLinkedProfiles) {
        this.mHasLinkedProfiles = HasLinkedProfiles;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Runs in three phases: take and clear the pending bits, compute display values for each
     * variable whose bit or 0x100 is set, then write to the views under those same masks. A block
     * whose mask does not match leaves its locals at their defaults. Those defaults never reach a
     * view, because the write phase skips the same blocks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter that runs after this sets its bit
        // again and schedules another pass, so its change is applied then instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bound field is read once into a local, so every later step of this pass works from
        // the same value.
        java.lang.String otherPhone = mOtherPhone;
        java.lang.String cellPhone = mCellPhone;
        java.lang.String homePhone = mHomePhone;
        @Nullable com.selrovio.mobileapp.data.profile.ProfileInfo user = mUser;
        java.lang.String emergencyPhone = mEmergencyPhone;
        java.lang.String workPhone = mWorkPhone;
        java.lang.String dateOfBirth = mDateOfBirth;
        boolean hasLinkedProfiles = mHasLinkedProfiles;
        java.lang.String userLastName = null;
        java.lang.String userFirstName = null;
        java.lang.String userUserTextAddress1 = null;
        java.lang.String userUserTextAddress2 = null;
        java.lang.String userUserTextState = null;
        java.lang.String userUserTextSpecialNeeds = null;
        java.lang.String userUserTextMiddleName = null;
        java.lang.String userUserTextGender = null;
        java.lang.String userUserTextCity = null;
        java.lang.String userUserTextZip = null;
        java.lang.String userUserTextEmergencyRelation = null;
        java.lang.String userUserTextEmail = null;
        java.lang.String userUserTextEmergencyContact = null;
        java.lang.String userGenderSubstring01 = null;
        java.lang.String userGenderSubstring1 = null;
        java.lang.String userGenderCapitalized = null;
        boolean userHasGroups = false;
        boolean otherPhoneIsNull = false;
        boolean cellPhoneIsNull = false;
        boolean homePhoneIsNull = false;
        boolean emergencyPhoneIsNull = false;
        boolean workPhoneIsNull = false;
        boolean dateOfBirthIsNull = false;
        boolean userLastNameIsNull = false;
        boolean userFirstNameIsNull = false;
        boolean userAddress1IsNull = false;
        boolean userAddress2IsNull = false;
        boolean userStateIsNull = false;
        boolean userSpecialNeedsIsNull = false;
        boolean userMiddleNameIsNull = false;
        boolean userGenderIsNull = false;
        boolean userCityIsNull = false;
        boolean userZipIsNull = false;
        boolean userEmergencyRelationIsNull = false;
        boolean userEmailIsNull = false;
        boolean userEmergencyContactIsNull = false;
        boolean userGenderEquals0 = false;
        boolean userGenderIsNullOrEquals0 = false;
        int otherPhoneViewVISIBLEViewGONE = 0;
        int cellPhoneViewVISIBLEViewGONE = 0;
        int homePhoneViewVISIBLEViewGONE = 0;
        int emergencyPhoneViewVISIBLEViewGONE = 0;
        int workPhoneViewVISIBLEViewGONE = 0;
        int dateOfBirthViewVISIBLEViewGONE = 0;
        int hasLinkedProfilesViewVISIBLEViewGONE = 0;
        int userHasGroupsViewVISIBLEViewGONE = 0;
        int userLastNameViewVISIBLEViewGONE = 0;
        int userFirstNameViewVISIBLEViewGONE = 0;
        int userAddress1ViewVISIBLEViewGONE = 0;
        int userAddress2ViewVISIBLEViewGONE = 0;
        int userStateViewVISIBLEViewGONE = 0;
        int userSpecialNeedsViewVISIBLEViewGONE = 0;
        int userMiddleNameViewVISIBLEViewGONE = 0;
        int userCityViewVISIBLEViewGONE = 0;
        int userZipViewVISIBLEViewGONE = 0;
        int userEmergencyRelationViewVISIBLEViewGONE = 0;
        int userEmailViewVISIBLEViewGONE = 0;
        int userEmergencyContactViewVISIBLEViewGONE = 0;
        int userGenderViewVISIBLEViewGONE = 0;

        // Null-to-visibility pattern, repeated below for cell, home, emergency and work phone and
        // date of birth. The row is GONE for a null string and VISIBLE otherwise, so an empty
        // string still shows its row. The inner if repeats the outer test and records the chosen
        // branch in a high bit of the local dirtyFlags.
        if ((dirtyFlags & 0x101L) != 0) {

                // read otherPhone == null
                otherPhoneIsNull = (otherPhone) == (null);
            if ((dirtyFlags & 0x101L) != 0) {
                if (otherPhoneIsNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read otherPhone == null ? View.GONE : View.VISIBLE
                otherPhoneViewVISIBLEViewGONE = ((otherPhoneIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x102L) != 0) {

                // read cellPhone == null
                cellPhoneIsNull = (cellPhone) == (null);
            if ((dirtyFlags & 0x102L) != 0) {
                if (cellPhoneIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read cellPhone == null ? View.GONE : View.VISIBLE
                cellPhoneViewVISIBLEViewGONE = ((cellPhoneIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x104L) != 0) {

                // read homePhone == null
                homePhoneIsNull = (homePhone) == (null);
            if ((dirtyFlags & 0x104L) != 0) {
                if (homePhoneIsNull) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
                // read homePhone == null ? View.GONE : View.VISIBLE
                homePhoneViewVISIBLEViewGONE = ((homePhoneIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Profile block, run for setUser (0x8) or a full refresh (0x100). Each getter is called
        // once. When user is null every string stays null and hasGroups stays false, so every
        // profile row and both group views end up GONE.
        if ((dirtyFlags & 0x108L) != 0) {

            if (user != null) {
                // read user.hasGroups
                userHasGroups = user.hasGroups();
                // read user.address2
                userUserTextAddress2 = user.getAddress2();
                // read user.gender
                userUserTextGender = user.getGender();
                // read user.city
                userUserTextCity = user.getCity();
                // read user.zip
                userUserTextZip = user.getZip();
                // read user.middleName
                userUserTextMiddleName = user.getMiddleName();
                // read user.address1
                userUserTextAddress1 = user.getAddress1();
                // read user.email
                userUserTextEmail = user.getEmail();
                // read user.state
                userUserTextState = user.getState();
                // read user.specialNeeds
                userUserTextSpecialNeeds = user.getSpecialNeeds();
                // read user.firstName
                userFirstName = user.getFirstName();
                // read user.lastName
                userLastName = user.getLastName();
                // read user.emergencyRelation
                userUserTextEmergencyRelation = user.getEmergencyRelation();
                // read user.emergencyContact
                userUserTextEmergencyContact = user.getEmergencyContact();
            }
            // The groups flag runs the opposite way to the strings: mboundView20 and
            // recycleViewUserGroups are VISIBLE only when hasGroups returns true.
            if ((dirtyFlags & 0x108L) != 0) {
                if (userHasGroups) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
                // read user.hasGroups ? View.VISIBLE : View.GONE
                userHasGroupsViewVISIBLEViewGONE = ((userHasGroups) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read user.address2 == null
                userAddress2IsNull = (userUserTextAddress2) == (null);
                // read user.gender == null
                userGenderIsNull = (userUserTextGender) == (null);
                // read user.city == null
                userCityIsNull = (userUserTextCity) == (null);
                // read user.zip == null
                userZipIsNull = (userUserTextZip) == (null);
                // read user.middleName == null
                userMiddleNameIsNull = (userUserTextMiddleName) == (null);
                // read user.address1 == null
                userAddress1IsNull = (userUserTextAddress1) == (null);
                // read user.email == null
                userEmailIsNull = (userUserTextEmail) == (null);
                // read user.state == null
                userStateIsNull = (userUserTextState) == (null);
                // read user.specialNeeds == null
                userSpecialNeedsIsNull = (userUserTextSpecialNeeds) == (null);
                // read user.firstName == null
                userFirstNameIsNull = (userFirstName) == (null);
                // read user.lastName == null
                userLastNameIsNull = (userLastName) == (null);
                // read user.emergencyRelation == null
                userEmergencyRelationIsNull = (userUserTextEmergencyRelation) == (null);
                // read user.emergencyContact == null
                userEmergencyContactIsNull = (userUserTextEmergencyContact) == (null);
            if ((dirtyFlags & 0x108L) != 0) {
                if (userAddress2IsNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // A non-null gender sets 0x8000000, the bit that later enables the equals("0") test. A
            // null gender sets 0x10000000 instead, and that test is skipped.
            if ((dirtyFlags & 0x108L) != 0) {
                if (userGenderIsNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userCityIsNull) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userZipIsNull) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userMiddleNameIsNull) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userAddress1IsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userEmailIsNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userStateIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userSpecialNeedsIsNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userFirstNameIsNull) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userLastNameIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userEmergencyRelationIsNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userEmergencyContactIsNull) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

            // Splits gender at min(1, length), so an empty string yields two empty parts instead
            // of throwing. For "female" the head is "f" and the tail "emale"; the head is then
            // upper-cased and rejoined, giving "Female", while "" stays "".
            if (userUserTextGender != null) {
                // read user.gender.substring(1)
                userGenderSubstring1 = userUserTextGender.substring(Math.min(1, userUserTextGender.length()));
                // read user.gender.substring(0, 1)
                userGenderSubstring01 = userUserTextGender.substring(0, Math.min(1, userUserTextGender.length()));
            }
                // Each profile row follows the null rule from its own getter, so a profile with a
                // city but no zip shows mboundView9 and hides mboundView11.
                userAddress2ViewVISIBLEViewGONE = ((userAddress2IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userCityViewVISIBLEViewGONE = ((userCityIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userZipViewVISIBLEViewGONE = ((userZipIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userMiddleNameViewVISIBLEViewGONE = ((userMiddleNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userAddress1ViewVISIBLEViewGONE = ((userAddress1IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userEmailViewVISIBLEViewGONE = ((userEmailIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userStateViewVISIBLEViewGONE = ((userStateIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userSpecialNeedsViewVISIBLEViewGONE = ((userSpecialNeedsIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userFirstNameViewVISIBLEViewGONE = ((userFirstNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userLastNameViewVISIBLEViewGONE = ((userLastNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userEmergencyRelationViewVISIBLEViewGONE = ((userEmergencyRelationIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userEmergencyContactViewVISIBLEViewGONE = ((userEmergencyContactIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // gender shown with its first letter upper-cased
                userGenderCapitalized = ((userGenderSubstring01 != null) ? (userGenderSubstring01.toUpperCase()) : (null)) + (userGenderSubstring1);
        }
        // Same null rule for the emergency phone, whose value and visibility both go to
        // mboundView17.
        if ((dirtyFlags & 0x110L) != 0) {

                // read emergencyPhone == null
                emergencyPhoneIsNull = (emergencyPhone) == (null);
            if ((dirtyFlags & 0x110L) != 0) {
                if (emergencyPhoneIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read emergencyPhone == null ? View.GONE : View.VISIBLE
                emergencyPhoneViewVISIBLEViewGONE = ((emergencyPhoneIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // read workPhone == null
                workPhoneIsNull = (workPhone) == (null);
            if ((dirtyFlags & 0x120L) != 0) {
                if (workPhoneIsNull) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
                // read workPhone == null ? View.GONE : View.VISIBLE
                workPhoneViewVISIBLEViewGONE = ((workPhoneIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x140L) != 0) {

                // read dateOfBirth == null
                dateOfBirthIsNull = (dateOfBirth) == (null);
            if ((dirtyFlags & 0x140L) != 0) {
                if (dateOfBirthIsNull) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
                // read dateOfBirth == null ? View.GONE : View.VISIBLE
                dateOfBirthViewVISIBLEViewGONE = ((dateOfBirthIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // No null test here, since hasLinkedProfiles is a primitive boolean. True maps to VISIBLE
        // and false to GONE.
        if ((dirtyFlags & 0x180L) != 0) {
            if ((dirtyFlags & 0x180L) != 0) {
                if (hasLinkedProfiles) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read hasLinkedProfiles ? View.VISIBLE : View.GONE
                hasLinkedProfilesViewVISIBLEViewGONE = ((hasLinkedProfiles) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x8000000 is set only on the non-null gender branch of this pass, so equals runs only on
        // a gender read just now. On a pass that skipped the profile block the bit is clear and
        // userGenderEquals0 stays false, which is harmless because the gender row is not written
        // then.
        if ((dirtyFlags & 0x8000000L) != 0) {

            if (userUserTextGender != null) {
                // read user.gender.equals("0")
                userGenderEquals0 = userUserTextGender.equals("0");
            }
        }
        // The gender row hides for null or for the exact string "0". For example, "0" gives true
        // and GONE, while "male" gives false and VISIBLE with the text "Male". A string such as
        // "00" does not equal "0", so it still shows.
        if ((dirtyFlags & 0x108L) != 0) {

                // read user.gender == null ? true : user.gender.equals("0")
                userGenderIsNullOrEquals0 = ((userGenderIsNull) ? (true) : (userGenderEquals0));
            if ((dirtyFlags & 0x108L) != 0) {
                if (userGenderIsNullOrEquals0) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                // read (user.gender == null || user.gender.equals("0")) ? View.GONE : View.VISIBLE
                userGenderViewVISIBLEViewGONE = ((userGenderIsNullOrEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {

            // Write phase. Each block passes a visibility and the matching value to
            // ContactInfoView.setInfoValue under the same mask used to compute them. No two blocks
            // touch the same view, so their order does not matter.
            this.mboundView15.setVisibility(otherPhoneViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView15, otherPhone);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView12.setVisibility(cellPhoneViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView12, cellPhone);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.mboundView13.setVisibility(homePhoneViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView13, homePhone);
        }
        // Profile writes. mboundView5 receives the capitalized gender rather than the raw getter
        // value, and textFieldSpecialNeeds, one of the parent's views, receives specialNeeds.
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView1.setVisibility(userFirstNameViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView1, userFirstName);
            this.mboundView10.setVisibility(userStateViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView10, userUserTextState);
            this.mboundView11.setVisibility(userZipViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView11, userUserTextZip);
            this.mboundView16.setVisibility(userEmergencyContactViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView16, userUserTextEmergencyContact);
            this.mboundView18.setVisibility(userEmergencyRelationViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView18, userUserTextEmergencyRelation);
            this.mboundView2.setVisibility(userMiddleNameViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView2, userUserTextMiddleName);
            // Only the visibility of mboundView20 changes here. It moves together with
            // recycleViewUserGroups, written a few lines below from the same hasGroups value.
            this.mboundView20.setVisibility(userHasGroupsViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(userLastNameViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView3, userLastName);
            this.mboundView5.setVisibility(userGenderViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView5, userGenderCapitalized);
            this.mboundView6.setVisibility(userEmailViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView6, userUserTextEmail);
            this.mboundView7.setVisibility(userAddress1ViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView7, userUserTextAddress1);
            this.mboundView8.setVisibility(userAddress2ViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView8, userUserTextAddress2);
            this.mboundView9.setVisibility(userCityViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView9, userUserTextCity);
            // The groups list and its heading share one visibility value, so they always appear or
            // disappear together.
            this.recycleViewUserGroups.setVisibility(userHasGroupsViewVISIBLEViewGONE);
            this.textFieldSpecialNeeds.setVisibility(userSpecialNeedsViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.textFieldSpecialNeeds, userUserTextSpecialNeeds);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView17.setVisibility(emergencyPhoneViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView17, emergencyPhone);
        }
        // The linked-profiles list and mboundView22 share one visibility taken only from
        // hasLinkedProfiles, independent of the user value.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView22.setVisibility(hasLinkedProfilesViewVISIBLEViewGONE);
            this.recycleViewLinkedProfiles.setVisibility(hasLinkedProfilesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView14.setVisibility(workPhoneViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView14, workPhone);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView4.setVisibility(dateOfBirthViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView4, dateOfBirth);
        }
    }

    /**
     * Returns false because this binding registers no observable fields, so no field change can
     * trigger a rebind. Updates arrive only through the setters and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
