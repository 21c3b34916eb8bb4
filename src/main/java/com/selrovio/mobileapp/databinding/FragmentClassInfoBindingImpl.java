/*
 * Binds the class details screen by copying nine externally set variables (class info, date, time,
 * instructors, location name, fee and three flags) into TextViews and view visibility. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the same lock and updates only the views whose bit, or the shared
 * full-refresh bit 0x200, is set. The constructor resolves every view once from the bindings array
 * and ends with invalidateAll, so the first pass writes every view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentClassInfoBindingImpl extends FragmentClassInfoBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 29 of the bindings array; slots 0 to 10 are the root and
        // the views tied to expressions, which mapBindings finds through their tags rather than
        // through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayoutText, 11);
        sViewsWithIds.put(R.id.dividerInstructor, 12);
        sViewsWithIds.put(R.id.imageViewCalendar, 13);
        sViewsWithIds.put(R.id.imageViewFavorite, 14);
        sViewsWithIds.put(R.id.imageViewShare, 15);
        sViewsWithIds.put(R.id.linearLayoutFavoriteButtonContainer, 16);
        sViewsWithIds.put(R.id.relativeLayoutBottom, 17);
        sViewsWithIds.put(R.id.relativeLayoutInstructor, 18);
        sViewsWithIds.put(R.id.textViewAboutTitle, 19);
        sViewsWithIds.put(R.id.textViewClubTitle, 20);
        sViewsWithIds.put(R.id.textViewDateTitle, 21);
        sViewsWithIds.put(R.id.textViewDepartmentTitle, 22);
        sViewsWithIds.put(R.id.textViewInstructorTitle, 23);
        sViewsWithIds.put(R.id.textViewLocationTitle, 24);
        sViewsWithIds.put(R.id.textViewMemberFeeTitle, 25);
        sViewsWithIds.put(R.id.textViewNonMemberFeeTitle, 26);
        sViewsWithIds.put(R.id.textViewSpotsTitle, 27);
        sViewsWithIds.put(R.id.textViewTimeTitle, 28);
        sViewsWithIds.put(R.id.tvClassLable, 29);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The private TextViews mboundView4 to mboundView10 have no id, so they are reachable only
     * through these fields; executeBindings writes class name, department, date, time, location,
     * instructors and fee into them in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentClassInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 30-slot array; the size must exceed the
        // highest slot in sViewsWithIds, which is 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because this binding watches no observable objects; the
     * remaining arguments are matched to the parent's fields by position.
     */
    private FragmentClassInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate these views, so the views carry no leftover tag
        // once they are bound.
        this.coordinatorLayoutRootContainer.setTag(null);
        this.imageViewInstructorShevron.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewWaitListSpotsTitle.setTag(null);
        this.tvDescription.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can return it
        // instead of building a new one.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x200 is set, yet every mask in executeBindings includes it (0x201, 0x202, ...
        // 0x300), so this one bit forces every view to be rewritten; overwriting the other bits is
        // harmless for the same reason.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one raised only by a setter, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter; the ids are the same ones the setters pass to
        // notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the
        // wrong type throws ClassCastException, and the boolean cases need a non-null Boolean
        // because unboxing null throws NullPointerException.
        boolean variableSet = true;
        if (29 == variableId) {
            setClassInfo((com.selrovio.mobileapp.data.ClassInfo) variable);
        }
        else if (40 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (233 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setInstructors((java.lang.String) variable);
        }
        else if (215 == variableId) {
            setShouldShowInstructorArrow((boolean) variable);
        }
        else if (149 == variableId) {
            setIsWaitListEnabled((boolean) variable);
        }
        else if (160 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setIsAuthorized((boolean) variable);
        }
        else if (55 == variableId) {
            setFee((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, set its own bit under the lock, notify
     * listeners with its property id, then schedule a rebind. Views are untouched until
     * executeBindings runs, and setting an equal value still marks the bit dirty.
     */
    public void setClassInfo(@Nullable com.selrovio.mobileapp.data.ClassInfo ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    public void setInstructors(@Nullable java.lang.String Instructors) {
        this.mInstructors = Instructors;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    public void setIsWaitListEnabled(boolean IsWaitListEnabled) {
        this.mIsWaitListEnabled = IsWaitListEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setIsAuthorized(boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x100 reaches only the fee view: with flags 0x100, every mask in executeBindings except
     * 0x300 yields zero.
     */
    public void setFee(@Nullable java.lang.String Fee) {
        this.mFee = Fee;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running meanwhile sets its
        // bit in the cleared field and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field into a local once, so the whole pass works from one snapshot even if a
        // setter changes a field partway through.
        com.selrovio.mobileapp.data.ClassInfo classInfo = mClassInfo;
        java.lang.String date = mDate;
        java.lang.String time = mTime;
        java.lang.String locationName = mLocationName;
        java.lang.String instructors = mInstructors;
        java.lang.String fee = mFee;
        boolean shouldShowInstructorArrow = mShouldShowInstructorArrow;
        boolean isWaitListEnabled = mIsWaitListEnabled;
        java.lang.String classInfoClassName = null;
        java.lang.String classInfoDescription = null;
        java.lang.String classInfoDepartment = null;
        int shouldShowInstructorArrowViewVISIBLEViewGONE = 0;
        int isWaitListEnabledViewVISIBLEViewGONE = 0;

        // Runs when classInfo changed or on a full refresh; a null classInfo leaves all three
        // strings null, so the class name, description and department views are cleared.
        if ((dirtyFlags & 0x201L) != 0) {



                if (classInfo != null) {
                    // read classInfo.getClassName()
                    classInfoClassName = classInfo.getClassName();
                }



                if (classInfo != null) {
                    // read classInfo.getDescription()
                    classInfoDescription = classInfo.getDescription();
                }



                if (classInfo != null) {
                    // read classInfo.getDepartment()
                    classInfoDepartment = classInfo.getDepartment();
                }
        }
        // Example: with flags 0x210 and shouldShowInstructorArrow false the result is View.GONE,
        // so the chevron is hidden and takes no layout space; true gives View.VISIBLE.
        if ((dirtyFlags & 0x210L) != 0) {
            if((dirtyFlags & 0x210L) != 0) {
                if(shouldShowInstructorArrow) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read shouldShowInstructorArrow ? View.VISIBLE : View.GONE
                shouldShowInstructorArrowViewVISIBLEViewGONE = ((shouldShowInstructorArrow) ? (View.VISIBLE) : (View.GONE));
        }
        // The same VISIBLE-or-GONE choice for the wait-list spots title, driven by
        // isWaitListEnabled.
        if ((dirtyFlags & 0x220L) != 0) {
            if((dirtyFlags & 0x220L) != 0) {
                if(isWaitListEnabled) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read isWaitListEnabled ? View.VISIBLE : View.GONE
                isWaitListEnabledViewVISIBLEViewGONE = ((isWaitListEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x201L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, classInfoClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, classInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, classInfoDepartment);
        }
        // Each block fires on its own bit or on 0x200; after setDate alone the flags are 0x2, so
        // only this block matches and only the date view is rewritten.
        if ((dirtyFlags & 0x202L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, date);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, time);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, locationName);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, instructors);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, fee);
        }
        // Visibility is written only when its flag is dirty, so a view whose visibility is changed
        // elsewhere keeps it until the next change or full refresh.
        if ((dirtyFlags & 0x210L) != 0) {
            // api target 1

            this.imageViewInstructorShevron.setVisibility(shouldShowInstructorArrowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // api target 1

            this.textViewWaitListSpotsTitle.setVisibility(isWaitListEnabledViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classInfo
        flag 1 (0x2L): date
        flag 2 (0x4L): time
        flag 3 (0x8L): instructors
        flag 4 (0x10L): shouldShowInstructorArrow
        flag 5 (0x20L): isWaitListEnabled
        flag 6 (0x40L): locationName
        flag 7 (0x80L): isAuthorized
        flag 8 (0x100L): fee
        flag 9 (0x200L): null
        flag 10 (0x400L): shouldShowInstructorArrow ? View.VISIBLE : View.GONE
        flag 11 (0x800L): shouldShowInstructorArrow ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): isWaitListEnabled ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): isWaitListEnabled ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
