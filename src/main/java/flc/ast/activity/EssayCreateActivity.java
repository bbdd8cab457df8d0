/*
 * Generates an essay from the static keyword and textNum through ArticleGenModule and shows both
 * inputs above the generated text. A copy action puts that text on the clipboard. The static
 * fields must be set before launch, because initData reads them once.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.articlegen.lib.ArticleGenModule;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityEssayCreateBinding;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.retrofit.INewReqRetCallback;

public class EssayCreateActivity extends BaseAc<ActivityEssayCreateBinding> {
    public static String keyword = "";
    public static int textNum = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_essay_create;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EssayCreateActivity.this.finish();
            }
        });
        mDataBinding.copyText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.keywordText.setText(getString(R.string.key_text) + " " + keyword);
        mDataBinding.textNumText.setText(getString(R.string.text_num) + " " + textNum);
        // The result code is not checked, and data is shown exactly as the callback passes it.
        ArticleGenModule.articleGenApi().genArticle(this, keyword, textNum, new INewReqRetCallback<String>() {
            @Override
            public void onResult(int code, String msg, @Nullable String data) {
                mDataBinding.contentText.setText(data);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvEssayCreateCopy) {
            String copyTxt = mDataBinding.contentText.getText().toString();
            // Uses the application's clipboard with the package name as the clip label. It copies
            // whatever contentText holds at that moment, even if generation has not finished yet.
            ClipboardManager clipboardManager = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), copyTxt));
            ToastUtils.showShort(R.string.copy_suc);
        }
    }
}
