/*
 * Everything shown comes from the activity-scoped childcare view model and is formatted into bound
 * strings; four actions hang off the views: cancel, change rooms, terms and drop off. Drop Off
 * builds a reserve request from the location, date, drop-off time, duration and a copy of the
 * chosen rooms, disables its button while the call runs, and on success pushes the shared success
 * screen with calendar details before closing. The rooms dialog is shown as a child of this sheet,
 * and updateSelectedChildrenNameList reads the rooms again from the view model to refresh the
 * rooms line.
 */
package com.selrovio.mobileapp.ui.fragments.schedule.childcare;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.SelectedChildrenRooms;
import com.selrovio.mobileapp.data.ScheduleChildrenReserveRequestBody;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareConfirmSignUpBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.TermsConditionsFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that confirms a childcare drop-off chosen on the Schedule tab's childcare page:
 * day and time, duration, location, the children and the room of each. The rooms can be changed,
 * the terms and waivers read, and Drop Off reserves it and opens the success screen. Its data is
 * what the childcare page put in the activity-scoped ScheduleChildcareListViewModel.
 */
public class ScheduleChildcareConfirmSignUpFragment extends DialogFragment {

    /**
     * Set in onCreateView, so everything in onViewCreated depends on that order.
     */
    FragmentScheduleChildcareConfirmSignUpBinding mBinding;

    private StartActivity mActivity;
    private BaseActivity mBaseActivity;
    private ScheduleChildcareListViewModel mChildcareListViewModel;

    /**
     * fragment is the screen on top of the tab (the Schedule tab's root).
     */
    public ScheduleChildcareConfirmSignUpFragment(StartActivity activity, Fragment fragment, BaseActivity baseActivity) {
        mActivity = activity;
        mBaseActivity = baseActivity;
        // Taken from the activity's store, so it is the same instance the childcare page filled.
        mChildcareListViewModel = ViewModelProviders.of(baseActivity).get(ScheduleChildcareListViewModel.class);
    }

    /**
     * Leaves all three fields null; onAttach fills them before the view is built.
     */
    public ScheduleChildcareConfirmSignUpFragment() {
    }

    /**
     * A dialog that the system recreates comes through the constructor above: the activity and its
     * view model are taken again.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Null only after the no-argument constructor; the cast then needs the host to be a
        // StartActivity, or it throws ClassCastException, and that activity also serves as the
        // BaseActivity.
        if (mActivity == null) {
            mActivity = (StartActivity) requireActivity();
            mBaseActivity = mActivity;
            mChildcareListViewModel = ViewModelProviders.of(mBaseActivity).get(ScheduleChildcareListViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_confirm_sign_up, container, false);
        // Full width, content height and bottom gravity give the sheet its place at the foot of
        // the screen.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvConfirmationTitle.setText(getString(R.string.confirm_sign_up));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonDropOff);
        mBinding.tvTermsCondition.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        Location location = mChildcareListViewModel.getLocation().getValue();
        mBinding.setLocationName(location != null ? location.getTitle() : "");
        mBinding.setDate(mChildcareListViewModel.getDayDate().getValue());
        // Start and end are joined with a dash, for example 09:00 and 11:00 give "09:00 - 11:00".
        mBinding.setTime(mChildcareListViewModel.getStartTime().getValue() + " - " + mChildcareListViewModel.getEndTime().getValue());
        Integer duration = mChildcareListViewModel.getTimeDuration().getValue();
        // A duration of 90 shows as "90 Min"; with no duration the field stays empty.
        mBinding.setDuration(duration != null ? duration + " Min" : "");
        List<String> childrenNames = mChildcareListViewModel.getSelectedChildrenName().getValue();
        // Names are joined with ", ", so ["first", "second"] gives "first, second".
        mBinding.setChildrenNames(childrenNames != null ? TextUtils.join(", ", childrenNames) : "");
        // Called here so the rooms line is filled on first showing the same way it is refreshed
        // later.
        updateSelectedChildrenNameList();
        // The fee answer carries no amount, so there is no total to show.
        mBinding.tvTotalTitle.setVisibility(View.GONE);
        mBinding.tvTotal.setVisibility(View.GONE);
        mBinding.ivTotal.setVisibility(View.GONE);
        mBinding.tvMsgAboutTotalAmount.setVisibility(View.GONE);
        mBinding.dividerTotal.setVisibility(View.GONE);

        mBinding.ivCancel.setOnClickListener(v -> dismiss());
        // The rooms icon and its label open the same dialog.
        mBinding.ivRooms.setOnClickListener(v -> openRoomsDialog());
        mBinding.tvRooms.setOnClickListener(v -> openRoomsDialog());
        mBinding.tvTermsCondition.setOnClickListener(v -> openTermsAndWaivers());
        mBinding.buttonDropOff.setOnClickListener(v -> dropOff());
    }

    /**
     * Shows the rooms now chosen for the children, after the rooms dialog changed them.
     */
    public void updateSelectedChildrenNameList() {
        List<SelectedChildrenRooms> rooms = mChildcareListViewModel.getLocalConfirmationRoomsSelected().getValue();
        List<String> roomNames = new ArrayList<>();
        if (rooms != null) {
            for (SelectedChildrenRooms room : rooms) {
                // Children sharing a room list its name once and null names are skipped, so
                // Toddlers, Toddlers, Preschool gives "Toddlers, Preschool".
                if (room.getRoomName() != null && !roomNames.contains(room.getRoomName())) {
                    roomNames.add(room.getRoomName());
                }
            }
        }
        mBinding.setRoomNames(TextUtils.join(", ", roomNames));
    }

