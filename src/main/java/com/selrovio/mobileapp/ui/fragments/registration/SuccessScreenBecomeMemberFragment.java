package com.selrovio.mobileapp.ui.fragments.registration;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentSuccessScreenBecomeMemberBinding;
import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.utils.ResourceUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Stack;

/**
 * Shown when the become-a-member web page reports a sent membership enquiry. Its button opens the
 * login dialog, so the new member can log in; a successful login leaves this screen. Back leaves
 * it too, with the web page under it. The bottom navigation is hidden while it shows.
 */
public class SuccessScreenBecomeMemberFragment extends BaseToolbarFragment<FragmentSuccessScreenBecomeMemberBinding>
        implements OnBackPressed {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_screen_become_member;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.success);
    }

    @Override
    protected void initViews() {
        super.initViews();
        GlideApp.with(requireActivity())
                .load(R.drawable.croped_success_confetti_gif)
                .placeholder(R.drawable.croped_success_confetti_gif)
                .error(R.drawable.croped_success_confetti_gif)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(mBinding.scrSuccessLogo);

        mBinding.scrSuccessTitle.setText(getString(R.string.thank_you));
        mBinding.scrSuccessSubTitle.setText(getString(R.string.success_membership_enquiry_sent));
        mBinding.buttonSuccess.setText(getString(R.string.login_title));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonSuccess);
        // The login dialog opens over this screen (ReLoginHelper shows it for this event).
        mBinding.buttonSuccess.setOnClickListener(view -> EventBus.getDefault().postSticky(new AuthErrorEvent()));
    }

    /**
     * Leaves this screen and the web page it replaced, back to the screen that opened the web
     * page.
     */
    @Override
    public void onBackPressed() {
        if (mActivity == null) {
            return;
        }
        Stack<Fragment> stack = mActivity.mStacks.get(mActivity.mCurrentTab);
        if (stack != null && stack.size() >= 3) {
            mActivity.popFrag(mActivity.mCurrentTab, stack.elementAt(stack.size() - 3).getClass().getName());
        } else if (stack != null && stack.size() > 1) {
            mActivity.popFragment(mActivity.mCurrentTab);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(false);
            mActivity.changeBackButton(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }
    }
}
