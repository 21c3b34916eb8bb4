/*
 * Binds a contact-profile screen: eight values set from outside (five phone strings, a
 * date-of-birth string, a profile object and a linked-profiles flag) are pushed into contact rows,
 * labels and lists. Each setter stores its value, marks one bit in mDirtyFlags and asks for a
 * rebind. The later executeBindings pass reads and clears those bits and refreshes only the views
 * tied to them. For most rows a null value hides the row and a non-null value shows it with that
 * text. mDirtyFlags is read and written only under a lock on this object.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Reads and writes of mDirtyFlags are wrapped in synchronized(this), so a setter may run while a
 * pass takes its snapshot without losing a bit.
 */
public class FragmentContactinfoProfileBindingImpl extends FragmentContactinfoProfileBinding  {

    /**
     * Null here tells mapBindings that the layout merges no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 24, 25 and 26 of the bindings array, so mapBindings also finds
     * these views, which carry an id but no bound expression. The constructor passes those slots
     * to the parent as the RelativeLayout, the ImageView and the AppCompatTextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_profile, 24);
        sViewsWithIds.put(R.id.user_profile_photo, 25);
        sViewsWithIds.put(R.id.name_initials, 26);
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
    /**
     * Both TextViews get only a visibility, never text. mboundView20 follows the profile's groups
     * and mboundView22 follows the linked-profiles flag.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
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
    // one bit per variable, 0x100 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 27 slots, indexes 0 to 26.
     * Views with a binding tag go to their tag's index and the three views in sViewsWithIds go to
     * 24 to 26. The private constructor then reads that array.
     */
    public FragmentContactinfoProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed fields, which fits onFieldChange never tracking anything.
     * It then hands the parent its slots (0 for the scroll view, 2, 19, 21, 23, 24, 25, 26) and
     * keeps the remaining ContactInfoView and TextView slots as its own fields.
     */
    private FragmentContactinfoProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[24]
            , (com.selrovio.mobileapp.views.ContactInfoView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.selrovio.mobileapp.views.ContactInfoView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            );
        // Each field takes the slot whose number matches its suffix, for example bindings[10] for
        // mboundView10. A slot of the wrong type would fail here with a ClassCastException.
        // Setting the tag to null clears the binding tag that mapBindings used to locate the view.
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
        // These views belong to the parent binding; their tags are cleared in the same way as the
        // local fields.
        this.middleName.setTag(null);
        this.nestedScrollView.setTag(null);
        this.recycleViewLinkedProfiles.setTag(null);
        this.recycleViewUserGroups.setTag(null);
        this.textFieldSpecialNeeds.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Forces a first full pass. mDirtyFlags starts at -1, but this call replaces that with
        // 0x100, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // The Boolean is unboxed to fit the primitive setter, so a null value throws
            // NullPointerException instead of being stored.
            setHasLinkedProfiles((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherPhone(@Nullable java.lang.String OtherPhone) {
        this.mOtherPhone = OtherPhone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
    public void setHasLinkedProfiles(boolean HasLinkedProfiles) {
        this.mHasLinkedProfiles = HasLinkedProfiles;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during the rest of
        // this pass sets a fresh bit, and that bit is handled by the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the visibility and the text below are both
        // worked out from the same value.
        java.lang.String otherPhone = mOtherPhone;
        java.lang.String cellPhone = mCellPhone;
        java.lang.String homePhone = mHomePhone;
        com.selrovio.mobileapp.data.profile.ProfileInfo user = mUser;
        java.lang.String emergencyPhone = mEmergencyPhone;
        java.lang.String workPhone = mWorkPhone;
        java.lang.String dateOfBirth = mDateOfBirth;
        boolean hasLinkedProfiles = mHasLinkedProfiles;
        boolean otherPhoneJavaLangObjectNull = false;
        int otherPhoneViewVISIBLEViewGONE = 0;
        boolean cellPhoneJavaLangObjectNull = false;
        int cellPhoneViewVISIBLEViewGONE = 0;
        boolean homePhoneJavaLangObjectNull = false;
        int homePhoneViewVISIBLEViewGONE = 0;
        boolean userHasGroups = false;
        int groupsViewVISIBLEViewGONE = 0;
        java.lang.String userAddress2 = null;
        java.lang.String userGender = null;
        java.lang.String userCity = null;
        java.lang.String userZip = null;
        java.lang.String userMiddleName = null;
        java.lang.String userAddress1 = null;
        java.lang.String userEmail = null;
        java.lang.String userState = null;
        java.lang.String userSpecialNeeds = null;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userEmergencyRelation = null;
        java.lang.String userEmergencyContact = null;
        boolean userAddress2ViewJavaLangObjectNull = false;
        boolean userGenderViewJavaLangObjectNull = false;
        boolean userCityViewJavaLangObjectNull = false;
        boolean userZipViewJavaLangObjectNull = false;
        boolean userAddress1ViewJavaLangObjectNull = false;
        boolean userEmailViewJavaLangObjectNull = false;
        boolean userStateViewJavaLangObjectNull = false;
        boolean userSpecialNeedsViewJavaLangObjectNull = false;
        boolean userFirstNameViewJavaLangObjectNull = false;
        boolean userLastNameViewJavaLangObjectNull = false;
        boolean userEmergencyRelationViewJavaLangObjectNull = false;
        boolean userEmergencyContactViewJavaLangObjectNull = false;
        int address2ViewVISIBLEViewGONE = 0;
        int genderViewVISIBLEViewGONE = 0;
        int cityViewVISIBLEViewGONE = 0;
        int zipViewVISIBLEViewGONE = 0;
        int address1ViewVISIBLEViewGONE = 0;
        int emailViewVISIBLEViewGONE = 0;
        int stateViewVISIBLEViewGONE = 0;
        int specialNeedsViewVISIBLEViewGONE = 0;
        int firstNameViewVISIBLEViewGONE = 0;
        int lastNameViewVISIBLEViewGONE = 0;
        int emergencyRelationViewVISIBLEViewGONE = 0;
        int emergencyContactViewVISIBLEViewGONE = 0;
        java.lang.String userGenderSubstring = null;
        java.lang.String userGenderSubstring0 = null;
        java.lang.String firstCharUpperCaseGenderSubstring = null;
        boolean userGenderEquals0 = false;
        boolean emergencyPhoneJavaLangObjectNull = false;
        int emergencyPhoneViewVISIBLEViewGONE = 0;
        boolean workPhoneJavaLangObjectNull = false;
        int workPhoneViewVISIBLEViewGONE = 0;
        boolean dateOfBirthJavaLangObjectNull = false;
        int dateOfBirthViewVISIBLEViewGONE = 0;
        int linkedProfilesViewGONE = 0;

        // The same null rule holds for every phone and the date of birth. Null gives GONE and
        // anything else, including an empty string, gives VISIBLE. For example, otherPhone ""
        // keeps its row shown with empty text.
        if ((dirtyFlags & 0x101L) != 0) {
            otherPhoneJavaLangObjectNull = (otherPhone) == null;
            if ((dirtyFlags & 0x101L) != 0) {
                if (otherPhoneJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            otherPhoneViewVISIBLEViewGONE = ((otherPhoneJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x102L) != 0) {
            cellPhoneJavaLangObjectNull = (cellPhone) == null;
            if ((dirtyFlags & 0x102L) != 0) {
                if (cellPhoneJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            cellPhoneViewVISIBLEViewGONE = ((cellPhoneJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x104L) != 0) {
            homePhoneJavaLangObjectNull = (homePhone) == null;
            if ((dirtyFlags & 0x104L) != 0) {
                if (homePhoneJavaLangObjectNull) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            homePhoneViewVISIBLEViewGONE = ((homePhoneJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when setUser was called (0x8) or on a full rebind. All profile-derived views are
        // recomputed together from the single user reference.
        if ((dirtyFlags & 0x108L) != 0) {



            // With a null user every local above keeps its null or false default. The checks below
            // then hide every profile row and both group views.
            if (user != null) {
                // read user.hasGroups
                userHasGroups = user.hasGroups();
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
            if ((dirtyFlags & 0x108L) != 0) {
                if (userHasGroups) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            // Unlike the string rows, the groups header and list depend on hasGroups rather than
            // on null. They are shown only when the profile reports groups.
            groupsViewVISIBLEViewGONE = ((userHasGroups) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            userAddress2ViewJavaLangObjectNull = (userAddress2) == null;
            userGenderViewJavaLangObjectNull = (userGender) == null;
            userCityViewJavaLangObjectNull = (userCity) == null;
            userZipViewJavaLangObjectNull = (userZip) == null;
            userAddress1ViewJavaLangObjectNull = (userAddress1) == null;
            userEmailViewJavaLangObjectNull = (userEmail) == null;
            userStateViewJavaLangObjectNull = (userState) == null;
            userSpecialNeedsViewJavaLangObjectNull = (userSpecialNeeds) == null;
            userFirstNameViewJavaLangObjectNull = (userFirstName) == null;
            userLastNameViewJavaLangObjectNull = (userLastName) == null;
            userEmergencyRelationViewJavaLangObjectNull = (userEmergencyRelation) == null;
            userEmergencyContactViewJavaLangObjectNull = (userEmergencyContact) == null;
            if ((dirtyFlags & 0x108L) != 0) {
                if (userAddress2ViewJavaLangObjectNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userGenderViewJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userCityViewJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userZipViewJavaLangObjectNull) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userAddress1ViewJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userEmailViewJavaLangObjectNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userStateViewJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userSpecialNeedsViewJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userFirstNameViewJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userLastNameViewJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userEmergencyRelationViewJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userEmergencyContactViewJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

            // Builds the shown gender by upper-casing only the first character, for example "male"
            // gives "M" + "ale" = "Male". An empty gender gives two empty parts. The
            // upper-casing uses the default locale.
            if (userGender != null) {
                // read user.gender.substring(1)
                userGenderSubstring = userGender.substring(Math.min(1, userGender.length()));
                // read user.gender.substring(0, 1)
                userGenderSubstring0 = userGender.substring(0, Math.min(1, userGender.length()));
            }

            // Each profile row is hidden when its string is null and shown otherwise. An empty
            // string therefore still shows the row with no text.
            address2ViewVISIBLEViewGONE = ((userAddress2ViewJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            cityViewVISIBLEViewGONE = ((userCityViewJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            zipViewVISIBLEViewGONE = ((userZipViewJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            address1ViewVISIBLEViewGONE = ((userAddress1ViewJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            emailViewVISIBLEViewGONE = ((userEmailViewJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            stateViewVISIBLEViewGONE = ((userStateViewJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            specialNeedsViewVISIBLEViewGONE = ((userSpecialNeedsViewJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            firstNameViewVISIBLEViewGONE = ((userFirstNameViewJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            lastNameViewVISIBLEViewGONE = ((userLastNameViewJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            emergencyRelationViewVISIBLEViewGONE = ((userEmergencyRelationViewJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            emergencyContactViewVISIBLEViewGONE = ((userEmergencyContactViewJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // gender with its first letter in upper case
            firstCharUpperCaseGenderSubstring = ((userGenderSubstring0 != null) ? userGenderSubstring0.toUpperCase() : null) + userGenderSubstring;

            // Bit 0x8000000 is set just above only when gender is non-null, so equals("0") is
            // called only on a real string.
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (userGender != null) {
                    // read user.gender.equals("0")
                    userGenderEquals0 = (userGender) .equals("0");
                }
            }

            // A null gender is treated like the value "0", so both cases hide the gender row.
            if ((dirtyFlags & 0x108L) != 0) {
                if (userGenderViewJavaLangObjectNull) {
                        userGenderEquals0= true;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                if (userGenderEquals0) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // The gender row shows only for a non-null gender other than "0". For example, gender
            // "female" stays visible and displays "Female", while "0" hides the row.
            genderViewVISIBLEViewGONE = ((userGenderEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x110L) != 0) {
            emergencyPhoneJavaLangObjectNull = (emergencyPhone) == null;
            if ((dirtyFlags & 0x110L) != 0) {
                if (emergencyPhoneJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            emergencyPhoneViewVISIBLEViewGONE = ((emergencyPhoneJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            workPhoneJavaLangObjectNull = (workPhone) == null;
            if ((dirtyFlags & 0x120L) != 0) {
                if (workPhoneJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            workPhoneViewVISIBLEViewGONE = ((workPhoneJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            dateOfBirthJavaLangObjectNull = (dateOfBirth) == null;
            if ((dirtyFlags & 0x140L) != 0) {
                if (dateOfBirthJavaLangObjectNull) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            dateOfBirthViewVISIBLEViewGONE = ((dateOfBirthJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The linked-profiles flag is a primitive and cannot be null: true shows the views and
        // false hides them.
        if ((dirtyFlags & 0x180L) != 0) {
            if ((dirtyFlags & 0x180L) != 0) {
                if (hasLinkedProfiles) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            linkedProfilesViewGONE = ((hasLinkedProfiles) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies all profile values in one block. The middle-name view gets only its text and
        // keeps whatever visibility it already had, unlike the other rows.
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView1.setVisibility(firstNameViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView1, userFirstName);
            this.mboundView10.setVisibility(stateViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView10, userState);
            this.mboundView11.setVisibility(zipViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView11, userZip);
            this.mboundView16.setVisibility(emergencyContactViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView16, userEmergencyContact);
            this.mboundView18.setVisibility(emergencyRelationViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView18, userEmergencyRelation);
            this.mboundView20.setVisibility(groupsViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(lastNameViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView3, userLastName);
            this.mboundView5.setVisibility(genderViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView5, firstCharUpperCaseGenderSubstring);
            this.mboundView6.setVisibility(emailViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView6, userEmail);
            this.mboundView7.setVisibility(address1ViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView7, userAddress1);
            this.mboundView8.setVisibility(address2ViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView8, userAddress2);
            this.mboundView9.setVisibility(cityViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView9, userCity);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.middleName, userMiddleName);
            this.recycleViewUserGroups.setVisibility(groupsViewVISIBLEViewGONE);
            this.textFieldSpecialNeeds.setVisibility(specialNeedsViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.textFieldSpecialNeeds, userSpecialNeeds);
        }
        // Each phone row is updated only when its own bit or the full-rebind bit is set. A change
        // to one phone therefore leaves the other phone rows untouched.
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView12.setVisibility(cellPhoneViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView12, cellPhone);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.mboundView13.setVisibility(homePhoneViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView13, homePhone);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView14.setVisibility(workPhoneViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView14, workPhone);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView15.setVisibility(otherPhoneViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView15, otherPhone);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView17.setVisibility(emergencyPhoneViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView17, emergencyPhone);
        }
        // The linked-profiles label and list share one visibility value, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView22.setVisibility(linkedProfilesViewGONE);
            this.recycleViewLinkedProfiles.setVisibility(linkedProfilesViewGONE);
        }
        // The date-of-birth row shows the string exactly as given. No formatting happens here, and
        // the row is hidden only when the value is null.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView4.setVisibility(dateOfBirthViewVISIBLEViewGONE);
            com.selrovio.mobileapp.views.ContactInfoView.setInfoValue(this.mboundView4, dateOfBirth);
        }
    }
}
