/*
 * Declares the binding for the event-participants layout, exposing the root coordinator layout and
 * the participants list. Its static methods either inflate the layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_event_participants, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentEventParticipantsBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayoutRootContainer;

    @NonNull
    public final RecyclerView recyclerViewEventParticipants;

    /**
     * Called by the concrete binding with views it has already located; the local field count
     * tells the base class how many observable fields to track.
     */
    protected FragmentEventParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayoutRootContainer, RecyclerView recyclerViewEventParticipants) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
        this.recyclerViewEventParticipants = recyclerViewEventParticipants;
    }

    /**
     * root supplies the layout parameters, and when attachToRoot is true it also becomes the
     * parent of the inflated view.
     */
    @NonNull
    public static FragmentEventParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component; the three-argument overload passes the
     * default one.
     */
    @NonNull
    @Deprecated
    public static FragmentEventParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEventParticipantsBinding>inflateInternal(inflater, R.layout.fragment_event_participants, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and gets no parent layout parameters.
     */
    @NonNull
    public static FragmentEventParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEventParticipantsBinding>inflateInternal(inflater, R.layout.fragment_event_participants, null, false, component);
    }

    /**
     * For a view already inflated from fragment_event_participants; it delegates with the default
     * component.
     */
    public static FragmentEventParticipantsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEventParticipantsBinding)bind(component, view, R.layout.fragment_event_participants);
    }
}
