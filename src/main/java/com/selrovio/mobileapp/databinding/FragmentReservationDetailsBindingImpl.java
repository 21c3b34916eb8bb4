/*
 * Fills a reservation details screen from seven bound variables and shows or hides each detail row
 * depending on whether its text is empty. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits under the
 * object lock, then writes only to the views whose bits are set. Bit 0x80 comes from invalidateAll
 * and is part of every group check, so a full invalidation refreshes every view. All views come
 * from one array built by mapBindings in the constructor; part of it goes to the base class fields
 * and the rest to the private mboundView fields here.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.TextUtil;

public class FragmentReservationDetailsBindingImpl extends FragmentReservationDetailsBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 23 to 37 are the views found by id.
        // Slot 0 is the root, and slots 1 to 22 hold the views that carry bound expressions, which
        // mapBindings finds on its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCalendar, 23);
        sViewsWithIds.put(R.id.textViewDateTitle, 24);
        sViewsWithIds.put(R.id.textViewTimeTitle, 25);
        sViewsWithIds.put(R.id.textViewLocationTitle, 26);
        sViewsWithIds.put(R.id.departmentNameTv, 27);
        sViewsWithIds.put(R.id.textViewServiceLocationTitle, 28);
        sViewsWithIds.put(R.id.textViewHostTitle, 29);
        sViewsWithIds.put(R.id.textViewHostFeeTitle, 30);
        sViewsWithIds.put(R.id.relativeLayoutHostFeeValueContainer, 31);
        sViewsWithIds.put(R.id.imageViewHostFeeExpandable, 32);
        sViewsWithIds.put(R.id.recyclerViewHostFee, 33);
        sViewsWithIds.put(R.id.recyclerViewParticipants, 34);
        sViewsWithIds.put(R.id.textViewTotalFeeTitle, 35);
        sViewsWithIds.put(R.id.relativeLayoutBottom, 36);
        sViewsWithIds.put(R.id.bottomLayoutText, 37);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Private views with bound expressions that the base class does not expose. mboundView1, 2 and
     * 3 share one visibility value. Each RelativeLayout row is paired with the TextView that holds
     * its value, for example 4 with 5, 8 with 9 and 14 with 16.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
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
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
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
     * Builds a 38-slot view array from root, covering slot 0 through the highest id slot, 37, and
     * hands it to the private constructor.
     */
    public FragmentReservationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the id-mapped views and slot 15 to the base class and keeps the other bound views in
     * private fields. Each setTag(null) clears the tag mapBindings used to find that view.
     */
    private FragmentReservationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of watched observable fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[37]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            );
        this.coordinatorLayoutRootContainer.setTag(null);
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
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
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
        this.textViewRoomTypeTitle.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Replaces the initial all-ones flag value with exactly 0x80 and requests the first
        // rebind, which will fill every view.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80 instead of OR-ing it in. Because every group check in
     * executeBindings includes 0x80, the next pass recomputes and writes all views whatever bits
     * were pending before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including the initial -1 value before the
     * constructor's invalidateAll runs.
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
     * Routes a variable id to its typed setter: 200 reservation, 112 isFromHomeScreen, 201
     * reservationLabelTitle, 223 specificTypeLabel, 204 roomTypeValue, 203 roomTypeLabel, 160
     * locationName. Returns false for any other id so the caller knows this layout lacks that
     * variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (200 == variableId) {
            setReservation((com.selrovio.mobileapp.data.reservation.details.PreReservationDetails) variable);
        }
        else if (112 == variableId) {
            setIsFromHomeScreen((java.lang.Boolean) variable);
        }
        else if (201 == variableId) {
            setReservationLabelTitle((java.lang.String) variable);
        }
        else if (223 == variableId) {
            setSpecificTypeLabel((java.lang.String) variable);
        }
        else if (204 == variableId) {
            setRoomTypeValue((java.lang.String) variable);
        }
        else if (203 == variableId) {
            setRoomTypeLabel((java.lang.String) variable);
        }
        else if (160 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Store the field, set the bit under the lock, notify listeners of the id, then request a
     * rebind. The bit must be set before requestRebind so the scheduled executeBindings sees it.
     * Reservation uses bit 0x1, which drives every row derived from the reservation.
     */
    @Override
    public void setReservation(@Nullable com.selrovio.mobileapp.data.reservation.details.PreReservationDetails Reservation) {
        this.mReservation = Reservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    /**
     * Bit 0x2. A null value is later unboxed to false, which hides views 1 to 3.
     */
    @Override
    public void setIsFromHomeScreen(@Nullable java.lang.Boolean IsFromHomeScreen) {
        this.mIsFromHomeScreen = IsFromHomeScreen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    /**
     * Bit 0x4. It drives only the text of mboundView2.
     */
    @Override
    public void setReservationLabelTitle(@Nullable java.lang.String ReservationLabelTitle) {
        this.mReservationLabelTitle = ReservationLabelTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    @Override
    public void setSpecificTypeLabel(@Nullable java.lang.String SpecificTypeLabel) {
        this.mSpecificTypeLabel = SpecificTypeLabel;
    }
    /**
     * Bit 0x10. It drives the row mboundView14 and its value text mboundView16.
     */
    @Override
    public void setRoomTypeValue(@Nullable java.lang.String RoomTypeValue) {
        this.mRoomTypeValue = RoomTypeValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    /**
     * Bit 0x20. It sets only the text of textViewRoomTypeTitle and has no effect on any row's
     * visibility.
     */
    @Override
    public void setRoomTypeLabel(@Nullable java.lang.String RoomTypeLabel) {
        this.mRoomTypeLabel = RoomTypeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    /**
     * Bit 0x40. This name is separate from the reservation's own location name. It drives the row
     * mboundView8 and the text mboundView9, while the reservation's location name fills
     * mboundView12 and mboundView13.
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
     * Returns false for every call because the binding watches no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Computes every value first and then applies them to the views group by group, each group
     * gated by its own mask. Example: after setLocationName and setRoomTypeLabel the local copy is
     * 0x60. The 0xc0 and 0xa0 groups run, while the 0x81, 0x82, 0x90 and 0x84 groups are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the same lock means a setter running during this pass sets a
        // fresh bit and schedules another pass, rather than having its change wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.selrovio.mobileapp.data.reservation.details.PreReservationDetails reservation = mReservation;
        // These locals keep their default null, false or 0 for any group whose bits are not set.
        // In that case the matching view writes below are also skipped, so the defaults never
        // reach a view.
        java.lang.String reservationTimeRange = null;
        boolean reservationHostTotalFeeEmpty = false;
        java.lang.String reservationDepartmentName = null;
        java.lang.String reservationTotalFeeString = null;
        boolean reservationTotalFeeValueUtil = false;
        boolean reservationTimeRangeEmpty = false;
        java.lang.String reservationHostTotalFee = null;
        java.lang.String reservationFormattedDate = null;
        boolean reservationDepartmentNameEmpty = false;
        boolean reservationLocationNameEmpty = false;
        int mboundView21AndroidViewVisibility = 0;
        java.lang.String reservationHostName = null;
        java.lang.Boolean isFromHomeScreen = mIsFromHomeScreen;
        boolean reservationHostNameEmpty = false;
        int mboundView6AndroidViewVisibility = 0;
        int mboundView8AndroidViewVisibility = 0;
        java.lang.String reservationLabelTitle = mReservationLabelTitle;
        java.lang.String roomTypeValue = mRoomTypeValue;
        java.lang.String roomTypeLabel = mRoomTypeLabel;
        int mboundView10AndroidViewVisibility = 0;
        int mboundView12AndroidViewVisibility = 0;
        boolean isFromHomeScreenGetValue = false;
        int mboundView1AndroidViewVisibility = 0;
        boolean reservationFormattedDateEmpty = false;
        int mboundView4AndroidViewVisibility = 0;
        int mboundView14AndroidViewVisibility = 0;
        java.lang.String locationName = mLocationName;
        boolean roomTypeValueUtilIsEmptyRoomTypeValue = false;
        boolean locationNameUtilIsEmptyLocationName = false;
        int mboundView17AndroidViewVisibility = 0;
        int mboundView19AndroidViewVisibility = 0;
        java.lang.String reservationLocationName = null;

        // Reservation group, taken when bit 0x1 or 0x80 is set. With a null reservation every
        // string stays null, and each row's visibility depends on what TextUtil.isEmpty returns
        // for null.
        if ((dirtyFlags & 0x81L) != 0) {



                if (reservation != null) {
                    // read reservation.totalFeeString
                    reservationTotalFeeString = reservation.getTotalFeeString();
                    // read reservation.timeRange
                    reservationTimeRange = reservation.getTimeRange();
                    // read reservation.hostTotalFee
                    reservationHostTotalFee = reservation.getHostTotalFee();
                    // read reservation.departmentName
                    reservationDepartmentName = reservation.getDepartmentName();
                    // read reservation.locationName
                    reservationLocationName = reservation.getLocationName();
                    // read reservation.hostName
                    reservationHostName = reservation.getHostName();
                    // read reservation.formattedDate
                    reservationFormattedDate = reservation.getFormattedDate();
                }


                // read TextUtil.isEmpty(reservation.totalFeeString)
                reservationTotalFeeValueUtil = TextUtil.isEmpty(reservationTotalFeeString);
                // read TextUtil.isEmpty(reservation.timeRange)
                reservationTimeRangeEmpty = TextUtil.isEmpty(reservationTimeRange);
                // read TextUtil.isEmpty(reservation.hostTotalFee)
                reservationHostTotalFeeEmpty = TextUtil.isEmpty(reservationHostTotalFee);
                // read TextUtil.isEmpty(reservation.departmentName)
                reservationDepartmentNameEmpty = TextUtil.isEmpty(reservationDepartmentName);
                // read TextUtil.isEmpty(reservation.locationName)
                reservationLocationNameEmpty = TextUtil.isEmpty(reservationLocationName);
                // read TextUtil.isEmpty(reservation.hostName)
                reservationHostNameEmpty = TextUtil.isEmpty(reservationHostName);
                // read TextUtil.isEmpty(reservation.formattedDate)
                reservationFormattedDateEmpty = TextUtil.isEmpty(reservationFormattedDate);
            // Each test records one of two bits in the local copy only, for example 0x800000 for
            // an empty total fee and 0x400000 otherwise. mDirtyFlags itself is not changed.
            if((dirtyFlags & 0x81L) != 0) {
                if(reservationTotalFeeValueUtil) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(reservationTimeRangeEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(reservationHostTotalFeeEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(reservationDepartmentNameEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(reservationLocationNameEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(reservationHostNameEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(reservationFormattedDateEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read TextUtil.isEmpty(reservation.totalFeeString) ? View.GONE : View.VISIBLE
                mboundView21AndroidViewVisibility = ((reservationTotalFeeValueUtil) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtil.isEmpty(reservation.timeRange) ? View.GONE : View.VISIBLE
                mboundView6AndroidViewVisibility = ((reservationTimeRangeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtil.isEmpty(reservation.hostTotalFee) ? View.GONE : View.VISIBLE
                mboundView19AndroidViewVisibility = ((reservationHostTotalFeeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtil.isEmpty(reservation.departmentName) ? View.GONE : View.VISIBLE
                mboundView10AndroidViewVisibility = ((reservationDepartmentNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtil.isEmpty(reservation.locationName) ? View.GONE : View.VISIBLE
                mboundView12AndroidViewVisibility = ((reservationLocationNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtil.isEmpty(reservation.hostName) ? View.GONE : View.VISIBLE
                mboundView17AndroidViewVisibility = ((reservationHostNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtil.isEmpty(reservation.formattedDate) ? View.GONE : View.VISIBLE
                mboundView4AndroidViewVisibility = ((reservationFormattedDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Home screen group, taken when bit 0x2 or 0x80 is set. Unlike the other rows, this one is
        // VISIBLE when the value is true, and a null Boolean counts as false, so views 1 to 3 are
        // hidden.
        if ((dirtyFlags & 0x82L) != 0) {



                // read safeUnbox(isFromHomeScreen)
                isFromHomeScreenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isFromHomeScreen);
            if((dirtyFlags & 0x82L) != 0) {
                if(isFromHomeScreenGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(isFromHomeScreen) ? View.VISIBLE : View.GONE
                mboundView1AndroidViewVisibility = ((isFromHomeScreenGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Room type value group, taken when bit 0x10 or 0x80 is set. The row is GONE whenever
        // TextUtil.isEmpty reports the value empty.
        if ((dirtyFlags & 0x90L) != 0) {



                // read TextUtil.isEmpty(roomTypeValue)
                roomTypeValueUtilIsEmptyRoomTypeValue = TextUtil.isEmpty(roomTypeValue);
            if((dirtyFlags & 0x90L) != 0) {
                if(roomTypeValueUtilIsEmptyRoomTypeValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read TextUtil.isEmpty(roomTypeValue) ? View.GONE : View.VISIBLE
                mboundView14AndroidViewVisibility = ((roomTypeValueUtilIsEmptyRoomTypeValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Location name group, taken when bit 0x40 or 0x80 is set. It uses the standalone
        // locationName, not the reservation's.
        if ((dirtyFlags & 0xc0L) != 0) {



                // read TextUtil.isEmpty(locationName)
                locationNameUtilIsEmptyLocationName = TextUtil.isEmpty(locationName);
            if((dirtyFlags & 0xc0L) != 0) {
                if(locationNameUtilIsEmptyLocationName) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read TextUtil.isEmpty(locationName) ? View.GONE : View.VISIBLE
                mboundView8AndroidViewVisibility = ((locationNameUtilIsEmptyLocationName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {

            // One value is written to three views, so the label row and its container always
            // appear and disappear together.
            this.mboundView1.setVisibility(mboundView1AndroidViewVisibility);
            this.mboundView2.setVisibility(mboundView1AndroidViewVisibility);
            this.mboundView3.setVisibility(mboundView1AndroidViewVisibility);
        }
        // Writes each reservation row's visibility and its text in the same pass, so a hidden row
        // still holds the latest text if it is shown later.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView10.setVisibility(mboundView10AndroidViewVisibility);
            // The adapter leaves the TextView untouched when the new text equals the current one,
            // which avoids needless relayout on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, reservationDepartmentName);
            this.mboundView12.setVisibility(mboundView12AndroidViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, reservationLocationName);
            this.mboundView17.setVisibility(mboundView17AndroidViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, reservationHostName);
            this.mboundView19.setVisibility(mboundView19AndroidViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, reservationHostTotalFee);
            this.mboundView21.setVisibility(mboundView21AndroidViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, reservationTotalFeeString);
            this.mboundView4.setVisibility(mboundView4AndroidViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, reservationFormattedDate);
            this.mboundView6.setVisibility(mboundView6AndroidViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, reservationTimeRange);
        }
        // Bits 0x10 or 0x80: the room type row's visibility and value text.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView14.setVisibility(mboundView14AndroidViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, roomTypeValue);
        }
        // Bits 0x4 or 0x80. This calls TextView.setText directly rather than the adapter, so the
        // text is rewritten even when unchanged.
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView2.setText(reservationLabelTitle);
        }
        // Bits 0x40 or 0x80: the standalone location row.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView8.setVisibility(mboundView8AndroidViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, locationName);
        }
        // Bits 0x20 or 0x80. The title text is set even while the room type row is hidden by an
        // empty roomTypeValue.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRoomTypeTitle, roomTypeLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
