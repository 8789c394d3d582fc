/*
 * Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2, served by no registry): request()
 * emits true at once if every permission is already granted; otherwise it asks the system through a
 * headless fragment and emits whether all were granted.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // A new fragment is added for each request; RxPermissions reuses one tagged
                // fragment.
                PermissionsFragment fragment = new PermissionsFragment();
                activity.getFragmentManager().beginTransaction().add(fragment, null).commit();
                activity.getFragmentManager().executePendingTransactions();
                // Asks at once; RxPermissions asks only when the Observable is subscribed.
                fragment.requestPermissions(permissions, 1);
                return fragment.result;
            }
        }
        return Observable.just(true);
    }

    /** Receives the system's answer, emits it once and removes itself. */
    public static class PermissionsFragment extends Fragment {
        final PublishSubject<Boolean> result = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int grant : grantResults) {
                granted &= grant == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(granted);
            result.onComplete();
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
