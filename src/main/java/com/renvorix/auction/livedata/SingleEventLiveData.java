package com.renvorix.auction.livedata;

import androidx.annotation.E;
import androidx.annotation.H;
import androidx.annotation.I;
import androidx.lifecycle.A;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every b call sets pending and the first wrapper to run clears it, so each value is delivered
 * once, to at most one observer.
 */
public class SingleEventLiveData<T> extends z<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @E
    @Override
    public void a(@H r owner, @H A<? super T> observer) {
        // The observer is still registered after this message.
        if (c()) {
            m.a.c_2.e("Multiple observers registered " +
                    "but only one will be notified of changes.");
        }

        // 观察者持有LiveData变化，并保持数据更新状态
        super.a(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                // 调用自定义的Observer将数据更新
                observer.a(t);
            }
        });
    }

    @E
    @Override
    public void b(@I T value) {
        pending.set(true);
        super.b(value);
    }

    @E
    public void clearValue() {
        // Goes through b, so pending is set and one observer receives null.
        b(null);
    }
}
