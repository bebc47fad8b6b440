// Stand-in for RxActivityResult (rx_activity_result2, not served): starts an activity for result and emits the result.
package rx_activity_result2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

/**
 * {@code RxActivityResult.on(activityOrFragment).startIntent(intent)} starts the activity through a headless
 * fragment and emits one {@link Result} when it finishes. When the caller is already finishing (it finished itself
 * right after asking), its own result would be lost, so the {@link HolderActivity} starts the activity instead.
 */
public final class RxActivityResult {

    private RxActivityResult() {
    }

    /** Kept for callers that register the Application; the headless fragment needs no global state. */
    public static void register(Application application) {
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<>(activity);
    }

    public static <T extends Fragment> Builder<T> on(T fragment) {
        return new Builder<>(fragment);
    }

    /** Starts intents for one activity or fragment. */
    public static class Builder<T> {
        private final T ui;

        Builder(T ui) {
            this.ui = ui;
        }

        public Observable<Result<T>> startIntent(final Intent intent) {
            return Observable.create(emitter -> {
                FragmentManager fm;
                if (ui instanceof Fragment) {
                    fm = ((Fragment) ui).getChildFragmentManager();
                } else if (ui instanceof FragmentActivity) {
                    fm = ((FragmentActivity) ui).getSupportFragmentManager();
                } else {
                    emitter.onError(new IllegalStateException("RxActivityResult needs a FragmentActivity or a Fragment"));
                    return;
                }
                ResultFragment fragment = new ResultFragment();
                fragment.intent = intent;
                fragment.callback = (requestCode, resultCode, data) -> {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new Result<>(ui, requestCode, resultCode, data));
                        emitter.onComplete();
                    }
                };
                fm.beginTransaction().add(fragment, ResultFragment.TAG + System.identityHashCode(fragment))
                        .commitAllowingStateLoss();
            });
        }
    }

    interface Callback {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    /** Headless fragment that starts the intent and hands the result back, then removes itself. */
    public static class ResultFragment extends Fragment {
        static final String TAG = "rx_activity_result2";
        private static final int REQUEST_CODE = 0x5a;
        Intent intent;
        Callback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null && requireActivity().isFinishing()) {
                HolderActivity.start(requireActivity(), intent, callback);
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE);
            } else if (savedInstanceState != null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) return;
            if (callback != null) {
                callback.onResult(requestCode, resultCode, data);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
