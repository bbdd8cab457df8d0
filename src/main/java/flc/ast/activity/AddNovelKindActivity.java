/*
 * Adds a novel category with a cover picked in AlbumActivity and a typed name, appending it to the
 * NovelKindBean list stored through SPUtil. The cover path arrives in onActivityResult under
 * request code 1004 and is held in coverPath until saveNovel validates both fields, rejects a name
 * already stored, writes the list and raises NovelFragment.isAdd before closing.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import bean.NovelKindBean;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddNovelKindBinding;
import flc.ast.fragment.NovelFragment;

import java.util.ArrayList;
import java.util.List;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.utils.SPUtil;

import reflect.GenericTypeToken;

public class AddNovelKindActivity extends BaseAc<ActivityAddNovelKindBinding> {
    //分类封面
    private String coverPath = "";
    /**
     * Reset to false on each save that finds a stored list, and set when any stored category has
     * the same name.
     */
    private boolean isExist = false;

    @Override
    public int onCreate() {
        return R.layout.activity_add_novel_kind;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.saveText.setOnClickListener(this);
        mDataBinding.kindImage.setOnClickListener(this);
    }

    /**
     * 保存小说分类
     */
    private void saveNovel() {
        // The cover is checked before the name, and each missing value shows its own toast and
        // stops the save.
        String novelName = mDataBinding.nameEdit.getText().toString();

        if (TextUtils.isEmpty(coverPath)) {
            ToastUtils.showShort(R.string.please_sel_covel);
            return;
        }

        if (TextUtils.isEmpty(novelName)) {
            ToastUtils.showShort(R.string.please_input_kind_name);
            return;
        }

        List<NovelKindBean> addList = new ArrayList<>();
        // The new category holds the name and cover with the fixed values false, 0 and an empty
        // list.
        addList.add(new NovelKindBean(novelName, false, coverPath, 0, new ArrayList<>()));

        List<NovelKindBean> kindList = SPUtil.getObject(mContext, new GenericTypeToken<List<NovelKindBean>>() {
        }.getType());
        if (kindList != null && kindList.size() > 0) {
            isExist = false;
            // Names are compared with equals, so the match is exact and case-sensitive; for
            // example "Poems" and "poems" may both be stored.
            for (NovelKindBean bean : kindList) {
                if (bean.name.equals(novelName)) {
                    isExist = true;
                }
            }

            if (isExist) {
                ToastUtils.showShort(R.string.kind_name_is_exist);
                return;
            }
            kindList.addAll(addList);
            SPUtil.putObject(mContext, kindList, new GenericTypeToken<List<NovelKindBean>>() {
            }.getType());
        } else {
            // With no stored list, the new category is saved as a one-item list.
            SPUtil.putObject(mContext, addList, new GenericTypeToken<List<NovelKindBean>>() {
            }.getType());
        }

        ToastUtils.showShort(R.string.save_suc);
        // The toast and this flag are set only after the list has been written.
        NovelFragment.isAdd = true;
        finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String uriStr = data.getStringExtra("UriStr");
            if (uriStr == null || TextUtils.isEmpty(uriStr)) {
                return;
            }
            if (requestCode == 1004) {
                coverPath = uriStr;
                Glide.with(this).load(coverPath).into(mDataBinding.kindImage);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The cover is picked with kind 3, isVideo false and request 1004, which onActivityResult
        // checks.
        if (id == R.id.ivAddNovelKindImg) {
            AlbumActivity.kind = 3;
            AlbumActivity.isVideo = false;
            Intent intent = new Intent(this, AlbumActivity.class);
            startActivityForResult(intent, 1004);
        } else if (id == R.id.tvAddNovelKindSave) {
            saveNovel();
        }
    }
}
