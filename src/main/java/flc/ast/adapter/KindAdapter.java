/*
 * Renders NovelKindBean items as name rows: the constructor adds a StkSingleSpanProvider built
 * with 55, then KindItemProvider, which writes each bean's name into item_kind.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import bean.NovelKindBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 小说种类适配器
 */
public class KindAdapter extends StkProviderMultiAdapter<NovelKindBean> {
    public KindAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(55));
        addItemProvider(new KindItemProvider());
    }


    /**
     * Serves view type 1 with the item_kind layout.
     */
    public class KindItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_kind;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // Only name is read from the bean; an item of another type fails this cast with
            // ClassCastException.
            NovelKindBean item = (NovelKindBean) data;
            helper.setText(R.id.tvKindItemName, item.name);
        }
    }
}
