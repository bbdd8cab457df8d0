/*
 * Builds the essay page's binding from an inflated layout and tracks whether a rebind is pending.
 * The public constructor calls ViewDataBinding.mapBindings, which walks the root and puts each
 * view whose id is in viewIdMap at that id's index, with the root at index 0. The private
 * constructor then casts those slots into the superclass fields. dirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it and hasPendingBindings
 * reads it, each under the object's lock.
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

public class FragmentEssayBindingImpl extends FragmentEssayBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // The values are slots in the bindings array, not view ids. For example, R.id.container
        // maps to 7, so bindings[7] becomes the FrameLayout passed first to the superclass.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.etEssayKey, 1);
        viewIdMap.put(R.id.llEssayTextNum, 2);
        viewIdMap.put(R.id.tvEssayTextNum, 3);
        viewIdMap.put(R.id.ivEssayStartCreate, 4);
        viewIdMap.put(R.id.tabLayout, 5);
        viewIdMap.put(R.id.viewPager, 6);
        viewIdMap.put(R.id.container, 7);
    }

    public FragmentEssayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 for the root plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FragmentEssayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[7],
                (android.widget.EditText) bindings[1],
                (android.widget.ImageView) bindings[4],
                (stark.common.basic.view.container.StkLinearLayout) bindings[2],
                (com.google.android.material.tabs.TabLayout) bindings[5],
                (android.widget.TextView) bindings[3],
                (androidx.viewpager.widget.ViewPager) bindings[6]);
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
