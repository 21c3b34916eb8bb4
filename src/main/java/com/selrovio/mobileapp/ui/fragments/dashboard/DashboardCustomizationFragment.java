/*
 * Loads the saved order of the home screen's sections from prefs into mFeatureList, hands a copy
 * to the drag-enabled adapter, and keeps mFeatureList in step through newFeatureList. Done writes
 * that list back to prefs and pops the current tab; the back icon pops without writing. onResume
 * hides the shared toolbar, disables it and hides the bottom navigation, and onDestroyView undoes
 * all three.
 */
package com.selrovio.mobileapp.ui.fragments.dashboard;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.home.DashboardCustomizationAdapter;
import com.selrovio.mobileapp.databinding.FragmentDashboardCustomizationBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.EditItemTouchHelperCallback;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Reorders the sections of the member's home screen by dragging them. Done saves the order and
 * returns to the home screen, which shows the sections in it; back returns without saving. The
 * screen has its own top bar, so the shared toolbar is hidden while it shows.
 */
public class DashboardCustomizationFragment extends BaseToolbarFragment<FragmentDashboardCustomizationBinding> {

    /**
     * The order last reported by the adapter; it is what Done saves.
     */
    private final ArrayList<String> mFeatureList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dashboard_customization;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.tvHeading.setText(getString(R.string.customize_title));
        mBinding.tvDone.setText(getString(R.string.done));
        mBinding.tvCustomizeTitle.setText(getString(R.string.customize_dashboard_subtitle));
        mBinding.tvcustomizeDesc.setText(getString(R.string.customize_description));

        // The fragment, and so this field, can outlive its view, so the list is emptied before
        // each load; otherwise a recreated view would show every section twice. A null saved list
        // leaves it empty.
        mFeatureList.clear();
        if (AppAdapter.prefs().getHomeFeatureItems() != null) {
            mFeatureList.addAll(AppAdapter.prefs().getHomeFeatureItems());
        }
        // The adapter works on its own copy, so mFeatureList changes only through newFeatureList.
        DashboardCustomizationAdapter adapter = new DashboardCustomizationAdapter(
                new ArrayList<>(mFeatureList), getBaseActivity(), this);
        mBinding.rvAppIntegration.setLayoutManager(new LinearLayoutManager(getActivity()));
        new ItemTouchHelper(new EditItemTouchHelperCallback(adapter, null, null))
                .attachToRecyclerView(mBinding.rvAppIntegration);
        mBinding.rvAppIntegration.setAdapter(adapter);

        mBinding.ivBack.setOnClickListener(view -> mActivity.popFragment(mActivity.mCurrentTab));
        mBinding.tvDone.setOnClickListener(view -> {
            // Prefs get a new list rather than this field, which the next initViews clears.
            AppAdapter.prefs().setHomeFeatureItems(new ArrayList<>(mFeatureList));
            mActivity.popFragment(mActivity.mCurrentTab);
        });
    }

    /**
     * The adapter's order after each move.
     */
    public void newFeatureList(List<String> featureList) {
        mFeatureList.clear();
        mFeatureList.addAll(featureList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on each resume, so the toolbar and bottom navigation are hidden again whenever
        // this screen comes back on top.
        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.GONE);
        enableToolbar(false);
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes what onResume hid, so the screen below gets its toolbar and bottom navigation
        // back.
        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
        enableToolbar(true);
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }
        super.onDestroyView();
    }
}
