package app.data.repository;

import android.annotation.SuppressLint;
import android.util.Log;
import android.util.Pair;

import g.c.a0.b;
import g.c.f_2;
import g.c.m;
import g.c.t.b.a;

import java.io.IOException;

import k.h_2;

/**
 * Exposes one request's loading flag, result and error through three fields.
 */
public class RequestViewModel<T> {

    public d.o.q<Boolean> loading = new d.o.q<>();
    public d.o.q<T> data = new d.o.q<>();
    public d.o.q<Pair<String, h_2>> error = new d.o.q<>();

    @SuppressLint("CheckResult")
    public void load(m<T> request) {
        loading.a(true);
        request.b(b.a()).a(a.a())
                .a(this::onSuccess, this::onError);
    }

    @SuppressLint("CheckResult")
    public void load(f_2<T> request) {
        loading.a(true);
        request.b(b.a()).a(a.a())
                .a(this::onSuccess, this::onError);
    }

    /**
     * An IOException reports no connection. For h_2 the text is errorResponse.b() and the object
     * is kept. Anything else gets a generic message. loading is cleared in every case.
     */
    public final void onError(Throwable throwable) {
        if (throwable instanceof IOException) {
            error.a(Pair.create("No internet connection.", null));
        } else if (throwable instanceof h_2) {
            h_2 errorResponse = (h_2) throwable;
            error.a(Pair.create(errorResponse.b(), errorResponse));
        } else {
            error.a(Pair.create("An internal error has occurred.", null));

        }
        loading.a(false);
        Log.e(RequestViewModel.class.getName(), "ERROR", throwable);
    }

    public final void onSuccess(T response) {
        this.data.a(response);
        this.loading.a(false);
    }

}
