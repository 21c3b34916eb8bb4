/*
 * Declares the typed views of the dashboard announcements section together with one bindable flag,
 * mIsAnnouncementListEmpty. Its setter is abstract and is implemented by the concrete binding. The
 * static inflate and bind factories all resolve R.layout.home_what_happening through
 * ViewDataBinding, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The section is changed through
 * setIsAnnouncementListEmpty, while the getter only reads the stored field.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.selrovio.mobileapp.R;

/**
 * Dashboard section with the club's announcements.
 */
public abstract class HomeWhatHappeningBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvWhatIsHappening;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final TextView tvViewAll;
    @NonNull
    public final TextView tvWhatIsHappening;

    @Bindable
    protected boolean mIsAnnouncementListEmpty;

    /**
     * Receives the views in the order the concrete binding casts them from its array: the list,
     * the shimmer, the view-all text, then the title.
     */
    protected HomeWhatHappeningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvWhatIsHappening
        , ShimmerFrameLayout shimmerFrameLayout
        , TextView tvViewAll
        , TextView tvWhatIsHappening) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvWhatIsHappening = rvWhatIsHappening;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tvViewAll = tvViewAll;
        this.tvWhatIsHappening = tvWhatIsHappening;
    }

    /**
     * The implementation in this document stores the value into mIsAnnouncementListEmpty and
     * schedules a rebind. The getter below reads that field and has no other source.
     */
    public abstract void setIsAnnouncementListEmpty(boolean IsAnnouncementListEmpty);

    public boolean getIsAnnouncementListEmpty() {
        return mIsAnnouncementListEmpty;
    }

    @NonNull
    public static HomeWhatHappeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static HomeWhatHappeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<HomeWhatHappeningBinding>inflateInternal(inflater, R.layout.home_what_happening, root, attachToRoot, component);
    }

    @NonNull
    public static HomeWhatHappeningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeWhatHappeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller adds the returned root view and gives it layout
        // parameters.
        return ViewDataBinding.<HomeWhatHappeningBinding>inflateInternal(inflater, R.layout.home_what_happening, null, false, component);
    }

    public static HomeWhatHappeningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeWhatHappeningBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view by layout id and casts the result to this type.
        return (HomeWhatHappeningBinding)bind(component, view, R.layout.home_what_happening);
    }
}
