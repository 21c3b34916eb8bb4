/*
 * Shows a program's class list in a vertical RecyclerView fed by the activity-scoped
 * ProgramsViewModel. initData obtains the shared view model, and then initViews builds the adapter
 * and subscribes to the class list LiveData, so initData must run first. Each emission that
 * carries classes replaces the adapter's contents.
 */
package com.selrovio.mobileapp.ui.fragments.programs;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.programs.ProgramClassListAdapter;
import com.selrovio.mobileapp.databinding.FragmentProgramClassListBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.views.DividerItemDecoration;

import java.util.ArrayList;

public class ProgramClassListFragment extends BaseToolbarFragment<FragmentProgramClassListBinding> {

    private ProgramsViewModel mProgramsViewModel;
    private ProgramClassListAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program_class_list;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.class_list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();

        // Clearing this fragment's earlier observers keeps a repeated initViews from stacking
        // callbacks on the same LiveData.
        mProgramsViewModel.getProgramClassListData().removeObservers(this);
        mProgramsViewModel.getProgramClassListData().observe(this, classListResource -> {
            if (classListResource == null) {return;}
            // Emissions without data or classes are ignored, so the list keeps whatever it last
            // showed.
            if (classListResource.data != null && classListResource.data.getClasses() != null) {
                mAdapter.setProgram(classListResource.data.getClasses());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view model is scoped to the activity, so this instance and its LiveData are shared
        // with the other fragments of that activity.
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
    }

    private void initRecyclerView() {
        // The adapter starts with an empty list, and the observer fills it later.
        mAdapter = new ProgramClassListAdapter(new ArrayList<>(), getContext());
        mBinding.recyclerViewProgramClassList.setAdapter(mAdapter);
        mBinding.recyclerViewProgramClassList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerViewProgramClassList.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider));
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_programs_class_list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume so the shared toolbar shows this screen's title
        // after another fragment changed it.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
