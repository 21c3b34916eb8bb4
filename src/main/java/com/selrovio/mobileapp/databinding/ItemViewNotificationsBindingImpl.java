/*
 * Binds the notification item layout to a NotificationsListResponse variable. The constructor
 * finds nine views by id, takes the root FrameLayout from slot 0, passes all ten to
 * ItemViewNotificationsBinding in its parameter order, and requests a first rebind. setVariable
 * routes id 173 to setNotificationItem, which only stores the item. mDirtyFlags records pending
 * work: invalidateAll sets it and executeBindings clears it without updating any view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.notifications.NotificationsListResponse;

public class ItemViewNotificationsBindingImpl extends ItemViewNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.view_foreground, 2);
        // Views get slots 1 to 9 by id. Slot 0 is the root FrameLayout, which the constructor
        // passes on as swipeToDelete.
        sViewsWithIds.put(R.id.rootFrame, 3);
        sViewsWithIds.put(R.id.tvUnreadIcon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.utcDate, 6);
        sViewsWithIds.put(R.id.fullContent, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.textViewNoNotification, 9);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemViewNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root plus the nine views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemViewNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot numbers. For example,
        // divider comes from slot 8 and title from slot 5.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        // This clears the root's plain tag, which mapBindings read. setRootTag then records this
        // binding on the root view.
        this.swipeToDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is set, so hasPendingBindings returns true until executeBindings
                // zeroes the flags.
                mDirtyFlags = 0x2L;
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
        // 173 is the generated binding id of notificationItem
        if (173 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException, while
            // null passes through and clears the item.
            setNotificationItem((NotificationsListResponse) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationItem(@Nullable NotificationsListResponse NotificationItem) {
        // This only stores the item. It sets no dirty bit and requests no rebind.
        this.mNotificationItem = NotificationItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a change reported for any field id is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
