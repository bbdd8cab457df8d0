/*
 * Binds colour items to swatch cells through one provider, added in the constructor. Each cell is
 * painted from the item's colour string, and the ring shows on the selected item.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import bean.ColorItem;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 文字颜色适配器
 */
public class ColorAdapter extends StkProviderMultiAdapter<ColorItem> {
    public ColorAdapter() {
        addItemProvider(new ColorItemProvider());
    }

    /**
     * Shows one colour swatch in item_color, ringed when it is selected.
     */
    public class ColorItemProvider extends BaseItemProvider<ColorItem> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ColorItem item) {
            // Color.parseColor throws IllegalArgumentException for a string it can't parse, so
            // color must stay in a form such as #RRGGBB.
            helper.setBackgroundColor(R.id.vColorItem, Color.parseColor(item.color));
            // setVisible makes the ring invisible rather than gone, so cells keep their size when
            // the selection moves.
            helper.setVisible(R.id.vColorItemSel, item.selected);
        }
    }
}
