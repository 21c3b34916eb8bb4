/*
 * Shows the logged-in profile's notifications as a paged list backed by local database tables for
 * the list rows, a per-profile count row and pending read and delete marks. The first load, a
 * pull-to-refresh and a push broadcast all end in callNotificationCountAPI, whose response
 * triggers getNotificationData at offset 0; later pages come from the scroll listener through
 * loadNextPage. onRefresh first sends pending read marks, then pending deletions, then the count
 * request, each step starting the next from its callback. Paging state (offsetValue, TOTAL_COUNT,
 * DELETED_COUNT, isLoading, swipeToRefresh) is shared by these callbacks, and initData must run
 * before initViews, which sets the profile id every query uses.
 */
package com.selrovio.mobileapp.ui.fragments.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.notifications.NotificationsAdapter;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.notifications.NotificationsDeleteStatus;
import com.selrovio.mobileapp.data.notifications.NotificationsReadStatus;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.NotificationType;
import com.selrovio.mobileapp.data.response.notifications.Notifications;
import com.selrovio.mobileapp.databinding.FragmentNotificationsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.notification.RecyclerItemTouchHelper;
import com.selrovio.mobileapp.repository.NotificationRepository;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.NetworkUtil;
import com.selrovio.mobileapp.utils.PaginationScrollListener;
import com.selrovio.mobileapp.viewmodel.NotificationViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Serves as its own row-click, pull-to-refresh and swipe listener, so a row click lands in
 * onNotificationClicked, a pull in onRefresh and a left swipe in onSwiped.
 */
