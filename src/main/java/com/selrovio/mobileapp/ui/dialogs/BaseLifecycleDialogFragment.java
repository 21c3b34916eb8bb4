/*
 * Gives data-bound dialog fragments their own LifecycleRegistry, which they report as their
 * lifecycle. The fragment callbacks move it through its states, so LiveData observed with the
 * dialog as owner only delivers while the dialog is started. The state is marked before super on
 * creation, start and resume. The registry returns to CREATED on stop and is marked DESTROYED when
 * the view is torn down.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleRegistryOwner;

/**
 * Special fragment class which implements {@link LifecycleRegistryOwner} interface.
 * Use this class to fragments, which initialize fragment`s view via data binding layouts.
 */
public abstract class BaseLifecycleDialogFragment<Binding extends ViewDataBinding>extends BaseDialogFragment<Binding>
        implements LifecycleRegistryOwner {

    /**
     * One registry per instance, owned by this fragment and returned by getLifecycle.
     */
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return mLifecycleRegistry;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // INITIALIZED is marked before super.onCreate and CREATED after it, so observers see
        // creation only once the fragment has finished it.
        getLifecycle().markState(Lifecycle.State.INITIALIZED);
        super.onCreate(savedInstanceState);
        getLifecycle().markState(Lifecycle.State.CREATED);
    }

    @Override
    public void onStart() {
        getLifecycle().markState(Lifecycle.State.STARTED);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Dropping back to CREATED makes LiveData observers inactive until the next onStart.
        getLifecycle().markState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // DESTROYED is marked at view teardown rather than in onDestroy, so observers bound to
        // this owner are removed as soon as the view goes away.
        getLifecycle().markState(Lifecycle.State.DESTROYED);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        getLifecycle().markState(Lifecycle.State.RESUMED);
        super.onResume();
    }
}
