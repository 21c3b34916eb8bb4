/*
 * Binds eight values of the reservations advanced-options layout onto its views: two strings
 * become the start and end time texts, a ReservationService supplies two label texts, and five
 * booleans switch groups of views between VISIBLE and GONE. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind, and executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose bits are set. The constructor must finish
 * by calling invalidateAll so the first pass sets the full-rebind bit and writes every view once.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentReservationsAdvancedOptionsBindingImpl extends FragmentReservationsAdvancedOptionsBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go to fixed slots: the resource edit text
        // to slot 14 and the category click view to slot 15, beyond the tagged views that fill
        // slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.specificResourceEditText, 14);
        sViewsWithIds.put(R.id.viewClickCategory, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // one bit per variable, 0x100 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Builds the 16-slot view array from the inflated root (slots 0 to 15, matching the highest
     * index used below) and hands it to the private constructor.
     */
    public FragmentReservationsAdvancedOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentReservationsAdvancedOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable objects are tracked; the remaining
        // arguments cast array slots to the public view fields the superclass exposes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.selrovio.mobileapp.views.BubbleButtonsView) bindings[2]
            , (com.selrovio.mobileapp.views.BubbleButtonsView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ToggleButton) bindings[8]
            , (io.apptik.widget.MultiSlider) bindings[10]
            , (android.view.View) bindings[15]
            );
        // Clears the tag that mapBindings used to locate each bound view, once the view has been
        // captured in a field.
        this.endTime.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.resourceTypeButtonsContainer.setTag(null);
        this.serviceLocationButtonsContainer.setTag(null);
        this.startTime.setTag(null);
        this.switchBallMachine.setTag(null);
        this.timeIntervalSlider.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so no view keeps its layout default
        // once the first bind has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not ORs, the flags: 0x100 is part of every mask in executeBindings
                // (0x101 to 0x180), so this single bit makes every block run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (flags start at -1, then 0x100) until executeBindings resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a matching id with a null value for a
        // boolean variable throws on unboxing, and a wrong type throws ClassCastException.
        boolean variableSet = true;
        if (86 == variableId) {
            setIsBallMachineAvailable((boolean) variable);
        }
        else if (67 == variableId) {
            setHasResources((boolean) variable);
        }
        else if (50 == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setHasResourceTypes((boolean) variable);
        }
        else if (208 == variableId) {
            setService((com.selrovio.mobileapp.data.reservation.ReservationService) variable);
        }
        else if (144 == variableId) {
            setIsTimeIntervalAvailable((boolean) variable);
        }
        else if (68 == variableId) {
            setHasServiceLocations((boolean) variable);
        }
        else if (224 == variableId) {
            setStartTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBallMachineAvailable(boolean IsBallMachineAvailable) {
        // Every setter follows the same order: store the value, set its own bit (0x1 here, up to
        // 0x80 for startTime), notify listeners of that variable id, then request a rebind, so the
        // next executeBindings sees the new value and its bit together.
        this.mIsBallMachineAvailable = IsBallMachineAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setHasResources(boolean HasResources) {
        this.mHasResources = HasResources;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable java.lang.String EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHasResourceTypes(boolean HasResourceTypes) {
        this.mHasResourceTypes = HasResourceTypes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setService(@Nullable com.selrovio.mobileapp.data.reservation.ReservationService Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setIsTimeIntervalAvailable(boolean IsTimeIntervalAvailable) {
        this.mIsTimeIntervalAvailable = IsTimeIntervalAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setHasServiceLocations(boolean HasServiceLocations) {
        this.mHasServiceLocations = HasServiceLocations;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setStartTime(@Nullable java.lang.String StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so no field change ever triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs while views are being
        // updated sets its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBallMachineAvailable = mIsBallMachineAvailable;
        boolean hasResources = mHasResources;
        java.lang.String endTime = mEndTime;
        boolean hasResourceTypes = mHasResourceTypes;
        com.selrovio.mobileapp.data.reservation.ReservationService service = mService;
        boolean isTimeIntervalAvailable = mIsTimeIntervalAvailable;
        boolean hasServiceLocations = mHasServiceLocations;
        java.lang.String startTime = mStartTime;
        java.lang.String serviceResourceLabel = null;
        java.lang.String serviceResourceTypeLabel = null;
        int isBallMachineAvailableViewVISIBLEViewGONE = 0;
        int hasResourceTypesViewVISIBLEViewGONE = 0;
        int isTimeIntervalAvailableViewVISIBLEViewGONE = 0;
        int hasResourcesViewVISIBLEViewGONE = 0;
        int hasServiceLocationsViewVISIBLEViewGONE = 0;

        // Each block tests one variable's bit together with 0x100; for example after only
        // setHasResources(false) the flags are 0x2, 0x2 & 0x102 is nonzero, so this value becomes
        // GONE while blocks for other variables are skipped.
        if ((dirtyFlags & 0x102L) != 0) {



                // read hasResources ? View.VISIBLE : View.GONE
                hasResourcesViewVISIBLEViewGONE = (hasResources) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x101L) != 0) {



                // read isBallMachineAvailable ? View.VISIBLE : View.GONE
                isBallMachineAvailableViewVISIBLEViewGONE = (isBallMachineAvailable) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x110L) != 0) {


            // With a null service both labels stay null, so the two label text views are given
            // null text.
            if (service != null) {
                // read service.ResourceLabel
                serviceResourceLabel = service.getResourceLabel();
                // read service.ResourceTypeLabel
                serviceResourceTypeLabel = service.getResourceTypeLabel();
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {



                // read hasServiceLocations ? View.VISIBLE : View.GONE
                hasServiceLocationsViewVISIBLEViewGONE = (hasServiceLocations) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x120L) != 0) {



                // read isTimeIntervalAvailable ? View.VISIBLE : View.GONE
                isTimeIntervalAvailableViewVISIBLEViewGONE = (isTimeIntervalAvailable) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x108L) != 0) {



                // read hasResourceTypes ? View.VISIBLE : View.GONE
                hasResourceTypesViewVISIBLEViewGONE = (hasResourceTypes) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Written only when endTime changed (0x4) or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, endTime);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceResourceTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, serviceResourceLabel);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The resource-type heading and its bubble buttons share one visibility, so they
            // always appear or disappear together.
            this.mboundView1.setVisibility(hasResourceTypesViewVISIBLEViewGONE);
            this.resourceTypeButtonsContainer.setVisibility(hasResourceTypesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Three views follow one flag: setIsTimeIntervalAvailable(false) sets 0x20, 0x20 &
            // 0x120 is nonzero, and mboundView11, mboundView9 and the slider all become GONE.
            this.mboundView11.setVisibility(isTimeIntervalAvailableViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(isTimeIntervalAvailableViewVISIBLEViewGONE);
            this.timeIntervalSlider.setVisibility(isTimeIntervalAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView3.setVisibility(hasServiceLocationsViewVISIBLEViewGONE);
            this.serviceLocationButtonsContainer.setVisibility(hasServiceLocationsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView5.setVisibility(hasResourcesViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(hasResourcesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView7.setVisibility(isBallMachineAvailableViewVISIBLEViewGONE);
            this.switchBallMachine.setVisibility(isBallMachineAvailableViewVISIBLEViewGONE);
        }
        // Written only when startTime changed (0x80) or on a full rebind.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, startTime);
        }
    }
}
