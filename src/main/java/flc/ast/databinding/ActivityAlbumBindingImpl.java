/*
 * Binds the album layout to ActivityAlbumBinding: viewIdMap places five view ids in slots 1 to 5
 * of the array ViewDataBinding.mapBindings returns, slot 0 being the root StkLinearLayout, and the
 * constructor casts each slot into its superclass field. dirtyFlags, read and written under this
 * object's lock, tracks a pending pass that only resets it.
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

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivAlbumBack, 1);
        viewIdMap.put(R.id.tvAlbumTitle, 2);
        viewIdMap.put(R.id.tvAlbumRight, 3);
        viewIdMap.put(R.id.rvAlbumList, 4);
        viewIdMap.put(R.id.tvAlbumNoData, 5);
    }

    public ActivityAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, rvAlbumList sits in slot 4 and is cast to StkRecycleView as albumList;
        // tvAlbumNoData in slot 5 becomes noDataText.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (stark.common.basic.view.container.StkRecycleView) bindings[4],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2]);
        // invalidateAll below overwrites this -1 with 0x1.
        this.dirtyFlags = -1;
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // value is discarded for any variableId.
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
        // Only resets the flag; hasPendingBindings then returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
