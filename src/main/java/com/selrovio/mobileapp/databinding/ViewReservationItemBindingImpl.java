/*
 * Binds a SearchReservation and a showRoomType flag onto a reservation row whose RelativeLayout
 * root holds three TextViews: service location name, time interval and room type name. Each
 * TextView is hidden with View.GONE when TextUtil.isEmpty reports its text empty, and the room
 * type view is also hidden whenever showRoomType is false. The two setters store the value, set a
 * bit in mDirtyFlags under the object lock and request a rebind. executeBindings then snapshots
 * and clears those bits and updates only the views whose inputs changed. invalidateAll, called by
 * the constructor, sets the bit that forces every view to refresh.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;

public class ViewReservationItemBindingImpl extends ViewReservationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 and 5 of the bindings array receive the container and image view by id; slots 0
        // to 3 hold the root and the three bound TextViews, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutContainer, 4);
        sViewsWithIds.put(R.id.imageView, 5);
    }

    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewReservationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewReservationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are tracked, and
        // onFieldChange accordingly returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned first; it sets bit 0x4, which makes the first
        // executeBindings fill all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x5 and 0x7 checks in executeBindings, so every
                // view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 200 and 220 match the ones the setters pass to notifyPropertyChanged; any other id
        // returns false. A value of the wrong type throws ClassCastException, and null for 220
        // throws NullPointerException when unboxed to boolean.
        if (200 == variableId) {
            setReservation((com.selrovio.mobileapp.data.reservation.SearchReservation) variable);
        }
        else if (220 == variableId) {
            setShowRoomType((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservation(@Nullable com.selrovio.mobileapp.data.reservation.SearchReservation Reservation) {
        this.mReservation = Reservation;
        synchronized(this) {
            // Bit 0x1 meets both the 0x5 and 0x7 masks, so a new reservation refreshes all texts
            // and visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setShowRoomType(boolean ShowRoomType) {
        this.mShowRoomType = ShowRoomType;
        synchronized(this) {
            // Bit 0x2 meets only the 0x7 mask: toggling showRoomType rewrites mboundView3's
            // visibility and no text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs afterwards sets its bit anew and
        // requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.reservation.SearchReservation reservation = mReservation;
        boolean showRoomType = mShowRoomType;
        java.lang.String reservationTimeInterval = null;
        java.lang.String reservationRoomTypeName = null;
        java.lang.String reservationServiceLocationName = null;
        boolean isTimeIntervalEmpty = false;
        boolean isServiceLocationNameEmpty = false;
        boolean isRoomTypeNameEmpty = false;
        boolean roomTypeVisible = false;
        int timeIntervalVisibility = 0;
        int serviceLocationNameVisibility = 0;
        int roomTypeVisibility = 0;

        // With a null reservation the three strings stay null and are still passed to
        // TextUtil.isEmpty.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (reservation != null) {
                        // read reservation.timeInterval
                        reservationTimeInterval = reservation.getTimeInterval();
                        // read reservation.roomTypeName
                        reservationRoomTypeName = reservation.getRoomTypeName();
                        // read reservation.serviceLocationName
                        reservationServiceLocationName = reservation.getServiceLocationName();
                    }

                    // read TextUtil.isEmpty(reservation.timeInterval)
                    isTimeIntervalEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(reservationTimeInterval);
                    // read TextUtil.isEmpty(reservation.serviceLocationName)
                    isServiceLocationNameEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(reservationServiceLocationName);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isTimeIntervalEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(isServiceLocationNameEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read !TextUtil.isEmpty(reservation.timeInterval) ? View.VISIBLE : View.GONE
                timeIntervalVisibility = ((isTimeIntervalEmpty) ? (View.GONE) : (View.VISIBLE));
                // read !TextUtil.isEmpty(reservation.serviceLocationName) ? View.VISIBLE : View.GONE
                serviceLocationNameVisibility = ((isServiceLocationNameEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Bit 0x400, set only in this local copy, records that showRoomType is true, so the room
        // type name must be read and checked.
        if ((dirtyFlags & 0x7L) != 0) {
                if(showRoomType) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // Reads roomTypeName again because only showRoomType may have changed, in which case the
        // 0x5 block was skipped and the local is still null.
        if ((dirtyFlags & 0x400L) != 0) {
                if (reservation != null) {
                    // read reservation.roomTypeName
                    reservationRoomTypeName = reservation.getRoomTypeName();
                }

                // read TextUtil.isEmpty(reservation.roomTypeName)
                isRoomTypeNameEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(reservationRoomTypeName);
                roomTypeVisible = !isRoomTypeNameEmpty;
        }
        // Example: showRoomType false leaves roomTypeVisible false, so mboundView3 is GONE
        // whatever the name; true makes it VISIBLE only if TextUtil.isEmpty returns false for the
        // name.
        if ((dirtyFlags & 0x7L) != 0) {

                // read showRoomType ? !TextUtil.isEmpty(reservation.roomTypeName) : false
                roomTypeVisible = ((showRoomType) ? (roomTypeVisible) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(roomTypeVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                roomTypeVisibility = ((roomTypeVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // mboundView1 shows the service location, mboundView2 the time interval and mboundView3
        // the room type name; texts change only with the reservation or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, reservationServiceLocationName);
            this.mboundView1.setVisibility(serviceLocationNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, reservationTimeInterval);
            this.mboundView2.setVisibility(timeIntervalVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, reservationRoomTypeName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView3.setVisibility(roomTypeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: reservation
        0x2L: showRoomType
        0x4L: null
        0x8L / 0x10L: !TextUtil.isEmpty(reservation.timeInterval) ? View.VISIBLE : View.GONE
        0x20L / 0x40L: !TextUtil.isEmpty(reservation.serviceLocationName) ? View.VISIBLE : View.GONE
        0x80L / 0x100L: (showRoomType ? !TextUtil.isEmpty(reservation.roomTypeName) : false) ? View.VISIBLE : View.GONE
        0x200L / 0x400L: showRoomType ? !TextUtil.isEmpty(reservation.roomTypeName) : false
    flag mapping end*/
}
