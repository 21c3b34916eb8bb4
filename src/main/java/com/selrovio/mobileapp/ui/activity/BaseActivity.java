/*
 * Base for data-bound activities: onCreate locks the screen to portrait, then runs fixed setup
 * hooks in order: initData, initTools, binding, initViews, initDialogs. The binding comes from the
 * subclass's getLayoutId() and is set as content view, so getBinding() is null during initData and
 * initTools but ready in initViews. initData records whether the activity is recreated from saved
 * state; overrides must call super to keep that flag.
 */
package com.selrovio.mobileapp.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<Binding extends ViewDataBinding> extends AppCompatActivity {

    private Binding mBinding;
    private boolean mIsActivityRestored;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        initData(savedInstanceState);

        initTools();

        initBinding();

        initViews();

        initDialogs();
    }


    private void initBinding() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    protected abstract int getLayoutId();

    public Binding getBinding() {
        return mBinding;
    }

    public boolean isIsActivityRestored() {
        return mIsActivityRestored;
    }

    void initData(@Nullable Bundle savedInstanceState) {
        mIsActivityRestored = savedInstanceState != null;
    }

    void initTools() {

    }


    void initViews() {

    }

    private void initDialogs() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
