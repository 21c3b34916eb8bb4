/*
 * Shows a month-by-month list of account activity and loads each month's statement on demand. Its
 * state lives in the activity-scoped StatementViewModel. The statement type and month list are
 * read from it in initData, and a single observer on getUserStatementByDate feeds results back
 * into the adapter. When dates exist, opening the screen requests the first month. Tapping a month
 * records its row index in mPosition and requests that month, so the next successful result fills
 * that row. Tapping a description pushes ActivityDetailFragment and hands it a callback that turns
 * off detail mode when it closes.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymybill;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymybill.AccountActivityAdapter;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.databinding.FragmentAccountActivityBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Interfaces.IOnViewDescriptionClickListener;
import com.selrovio.mobileapp.viewmodel.StatementViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class AccountActivityFragment extends BaseToolbarFragment<FragmentAccountActivityBinding> implements
    IOnViewDescriptionClickListener, AccountActivityAdapter.IOnMonthActivityClickListener {
  private StatementViewModel mStatementViewModel;
  private ProgressDialog mProgressDialog;
  private AccountActivityAdapter mAdapter;

  private List<Date> mDatesList;
  /**
   * Row index of the month last requested. The SUCCESS branch writes rows to this index, so it
   * must be set before requestStatement runs.
   */
  private int mPosition;
  private String mType;
  private boolean fromDetail;


  @Override protected int getLayoutId() {
    return R.layout.fragment_account_activity;
  }

  @Override protected String getTitle() {
    return null;
  }

  @Override protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    setToolbarTitle();
    mPosition = 0;
    // Scoped to the activity, so other fragments of the same activity see the same dates, type and
    // selected item.
    mStatementViewModel = ViewModelProviders.of(getActivity()).get(StatementViewModel.class);
    mType = mStatementViewModel.getType().getValue();
    mDatesList = mStatementViewModel.getDates().getValue();

    mStatementViewModel.getUserStatementByDate().observe(this, resource -> {
      if (resource != null) {
        switch (resource.status) {
          case LOADING:
            showToolbarProgress();
            break;
          case ERROR:
            mProgressDialog.dismiss();
            Timber.e(resource.errorMessage);
            hideToolbarProgress();
            break;
          case SUCCESS:
            if (resource.data != null) {
              // Places the month's rows under the row recorded in mPosition; for example, tapping
              // the third month stores position 2 and fills row 2.
              mAdapter.setStatementItems(mPosition, resource.data.getRows());
            }
            mProgressDialog.dismiss();
            hideToolbarProgress();
            break;
          default:
            hideToolbarProgress();
            break;
        }
      }
    });
  }

  @Override protected void initViews() {
    super.initViews();
    initProgress();
    initRecycler();
    // With a null or empty date list no request is made, and the adapter is built without months.
    if (mDatesList != null && !mDatesList.isEmpty()) {
      requestStatement(mDatesList.get(mPosition));
    }
  }

  /**
   * Sends year and zero-padded month joined by a dash, so month five goes out as yyyy-05.
   */
  private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);

  private void requestStatement(Date date) {
    String dateString = SERVER_DATE_FORMAT.format(date);
    // The dialog is non-cancelable and is dismissed only by the observer's ERROR or SUCCESS
    // branch.
    mProgressDialog.show();
    mStatementViewModel.requestStatementForDate(dateString, mType);
  }

  // region Init

  private void initRecycler() {
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mBinding.recyclerView.setHasFixedSize(true);
    mAdapter = new AccountActivityAdapter(getContext(), mDatesList, this, this);
    mBinding.recyclerView.setAdapter(mAdapter);
  }

  private void initProgress() {
    mProgressDialog = new ProgressDialog(getContext());
    mProgressDialog.setCancelable(false);
    mProgressDialog.setMessage(getResources().getString(R.string.loading_activity_list));
  }
  //endregion

  //region UI
  private void setToolbarTitle() {
    getActivity().setTitle(getResources().getString(R.string.billing_account_activity_title));
  }
  //endregion

  @Override public void onMonthActivityClicked(int position, Date date) {
    // The position is stored before the request so the result is written to the tapped row.
    mPosition = position;
    requestStatement(date);
  }

  @Override public void onViewDescriptionClicked(StatementItem statementItem) {
    mStatementViewModel.setSelectedStatementItem(statementItem);
    mBinding.setOnDetail(true);
    // ActivityDetailFragment calls this when its view is destroyed; it leaves detail mode and
    // restores this screen's title.
    AccountActivityFragment.BackToAccountActivity listener = () -> {
      mBinding.setOnDetail(false);
      setToolbarTitle();
    };

    ActivityDetailFragment userActivityDetailFragment = ActivityDetailFragment
        .newInstance(listener);
    mActivity.pushFragments(mActivity.mCurrentTab, userActivityDetailFragment, true, true,
        ActivityDetailFragment.class.getName());
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
    // Clears the shared dates (kept across a configuration change) and statement result so the
    // next open starts empty.
    if (getActivity() == null || !getActivity().isChangingConfigurations()) {
      mStatementViewModel.setDates(null);
    }
    mStatementViewModel.getUserStatementByDate().removeObservers(this);
    mStatementViewModel.resetStatementByDate();
  }

  @Override public void onResume() {
    super.onResume();
    // The title is set again on resume because the detail screen sets its own title on the same
    // activity.
    setToolbarTitle();
  }

  public interface BackToAccountActivity {
    void goBack();
  }
}
