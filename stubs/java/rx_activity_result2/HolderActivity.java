// Stand-in for RxActivityResult's own holder screen (rx_activity_result2, not served): starts the target for result.
package rx_activity_result2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A transparent screen of its own that starts the target intent for result and hands the result to the waiting
 * subscriber, so the result arrives even when the caller has finished itself meanwhile.
 * Manifest: {@code <activity android:name="rx_activity_result2.HolderActivity"
 * android:theme="@android:style/Theme.Translucent.NoTitleBar" android:exported="false" />}
 */
public class HolderActivity extends Activity {
    private static final String TARGET = "rx_activity_result2.target";
    private static final String ID = "rx_activity_result2.id";
    private static final int REQUEST_CODE = 0x5a;
    private static final Map<Integer, RxActivityResult.Callback> WAITING = new HashMap<>();
    private static int lastId;

    static void start(Context from, Intent target, RxActivityResult.Callback callback) {
        int id = ++lastId;
        WAITING.put(id, callback);
        Intent holder = new Intent(from, HolderActivity.class).putExtra(TARGET, target).putExtra(ID, id);
        if (!(from instanceof Activity)) holder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(holder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(getIntent().getParcelableExtra(TARGET), REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) return;
        RxActivityResult.Callback callback = WAITING.remove(getIntent().getIntExtra(ID, 0));
        finish();
        if (callback != null) {
            callback.onResult(requestCode, resultCode, data);
        }
    }
}
