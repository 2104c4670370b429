// Stand-in for com.mob.tools.RxMob (MobTools, not on Maven Central): runs a job on a new thread and hands
// its values and failure to a subscriber on the main thread.
package com.mob.tools;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class RxMob {

    public static <T> Subscribable<T> create(QuickSubscribe<T> job) {
        return new Subscribable<>(job);
    }

    public static class Subscribable<T> {
        private final QuickSubscribe<T> job;

        Subscribable(QuickSubscribe<T> job) {
            this.job = job;
        }

        public void subscribeOnNewThreadAndObserveOnUIThread(final Subscriber<T> subscriber) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    job.doNext(new Subscriber<T>() {
                        @Override
                        public void onNext(T value) {
                            main.post(() -> subscriber.onNext(value));
                        }
                    });
                } catch (Throwable t) {
                    main.post(() -> subscriber.onError(t));
                }
            }).start();
        }
    }

    public static class Subscriber<T> {

        public void onNext(T value) {
        }

        public void onError(Throwable t) {
            Log.e("RxMob", "job failed", t);
        }
    }

    public abstract static class QuickSubscribe<T> {

        protected abstract void doNext(Subscriber<T> subscriber) throws Throwable;
    }
}
