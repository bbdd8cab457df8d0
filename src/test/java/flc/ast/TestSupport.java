package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import bean.NovelKindBean;
import reflect.GenericTypeToken;
import stark.common.basic.utils.SPUtil;

/** What the tests share: the stored kinds, a view's text, the toasts shown, and waiting for background work. */
final class TestSupport {
    private TestSupport() {
    }

    static List<NovelKindBean> storedKinds(Context context) {
        return SPUtil.getObject(context, new GenericTypeToken<List<NovelKindBean>>() {
        }.getType());
    }

    static void storeKinds(Context context, List<NovelKindBean> kinds) {
        SPUtil.putObject(context, kinds, new GenericTypeToken<List<NovelKindBean>>() {
        }.getType());
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Whether a toast with the string has been shown (the library's toasts have their own view). */
    static boolean toasted(Context context, int resId) {
        return ShadowToast.showedCustomToast(context.getString(resId), android.R.id.message);
    }

    /** Runs the main looper until done holds, while work on other threads goes on (at most 5 s). */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
