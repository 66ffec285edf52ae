/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which is not served here: a small
 * replacement over the Android permission API with RxJava 2. requestEach, on subscription, emits
 * at once for each permission already granted (ContextCompat.checkSelfPermission); the others are
 * asked for through a headless RxPermissionsFragment added to the fragment's child fragment
 * manager, and each is emitted when onRequestPermissionsResult brings its answer.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                return request(permissions);
            }
        });
    }

    private Observable<Permission> request(String[] permissions) {
        Context context = fragment.requireContext();
        RxPermissionsFragment helper = helperFragment();
        List<Observable<Permission>> results = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED) {
                results.add(Observable.just(new Permission(name, true, false)));
            } else {
                PublishSubject<Permission> subject = helper.pending.get(name);
                if (subject == null) {
                    // Not asked yet; a permission already being asked for waits for that answer.
                    subject = PublishSubject.create();
                    helper.pending.put(name, subject);
                    toAsk.add(name);
                }
                results.add(subject);
            }
        }
        if (!toAsk.isEmpty()) {
            helper.requestPermissions(toAsk.toArray(new String[0]), RxPermissionsFragment.REQUEST_CODE);
        }
        return Observable.merge(results);
    }

    private RxPermissionsFragment helperFragment() {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        RxPermissionsFragment helper = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (helper == null) {
            helper = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(helper, TAG).commitNow();
        }
        return helper;
    }
}
