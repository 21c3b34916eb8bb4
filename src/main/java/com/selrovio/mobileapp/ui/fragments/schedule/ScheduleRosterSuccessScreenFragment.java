/*
 * Reads a toolbar title and the signed-up attendees from the arguments, then shows a confetti
 * image, fixed success texts and a list of the attendees' names and pictures. The button uses the
 * same path as the back key, which pops the tab's stack only when something lies beneath this
 * screen. Bottom navigation is hidden on every resume and shown again when the view is destroyed,
 * so the two calls stay paired.
 */
package com.selrovio.mobileapp.ui.fragments.schedule;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.ScheduleAttendeesListAdapter;
import com.selrovio.mobileapp.data.Attendee;
import com.selrovio.mobileapp.databinding.FragmentRosterSuccessScreenBinding;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;

import java.util.ArrayList;
import java.util.List;

/**
 * Shown after a sign-up from the Schedule tab's class details: the members who were signed up,
 * with their pictures. Its button and the back button return to the class details, which reload.
 * The bottom navigation is hidden while it shows.
 */
public class ScheduleRosterSuccessScreenFragment extends BaseToolbarFragment<FragmentRosterSuccessScreenBinding>
        implements OnBackPressed {

    private String mTitle;
    private ArrayList<Attendee> mAttendees;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_roster_success_screen;
    }

    @Override
    protected String getTitle() {
        // A missing title becomes an empty string, so onResume never writes null into the toolbar.
        return mTitle == null ? "" : mTitle;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE");
            // Either key may be absent; a missing list leaves mAttendees null, and the next step
            // replaces it so initViews can loop with no null check.
            mAttendees = getArguments().getParcelableArrayList("KEY_REGISTER_ATTENDEE");
        }
        if (mAttendees == null) {
            mAttendees = new ArrayList<>();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The same drawable serves as image, placeholder and error image, so the slot shows the
        // confetti while loading and if loading fails.
        GlideApp.with(requireActivity())
                .load(R.drawable.croped_success_confetti_gif)
                .placeholder(R.drawable.croped_success_confetti_gif)
                .error(R.drawable.croped_success_confetti_gif)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(mBinding.scrSuccessLogo);

        mBinding.scrSuccessTitle.setText(getString(R.string.success));
        mBinding.scrSuccessSubTitle.setText(getString(R.string.thank_you_for_your_registration));

        // Names and pictures go into two parallel lists in attendee order, so index i in each
        // belongs to the same attendee; that is how the adapter takes them.
        List<String> names = new ArrayList<>();
        List<String> photos = new ArrayList<>();
        for (Attendee attendee : mAttendees) {
            names.add(attendee.getUserName());
            photos.add(attendee.getProfilePicture());
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(new ScheduleAttendeesListAdapter(names, photos, getActivity()));

        mBinding.buttonSuccess.setText(getString(R.string.done));
        mBinding.buttonSuccess.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Back to the class details this screen was pushed over.
     */
    @Override
    public void onBackPressed() {
        // Pops only when the current tab's stack holds more than this screen; with no stack or a
        // single entry, back does nothing, so the tab root is never popped.
        if (mActivity != null && mActivity.mStacks.get(mActivity.mCurrentTab) != null
                && mActivity.mStacks.get(mActivity.mCurrentTab).size() > 1) {
            mActivity.popFragment(mActivity.mCurrentTab);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        if (mActivity != null) {
            // Hidden again on each resume, so coming back to this screen keeps the navigation
            // hidden.
            mActivity.changeBottomNavigationVisibility(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mActivity != null) {
            // Shown again once the view goes, whatever way the screen was left.
            mActivity.changeBottomNavigationVisibility(true);
        }
    }
}
