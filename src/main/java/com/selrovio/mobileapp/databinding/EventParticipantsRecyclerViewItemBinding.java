/*
 * Typed holder for one row in the event participants list. It exposes the check icon, the row
 * container and two TextViews for the participant's name and registered state. The static inflate
 * overloads create a row from the event_participants_recycler_view_item layout, optionally under a
 * parent. bind instead wraps a row that is already inflated. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads call ViewDataBinding with this layout id, so every path returns the concrete
 * binding for that layout.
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

/**
 * A collection of variables and values to bind along with their target binding IDs.
*/
public abstract class EventParticipantsRecyclerViewItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageViewCheckIcon;
    @NonNull
    public final RelativeLayout relativeLayoutProgramParticipantContainer;
    @NonNull
    public final TextView textViewParticipantName;
    @NonNull
    public final TextView textViewParticipantRegistered;

    /**
     * The subclass passes the four views in this order: check icon, container, name text,
     * registered text. Each is stored in a final field so callers can reach it directly from the
     * binding.
     */
    protected EventParticipantsRecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewCheckIcon
        , RelativeLayout relativeLayoutProgramParticipantContainer
        , TextView textViewParticipantName
        , TextView textViewParticipantRegistered) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewCheckIcon = imageViewCheckIcon;
        this.relativeLayoutProgramParticipantContainer = relativeLayoutProgramParticipantContainer;
        this.textViewParticipantName = textViewParticipantName;
        this.textViewParticipantRegistered = textViewParticipantRegistered;
    }
    @NonNull
    public static EventParticipantsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When creating a list row, pass the list as root with attachToRoot false so the row gets
        // the parent's layout parameters without being added to it yet.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventParticipantsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding attached to its root view.
        return ViewDataBinding.<EventParticipantsRecyclerViewItemBinding>inflateInternal(inflater, com.selrovio.mobileapp.R.layout.event_participants_recycler_view_item, root, attachToRoot, component);
    }

    @NonNull
    public static EventParticipantsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventParticipantsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is built without parent layout parameters.
        return ViewDataBinding.<EventParticipantsRecyclerViewItemBinding>inflateInternal(inflater, com.selrovio.mobileapp.R.layout.event_participants_recycler_view_item, null, false, component);
    }

    public static EventParticipantsRecyclerViewItemBinding bind(@NonNull View view) {
        // Wraps a row view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventParticipantsRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this row layout for the cast to hold.
        return (EventParticipantsRecyclerViewItemBinding)bind(component, view, com.selrovio.mobileapp.R.layout.event_participants_recycler_view_item);
    }
}
