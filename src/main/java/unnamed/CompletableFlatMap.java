/*
 * Maps each upstream item to an inner completion source and keeps only the newest one: a new inner
 * swaps itself into the inner reference, disposes the previous inner, then subscribes. The result
 * completes once upstream has completed and no inner is active. An error ends it at once unless
 * delayErrors holds the error back until that point. FlatMapObserver is both the upstream observer
 * and the Disposable handed downstream. Its inner reference moves between null, an active
 * InnerObserver and the DISPOSED sentinel by atomic swaps.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableFlatMap<T> extends AbstractObservable {
    public final Observable2<T> source;

    public final MapFunction<? super T, ? extends ResultCallback> mapper;

    public final boolean delayErrors;

    /**
     * @param source the upstream source.
     * @param mapper the mapper function turning upstream values into completable sources.
     * @param delayErrors if {@code true} errors from the upstream and inner sources
     *                    are delayed until all of them terminate, if {@code false} then an
     *                    error will terminate the sequence immediately.
     */
    public CompletableFlatMap(Observable2<T> source,
                              MapFunction<? super T, ? extends ResultCallback> mapper,
                              boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(ObserverCallback observer) {
        // When the helper returns true it has taken over the subscription, and source is not
        // subscribed here.
        boolean b = ScalarSourceHelper.trySubscribeScalar(source, mapper, observer);
        if (b) {
            return;
        }
        source.subscribe(new FlatMapObserver<T>(observer, mapper, delayErrors));
    }

    public static final class FlatMapObserver<T>
    implements Observer<T>, Disposable {

        public final ObserverCallback downstream;

        public final MapFunction<? super T, ? extends ResultCallback> mapper;

        public final boolean delayErrors;

        /**
         * null means no active inner; DISPOSED means disposal has happened and no new inner may be
         * installed. Only compareAndSet or getAndSet change it.
         */
        public final AtomicReference<InnerObserver> inner;

        public final ErrorHolder errors;

        /**
         * Volatile because innerError and innerComplete read it to decide whether the ending inner
         * was the last thing to wait for.
         */
        public volatile boolean done;

        public Disposable upstream;

        public FlatMapObserver(ObserverCallback downstream, MapFunction<? super T, ? extends ResultCallback> mapper,
                        boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors =new ErrorHolder();
            this.inner = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(upstream, s)) {
                upstream = s;

                // Downstream receives this observer, so disposing it reaches both the upstream and
                // the current inner.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            ResultCallback cs;

            try {
                cs = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                ExceptionUtils.throwIfFatal(ex);
                // Upstream is disposed first so it sends no more items after the mapper failure is
                // reported.
                upstream.dispose();
                onError(ex);
                return;
            }

            InnerObserver inner = new InnerObserver(this);

            // replace the current inner source and dispose the previous one
            for (;;) {
                InnerObserver current = this.inner.get();
                if (current == DISPOSED) {
                    break;
                }
                if (this.inner.compareAndSet(current, inner)) {
                    if (current != null) {
                        current.dispose2();
                    }
                    cs.onResult(inner);
                    break;
                }
            }

        }

        @Override
        public void onError(Throwable ex) {
            if (errors.addError(ex)) {
                // In delay mode the error stays in errors, and onComplete marks upstream done. The
                // error is then emitted now if no inner is active, or later when the current inner
                // ends.
                if (delayErrors) {
                    onComplete();
                } else {
                    disposeInner();

                    Throwable ex2 = this.errors.takeError();
                    if (ex2 != TerminalErrors.TERMINATED) {
                        downstream.onError(ex2);
                    }

                }
            } else {
                // An error that addError rejects goes to the global RxJavaPlugins handler instead
                // of downstream.
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public void onComplete() {
            done = true;

            // Nothing is emitted here while an inner is running or after disposal has left
            // DISPOSED; an active inner emits the final signal when it ends.
            if (inner.get() == null) {
                Throwable ex = this.errors.takeError();
                if (ex == null) {
                    downstream.onComplete();
                } else {
                    downstream.onError(ex);
                }
            }

        }

        @Override
        public void dispose() {
            upstream.dispose();
            disposeInner();
        }

        public void disposeInner() {
            InnerObserver prev = inner.getAndSet(DISPOSED);
            if (prev != null && prev != DISPOSED) {
                prev.dispose2();
            }
        }

        public void innerError(InnerObserver sender, Throwable ex) {
            // The compareAndSet succeeds only for the current inner, so errors from a replaced or
            // disposed inner fall through to the global handler.
            if (inner.compareAndSet(sender, null)) {
                if (errors.addError(ex)) {
                    if (delayErrors) {
                        // While upstream is still active the error waits; a later onComplete takes
                        // it and emits it.
                        if (done) {
                            Throwable ex2 = errors.takeError();
                            downstream.onError(ex2);
                        }
                    } else {
                        dispose();

                        Throwable ex2 = errors.takeError();
                        if (ex2 != TerminalErrors.TERMINATED) {
                            downstream.onError(ex2);
                        }
                    }
                    return;
                }
            }
            RxJavaPlugins.onError(ex);
        }

        public void innerComplete(InnerObserver sender) {
            // Completion of a replaced inner is ignored. The current inner clears the slot, and
            // the sequence ends here only if upstream is already done.
            if (inner.compareAndSet(sender, null)) {
                if (done) {
                    Throwable ex = errors.takeError();
                    if (ex == null) {
                        downstream.onComplete();
                    } else {
                        downstream.onError(ex);
                    }
                }
            }
        }

        /**
         * Extends AtomicReference to hold its own subscription Disposable, which dispose2 disposes
         * when the parent replaces or drops this inner.
         */
        public static final class InnerObserver
                extends AtomicReference<Disposable>
                implements ObserverCallback {

            private static final long serialVersionUID = -8003404460084760287L;

            public final FlatMapObserver<?> parent;

            public InnerObserver(FlatMapObserver<?> parent) {
                this.parent = parent;
            }
            public void dispose2() {
                DisposableHelper.dispose(this);
            }
            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.g(this, d);
            }
            @Override
            public void onError(Throwable e) {
                parent.innerError(this, e);
            }
            @Override
            public void onComplete() {
                parent.innerComplete(this);
            }
        }
        /**
         * Identity-only marker with no parent; it is never subscribed.
         */
        public static final InnerObserver DISPOSED = new InnerObserver(null);
    }
}
