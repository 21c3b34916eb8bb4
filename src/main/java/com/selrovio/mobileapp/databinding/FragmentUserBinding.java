/*
 * Declares the abstract binding for the fragment_user layout. It holds the member screen's view
 * references and the values behind its six bindable variables. Concrete setters live in a
 * subclass, which stores each value in the matching protected field, and the getters here read
 * those fields back. The static inflate and bind methods are how callers obtain an instance:
 * inflate creates the views from R.layout.fragment_user, and bind attaches to views that already
 * exist.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;

/**
 * Member screen: name or member switcher, access card barcode and the tabs below.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView buttonFavorite;
    @NonNull
    public final ImageView imageViewBarcode;
    @NonNull
    public final LinearLayout linearLayoutTopContainer;
    @NonNull
    public final TextView notificationBadge;
    @NonNull
    public final ImageView notificationBell;
    @NonNull
    public final Spinner spinnerUser;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPagerFragments;

    /**
     * The subclass setter writes this field and the getter below only reads it. It stays null
     * until setAccessCode is called.
     */
    @Bindable
    protected String mAccessCode;
    @Bindable
    protected String mFullName;
    @Bindable
    protected boolean mHasAccessCode;
    @Bindable
    protected boolean mIsFavoriteVisible;
    @Bindable
    protected boolean mIsMultiUsers;
    /**
     * Holds the ProfileInfo passed to setUser and returned by getUser.
     */
    @Bindable
    protected ProfileInfo mUser;

    /**
     * The view arguments arrive in a fixed order, and the subclass must pass them in that same
     * order. _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView buttonFavorite
        , ImageView imageViewBarcode
        , LinearLayout linearLayoutTopContainer
        , TextView notificationBadge
        , ImageView notificationBell
        , Spinner spinnerUser
        , TabLayout tabLayout
        , ViewPager viewPagerFragments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFavorite = buttonFavorite;
        this.imageViewBarcode = imageViewBarcode;
        this.linearLayoutTopContainer = linearLayoutTopContainer;
        this.notificationBadge = notificationBadge;
        this.notificationBell = notificationBell;
        this.spinnerUser = spinnerUser;
        this.tabLayout = tabLayout;
        this.viewPagerFragments = viewPagerFragments;
    }

    /**
     * FragmentUserBindingImpl implements this by storing the value, marking its dirty bit and
     * requesting a rebind, so the shown text changes on the next binding pass.
     */
    public abstract void setAccessCode(@Nullable String AccessCode);

    /**
     * Returns null until an access code has been set.
     */
    @Nullable
    public String getAccessCode() {
        return mAccessCode;
    }

    public abstract void setFullName(@Nullable String FullName);

    @Nullable
    public String getFullName() {
        return mFullName;
    }

    public abstract void setHasAccessCode(boolean HasAccessCode);

    /**
     * Reads false until setHasAccessCode(true) is called, because that is the Java default.
     */
    public boolean getHasAccessCode() {
        return mHasAccessCode;
    }

    public abstract void setIsFavoriteVisible(boolean IsFavoriteVisible);

    public boolean getIsFavoriteVisible() {
        return mIsFavoriteVisible;
    }

    public abstract void setIsMultiUsers(boolean IsMultiUsers);

    public boolean getIsMultiUsers() {
        return mIsMultiUsers;
    }

    public abstract void setUser(@Nullable ProfileInfo User);

    @Nullable
    public ProfileInfo getUser() {
        return mUser;
    }

    /**
     * Uses the app's default binding component.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to
        // root.
        return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and default component.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout parameters from a container are not applied to the root view.
        return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
    }

    /**
     * For a view already inflated from fragment_user, for example one from setContentView or a
     * fragment's onCreateView.
     */
    public static FragmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
    }
}
