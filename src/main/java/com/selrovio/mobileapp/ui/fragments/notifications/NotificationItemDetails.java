/*
 * Shows one notification's title and body and, for roster confirmation requests, lets the user
 * accept or decline. initData and initViews copy the fragment arguments into fields, render the
 * body as HTML or plain text, and wire the two buttons. Accepting or declining, by button or by an
 * action preset in the arguments, goes through callNotificationActionResponseAPI, which reports
 * the server's reply in a dialog. When opened from the lock screen, the fragment marks the mail as
 * read and, once that succeeds, refreshes the notification count stored in the local database. If
 * it is removed without a notification id, it resets the current tab to the dashboard.
 */
package com.selrovio.mobileapp.ui.fragments.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.NotificationLiveDataResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationType;
import com.selrovio.mobileapp.databinding.ViewItemNotificationsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.repository.NotificationRepository;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.NotificationViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationItemDetails extends BaseToolbarFragment<ViewItemNotificationsBinding> {

    /**
     * Read from the arguments in initViews; a value of 0 makes onDestroyView navigate back to the
     * dashboard.
     */
    private int mNotificationId = 0;
    /**
     * Id of the posted system notification, used only to cancel it from the tray.
     */
    private int mLockScreenNotificationId = 0;
    private String mNotificationTitle = "";
    private String mNotificationContent = "";
    private NotificationViewModel mNotificationViewModel;
    private String mPositiveButtonText;
    private String mNegativeButtonText;

    private String mDate;
    /**
     * Schedule and event ids stay strings until an action is sent, when both must parse as decimal
     * integers.
     */
    private String mScheduleId;
    private String mEventId;
    private int mNotificationTypeId;
    private boolean mIsFromLockScreen = false;
    /**
     * 0 means no action chosen, 1 means accept and 2 means decline, as set by the button listeners
     * and read when picking the dialog title.
     */
    private int mUserNotificationClickAction = 0;
    /**
     * Parsed to an int when the read status is synced.
     */
    private String mMailId;
    private String mFullContent;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view model comes from the project's factory, built from the activity and this
        // fragment.
        mNotificationViewModel = new ViewModelFactory(getBaseActivity(), this).create(NotificationViewModel.class);

        // Missing keys fall back to defaults, so an absent NOTIFICATION_ACTION reads as 0, the
        // no-action value.
        if (getArguments() != null){
            mMailId = getArguments().getString("mailId", "");
            mScheduleId = getArguments().getString("scheduleId", "");
            mEventId = getArguments().getString("eventId", "");
            mDate = getArguments().getString("date", "");
            mNegativeButtonText = getArguments().getString("declineButton", "");
            mPositiveButtonText = getArguments().getString("acceptButton", "");
            mIsFromLockScreen = getArguments().getBoolean("isFromLockScreen", false);
            mUserNotificationClickAction = getArguments().getInt("NOTIFICATION_ACTION");
            mLockScreenNotificationId = getArguments().getInt("NotificationId", 0);
            mNotificationTypeId = getArguments().getInt("KEY_NOTIFICATION_TYPE_ID", 0);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The activity's own title is hidden because the toolbar binding's text view shows the
        // notification title.
        if (getBaseActivity().getSupportActionBar() != null) getBaseActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getArguments() != null) {
            mNotificationId = getArguments().getInt("notificationId", 0);
            mNotificationContent = getArguments().getString("notificationContent", "");
            mNotificationTitle = getArguments().getString("notificationTitle", "");
        }

        mBinding.setNegativeButtonText(mNegativeButtonText);
        mBinding.setPositiveButtonText(mPositiveButtonText);
        // The decline button gets primary-colored text, and both buttons get a primary tint.
        mBinding.declineButton.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        ResourceUtil.applyPrimaryColorTintToView(mBinding.declineButton);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.acceptButton);

        // The layout shows the accept and decline buttons only for roster confirmation
        // notifications.
        mBinding.setIsWaitListNotification(mNotificationTypeId == NotificationType.ROSTER_SEND_PUSH_NOTIFICATION_CONFIRMATION.toInt());

        // Read status is synced only for notifications opened from the lock screen.
        if (mIsFromLockScreen) { syncNotificationReadStatus(); }

        getToolbarBinding().textViewTitle.setText(mNotificationTitle);

        // A null or empty body shows a placeholder string instead.
        if (mNotificationContent != null && !mNotificationContent.equals("")) {

            if (Utils.isHTMLContent(mNotificationContent)) {

                // Underline spans go through Utils.replaceHTMLUnderlineTag, with their opening and
                // closing markers, before parsing.
                if (mNotificationContent.contains("<span style=\"text-decoration:underline;\">")) {

                    mBinding.notificationContent.setText(Html.fromHtml(Utils.replaceHTMLUnderlineTag(mNotificationContent,
                            "<span style=\"text-decoration:underline;\">", "</span>")));

                } else {
                    //Did not find underline span tags. No need to modify string
                    mBinding.notificationContent.setText(Html.fromHtml(mNotificationContent));
                }

                // Makes links inside the parsed HTML clickable; plain-text bodies skip this.
                mBinding.notificationContent.setMovementMethod(LinkMovementMethod.getInstance());

            } else {
                //HTML tags were not found. Setting original string
                mBinding.notificationContent.setText(mNotificationContent);
            }
        } else {
            mBinding.notificationContent.setText(getResources().getString(R.string.no_notification_content));
        }

       // Set OnClickListener for positive and negative button (accept/decline) when given
       initClickListener();

        // For a roster confirmation opened from the lock screen, the tray notification is removed.
        // If the user already tapped accept or decline there, that action is sent right away
        // without a second tap.
        if (mIsFromLockScreen && (mNotificationTypeId == NotificationType.ROSTER_SEND_PUSH_NOTIFICATION_CONFIRMATION.toInt())) {

            NotificationManager notificationManager = (NotificationManager) getBaseActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(mLockScreenNotificationId);
            if (mUserNotificationClickAction != 0) {
                callNotificationActionResponseAPI();
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isRemoving holds when the fragment is being taken off the activity, so the dashboard
        // reset happens only then and only when no notification id was passed.
        if (mNotificationId == 0 && isRemoving()){
            navigateToHomeScreen();
        }
    }

    @Override
    public void onDestroy() {
        // Puts back the generic notifications title that this screen replaced with the
        // notification's own title.
        getToolbarBinding().textViewTitle.setText(getString(R.string.notifications_title));
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_notifications;
    }

    @Override
    protected String getTitle() {
        // No base title is given; the toolbar text is set directly in initViews and onResume.
        return null;
    }

    private void callNotificationActionResponseAPI() {

       // Each call adds a new observer tied to this fragment. LOADING shows a progress dialog;
       // ERROR and SUCCESS hide it and re-enable the buttons that the click listeners disabled.
       mNotificationViewModel.requestNotificationActionResponse(
                mUserNotificationClickAction,
                Integer.parseInt(mScheduleId),
                Integer.parseInt(mEventId),
                mDate).observe(this, response -> {

            if(response != null) {

                switch(response.status) {

                    case LOADING:

                        showProgressDialog("Loading...");
                        break;

                    case ERROR:

                        mBinding.acceptButton.setEnabled(true);
                        mBinding.declineButton.setEnabled(true);
                        hideProgressDialog();

                        // If server responds with message that user has already responded then display different title
                        String dialogTitle =  response.errorMessage.equals(getString(R.string.already_recorded_response)) ?
                                getString(R.string.emoji_text_oops) : getString(R.string.emoji_text_oh_no);

                        DialogHelper.createSingleButtonDialog(getBaseActivity(),
                            dialogTitle + " " + Utils.getEmojiByUnicode(0x1F62C),
                            response.errorMessage,
                            getString(R.string.ok),
                            (dialog, which) -> {
                                dialog.dismiss();
                            }).build().show();
                        break;

                    case SUCCESS:

                        mBinding.acceptButton.setEnabled(true);
                        mBinding.declineButton.setEnabled(true);
                        hideProgressDialog();

                        String title = "";

                        // Accept gets a celebratory title and decline a thank-you; any other
                        // action value leaves the title empty.
                        if (mUserNotificationClickAction == 1)
                            title = getString(R.string.text_great) + " " + Utils.getEmojiByUnicode(0x1F389);
                        else if (mUserNotificationClickAction == 2)
                            title = getString(R.string.thank_you);

                        // The dialog body on success is the text returned by
                        // response.data.getError().
                        DialogHelper.createSingleButtonDialog(getBaseActivity(),
                                title,
                                response.data.getError(),
                                getString(R.string.ok),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                }).build().show();
                        break;
                }
            }
        });
    }

    // There could be 3 scenarios
    // Goes to full details page and clicks Accept / Decline button
    // Clicks on Accept / Decline button from lockscreen
    // No action buttons
    private void initClickListener() {
        // Both buttons are disabled before the request and only re-enabled on ERROR or SUCCESS, so
        // a second tap cannot send another request while one is pending.
        mBinding.acceptButton.setOnClickListener(v -> {
            mBinding.acceptButton.setEnabled(false);
            mBinding.declineButton.setEnabled(false);
            mUserNotificationClickAction = 1;
            callNotificationActionResponseAPI();
        });

        mBinding.declineButton.setOnClickListener(v -> {
            mBinding.acceptButton.setEnabled(false);
            mBinding.declineButton.setEnabled(false);
            mUserNotificationClickAction = 2;
            callNotificationActionResponseAPI();
        });
    }

    private void syncNotificationReadStatus() {

        UpdateNotificationStatusBody notificationStatusBody = new UpdateNotificationStatusBody();
        notificationStatusBody.setStatus(3); //mark message as read
        List<Integer> mailIds = new ArrayList<>();
        // The request carries a list holding just this one mail id.
        mailIds.add(Integer.parseInt(this.mMailId));
        notificationStatusBody.setMailIds(mailIds);

        // The observer is tied to the activity rather than to this fragment, so it keeps receiving
        // updates after this view is gone.
        mNotificationViewModel.syncNotificationReadStatus(notificationStatusBody, AppAdapter.prefs().getBearerData().getAccess_token())
                .observe(requireActivity(), response -> {
            if (response != null) {
                switch (response.status) {

                    case LOADING:
                        Log.i("Loading", "Loading");
                        break;

                    case ERROR:
                        Log.i("Error", "Notification Read Sync update was not Successful");
                        break;

                    case SUCCESS:
                        // The count is refreshed only after the server confirms the read status.
                        callNotificationCountAPI();
                        break;
                }
            }
        });
    }

    /**Uses the last notification id stored locally in the database and (if found) passes that id to the notification count API
     * If no data is found, the default value of 0 is passed*/
    
    public void callNotificationCountAPI(){

        // Looks up the stored count record for the current profile id.
        NotificationCountInfo notificationCountInfo = AppAdapter.database().notificationsDao().getNotificationCountData(AppAdapter.prefs().getProfileId());

        int lastNotificationId = 0;

        // Falls back to 0 when no record exists or its stored id is 0; a record holding 57 sends
        // lastNotificationId 57.
        if ((notificationCountInfo != null) && (notificationCountInfo.getLastNotificationId() != 0))
            lastNotificationId = notificationCountInfo.getLastNotificationId();

        HashMap<String, Object> params = new HashMap<>();
        params.put("lastNotificationId", lastNotificationId);

        NotificationRepository repository = new NotificationRepository();

        try {

            // The count is requested only when bearer data exists, and any exception here is
            // logged and dropped.
            if(AppAdapter.prefs().getBearerData() != null) {

                LiveData userNotifications = repository.getNotificationCount(params, AppAdapter.prefs().getBearerData().getAccess_token());
                if (userNotifications != null) {
                    userNotifications.observe(this, (Observer<Resource>) response -> {

                        NotificationCountInfo notificationCountInfoNew = AppAdapter.database().notificationsDao().getNotificationCountData(AppAdapter.prefs().getProfileId());

                        if (response.isSuccessfull()) {
                            // Only a successful response is written to the database, replacing the
                            // stored notification data.
                            AppAdapter.database().notificationsDao().updateNotificationData(((NotificationLiveDataResponse) response.data).getData());
                        }
                    });
                }
            }
        } catch (Exception e){
            Log.i("ContentValues", "callNotificationCountAPI()");
        }
    }

    private void navigateToHomeScreen(){
        // Saves whether this screen was reached from the lock screen so later screens can read it
        // from prefs.
        if (mIsFromLockScreen){
            AppAdapter.prefs().setIsFromLockScreen(true);
        } else {
            AppAdapter.prefs().setIsFromLockScreen(false);
        }
        ((StartActivity)getBaseActivity()).initGuestMenu(false);
        ((StartActivity)getBaseActivity()).initUserMenu(true);
        ((StartActivity)getBaseActivity()).changeBackButton(false);
        ((StartActivity)getBaseActivity()).changeBottomNavigationVisibility(true);
        // Clears the current tab's fragment stack and pushes a fresh dashboard under a fixed tag.
        mActivity.removeAllFrag(mActivity.mCurrentTab);
        mActivity.pushFragments(mActivity.mCurrentTab, new DashboardFragment(), true, true, "dashboardFragmentTag");
        mActivity.setProfileItemIcon();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the notification title again whenever the fragment resumes.
        getToolbarBinding().textViewTitle.setText(mNotificationTitle);
    }
}
