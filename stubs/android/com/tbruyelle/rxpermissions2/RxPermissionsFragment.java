/*
 * Headless fragment of the RxPermissions stand-in (com.tbruyelle.rxpermissions2; the library is not
 * served here). It asks Android for permissions through Fragment.requestPermissions and hands each
 * answer to the subject waiting for that permission.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    static final int REQUEST_CODE = 42;

    /** Subjects of the permissions asked for and not answered yet, by permission name. */
    final Map<String, PublishSubject<Permission>> pending = new HashMap<>();

    public RxPermissionsFragment() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (permissions.length == 0) {
            // An interrupted request comes back empty: report everything pending as not granted.
            permissions = pending.keySet().toArray(new String[0]);
            grantResults = new int[permissions.length];
            java.util.Arrays.fill(grantResults, PackageManager.PERMISSION_DENIED);
        }
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Permission> subject = pending.remove(permissions[i]);
            if (subject != null) {
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
