// Stand-in for the stark SDK's request callback: code 0 is success.
package stark.common.basic.retrofit;

import androidx.annotation.Nullable;

public interface INewReqRetCallback<T> {
    void onResult(int code, String msg, @Nullable T data);
}
