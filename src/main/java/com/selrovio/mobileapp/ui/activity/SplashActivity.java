/*
 * Runs the splash stage: it may refresh the OAuth token, starts the splash view model's requests,
 * and advances a progress bar as each one finishes. Deep links to a class or program, read from
 * the launching or a later intent, are parsed into id fields. When the bar fills, or at once on an
 * authentication error, goNext hands off. With a link id set, it loads that class or program and
 * passes it to StartActivity as an extra; otherwise it leaves through NavigateUtil.
 */
package com.selrovio.mobileapp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Base64;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.databinding.ActivitySplashBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.NavigateUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.SplashViewModel;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    private SplashViewModel mSplashViewModel;
    private LoginViewModel mLoginViewModel;
    private static final int PROGRESS_STEP = 1;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    /**
     * Deep-link targets, null when no matching link arrived; mClassDate is the last path segment
     * of a class link.
     */
    private Integer mClassId;
    private String mClassDate;
    private Integer mProgramId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already run the whole setup chain, including initData and the
        // requests it starts, before the window goes full screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A link arriving while the splash is open only updates the id fields, which goNext reads
        // later; loading is not restarted.
        if (intent != null)
            handleIntent(intent);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        ArrayList<String> featureItems = new ArrayList<>();
        if (AppAdapter.prefs().getHomeFeatureItems() != null) {
            featureItems.addAll(AppAdapter.prefs().getHomeFeatureItems());
            AppAdapter.prefs().setHomeFeatureItems(featureItems);
        }

        // The intent is parsed before any request starts, so the id fields are set before goNext
        // can run.
        if (getIntent() != null) {
            handleIntent(getIntent());
        }

        mSplashViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        Calendar calendar = Calendar.getInstance();
        // Worked example for the check below: with expires_in of 7200 s the limit is (7200 − 3600)
        // × 1000 = 3,600,000 ms, so a token generated over an hour ago is refreshed; a stored time
        // of 0 or less skips the refresh.
        long timeNow = calendar.getTimeInMillis();
        // Refresh the token when less than an hour of its lifetime is left
        if (AppAdapter.prefs().getZETokenGenerationTime() > 0
                && (timeNow - AppAdapter.prefs().getZETokenGenerationTime()) > (AppAdapter.prefs().getZETokenExpiresInTime() - 3600L) * 1000L) {
            // The refresh request uses HTTP Basic credentials: client id and secret joined by a
            // colon, UTF-8 bytes, Base64 on one line (NO_WRAP), prefixed with "Basic ".
            String ze = ApiCredentials.getClientId() + ":" + ApiCredentials.getClientSecret();
            String authToken = "Basic " + Base64.encodeToString(ze.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            mSplashViewModel.getZERefreshToken(AppAdapter.prefs().getRefreshToken(), authToken);
            // Loading waits on this observer, so fetchData starts only once the refresh delivers a
            // non-null result.
            mSplashViewModel.getZERBearerData().observe(this, new Observer<Resource<BearerResponse>>() {
                @Override
                public void onChanged(@Nullable Resource<BearerResponse> oauthInfo) {
                    // Any non-null result continues loading, whatever its status. The new times are
                    // stored when the result carries data.
                    if (oauthInfo != null) {
                        if (oauthInfo.data != null) {
                            long timeSpend = calendar.getTimeInMillis();
                            AppAdapter.prefs().setZETokenGenerationTime(timeSpend);
                            AppAdapter.prefs().setZETokenExpiresInTime(oauthInfo.data.getExpires_in());
                        }
                        fetchData();
                    }
                }
            });
        } else {
            fetchData();
        }
    }

    private void fetchData() {
        // Every SUCCESS or ERROR emission schedules one progress step; LOADING is ignored.
        mSplashViewModel.getAbstractLiveData().observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(@Nullable Resource<Object> objectResource) {
                if (objectResource != null) {
                    switch (objectResource.status) {
                        case SUCCESS:
                        case ERROR:
                            updateProgress();
                            break;
                    }
                }
            }
        });

        // An authentication error skips the progress bar and hands off straight away.
        mSplashViewModel.getAuthDataResource().observe(this, authDataResource -> {
            if (authDataResource != null) {
                if (authDataResource.status == Status.ERROR) {
                    goNext();
                }
            }
        });
        mSplashViewModel.executeRequests(this, AppAdapter.prefs().getToken());
    }

    @Override
    protected void initViews() {
        super.initViews();
        setSystemBarHeight();
        getBinding().setShowWelcomeText(getResources().getBoolean(R.bool.showWelcomeText));
        BiometricUtils.checkDeviceBiometric(this);
    }

    private void initLayoutListener(RelativeLayout relativeLayout) {
        mLayoutListener = () -> {
            Drawable drawable = relativeLayout.getBackground();
            if (drawable == null) {
                relativeLayout.setBackground(ViewsUtil.generateGradient(relativeLayout.getWidth(), relativeLayout.getHeight(), true));
            }
        };
    }

    private void setSystemBarHeight() {
        int navHeight = ViewsUtil.getNavBarHeight();
        if (navHeight > 0) {
            // Gives the placeholder view at the bottom the navigation bar's height; when that
            // height is 0 or less, the layout keeps its own height.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().fakeBottomView.getLayoutParams();
            layoutParams.height = navHeight;
            getBinding().fakeBottomView.setLayoutParams(layoutParams);
        }
    }

    private void updateProgress() {
        Handler handler = new Handler();
        // Each step runs 3500 ms later on the current thread's looper. handedOn records whether
        // the bar was already full, so only the step that first fills it calls goNext: with the
        // bar one below its maximum, that step fills it and hands off, and later pending steps
        // find it full and do nothing.
        handler.postDelayed(() -> {
            ProgressBar progress = getBinding().splashProgress;
            boolean handedOn = progress.getProgress() >= progress.getMax();
            progress.setProgress(progress.getProgress() + PROGRESS_STEP);
            Timber.e("Progress is %d", progress.getProgress());
            if (!handedOn && progress.getProgress() >= progress.getMax()) {
                goNext();
            }
        }, 3500);
    }

    private void goNext() {
        ProgressBar progress = getBinding().splashProgress;
        // Filling the bar and removing the request observer keep later or pending steps from
        // calling goNext a second time.
        progress.setProgress(progress.getMax());
        mSplashViewModel.getAbstractLiveData().removeObservers(this);
        // A class link wins over a program link; with neither, the activity navigates on and
        // finishes.
        if (mClassId != null) {
            getClassInfo();
        } else if (mProgramId != null) {
            getProgramInfo();
        } else {
            NavigateUtil.goToStartActivity(this);
            finish();
        }
    }

    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        if (action != null) {
            // Only VIEW intents whose host and scheme match the app's deep-link strings and whose
            // URL contains the share path prefix are used; "/class" is tested first, so a URL
            // containing both words is read as a class link.
            if (Intent.ACTION_VIEW.equals(action) && data != null) {
                if (AppAdapter.context().getString(R.string.dp_base_host).equals(data.getHost())
                        && AppAdapter.context().getString(R.string.dp_base_scheme).equals(data.getScheme())
                        && data.toString().contains(AppAdapter.context().getString(R.string.share_path_prefix))) {
                    if (data.toString().contains("/class")) {
                        mClassId = getDeeplinkEventId(data.toString());
                        mClassDate = data.toString().substring(data.toString().lastIndexOf("/") + 1);
                    } else if (data.toString().contains("/program")) {
                        mProgramId = getDeeplinkEventId(data.toString());
                    }
                }
            }
        }
    }

    private void getClassInfo() {
        // The observer ignores LOADING and removes itself on the first final result, so
        // StartActivity starts once; class info is attached only when data came back, otherwise
        // StartActivity opens without it.
        ViewModelProviders.of(this).get(ClassesViewModel.class).getClassInfoData().observe(this, classInfoResource -> {
            if (classInfoResource != null && classInfoResource.status != Status.LOADING) {
                ViewModelProviders.of(SplashActivity.this).get(ClassesViewModel.class).getClassInfoData().removeObservers(SplashActivity.this);
                AppAdapter.prefs().clearTempUser();
                Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                if (classInfoResource.data != null) {
                    intent.putExtra("EXTRA_CLASS_INFO", (Parcelable) classInfoResource.data);
                }
                startActivity(intent);
                finish();
            }
        });
        // The date must be yyyy-MM-dd; if parsing fails the error is printed and loadClassInfo
        // receives a null date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = null;
        try {
            date = sdf.parse(mClassDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ViewModelProviders.of(SplashActivity.this).get(ClassesViewModel.class).loadClassInfo(mClassId, date);
    }

    private void getProgramInfo() {
        // Same one-shot hand-off as for classes, attaching program info when present.
        ViewModelProviders.of(this).get(ProgramsViewModel.class).getChosenSearchedProgram().observe(this, programInfoResource -> {
            if (programInfoResource != null && programInfoResource.status != Status.LOADING) {
                ViewModelProviders.of(SplashActivity.this).get(ProgramsViewModel.class).getChosenSearchedProgram().removeObservers(SplashActivity.this);
                AppAdapter.prefs().clearTempUser();
                Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                if (programInfoResource.data != null) {
                    intent.putExtra("EXTRA_PROGRAM_INFO", (Parcelable) programInfoResource.data);
                }
                startActivity(intent);
                finish();
            }
        });
        ViewModelProviders.of(this).get(ProgramsViewModel.class).getProgramInfo(AppAdapter.prefs().getToken(), mProgramId);
    }

    private Integer getDeeplinkEventId(String url) {
        Integer id = null;
        // The id is the text after the last "id/" up to the next "/" or the end. For example,
        // "…/id/42/…" gives 42. A non-numeric id gives null.
        int idKeyIndex = url.lastIndexOf("id/") + 3;
        String idString = url.substring(idKeyIndex);
        int slashIndex = idString.indexOf("/");
        try {
            // On a non-numeric id the exception is swallowed and goNext then treats the link as
            // absent.
            id = Integer.valueOf(slashIndex < 0 ? idString : idString.substring(0, slashIndex));
        } catch (NumberFormatException e) {
        }
        return id;
    }

    @Override
    protected void onDestroy() {
        // Resets the bar and clears the full-screen flags added in onCreate before teardown.
        getBinding().splashProgress.setProgress(0);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onDestroy();
    }
}
