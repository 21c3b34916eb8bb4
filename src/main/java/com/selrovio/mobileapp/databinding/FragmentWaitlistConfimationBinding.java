/*
 * Declares the abstract binding for the wait list confirmation layout. It gathers the layout's
 * buttons, arrows, rows and value TextViews as public final fields. No bindable variables are
 * declared, so values reach the screen only through direct calls on these fields. The static
 * inflate and bind methods create or attach to R.layout.fragment_waitlist_confimation, and the
 * constructor fills the fields in the order its parameters are declared.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Reservation wait list confirmation: the reservation rows and the join wait list button.
 */
public abstract class FragmentWaitlistConfimationBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonJoinWaitList;
    /**
     * One of four arrow images, each paired by name with a court type, location, service location
     * or specific court row.
     */
    @NonNull
    public final ImageView downArrowCourtType;
    @NonNull
    public final ImageView downArrowLocation;
    @NonNull
    public final ImageView downArrowServiceLocation;
    @NonNull
    public final ImageView downArrowSpecificCourt;
    /**
     * These LinearLayouts are row containers, so hiding one hides its label and value together.
     */
    @NonNull
    public final LinearLayout durationLayout;
    /**
     * The expandable value TextViews are separate fields from the plain value TextViews such as
     * valueCourtType, so each pair of views is updated on its own.
     */
    @NonNull
    public final TextView expandableCourtTypeValue;
    @NonNull
    public final TextView expandableLocationValue;
    @NonNull
    public final TextView expandableServiceLocationValue;
    @NonNull
    public final TextView expandableSpecificCourtValue;
    @NonNull
    public final LinearLayout hostLayout;
    /**
     * Holds the participant rows. Its adapter and layout manager are set from outside, since this
     * class assigns neither.
     */
    @NonNull
    public final RecyclerView recyclerViewParticipants;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView tvCourtType;
    @NonNull
    public final TextView tvSpecificCourt;
    @NonNull
    public final TextView valueCourtType;
    @NonNull
    public final LinearLayout valueCourtTypeLayout;
    /**
     * The date heading for the reservation, kept apart from the time and duration rows.
     */
    @NonNull
    public final TextView valueDateTitle;
    @NonNull
    public final TextView valueDuration;
    @NonNull
    public final TextView valueHost;
    @NonNull
    public final TextView valueLocation;
    @NonNull
    public final LinearLayout valueLocationLayout;
    @NonNull
    public final TextView valueServiceLocation;
    @NonNull
    public final LinearLayout valueServiceLocationLayout;
    @NonNull
    public final TextView valueSpecificCourt;
    @NonNull
    public final LinearLayout valueSpecificCourtLayout;
    @NonNull
    public final TextView valueTime;

    /**
     * The parameters must stay in the same order as the subclass's casts. A swap between two views
     * of the same type would still compile but would mix up the two fields.
     */
    protected FragmentWaitlistConfimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonJoinWaitList
        , ImageView downArrowCourtType
        , ImageView downArrowLocation
        , ImageView downArrowServiceLocation
        , ImageView downArrowSpecificCourt
        , LinearLayout durationLayout
        , TextView expandableCourtTypeValue
        , TextView expandableLocationValue
        , TextView expandableServiceLocationValue
        , TextView expandableSpecificCourtValue
        , LinearLayout hostLayout
        , RecyclerView recyclerViewParticipants
        , LinearLayout timeLayout
        , TextView tvCourtType
        , TextView tvSpecificCourt
        , TextView valueCourtType
        , LinearLayout valueCourtTypeLayout
        , TextView valueDateTitle
        , TextView valueDuration
        , TextView valueHost
        , TextView valueLocation
        , LinearLayout valueLocationLayout
        , TextView valueServiceLocation
        , LinearLayout valueServiceLocationLayout
        , TextView valueSpecificCourt
        , LinearLayout valueSpecificCourtLayout
        , TextView valueTime) {
        // _localFieldCount is passed to ViewDataBinding unchanged before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonJoinWaitList = buttonJoinWaitList;
        this.downArrowCourtType = downArrowCourtType;
        this.downArrowLocation = downArrowLocation;
        this.downArrowServiceLocation = downArrowServiceLocation;
        this.downArrowSpecificCourt = downArrowSpecificCourt;
        this.durationLayout = durationLayout;
        this.expandableCourtTypeValue = expandableCourtTypeValue;
        this.expandableLocationValue = expandableLocationValue;
        this.expandableServiceLocationValue = expandableServiceLocationValue;
        this.expandableSpecificCourtValue = expandableSpecificCourtValue;
        this.hostLayout = hostLayout;
        this.recyclerViewParticipants = recyclerViewParticipants;
        this.timeLayout = timeLayout;
        this.tvCourtType = tvCourtType;
        this.tvSpecificCourt = tvSpecificCourt;
        this.valueCourtType = valueCourtType;
        this.valueCourtTypeLayout = valueCourtTypeLayout;
        this.valueDateTitle = valueDateTitle;
        this.valueDuration = valueDuration;
        this.valueHost = valueHost;
        this.valueLocation = valueLocation;
        this.valueLocationLayout = valueLocationLayout;
        this.valueServiceLocation = valueServiceLocation;
        this.valueServiceLocationLayout = valueServiceLocationLayout;
        this.valueSpecificCourt = valueSpecificCourt;
        this.valueSpecificCourtLayout = valueSpecificCourtLayout;
        this.valueTime = valueTime;
    }

    /**
     * Inflation with the default component.
     */
    @NonNull
    public static FragmentWaitlistConfimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentWaitlistConfimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal loads R.layout.fragment_waitlist_confimation, and attachToRoot true adds
        // the result to root.
        return ViewDataBinding.<FragmentWaitlistConfimationBinding>inflateInternal(inflater, R.layout.fragment_waitlist_confimation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWaitlistConfimationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWaitlistConfimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentWaitlistConfimationBinding>inflateInternal(inflater, R.layout.fragment_waitlist_confimation, null, false, component);
    }

    public static FragmentWaitlistConfimationBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWaitlistConfimationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the looked-up binding for R.layout.fragment_waitlist_confimation to this type.
        return (FragmentWaitlistConfimationBinding)bind(component, view, R.layout.fragment_waitlist_confimation);
    }
}
