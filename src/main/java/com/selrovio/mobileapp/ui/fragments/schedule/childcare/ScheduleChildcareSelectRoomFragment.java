/*
 * Shows a bottom sheet where the user picks rooms for children while confirming a childcare
 * sign-up. initData gathers the authorized children and, for each child id in the active filter,
 * that child's eligible-room entries. It also takes the room choices already held for the
 * confirmation. The adapter shows these and sends its updated selection through onItemClicked.
 * Apply writes that selection back to the list view model and asks the
 * ScheduleChildcareConfirmSignUpFragment to refresh its children names. Both view models come from
 * the activity, so the sheet shares their data with the screens that opened it.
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.childcareadapter.ScheduleRoomsChildrenAdapter;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.EligibleDependentsRooms;
import com.selrovio.mobileapp.data.EligibleRooms;
import com.selrovio.mobileapp.data.SelectedChildrenRooms;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectRoomBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareFiltersDViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareListViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.util.ArrayList;
import java.util.List;

public class ScheduleChildcareSelectRoomFragment extends DialogFragment implements ScheduleRoomsChildrenAdapter.OnItemClickListener {

  FragmentScheduleChildcareSelectRoomBinding mBinding;

  private StartActivity mActivity;
  private Fragment mFragment;
  private BaseActivity mBaseActivity;
  private ScheduleChildcareFiltersDViewModel mChildcareFiltersDViewModel;
  private ScheduleChildcareListViewModel mChildcareListViewModel;
  private List<ChildcareFilterEligibleChildren> allUserData;
  private ScheduleRoomsChildrenAdapter mAdapter;
  private Integer mDependentId;
  /**
   * Starts empty, so the adapter gets an empty list rather than null when no filtered rooms exist.
   */
  private List<EligibleDependentsRooms> mClickItemRoomsList = new ArrayList<>();
  private EligibleRooms mSelectedEligibleRooms;
  /**
   * Room choices taken from the list view model when the sheet opens; null if none are held there.
   */
  private List<SelectedChildrenRooms> mSelectedChildrenRoomsList;
  /**
   * Selection that Apply writes back, replaced by each onItemClicked call.
   */
  private List<SelectedChildrenRooms> mNewUpdatedSelectedChildrenRoomsList;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_room, container, false);
    Window window = getDialog().getWindow();
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    windowParams.copyFrom(getDialog().getWindow().getAttributes());
    // Same sizing as the other sheets: full width, 558 dp high, anchored to the bottom.
    windowParams.height = WindowScreenSize.dpToPx(getContext(), 558);
    window.setAttributes(windowParams);
    window.setGravity(Gravity.BOTTOM);

    initData();

    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);


    initViews();

    ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonApply);

    activeClicks();
  }


  /**
   * The view models are looked up from the given BaseActivity here, because onAttach fills them
   * only when mFragment is null.
   */
  public ScheduleChildcareSelectRoomFragment(StartActivity mActivity, Fragment mFragment, BaseActivity mBaseActivity) {
    this.mActivity = mActivity;
    this.mFragment = mFragment;
    this.mBaseActivity = mBaseActivity;
    this.mChildcareListViewModel = ViewModelProviders.of(mBaseActivity).get(ScheduleChildcareListViewModel.class);
    this.mChildcareFiltersDViewModel = ViewModelProviders.of(mBaseActivity).get(ScheduleChildcareFiltersDViewModel.class);
  }

  public ScheduleChildcareSelectRoomFragment() {
  }

  /**
   * A dialog that the system recreates comes through the constructor above: the confirmation that
   * shows this dialog and the activity's view models are taken again.
   */
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // mFragment is null only for a sheet rebuilt with the no-argument constructor, so only then
    // are the host and view models taken again.
    if (mFragment == null) {
      mFragment = getParentFragment();
      this.mChildcareListViewModel = ViewModelProviders.of(requireActivity()).get(ScheduleChildcareListViewModel.class);
      this.mChildcareFiltersDViewModel = ViewModelProviders.of(requireActivity()).get(ScheduleChildcareFiltersDViewModel.class);
    }
  }

  protected void initData() {
    allUserData = mChildcareFiltersDViewModel.getAuthorizedChildren().getValue();

    // Without a filtered rooms list, mClickItemRoomsList stays empty.
    if (mChildcareListViewModel.getFilteredRoomsList().getValue() != null) {
      List<Integer> filteredSelectedChildrenIdList = new ArrayList<>();

      if (mChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null) {
        filteredSelectedChildrenIdList = mChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue();
      }
      // For each filtered child id, in filter order, every eligible dependent with an equal
      // dependentId is added; Integer.equals compares values. For example, ids [7, 3] against
      // dependents [3, 7, 9] give the entries for 7, then 3. An id listed twice adds its entry
      // twice.
      for (int i = 0; i < filteredSelectedChildrenIdList.size(); i++) {
        for (int ii = 0; ii < mChildcareListViewModel.getFilteredRoomsList().getValue().getEligibleDependents().size(); ii++) {
          if (filteredSelectedChildrenIdList.get(i).equals(mChildcareListViewModel.getFilteredRoomsList().getValue().getEligibleDependents().get(ii).getDependentId()))
            mClickItemRoomsList.add(mChildcareListViewModel.getFilteredRoomsList().getValue().getEligibleDependents().get(ii));
        }
      }
    }

    // Both fields start as the same list object, so Apply without any tap writes that same list
    // back. If no value is held, both stay null.
    if (mChildcareListViewModel.getLocalConfirmationRoomsSelected().getValue() != null) {
      mSelectedChildrenRoomsList = mChildcareListViewModel.getLocalConfirmationRoomsSelected().getValue();
      mNewUpdatedSelectedChildrenRoomsList = mSelectedChildrenRoomsList;
    }

  }

  public void initViews() {

    // The adapter receives the children, their eligible rooms and the current choices, and calls
    // onItemClicked whenever the selection changes.
    mAdapter = new ScheduleRoomsChildrenAdapter(allUserData, mClickItemRoomsList, mSelectedChildrenRoomsList, getActivity(), this, this);
    mBinding.rvRoomChildren.setAdapter(mAdapter);
    mBinding.rvRoomChildren.setLayoutManager(new LinearLayoutManager(getActivity()));
  }

  private void activeClicks() {
    // Back closes the sheet without writing anything to the view model.
    mBinding.ivBack.setOnClickListener(v -> dismiss());

    mBinding.buttonApply.setOnClickListener(v -> {
      // The value is set before the confirmation is asked to refresh, so a read of this LiveData
      // inside that call already returns the new list. The cast below requires mFragment to be a
      // ScheduleChildcareConfirmSignUpFragment.
      mChildcareListViewModel.getLocalConfirmationRoomsSelected().setValue(mNewUpdatedSelectedChildrenRoomsList);
      ((ScheduleChildcareConfirmSignUpFragment) mFragment).updateSelectedChildrenNameList();
      dismiss();
    });
  }



  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();

  }

  @Override
  public void onItemClicked(List<SelectedChildrenRooms> mNewUpdatedSelectedChildrenRoomsList) {
    // Keeps only the adapter's latest list; the view model is updated only when Apply is pressed.
    this.mNewUpdatedSelectedChildrenRoomsList = mNewUpdatedSelectedChildrenRoomsList;
  }
}
