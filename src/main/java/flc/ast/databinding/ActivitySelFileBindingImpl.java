/*
 * Concrete binding for the file-picker layout. The static map gives each view id a slot, and
 * mapBindings fills the slots from the inflated root. The private constructor casts each slot into
 * its field. No variables exist, so a rebind only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivitySelFileBindingImpl extends ActivitySelFileBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Three views take slots 1 to 3 after the root's slot 0, so mapBindings is asked for 4.
        viewIdMap.put(R.id.ivSelFileBack, 1);
        viewIdMap.put(R.id.rvSelFileList, 2);
        viewIdMap.put(R.id.tvSelFileNoData, 3);
    }

    public ActivitySelFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivitySelFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and field order agree, so slots are read 1, 2, 3.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (stark.common.basic.view.container.StkRecycleView) bindings[2],
                (android.widget.TextView) bindings[3]);
        // Starts with all bits set; invalidateAll then narrows it to the single bit and asks for a
        // rebind.
        this.dirtyFlags = -1;
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings take for their
        // writes.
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
        // Nothing to write to the views, so only the flag is cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
