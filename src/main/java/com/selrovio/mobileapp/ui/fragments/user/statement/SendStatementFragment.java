/*
 * Lets the user email statements for chosen months. The address field is prefilled from the
 * selected profile, and a checkbox list shows dates from the activity-scoped StatementViewModel.
 * The toolbar send item checks the address and the date selection, then asks the view model to
 * send. Checkbox changes are forwarded to the view model, whose report-date set sendStatement
 * reads. The send-request LiveData drives what follows: LOADING shows toolbar progress, ERROR
 * shows a toast and clears the request, and SUCCESS pushes a success screen. initViews uses
 * mStatementViewModel, so initData must have set it first.
 */
package com.selrovio.mobileapp.ui.fragments.user.statement;

import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.statement.StatementSelectDateAdapter;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmetSendStatementBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.StatementViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;
import com.selrovio.mobileapp.views.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

public class SendStatementFragment extends BaseToolbarFragment<FragmetSendStatementBinding> implements StatementSelectDateAdapter.OnCheckedChangeListener {
    private StatementViewModel mStatementViewModel;
    private StatementSelectDateAdapter mDatesAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmet_send_statement;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.email_statement);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getToolbarBinding().setIsCancelVisible(true);
        // Cancel hides itself, switches the back button with changeBackButton(true), then leaves
        // through the activity's back handling.
        getToolbarBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getToolbarBinding().setIsCancelVisible(false);
                mActivity.changeBackButton(true);
                mActivity.onBackPressed();
            }
        });
        // Scoped to the activity, so this is the same StatementViewModel instance that
        // StatementInfoFragment gets with getActivity().
        mStatementViewModel = ViewModelProviders.of(getActivity()).get(StatementViewModel.class);
        // LiveData hands its last value to a new observer, so a leftover SUCCESS from an earlier
        // send would reopen the success screen at once; clearing it first prevents that replay.
        if (mStatementViewModel.getSendReportRequest().getValue() != null) {
            mStatementViewModel.getSendReportRequest().setValue(null);
        }
        // A null list only hides progress and keeps the current rows; otherwise the rows are
        // replaced through mDatesAdapter, which initViews creates.
        mStatementViewModel.getDates().observe(this, dates -> {
            if (dates == null) {
                hideToolbarProgress();
                return;
            }
            mDatesAdapter.setData(dates);
        });

        mStatementViewModel.getSendReportRequest().observe(this, request -> {
            // Null is the cleared state set above and by the ERROR branch, so it is ignored.
            if (request == null) return;
            switch (request.status) {
                case LOADING:
                    showToolbarProgress(request.progressMessage);
                    break;
                case ERROR:
                    hideToolbarProgress();
                    // Resetting to null before the toast means a later re-observe does not replay
                    // the same error.
                    mStatementViewModel.getSendReportRequest().setValue(null);
                    Toast.makeText(getActivity(), request.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    openSuccessScreen();
                    break;
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        setEditTextUnderlineColor();
        // Alpha 128 of 255 gives the hint about half the opacity of the accent colour.
        int hintColor = ColorUtils.setAlphaComponent(AppAdapter.resources().getColor(R.color.accentPrimary), 128);
        mBinding.editText.setHintTextColor(hintColor);
        mDatesAdapter = new StatementSelectDateAdapter(getActivity(), new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(mDatesAdapter);
        mDatesAdapter.notifyDataSetChanged();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), R.color.divider));
        // Starts with no selected report dates; sendStatement treats a null set as nothing chosen.
        mStatementViewModel.getReportDates().setValue(null);
        UserViewModel profileViewModel = ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class);
        // A missing selected user or an empty email leaves the field blank instead of showing
        // null.
        final ProfileInfo selectedUser = profileViewModel.getSelectedUser().getValue();
        String email = null;
        if (selectedUser != null) {
            email = selectedUser.getEmail();
        }
        mBinding.editText.setText(TextUtil.isEmpty(email) ? "" : email);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.contact_info_profile_menu, menu);
        // tint menu items with the toolbar icon color
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuContactInfoSend) {
            sendStatement();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(boolean isChecked, int pos) {
        // Passes the row position and the new checked state straight to the view model, which
        // holds the date set that sendStatement reads.
        mStatementViewModel.updateReportDate(pos, isChecked);
    }

    /**
     * Checks run in order. An empty or non-matching address, for example text with nothing after
     * the at sign, shows a toast and stops. Next, a null or empty date set shows a different
     * toast. Only when both pass is the send started, and its outcome arrives through the
     * getSendReportRequest observer.
     */
    private void sendStatement() {
        String email = mBinding.editText.getText().toString();
        if (TextUtil.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(getActivity(), getString(R.string.please_enter_a_valid_email_address), Toast.LENGTH_SHORT).show();
            return;
        }
        Set<Date> reportDates = mStatementViewModel.getReportDates().getValue();
        if (reportDates == null || reportDates.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.please_select_date), Toast.LENGTH_SHORT).show();
            return;
        }
        mStatementViewModel.sendRequestWithEmail(email);
    }

    /**
     * Hides the cancel button and keyboard, then pushes SuccessScreenFragment onto the current
     * tab, passing its texts and analytics screen name as string arguments under these keys.
     */
    private void openSuccessScreen() {
        getToolbarBinding().setIsCancelVisible(false);
        KeyboardUtil.hideKeyboard(getActivity());
        Bundle args = new Bundle();
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success));
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.your_email_was_send));
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        args.putString("KEY_SUCCESS_SCREEN_ANALYTICS_TITLE", getString(R.string.analytics_screen_email_statements_success));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.email_sent));
        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(args);
        mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, SuccessScreenFragment.class.getName());
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_email_statements);
    }

    /**
     * On every focus change the listener clears the old tint and reapplies the primary colour
     * tint. Requesting and then clearing focus fires it once, so the tint is set up front without
     * leaving the field focused.
     */
    private void setEditTextUnderlineColor() {
        mBinding.editText.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.editText.setBackgroundTintList(null);
            mBinding.editText.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        mBinding.editText.requestFocus();
        mBinding.editText.clearFocus();
    }

    /**
     * Restores the cancel button and title on return, since openSuccessScreen and the cancel click
     * both hide the cancel button.
     */
    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().setIsCancelVisible(true);
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

}
