/*
 * Builds Retrofit clients for ApiService: one without credentials, and one that attaches a bearer
 * token read from the configs table under the AUTH_KEY key. Both read the base URL from a string
 * resource, parse JSON with a lenient Gson and adapt calls for RxJava 2. The authenticated builder
 * reads the token once, at build time, and stores it in the static authToken before its header
 * interceptor captures it.
 */
package app.network;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.data.model.AccessToken;
import app.data.model.KeyValueEntry;
import app.database.ConfigDao;
import app.database.DatabaseProvider;
import io.reactivex.schedulers.Schedulers;

import io.cymezo.go.parent.bakhita.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiProvider {
  /**
   * Replaced with a new client each time an ApiProvider is constructed; the two factory methods
   * build their own clients and never read it.
   */
  public static OkHttpClient httpClient;
  /**
   * Shared across calls. It is set when createAuthenticatedApiService finds a stored token, and
   * keeps its previous value when none is found.
   */
  public static AccessToken authToken = null;

  // Sets up the shared client when the class is loaded.
  static {
    new ApiProvider();
  }

  public ApiProvider() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    httpClient = new OkHttpClient();
    httpClient.newBuilder().addInterceptor(interceptor);

    this.addAcceptHeader("application/json");
  }

  public final void addAcceptHeader(String mimeType) {
    httpClient.newBuilder().addInterceptor(chain -> {
      Request request = chain.request().newBuilder()
          .addHeader("Accept", mimeType)
          .build();
      return chain.proceed(request);
    });
  }

  public static ApiService createApiService(Application app) {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    // BASIC logs each request and response line without headers or bodies.
    interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    OkHttpClient api = new OkHttpClient()
        .newBuilder()
        .addInterceptor(interceptor)
        .addInterceptor(chain -> {
          Request rx = chain.request().newBuilder()
              .addHeader("Accept", "application/json")
              .build();

          return chain.proceed(rx);
        }).build();

    GsonBuilder builder = new GsonBuilder();
    // Lenient parsing lets Gson accept some malformed JSON instead of throwing.
    builder.setLenient();
    Gson gson = builder.create();
    Retrofit.Builder _builder = new Retrofit.Builder();
    _builder.baseUrl(app.getResources().getString(R.string.base_url));
    _builder.addConverterFactory(GsonConverterFactory.create(gson));
    _builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    _builder.client(api.newBuilder().build());
    Retrofit r = _builder.build();

    ApiService service = r.create(ApiService.class);
    return service;
  }

  public static ApiService createAuthenticatedApiService(Application app) {
    // The base URL comes from a string resource here, as in createApiService.
    String baseUrl = app.getResources().getString(R.string.base_url);
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    ConfigDao cRepo = DatabaseProvider
          .getInstance(app)
          .getDatabase()
          .configDao();

    // Reads the stored token synchronously on a background scheduler.
    KeyValueEntry token = cRepo.findConfigOnce("AUTH_KEY")
        .subscribeOn(Schedulers.io())
        .blockingGet();

    // findConfigOnce completes empty when no row has the AUTH_KEY key, and blockingGet turns that
    // into null. This branch is then skipped and authToken keeps its earlier value.
    if (token != null) {
      // The stored value is JSON that Gson parses into an AccessToken.
      authToken = new Gson().fromJson(token.getValue(), AccessToken.class);

    }

    // The lambda needs an effectively final copy. That copy fixes the token this service sends, so
    // later changes to authToken do not reach it.
    AccessToken finalToken = authToken;
    OkHttpClient api = new OkHttpClient()
        .newBuilder()
        .addInterceptor(interceptor)
        .addInterceptor(chain -> {
          String authHeader = null;
          if (finalToken != null) {
            authHeader = "Bearer " + finalToken.getAccessToken();
          }

          Request rx = chain.request().newBuilder()
              .addHeader("Accept", "application/json")
              .addHeader("Authorization", (authHeader != null) ? authHeader : "No Header")
              .build();

          return chain.proceed(rx);
        }).build();

    GsonBuilder builder = new GsonBuilder();
    builder.setLenient();
    Gson gson = builder.create();
    Retrofit.Builder _builder = new Retrofit.Builder();
    _builder.baseUrl(baseUrl);
    _builder.addConverterFactory(GsonConverterFactory.create(gson));
    _builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    _builder.client(api.newBuilder().build());
    Retrofit r = _builder.build();

    ApiService service = r.create(ApiService.class);
    return service;
  }

}
