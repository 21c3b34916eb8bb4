/*
 * Shows a profile's favorite classes from the local database in a vertical list, and sets an empty
 * flag on the layout binding when there are none. initData creates the backing list before
 * initViews builds the adapter around it. initViews then observes the database query and pushes
 * each non-empty result into the adapter. setFromMainMenu picks which profile is queried, but it
 * only counts if it is called before initViews runs. Tapping a row or its icon both go through
 * goToClassListFragment, which narrows the shared classes view model to the tapped class and opens
 * the classes list.
 */
package com.selrovio.mobileapp.ui.fragments.favorite;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.FavoriteClassesListAdapter;
import com.selrovio.mobileapp.data.Class;
import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClassesListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesListFragment;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;

import java.util.ArrayList;
import java.util.List;

public class FavoriteClassesListFragment extends BaseFragment<FragmentFavoriteClassesListBinding> {

    private FavoriteClassesListAdapter mAdapter;
    private List<FavoriteClass> mFavoriteClasses;
    /**
     * When true, the queried profile id comes from the stored auth data; otherwise it comes from
     * the selected-profile preference. It defaults to false.
     */
    private boolean isFromMainMenu;

    public void setFromMainMenu(boolean isFromMainMenu){
        this.isFromMainMenu = isFromMainMenu;
    }


    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Created here so that the adapter built in initViews starts from an empty list rather
        // than null.
        mFavoriteClasses = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_classes_list;
    }

    @Override
    protected void initViews() {
        super.initViews();

        mBinding.recyclerViewClassesList.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerViewClassesList.setLayoutManager(lm);
        // Both callbacks lead to the same navigation, so tapping the icon behaves exactly like
        // tapping the row.
        mAdapter = new FavoriteClassesListAdapter(getBaseActivity(), mFavoriteClasses, new FavoriteClassesListAdapter.Callback() {
            @Override
            public void onTouchRow(FavoriteClass favoriteClass) {
                goToClassListFragment(favoriteClass);
            }

            @Override
            public void onClickIcon(FavoriteClass favoriteClass, ImageView heartImageViewChangeColorByClass) {
                goToClassListFragment(favoriteClass);
            }
        });

        int selectProfId;
        if(isFromMainMenu){
            selectProfId = AppAdapter.prefs().getAuthData().getProfileId();
        }else{
            selectProfId= AppAdapter.prefs().getSelectedProfileId();
        }

        // Clears any observers this fragment left on the query's LiveData, so that rebuilding the
        // view does not deliver each result twice.
        AppAdapter.database().favoriteClassDao().getFavoriteClasses(selectProfId).removeObservers(this);
        AppAdapter.database().favoriteClassDao().getFavoriteClasses(selectProfId).observe(this, favoriteClasses -> {
            // A null or empty result only raises the empty flag and does not update the adapter,
            // so the adapter keeps whatever list it held before.
            if (favoriteClasses == null || favoriteClasses.isEmpty()) {
                mBinding.setIsEmpty(true);
                // Applies the changed flag to the views now instead of on the next frame.
                mBinding.executePendingBindings();
            } else if (!favoriteClasses.isEmpty()) {
                mBinding.setIsEmpty(false);
                mBinding.executePendingBindings();
                if (mAdapter != null) {
                    mAdapter.setFavoriteClasses(favoriteClasses);
                }
            }
        });

        mBinding.recyclerViewClassesList.setAdapter(mAdapter);
    }

    /**
     * Looks up the full class synchronously, on the calling thread, by the favorite's class id. If
     * it is found, the activity-scoped ClassesViewModel receives a one-element list: a favorite
     * with class id 7 becomes [class 7]. If it is not found, the view model keeps the classes it
     * already had. Because the view model belongs to the activity, the classes list fragment
     * opened next sees the same instance.
     */
    private void goToClassListFragment(FavoriteClass favoriteClass){
        ClassesViewModel classesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);

        Class fullClass = AppAdapter.database().classesDao().findClassByIdSync(favoriteClass.getClassId());
        if(fullClass != null){
            List<Class> selectedClasses = new ArrayList<>();
            selectedClasses.add(fullClass);
            classesViewModel.updateClasses(selectedClasses);
        }

        classesViewModel.applyAllLocations();
        replaceFragment(ClassesListFragment.class, true);
    }
}
