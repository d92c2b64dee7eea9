/*
 * Dispatcher implementation that keeps the executor and the four collaborators passed to its
 * constructor in public final fields.
 */
package app.request;

import j4.k_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import k4.f_2;

import m4.l_2;

import n4.d_2;

import o4.c_2;

public class RequestDispatcher implements Dispatcher {

    /**
     * Named from class k_2, so its records are grouped under that class's name.
     */
    public static final Logger logger =
            Logger.getLogger(k_2.class.getName());

    public final Executor executor;
    public final f_2 store;
    public final l_2 client;
    public final d_2 cache;
    public final c_2 listener;

    public RequestDispatcher(
            Executor executor, f_2 store, l_2 client,
            d_2 cache, c_2 listener) {
        this.executor = executor;
        this.store = store;
        this.client = client;
        this.cache = cache;
        this.listener = listener;
    }
}
