/*
 * Holds typed references to the five views of the roster success layout and offers static ways to
 * create them: inflate builds the view tree from R.layout.fragment_roster_success_screen, and bind
 * wraps an already inflated view of that layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which hand the work to
 * ViewDataBinding. No binding variables are declared, so the view fields are set only through the
 * protected constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentRosterSuccessScreenBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonSuccess;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView scrSuccessLogo;
    @NonNull
    public final TextView scrSuccessSubTitle;
    @NonNull
    public final TextView scrSuccessTitle;

    /**
     * Called by a subclass with views it has already located; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentRosterSuccessScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonSuccess
        , RecyclerView recyclerView
        , ImageView scrSuccessLogo
        , TextView scrSuccessSubTitle
        , TextView scrSuccessTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSuccess = buttonSuccess;
        this.recyclerView = recyclerView;
        this.scrSuccessLogo = scrSuccessLogo;
        this.scrSuccessSubTitle = scrSuccessSubTitle;
        this.scrSuccessTitle = scrSuccessTitle;
    }

    @NonNull
    public static FragmentRosterSuccessScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the inflated tree is
        // added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentRosterSuccessScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout through ViewDataBinding, which returns the binding created for the
        // new root.
        return ViewDataBinding.<FragmentRosterSuccessScreenBinding>inflateInternal(inflater, R.layout.fragment_roster_success_screen, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRosterSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRosterSuccessScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentRosterSuccessScreenBinding>inflateInternal(inflater, R.layout.fragment_roster_success_screen, null, false, component);
    }

    public static FragmentRosterSuccessScreenBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRosterSuccessScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from this layout for the returned binding
        // to map its views.
        return (FragmentRosterSuccessScreenBinding)bind(component, view, R.layout.fragment_roster_success_screen);
    }
}
