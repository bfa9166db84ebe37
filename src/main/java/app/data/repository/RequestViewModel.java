/*
 * Generic request state for a screen: loading, the latest result, and the latest error, each
 * exposed as MutableLiveData. load starts a request on the io scheduler and delivers results on
 * the main thread. onSuccess or onError then update the LiveData fields. Because load itself calls
 * setValue, it must be called from the main thread. The subscription is not kept, so a request
 * started here cannot be cancelled.
 */
package app.data.repository;

import android.annotation.SuppressLint;
import android.util.Log;
import android.util.Pair;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;

import retrofit2.HttpException;

public class RequestViewModel<T> {

    public androidx.lifecycle.MutableLiveData<Boolean> loading = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<T> data = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Pair<String, HttpException>> error = new androidx.lifecycle.MutableLiveData<>();

    @SuppressLint("CheckResult")
    public void load(Observable<T> request) {
        // setValue is main-thread only, which sets the precondition on callers of load.
        loading.setValue(true);
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSuccess, this::onError);
    }

    /**
     * A Flowable can emit many times; each emission calls onSuccess, replacing data and setting
     * loading to false again.
     */
    @SuppressLint("CheckResult")
    public void load(Flowable<T> request) {
        loading.setValue(true);
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSuccess, this::onError);
    }

    /**
     * An IOException reports no connection. For HttpException the text is errorResponse.message() and the object
     * is kept. Anything else gets a generic message. loading is cleared in every case.
     */
    public final void onError(Throwable throwable) {
        // Checked first, so a network failure maps to the fixed no-connection text with no
        // exception attached.
        if (throwable instanceof IOException) {
            error.setValue(Pair.create("No internet connection.", null));
        } else if (throwable instanceof HttpException) {
            HttpException errorResponse = (HttpException) throwable;
            error.setValue(Pair.create(errorResponse.message(), errorResponse));
        } else {
            error.setValue(Pair.create("An internal error has occurred.", null));

        }
        loading.setValue(false);
        // Logged for every error type, including those already mapped to a message.
        Log.e(RequestViewModel.class.getName(), "ERROR", throwable);
    }

    public final void onSuccess(T response) {
        // data is set before loading becomes false, so an observer reacting to loading=false
        // already sees the new data.
        this.data.setValue(response);
        this.loading.setValue(false);
    }

}
