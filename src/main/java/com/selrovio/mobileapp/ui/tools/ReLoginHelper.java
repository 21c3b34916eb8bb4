package com.selrovio.mobileapp.ui.tools;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.ui.dialogs.ReLoginDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Observes the lifecycle of the activity it is given: while the activity is started, an
 * AuthErrorEvent opens the re-login dialog over it. The event is sticky, so one posted while the
 * activity was stopped opens the dialog at the next start.
 */
public class ReLoginHelper implements LifecycleObserver {

    private static final String RE_LOGIN_DIALOG_TAG = "RE_LOGIN_DIALOG_TAG";

    private final FragmentActivity mActivity;

    public ReLoginHelper(FragmentActivity activity) {
        mActivity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handled once: the sticky event is removed, and no second dialog opens while one is shown.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAuthErrorEvent(AuthErrorEvent event) {
        EventBus.getDefault().removeStickyEvent(AuthErrorEvent.class);
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        if (fragmentManager.isStateSaved()
                || fragmentManager.findFragmentByTag(RE_LOGIN_DIALOG_TAG) != null) {
            return;
        }
        // Shown at once, so a second refused call of the same moment finds it.
        new ReLoginDialogFragment().showNow(fragmentManager, RE_LOGIN_DIALOG_TAG);
    }
}
