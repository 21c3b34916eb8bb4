/*
 * Displays one statement item picked on the account activity list. The item comes from the
 * activity-scoped StatementViewModel in initData, where its type and status are adjusted in place
 * and its server timestamp is reformatted before initViews binds it. When the view is destroyed,
 * the static callback given to newInstance fires once so the list screen can leave detail mode,
 * and the selected item is cleared.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymybill;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.databinding.FragmentActivityDetailBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.viewmodel.StatementViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen with details for Activity hit
 */
public class ActivityDetailFragment extends BaseToolbarFragment<FragmentActivityDetailBinding> {


  private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
      Locale.ENGLISH);

  /**
   * Pairs with the lowercasing in initViews; for example, a server time of 13:05:00 formats as
   * 1:05PM and is shown as 1:05pm.
   */
  private static final SimpleDateFormat CLIENT_DATE_FORMAT = new SimpleDateFormat("MM/dd/yy h:mma", Locale.ENGLISH);


  private StatementViewModel mStatementViewModel;
  private String formattedDate;

  /**
   * Static so newInstance can hand it over without arguments. It holds one callback at a time and
   * is cleared after use in onDestroyView.
   */
  static AccountActivityFragment.BackToAccountActivity mListener;

  private StatementItem mStatementItem;

  public static ActivityDetailFragment newInstance(AccountActivityFragment.BackToAccountActivity
      listener) {
    mListener = listener;
    return new ActivityDetailFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_activity_detail;
  }

  @Override protected String getTitle() {
    return null;
  }

  private void initDate() {
    if (mStatementItem == null) {
      return;
    }
    try {
      // If parsing fails, formattedDate stays null and initViews skips binding the date.
      Date date = SERVER_DATE_FORMAT.parse(mStatementItem.getDateTime());
      formattedDate = CLIENT_DATE_FORMAT.format(date);
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }

  @Override protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    setToolbarTitle();

    mStatementViewModel = ViewModelProviders.of(getActivity()).get(StatementViewModel.class);
    mStatementItem = mStatementViewModel.getSelectedStatementItem().getValue();

    upperDetailTypeAndStatus();
    initDate();
  }

  @Override protected void initViews() {
    super.initViews();
    if (formattedDate != null) {
      mBinding.setDate(formattedDate.toLowerCase());
    }
    if (mStatementItem != null){
      mBinding.setItem(mStatementItem);
      // The status row is visible only for a non-null, non-empty status.
      if (mStatementItem.getStatus() != null && !mStatementItem.getStatus().isEmpty()) {
        mBinding.setIsStatusVisible(true);
      } else {
        mBinding.setIsStatusVisible(false);
      }
    }
  }

  private void upperDetailTypeAndStatus() {
    if (mStatementItem != null){
      // Prefer the extended type and capitalize the first letter of the status
      mStatementItem.getType();
      String status = mStatementItem.getStatus();
      String extendedType = mStatementItem.getExtendedType();
      if (extendedType != null && !extendedType.isEmpty()){
        // The item itself is changed, so the binding shows the extended type and the view model's
        // item carries it too.
        mStatementItem.setType(extendedType);
      }

      // The empty check guards substring(0, 1), which would throw on an empty string; for example,
      // pending becomes Pending.
      if (status != null && !status.isEmpty()) {
        String upperStatus = status.substring(0, 1).toUpperCase() + status.substring(1);
        mStatementItem.setStatus(upperStatus);
      }
    }
  }

  private void setToolbarTitle() {
    getActivity().setTitle(getResources().getString(R.string.billing_account_activity_detail_title));
  }

  @Override public void onDestroyView() {
    // Fired once and then cleared, so a later view destruction does not call back into the list
    // screen.
    if (mListener != null) {
      mListener.goBack();
      mListener = null;
    }
    mStatementViewModel.setSelectedStatementItem(null);
    super.onDestroyView();
  }

  @Override public void onResume() {
    super.onResume();
    setToolbarTitle();
  }
}
