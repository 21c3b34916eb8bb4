/*
 * Lists the API servers named by ApiCredentials and switches the app to the one picked. A tap on a
 * row reaches onServerClicked through the adapter callback, which drops saved auth data, stores
 * the choice, rebuilds the API and requests a token through LoginViewModel. Once the token call
 * succeeds, the app is restarted from the splash screen. The custom-server text opens a dialog
 * instead.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.ChangeServerAdapter;
import com.selrovio.mobileapp.databinding.FragmentChangeServerBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.activity.SplashActivity;
import com.selrovio.mobileapp.ui.dialogs.CustomServerDialogFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.views.DividerItemDecoration;

public class ChangeServerFragment extends BaseToolbarFragment<FragmentChangeServerBinding>
        implements ChangeServerAdapter.Callback {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_server;
    }

    @Override
    protected void initViews() {
        super.initViews();

        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);

        // Passing this as the callback routes row taps back to onServerClicked.
        ChangeServerAdapter adapter = new ChangeServerAdapter(getActivity(),
                ApiCredentials.getAllServerNames(), this);
        mBinding.recyclerViewServerItems.setAdapter(adapter);
        mBinding.recyclerViewServerItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerViewServerItems
                .addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider));

        mBinding.textViewCustomServer.setOnClickListener(view -> {
            CustomServerDialogFragment fragment = new CustomServerDialogFragment();
            fragment.show(getFragmentManager(), null);
        });

        // The checkmark is only ever shown here, never hidden, so with no custom server its layout
        // default applies.
        if (AppAdapter.prefs().isCustomServer()) {
            mBinding.checkmark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getTitle() {
        return AppAdapter.resources().getString(R.string.api_server_title);
    }

    @Override
    public void onServerClicked(String server) {
        // Progress is shown before the switch starts and is hidden on SUCCESS or ERROR.
        showToolbarProgress();

        if (AppAdapter.prefs().getAuthData() != null) {
            AppAdapter.prefs().clearAuthData();
        }

        // The custom flag is cleared and the new server type stored before reinitApi, so a rebuild
        // that reads these prefs sees the new choice.
        AppAdapter.prefs().setIsCustomServer(false);
        AppAdapter.prefs().setDemoAppApiType(server);
        AppAdapter.reinitApi();

        ViewModelFactory factory = new ViewModelFactory(getBaseActivity(), this);
        LoginViewModel loginViewModel = factory.create(LoginViewModel.class);
        // Observed with this fragment as the lifecycle owner; a null resource is ignored, and
        // ERROR leaves the user on this screen with the message in a toast.
        loginViewModel.getToken("").observe(this, tokenResponse -> {
            if (tokenResponse != null) {
                switch (tokenResponse.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        goToSplashScreen();
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        Toast.makeText(getContext(), tokenResponse.errorMessage,
                                Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
    }

    private void goToSplashScreen() {
        Intent intent = new Intent(getActivity(), SplashActivity.class);
        // CLEAR_TASK and NEW_TASK, plus finishing this activity, restart the app from splash
        // against the new server.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on every resume, so the toolbar title is restored after returning to this
        // screen.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

}
