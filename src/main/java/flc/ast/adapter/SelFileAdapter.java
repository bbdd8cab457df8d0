/*
 * Renders File items: the constructor adds a StkSingleSpanProvider built with 65, then
 * SelFileItemProvider, which shows each file's name, its length through FileSizeFormatter and its
 * path with the external storage root replaced by the storage_space label.
 */
package flc.ast.adapter;

import android.os.Environment;

import androidx.annotation.NonNull;

import util.FileSizeFormatter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 选择文件adapter
 */
public class SelFileAdapter extends StkProviderMultiAdapter<File> {
    public SelFileAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(65));
        addItemProvider(new SelFileItemProvider());
    }


    public class SelFileItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_file;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            File file = (File) data;
            helper.setText(R.id.tvSelFileItemName, file.getName());
            // File.length() yields 0 for a file that does not exist, and that 0 is formatted like
            // any other size.
            helper.setText(R.id.tvSelFileItemSize, FileSizeFormatter.format(file.length()));
            String path = file.getAbsolutePath().replace(Environment.getExternalStorageDirectory().getAbsolutePath(), context.getString(R.string.storage_space));
            helper.setText(R.id.tvSelFileItemLocation, path);
        }
    }
}
