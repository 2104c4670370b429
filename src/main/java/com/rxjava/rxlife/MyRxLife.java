/*
 * Builds ObservableConverters for use with Observable.as: each optionally moves results to the
 * main thread, reports errors to YHttp unless told to ignore them, and ties the subscription to a
 * scope. A scope receives the Disposable when the stream is subscribed and is told when it ends,
 * and disposes the stream early when its View is detached or its LifecycleOwner is destroyed.
 */
package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.elvatra.mvpframework.http.YHttp;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Binds request Observables to a View, LifecycleOwner or Scope (results on the main thread) and reports
 * errors to YHttp. Errors still reach the subscriber: YHttp's RxJava error handler drops the
 * OnErrorNotImplementedException of subscribers without an error consumer.
 */
public class MyRxLife {

    public static <T> ObservableConverter<T, Observable<T>> asOnMain(final View view, boolean isIgnoreHttpErrorStop) {
        return bind(new Scope() {
            // Set on subscribe; the detach listener is registered only after that, so it always
            // finds it set.
            Disposable disposable;
            final View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    disposable.dispose();
                }
            };

            @Override
            public void onScopeStart(Disposable disposable) {
                this.disposable = disposable;
                view.addOnAttachStateChangeListener(listener);
            }

            @Override
            public void onScopeEnd() {
                // Unregistering when the stream ends keeps a finished request from holding the
                // View's listener.
                view.removeOnAttachStateChangeListener(listener);
            }
        }, true, isIgnoreHttpErrorStop);
    }

    public static <T> ObservableConverter<T, Observable<T>> asOnMain(final LifecycleOwner owner, boolean isIgnoreHttpErrorStop) {
        return bind(new LifecycleScope(owner), true, isIgnoreHttpErrorStop);
    }

    public static <T> ObservableConverter<T, Observable<T>> asOnMain(Scope scope, boolean isIgnoreHttpErrorStop) {
        return bind(scope, true, isIgnoreHttpErrorStop);
    }

    public static <T> ObservableConverter<T, Observable<T>> asError(boolean isIgnoreHttpErrorStop) {
        // No scope and no thread switch: only error reporting, or nothing at all when errors are
        // ignored.
        return bind(null, false, isIgnoreHttpErrorStop);
    }

    /**
     * The scope gets the Disposable on subscribe and onScopeEnd when the stream terminates or is disposed.
     */
    private static <T> ObservableConverter<T, Observable<T>> bind(final Scope scope, final boolean onMain, final boolean isIgnoreHttpErrorStop) {
        return upstream -> {
            // Placed before doOnError, so with onMain YHttp.onError runs on the main thread.
            Observable<T> observable = onMain ? upstream.observeOn(AndroidSchedulers.mainThread()) : upstream;
            if (!isIgnoreHttpErrorStop)
                observable = observable.doOnError(YHttp::onError);
            if (scope != null)
                observable = observable.doFinally(scope::onScopeEnd).doOnSubscribe(scope::onScopeStart);
            return observable;
        };
    }

    private static class LifecycleScope implements Scope, LifecycleObserver {
        private final LifecycleOwner owner;
        private Disposable disposable;

        LifecycleScope(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public void onScopeStart(Disposable disposable) {
            this.disposable = disposable;
            // Observing only while the stream runs; onScopeEnd removes it again.
            owner.getLifecycle().addObserver(this);
        }

        @Override
        public void onScopeEnd() {
            owner.getLifecycle().removeObserver(this);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy() {
            // Disposing runs doFinally, which removes this observer.
            disposable.dispose();
        }
    }
}
