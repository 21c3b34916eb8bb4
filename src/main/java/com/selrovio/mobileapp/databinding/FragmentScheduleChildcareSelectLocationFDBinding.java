/*
 * Provides final references to the done Button, close ImageView and location RecyclerView of the
 * fragment_schedule_childcare_select_location_f_d layout, and static factories for obtaining the
 * binding. inflate builds a new view tree; bind attaches to an existing one. Overloads without a
 * component use DataBindingUtil's default component, then the component-taking versions pass this
 * layout's id to ViewDataBinding. The view references come in through the protected constructor
 * from the concrete subclass.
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

public abstract class FragmentScheduleChildcareSelectLocationFDBinding extends ViewDataBinding {

    /**
     * The three fields are final and set in the constructor, so they keep pointing at the same
     * views for the binding's lifetime.
     */
    @NonNull
    public final Button buttonDone;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvLocation;

    /**
     * ViewDataBinding uses _localFieldCount to size its observable-field listener array; the
     * subclass passes 0.
     */
    protected FragmentScheduleChildcareSelectLocationFDBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonDone
        , ImageView ivClose
        , RecyclerView rvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDone = buttonDone;
        this.ivClose = ivClose;
        this.rvLocation = rvLocation;
    }

    @NonNull
    public static FragmentScheduleChildcareSelectLocationFDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component is the one registered through DataBindingUtil.setDefaultComponent,
        // or null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentScheduleChildcareSelectLocationFDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. attachToRoot decides
        // whether the tree is added to root or root is used only for layout params.
        return ViewDataBinding.<FragmentScheduleChildcareSelectLocationFDBinding>inflateInternal(inflater, R.layout.fragment_schedule_childcare_select_location_f_d, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScheduleChildcareSelectLocationFDBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is unattached and its XML layout params
        // are not applied until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleChildcareSelectLocationFDBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as calling the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentScheduleChildcareSelectLocationFDBinding>inflateInternal(inflater, R.layout.fragment_schedule_childcare_select_location_f_d, null, false, component);
    }

    public static FragmentScheduleChildcareSelectLocationFDBinding bind(@NonNull View view) {
        // view must be the root of a tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScheduleChildcareSelectLocationFDBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning this layout's binding type for the given layout
        // id.
        return (FragmentScheduleChildcareSelectLocationFDBinding)bind(component, view, R.layout.fragment_schedule_childcare_select_location_f_d);
    }
}
