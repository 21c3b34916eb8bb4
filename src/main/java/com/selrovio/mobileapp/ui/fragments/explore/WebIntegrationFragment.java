/*
 * Shows one app integration's web link in a WebView under the shared toolbar. The integration
 * passed to the constructor is also serialized to JSON in the arguments, so a fragment rebuilt by
 * the system can restore it in initData. initViews sets up the WebView and a client that keeps
 * every link inside the view and reloads pages that finish with an empty title. The client also
 * hides the progress bar once a page has loaded or failed. The back key steps back through the
 * WebView's history, PDF links are loaded through an online viewer, and the WebView is destroyed
 * with the view.
 */
package com.selrovio.mobileapp.ui.fragments.explore;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.FragmentAppIntegrationBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

public class WebIntegrationFragment extends BaseToolbarFragment<FragmentAppIntegrationBinding> {

    /**
     * Set by the constructor, or restored from the arguments in initData. Every later method reads
     * it, so initData must run before them.
     */
    private AppIntegration mIntegrationItem;
    /**
     * Counts consecutive reloads of a page that finished with an empty title. It is reset to 0
     * once a page finishes with a title.
     */
    int count = 0;

    /**
     * The system needs a public no-argument constructor to recreate the fragment, and the item is
     * then rebuilt from the arguments.
     */
    public WebIntegrationFragment() {
    }

    public WebIntegrationFragment(AppIntegration appIntegration) {
        mIntegrationItem = appIntegration;
        Bundle args = new Bundle();
        // The key must match the one read back in initData.
        args.putString("KEY_APP_INTEGRATION", new Gson().toJson(appIntegration));
        setArguments(args);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A fragment recreated by the system has only its arguments.
        if (mIntegrationItem == null) {
            mIntegrationItem = new Gson().fromJson(requireArguments().getString("KEY_APP_INTEGRATION"), AppIntegration.class);
        }
    }

    @Override
    protected String getTitle() {
        return mIntegrationItem.getDisplayName();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();
        // Makes the toolbar line visible and gives the bar a white background, since the shared
        // toolbar may have been changed by the previous screen.
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        ((StartActivity) Objects.requireNonNull(getBaseActivity())).changeBackButton(true);
        mBinding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));


        if (getBaseActivity() != null) {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so form fields in the page
            // can stay in view.
            getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        mBinding.appIntegrationWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.appIntegrationWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mBinding.appIntegrationWebView.getSettings().setDomStorageEnabled(true);

        mBinding.appIntegrationWebView.setVerticalScrollBarEnabled(true);
        mBinding.appIntegrationWebView.setHorizontalScrollBarEnabled(true);
        mBinding.appIntegrationWebView.getSettings().setBuiltInZoomControls(true);

        mBinding.appIntegrationWebView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Logs each request and then returns the default response, so the WebView loads
                // the resource as usual.
                Log.d("WebIntegrationFragment", "***** URL : " + request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // An empty title means the page did not load; retry a limited number of times
                if (Objects.requireNonNull(view.getTitle()).equals("")) {
                    // With the check above 11, a page is reloaded while count runs from 0 to 11,
                    // which makes 12 reloads. The 13th empty-title finish then shows the
                    // broken-link message.
                    if (count > 11) {
                        // For a facebook.com URL, the message is skipped and the progress bar is
                        // left as it is.
                        if (url.contains("facebook.com"))
                            return;

                        mBinding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), getString(R.string.broken_link), Toast.LENGTH_LONG).show();
                    } else {
                        count++;
                        view.reload();
                    }
                } else {
                    mBinding.progressBar.setVisibility(View.GONE);
                    count = 0;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload is also called for failed sub-resources such as images, so one
                // failed resource hides the bar even if the page itself loads.
                mBinding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                String host = Uri.parse(url).getHost();

                if (!TextUtils.isEmpty(host) && url.startsWith("fb://")) {
                    if (host.contains("profile")) {
                        return true;
                    }
                }

                // Every other URL is loaded in this same WebView, and returning true stops the
                // system from opening it in another app.
                view.loadUrl(url);
                return true;
            }
        });

        // Consumes only a back key press when the WebView has history. Otherwise it returns false,
        // and the key goes on to the activity.
        mBinding.appIntegrationWebView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mBinding.appIntegrationWebView.canGoBack()) {
                        mBinding.appIntegrationWebView.goBack();
                        return true;
                    }
                }
            }
            return false;
        });
        String extension = Utils.getExtention(mIntegrationItem.getWebLink());
        // The comparison is case-sensitive, so only a lowercase "pdf" extension takes the viewer
        // path.
        if (extension.equals("pdf")) {
            // Gives the WebView focus before the viewer page loads.
            mBinding.appIntegrationWebView.requestFocus();
            String encodedLink = "";
            try {
                // Encoding makes the whole link a single url query parameter. UTF-8 must be
                // supported on every Java platform; if encoding did fail, an empty url would be
                // sent.
                encodedLink = URLEncoder.encode(mIntegrationItem.getWebLink(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The WebView does not render PDF files itself, so the encoded link is passed as the
            // url parameter of an online document viewer.
            mBinding.appIntegrationWebView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + encodedLink);
        } else {
            mBinding.appIntegrationWebView.loadUrl(mIntegrationItem.getWebLink());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_integration;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewrites the integration's display name into the toolbar each time the screen resumes.
        getToolbarBinding().textViewTitle.setText(mIntegrationItem.getDisplayName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the WebView's resources when the view is torn down; a fresh WebView is set up
        // in initViews if the screen is shown again.
        mBinding.appIntegrationWebView.destroy();
    }
}
