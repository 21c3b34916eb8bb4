/*
 * Shows the app integrations stored in preferences as a two-column grid and routes each tap. An
 * item with a non-zero core feature ID opens a built-in screen through the activity's tab and
 * fragment stack. Any other item opens its web link in a WebIntegrationFragment, or launches or
 * opens its Android link, depending on its link type. The list is read from preferences in
 * initData and again on every resume, then handed to the adapter. newFeatureList writes a list
 * back to that same preference.
 */
package com.selrovio.mobileapp.ui.fragments.explore;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.explore.ExploreAppIntegrationCoreFeatureAdapter;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.FragmentExploreBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.EditItemTouchHelperCallback;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.appointmentRequest.AppointmentRequestFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.Interfaces.OnStartDragListener;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.util.ArrayList;
import java.util.List;

public class ExploreFragment extends BaseToolbarFragment<FragmentExploreBinding> implements OnStartDragListener {

    /**
     * Keeps its previous value when preferences return null, so it stays null until preferences
     * first hold a list.
     */
    private List<AppIntegration> mAppIntegrationList;
    /**
     * Created in initViews. onResume relies on initViews having run first, because it calls
     * setFeaturesList on this adapter.
     */
    ExploreAppIntegrationCoreFeatureAdapter mAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ArrayList<AppIntegration> items = AppAdapter.prefs().getAppIntegrationItems();
        if (items != null) {
            mAppIntegrationList = items;
        }
    }


    @Override
    protected void initViews() {
        super.initViews();
        mBinding.exploreAppIntegrationContainer.tvCustomize.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        ResourceUtil.setTextViewDrawableColorPrimary(mBinding.exploreAppIntegrationContainer.tvCustomize);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mBinding.exploreAppIntegrationContainer.rvAppIntegration.setLayoutManager(layoutManager);
        // With nested scrolling off, the grid does not scroll by itself and moves with its
        // scrolling parent instead.
        mBinding.exploreAppIntegrationContainer.rvAppIntegration.setNestedScrollingEnabled(false);

        mAdapter = new ExploreAppIntegrationCoreFeatureAdapter(mAppIntegrationList, getBaseActivity(), this, new ExploreAppIntegrationCoreFeatureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AppIntegration appIntegration) {
                // A core feature ID of zero marks a link integration rather than a built-in
                // screen, so the link type decides what happens.
                if (appIntegration.getCoreFeatureID() != 0) {
                    String homeTab = MenuItem.HOME.toString();
                    // Classes opens the schedule tab instead of pushing a new screen, then selects
                    // the class tab on the schedule fragment if one is already on top of that tab.
                    if (appIntegration.getCoreFeatureID() == MenuItem.CLASSES.getId()) {
                        mActivity.clearTwinFragment(R.string.menu_classes, homeTab);
                        mActivity.updateNavigationCheckedItem(MenuItem.SCHEDULE.getId());
                        Fragment fragment = mActivity.getTopFragmentOnTab(MenuItem.SCHEDULE.toString());
                        // The cast assumes the top fragment of the schedule tab is a
                        // ScheduleFragment.
                        if (fragment != null)
                            ((ScheduleFragment) fragment).setTabValue(AppAdapter.prefs().getClassDisplayName());
                    }

                    // Programs, packages, reservations and appointment requests each push a new
                    // search or list screen onto the current tab, each under its own tag.
                    if (appIntegration.getCoreFeatureID() == MenuItem.PROGRAMS.getId()) {
                        mActivity.clearTwinFragment(R.string.menu_programs, homeTab);
                        mActivity.pushFragments(mActivity.mCurrentTab, new ProgramsSearchFragment(), true, true, "programSearchFragmentTag");
                    }

                    if (appIntegration.getCoreFeatureID() == MenuItem.PACKAGES.getId()) {
                        mActivity.clearTwinFragment(R.string.menu_packages, homeTab);
                        mActivity.pushFragments(mActivity.mCurrentTab, new PackageListFragment(), true, true, "packageListFragmentTag");
                    }

                    if (appIntegration.getCoreFeatureID() == MenuItem.RESERVATIONS.getId()) {
                        mActivity.clearTwinFragment(R.string.menu_reservation, homeTab);
                        mActivity.pushFragments(mActivity.mCurrentTab, new ReservationsSearchFragment(), true, true, "reservationsSearchFragmentTag");
                    }
                    // Childcare uses the same schedule screen as classes but selects the childcare
                    // tab.
                    if (appIntegration.getCoreFeatureID() == MenuItem.CHILDCARE.getId()) {
                        mActivity.clearTwinFragment(R.string.menu_classes, homeTab);
                        mActivity.updateNavigationCheckedItem(MenuItem.SCHEDULE.getId());
                        Fragment fragment = mActivity.getTopFragmentOnTab(MenuItem.SCHEDULE.toString());
                        if (fragment != null) {
                            ((ScheduleFragment) fragment).setTabValue(AppAdapter.prefs().getChildcareDisplayName());
                        } else {
                            // When the schedule tab has no fragment yet, this waits 400 ms on the
                            // main thread and then sets the tab on whichever fragment is visible,
                            // cast to ScheduleFragment.
                            new Handler(Looper.getMainLooper()).postDelayed(
                                    () -> ((ScheduleFragment) mActivity.getCurrentVisibleFragment()).setTabValue(AppAdapter.prefs().getChildcareDisplayName()), 400
                            );
                        }
                    }

                    if (appIntegration.getCoreFeatureID() == MenuItem.APPOINTMENT_REQUEST.getId()) {
                        mActivity.clearTwinFragment(R.string.appointment_request, homeTab);
                        mActivity.pushFragments(mActivity.mCurrentTab, new AppointmentRequestFragment(), true, true, AppointmentRequestFragment.class.getName());
                    }
                } else {
                    // Switching on a null String throws NullPointerException, so items without a
                    // link type are skipped here.
                    if (appIntegration.getLinkType() != null) {
                        String linkType = appIntegration.getLinkType();

                        // Only the link types "web" and "mobile" are acted on. Any other value
                        // falls through and nothing happens.
                        switch (linkType) {
                            case "web":
                                openWebUrl(appIntegration);
                                break;
                            case "mobile":
                                openAppUrl(appIntegration);
                                break;
                            default:
                        }
                    }
                }
            }
        });

        // The touch helper drives item gestures on the grid through the adapter. It is attached
        // before the adapter is set.
        EditItemTouchHelperCallback editItemTouchHelperCallback = new EditItemTouchHelperCallback(mAdapter, null, null);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(editItemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.exploreAppIntegrationContainer.rvAppIntegration);
        mBinding.exploreAppIntegrationContainer.rvAppIntegration.setAdapter(mAdapter);
        // Hides the bottom navigation before opening the customization screen on the current tab.
        mBinding.exploreAppIntegrationContainer.tvCustomize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null) {
                    mActivity.changeBottomNavigationVisibility(false);
                }
                mActivity.pushFragments(mActivity.mCurrentTab, new ExploreCustomizationFragment(), true, true, ExploreCustomizationFragment.class.getName());
            }
        });
    }

    /**
     * A web link is opened only when it is non-empty and passes isValidUrl with false as its
     * second argument. A null, empty or rejected link shows the integration error instead.
     */
    public void openWebUrl(AppIntegration appIntegration) {
        if (appIntegration.getWebLink() != null && (!appIntegration.getWebLink().isEmpty())) {
            if (ViewsUtil.isValidUrl(appIntegration.getWebLink(), false)) {
                mActivity.pushFragments(mActivity.mCurrentTab, new WebIntegrationFragment(appIntegration), true, true, "webAppIntegrationTag");
            } else {
                showError(appIntegration);
            }
        } else {
            showError(appIntegration);
        }
    }

    /**
     * Validates the Android link with isValidUrl and true as its second argument. A valid link is
     * used to find an installed app; otherwise the integration error is shown.
     */
    public void openAppUrl(AppIntegration appIntegration) {

        if (appIntegration.getAndroidLink() != null && (!appIntegration.getAndroidLink().isEmpty())) {
            if (ViewsUtil.isValidUrl(appIntegration.getAndroidLink(), true)) {
                String[] values = appIntegration.getAndroidLink().split("=");
                String packageName = values[values.length - 1];
                PackageManager packageManager = requireActivity().getPackageManager();
                // Returns null when no installed app has that package or the app has no launch
                // activity.
                Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
                try {
                    // Fall back to opening the link when the package is not installed
                    if (launchIntent != null) {
                        // NEW_TASK starts the other app in its own task rather than on top of this
                        // app's back stack.
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(launchIntent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(appIntegration.getAndroidLink()));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any failure to start either intent, such as no app handling the link, is
                    // shown as an alert with the exception's message.
                    DialogHelper.createAlert(getBaseActivity(), e.getLocalizedMessage()).show();
                }
            } else {
                showError(appIntegration);
            }
        } else {
            showError(appIntegration);
        }
    }

    /**
     * Names the integration in the error when it has a display name, and uses the generic error
     * text otherwise.
     */
    public void showError(AppIntegration appIntegration) {
        if (appIntegration.getDisplayName() != null) {
            ViewsUtil.showAppIntegrationError(getBaseActivity(), appIntegration.getDisplayName());
        } else {
            ViewsUtil.showAppIntegrationError(getBaseActivity(), getResources().getString(R.string.error));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_explore;
    }

    @Override
    protected String getTitle() {
        // An empty title leaves the Explore toolbar without text.
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        // Explore's bar has no line under it (as configureToolbar sets it), also when a screen over it closes.
        getToolbarBinding().toolbarView.setVisibility(View.GONE);
        // Reloads the list on every resume, so a list saved while another screen was on top shows
        // up here.
        ArrayList<AppIntegration> items = AppAdapter.prefs().getAppIntegrationItems();
        if (items != null) {
            mAppIntegrationList = items;
        }
        mAdapter.setFeaturesList(mAppIntegrationList);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Only logs; reordering itself goes through the touch helper callback.
        Log.d("dragging start", "ok");
    }

    /**
     * Copies the raw list into an ArrayList, the type the preference setter takes, and saves it as
     * the stored integration list.
     */
    public void newFeatureList(List list) {
        ArrayList<AppIntegration> data = new ArrayList<>();
        data.addAll(list);
        AppAdapter.prefs().setAppIntegrationItems(data);
    }
}
