/*
 * Turns six boolean flags into View.VISIBLE or View.GONE on groups of views in the search form.
 * Each setter stores its flag, sets one bit in mDirtyFlags and schedules a rebind. executeBindings
 * later takes and clears those bits and touches only the views whose inputs changed. The
 * constructor resolves the views into a 34-slot array with mapBindings, clears their binding tags,
 * and calls invalidateAll so the first pass writes every visibility. mDirtyFlags is shared between
 * the setters and the binding pass; after its initializer, every access to it sits inside
 * synchronized(this).
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentReservationsSearchBindingImpl extends FragmentReservationsSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get slots 15 to 33. Slots 0 to 14 are
        // filled from the views' binding tags, and mapBindings uses this table to put each id into
        // its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInputService, 15);
        sViewsWithIds.put(R.id.editTextService, 16);
        sViewsWithIds.put(R.id.viewClickCategory, 17);
        sViewsWithIds.put(R.id.textInputLocation, 18);
        sViewsWithIds.put(R.id.editTextLocation, 19);
        sViewsWithIds.put(R.id.viewClickLocation, 20);
        sViewsWithIds.put(R.id.textInputDate, 21);
        sViewsWithIds.put(R.id.editTextDate, 22);
        sViewsWithIds.put(R.id.viewClickDate, 23);
        sViewsWithIds.put(R.id.durationButtonsContainer, 24);
        sViewsWithIds.put(R.id.textInputHost, 25);
        sViewsWithIds.put(R.id.editTextHost, 26);
        sViewsWithIds.put(R.id.viewClickHost, 27);
        sViewsWithIds.put(R.id.textInputParticipant, 28);
        sViewsWithIds.put(R.id.editTextParticipant, 29);
        sViewsWithIds.put(R.id.viewClickParticipant, 30);
        sViewsWithIds.put(R.id.viewClickAdvancedOptions, 31);
        sViewsWithIds.put(R.id.imageViewCheckIcon, 32);
        sViewsWithIds.put(R.id.textSaveFilter, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Unnamed views with visibility bindings are kept privately as mboundViewN, where N is the
     * slot index; for example, mboundView10 comes from bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    public FragmentReservationsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 34 sizes the bindings array, one slot for each index from 0 to 33 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentReservationsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are watched, which is why
        // onFieldChange always returns false. The order matches the base constructor, so
        // bindings[13] becomes buttonSearch and bindings[24] becomes durationButtonsContainer.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (com.selrovio.mobileapp.views.BubbleButtonsView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[30]
            );
        // The tags that located slots 0 to 14 are cleared here; each of those fifteen views gets
        // setTag(null).
        this.buttonSearch.setTag(null);
        this.frameReservationLocation.setTag(null);
        this.linearLayoutSaveFiltersContainer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewReservationLocationHint.setTag(null);
        this.tvDurationError.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll must follow so the first
        // pass writes every visibility instead of leaving the layout's own defaults in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the invalidate-all bit. Every mask tested in executeBindings (0x44, 0x5b,
            // 0x60, 0x59, 0x5a, 0x58) includes it, so the next pass refreshes every bound view.
            // Assigning instead of OR-ing also replaces the all-ones starting value.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the invalidate bit 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to the setter whose notifyPropertyChanged uses the same id. The (boolean)
        // cast unboxes, so a null or non-Boolean value throws an exception instead of returning
        // false; only an id that matches no branch gives false.
        if (62 == variableId) {
            setHasAdvancedOptions((boolean) variable);
        }
        else if (124 == variableId) {
            setIsParticipantsVisible((boolean) variable);
        }
        else if (95 == variableId) {
            setIsCategoryChosenForLocation((boolean) variable);
        }
        else if (118 == variableId) {
            setIsLocationChosen((boolean) variable);
        }
        else if (94 == variableId) {
            setIsCategoryChosen((boolean) variable);
        }
        else if (218 == variableId) {
            setShowDurationError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dirty bits per flag: 0x1 advanced options, 0x2 participants, 0x4 category for location, 0x8
     * location, 0x10 category, 0x20 duration error. There is no equality check, so setting the
     * same value again still schedules a pass.
     */
    public void setHasAdvancedOptions(boolean HasAdvancedOptions) {
        this.mHasAdvancedOptions = HasAdvancedOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners about the change; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setIsParticipantsVisible(boolean IsParticipantsVisible) {
        this.mIsParticipantsVisible = IsParticipantsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setIsCategoryChosenForLocation(boolean IsCategoryChosenForLocation) {
        this.mIsCategoryChosenForLocation = IsCategoryChosenForLocation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setIsLocationChosen(boolean IsLocationChosen) {
        this.mIsLocationChosen = IsLocationChosen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setIsCategoryChosen(boolean IsCategoryChosen) {
        this.mIsCategoryChosen = IsCategoryChosen;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setShowDurationError(boolean ShowDurationError) {
        this.mShowDurationError = ShowDurationError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter called while this pass runs
        // marks its bit for the next pass and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees one consistent set
        // of values.
        boolean hasAdvancedOptions = mHasAdvancedOptions;
        boolean isParticipantsVisible = mIsParticipantsVisible;
        boolean isCategoryChosenForLocation = mIsCategoryChosenForLocation;
        boolean isLocationChosen = mIsLocationChosen;
        boolean isCategoryChosen = mIsCategoryChosen;
        boolean showDurationError = mShowDurationError;

        // These ints default to 0, which is View.VISIBLE. Each one reaches a view only under the
        // same mask that assigned it, so the default is never applied.
        int isCategoryChosenForLocationVISIBLEGONE = 0;
        int showDurationErrorVISIBLEGONE = 0;
        int isLocationChosenIsCategoryChosenVISIBLEGONE = 0;
        int isParticipantsVisibleVISIBLEGONE = 0;
        int isCategoryChosenHasAdvancedOptionsVISIBLEGONE = 0;
        boolean isLocationChosenIsCategoryChosen = false;

        // Mask 0x44 is bit 0x4 plus the invalidate bit; only frameReservationLocation and its hint
        // depend on this flag.
        if ((dirtyFlags & 0x44L) != 0) {
                if(isCategoryChosenForLocation) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read isCategoryChosenForLocation ? VISIBLE : GONE
                isCategoryChosenForLocationVISIBLEGONE = ((isCategoryChosenForLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5bL) != 0) {
                if(isLocationChosen) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                if(showDurationError) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }

                // read showDurationError ? VISIBLE : GONE
                showDurationErrorVISIBLEGONE = ((showDurationError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x5b covers every input to the combined location-and-category condition and to the
        // three groups derived from it. This block must run before the 0x59 and 0x5a blocks: they
        // read isLocationChosenIsCategoryChosen, and their masks are subsets of 0x5b.
        if ((dirtyFlags & 0x5bL) != 0) {

                // read isLocationChosen ? isCategoryChosen : false
                isLocationChosenIsCategoryChosen = ((isLocationChosen) ? (isCategoryChosen) : (false));
            if((dirtyFlags & 0x59L) != 0) {
                if(isLocationChosenIsCategoryChosen) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5aL) != 0) {
                if(isLocationChosenIsCategoryChosen) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Mask 0x58 (location, category, invalidate) limits the shared section visibility to
            // changes that can alter it. A change to hasAdvancedOptions alone enters the outer
            // block but skips this one.
            if((dirtyFlags & 0x58L) != 0) {
                if(isLocationChosenIsCategoryChosen) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read (isLocationChosen ? isCategoryChosen : false) ? VISIBLE : GONE
                isLocationChosenIsCategoryChosenVISIBLEGONE = ((isLocationChosenIsCategoryChosen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: location true, category true and hasAdvancedOptions false give a combined true,
        // then false, so mboundView12 is GONE. Clearing location alone makes it GONE whatever
        // hasAdvancedOptions holds.
        if ((dirtyFlags & 0x59L) != 0) {

                // read category chosen ? hasAdvancedOptions : false
                boolean isCategoryChosenHasAdvancedOptions = ((isLocationChosenIsCategoryChosen) ? (hasAdvancedOptions) : (false));
                if(isCategoryChosenHasAdvancedOptions) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                // read (category chosen ? hasAdvancedOptions : false) ? VISIBLE : GONE
                isCategoryChosenHasAdvancedOptionsVISIBLEGONE = ((isCategoryChosenHasAdvancedOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Participant views show only when location and category are both chosen and
        // isParticipantsVisible is true. Mask 0x5a leaves out the advanced-options bit, so
        // toggling hasAdvancedOptions never rewrites these views.
        if ((dirtyFlags & 0x5aL) != 0) {

                // read category chosen ? isParticipantsVisible : false
                boolean isCategoryChosenIsParticipantsVisible = ((isLocationChosenIsCategoryChosen) ? (isParticipantsVisible) : (false));
                if(isCategoryChosenIsParticipantsVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read (category chosen ? isParticipantsVisible : false) ? VISIBLE : GONE
                isParticipantsVisibleVISIBLEGONE = ((isCategoryChosenIsParticipantsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with isCategoryChosen already true, setIsLocationChosen(true) leaves only bit
        // 0x8 dirty. That bit hits 0x5b, 0x58, 0x59 and 0x5a, so the search button, the
        // save-filters row and six other views become VISIBLE and the advanced and participant
        // views are recomputed. The 0x44 and 0x60 views are left untouched.
        if ((dirtyFlags & 0x58L) != 0) {
            this.buttonSearch.setVisibility(isLocationChosenIsCategoryChosenVISIBLEGONE);
            this.linearLayoutSaveFiltersContainer.setVisibility(isLocationChosenIsCategoryChosenVISIBLEGONE);
            this.mboundView3.setVisibility(isLocationChosenIsCategoryChosenVISIBLEGONE);
            this.mboundView4.setVisibility(isLocationChosenIsCategoryChosenVISIBLEGONE);
            this.mboundView5.setVisibility(isLocationChosenIsCategoryChosenVISIBLEGONE);
            this.mboundView6.setVisibility(isLocationChosenIsCategoryChosenVISIBLEGONE);
            this.mboundView8.setVisibility(isLocationChosenIsCategoryChosenVISIBLEGONE);
            this.mboundView9.setVisibility(isLocationChosenIsCategoryChosenVISIBLEGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.frameReservationLocation.setVisibility(isCategoryChosenForLocationVISIBLEGONE);
            this.textViewReservationLocationHint.setVisibility(isCategoryChosenForLocationVISIBLEGONE);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            this.mboundView10.setVisibility(isParticipantsVisibleVISIBLEGONE);
            this.mboundView11.setVisibility(isParticipantsVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            this.mboundView12.setVisibility(isCategoryChosenHasAdvancedOptionsVISIBLEGONE);
        }
        // Only setShowDurationError or a full invalidate reaches this step, so toggling the
        // duration error never touches the rest of the form.
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvDurationError.setVisibility(showDurationErrorVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
