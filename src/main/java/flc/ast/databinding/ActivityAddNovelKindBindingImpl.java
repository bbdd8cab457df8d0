/*
 * Binds the add-novel-kind layout to ActivityAddNovelKindBinding. viewIdMap assigns four view ids
 * to slots 1 to 4, mapBindings fills a five-slot array whose slot 0 is the root StkLinearLayout,
 * and the constructor casts the slots into the superclass fields before scheduling a first pass.
 * dirtyFlags is the only state, and since no variables exist a pass just resets it.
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

public class ActivityAddNovelKindBindingImpl extends ActivityAddNovelKindBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivAddNovelKindBack, 1);
        viewIdMap.put(R.id.tvAddNovelKindSave, 2);
        viewIdMap.put(R.id.ivAddNovelKindImg, 3);
        viewIdMap.put(R.id.etAddNovelName, 4);
    }

    public ActivityAddNovelKindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActivityAddNovelKindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: etAddNovelName in slot 4 becomes nameEdit, the
        // first field.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[4],
                (android.widget.ImageView) bindings[1],
                (stark.common.basic.view.RoundImageView) bindings[3],
                (android.widget.TextView) bindings[2]);
        // Replaced by 0x1 in invalidateAll a few lines later.
        this.dirtyFlags = -1;
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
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
