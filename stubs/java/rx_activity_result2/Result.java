// Stand-in for RxActivityResult (rx_activity_result2, not served): the result of a started activity.
package rx_activity_result2;

import android.content.Intent;

/** The activity result, with the activity or fragment (targetUI) that asked for it. */
public class Result<T> {
    private final T targetUI;
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    public Result(T targetUI, int requestCode, int resultCode, Intent data) {
        this.targetUI = targetUI;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int requestCode() {
        return requestCode;
    }

    public int resultCode() {
        return resultCode;
    }

    public Intent data() {
        return data;
    }

    public T targetUI() {
        return targetUI;
    }
}
