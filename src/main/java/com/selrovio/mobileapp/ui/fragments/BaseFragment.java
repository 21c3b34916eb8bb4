/*
 * Base for the app's data-bound fragments: onCreateView runs a fixed sequence of hooks (initData,
 * screen-view logging, binding inflation, initViews) that subclasses override, and returns the
 * binding's root. On attach, a host that is a BaseFragmentActivity is taken as the
 * IFragmentListener that the replace, add and progress-dialog helpers forward to; with any other
 * host those helpers do nothing. mActivity is filled in onStart and used by openFromHere to push
 * onto the current tab's stack. A subclass that hides the navigation icon gets the back button
 * changed in initViews and restored in onDestroyView.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.tools.IFragmentListener;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.activity.BaseFragmentActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.utils.AnalyticsUtil;

public abstract class BaseFragment<Binding extends ViewDataBinding> extends Fragment {

    /**
     * Set in every onStart from getActivity(), so it is null until the first onStart and can't be
     * used from initData or initViews. If the host is not a StartActivity, the cast failure is
     * caught and printed and the field keeps its earlier value.
     */
    public StartActivity mActivity;
    /**
     * Set only when the attached activity is a BaseFragmentActivity; while it is null, every
     * helper that forwards to it is a no-op.
     */
    private IFragmentListener mFragmentListener;
    /**
     * Inflated in onCreateView before initViews runs, so subclasses can use it from initViews on.
     */
    public Binding mBinding;

    //region Lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initData comes first so subclasses have read their arguments before the screen is logged
        // and the layout is inflated; initViews comes last because it needs mBinding.
        initData(savedInstanceState);
        initTools();
        initBinding(inflater);
        initViews();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            mActivity = (StartActivity) getActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected abstract int getLayoutId();

    private void initBinding(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
    }
    //endregion

    //region Init
    protected void initData(Bundle savedInstanceState) {

    }

    private void initTools() {
        // Only subclasses that override getAnalyticsScreenName log a view; the same name is passed
        // for both arguments of logScreenView.
        if (getAnalyticsScreenName() != null) {
            AnalyticsUtil.logScreenView(getActivity(), getAnalyticsScreenName(), getAnalyticsScreenName());
        }
    }

    protected void initViews() {
        // Paired with onDestroyView, which calls shouldDisplayHomeUp under the same condition to
        // undo this change.
        if (shouldHideNavigationIcon() && getBaseActivity() instanceof StartActivity){
            ((StartActivity) getBaseActivity()).changeBackButton(false);
        }
    }
    //endregion

    public boolean shouldHideNavigationIcon(){
        // Subclasses return true to have initViews and onDestroyView toggle the StartActivity's
        // back button.
        return false;
    }

    public void onDestroyView() {
        if (shouldHideNavigationIcon() && getBaseActivity() instanceof StartActivity){
            ((StartActivity) getBaseActivity()).shouldDisplayHomeUp();
        }
        super.onDestroyView();
    }

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException when the host is not a BaseActivity, and returns null while
        // the fragment is detached.
        return (BaseActivity) getActivity();
    }

    //region Lifecycle impl
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This overload forwards only below API 23; the Context overload forwards on every level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachActivity(activity);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to BaseActivity here, so a host that isn't one fails with
        // ClassCastException.
        onAttachActivity((BaseActivity) context);
    }
    //endregion


    protected void enableToolbar(boolean shouldShow) {
        // Does nothing when the host is not a StartActivity.
        if (getBaseActivity() instanceof StartActivity){
            // The home's container lies below the toolbar (activity_start.xml) and moves up when the
            // toolbar is gone, so it takes no top padding of its own.
            ((StartActivity) getBaseActivity()).getToolbarBinding().setIsVisible(shouldShow);
        }
    }

    protected void initActionBar(ActionBar actionBar) {

    }

    protected void initDialogCallbacks() {

    }

    private void onAttachActivity(Activity activity) {
        // Other hosts are left without a listener. For a BaseFragmentActivity that does not
        // implement IFragmentListener, the cast failure is rethrown as an IllegalAccessError.
        if (activity instanceof BaseFragmentActivity) {
            try {
                mFragmentListener = (IFragmentListener) activity;
            } catch (ClassCastException e) {
                throw new IllegalAccessError("Activity MUST implement IFragmentListener");
            }
        }
    }

    //region Replace methods
    protected void replaceFragment(Class fragmentClass, boolean isAddedToBackStack) {
        if (mFragmentListener != null) {
            // The class name serves as the tag, with no bundle.
            mFragmentListener.replaceFragment(fragmentClass.getName(), null, isAddedToBackStack);
        }
    }

    protected void replaceFragment(Class fragmentClass) {
        if (mFragmentListener != null) {
            // Same as the overload above, but never added to the back stack.
            mFragmentListener.replaceFragment(fragmentClass.getName(), null, false);
        }
    }

    protected void replaceFragment(String tag, Bundle bundle, boolean isAddedToBackStack) {
        if (mFragmentListener != null) {
            mFragmentListener.replaceFragment(tag, bundle, isAddedToBackStack);
        }
    }

    protected void replaceFragment(String tag, Fragment fragment, int outAnimation, Bundle bundle,
                                   boolean isAddedToBackStack) {
        if (mFragmentListener != null) {
            mFragmentListener.replaceFragment(tag, fragment, outAnimation, bundle,
                    isAddedToBackStack);
        }
    }

    /**
     * Opens the next screen where this one stands: on the current tab's stack (under the stack tag) when this is the
     * tab's shown screen, or, when this screen came by replaceFragment (from the account screen), in its place in the
     * container, on the back stack, so Back brings this one back.
     */
    protected void openFromHere(Fragment fragment, String stackTag) {
        // Compares by identity with the activity's shown fragment; mActivity must already have
        // been set by onStart.
        if (mActivity.getCurrentVisibleFragment() == this) {
            mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, stackTag);
        } else {
            // The new fragment's class name is the tag, with outAnimation 0 and no bundle.
            replaceFragment(fragment.getClass().getName(), fragment, 0, null, true);
        }
    }

    protected void addFragment(String tag, Fragment fragment, int outAnimation, Bundle bundle,
                               boolean isAddedToBackStack) {
        if (mFragmentListener != null) {
            mFragmentListener
                    .addFragment(tag, fragment, outAnimation, bundle, isAddedToBackStack);
        }
    }

    protected void replaceFragment(String tag, Bundle bundle, boolean isAddedToBackStack, boolean isClearStackUntilCurrent) {
        if (mFragmentListener != null) {
            mFragmentListener.replaceFragment(tag, bundle, isAddedToBackStack, isClearStackUntilCurrent);
        }
    }

    protected void showProgressDialog(String message) {
        if (mFragmentListener != null) {
            mFragmentListener.showProgressDialog(message);
        }
    }

    public void hideProgressDialog() {
        if (mFragmentListener != null) {
            mFragmentListener.hideProgressDialog();
        }
    }

    protected void showParentToolBarProgress() {
        // Works only for a fragment nested inside a BaseToolbarFragment; otherwise nothing
        // happens.
        if (getParentFragment() != null && getParentFragment() instanceof BaseToolbarFragment) {
            ((BaseToolbarFragment) getParentFragment()).showToolbarProgress();
        }
    }

    protected void hideParentToolBarProgress() {
        if (getParentFragment() != null && getParentFragment() instanceof BaseToolbarFragment) {
            ((BaseToolbarFragment) getParentFragment()).hideToolbarProgress();
        }
    }
    //endregion

    protected String getAnalyticsScreenName() {
        // The null default turns off screen-view logging in initTools.
        return null;
    }
}
