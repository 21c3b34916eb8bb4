/*
 * Builds view models for a screen. It matches the requested class exactly and passes in the
 * activity and fragment given at construction. Five classes are handled this way. Any other class,
 * including a subclass of one of these, is built by NewInstanceFactory through its no-argument
 * constructor.
 */
package com.selrovio.mobileapp.general;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.viewmodel.EventCalendarViewModel;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.viewmodel.NotificationViewModel;
import com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel;
import com.selrovio.mobileapp.viewmodel.PackagesViewModel;

/**
 * Creates view models that need the screen they work for: the hosting activity and the fragment.
 * View models without such a constructor are made with their no-argument constructor.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final BaseActivity mActivity;
    private final Fragment mFragment;

    public ViewModelFactory(BaseActivity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass == LoginViewModel.class) {
            return (T) new LoginViewModel(mActivity, mFragment);
        }
        if (modelClass == NotificationViewModel.class) {
            // NotificationViewModel takes the fragment first, the reverse of the other
            // constructors.
            return (T) new NotificationViewModel(mFragment, mActivity);
        }
        if (modelClass == EventCalendarViewModel.class) {
            return (T) new EventCalendarViewModel(mActivity, mFragment);
        }
        if (modelClass == PackageLocationListViewModel.class) {
            return (T) new PackageLocationListViewModel(mActivity, mFragment);
        }
        if (modelClass == PackagesViewModel.class) {
            return (T) new PackagesViewModel(mActivity, mFragment);
        }
        // An unmatched class needs a public no-argument constructor; otherwise NewInstanceFactory
        // throws.
        return super.create(modelClass);
    }
}
