/*
 * Fills the sign-up confirmation dialog from seven values: date, time, location divider flag,
 * instructors, total, location name and class info. These set the text and visibility of seven
 * views. The constructor resolves 44 view slots once and hands them to the superclass. Each of the
 * seven setters stores its value, ORs one bit into mDirtyFlags under the object lock and requests
 * a rebind. executeBindings later copies and clears those bits and touches only the views whose
 * input bits are set. invalidateAll sets bit 0x400, which is part of every mask that guards a view
 * update, so it forces a full pass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.utils.TextUtil;

public class DialogScheduleConfirmSignUpBindingImpl extends DialogScheduleConfirmSignUpBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slot indices 8 to 43 for views that are found by id alone. Slots 0 to 7
     * are absent here; they are the views the constructor clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.class_image, 8);
        sViewsWithIds.put(R.id.tv_heading_confirmation, 9);
        sViewsWithIds.put(R.id.schedule_classes_image, 10);
        sViewsWithIds.put(R.id.sv_confirm, 11);
        sViewsWithIds.put(R.id.tv_confirm_class, 12);
        sViewsWithIds.put(R.id.tv_date_time, 13);
        sViewsWithIds.put(R.id.tv_confirm_instructor, 14);
        sViewsWithIds.put(R.id.tv_confirm_location_resource, 15);
        sViewsWithIds.put(R.id.dividerInstructor, 16);
        sViewsWithIds.put(R.id.relativeLayoutInstructor, 17);
        sViewsWithIds.put(R.id.class_tv_Participants_name, 18);
        sViewsWithIds.put(R.id.tv_participants, 19);
        sViewsWithIds.put(R.id.ivSelectParticipantsChevron, 20);
        sViewsWithIds.put(R.id.view_instructor_bio, 21);
        sViewsWithIds.put(R.id.relativeLayoutPaymentInfo, 22);
        sViewsWithIds.put(R.id.rl_payment_info, 23);
        sViewsWithIds.put(R.id.class_tv_Payment_Info, 24);
        sViewsWithIds.put(R.id.ctn_card_detail, 25);
        sViewsWithIds.put(R.id.card_icon, 26);
        sViewsWithIds.put(R.id.tv_credit_card_title, 27);
        sViewsWithIds.put(R.id.ivSelectPaymentChevron, 28);
        sViewsWithIds.put(R.id.ctn_missing_payment_type, 29);
        sViewsWithIds.put(R.id.iv_missing_payment, 30);
        sViewsWithIds.put(R.id.tv_missing_payment_title, 31);
        sViewsWithIds.put(R.id.tv_missing_payment_title_desc, 32);
        sViewsWithIds.put(R.id.view_payment_divider, 33);
        sViewsWithIds.put(R.id.relativeLayoutTotal, 34);
        sViewsWithIds.put(R.id.rlTotal, 35);
        sViewsWithIds.put(R.id.class_tv_Total, 36);
        sViewsWithIds.put(R.id.iv_total_amount, 37);
        sViewsWithIds.put(R.id.tvMsgForWaitlistsParticipants, 38);
        sViewsWithIds.put(R.id.tvInfraFeeTitle, 39);
        sViewsWithIds.put(R.id.view_total_divider, 40);
        sViewsWithIds.put(R.id.tv_terms_condition, 41);
        sViewsWithIds.put(R.id.view_instructor, 42);
        sViewsWithIds.put(R.id.buttonDone_confirm, 43);
    }
    // number of pending bindings
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 44-entry array, one slot per index 0 to 43,
     * using sViewsWithIds for the id-based slots.
     */
    public DialogScheduleConfirmSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast and passed in the exact order the superclass constructor declares, so
     * reordering the layout's slots means changing both. A local field count of 0 means no
     * observable fields are tracked.
     */
    private DialogScheduleConfirmSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[43]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[40]
            );
        // Clears the tags on the views in slots 0 to 7, the ones that receive values in
        // executeBindings, after they have been located.
        this.tvClassInstName.setTag(null);
        this.tvClassInstructorName.setTag(null);
        this.tvClassResource.setTag(null);
        this.tvConfirmDate.setTag(null);
        this.tvConfirmHeading.setTag(null);
        this.tvLocationDivider.setTag(null);
        this.tvTotal.setTag(null);
        this.usersBottomSheet.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field's starting value of -1 (every bit set) is
                // replaced by the single catch-all bit 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means at least one input changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes each variable id to its matching setter. An id not listed here leaves the binding
        // unchanged and returns false.
        boolean variableSet = true;
        if (215 == variableId) {
            setShouldShowInstructorArrow((boolean) variable);
        }
        else if (40 == variableId) {
            setDate((String) variable);
        }
        else if (119 == variableId) {
            setIsLocationDivider((boolean) variable);
        }
        else if (80 == variableId) {
            setInstructors((String) variable);
        }
        else if (235 == variableId) {
            setTotal((String) variable);
        }
        else if (149 == variableId) {
            setIsWaitListEnabled((boolean) variable);
        }
        else if (84 == variableId) {
            setIsAuthorized((boolean) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        // Only stores the value: no dirty bit and no rebind, and executeBindings never reads this
        // field.
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Each rebinding setter owns one bit: date 0x2, divider 0x4, instructors 0x8, total
            // 0x10, location name 0x80, class info 0x100, time 0x200.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told about the property first, and then a rebind is queued to apply it to
        // the views.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsLocationDivider(boolean IsLocationDivider) {
        this.mIsLocationDivider = IsLocationDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setInstructors(@Nullable String Instructors) {
        this.mInstructors = Instructors;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setIsWaitListEnabled(boolean IsWaitListEnabled) {
        // Like setShouldShowInstructorArrow, this stores the value without marking anything dirty.
        this.mIsWaitListEnabled = IsWaitListEnabled;
    }
    @Override
    public void setIsAuthorized(boolean IsAuthorized) {
        // Stored only; no view in this binding depends on it.
        this.mIsAuthorized = IsAuthorized;
    }
    @Override
    public void setLocationName(@Nullable String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setClassInfo(@Nullable com.selrovio.mobileapp.data.ClassInfo ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Time shares mask 0x602 with date, so changing either rebuilds the combined
            // date-and-time text.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because there are no observable fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs after this step leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every field into a local so the whole pass uses one consistent set of values even
        // if a setter runs meanwhile.
        String date = mDate;
        boolean isLocationDivider = mIsLocationDivider;
        String instructors = mInstructors;
        String total = mTotal;
        String locationName = mLocationName;
        ClassInfo classInfo = mClassInfo;
        String time = mTime;
        String dateAndTime = null;
        int tvLocationDividerAndroidVisibility = 0;
        boolean isInstructorIsEmpty = false;
        int tvLocationNameAndroidVisibility = 0;
        String className = null;
        String resourceText = null;
        int tvResourceNameAndroidVisibility = 0;
        String instructorText = null;

        // date or time changed
        if ((dirtyFlags & 0x602L) != 0) {
            // Example: date "Mon" and time "9:00 AM" give "Mon 9:00 AM". By Java string
            // concatenation, a null part shows as the text "null".
            dateAndTime = date + " " + time;
        }
        // isLocationDivider changed
        if ((dirtyFlags & 0x404L) != 0) {
            if (isLocationDivider) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            if (isLocationDivider) {
                // The flag hides the divider when true (GONE) and shows it when false (VISIBLE).
                tvLocationDividerAndroidVisibility = View.GONE;
            } else {
                tvLocationDividerAndroidVisibility = View.VISIBLE;
            }
        }
        // instructors changed
        if ((dirtyFlags & 0x408L) != 0) {
            // When instructors is not empty this sets local bit 0x8000, which the "w/ " prefix
            // step below checks.
            isInstructorIsEmpty = TextUtil.isEmpty(instructors);
            if (isInstructorIsEmpty) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
        // locationName changed
        if ((dirtyFlags & 0x480L) != 0) {
            boolean isLocationNameIsEmpty = TextUtil.isEmpty(locationName);
            if (isLocationNameIsEmpty) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
            // An empty location name hides its view entirely instead of showing a blank line.
            if (isLocationNameIsEmpty) {
                tvLocationNameAndroidVisibility = View.GONE;
            } else {
                tvLocationNameAndroidVisibility = View.VISIBLE;
            }
        }
        // classInfo changed
        if ((dirtyFlags & 0x500L) != 0) {
            String resourceName = null;
            // With a null classInfo, both className and resourceName stay null.
            if (classInfo != null) {
                resourceName = classInfo.getResource();
                className = classInfo.getClassName();
            }
            boolean isResourceNameIsEmpty = TextUtil.isEmpty(resourceName);
            // Example: resource "Court 2" gives " / Court 2". The prefix is always added, but the
            // view is GONE whenever the resource name is empty, so the bare " / " is never
            // visible.
            resourceText = " / " + resourceName;
            if (isResourceNameIsEmpty) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            if (isResourceNameIsEmpty) {
                tvResourceNameAndroidVisibility = View.GONE;
            } else {
                tvResourceNameAndroidVisibility = View.VISIBLE;
            }
        }
        // Bit 0x8000 is set only when instructors changed and is not empty. Example: "Coach"
        // becomes "w/ Coach".
        if ((dirtyFlags & 0x8000L) != 0) {
            instructorText = "w/ " + instructors;
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // An empty instructor value shows the empty_instructor string resource in place of the
            // "w/ " form.
            if (isInstructorIsEmpty) {
                instructorText = tvClassInstName.getResources().getString(R.string.empty_instructor);
            }
        } else {
            // Here instructors did not change, and the null is never applied because the setText
            // below is guarded by the same mask.
            instructorText = null;
        }

        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(this.tvClassInstName, instructorText);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // This view shows locationName and takes its visibility from that same value's
            // emptiness check.
            TextViewBindingAdapter.setText(this.tvClassInstructorName, locationName);
            this.tvClassInstructorName.setVisibility(tvLocationNameAndroidVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.tvClassResource, resourceText);
            this.tvClassResource.setVisibility(tvResourceNameAndroidVisibility);
            // The heading shows the class name from classInfo, which is null when classInfo is
            // null.
            TextViewBindingAdapter.setText(this.tvConfirmHeading, className);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.tvConfirmDate, dateAndTime);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.tvLocationDivider.setVisibility(tvLocationDividerAndroidVisibility);
        }
        // The total string goes to its view unchanged, with no formatting applied here.
        if ((dirtyFlags & 0x410L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotal, total);
        }
    }
}
