package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app: hands itself to the utility library, whose toasts and clipboard use it.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
