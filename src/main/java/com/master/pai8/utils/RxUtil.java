/*
 * Wraps view callbacks as RxJava Observables (text changes and clicks with a short lockout) and
 * adds a helper that moves upstream work off the main thread while results arrive on it.
 */
package com.master.pai8.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * EditText输入监听
     */
    public static Observable<String> textChanges(TextView view) {
        // Emits the current text at once on subscribe, then on every change. Each subscription
        // adds a watcher to the view, removed again when it is disposed.
        return Observable.create(subscriber -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires from onTextChanged, so each value is the whole text after the edit.
                    subscriber.onNext(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            view.addTextChangedListener(watcher);
            subscriber.setCancellable(() -> view.removeTextChangedListener(watcher));
            subscriber.onNext(view.getText().toString());
        });
    }

    /**
     * 点击，防止连点
     */
    public static Observable<Object> click(View view) {
        return Observable.create(subscriber -> {
            // setOnClickListener replaces the view's single listener, so a second subscription
            // takes clicks away from the first.
            view.setOnClickListener(v -> {
                // Disabling the view for 350 ms drops repeat taps in that window; clickQuick uses
                // 200 ms.
                v.setEnabled(false);
                v.postDelayed(() -> v.setEnabled(true), 350);
                subscriber.onNext(new Object());
            });
        });
    }

    public static Observable<Object> clickQuick(View view) {
        return Observable.create(subscriber -> {
            view.setOnClickListener(v -> {
                v.setEnabled(false);
                v.postDelayed(() -> v.setEnabled(true), 200);
                subscriber.onNext(new Object());
            });
        });
    }

    /**
     * 线程切换
     */
    public static <T> Observable<T> toThreadSendMainThread(Observable<T> observable) {
        // Each subscription runs upstream on its own new thread and hands results to the main
        // thread.
        return observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

}
