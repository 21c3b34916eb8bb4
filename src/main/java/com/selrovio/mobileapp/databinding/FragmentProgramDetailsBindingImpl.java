/*
 * Binds a ProgramInfo and several separately set strings and flags onto a program details layout,
 * showing each detail row only when its value is present. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, recomputes text and visibility only for the groups whose bits are set, and then
 * writes the results to the views. Bit 0x100 means a full refresh; invalidateAll sets it, so the
 * first pass fills every view. mDirtyFlags is guarded by synchronized(this) wherever it is read or
 * written.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.utils.TextUtil;

/**
 * Fills the public view fields of FragmentProgramDetailsBinding and the private mboundView fields
 * from one array of views, then keeps them in step with eight bound variables.
 */
public class FragmentProgramDetailsBindingImpl extends FragmentProgramDetailsBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are looked up by id to fixed slots 32 to 50 of the bindings array; the
     * private constructor reads those slots to pass the views to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The highest slot used here is 50, which is why the public constructor asks mapBindings
        // for a 51-slot array; adding an entry past 50 means raising that count too.
        sViewsWithIds.put(R.id.tvProgramLabel, 32);
        sViewsWithIds.put(R.id.imageViewCalendar, 33);
        sViewsWithIds.put(R.id.imageViewShare, 34);
        sViewsWithIds.put(R.id.textViewLocationTitle, 35);
        sViewsWithIds.put(R.id.textViewServiceTitle, 36);
        sViewsWithIds.put(R.id.textViewResourceTitle, 37);
        sViewsWithIds.put(R.id.textViewContactTitle, 38);
        sViewsWithIds.put(R.id.textViewDatesTitle, 39);
        sViewsWithIds.put(R.id.textViewGroupNameTitle, 40);
        sViewsWithIds.put(R.id.textViewDayOfWeekTitle, 41);
        sViewsWithIds.put(R.id.textViewTimeTitle, 42);
        sViewsWithIds.put(R.id.textViewAgeRangeTitle, 43);
        sViewsWithIds.put(R.id.textViewCapacityTitle, 44);
        sViewsWithIds.put(R.id.textViewNonMemberFeeTitle, 45);
        sViewsWithIds.put(R.id.relativeLayoutMeetings, 46);
        sViewsWithIds.put(R.id.textViewNumberOfMeetings, 47);
        sViewsWithIds.put(R.id.imageViewMeetingsShevron, 48);
        sViewsWithIds.put(R.id.relativeLayoutBottom, 49);
        sViewsWithIds.put(R.id.bottomLayoutText, 50);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Each mboundViewN field holds bindings[N], assigned in the private constructor; the
     * RelativeLayout ones are detail rows whose visibility is toggled, and the TextView ones carry
     * the row's value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Row whose visibility follows whether the program's member fee is empty, while its text view
     * mboundView24 shows the separately set fee string.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Non-member fee row, hidden when the user is authorized or the program's non-member fee is
     * empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Plain View shown and hidden together with relativeLayoutInstructor, by whether the
     * instructors string is empty.
     */
    @NonNull
    private final android.view.View mboundView30;
    /**
     * Description text; it is the only view here whose text and visibility both come from the same
     * program value.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree and places each bound view in its slot of a 51-element
     * array (0 to 50); slot 0 is the CoordinatorLayout root.
     */
    public FragmentProgramDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, so no observable fields are tracked; this is why
     * onFieldChange can always return false. The order of the casts below must match the
     * superclass constructor's parameter order exactly.
     */
    private FragmentProgramDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[50]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[48]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            );
        // mapBindings found these views through their layout tags; the tags are set to null once
        // the views are held in fields.
        this.coordinatorLayoutRootContainer.setTag(null);
        this.imageViewInstructorShevron.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayoutInstructor.setTag(null);
        this.textViewMemberFeeTitle.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so every view gets a value even
        // if no setter is ever called.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x100 instead of OR-ing it in. Every group mask in executeBindings
     * includes 0x100, so this one bit already forces all groups to recompute, and any bits pending
     * before the call are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings; the views are not touched on this call.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from any setter or invalidateAll until the next
     * executeBindings clears the flags.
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
     * Dispatches a numeric variable id to its typed setter and returns false for ids this layout
     * does not declare. The casts to boolean unbox, so passing null for id 215 or 84 throws
     * NullPointerException, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (215 == variableId) {
            setShouldShowInstructorArrow((boolean) variable);
        }
        else if (43 == variableId) {
            setDaysOfWeek((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setFee((java.lang.String) variable);
        }
        else if (196 == variableId) {
            setProgram((com.selrovio.mobileapp.data.ProgramInfo) variable);
        }
        else if (80 == variableId) {
            setInstructors((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setIsAuthorized((boolean) variable);
        }
        else if (160 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (233 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters below share one pattern: store the value, set the variable's own bit under the
     * lock, notify listeners with the same variable id used in setVariable, and request a rebind.
     * Here bit 0x1 controls only the instructor arrow's visibility.
     */
    @Override
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    /**
     * Bit 0x2 controls the days-of-week row and its text.
     */
    @Override
    public void setDaysOfWeek(@Nullable java.lang.String DaysOfWeek) {
        this.mDaysOfWeek = DaysOfWeek;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x4 controls only the text of mboundView24.
     */
    @Override
    public void setFee(@Nullable java.lang.String Fee) {
        this.mFee = Fee;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x8 recomputes every program-derived value, including the fee row, which also depends on
     * isAuthorized.
     */
    @Override
    public void setProgram(@Nullable com.selrovio.mobileapp.data.ProgramInfo Program) {
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the instructors text and two views that are shown and hidden together.
     */
    @Override
    public void setInstructors(@Nullable java.lang.String Instructors) {
        this.mInstructors = Instructors;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x20 picks the fee title string and, together with the program, decides the non-member
     * fee row.
     */
    @Override
    public void setIsAuthorized(boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x40 controls the location row and its text.
     */
    @Override
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * Bit 0x80 controls the time row and its text.
     */
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in two phases. First it computes values for each dirty group, recording which branch of
     * each condition was taken as extra high bits in the local dirtyFlags. Some of those bits then
     * gate values that are needed only on one branch. Second, it writes to views only for the
     * groups whose masks matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable field once into a local, so this whole pass works from one set of
        // values even if a setter changes a field meanwhile.
        boolean shouldShowInstructorArrow = mShouldShowInstructorArrow;
        java.lang.String daysOfWeek = mDaysOfWeek;
        java.lang.String fee = mFee;
        ProgramInfo program = mProgram;
        java.lang.String instructors = mInstructors;
        boolean isAuthorized = mIsAuthorized;
        java.lang.String locationName = mLocationName;
        java.lang.String time = mTime;
        // Visibility locals start at 0, which equals View.VISIBLE. Each local is only written to a
        // view inside a block guarded by the same mask that computed it, so these defaults are
        // never applied.
        int shouldShowInstructorArrowViewVISIBLEViewGONE = 0;
        int textUtilIsEmptyDaysOfWeekViewGONEViewVISIBLE = 0;
        java.lang.String programNonMemberFee = null;
        java.lang.String programCapacity = null;
        java.lang.String programResource = null;
        java.lang.String programEndDate = null;
        java.lang.String programDepartment = null;
        boolean programIsGroup = false;
        java.lang.String programItemName = null;
        java.lang.String programMemberFee = null;
        java.lang.String programDescription = null;
        java.lang.String programStartDate = null;
        java.lang.String programAgeRange = null;
        java.lang.String programSession = null;
        java.lang.String programProgramName = null;
        boolean programCapacityIsEmpty = false;
        boolean programResourceIsEmpty = false;
        boolean programDepartmentIsEmpty = false;
        boolean programMemberFeeIsEmpty = false;
        boolean programDescriptionIsEmpty = false;
        boolean programStartDateIsEmpty = false;
        boolean programAgeRangeIsEmpty = false;
        boolean programSessionIsEmpty = false;
        boolean programEndDateIsEmpty = false;
        boolean programItemNameIsNotEmpty = false;
        boolean programNonMemberFeeIsEmpty = false;
        boolean programAgeRangeEqualsJavaLangString099 = false;
        boolean programIsGroupProgramItemNameIsNotEmpty = false;
        boolean programStartDateIsEmptyProgramEndDateIsEmpty = false;
        boolean programAgeRangeIsEmptyProgramAgeRangeEqualsJavaLangString099 = false;
        boolean isAuthorizedProgramNonMemberFeeIsEmpty = false;
        java.lang.String programIsGroupProgramItemNameProgramProgramName = null;
        java.lang.String programStartDateProgramEndDate = null;
        int programCapacityIsEmptyViewGONEViewVISIBLE = 0;
        int programResourceIsEmptyViewGONEViewVISIBLE = 0;
        int programDepartmentIsEmptyViewGONEViewVISIBLE = 0;
        int programMemberFeeIsEmptyViewGONEViewVISIBLE = 0;
        int programDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        int programSessionIsEmptyViewGONEViewVISIBLE = 0;
        int programIsGroupProgramItemNameIsNotEmptyViewVISIBLEViewGONE = 0;
        int programStartDateIsEmptyProgramEndDateIsEmptyViewGONEViewVISIBLE = 0;
        int programAgeRangeIsEmptyProgramAgeRangeEqualsJavaLangString099ViewGONEViewVISIBLE = 0;
        int textUtilIsEmptyInstructorsViewGONEViewVISIBLE = 0;
        java.lang.String textViewMemberFeeTitleAndroidStringFeeLabelAndroidStringMemberFeeLabel = null;
        int textUtilIsEmptyLocationNameViewGONEViewVISIBLE = 0;
        int textUtilIsEmptyTimeViewGONEViewVISIBLE = 0;
        int isAuthorizedProgramNonMemberFeeIsEmptyViewGONEViewVISIBLE = 0;

        // Each group mask is the variable's own bit OR 0x100; here 0x101 is true when
        // shouldShowInstructorArrow changed or a full refresh is pending.
        if ((dirtyFlags & 0x101L) != 0) {
                if((dirtyFlags & 0x101L) != 0) {
                    // These branch bits (0x1000000 and 0x800000) record which side was taken;
                    // neither is tested later in this method.
                    if(shouldShowInstructorArrow) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read shouldShowInstructorArrow ? View.VISIBLE : View.GONE
                    shouldShowInstructorArrowViewVISIBLEViewGONE = ((shouldShowInstructorArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an empty daysOfWeek makes the row mboundView14 GONE, and any non-empty value
        // such as "Mon" makes it VISIBLE.
        if ((dirtyFlags & 0x102L) != 0) {

                // read TextUtil.isEmpty(daysOfWeek)
                boolean textUtilIsEmptyDaysOfWeek = TextUtil.isEmpty(daysOfWeek);
                if((dirtyFlags & 0x102L) != 0) {
                    if(textUtilIsEmptyDaysOfWeek) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read TextUtil.isEmpty(daysOfWeek) ? View.GONE : View.VISIBLE
                textUtilIsEmptyDaysOfWeekViewGONEViewVISIBLE = ((textUtilIsEmptyDaysOfWeek) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Recomputes every value that comes from the program. When program is null, all of its
        // strings stay null and programIsGroup stays false. The program name is not read here
        // because it is needed only for non-group programs.
        if ((dirtyFlags & 0x108L) != 0) {

                if (program != null) {
                        programNonMemberFee = program.getNonMemberFee();
                        programCapacity = program.getCapacity();
                        programResource = program.getResource();
                        programEndDate = program.getEndDate();
                        programDepartment = program.getDepartment();
                        programIsGroup = program.isGroup();
                        programItemName = program.getItemName();
                        programMemberFee = program.getMemberFee();
                        programDescription = program.getDescription();
                        programStartDate = program.getStartDate();
                        programAgeRange = program.getAgeRange();
                        programSession = program.getSession();
                }
                if((dirtyFlags & 0x108L) != 0) {
                    // Group programs set 0x400, which enables the item-name check at 635.
                    // Non-group programs set 0x2000000000, which makes 622 read the program name
                    // instead.
                    if(programIsGroup) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                programCapacityIsEmpty = TextUtil.isEmpty(programCapacity);
                programResourceIsEmpty = TextUtil.isEmpty(programResource);
                programDepartmentIsEmpty = TextUtil.isEmpty(programDepartment);
                programMemberFeeIsEmpty = TextUtil.isEmpty(programMemberFee);
                programDescriptionIsEmpty = TextUtil.isEmpty(programDescription);
                programStartDateIsEmpty = TextUtil.isEmpty(programStartDate);
                // read program.StartDate + " - " + program.EndDate
                programStartDateProgramEndDate = (programStartDate + " - ") + programEndDate;
                programAgeRangeIsEmpty = TextUtil.isEmpty(programAgeRange);
                programSessionIsEmpty = TextUtil.isEmpty(programSession);
            if((dirtyFlags & 0x108L) != 0) {
                if(programCapacityIsEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(programResourceIsEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(programDepartmentIsEmpty) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(programMemberFeeIsEmpty) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(programDescriptionIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Bit 0x2000 is set only for a non-empty start date, so the end date is checked at 630
            // only when the combined result is not already known to be empty.
            if((dirtyFlags & 0x108L) != 0) {
                if(programStartDateIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Bit 0x200000000 is set only for a non-empty age range; this gates the equals("0 -
            // 99") test at 602.
            if((dirtyFlags & 0x108L) != 0) {
                if(programAgeRangeIsEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(programSessionIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // Single-field rows: an empty value hides the row with GONE, so it takes no space,
                // and a non-empty value shows it.
                programCapacityIsEmptyViewGONEViewVISIBLE = ((programCapacityIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                programResourceIsEmptyViewGONEViewVISIBLE = ((programResourceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                programDepartmentIsEmptyViewGONEViewVISIBLE = ((programDepartmentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                programMemberFeeIsEmptyViewGONEViewVISIBLE = ((programMemberFeeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                programDescriptionIsEmptyViewGONEViewVISIBLE = ((programDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                programSessionIsEmptyViewGONEViewVISIBLE = ((programSessionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x110 means instructors changed or a full refresh is pending.
        if ((dirtyFlags & 0x110L) != 0) {

                // read TextUtil.isEmpty(instructors)
                boolean textUtilIsEmptyInstructors = TextUtil.isEmpty(instructors);
                if((dirtyFlags & 0x110L) != 0) {
                    if(textUtilIsEmptyInstructors) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                // read TextUtil.isEmpty(instructors) ? View.GONE : View.VISIBLE
                textUtilIsEmptyInstructorsViewGONEViewVISIBLE = ((textUtilIsEmptyInstructors) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x128 covers isAuthorized, program and a full refresh, because the non-member fee
        // row depends on both variables.
        if ((dirtyFlags & 0x128L) != 0) {
                if((dirtyFlags & 0x128L) != 0) {
                    // The not-authorized branch sets 0x8000, so the non-member fee emptiness at
                    // 611 is evaluated only when it can affect the result.
                    if(isAuthorized) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Mask 0x120 leaves out the program bit, because the fee title depends only on
                // isAuthorized.
                if((dirtyFlags & 0x120L) != 0) {
                    if(isAuthorized) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            // Authorized users get R.string.fee_label and others get R.string.member_fee_label,
            // resolved through the title view's resources.
            if ((dirtyFlags & 0x120L) != 0) {

                    // read isAuthorized ? @string/fee_label : @string/member_fee_label
                    textViewMemberFeeTitleAndroidStringFeeLabelAndroidStringMemberFeeLabel = textViewMemberFeeTitle.getResources().getString((isAuthorized) ? (R.string.fee_label) : (R.string.member_fee_label));
            }
        }
        // Example: a null or empty locationName hides row mboundView2, and "Hall A" shows it.
        if ((dirtyFlags & 0x140L) != 0) {

                // read TextUtil.isEmpty(locationName)
                boolean textUtilIsEmptyLocationName = TextUtil.isEmpty(locationName);
                if((dirtyFlags & 0x140L) != 0) {
                    if(textUtilIsEmptyLocationName) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                // read TextUtil.isEmpty(locationName) ? View.GONE : View.VISIBLE
                textUtilIsEmptyLocationNameViewGONEViewVISIBLE = ((textUtilIsEmptyLocationName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x180 means time changed or a full refresh is pending.
        if ((dirtyFlags & 0x180L) != 0) {

                // read TextUtil.isEmpty(time)
                boolean textUtilIsEmptyTime = TextUtil.isEmpty(time);
                if((dirtyFlags & 0x180L) != 0) {
                    if(textUtilIsEmptyTime) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                // read TextUtil.isEmpty(time) ? View.GONE : View.VISIBLE
                textUtilIsEmptyTimeViewGONEViewVISIBLE = ((textUtilIsEmptyTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs only for a non-empty age range. Example: "0 - 99" compares equal, so the age row is
        // hidden at 678, while "5 - 12" keeps it visible.
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (programAgeRange != null) {
                        // read program.AgeRange.equals("0 - 99")
                        programAgeRangeEqualsJavaLangString099 = programAgeRange.equals("0 - 99");
                }
        }
        // Mask 0x2000008000 matches if either the not-authorized bit or the not-group bit was set
        // above.
        if ((dirtyFlags & 0x2000008000L) != 0) {

                // The program is read again here because this block can run when only isAuthorized
                // changed, and in that case the program block at 418 was skipped and the local
                // non-member fee is still null.
                if ((dirtyFlags & 0x8000L) != 0) {

                        if (program != null) {
                                // read program.NonMemberFee
                                programNonMemberFee = program.getNonMemberFee();
                        }


                        // read TextUtil.isEmpty(program.NonMemberFee)
                        programNonMemberFeeIsEmpty = TextUtil.isEmpty(programNonMemberFee);
                }
                // Group programs never read this, since their title shows the item name.
                if ((dirtyFlags & 0x2000000000L) != 0) {

                        if (program != null) {
                                // read program.ProgramName
                                programProgramName = program.getProgramName();
                        }
                }
        }
        // Skipped when the start date is empty, because the combined check at 646 is then already
        // true.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read TextUtil.isEmpty(program.EndDate)
                programEndDateIsEmpty = TextUtil.isEmpty(programEndDate);
        }
        // Skipped for non-group programs, whose item-name row is always hidden.
        if ((dirtyFlags & 0x400L) != 0) {

                // read !TextUtil.isEmpty(program.ItemName)
                programItemNameIsNotEmpty = !TextUtil.isEmpty(programItemName);
        }

        // Combines the lazily computed pieces. A group program with item name "X" gets title "X"
        // and a visible item row. A non-group program gets its program name as the title and a
        // hidden item row. An empty start or end date hides the date row.
        if ((dirtyFlags & 0x108L) != 0) {

                // read program.isGroup() ? !TextUtil.isEmpty(program.ItemName) : false
                programIsGroupProgramItemNameIsNotEmpty = ((programIsGroup) ? (programItemNameIsNotEmpty) : (false));
                // read TextUtil.isEmpty(program.StartDate) ? true : TextUtil.isEmpty(program.EndDate)
                programStartDateIsEmptyProgramEndDateIsEmpty = ((programStartDateIsEmpty) ? (true) : (programEndDateIsEmpty));
                // read TextUtil.isEmpty(program.AgeRange) ? true : program.AgeRange.equals("0 - 99")
                programAgeRangeIsEmptyProgramAgeRangeEqualsJavaLangString099 = ((programAgeRangeIsEmpty) ? (true) : (programAgeRangeEqualsJavaLangString099));
                // read program.isGroup() ? program.ItemName : program.ProgramName
                programIsGroupProgramItemNameProgramProgramName = ((programIsGroup) ? (programItemName) : (programProgramName));
            if((dirtyFlags & 0x108L) != 0) {
                if(programIsGroupProgramItemNameIsNotEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(programStartDateIsEmptyProgramEndDateIsEmpty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(programAgeRangeIsEmptyProgramAgeRangeEqualsJavaLangString099) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }

                programIsGroupProgramItemNameIsNotEmptyViewVISIBLEViewGONE = ((programIsGroupProgramItemNameIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                programStartDateIsEmptyProgramEndDateIsEmptyViewGONEViewVISIBLE = ((programStartDateIsEmptyProgramEndDateIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                programAgeRangeIsEmptyProgramAgeRangeEqualsJavaLangString099ViewGONEViewVISIBLE = ((programAgeRangeIsEmptyProgramAgeRangeEqualsJavaLangString099) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: an authorized user never sees the non-member fee row. An unauthorized user sees
        // it only if the non-member fee is non-empty.
        if ((dirtyFlags & 0x128L) != 0) {

                // read isAuthorized ? true : TextUtil.isEmpty(program.NonMemberFee)
                isAuthorizedProgramNonMemberFeeIsEmpty = ((isAuthorized) ? (true) : (programNonMemberFeeIsEmpty));
            if((dirtyFlags & 0x128L) != 0) {
                if(isAuthorizedProgramNonMemberFeeIsEmpty) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }

                isAuthorizedProgramNonMemberFeeIsEmptyViewGONEViewVISIBLE = ((isAuthorizedProgramNonMemberFeeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The write phase begins here: each block touches only the views of a group that was
        // dirty.
        if ((dirtyFlags & 0x101L) != 0) {

            this.imageViewInstructorShevron.setVisibility(shouldShowInstructorArrowViewVISIBLEViewGONE);
        }
        // The item-name text is written even when its row is hidden, so it is already current if
        // the row appears later.
        if ((dirtyFlags & 0x108L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, programIsGroupProgramItemNameProgramProgramName);
            this.mboundView10.setVisibility(programStartDateIsEmptyProgramEndDateIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView11, programStartDateProgramEndDate);
            this.mboundView12.setVisibility(programIsGroupProgramItemNameIsNotEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView13, programItemName);
            this.mboundView18.setVisibility(programAgeRangeIsEmptyProgramAgeRangeEqualsJavaLangString099ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView19, programAgeRange);
            this.mboundView20.setVisibility(programCapacityIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView21, programCapacity);
            this.mboundView22.setVisibility(programMemberFeeIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView26, programNonMemberFee);
            TextViewBindingAdapter.setText(this.mboundView31, programDescription);
            this.mboundView31.setVisibility(programDescriptionIsEmptyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(programDepartmentIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, programDepartment);
            this.mboundView6.setVisibility(programResourceIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, programResource);
            this.mboundView8.setVisibility(programSessionIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView9, programSession);
        }
        // Mask 0x102 means daysOfWeek changed or a full refresh is pending.
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView14.setVisibility(textUtilIsEmptyDaysOfWeekViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView15, daysOfWeek);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView16.setVisibility(textUtilIsEmptyTimeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView17, time);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView2.setVisibility(textUtilIsEmptyLocationNameViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, locationName);
        }
        // The fee text comes only from the separately set fee, never from the program.
        if ((dirtyFlags & 0x104L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView24, fee);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.mboundView25.setVisibility(isAuthorizedProgramNonMemberFeeIsEmptyViewGONEViewVISIBLE);
        }
        // The instructors text, mboundView30 and the instructor row share one visibility, so all
        // three appear or disappear together.
        if ((dirtyFlags & 0x110L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView28, instructors);
            this.mboundView30.setVisibility(textUtilIsEmptyInstructorsViewGONEViewVISIBLE);
            this.relativeLayoutInstructor.setVisibility(textUtilIsEmptyInstructorsViewGONEViewVISIBLE);
        }
        // Only the fee title's text changes with isAuthorized; its visibility is never set by this
        // binding.
        if ((dirtyFlags & 0x120L) != 0) {

            TextViewBindingAdapter.setText(this.textViewMemberFeeTitle, textViewMemberFeeTitleAndroidStringFeeLabelAndroidStringMemberFeeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): shouldShowInstructorArrow
        flag 1 (0x2L): daysOfWeek
        flag 2 (0x4L): fee
        flag 3 (0x8L): program
        flag 4 (0x10L): instructors
        flag 5 (0x20L): isAuthorized
        flag 6 (0x40L): locationName
        flag 7 (0x80L): time
        flag 8 (0x100L): null
    flag mapping end*/
}
