/*
 * Abstract binding for the reservation-details layout that exposes seventeen views and seven
 * bindable variables: a reservation object, five strings and a home-screen flag. The protected
 * constructor receives views already located by a concrete subclass and stores each in a final
 * field. The variables start null and are set through abstract setters that the subclass
 * implements, while the getters here only return the stored value. The static inflate and bind
 * overloads all route to the library with R.layout.fragment_reservation_details, using
 * DataBindingUtil's default component when none is given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.details.PreReservationDetails;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentReservationDetailsBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so each keeps the same view for
     * the binding's whole life.
     */
    @NonNull
    public final TextView bottomLayoutText;
    @NonNull
    public final CoordinatorLayout coordinatorLayoutRootContainer;
    @NonNull
    public final TextView departmentNameTv;
    @NonNull
    public final RoundedImageView imageViewCalendar;
    @NonNull
    public final ImageView imageViewHostFeeExpandable;
    @NonNull
    public final RecyclerView recyclerViewHostFee;
    @NonNull
    public final RecyclerView recyclerViewParticipants;
    @NonNull
    public final RelativeLayout relativeLayoutBottom;
    @NonNull
    public final RelativeLayout relativeLayoutHostFeeValueContainer;
    @NonNull
    public final TextView textViewDateTitle;
    @NonNull
    public final TextView textViewHostFeeTitle;
    @NonNull
    public final TextView textViewHostTitle;
    @NonNull
    public final TextView textViewLocationTitle;
    @NonNull
    public final TextView textViewRoomTypeTitle;
    @NonNull
    public final TextView textViewServiceLocationTitle;
    @NonNull
    public final TextView textViewTimeTitle;
    @NonNull
    public final TextView textViewTotalFeeTitle;
    // variables
    @Bindable
    protected PreReservationDetails mReservation;
    @Bindable
    protected String mLocationName;
    @Bindable
    protected String mRoomTypeLabel;
    @Bindable
    protected String mRoomTypeValue;
    @Bindable
    protected String mSpecificTypeLabel;
    @Bindable
    protected String mReservationLabelTitle;
    /**
     * A boxed Boolean, so it can be null as well as true or false; anyone reading it through
     * getIsFromHomeScreen must check for null before unboxing.
     */
    @Bindable
    protected Boolean mIsFromHomeScreen;

    /**
     * Parameters are in alphabetical order of field name and must match the argument order of the
     * subclass's super call, because views of the same type, such as the ten TextViews, would
     * otherwise be silently assigned to the wrong fields.
     */
    protected FragmentReservationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bottomLayoutText
        , CoordinatorLayout coordinatorLayoutRootContainer
        , TextView departmentNameTv
        , RoundedImageView imageViewCalendar
        , ImageView imageViewHostFeeExpandable
        , RecyclerView recyclerViewHostFee
        , RecyclerView recyclerViewParticipants
        , RelativeLayout relativeLayoutBottom
        , RelativeLayout relativeLayoutHostFeeValueContainer
        , TextView textViewDateTitle
        , TextView textViewHostFeeTitle
        , TextView textViewHostTitle
        , TextView textViewLocationTitle
        , TextView textViewRoomTypeTitle
        , TextView textViewServiceLocationTitle
        , TextView textViewTimeTitle
        , TextView textViewTotalFeeTitle
    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayoutText = bottomLayoutText;
        this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
        this.departmentNameTv = departmentNameTv;
        this.imageViewCalendar = imageViewCalendar;
        this.imageViewHostFeeExpandable = imageViewHostFeeExpandable;
        this.recyclerViewHostFee = recyclerViewHostFee;
        this.recyclerViewParticipants = recyclerViewParticipants;
        this.relativeLayoutBottom = relativeLayoutBottom;
        this.relativeLayoutHostFeeValueContainer = relativeLayoutHostFeeValueContainer;
        this.textViewDateTitle = textViewDateTitle;
        this.textViewHostFeeTitle = textViewHostFeeTitle;
        this.textViewHostTitle = textViewHostTitle;
        this.textViewLocationTitle = textViewLocationTitle;
        this.textViewRoomTypeTitle = textViewRoomTypeTitle;
        this.textViewServiceLocationTitle = textViewServiceLocationTitle;
        this.textViewTimeTitle = textViewTimeTitle;
        this.textViewTotalFeeTitle = textViewTotalFeeTitle;
    }

    /**
     * Each abstract setter is implemented by the concrete subclass; the getter next to it returns
     * the stored field, which is null until that setter has run.
     */
    public abstract void setReservation(@Nullable PreReservationDetails Reservation);
    @Nullable
    public PreReservationDetails getReservation() {
        return mReservation;
    }

    public abstract void setLocationName(@Nullable String LocationName);
    @Nullable
    public String getLocationName() {
        return mLocationName;
    }

    public abstract void setRoomTypeLabel(@Nullable String RoomTypeLabel);
    @Nullable
    public String getRoomTypeLabel() {
        return mRoomTypeLabel;
    }

    public abstract void setRoomTypeValue(@Nullable String RoomTypeValue);
    @Nullable
    public String getRoomTypeValue() {
        return mRoomTypeValue;
    }

    public abstract void setSpecificTypeLabel(@Nullable String SpecificTypeLabel);
    @Nullable
    public String getSpecificTypeLabel() {
        return mSpecificTypeLabel;
    }

    public abstract void setReservationLabelTitle(@Nullable String ReservationLabelTitle);
    @Nullable
    public String getReservationLabelTitle() {
        return mReservationLabelTitle;
    }

    public abstract void setIsFromHomeScreen(@Nullable Boolean IsFromHomeScreen);
    @Nullable
    public Boolean getIsFromHomeScreen() {
        return mIsFromHomeScreen;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params.
     */
    public static FragmentReservationDetailsBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate (inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReservationDetailsBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReservationDetailsBinding>inflateInternal(inflater, R.layout.fragment_reservation_details, root, attachToRoot, component);
    }


    /**
     * Inflates with no parent, so the result is not attached anywhere.
     */
    public static FragmentReservationDetailsBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate (inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReservationDetailsBinding inflate (@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReservationDetailsBinding>inflateInternal(inflater, R.layout.fragment_reservation_details, null, false, component);
    }


    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    public static FragmentReservationDetailsBinding bind (@NonNull View view) {
        return bind (view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReservationDetailsBinding bind (@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for this same layout id.
        return (FragmentReservationDetailsBinding)bind(component, view, R.layout.fragment_reservation_details);
    }

}
