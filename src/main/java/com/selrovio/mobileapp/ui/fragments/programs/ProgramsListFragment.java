/*
 * Shows program search results in a list under a header with the category, the search criteria and
 * the chosen locations, and opens a program's details on tap. Results come from an activity-scoped
 * ProgramsViewModel: onResume calls updatePrograms while the search LiveData is empty, and a
 * successful response is copied into getSearchResult, which initViews observes to fill the
 * adapter. A tap runs a chain of requests: onProgramClicked loads the program info, getCheckoutFee
 * adds the member fee when auth data exists, and goToProgramDetails loads participants before
 * pushing ProgramDetailsFragment. isRequestProcessing blocks new taps and the search menu while a
 * chain runs.
 */
package com.selrovio.mobileapp.ui.fragments.programs;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.programs.ProgramsListAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.ProgramSearched;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.ProgramSearchResponse;
import com.selrovio.mobileapp.databinding.FragmentProgramsSearchBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ProgramsListFragment extends BaseToolbarFragment<FragmentProgramsSearchBinding> {

    public interface ClickListener {
        void onProgramClicked(ProgramSearched program);
    }

    private ProgramsViewModel mProgramsViewModel;
    private List<ProgramSearched> mPrograms;
    private ProgramsListAdapter mAdapter;
    private String mCategory;
    private String mCriteria;
    /**
     * Set true on LOADING of the info and participants requests and cleared on their ERROR or
     * final SUCCESS, so a second tap or the search button cannot start another chain while one is
     * running.
     */
    private boolean isRequestProcessing;
    /**
     * Set only when the search screen is opened from the menu; onDestroy then skips resetting the
     * shared view model, so its state survives for that screen.
     */
    private boolean isSearchClicked;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_menu_program, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pressing the button while a request runs does nothing, but the item is still reported as
        // handled by returning true. Otherwise the search screen is pushed with a flag saying it
        // was opened from this list.
        if (item.getItemId() == R.id.menuSearchProgram) {
            if (!isRequestProcessing) {
                isSearchClicked = true;
                Bundle bundle = new Bundle();
                bundle.putBoolean("KEY_IS_FROM_PROGRAMS_SEARCH_LIST_SCREEN", true);
                ProgramsSearchFragment fragment = new ProgramsSearchFragment();
                fragment.setArguments(bundle);
                mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, false, "programSearchFragmentTag");
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_programs_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            // Each present part is appended, and a separator follows it only when a later key
            // exists, so nothing trails. For example, program "Swim" and age "8" without an
            // instructor give "Swim, 8 Yrs Old", and age alone gives "8 Yrs Old". With no keys the
            // result is an empty string.
            StringBuilder builder = new StringBuilder();
            if (getArguments().containsKey("KEY_PROGRAM_NAME")) {
                builder.append(getArguments().getString("KEY_PROGRAM_NAME"));
                if (getArguments().containsKey("KEY_INSTRUCTOR_NAME") ||
                        getArguments().containsKey("KEY_AGE")) {
                    builder.append(", ");
                }
            }
            if (getArguments().containsKey("KEY_INSTRUCTOR_NAME")) {
                builder.append(getArguments().getString("KEY_INSTRUCTOR_NAME"));
                if (getArguments().containsKey("KEY_AGE")) {
                    builder.append(", ");
                }
            }
            if (getArguments().containsKey("KEY_AGE")) {
                builder.append(getArguments().getString("KEY_AGE"));
                builder.append(" Yrs Old");
            }
            mCriteria = builder.toString();
            mCategory = getArguments().getString("KEY_CATEGORY_NAME");
        }
        // Scoped to the activity rather than the fragment, so the search, list and details
        // fragments pushed on the same activity share one view model instance and its LiveData.
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ResourceUtil.applyPrimaryColorTintToView(mBinding.rlHeader);
        initRecyclerView();
        mBinding.setCategory(mCategory);
        // An empty criteria string hides the text view instead of binding a blank line.
        if (mCriteria.isEmpty()) {
            mBinding.textViewCriteria.setVisibility(View.GONE);
        } else {
            mBinding.setCriteria(mCriteria);
        }
        // Single-location setups hide the location text. Otherwise one chosen location shows its
        // title and several show a generic "multiple" string. A null or empty list leaves the
        // binding as it was.
        if (AppAdapter.prefs().isSingleLocation()) {
            mBinding.textViewLocation.setVisibility(View.GONE);
        } else {
            mProgramsViewModel.getChosenLocations().observe(this, locations -> {
                if (locations != null && !locations.isEmpty()) {
                    if (locations.size() == 1) {
                        mBinding.setLocation(locations.get(0).getTitle());
                    } else {
                        mBinding.setLocation(getString(R.string.programs_screen_multiple_locations));
                    }
                }
            });
        }
        // Old observers owned by this fragment are removed first, so running initViews again does
        // not attach a second observer that would update the list twice.
        mProgramsViewModel.getSearchResult().removeObservers(this);
        mProgramsViewModel.getSearchResult().observe(this, programs -> {
            if (programs != null) {
                mPrograms = programs;
                // The count is formatted into the total-results string, for example 3 programs
                // give it "3". An empty list sets isDataEmpty, which the layout binding receives.
                mBinding.textViewSearchResults.setText(getString(R.string.total_search_results, String.valueOf(mPrograms.size())));
                mAdapter.setPrograms(mPrograms);
                mBinding.setIsDataEmpty(mPrograms.size() == 0);
            }
        });
    }

    /**
     * Registers the response observer first, then calls searchPrograms. ERROR and SUCCESS each
     * remove the observer and reset the LiveData to null. That null is what onResume checks, so a
     * later resume starts a new search.
     */
    private void updatePrograms() {
        mProgramsViewModel.getProgramsSearchData().removeObservers(this);
        mProgramsViewModel.getProgramsSearchData().observe(this, programSearchResponseResource -> {
            if (programSearchResponseResource != null) {
                switch (programSearchResponseResource.status) {
                    case ERROR:
                        Timber.e("ERROR");
                        hideToolbarProgress();
                        Toast.makeText(getActivity(),
                                programSearchResponseResource.errorMessage,
                                Toast.LENGTH_SHORT).show();
                        mProgramsViewModel.getProgramsSearchData().removeObservers(this);
                        mProgramsViewModel.getProgramsSearchData().setValue(null);
                        break;
                    case SUCCESS:
                        Timber.e("SUCCESS");
                        hideToolbarProgress();

                        mProgramsViewModel.getProgramsSearchData().removeObservers(this);
                        // When the body or its list is null, getSearchResult is not updated, so
                        // the previous list stays on screen.
                        if (programSearchResponseResource.data != null && programSearchResponseResource.data.getData() != null) {
                            mProgramsViewModel.getSearchResult().setValue(programSearchResponseResource.data.getData());
                        }
                        mProgramsViewModel.getProgramsSearchData().setValue(null);
                        break;
                    case LOADING:
                        Timber.e("LOADING");
                        showToolbarProgress();
                        break;
                }
            }
        });

        mProgramsViewModel.searchPrograms();
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getString(R.string.programs_screen_title_dynamic,
                AppAdapter.prefs().getProgramDisplayName()));
        // A null value means no search response is held. A LOADING value from a search still in
        // flight makes this skip starting a duplicate.
        if (mProgramsViewModel.getProgramsSearchData().getValue() == null) {
            updatePrograms();
        }
    }

    /**
     * Fetches participants for the program. SUCCESS stores them in getEventParticipants, where the
     * details screen can read them, before navigating. ERROR clears the busy flag and shows a
     * toast but keeps the observer and value; the removeObservers call at the start of the next
     * call clears them.
     */
    private void goToProgramDetails(Integer programId) {
        mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
        mProgramsViewModel.getProgramParticipantsData().observe(this, eventParticipantResponseResource -> {
            if (eventParticipantResponseResource != null) {
                switch (eventParticipantResponseResource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        isRequestProcessing = false;
                        Toast.makeText(getContext(),
                                eventParticipantResponseResource.errorMessage,
                                Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        if (eventParticipantResponseResource.data != null && eventParticipantResponseResource.data.getData() != null) {
                            mProgramsViewModel.getEventParticipants().setValue(eventParticipantResponseResource.data.getData());
                        }
                        // The observer is detached and the value cleared before navigating, so
                        // this SUCCESS is not handled a second time when the fragment is observed
                        // again after returning.
                        mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
                        mProgramsViewModel.getProgramParticipantsData().setValue(null);
                        mActivity.pushFragments(mActivity.mCurrentTab,
                                new ProgramDetailsFragment(), true, true, ProgramDetailsFragment.class.getName());
                        isRequestProcessing = false;
                        break;
                    case LOADING:
                        isRequestProcessing = true;
                        showToolbarProgress();
                        break;
                }
            }
        });
        mProgramsViewModel.getProgramParticipants(AppAdapter.prefs().getToken(), programId);
    }

    private void initRecyclerView() {
        // The adapter starts with an empty list, and the getSearchResult observer replaces its
        // contents. Each row tap is routed to onProgramClicked.
        mAdapter = new ProgramsListAdapter(new ArrayList<>(), getBaseActivity(), this::onProgramClicked);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Starts the chain. The info request is sent first, then getChosenSearchedProgram is observed
     * with the activity as lifecycle owner, so the observer's lifetime follows the activity, not
     * this fragment. It is removed explicitly after ERROR or SUCCESS, so it handles one request.
     */
    private void onProgramClicked(ProgramSearched searchedProgram) {
        if (!isRequestProcessing) {
            mProgramsViewModel.getProgramInfo(AppAdapter.prefs().getToken(), searchedProgram.getItemId());

            mProgramsViewModel.getChosenSearchedProgram().observe(getBaseActivity(), programInfoResource -> {
                if (programInfoResource != null) {
                    switch (programInfoResource.status) {
                        case ERROR:
                            Timber.e("ERROR");
                            hideToolbarProgress();
                            isRequestProcessing = false;
                            Toast.makeText(getActivity(),
                                    programInfoResource.errorMessage,
                                    Toast.LENGTH_SHORT).show();
                            mProgramsViewModel.getChosenSearchedProgram().removeObservers(getBaseActivity());
                            break;
                        case SUCCESS:
                            Timber.e("SUCCESS");
                            if (programInfoResource.data != null) {
                                // Signed-in users go through the checkout step first so the member
                                // fee can be added. Without auth data the chain skips straight to
                                // loading participants.
                                if (AppAdapter.prefs().getAuthData() != null) {
                                    getCheckoutFee(programInfoResource.data);
                                } else {
                                    goToProgramDetails(programInfoResource.data.getItemId());
                                }
                            } else {
                                // No program info means no navigation, so the busy flag is cleared
                                // here, or later taps would stay blocked.
                                isRequestProcessing = false;
                                Toast.makeText(getActivity(), "No programs info found", Toast.LENGTH_SHORT).show();
                            }
                            mProgramsViewModel.getChosenSearchedProgram().removeObservers(getBaseActivity());
                            break;
                        case LOADING:
                            Timber.e("LOADING");
                            isRequestProcessing = true;
                            showToolbarProgress();
                            break;
                    }
                }
            });
        }
    }

    /**
     * Requests checkout for the current profile as the only participant. Either outcome leads on
     * to goToProgramDetails, so a failed fee lookup still opens details, only without the fee.
     * LOADING leaves isRequestProcessing alone because the info request already set it.
     */
    private void getCheckoutFee(ProgramInfo programInfo) {
        mProgramsViewModel.getCheckoutData().removeObservers(this);
        mProgramsViewModel.getCheckoutData().observe(this, checkoutResponseResource -> {
            if (checkoutResponseResource != null) {
                switch (checkoutResponseResource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        goToProgramDetails(programInfo.getItemId());
                        mProgramsViewModel.getCheckoutData().removeObservers(this);
                        mProgramsViewModel.getCheckoutData().setValue(null);
                        break;
                    case SUCCESS:
                        if (checkoutResponseResource.data != null && checkoutResponseResource.data.getData() != null) {
                            Checkout checkout = checkoutResponseResource.data.getData();
                            if (checkout != null) {
                                // The checkout subtotal becomes the member fee, and the changed
                                // ProgramInfo is published again as a SUCCESS resource with an
                                // empty message.
                                programInfo.setMemberFee(checkout.getSubTotal());
                                mProgramsViewModel.setChosenSearchedProgram(new Resource<>(Status.SUCCESS, programInfo, "", null));
                            }
                        }
                        goToProgramDetails(programInfo.getItemId());
                        mProgramsViewModel.getCheckoutData().removeObservers(this);
                        mProgramsViewModel.getCheckoutData().setValue(null);
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        List<Integer> participantsList = new ArrayList<>();
        participantsList.add(Integer.valueOf(AppAdapter.prefs().getProfileId()));
        mProgramsViewModel.getProgramCheckout(AppAdapter.prefs().getToken(),
                participantsList, programInfo.getItemId());
    }

    @Override
    protected String getTitle() {
        // set in onResume()
        return null;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_programs_list);
    }

    /**
     * Unless the user left for the search screen, the shared view model is reset and the
     * location-choose flag set false, so the next list starts without this search's state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isSearchClicked) {
            mProgramsViewModel.resetFields();
            mProgramsViewModel.getIsFromLocationChoose().setValue(false);
        }
    }
}