public class NotificationsFragment extends BaseToolbarFragment<FragmentNotificationsBinding> implements NotificationsAdapter.IOnNotificationClickListener,
        SwipeRefreshLayout.OnRefreshListener, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    /**
     * Kept in a field rather than rebuilt per view, so its rows outlive the view binding.
     */
    public NotificationsAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Read from preferences in initViews; every database query and status mark is keyed by it, so
     * it is 0 until initViews has run.
     */
    private int mLoggedInProfileId;
    /**
     * Stays true from loadMoreItems until a page request ends with SUCCESS or ERROR.
     */
    private boolean isLoading = false;
    /**
     * Page size used for the offline read of cached rows and as the bound before the stored total
     * is known.
     */
    private static final int DEFAULT_LIMIT_VALUE = 20;
    /**
     * Offset sent for the first page after a count request, or after a failed delete sync.
     */
    private static final String DEFAULT_OFFSET_VALUE = "0";


    /**
     * This is the upper bound for paging. It starts at the page size and is replaced by the stored
     * total, less the swipe deletions it does not count yet, in initViews and after each successful
     * page. Each swipe deletion lowers it.
     */
    private int TOTAL_COUNT = DEFAULT_LIMIT_VALUE;
    private NotificationViewModel mNotificationViewModel;
    /**
     * Swipe deletions since the last count response. It is subtracted from the stored total
     * wherever TOTAL_COUNT is derived, written into the stored total on a failed count request and
     * in onDestroy, and reset to 0 after each count response.
     */
    private int DELETED_COUNT = 0;
    /**
     * Non-null only between onResume and onStop, so a second onResume does not register twice.
     */
    BroadcastReceiver broadcastReceiver;
    /**
     * Built in initData and reused on every registration in onResume.
     */
    IntentFilter intentFilter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    protected String getTitle() {
        return AppAdapter.resources().getString(R.string.notifications_title);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The action string has to match the one the push handler broadcasts locally, or refreshes
        // on push never arrive.
        intentFilter = new IntentFilter("KEY_PUSH_NOTIFICATION_RECEIVED");

        // Created before initViews and onRefresh, which both rely on it for page and sync
        // requests.
        mNotificationViewModel = new ViewModelFactory(getBaseActivity(), this).create(NotificationViewModel.class);
    }


    /**
     * Rows fetched so far, which is also the offset of the next page. Each successful page adds
     * its size, a successful refresh restarts it at 0, and each swipe deletion takes one off:
     * after two pages of 20 it is 40, after one swipe 39, and the next request asks for offset 39.
     */
    int offsetValue = 0;
    @Override
    protected void initViews() {
        super.initViews();
        mLoggedInProfileId = AppAdapter.prefs().getProfileId();
        // Expects a count row to exist for the profile; its total, less swipe deletions not yet
        // counted, becomes the paging bound.
        NotificationCountInfo notificationCountInfo = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);
        TOTAL_COUNT = notificationCountInfo.getTotalNotifications() - DELETED_COUNT;

        if(mBinding.rootConstraint != null) {
            // Uses half the host activity's notch height as the top margin, or 0 without a notch:
            // a notch of 80 gives a margin of 40. The cast requires the host to be StartActivity.
            int notchHeight = (((StartActivity)getActivity()).getNotchHeight()) != 0 ? (((StartActivity)getActivity()).getNotchHeight()/2) : 0;
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            frameLayoutParams.setMargins(0, notchHeight, 0, 0);
            mBinding.rootConstraint.setLayoutParams(frameLayoutParams);
        }

        // The adapter survives view recreation (Back from a details screen), rows and read marks
        // included. Toolbar progress and the load come only when it is first created: a reload
        // would bring back unread a notification whose read mark is not sent yet.
        if (mAdapter == null) {
            showToolbarProgress();
            mAdapter = new NotificationsAdapter(new ArrayList<>(), getActivity(), this);
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                // Online, the cached rows are dropped first so the list is rebuilt from the pages
                // that follow the count request.
                AppAdapter.database().notificationsListDao().clearNotificationListTable();
                // Does not load a page itself; the count response calls getNotificationData with
                // offset 0.
                callNotificationCountAPI();
            } else {
                hideToolbarProgress();
                // Offline, only the first DEFAULT_LIMIT_VALUE cached rows are shown; with none
                // cached, no empty marker is added.
                List<Notifications> list = AppAdapter.database().notificationsListDao().getNotifications(DEFAULT_LIMIT_VALUE);
                if (list != null && list.size() > 0)
                    mAdapter.addData(list);
            }
        }
        // A new layout manager is needed for each new view, while the same adapter is reattached.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.notificationsRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.notificationsRecyclerView.setAdapter(mAdapter);
        mBinding.swipeToRefresh.setOnRefreshListener(this);
        // The first load therefore reports progress through the toolbar rather than the refresh
        // spinner.
        swipeToRefresh = false;

        // loadMoreItems only asks for a page while offsetValue is below TOTAL_COUNT;
        // getTotalPageCount returns the row total, not a page count.
        mBinding.notificationsRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // isLoading is set here and cleared once the page request finishes, so the listener
                // does not ask for more pages while it stays true.
                if (offsetValue < TOTAL_COUNT)
                    loadNextPage();

            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_COUNT;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // No drag directions and only left swipes, which reach onSwiped.
        RecyclerItemTouchHelper itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(mBinding.notificationsRecyclerView);
    }

    @Override
    public void onRefresh() {
        // Runs for a pull and for each push broadcast received while the fragment is between
        // onResume and onStop.
        if (NetworkUtil.isNetworkAvailable(requireActivity())) {
            // Cached rows are cleared before the sync chain so the first page starts a fresh list.
            AppAdapter.database().notificationsListDao().clearNotificationListTable();
            // Tells the page callback to drive the spinner and to restart offsetValue at 0 on
            // success.
            swipeToRefresh = true;
            NotificationCountInfo notificationCountInfo = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);

            // With no stored count row nothing is sent.
            if (notificationCountInfo != null) {


                // Read marks go first, then deletions, then the count request; each sync step
                // starts the next one from its own callback, so only one entry point is called
                // here.
                if (notificationCountInfo.isNotificationReadStatusSyncRequired())
                    syncNotificationReadStatus();
                else if (notificationCountInfo.isNotificationDeleteStatusSyncRequired())
                    syncNotificationDeleteStatus();
                else
                    callNotificationCountAPI();
            }
        } else {
            // Offline, the spinner is stopped at once and nothing is cleared.
            mBinding.swipeToRefresh.setRefreshing(false);
            Toast.makeText(getActivity(), getActivity().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True from onRefresh until a page succeeds; it picks the spinner or the toolbar progress and
     * decides whether success restarts the offset.
     */
    boolean swipeToRefresh;

    /**
     * Requests the page at the given offset and observes the result on the activity lifecycle;
     * rows shown are read back from the database, not taken from the response list.
     */
    private void getNotificationData(String offsetValue) {
        // Skipped when the fragment has no activity, so no request is made while detached.
        if(getBaseActivity() != null)
            mNotificationViewModel.requestNotifications(offsetValue, AppAdapter.prefs().getBearerData().getAccess_token()).observe(Objects.requireNonNull(getBaseActivity()),
                    resource -> {
                        if (resource != null) {
                            switch (resource.status) {
                                case ERROR:
                                    hideProgressDialog();
                                    // Only the indicator that the current load started is stopped.
                                    if (swipeToRefresh)
                                        mBinding.swipeToRefresh.setRefreshing(false);
                                    else
                                        hideToolbarProgress();
                                    isLoading = false;
                                    Log.i("Error", "Notification List update was not Successful");
                                    break;
                                case LOADING:
                                    if (swipeToRefresh)
                                        mBinding.swipeToRefresh.setRefreshing(true);
                                    Log.i("Loading", "Loading");
                                    break;
                                case SUCCESS:
                                    hideProgressDialog();
                                    // The total is re-read from the database after every page,
                                    // because the count request may have changed it, less the
                                    // swipe deletions it does not count yet.
                                    TOTAL_COUNT = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId).getTotalNotifications() - DELETED_COUNT;

                                    // A refresh restarts counting at 0 before this page's size is
                                    // added, so the offset covers only the fresh list.
                                    if (swipeToRefresh) {
                                        mBinding.swipeToRefresh.setRefreshing(false);
                                        swipeToRefresh = false;
                                        this.offsetValue = 0;
                                    }else{
                                        hideToolbarProgress();
                                    }

                                    if(resource.data != null && resource.data.getData().size() > 0){
                                        // The offset grows by the rows in this page, and the
                                        // database is then read up to that new offset. Example:
                                        // offset 20 with a page of 20 gives 40, and 40 rows are
                                        // read.
                                        this.offsetValue += resource.data.getData().size();
                                        List<Notifications> list = AppAdapter.database().notificationsListDao().getNotifications(this.offsetValue);
                                        // A trailing null is appended while rows remain: at offset
                                        // 40 with a total of 57 it is added; at 60 it is not.
                                        if (this.offsetValue < TOTAL_COUNT) {
                                            list.add(null);
                                        }
                                        if (list != null && list.size() > 0)
                                            mAdapter.addData(list);
                                        else {
                                            // When the database gives no rows, a single item
                                            // flagged empty is added in their place.
                                            List<Notifications> emptyList = new ArrayList<>();
                                            Notifications emptyItem = new Notifications();
                                            emptyItem.setEmpty(true);
                                            emptyList.add(emptyItem);
                                            mAdapter.addData(emptyList);
                                        }

                                    }else {
                                        // An empty or missing page also adds one empty-flagged
                                        // item.
                                        List<Notifications> emptyList = new ArrayList<>();
                                        Notifications emptyItem = new Notifications();
                                        emptyItem.setEmpty(true);
                                        emptyList.add(emptyItem);
                                        mAdapter.addData(emptyList);
                                    }

                                    // isLoading is cleared here and on errors.
                                    isLoading = false;
                                    Log.i("Notification List", "Notification List info update was Successful");
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
    }

    @Override
    public void onNotificationClicked(int position, int notificationId) {

        // The read mark is stored locally first; the server learns of it only on the next refresh
        // through syncNotificationReadStatus.
        Notifications notifications = AppAdapter.database().notificationsListDao().getNotificationById(notificationId);
        if (notifications != null) {
            notifications.setRead(true);
            AppAdapter.database().notificationsListDao().updateNotificationStatus(notifications);

            NotificationCountInfo notificationCountInfo = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);
            // Sets the flag onRefresh checks, so the next refresh sends read marks before anything
            // else.
            notificationCountInfo.setNotificationReadStatusSyncRequired(true);
            AppAdapter.database().notificationsDao().updateNotificationData(notificationCountInfo);
            // The stored marks for the profile are read, the new one appended and the whole list
            // saved again.
            List<NotificationsReadStatus> list = AppAdapter.database().notificationStatusDao().getNotificationByUserId(mLoggedInProfileId);
            NotificationsReadStatus notificationsReadStatus = new NotificationsReadStatus();
            notificationsReadStatus.setUserId(mLoggedInProfileId);
            notificationsReadStatus.setPushNotificationId(notificationId);
            if (list != null && list.size() != 0) {
                list.add(notificationsReadStatus);
                AppAdapter.database().notificationStatusDao().saveNotificationReadStatusData(list);
            } else {
                list = new ArrayList<>();
                list.add(notificationsReadStatus);
                AppAdapter.database().notificationStatusDao().saveNotificationReadStatusData(list);
            }
        }
        Bundle bundle = new Bundle();
        // The id is always passed, even when no cached row was found and the other arguments are
        // left out.
        bundle.putInt("notificationId", notificationId);
        if (notifications != null) {
            bundle.putInt("KEY_NOTIFICATION_TYPE_ID", notifications.getNotificationType());
            bundle.putString("notificationTitle", notifications.getTitle());
            bundle.putString("notificationContent", notifications.getFullContent());
            // Schedule, event, date and button values are added only for this notification type
            // and only when custom data is present, each turned into a string.
            if (notifications.getNotificationType() == (NotificationType.ROSTER_SEND_PUSH_NOTIFICATION_CONFIRMATION.toInt())) {
                if (notifications.getCustomData() != null) {
                    bundle.putString("scheduleId", String.valueOf(notifications.getCustomData().getScheduleId()));
                    bundle.putString("eventId", String.valueOf(notifications.getCustomData().getEventId()));
                    bundle.putString("date", String.valueOf(notifications.getCustomData().getDate()));
                    bundle.putString("declineButton", String.valueOf(notifications.getCustomData().getDeclineButton()));
                    bundle.putString("acceptButton", String.valueOf(notifications.getCustomData().getAcceptButton()));
                    // Always false here, since the details screen was opened from the list.
                    bundle.putBoolean("isFromLockScreen", false);
                }
            }
        }

        NotificationItemDetails fragment = new NotificationItemDetails();
        fragment.setArguments(bundle);
        openFromHere(fragment, NotificationItemDetails.class.getName());
    }

    /**
     * Clears the refresh flag so a page loaded by scrolling uses toolbar progress and keeps the
     * running offset.
     */
    private void loadNextPage() {
        swipeToRefresh = false;
        getNotificationData(String.valueOf(offsetValue));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A push broadcast received while resumed runs the same path as a pull-to-refresh.
        if (broadcastReceiver == null) {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onRefresh();
                }
            };
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, intentFilter);
        }
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (broadcastReceiver != null) {
            // Unregistering in onStop stops refreshes while the screen is not visible; nulling the
            // field lets the next onResume register again.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }


    /**
     * Sends all stored read marks with status code 3, then continues the refresh chain whether or
     * not the request succeeds.
     */
    private void syncNotificationReadStatus() {
        // Captured before the request; its delete flag decides the next step in both the error and
        // success branches.
        NotificationCountInfo notificationCountInfo = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);

        UpdateNotificationStatusBody statusBody = new UpdateNotificationStatusBody();
        statusBody.setStatus(3);
        List<Integer> ids = new ArrayList<>();
        List<NotificationsReadStatus> list = AppAdapter.database().notificationStatusDao().getNotificationByUserId(mLoggedInProfileId);
        // The id list is built from every stored read mark for the profile.
        for (int i = 0; i < list.size(); i++) {
            ids.add(list.get(i).getPushNotificationId());
            statusBody.setPushNotificationIds(ids);
        }

        mNotificationViewModel.syncNotificationReadStatus(statusBody, AppAdapter.prefs().getBearerData().getAccess_token()).observe(
                requireActivity(),
                resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case ERROR:
                                // On error the marks and the sync flag are left as they are, so
                                // they are sent again on the next refresh.
                                if (notificationCountInfo.isNotificationDeleteStatusSyncRequired())
                                    syncNotificationDeleteStatus();
                                else
                                    callNotificationCountAPI();

                                Log.i("Error", "Notification Read Sync update was not Successful");
                                break;
                            case LOADING:
                                mBinding.swipeToRefresh.setRefreshing(true);
                                Log.i("Loading", "Loading");
                                break;
                            case SUCCESS:
                                // The count row is read again at callback time so the cleared flag
                                // is written onto its current values before the marks are removed.
                                NotificationCountInfo countInfo = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);
                                countInfo.setNotificationReadStatusSyncRequired(false);
                                AppAdapter.database().notificationsDao().updateNotificationData(countInfo);
                                AppAdapter.database().notificationStatusDao().clearReadNotificationTable(mLoggedInProfileId);
                                if (notificationCountInfo.isNotificationDeleteStatusSyncRequired())
                                    syncNotificationDeleteStatus();
                                else
                                    callNotificationCountAPI();

                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Sends all stored deletion marks with status code 4. Success continues to the count request;
     * an error goes straight to the first page, leaving the marks, the flag and DELETED_COUNT
     * untouched.
     */
    private void syncNotificationDeleteStatus() {
        UpdateNotificationStatusBody statusBody = new UpdateNotificationStatusBody();
        statusBody.setStatus(4);
        List<Integer> ids = new ArrayList<>();
        List<NotificationsDeleteStatus> list = AppAdapter.database().notificationStatusDao().getDeletedNotificationByUserId(mLoggedInProfileId);

        for (int i = 0; i < list.size(); i++) {
            ids.add(list.get(i).getPushNotificationDeleteId());
            statusBody.setPushNotificationIds(ids);
        }

        // The same view-model request as the read sync, told apart only by the status set on the
        // body.
        mNotificationViewModel.syncNotificationReadStatus(statusBody, AppAdapter.prefs().getBearerData().getAccess_token()).observe(
                requireActivity(),
                resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case ERROR:
                                getNotificationData(DEFAULT_OFFSET_VALUE);
                                Log.i("Error", "Notification Delete Sync update was not Successful");
                                break;
                            case LOADING:
                                mBinding.swipeToRefresh.setRefreshing(true);
                                Log.i("Loading", "Loading");
                                break;
                            case SUCCESS:
                                callNotificationCountAPI();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }


    /**
     * Sends the last known notification id and waits for the response. Success clears the delete
     * flag and the stored deletion marks; failure subtracts the swipe deletions from the stored
     * total, e.g. 57 stored with 2 deletions becomes 55. Either way DELETED_COUNT restarts at 0
     * and the first page is requested.
     */
    public void callNotificationCountAPI() {
        NotificationCountInfo notificationCountInfo = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);
        // 0 is sent when there is no count row or no last id stored.
        int lastNotificationId = (notificationCountInfo != null && notificationCountInfo.getLastNotificationId() != 0) ? (notificationCountInfo.getLastNotificationId()) : 0;
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("lastNotificationId", lastNotificationId);

        NotificationRepository notificationRepository = new NotificationRepository();
        LiveData liveData = notificationRepository.getNotificationCount(maps, AppAdapter.prefs().getBearerData().getAccess_token());
        try {
            liveData.observe(getBaseActivity(), (Observer<Resource>) resource -> {
                // Read at callback time, after the count request may have updated the row.
                NotificationCountInfo notificationCountInfoData = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);
                if (resource.isSuccessfull()) {
                    notificationCountInfoData.setNotificationDeleteStatusSyncRequired(false);
                    AppAdapter.database().notificationsDao().updateNotificationData(notificationCountInfoData);
                    AppAdapter.database().notificationStatusDao().clearDeleteNotificationTable(mLoggedInProfileId);
                } else {
                    notificationCountInfoData.setTotalNotifications(notificationCountInfoData.getTotalNotifications() - DELETED_COUNT);
                    AppAdapter.database().notificationsDao().updateNotificationData(notificationCountInfoData);
                }
                // The deletions are now counted in the stored total, either by the response or by
                // the subtraction above, so they must not be subtracted again.
                DELETED_COUNT = 0;
                getNotificationData(DEFAULT_OFFSET_VALUE);
            });
        } catch (Exception e) {
            Log.i("ContentValues", "callNotificationCountAPI()");
        }
    }

    @Override
    public void onDestroy() {
        // Writes the uncounted swipe deletions into the stored total so a later initViews starts
        // from a total that already includes them.
        NotificationCountInfo notificationCountInfo = AppAdapter.database().notificationsDao().getNotificationCountData(mLoggedInProfileId);
        notificationCountInfo.setTotalNotifications(notificationCountInfo.getTotalNotifications() - DELETED_COUNT);
        AppAdapter.database().notificationsDao().updateNotificationData(notificationCountInfo);
        super.onDestroy();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        Log.i("itemTouchHelperCallback", "itemTouchHelperCallback - onSwiped");
        // The server deletes the row at once, so its list, the offset of the next page in it and
        // its total hold one row fewer.
        if (mAdapter.removeItem(position)) {
            DELETED_COUNT++;
            offsetValue--;
            TOTAL_COUNT--;
        }
    }
}
