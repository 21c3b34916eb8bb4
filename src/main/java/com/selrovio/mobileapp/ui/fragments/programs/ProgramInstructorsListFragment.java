/*
 * Lists the instructors of the program chosen in the activity-scoped ProgramsViewModel and opens
 * an instructor's details on tap. The chosen-program observer fills the adapter and keeps
 * mProgramInfo, which the click handler needs for the program's item id. A tap requests that
 * instructor's info through InstructorsViewModel and pushes InstructorInfoFragment once the
 * request succeeds.
 */
package com.selrovio.mobileapp.ui.fragments.programs;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.EventInstructorsAdapter;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.databinding.FragmentProgramInstructorsListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProgramInstructorsListFragment extends BaseToolbarFragment<FragmentProgramInstructorsListBinding>
        implements EventInstructorsAdapter.InstructorClickListener {

    private ProgramsViewModel mProgramsViewModel;
    private EventInstructorsAdapter mAdapter;
    private InstructorsViewModel mInstructorsViewModel;
    /**
     * Set by the chosen-program observer; while it is null, instructor taps do nothing.
     */
    private ProgramInfo mProgramInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program_instructors_list;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.instructors_list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();

        // Observed with the fragment as owner; an emission with null data is treated as still
        // loading and shows the toolbar progress.
        mProgramsViewModel.getChosenSearchedProgram().observe(this, resource -> {
            if (resource == null) {return;}

            if (resource.data == null) {
                showToolbarProgress();
            } else {
                hideToolbarProgress();
                mProgramInfo = resource.data;
                List<EventInstructor> instructorList = resource.data.getInstructors();
                // A null or empty instructor list leaves the adapter's current contents unchanged.
                if (instructorList != null && instructorList.size() > 0) {
                    mAdapter.setInstructors(instructorList);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
        // The view model is scoped to the activity, so the instructor info result lives in a view
        // model shared by this activity's fragments.
        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
    }

    private void initRecyclerView() {
        // The fragment passes itself as the click listener, so adapter taps arrive in
        // goToInstructorInfo.
        mAdapter = new EventInstructorsAdapter(new ArrayList<>(), this, getContext());
        mBinding.recyclerViewProgramInstructorsList.setAdapter(mAdapter);
        mBinding.recyclerViewProgramInstructorsList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void goToInstructorInfo(int instructorId) {
        // The request is issued before the observer is attached; LiveData hands a newly attached
        // active observer its latest value, so a state set in between is still delivered.
        if (mProgramInfo != null) {
            mInstructorsViewModel.getInstructorInfo(
                    AppAdapter.prefs().getToken(),
                    instructorId,
                    mProgramInfo.getItemId());
        }

        if (mProgramInfo == null) {
            return;
        }

        // An earlier observer is removed before a new one is attached, so only one is attached
        // at a time; it is also removed after SUCCESS.
        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, resource -> {
            if (resource == null) {
                return;
            }

            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;

                case ERROR:
                    hideToolbarProgress();
                    // On error the observer stays attached, so a later emission on the same
                    // LiveData still reaches it.
                    Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;

                case SUCCESS:
                    // Success pushes InstructorInfoFragment onto the current tab with no
                    // arguments; the loaded info stays in the shared InstructorsViewModel.
                    mActivity.pushFragments(
                            mActivity.mCurrentTab,
                            new InstructorInfoFragment(),
                            true,
                            true,
                            InstructorInfoFragment.class.getName());

                    mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
                    hideToolbarProgress();
                    break;
            }
        });
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_programs_instructor_list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume so the shared toolbar shows this screen's title.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
