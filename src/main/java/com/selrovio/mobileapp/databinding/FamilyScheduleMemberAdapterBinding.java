/*
 * Base type for one family member row of the family schedule filter, inflated from
 * R.layout.family_schedule_member_adapter. It holds final references to participantsIcon, the row
 * container and textViewParticipantName, and it declares no bindable values. The static inflate
 * and bind methods create a binding or attach one to an existing view. The overloads without a
 * component pass DataBindingUtil's default component on, and every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * One family member row of the family schedule filter.
 */
public abstract class FamilyScheduleMemberAdapterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView participantsIcon;
    @NonNull
    public final RelativeLayout relativeLayoutProgramParticipantContainer;
    @NonNull
    public final TextView textViewParticipantName;

    /**
     * The subclass resolves the three views and passes them here by position; the fields are
     * assigned once and cannot be reassigned.
     */
    protected FamilyScheduleMemberAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView participantsIcon
        , RelativeLayout relativeLayoutProgramParticipantContainer
        , TextView textViewParticipantName) {
        // _localFieldCount goes straight to ViewDataBinding; this class adds no field tracking of
        // its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.participantsIcon = participantsIcon;
        this.relativeLayoutProgramParticipantContainer = relativeLayoutProgramParticipantContainer;
        this.textViewParticipantName = textViewParticipantName;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the row is added to root, and a null
     * root leaves it unattached.
     */
    @NonNull
    public static FamilyScheduleMemberAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FamilyScheduleMemberAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FamilyScheduleMemberAdapterBinding>inflateInternal(inflater, R.layout.family_schedule_member_adapter, root, attachToRoot, component);
    }

    /**
     * Uses no parent and attachToRoot false, so the caller, such as a list adapter, places
     * getRoot() itself.
     */
    @NonNull
    public static FamilyScheduleMemberAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FamilyScheduleMemberAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FamilyScheduleMemberAdapterBinding>inflateInternal(inflater, R.layout.family_schedule_member_adapter, null, false, component);
    }

    /**
     * For a row view already inflated from this layout. It casts the binding that ViewDataBinding
     * returns for the view and this layout id.
     */
    public static FamilyScheduleMemberAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FamilyScheduleMemberAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FamilyScheduleMemberAdapterBinding)bind(component, view, R.layout.family_schedule_member_adapter);
    }
}
