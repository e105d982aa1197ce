package com.master.pai8.utils.rxevent.rxbus;

import com.master.pai8.utils.rxevent.rxbus.pojo.Msg;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. Events reach the subscribers present when they are posted, on the posting
 * thread.
 */
public class RxBus {

    private static volatile RxBus instance;
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * Posts new Msg(code, object); code is one of RxBusStatic's.
     */
    public void post(int code, Object object) {
        bus.onNext(new Msg(code, object));
    }

    /**
     * The posted events of the given type.
     */
    public <T> Observable<T> tObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public void unRegister(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
