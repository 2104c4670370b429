// Stands in for RxLife's Scope: a lifetime that gets the Disposable on subscribe and is told when the stream ends.
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

public interface Scope {
    void onScopeStart(Disposable disposable);

    void onScopeEnd();
}
