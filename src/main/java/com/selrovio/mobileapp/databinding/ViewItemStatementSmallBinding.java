/*
 * Exposes the four corner TextViews of the view_item_statement_small layout and four bindable
 * String variables, one per corner, as typed fields. It also provides factories that inflate the
 * layout or bind to an existing root of it. A caller sets any of the four strings through the
 * abstract setters, and the concrete subclass schedules the matching corner updates. The
 * non-deprecated factories delegate to their deprecated overloads, passing DataBindingUtil's
 * default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewItemStatementSmallBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewBottomLeft;

  @NonNull
  public final TextView textViewBottomRight;

  @NonNull
  public final TextView textViewUpperLeft;

  @NonNull
  public final TextView textViewUpperRight;

  /**
   * Each of these four fields holds the last string passed to its setter, null allowed, and is
   * returned unchanged by the matching getter.
   */
  @Bindable
  protected String mUpperLeft;

  @Bindable
  protected String mBottomRight;

  @Bindable
  protected String mUpperRight;

  @Bindable
  protected String mBottomLeft;

  /**
   * The views arrive in the order bottomLeft, bottomRight, upperLeft, upperRight, so a subclass
   * must pass its mapped views in that same order.
   */
  protected ViewItemStatementSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewBottomLeft, TextView textViewBottomRight,
      TextView textViewUpperLeft, TextView textViewUpperRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewBottomLeft = textViewBottomLeft;
    this.textViewBottomRight = textViewBottomRight;
    this.textViewUpperLeft = textViewUpperLeft;
    this.textViewUpperRight = textViewUpperRight;
  }

  /**
   * Each abstract setter is implemented to store its value and mark only its own corner dirty, so
   * setting one corner does not rewrite the other three.
   */
  public abstract void setUpperLeft(@Nullable String upperLeft);

  @Nullable
  public String getUpperLeft() {
    return mUpperLeft;
  }

  public abstract void setBottomRight(@Nullable String bottomRight);

  @Nullable
  public String getBottomRight() {
    return mBottomRight;
  }

  public abstract void setUpperRight(@Nullable String upperRight);

  @Nullable
  public String getUpperRight() {
    return mUpperRight;
  }

  public abstract void setBottomLeft(@Nullable String bottomLeft);

  @Nullable
  public String getBottomLeft() {
    return mBottomLeft;
  }

  @NonNull
  public static ViewItemStatementSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStatementSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_item_statement_small under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewItemStatementSmallBinding>inflateInternal(inflater, R.layout.view_item_statement_small, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemStatementSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStatementSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, leaving placement of the returned root to the caller.
    return ViewDataBinding.<ViewItemStatementSmallBinding>inflateInternal(inflater, R.layout.view_item_statement_small, null, false, component);
  }

  public static ViewItemStatementSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStatementSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_item_statement_small layout; the result is cast to this
    // type.
    return (ViewItemStatementSmallBinding)bind(component, view, R.layout.view_item_statement_small);
  }
}
