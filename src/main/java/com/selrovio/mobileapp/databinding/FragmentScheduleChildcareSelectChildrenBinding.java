/*
 * Gives typed access to the three id-bearing views of the
 * fragment_schedule_childcare_select_children layout (an apply Button, a close ImageView and a
 * RecyclerView) and offers static inflate and bind entry points. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete subclass finds the views and passes them in through the protected constructor.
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

public abstract class FragmentScheduleChildcareSelectChildrenBinding extends ViewDataBinding {

    /**
     * The three view fields are final and assigned once in the constructor, so a binding refers to
     * the same view objects for its whole life.
     */
    @NonNull
    public final Button buttonApply;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvChildren;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field listener
     * array from it; the concrete subclass passes 0.
     */
    protected FragmentScheduleChildcareSelectChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonApply
        , ImageView ivClose
        , RecyclerView rvChildren) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonApply = buttonApply;
        this.ivClose = ivClose;
        this.rvChildren = rvChildren;
    }

    /**
     * Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
     * unless the app registers one.
     */
    @NonNull
    public static FragmentScheduleChildcareSelectChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentScheduleChildcareSelectChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // built for it. With attachToRoot true the new views are added to root; otherwise root is
        // used only to build their layout params.
        return ViewDataBinding.<FragmentScheduleChildcareSelectChildrenBinding>inflateInternal(inflater, R.layout.fragment_schedule_childcare_select_children, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached, and the XML root's layout params are not
     * applied until the view is added to a container.
     */
    @NonNull
    public static FragmentScheduleChildcareSelectChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleChildcareSelectChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument overload, with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentScheduleChildcareSelectChildrenBinding>inflateInternal(inflater, R.layout.fragment_schedule_childcare_select_children, null, false, component);
    }

    /**
     * Binds views that are already inflated; view must be the root of this layout, not one of its
     * children.
     */
    public static FragmentScheduleChildcareSelectChildrenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScheduleChildcareSelectChildrenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on DataBindingUtil's mapper returning this layout's binding class for
        // the given layout id.
        return (FragmentScheduleChildcareSelectChildrenBinding)bind(component, view, R.layout.fragment_schedule_childcare_select_children);
    }
}
