/*
 * Lets the user build a book entry from a picked cover image, a picked text file and a typed name,
 * then files it under a stored category. Clicks go through onClickCallback, which either runs
 * saveBook or starts a picker for a result. onActivityResult fills coverPath, saveFile and
 * previewText from the returned intent. saveBook needs all three inputs, loads the category list
 * through SPUtil, appends the book and writes the whole list back.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import bean.Book;
import bean.NovelKindBean;

import util.IdUtils;
import util.FileUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddBookBinding;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.utils.SPUtil;

import reflect.GenericTypeToken;

public class AddBookActivity extends BaseAc<ActivityAddBookBinding> {

    /**
     * Shared by all instances. saveBook compares it with each stored category name, so it must
     * hold the target category's name before saving.
     */
    public static String kindName = "";
    /**
     * An empty coverPath or a null saveFile means that input is not picked yet, and saveBook
     * checks them in that order.
     */
    private String coverPath = "";
    private File saveFile = null;
    private String previewText;

    @Override
    public int onCreate() {
        return R.layout.activity_add_book;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These views route to onClickCallback, which dispatches on the view id.
        mDataBinding.saveText.setOnClickListener(this);
        mDataBinding.bookImage.setOnClickListener(this);
        mDataBinding.fileNameText.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    private void saveBook() {
        String name = mDataBinding.editName.getText().toString();
        int resId = 0;

        // Checks run cover, then file, then name, and only the first missing input is reported.
        // For example, with no cover picked, the file and name are not checked at all.
        if (TextUtils.isEmpty(coverPath)) {
            resId = R.string.please_sel_covel;
        } else if (saveFile == null) {
            resId = R.string.please_sel_file;
        } else if (TextUtils.isEmpty(name)) {
            resId = R.string.please_input_book_name;
        } else {
            showDialog(getString(R.string.save_book_ing));
            List<Book> saveBookList = new ArrayList<>();
            // The new book carries the preview text read when the file was selected, plus the
            // file's size.
            saveBookList.add(new Book(IdUtils.generateId(), name, coverPath, previewText, saveFile, FileUtils.getFileSize(saveFile)));
            List<NovelKindBean> novelKindList = SPUtil.getObject(mContext, new GenericTypeToken<List<NovelKindBean>>() {
            }.getType());
            // Nothing is written when no category list is stored or the list is empty. Every entry
            // whose name equals kindName gets the book, and success is still shown when no name
            // matches.
            if (novelKindList != null && novelKindList.size() > 0) {
                for (NovelKindBean novelKindBean : novelKindList) {
                    if (novelKindBean.name.equals(kindName)) {
                        // A non-empty list is extended; a null or empty one is replaced by the
                        // one-book list.
                        if (novelKindBean.bookList != null && novelKindBean.bookList.size() > 0) {
                            novelKindBean.bookList.addAll(saveBookList);
                        } else {
                            novelKindBean.bookList = saveBookList;
                        }
                    }
                }
                // The whole category list is stored again so the appended book persists.
                SPUtil.putObject(mContext, novelKindList, new GenericTypeToken<List<NovelKindBean>>() {
                }.getType());

                // The 500 ms delay keeps the progress dialog up briefly before the toast and
                // finish.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        finish();
                    }
                }, 500);
            } else {
                dismissDialog();
                ToastUtils.showShort(R.string.save_fail);
            }
            return;
        }
        ToastUtils.showShort(resId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1005) {
                // For the cover result, a missing or empty path leaves the previous cover and
                // image unchanged.
                String path = data.getStringExtra("UriStr");
                if (path == null || TextUtils.isEmpty(path)) {
                    return;
                }
                coverPath = path;
                Glide.with(this).load(path).into(mDataBinding.bookImage);
            } else if (requestCode == 1006) {
                // This local shadows the field. Only a non-null file replaces the field and
                // refreshes the preview text and the shown file name.
                File saveFile = (File) data.getSerializableExtra("FilePath");
                if (saveFile != null) {
                    this.saveFile = saveFile;
                    previewText = readTxt(saveFile.getPath());
                    mDataBinding.fileNameText.setText(saveFile.getName());
                }
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        Intent intent = null;
        int req = 0;
        switch (view.getId()) {
            case R.id.ivAddBookImg:
                // These static settings configure the album picker before it starts.
                AlbumActivity.kind = 4;
                AlbumActivity.isVideo = false;
                intent = new Intent(this, AlbumActivity.class);
                req = 1005;
                break;
            case R.id.tvAddBookSave:
                saveBook();
                break;
            case R.id.tvAddBookFileName:
                intent = new Intent(this, SelFileActivity.class);
                req = 1006;
                break;
        }
        // Only the picker cases set an intent, and the request code tells onActivityResult which
        // result is arriving.
        if (intent != null) {
            startActivityForResult(intent, req);
        }
    }

    // Reads whole lines until at least 20 characters are collected, for use as a preview
    public static String readTxt(String path) {
        String txtContent = "";
        try {
            File file = new File(path);
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            // Lines are joined without separators. For example, lines of 5 and 18 characters give
            // a 23-character preview, and reading stops there.
            while ((line = bufferedReader.readLine()) != null) {
                txtContent += line;
                if (txtContent.length() >= 20) {
                    break;
                }
            }
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return txtContent;
    }
}
