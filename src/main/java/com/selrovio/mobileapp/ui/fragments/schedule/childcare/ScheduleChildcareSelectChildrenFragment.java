/*
 * Builds the children pick for the childcare quick filter. initData, called from onCreateView,
 * fills the authorized, eligible and ineligible lists and the starting pick from the
 * activity-scoped filters view model and from synchronous database reads. initViews, called later
 * from onViewCreated, passes those lists to ScheduleSelectChildrenAdapter, which reports every
 * change through SelectedChildren. The pick stays inside this dialog until Apply copies it into
 * the view model and then calls the Schedule tab's root; closing leaves the view model untouched.
 */
package com.selrovio.mobileapp.ui.fragments.schedule.childcare;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.childcareadapter.ScheduleSelectChildrenAdapter;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.ChildcareFilterSavedData;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectChildrenBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareFiltersDViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog of the childcare list's children chip: the member's authorized children, with
 * the ineligible ones shown disabled. The pick starts from the applied filter (or the saved
 * default filter) and reaches the shared filter view model only when Apply is tapped; the
 * Schedule tab's childcare page then filters by it.
 */
public class ScheduleChildcareSelectChildrenFragment extends DialogFragment implements ScheduleSelectChildrenAdapter.Callback {

    /**
     * Set in onCreateView and read by initViews, so it is null until the view exists.
     */
    FragmentScheduleChildcareSelectChildrenBinding mBinding;

    /**
     * Both come from the constructor, or from onAttach when the dialog was built without them; the
     * activity is the scope of the shared view model.
     */
    private FragmentActivity mActivity;
    private Fragment mFragment;
    private ScheduleChildcareFiltersDViewModel mFiltersViewModel;

    /**
     * Every authorized child from the view model, in its order; mAuthorizedChildNames holds their
     * full names at the same positions.
     */
    private final List<ChildcareFilterEligibleChildren> mAllUserData = new ArrayList<>();
    private final List<String> mAuthorizedChildNames = new ArrayList<>();
    /**
     * Filled from the database: a child whose isEligible is true goes to the eligible lists, one
     * whose flag is false or null to the ineligible lists, each id at the same index as its name.
     */
    private final List<Integer> mEligibleChildrenIds = new ArrayList<>();
    private final List<String> mEligibleChildrenNames = new ArrayList<>();
    private final List<Integer> mInEligibleChildrenIds = new ArrayList<>();
    private final List<String> mInEligibleChildrenNames = new ArrayList<>();
    /**
     * Not final because initData and SelectedChildren replace these with new lists instead of
     * editing them in place.
     */
    private List<Integer> mSelectedChildrenIds = new ArrayList<>();
    private List<String> mSelectedChildrenNames = new ArrayList<>();

