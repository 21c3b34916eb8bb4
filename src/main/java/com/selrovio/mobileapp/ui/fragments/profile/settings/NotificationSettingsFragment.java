package com.selrovio.mobileapp.ui.fragments.profile.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentNotifiationSettingsBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;

/**
 * Whether the app may post notifications. The switch shows the device's setting for this app;
 * tapping it opens that setting, and the switch follows it when the screen comes back.
 */
public class NotificationSettingsFragment extends BaseToolbarFragment<FragmentNotifiationSettingsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notifiation_settings;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.notifications_title);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.textViewNotificationsTitle.setText(getString(R.string.notifications_title));
        // The switch only mirrors the device setting, so a tap leaves it as it was until the
        // member has changed the setting.
        mBinding.switchNotifications.setOnClickListener(view -> {
            mBinding.switchNotifications.setChecked(areNotificationsEnabled());
            openNotificationSettings();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        mBinding.switchNotifications.setChecked(areNotificationsEnabled());
    }

    private boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
    }

    private void openNotificationSettings() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().getPackageName(), null));
        }
        startActivity(intent);
    }
}
