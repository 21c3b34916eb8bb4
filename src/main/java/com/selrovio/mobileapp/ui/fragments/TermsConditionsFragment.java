/*
 * Shows the terms and conditions text, fetched through TermsConditionsViewModel, as HTML in a
 * WebView under a visible toolbar. The view model's LiveData drives the progress dialog, and the
 * WebViewClient closes it once the page has rendered. onResume restores the title, the action bar
 * and the back button each time the screen returns.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentTermsConditionsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.viewmodel.TermsConditionsViewModel;

public class TermsConditionsFragment extends BaseToolbarFragment<FragmentTermsConditionsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_terms_conditions;
    }

    @Override
    protected void initViews() {
        super.initViews();
        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);

        TermsConditionsViewModel viewModel = ViewModelProviders.of(getBaseActivity()).get(TermsConditionsViewModel.class);
        // Old observers are removed first so that running initViews again does not stack duplicate
        // observers.
        viewModel.getTermsConditionsData().removeObservers(this);
        viewModel.getTermsConditionsData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                        break;
                    case SUCCESS:
                        // On success the progress dialog stays up until onPageFinished; if no text
                        // arrived, it is hidden here.
                        if (resource.data != null && resource.data.getData() != null) {
                            setHtml(resource.data.getData().getText());
                            mBinding.executePendingBindings();
                        } else {
                            hideProgressDialog();
                        }
                        break;
                    case ERROR:
                        hideProgressDialog();
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        // The fetch starts only after the observer is attached, so its loading state reaches the
        // progress dialog.
        viewModel.getTermsConditions();
    }

    private void setHtml(String text) {

        // The client hides the progress dialog when loading finishes; both error callbacks only
        // call the default implementation.
        mBinding.webViewTermsConditions.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }
        });

        mBinding.webViewTermsConditions.getSettings().setJavaScriptEnabled(true);

        // The HTML string is loaded directly with a null base URL and UTF-8 encoding.
        mBinding.webViewTermsConditions.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.tems_conditions);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_terms_and_conditions);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the title, action bar and back button on every resume.
        getToolbarBinding().textViewTitle.setText(getTitle());
        getBaseActivity().getSupportActionBar().show();
        mActivity.changeBackButton(true);
    }
}
