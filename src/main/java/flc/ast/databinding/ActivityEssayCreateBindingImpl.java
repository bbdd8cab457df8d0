/*
 * Binds the essay-create layout, rooted in a StkNestedScrollView, to ActivityEssayCreateBinding:
 * viewIdMap places five view ids in slots 1 to 5, mapBindings returns them in a six-slot array,
 * and the constructor casts them into the superclass. dirtyFlags marks a pending pass, which only
 * resets it since setVariable keeps nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityEssayCreateBindingImpl extends ActivityEssayCreateBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivEssayCreateBack, 1);
        viewIdMap.put(R.id.tvEssayCreateCopy, 2);
        viewIdMap.put(R.id.tvEssayCreateKeyText, 3);
        viewIdMap.put(R.id.tvEssayCreateTextNum, 4);
        viewIdMap.put(R.id.tvEssayCreateText, 5);
    }

    public ActivityEssayCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ActivityEssayCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameters, so slot 5 precedes slot 4; swapping them
        // would wire the two TextViews to each other's fields without any error.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
        // Short-lived: invalidateAll resets it to 0x1.
        this.dirtyFlags = -1;
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holding the lock pairs this read with the writes in invalidateAll and executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
