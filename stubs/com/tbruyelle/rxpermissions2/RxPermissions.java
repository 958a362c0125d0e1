// Stand-in for the RxPermissions library, which no registry here serves: only the members the plugins
// call. It asks Android itself; the device's permission dialog answers through the activity.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits once, when Android answers, whether every permission was granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            RequestFragment fragment = new RequestFragment();
            fragment.mPermissions = permissions;
            fragment.mEmitter = emitter;
            mActivity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        });
    }

    /** A headless fragment that asks for the permissions and receives Android's answer. */
    public static class RequestFragment extends Fragment {
        String[] mPermissions;
        ObservableEmitter<Boolean> mEmitter;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(mPermissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            mEmitter.onNext(granted);
            mEmitter.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
