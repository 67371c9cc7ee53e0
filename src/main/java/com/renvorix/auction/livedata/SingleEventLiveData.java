/*
 * Delivers each value given to setValue at most once. setValue raises a shared pending flag, and
 * each observer is wrapped so that it forwards a value only after atomically clearing that flag,
 * so an observer that becomes active again gets no replay.
 */
package com.renvorix.auction.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEventLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        if (hasActiveObservers()) {
            timber.log.Timber.e("Multiple observers registered " +
                    "but only one will be notified of changes.");
        }

        // 观察者持有LiveData变化，并保持数据更新状态
        super.observe(owner, t -> {
            // With two observers, setValue(x) lets only the wrapper that runs first see true and
            // deliver x; the second finds false and skips it.
            if (pending.compareAndSet(true, false)) {
                // 调用自定义的Observer将数据更新
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }

    @MainThread
    public void clearValue() {
        // Null also raises pending, so the observer receives null exactly once.
        setValue(null);
    }
}
