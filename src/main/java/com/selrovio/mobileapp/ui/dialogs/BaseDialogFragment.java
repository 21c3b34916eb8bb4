/*
 * Abstract base for dialog fragments whose content comes from a data-binding layout chosen by each
 * subclass. onCreateView runs three steps in a fixed order: initData, then layout inflation into
 * mBinding, then initViews, and returns the binding's root. When the host activity is a
 * BaseFragmentActivity at attach time, it is kept as an IFragmentListener. The navigation and
 * progress helpers forward to that listener and quietly do nothing when none was stored.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.selrovio.mobileapp.tools.IFragmentListener;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.activity.BaseFragmentActivity;

public abstract class BaseDialogFragment<Binding extends ViewDataBinding> extends DialogFragment {

    /**
     * Assigned only by initBinding, so it is still null during initData and first usable in
     * initViews.
     */
    Binding mBinding;
    /**
     * Stays null unless the host is a BaseFragmentActivity, which turns every forwarding helper
     * below into a no-op.
     */
    private IFragmentListener mFragmentListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation, so overrides must not touch mBinding here; initViews runs after
        // it and may.
        initData(savedInstanceState);
        initBinding(inflater);
        initViews();

        return mBinding.getRoot();
    }

    void initData(@Nullable Bundle savedInstanceState) {
    }

    void initViews() {
    }

    private void initBinding(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, because the dialog window hosts the
        // returned root view.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This deprecated overload forwards only below API 23, where the activity is handed in
        // here instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachActivity(activity);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is cast to BaseActivity before onAttachActivity checks whether it is a
        // BaseFragmentActivity.
        onAttachActivity((BaseActivity) context);
    }

    private void onAttachActivity(Activity context) {
        if (context instanceof BaseFragmentActivity) {
            try {
                mFragmentListener = (BaseFragmentActivity) context;
            } catch (ClassCastException e) {
                throw new IllegalAccessError("Activity MUST implement IFragmentListener");
            }
        }
    }

    protected void replaceFragment(Class fragmentClass, boolean addToBackStack) {
        if (mFragmentListener != null) {
            // The class name serves as the fragment tag, and no arguments are passed.
            mFragmentListener.replaceFragment(fragmentClass.getName(), null, addToBackStack);
        }
    }

    protected void replaceFragment(Class fragmentClass) {
        if (mFragmentListener != null) {
            // Same as the overload above, but never adds to the back stack.
            mFragmentListener.replaceFragment(fragmentClass.getName(), null, false);
        }
    }

    void replaceFragment(String fragmentTag, Bundle args, boolean addToBackStack) {
        if (mFragmentListener != null) {
            mFragmentListener.replaceFragment(fragmentTag, args, addToBackStack);
        }
    }

    protected void showProgressDialog() {
        if (mFragmentListener != null) {
            mFragmentListener.showProgressDialog(null);
        }
    }

    void showProgressDialog(String message) {
        if (mFragmentListener != null) {
            mFragmentListener.showProgressDialog(message);
        }
    }

    void hideProgressDialog() {
        if (mFragmentListener != null) {
            mFragmentListener.hideProgressDialog();
        }
    }

    /**
     * Resource that initBinding inflates; each concrete dialog returns its own layout.
     */
    @LayoutRes
    protected abstract int getLayoutId();

    protected void initDialogCallbacks() {
    }

    BaseActivity getBaseActivity() {
        // Returns null while the fragment is not attached to an activity.
        return (BaseActivity) getActivity();
    }

    protected  void initActionBar(ActionBar actionBar){

    }
}
