/*
 * Reads the saved order of the Explore tab's features from prefs, gives the adapter a copy to
 * reorder by drag, and mirrors each new order into mFeatureList through newFeatureList. Done
 * stores a copy of mFeatureList in prefs and pops the current tab's stack, while the back icon
 * pops without storing anything. The shared toolbar and bottom navigation are hidden on resume and
 * shown again when the view is destroyed.
 */
package com.selrovio.mobileapp.ui.fragments.explore;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.explore.ExploreCustomizationAdapter;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.FragmentExploreCustomizationBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.EditItemTouchHelperCallback;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Reorders the features of the Explore tab by dragging them. Done saves the order and returns
 * to the Explore tab, which shows the features in it; back returns without saving. The
 * screen has its own top bar, so the shared toolbar is hidden while it shows.
 */
public class ExploreCustomizationFragment extends BaseToolbarFragment<FragmentExploreCustomizationBinding> {

    /**
     * Holds the order that Done will save; it starts as the saved order and is replaced on each
     * report from the adapter.
     */
    private final ArrayList<AppIntegration> mFeatureList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_explore_customization;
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
        mBinding.tvCustomizeTitle.setText(getString(R.string.customize_explore_subtitle));
        mBinding.tvcustomizeDesc.setText(getString(R.string.customize_description));

        // Emptied first because the fragment, and this field, can outlive a view: loading into a
        // full list would double every feature. No saved list means an empty screen.
        mFeatureList.clear();
        if (AppAdapter.prefs().getAppIntegrationItems() != null) {
            mFeatureList.addAll(AppAdapter.prefs().getAppIntegrationItems());
        }
        // The copy keeps the adapter's list and mFeatureList apart, so only newFeatureList updates
        // the field.
        ExploreCustomizationAdapter adapter = new ExploreCustomizationAdapter(
                new ArrayList<>(mFeatureList), getBaseActivity(), this);
        mBinding.rvAppIntegration.setLayoutManager(new LinearLayoutManager(getActivity()));
        new ItemTouchHelper(new EditItemTouchHelperCallback(adapter, null, null))
                .attachToRecyclerView(mBinding.rvAppIntegration);
        mBinding.rvAppIntegration.setAdapter(adapter);

        // Prefs are untouched here, so the Explore tab keeps its old order.
        mBinding.ivBack.setOnClickListener(view -> mActivity.popFragment(mActivity.mCurrentTab));
        mBinding.tvDone.setOnClickListener(view -> {
            AppAdapter.prefs().setAppIntegrationItems(new ArrayList<>(mFeatureList));
            mActivity.popFragment(mActivity.mCurrentTab);
        });
    }

    /**
     * The adapter's order after each move.
     */
    public void newFeatureList(List<AppIntegration> featureList) {
        mFeatureList.clear();
        mFeatureList.addAll(featureList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume rather than initViews, so the hiding is applied again each time the
        // screen returns to the foreground.
        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.GONE);
        enableToolbar(false);
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the three changes of onResume, so the screen below has its toolbar and bottom
        // navigation back.
        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
        enableToolbar(true);
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }
        super.onDestroyView();
    }
}
