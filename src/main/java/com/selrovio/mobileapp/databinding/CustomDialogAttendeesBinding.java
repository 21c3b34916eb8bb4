/*
 * Binds the views of the custom_dialog_attendees layout to typed final fields: a done button, a
 * close image and a recycler list. The inflate overloads build the view tree from that layout
 * resource through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree already
 * inflated from it. Each short overload fills in DataBindingUtil's default component and delegates
 * to a longer one, so all paths end in the same library call with the same layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

/**
 * Dialog listing the attendees of a class.
 */
public abstract class CustomDialogAttendeesBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonDoneAttendees;
    @NonNull
    public final ImageView closeAttendees;
    @NonNull
    public final RecyclerView rvAttendees;

    /**
     * The fields are final, so these three views stay fixed for the life of the binding; the local
     * field count is forwarded unchanged to the base class.
     */
    protected CustomDialogAttendeesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonDoneAttendees
        , ImageView closeAttendees
        , RecyclerView rvAttendees) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDoneAttendees = buttonDoneAttendees;
        this.closeAttendees = closeAttendees;
        this.rvAttendees = rvAttendees;
    }

    @NonNull
    public static CustomDialogAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component is whatever was registered with DataBindingUtil, and it may be
        // null when none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static CustomDialogAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view to a parent itself.
        return ViewDataBinding.<CustomDialogAttendeesBinding>inflateInternal(inflater, R.layout.custom_dialog_attendees, root, attachToRoot, component);
    }

    @NonNull
    public static CustomDialogAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomDialogAttendeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the layout is inflated standalone, without parent layout
        // parameters, and is left unattached.
        return ViewDataBinding.<CustomDialogAttendeesBinding>inflateInternal(inflater, R.layout.custom_dialog_attendees, null, false, component);
    }

    public static CustomDialogAttendeesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomDialogAttendeesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the cast relies on
        // that id belonging to this class.
        return (CustomDialogAttendeesBinding)bind(component, view, R.layout.custom_dialog_attendees);
    }
}
