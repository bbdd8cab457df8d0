/*
 * Binds StkChildResourceBean items to essay rows through its one provider, added in the
 * constructor. Each row shows the item's name as its title and its desc as its text.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkChildResourceBean;

/**
 * 作文适配器
 */
public class EssayAdapter extends StkProviderMultiAdapter<StkChildResourceBean> {
    public EssayAdapter() {
        addItemProvider(new EssayItemProvider());
    }

    /**
     * Shows an essay's title and text in item_essay.
     */
    public class EssayItemProvider extends BaseItemProvider<StkChildResourceBean> {
        /**
         * The only view type, since the adapter registers no other provider.
         */
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_essay;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkChildResourceBean item) {
            // Both texts are set on every bind, so a recycled row never keeps text from the item
            // it showed before.
            helper.setText(R.id.tvEssayItemTitle, item.getName());
            helper.setText(R.id.tvEssayItemContent, item.getDesc());
        }
    }
}
