// Stand-in for the stark SDK's content-server client. There is no network: it answers from
// content.json beside it, which maps a tag (the last part of the URL, or a category's hashid) to
// the items under it. The answer comes on the main thread, after the call returns.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkChildResourceBean;

public class StkApi {
    private static Map<String, List<StkChildResourceBean>> content;

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    /** The items under the URL's tag, page by page (page 0 first); an unknown tag fails. */
    public static void getChildTagResourceList(LifecycleOwner owner, String url, Map<String, Object> paramMap, ResultCallback callback) {
        List<StkChildResourceBean> all = content().get(url.substring(url.lastIndexOf('/') + 1));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (all == null) {
                callback.onResult(false, "no such tag", null);
                return;
            }
            int size = (int) paramMap.get("pageSize");
            int from = Math.min(all.size(), (int) paramMap.get("page") * size);
            callback.onResult(true, "", all.subList(from, Math.min(all.size(), from + size)));
        });
    }

    private static synchronized Map<String, List<StkChildResourceBean>> content() {
        if (content == null) {
            content = new Gson().fromJson(new InputStreamReader(StkApi.class.getResourceAsStream("content.json"), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, List<StkChildResourceBean>>>() {
                    }.getType());
        }
        return content;
    }
}
