// Stand-in for the article-writing service: no network; it composes an article about the keyword
// from a few sentence patterns, cut to the asked number of characters. The answer comes on the
// main thread, after the call returns.
package com.stark.articlegen.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.INewReqRetCallback;

public class ArticleGenModule {
    private static final ArticleGenModule INSTANCE = new ArticleGenModule();
    private static final String[] SENTENCES = {
            "说起%s，每个人心里都有自己的答案。",
            "我第一次认真地想%s，是在一个安静的午后。",
            "%s就像一盏灯，照亮了我前行的路。",
            "在生活的点点滴滴里，%s无处不在。",
            "正因为有了%s，平凡的日子才变得与众不同。",
            "我想，%s会一直陪伴着我慢慢长大。"
    };

    public static ArticleGenModule articleGenApi() {
        return INSTANCE;
    }

    public void genArticle(LifecycleOwner owner, String keyword, int length, INewReqRetCallback<String> callback) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; text.length() < length; i++) {
            text.append(String.format(SENTENCES[i % SENTENCES.length], keyword));
        }
        String article = text.substring(0, length);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(0, "", article));
    }
}
