/*
 * Concrete binding for item_vip that declares no variables. It maps the layout's views into
 * ItemVipBinding's fields and keeps a dirty-flag word. The flag's only effect is to make
 * hasPendingBindings report work until executeBindings clears it. Construction collects the views,
 * tags the root with this binding and marks everything dirty to request a first rebind.
 */
package com.pribedor.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribedor.tv.R;

public class ItemVipBindingImpl extends ItemVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 holds
        // the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.money_a, 2);
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.old_money_a, 4);
        sViewsWithIds.put(R.id.old_money, 5);
    }

    public ItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by index, not by registration order. For example, money_a was stored at
        // 2 and arrives as moneyA, while money at 3 arrives as money.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[0]
            , (com.pribedor.common.widgets.UiTextView) bindings[3]
            , (com.pribedor.common.widgets.UiTextView) bindings[2]
            , (com.pribedor.common.widgets.UiTextView) bindings[5]
            , (com.pribedor.common.widgets.UiTextView) bindings[4]
            , (com.pribedor.common.widgets.UiTextView) bindings[1]
            );
        // Clears the tag on the root that mapBindings read to place it in slot 0.
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since this layout has no variables to track separately.
                mDirtyFlags = 0x1L;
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
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only marks the binding clean, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The initializer runs right after super returns, before the rest
     * of the constructor, where invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
