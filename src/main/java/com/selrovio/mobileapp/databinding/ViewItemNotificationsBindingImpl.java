/*
 * Binds the notification item by putting the positive label on acceptButton, the negative label on
 * declineButton, and showing or hiding both buttons by the waitlist flag. Each setter stores its
 * value, sets its own dirty bit under the instance lock, notifies listeners and requests a rebind.
 * executeBindings reads and clears the bits in one step, then updates each view only when its
 * input or the full-refresh bit changed. The constructor's invalidateAll runs a first full pass.
 * On that pass the buttons are hidden, because the flag starts false.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewItemNotificationsBindingImpl extends ViewItemNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The scroll view and the content text are found by id at slots 3 and 4. Slots 0 to 2 are
        // the root and the two buttons, which carry binding tags.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.notification_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            );
        // These tags are cleared once mapBindings has used them. setRootTag then links the root to
        // this binding.
        this.acceptButton.setTag(null);
        this.declineButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Each mask below (0xc, 0xa, 0x9) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. For id 150, a null value throws NullPointerException on
        // unboxing, and any non-String value for the label ids throws ClassCastException.
        if (171 == variableId) {
            setNegativeButtonText((String) variable);
        }
        else if (188 == variableId) {
            setPositiveButtonText((String) variable);
        }
        else if (150 == variableId) {
            setIsWaitListNotification((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNegativeButtonText(String NegativeButtonText) {
        this.mNegativeButtonText = NegativeButtonText;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x9, which controls the declineButton text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setPositiveButtonText(String PositiveButtonText) {
        this.mPositiveButtonText = PositiveButtonText;
        synchronized(this) {
            // Bit 0x2 feeds mask 0xa, which controls the acceptButton text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setIsWaitListNotification(boolean IsWaitListNotification) {
        this.mIsWaitListNotification = IsWaitListNotification;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xc, which controls both buttons' visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setter that runs afterwards is
            // seen by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String negativeButtonText = mNegativeButtonText;
        java.lang.String positiveButtonText = mPositiveButtonText;
        boolean isWaitListNotification = mIsWaitListNotification;
        int isWaitListNotificationAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        if ((dirtyFlags & 0xcL) != 0) {
            if (isWaitListNotification) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // Example: true gives 0 (View.VISIBLE) and false gives View.GONE. A non-waitlist
            // notification therefore shows neither button, whatever its labels are.
            isWaitListNotificationAndroidViewViewVISIBLEAndroidViewViewGONE = ((isWaitListNotification) ? (0) : (android.view.View.GONE));
        }
        // This runs only when the positive label or the full-refresh bit is set. Changing only the
        // negative label (0x1) leaves acceptButton's text alone.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acceptButton, positiveButtonText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both buttons share one visibility value, so they are always shown or hidden
            // together.
            this.acceptButton.setVisibility(isWaitListNotificationAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.declineButton.setVisibility(isWaitListNotificationAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // The declineButton text updates only when the negative label or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.declineButton, negativeButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): negativeButtonText
        flag 1 (0x2L): positiveButtonText
        flag 2 (0x4L): isWaitListNotification
        flag 3 (0x8L): null
    flag mapping end*/
}