    /**
     * fragment is the Schedule tab's root, which is told when the pick is applied.
     */
    public ScheduleChildcareSelectChildrenFragment(FragmentActivity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public ScheduleChildcareSelectChildrenFragment() {
    }

    /**
     * A dialog that the system recreates comes through the constructor above: the activity and the
     * Schedule tab's root, the parent of the childcare page that shows this dialog, are taken again.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A null activity means the no-argument constructor was used, so both references are
        // looked up here.
        if (mActivity == null) {
            mActivity = requireActivity();
            // Two levels up: the parent of this dialog's parent fragment; requireParentFragment
            // throws if the dialog has no parent fragment.
            mFragment = requireParentFragment().getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_children, container, false);
        // A DialogFragment that shows as a dialog creates the dialog before onCreateView, so
        // getDialog() is set here; the window is stretched to full width and pinned to the bottom.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        // The data is loaded before the view is returned, so initViews, run from onViewCreated,
        // finds every list filled.
        initData();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initData() {
        // Scoped to the activity, so the values written on Apply outlive this dialog.
        mFiltersViewModel = ViewModelProviders.of(mActivity).get(ScheduleChildcareFiltersDViewModel.class);

        if (mFiltersViewModel.getAuthorizedChildren().getValue() != null) {
            mAllUserData.addAll(mFiltersViewModel.getAuthorizedChildren().getValue());
        }
        for (ChildcareFilterEligibleChildren child : mAllUserData) {
            mAuthorizedChildNames.add(child.getFullName());
        }

        List<ChildcareFilterEligibleChildren> eligibleChildren = AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync();
        if (eligibleChildren != null) {
            for (ChildcareFilterEligibleChildren child : eligibleChildren) {
                // Boolean.TRUE.equals counts a null flag as ineligible instead of throwing on
                // unboxing.
                if (Boolean.TRUE.equals(child.isEligible())) {
                    mEligibleChildrenIds.add(child.getId());
                    mEligibleChildrenNames.add(child.getFullName());
                } else {
                    mInEligibleChildrenIds.add(child.getId());
                    mInEligibleChildrenNames.add(child.getFullName());
                }
            }
        }

        // The applied filter comes first, then a saved default filter; otherwise nobody is picked.
        ChildcareFilterSavedData savedData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();
        List<Integer> selectedIds = null;
        // The applied filter wins even when its list is empty; the saved filter is read only when
        // no filter is applied and it was saved as the default.
        if (Boolean.TRUE.equals(mFiltersViewModel.getFilteredSync().getValue())) {
            selectedIds = mFiltersViewModel.getFilteredSelectedChildrenIdSync().getValue();
        } else if (savedData != null && savedData.isSaveAsDefaultFilters()) {
            selectedIds = savedData.getSelectedChildrenIds();
        }
        mSelectedChildrenIds = new ArrayList<>();
        mSelectedChildrenNames = new ArrayList<>();
        // Example: selectedIds [3, 7] while the authorized list holds only child 3 gives a pick of
        // [3] with child 3's name. Ids that are null or not authorized are dropped, and the pick
        // keeps the order of selectedIds.
        if (selectedIds != null) {
            for (Integer id : selectedIds) {
                for (ChildcareFilterEligibleChildren child : mAllUserData) {
                    if (id != null && id.equals(child.getId())) {
                        mSelectedChildrenIds.add(id);
                        mSelectedChildrenNames.add(child.getFullName());
                        // Stops at the first match, so each selected id adds at most one entry
                        // even if a child appears twice among the authorized children.
                        break;
                    }
                }
            }
        }
    }

    private void initViews() {
        // This fragment is the callback that receives each change of the pick.
        ScheduleSelectChildrenAdapter adapter = new ScheduleSelectChildrenAdapter(mAllUserData, mAuthorizedChildNames,
                mEligibleChildrenIds, mSelectedChildrenIds, mInEligibleChildrenIds, mEligibleChildrenNames,
                mSelectedChildrenNames, mInEligibleChildrenNames, mActivity, this, this);
        mBinding.rvChildren.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvChildren.setAdapter(adapter);

        mBinding.ivClose.setOnClickListener(view -> dismiss());
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonApply);
        mBinding.buttonApply.setOnClickListener(view -> {
            // The flag is set only when it is not already true, so an applied filter does not emit
            // it again.
            if (!Boolean.TRUE.equals(mFiltersViewModel.getFilteredSync().getValue())) {
                mFiltersViewModel.getFilteredSync().setValue(true);
            }
            // Copies keep later edits of the working lists out of the view model's values. The ids
            // and names are set before the Schedule root is called, so it reads the new pick.
            mFiltersViewModel.getFilteredSelectedChildrenIdSync().setValue(new ArrayList<>(mSelectedChildrenIds));
            mFiltersViewModel.getFilteredSelectedChildrenNameSync().setValue(new ArrayList<>(mSelectedChildrenNames));
            // With any other fragment, the pick is stored but no refilter is requested here.
            if (mFragment instanceof ScheduleFragment) {
                ((ScheduleFragment) mFragment).btnApplyChildrenQuickFilterDialog();
            }
            dismiss();
        });
    }

    /**
     * The adapter's working pick after each tap.
     */
    @Override
    public void SelectedChildren(List<Integer> childrenIds, List<String> childrenNamesList) {
        // Copies, so the lists the adapter passes in can change later without altering what Apply
        // stores.
        mSelectedChildrenIds = new ArrayList<>(childrenIds);
        mSelectedChildrenNames = new ArrayList<>(childrenNamesList);
    }
}