    private void openRoomsDialog() {
        ScheduleChildcareSelectRoomFragment fragment = new ScheduleChildcareSelectRoomFragment(mActivity, this, mBaseActivity);
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        // The child fragment manager ties the rooms dialog to this sheet, so it is destroyed along
        // with it.
        FragmentManager fm = getChildFragmentManager();
        Fragment prev = fm.findFragmentByTag("SELECT_ROOM_DIALOG_TAG");
        // A rooms dialog already visible under the tag blocks a second one, so a quick double tap
        // opens it only once.
        if (prev != null && prev.isVisible()) {
            return;
        }
        fragment.show(fm, "SELECT_ROOM_DIALOG_TAG");
    }

    /**
     * The childcare page reopens this confirmation when the member comes back from the terms.
     */
    private void openTermsAndWaivers() {
        // The parent is the childcare page only when this sheet was shown through that page's
        // child fragment manager; otherwise the page is not told, and the terms still open.
        if (getParentFragment() instanceof ScheduleChildCareListFragment) {
            ((ScheduleChildCareListFragment) getParentFragment()).clickTermsAndWaiversFromConfirmation();
        }
        // Closed before the push so the terms screen is not covered by the sheet.
        dismiss();
        mActivity.pushFragments(mActivity.mCurrentTab, new TermsConditionsFragment(), true, true,
                TermsConditionsFragment.class.getName());
    }

    private void dropOff() {
        Location location = mChildcareListViewModel.getLocation().getValue();
        Integer duration = mChildcareListViewModel.getTimeDuration().getValue();
        List<SelectedChildrenRooms> rooms = mChildcareListViewModel.getLocalConfirmationRoomsSelected().getValue();
        // Any missing piece ends the tap silently; the button is still enabled because it is
        // disabled only after this check.
        if (location == null || duration == null || rooms == null || rooms.isEmpty()) {
            return;
        }
        // The rooms list is copied, so later changes to the view model's list leave the request
        // body as it was.
        ScheduleChildrenReserveRequestBody body = new ScheduleChildrenReserveRequestBody(
                mChildcareListViewModel.getDate().getValue(), mChildcareListViewModel.getDropOffTime().getValue(),
                duration, location.getId(), new ArrayList<>(rooms));
        // Blocks a second reservation while the first runs; only ERROR enables it again, since
        // SUCCESS closes the sheet.
        mBinding.buttonDropOff.setEnabled(false);
        // Observed with this sheet as owner, so updates stop once it is destroyed; each tap starts
        // a new call with its own observer.
        mChildcareListViewModel.scheduleChildDropOff(body).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    mActivity.showProgressDialog(getString(R.string.progress_loading_text));
                    break;
                case SUCCESS:
                    mActivity.hideProgressDialog();
                    // openSuccessScreen calls getString, which needs this fragment attached, so it
                    // runs before dismiss.
                    openSuccessScreen(location, rooms);
                    dismiss();
                    break;
                case ERROR:
                    mActivity.hideProgressDialog();
                    // Enabled again so the member can retry after reading the message.
                    mBinding.buttonDropOff.setEnabled(true);
                    Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_LONG).show();
                    break;
            }
        });
    }

    private void openSuccessScreen(Location location, List<SelectedChildrenRooms> rooms) {
        String date = mChildcareListViewModel.getDate().getValue();
        List<String> childrenNames = mChildcareListViewModel.getSelectedChildrenName().getValue();
        Bundle args = new Bundle();
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success));
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.thank_you_for_your_registration));
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.view_my_schedule));
        args.putString("KEY_SUCCESS_SCREEN_SECOND_BUTTON_TEXT", getString(R.string.back_to_home));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", AppAdapter.prefs().getChildcareDisplayName());
        args.putString("IS_FROM", "KEY_IS_FROM_SCHEDULE_CHILD_CARE");
        // Only the first room's id is passed; dropOff has already rejected an empty list, so
        // get(0) cannot fail here.
        args.putInt("KEY_CHILDCARE_ROOM_ID", rooms.get(0).getRoomId());
        args.putString("KEY_CHILDCARE_CALENDAR_TITLE", AppAdapter.prefs().getChildcareDisplayName());
        args.putString("KEY_CHILDCARE_DESC", childrenNames != null ? TextUtils.join(", ", childrenNames) : "");
        args.putString("KEY_CHILDCARE_START_TIME", mChildcareListViewModel.getStartTime().getValue());
        args.putString("KEY_CHILDCARE_END_TIME", mChildcareListViewModel.getEndTime().getValue());
        // Date and time are joined with a space, so a date D and drop-off time T give "D T"; the
        // end uses the pick-up time the same way.
        args.putString("KEY_CHILDCARE_DATE_START_TIME", date + " " + mChildcareListViewModel.getDropOffTime().getValue());
        args.putString("KEY_CHILDCARE_DATE_END_TIME", date + " " + mChildcareListViewModel.getPickUpTime().getValue());
        // The location travels as a JSON string made by Gson, as the Bundle holds it as plain
        // text.
        args.putString("KEY_CHILDCARE_LOCATION", new Gson().toJson(location));
        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(args);
        // Pushed onto the current tab with the success screen's class name as its tag.
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, SuccessScreenFragment.class.getName());
    }
}
