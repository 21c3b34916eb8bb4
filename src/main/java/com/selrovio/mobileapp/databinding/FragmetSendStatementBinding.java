/*
 * Gives typed access to the edit text and recycler view of the fragmet_send_statement layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap a view already inflated from it. The concrete subclass fills the two fields from
 * the inflated tree, so callers reach the views directly instead of looking them up by id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmetSendStatementBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmetSendStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmetSendStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmetSendStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmetSendStatementBinding>inflateInternal(inflater, R.layout.fragmet_send_statement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmetSendStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmetSendStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is inflated detached (attachToRoot false), and the caller
    // adds it to a hierarchy itself.
    return ViewDataBinding.<FragmetSendStatementBinding>inflateInternal(inflater, R.layout.fragmet_send_statement, null, false, component);
  }

  public static FragmetSendStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmetSendStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmetSendStatementBinding)bind(component, view, R.layout.fragmet_send_statement);
  }
}
