// Stand-in for the stark SDK's StatusBarUtils: a transparent status bar over the content, with the
// given system UI flags (such as View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR: dark status bar icons).
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class StatusBarUtils {
    public static void setStatusBarTranslate(Activity activity, int flags) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | flags);
    }
}
