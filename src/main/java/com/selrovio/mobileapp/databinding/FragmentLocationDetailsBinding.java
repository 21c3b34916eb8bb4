/*
 * Abstract binding for the fragment_location_details layout that exposes ten views as public final
 * fields: two divider Views, a CircleIndicator, a LinearLayout container, two ListViews, a
 * GridView, a ViewPager and two TextViews. The constructor only assigns the fields and has no
 * binding logic of its own. Every static inflate and bind overload routes to ViewDataBinding with
 * this layout id. When the caller supplies no component, DataBindingUtil's default component is
 * used. A subclass provides the views in the constructor's parameter order.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import com.selrovio.mobileapp.R;

public abstract class FragmentLocationDetailsBinding extends ViewDataBinding {

    @NonNull
    public final View dividerGrid;
    @NonNull
    public final View dividerLocationDetails;
    /**
     * CircleIndicator comes from the me.relex circleindicator library rather than the Android
     * platform.
     */
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final LinearLayout linearLayoutContainer;
    @NonNull
    public final ListView scrLocationDetailsContacts;
    @NonNull
    public final TextView scrLocationDetailsDescr;
    @NonNull
    public final GridView scrLocationDetailsLinks;
    /**
     * The slider is an androidx ViewPager, so the caller must supply its adapter, because nothing
     * in this class sets one.
     */
    @NonNull
    public final ViewPager scrLocationDetailsSlider;
    @NonNull
    public final ListView scrLocationDetailsWorkhours;
    @NonNull
    public final TextView viewClubCapacity;

    /**
     * The concrete subclass passes its cast views in exactly this order, so reordering parameters
     * here without changing the casts there would put views into the wrong fields or fail the
     * casts.
     */
    protected FragmentLocationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerGrid
        , View dividerLocationDetails
        , CircleIndicator indicator
        , LinearLayout linearLayoutContainer
        , ListView scrLocationDetailsContacts
        , TextView scrLocationDetailsDescr
        , GridView scrLocationDetailsLinks
        , ViewPager scrLocationDetailsSlider
        , ListView scrLocationDetailsWorkhours
        , TextView viewClubCapacity) {
        // The local field count passed in is forwarded unchanged, and the concrete subclass passes
        // 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerGrid = dividerGrid;
        this.dividerLocationDetails = dividerLocationDetails;
        this.indicator = indicator;
        this.linearLayoutContainer = linearLayoutContainer;
        this.scrLocationDetailsContacts = scrLocationDetailsContacts;
        this.scrLocationDetailsDescr = scrLocationDetailsDescr;
        this.scrLocationDetailsLinks = scrLocationDetailsLinks;
        this.scrLocationDetailsSlider = scrLocationDetailsSlider;
        this.scrLocationDetailsWorkhours = scrLocationDetailsWorkhours;
        this.viewClubCapacity = viewClubCapacity;
    }

    @NonNull
    public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default component so that callers need not manage one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, adds it to root only when attachToRoot
        // is true, and returns the typed binding.
        return ViewDataBinding.<FragmentLocationDetailsBinding>inflateInternal(inflater, R.layout.fragment_location_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view to a container.
        return ViewDataBinding.<FragmentLocationDetailsBinding>inflateInternal(inflater, R.layout.fragment_location_details, null, false, component);
    }

    public static FragmentLocationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view whose tree came from fragment_location_details.
        return (FragmentLocationDetailsBinding)bind(component, view, R.layout.fragment_location_details);
    }
}
