/*
 * Binds a class-details screen to a set of strings, booleans and a ClassInfo object, and turns
 * them into text and visibility on its views. The constructor takes every view out of the bindings
 * array, passes most of them to the base class and keeps four containers itself, then asks for a
 * full rebind. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then updates only the
 * view groups whose mask matches. Bit 0x1000 is part of every mask, so a full invalidation
 * refreshes every group in one pass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.TextUtil;

public class FragmentClassDetailsScreenBindingImpl extends FragmentClassDetailsScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no child bindings and
        // hasPendingBindings only has this object's own flags to check.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slots 22 to 45 hold views that are
        // looked up by id, while slots 0 to 21 come from the layout's own binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutRootContainer, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.rl_back, 24);
        sViewsWithIds.put(R.id.iv_home_button, 25);
        sViewsWithIds.put(R.id.rl_class_heading, 26);
        sViewsWithIds.put(R.id.fav_ctn, 27);
        sViewsWithIds.put(R.id.iv_rightmost1, 28);
        sViewsWithIds.put(R.id.rl_share, 29);
        sViewsWithIds.put(R.id.iv_rightmost2, 30);
        sViewsWithIds.put(R.id.view_below_toolbar, 31);
        sViewsWithIds.put(R.id.sv, 32);
        sViewsWithIds.put(R.id.class_image, 33);
        sViewsWithIds.put(R.id.schedule_classes_image, 34);
        sViewsWithIds.put(R.id.rl_class_name, 35);
        sViewsWithIds.put(R.id.rlAddToCal, 36);
        sViewsWithIds.put(R.id.imageViewCalendar, 37);
        sViewsWithIds.put(R.id.ivAttendeesIcon, 38);
        sViewsWithIds.put(R.id.tv_attendes, 39);
        sViewsWithIds.put(R.id.viewAttendees, 40);
        sViewsWithIds.put(R.id.recyclerViewClassesInstructorsList, 41);
        sViewsWithIds.put(R.id.relativeLayoutBottom, 42);
        sViewsWithIds.put(R.id.view_instructor, 43);
        sViewsWithIds.put(R.id.bottomLayoutText, 44);
        sViewsWithIds.put(R.id.tvSpacer, 45);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView13, mboundView15 and mboundView4 only ever get visibility changes in
     * executeBindings, and mboundView0 (the root) is only untagged; none of them is handed to the
     * base class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    /**
     * mapBindings walks the inflated tree under root and fills each slot of a fresh array, either
     * from a view's binding tag or from the id table above, before the private constructor reads
     * it.
     */
    public FragmentClassDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the size of the bindings array: slots 0 to 45, one past the highest index placed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the exact view type the base class expects. A layout whose view at a
     * slot has another type fails here with a ClassCastException while the binding is being built.
     */
    private FragmentClassDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[44]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ScrollView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[19]
            );
        // Clears the binding tags that mapBindings used to find these views in slots 0 to 21, so
        // the tags no longer hold layout data once the views are held in fields.
        this.dividerInstructor.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.relativeLayoutInstructor.setTag(null);
        this.rlAttendees.setTag(null);
        this.rlClassTime.setTag(null);
        this.textViewAboutTitle.setTag(null);
        this.tvClassAvailableSpot.setTag(null);
        this.tvClassDate.setTag(null);
        this.tvClassHeading.setTag(null);
        this.tvClassInstName.setTag(null);
        this.tvClassInstructorName.setTag(null);
        this.tvClassName.setTag(null);
        this.tvClassResource.setTag(null);
        this.tvClassWaitlistSpot.setTag(null);
        this.tvDescription.setTag(null);
        this.tvHeading.setTag(null);
        this.tvLocationDivider.setTag(null);
        this.tvPrice.setTag(null);
        this.viewInstructorBio.setTag(null);
        // Links the root view back to this binding, so the binding can later be fetched from the
        // root.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it schedules reads those
        // fields. It also replaces the all-ones start value of mDirtyFlags with the single
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them, since 0x1000 already matches every
                // mask in executeBindings. Any bits set before this call are made redundant by it.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules the work; views change when executeBindings runs later, not in this call.
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set on another thread just
     * before this call is seen here.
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
     * Routes a variable id to its setter. The ids match the ones each setter passes to
     * notifyPropertyChanged, for example 40 for setDate and 55 for setFee. An unknown id changes
     * nothing and returns false. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setDate((String) variable);
        }
        else if (55 == variableId) {
            setFee((String) variable);
        }
        else if (119 == variableId) {
            // The Boolean is unboxed into a primitive parameter, so passing null for this id, or
            // for any other Boolean id, throws a NullPointerException.
            setIsLocationDivider((Boolean) variable);
        }
        else if (80 == variableId) {
            setInstructors((String) variable);
        }
        else if (149 == variableId) {
            setIsWaitListEnabled((Boolean) variable);
        }
        else if (84 == variableId) {
            setIsAuthorized((Boolean) variable);
        }
        else if (160 == variableId) {
            setLocationName((String) variable);
        }
        else if (29 == variableId) {
            setClassInfo((com.selrovio.mobileapp.data.ClassInfo) variable);
        }
        else if (233 == variableId) {
            setTime((String) variable);
        }
        else if (215 == variableId) {
            setShouldShowInstructorArrow((Boolean) variable);
        }
        else if (96 == variableId) {
            setIsCommunityRoasterEnabled((Boolean) variable);
        }
        else if (81 == variableId) {
            setInstructorsList((Boolean) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter that takes part in binding follows the same order: store the field, OR its own
     * bit into mDirtyFlags under the lock, notify listeners, then schedule a rebind. The bit is
     * what lets executeBindings refresh only the matching views.
     */
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id is accepted by setVariable, so a value set either way reaches the same field
        // and the same bit.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setFee(@Nullable String Fee) {
        this.mFee = Fee;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setIsLocationDivider(boolean IsLocationDivider) {
        this.mIsLocationDivider = IsLocationDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setInstructors(@Nullable String Instructors) {
        this.mInstructors = Instructors;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setIsWaitListEnabled(boolean IsWaitListEnabled) {
        this.mIsWaitListEnabled = IsWaitListEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    /**
     * Stores the value only. It sets no dirty bit and requests no rebind, so on its own this call
     * leaves every view as it was.
     */
    public void setIsAuthorized(boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
    }
    public void setLocationName(@Nullable String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setClassInfo(@Nullable com.selrovio.mobileapp.data.ClassInfo ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    /**
     * Like setIsAuthorized, this only stores the value, with no dirty bit and no rebind.
     */
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
    }
    public void setIsCommunityRoasterEnabled(boolean IsCommunityRoasterEnabled) {
        this.mIsCommunityRoasterEnabled = IsCommunityRoasterEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setInstructorsList(boolean InstructorsList) {
        this.mInstructorsList = InstructorsList;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Returns false because the binding observes no fields, as the 0 passed to the base class
     * states.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass. It copies and clears the flags, computes each derived value whose
     * mask matches, then applies the results to the views. Groups whose bits are clear keep their
     * previous text and visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass, and that change is not lost.
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so a whole pass works from one set of values
        // even if a setter runs during the pass.
        java.lang.String date = mDate;
        java.lang.String fee = mFee;
        boolean isLocationDivider = mIsLocationDivider;
        java.lang.String instructors = mInstructors;
        boolean isWaitListEnabled = mIsWaitListEnabled;
        java.lang.String locationName = mLocationName;
        com.selrovio.mobileapp.data.ClassInfo classInfo = mClassInfo;
        java.lang.String time = mTime;
        boolean isCommunityRoasterEnabled = mIsCommunityRoasterEnabled;
        boolean instructorsList = mInstructorsList;

        java.lang.String dateJavalangStringTime = null;
        int mIsLocationDividerViewGONEViewVISIBLE = 0;
        boolean textUtilIsEmptyInstructors = false;
        java.lang.String instructorsWithPrefix = null;
        java.lang.String instructorsEmptyInstructorOrInstructors = null;
        int mIsWaitListEnabledViewGONEViewVISIBLE = 0;
        int mLocationNameViewGONEViewVISIBLE = 0;
        java.lang.String classInfoGetClassName = null;
        java.lang.String classInfoDate = null;
        java.lang.String classInfoWaitlistSpots = null;
        java.lang.String classInfoResource = null;
        java.lang.String classInfoDescription = null;
        java.lang.String classInfoDepartment = null;
        java.lang.String classInfoAvailableSpots = null;
        java.lang.String classInfoWaitlistSpotsText = null;
        java.lang.String classInfoResourceText = null;
        java.lang.String classInfoAvailableSpotsText = null;
        int classInfoDateViewGONEViewVISIBLE = 0;
        int classInfoResourceViewGONEViewVISIBLE = 0;
        int classInfoDescriptionViewGONEViewVISIBLE = 0;
        int classInfoDepartmentViewGONEViewVISIBLE = 0;
        int classInfoAvailableSpotsViewGONEViewVISIBLE = 0;
        int isCommunityRoasterEnabledViewGONEViewVISIBLE = 0;
        int instructorsListViewGONEViewVISIBLE = 0;

        // Mask 0x1101 covers date, time and a full rebind, so a change to either part rebuilds the
        // combined text.
        if ((dirtyFlags & 0x1101L) != 0) {

                // Java string concatenation is used, so a date of "Mon" and a time of "10am"
                // become "Mon 10am". A null part becomes the text "null", for example "null 10am".
                dateJavalangStringTime = ((date) + (" ")) + (time);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

                // The branch bits set here, and in the blocks below, are set only in the local
                // copy of the flags, never in mDirtyFlags.
                if ((dirtyFlags & 0x1004L) != 0) {
                        if(isLocationDivider) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
            // The logic is inverted here: a true isLocationDivider hides tvLocationDivider, and
            // false shows it.
            mIsLocationDividerViewGONEViewVISIBLE = isLocationDivider ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            textUtilIsEmptyInstructors = TextUtil.isEmpty(instructors);
                if ((dirtyFlags & 0x1008L) != 0) {
                        // A non-empty instructors string sets bit 0x8000000. That bit later
                        // decides whether the "w/ " text is built.
                        if(textUtilIsEmptyInstructors) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                }
        }
        if ((dirtyFlags & 0x1010L) != 0) {

                if ((dirtyFlags & 0x1010L) != 0) {
                        if(isWaitListEnabled) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                }
            // A true isWaitListEnabled shows the waitlist container mboundView15, and false hides
            // it.
            mIsWaitListEnabledViewGONEViewVISIBLE = isWaitListEnabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            boolean textUtilIsEmptyLocationName = TextUtil.isEmpty(locationName);
                if ((dirtyFlags & 0x1040L) != 0) {
                        if(textUtilIsEmptyLocationName) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
            // An empty location name hides tvClassInstructorName as well as leaving its text
            // empty.
            mLocationNameViewGONEViewVISIBLE = textUtilIsEmptyLocationName ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1080L) != 0) {

                // With a null classInfo every field below stays null, and the derived texts are
                // still computed from those nulls.
                if (classInfo != null) {
                    classInfoGetClassName = classInfo.getClassName();
                    classInfoDate = classInfo.getDate();
                    classInfoWaitlistSpots = classInfo.getWaitlistSpots();
                    classInfoResource = classInfo.getResource();
                    classInfoDescription = classInfo.getDescription();
                    classInfoDepartment = classInfo.getDepartment();
                    classInfoAvailableSpots = classInfo.getAvailableSpots();
                }
            boolean textUtilIsEmptyClassInfoDate = TextUtil.isEmpty(classInfoDate);
            // String.valueOf turns a null count into "null", so a null waitlist value shows as
            // "null waitlist spots". A value of "3" shows as "3 waitlist spots".
            classInfoWaitlistSpotsText = (java.lang.String.valueOf(classInfoWaitlistSpots)) + (" waitlist spots");
            // A resource of "Room 2" is shown as " / Room 2". Its visibility is decided
            // separately, from whether the raw resource is empty.
            classInfoResourceText = (" / ") + (classInfoResource);
            boolean textUtilIsEmptyClassInfoResource = TextUtil.isEmpty(classInfoResource);
            boolean textUtilIsEmptyClassInfoDescription = TextUtil.isEmpty(classInfoDescription);
            boolean textUtilIsEmptyClassInfoDepartment = TextUtil.isEmpty(classInfoDepartment);
            classInfoAvailableSpotsText = (java.lang.String.valueOf(classInfoAvailableSpots)) + (" available spots");
            boolean textUtilIsEmptyClassInfoAvailableSpots = TextUtil.isEmpty(classInfoAvailableSpots);

                if ((dirtyFlags & 0x1080L) != 0) {
                        if(textUtilIsEmptyClassInfoDate) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
                if ((dirtyFlags & 0x1080L) != 0) {
                        if(textUtilIsEmptyClassInfoResource) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                if ((dirtyFlags & 0x1080L) != 0) {
                        if(textUtilIsEmptyClassInfoDescription) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                if ((dirtyFlags & 0x1080L) != 0) {
                        if(textUtilIsEmptyClassInfoDepartment) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                }
                if ((dirtyFlags & 0x1080L) != 0) {
                        if(textUtilIsEmptyClassInfoAvailableSpots) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                }
            // Each empty ClassInfo value hides the views that show it. For example, an empty date
            // hides the whole rlClassTime row, and an empty description hides both the title and
            // the text.
            classInfoDateViewGONEViewVISIBLE = textUtilIsEmptyClassInfoDate ? View.GONE : View.VISIBLE;
            classInfoResourceViewGONEViewVISIBLE = textUtilIsEmptyClassInfoResource ? View.GONE : View.VISIBLE;
            classInfoDescriptionViewGONEViewVISIBLE = textUtilIsEmptyClassInfoDescription ? View.GONE : View.VISIBLE;
            classInfoDepartmentViewGONEViewVISIBLE = textUtilIsEmptyClassInfoDepartment ? View.GONE : View.VISIBLE;
            classInfoAvailableSpotsViewGONEViewVISIBLE = textUtilIsEmptyClassInfoAvailableSpots ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1400L) != 0) {

                if ((dirtyFlags & 0x1400L) != 0) {
                        if(isCommunityRoasterEnabled) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                }
            // A true isCommunityRoasterEnabled shows rlAttendees, and false hides it.
            isCommunityRoasterEnabledViewGONEViewVISIBLE = isCommunityRoasterEnabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1800L) != 0) {

                if ((dirtyFlags & 0x1800L) != 0) {
                        if(instructorsList) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                }
            // One flag drives the divider, the instructor row and the bio view together, so all
            // three are always shown or hidden as a set.
            instructorsListViewGONEViewVISIBLE = instructorsList ? View.VISIBLE : View.GONE;
        }
        // the prefixed text is only built when the instructors string is not empty
        if ((dirtyFlags & 0x8000000L) != 0) {

                // Only runs on the non-empty branch, so instructors "Ann" becomes "w/ Ann". When
                // the string is empty, instructorsWithPrefix stays null, but it is not used in
                // that case.
                instructorsWithPrefix = ("w/ ") + (instructors);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

                // An empty instructors string shows the empty_instructor string resource instead,
                // read through tvClassInstName's resources.
                instructorsEmptyInstructorOrInstructors = textUtilIsEmptyInstructors ? tvClassInstName.getResources().getString(R.string.empty_instructor) : instructorsWithPrefix;
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // The view updates start here. Each group uses the same mask as the group that
            // computed its values above, so a view is never set from a value that was skipped in
            // this pass.
            this.dividerInstructor.setVisibility(instructorsListViewGONEViewVISIBLE);
            this.relativeLayoutInstructor.setVisibility(instructorsListViewGONEViewVISIBLE);
            this.viewInstructorBio.setVisibility(instructorsListViewGONEViewVISIBLE);
        }
        // Only a change to classInfo, or a full rebind, refreshes these views. Setting other
        // variables leaves them untouched.
        if ((dirtyFlags & 0x1080L) != 0) {

            this.mboundView13.setVisibility(classInfoAvailableSpotsViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(classInfoDepartmentViewGONEViewVISIBLE);
            this.rlClassTime.setVisibility(classInfoDateViewGONEViewVISIBLE);
            this.textViewAboutTitle.setVisibility(classInfoDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassAvailableSpot, classInfoAvailableSpotsText);
            // The class name is written to both tvClassHeading and tvHeading.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassHeading, classInfoGetClassName);
            // tvClassName shows the department rather than the class name. The department's
            // emptiness also controls mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, classInfoDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassResource, classInfoResourceText);
            this.tvClassResource.setVisibility(classInfoResourceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassWaitlistSpot, classInfoWaitlistSpotsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, classInfoDescription);
            this.tvDescription.setVisibility(classInfoDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, classInfoGetClassName);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            // The waitlist container is shown or hidden by isWaitListEnabled alone. The waitlist
            // text inside it comes from classInfo.
            this.mboundView15.setVisibility(mIsWaitListEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.rlAttendees.setVisibility(isCommunityRoasterEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // The date and time text is rebuilt from both values, even when only one of them
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassDate, dateJavalangStringTime);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassInstName, instructorsEmptyInstructorOrInstructors);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            // tvClassInstructorName shows the location name and is hidden when that name is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassInstructorName, locationName);
            this.tvClassInstructorName.setVisibility(mLocationNameViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            // Uses the inverted visibility computed earlier for isLocationDivider.
            this.tvLocationDivider.setVisibility(mIsLocationDividerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            // The fee is shown as given, with no formatting. Mask 0x1002 makes it refresh on a fee
            // change or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, fee);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): fee
        flag 2 (0x4L): isLocationDivider
        flag 3 (0x8L): instructors
        flag 4 (0x10L): isWaitListEnabled
        flag 5 (0x20L): isAuthorized
        flag 6 (0x40L): locationName
        flag 7 (0x80L): classInfo
        flag 8 (0x100L): time
        flag 9 (0x200L): shouldShowInstructorArrow
        flag 10 (0x400L): isCommunityRoasterEnabled
        flag 11 (0x800L): instructorsList
        flag 12 (0x1000L): null (rebind everything)
    flag mapping end*/
}
