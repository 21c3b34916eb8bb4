/*
 * Exposes the image view and the two text views of the details screen as typed fields, and
 * provides the inflate and bind factories for R.layout.fragment_what_happing_details_screen. Each
 * factory without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated overload, which calls ViewDataBinding.inflateInternal or bind. The
 * binding holds no bindable variables, so content is set directly through the public view fields.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentWhatHappingDetailsScreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewAnnouncement;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewTitle;

    /**
     * The three views arrive in the order the concrete subclass casts them from its bindings
     * array. The fields are final, so they stay fixed for the life of the binding.
     */
    protected FragmentWhatHappingDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewAnnouncement
        , TextView textViewDescription
        , TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewAnnouncement = imageViewAnnouncement;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static FragmentWhatHappingDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Resolves the default component from DataBindingUtil before delegating, so callers never
        // handle the component themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentWhatHappingDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Whether the inflated view is added to root follows attachToRoot. The result is typed
        // through the generic parameter instead of a cast.
        return ViewDataBinding.<FragmentWhatHappingDetailsScreenBinding>inflateInternal(inflater, R.layout.fragment_what_happing_details_screen, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWhatHappingDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWhatHappingDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view; the caller must supply its
        // layout parameters when adding it.
        return ViewDataBinding.<FragmentWhatHappingDetailsScreenBinding>inflateInternal(inflater, R.layout.fragment_what_happing_details_screen, null, false, component);
    }

    public static FragmentWhatHappingDetailsScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWhatHappingDetailsScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view that already exists: the layout id tells the binding machinery which binding
        // to produce, and the result is then cast to this type.
        return (FragmentWhatHappingDetailsScreenBinding)bind(component, view, R.layout.fragment_what_happing_details_screen);
    }
}
