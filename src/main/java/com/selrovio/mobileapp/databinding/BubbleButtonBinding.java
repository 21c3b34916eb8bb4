/*
 * Abstract binding for the bubble_button layout, with a TextView, its RelativeLayout container and
 * one bindable String. The getter reads the protected mText field, while setting it is left to the
 * subclass so the change can be flagged and rebound. The inflate and bind overloads all resolve to
 * the base inflateInternal or bind with R.layout.bubble_button. They use the default binding
 * component when none is given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class BubbleButtonBinding extends ViewDataBinding {

    /**
     * The view whose text follows mText after each binding pass.
     */
    @NonNull
    public final TextView bubbleButton;
    @NonNull
    public final RelativeLayout bubbleButtonContainer;

    /**
     * Written only by the subclass setter; may be null, which getText returns as is.
     */
    @Bindable
    protected String mText;

    /**
     * Subclasses pass the text view first and the container second.
     */
    protected BubbleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bubbleButton
        , RelativeLayout bubbleButtonContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleButton = bubbleButton;
        this.bubbleButtonContainer = bubbleButtonContainer;
    }

    /**
     * Implementations store the value and schedule a rebind rather than touching the view
     * directly.
     */
    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static BubbleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static BubbleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Both inflateInternal calls use the same layout id; only root and attachToRoot differ.
        return ViewDataBinding.<BubbleButtonBinding>inflateInternal(inflater, R.layout.bubble_button, root, attachToRoot, component);
    }

    @NonNull
    public static BubbleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BubbleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot false, so the result is a detached view tree.
        return ViewDataBinding.<BubbleButtonBinding>inflateInternal(inflater, R.layout.bubble_button, null, false, component);
    }

    public static BubbleButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BubbleButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Unchecked cast that holds when view was inflated from bubble_button.
        return (BubbleButtonBinding)bind(component, view, R.layout.bubble_button);
    }
}
