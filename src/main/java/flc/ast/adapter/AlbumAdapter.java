package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import media.MediaItem;
import qcxx.ksmhb.shtro.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 相册适配器
 */
public class AlbumAdapter extends StkProviderMultiAdapter<MediaItem> {
    /**
     * Whether the items are videos; each cell then shows the video mark.
     */
    public boolean isVideo = false;

    public AlbumAdapter() {
        addItemProvider(new AlbumItemProvider());
    }

    /**
     * Shows one picture or video in item_album, with the check mark when it is checked.
     */
    public class AlbumItemProvider extends BaseItemProvider<MediaItem> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MediaItem item) {
            Glide.with(getContext()).load(item.getUri()).into((ImageView) helper.getView(R.id.ivAlbumItemImg));
            helper.setGone(R.id.ivAlbumItemSel, !item.isChecked());
            helper.setGone(R.id.ivAlbumItemVideo, !isVideo);
        }
    }
}
