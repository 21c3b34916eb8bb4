package com.selrovio.mobileapp.ui.fragments.schedule;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentScheduleFakeDoorBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;

/**
 * The Schedule tab's "coming soon" page: a picture and a label, with no actions. The activity
 * colors the status bar and hides the toolbar title for it.
 */
public class ScheduleFakeDoorFragment extends BaseToolbarFragment<FragmentScheduleFakeDoorBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_fake_door;
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
