package app.network;

import android.app.Application;

import f.e.c.f_2;
import f.e.c.g_2;

import app.data.model.AccessToken;
import app.data.model.KeyValueEntry;
import app.database.ConfigDao;
import app.database.DatabaseProvider;
import g.c.a0.b;

import io.cymezo.go.parent.bakhita.R;

import k.s;
import k.x.a.h_2;
import k.y.a.a;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds ApiService instances; the static httpClient and authToken are shared by every caller of
 * this class.
 */
public class ApiProvider {
  public static OkHttpClient httpClient;
  public static AccessToken authToken = null;

  // Sets up the shared client when the class is loaded.
  static {
    new ApiProvider();
  }

  /**
   * Each construction replaces the shared httpClient with a new instance.
   */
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
    interceptor.level(HttpLoggingInterceptor.Level.BASIC);
    OkHttpClient api = new OkHttpClient()
        .newBuilder()
        .addInterceptor(interceptor)
        .addInterceptor(chain -> {
          Request rx = chain.request().newBuilder()
              .addHeader("Accept", "application/json")
              .build();

          return chain.proceed(rx);
        }).build();

    g_2 builder = new g_2();
    builder.b();
    f_2 gson = builder.a();
    s.b _builder = new s.b();
    _builder.a("https://track.example");
    _builder.a(a.a(gson));
    _builder.a(h_2.a());
    // The client handed over is a copy built from api, so it carries both interceptors added
    // above.
    _builder.a(api.newBuilder().build());
    s r = _builder.a();

    ApiService service = r.a(ApiService.class);
    return service;
  }

  public static ApiService createAuthenticatedApiService(Application app) {
    // The base URL comes from a string resource here, while createApiService uses a fixed address.
    String baseUrl = app.getResources().getString(R.string.base_url);
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.level(HttpLoggingInterceptor.Level.BASIC);
    ConfigDao cRepo = DatabaseProvider
          .getInstance(app)
          .getDatabase()
          .getConfigDao();

    // Reads the stored token synchronously on a background scheduler.
    KeyValueEntry token = cRepo.findConfigOnce("AUTH_KEY")
        .b(b.a())
        .a();

    // With no AUTH_KEY entry stored, authToken keeps whatever value it already held, which may be
    // null or a token from an earlier call.
    if (token != null) {
      authToken = new f_2().a(token.getValue(), AccessToken.class);

    }

    // The interceptor captures this local copy, so the token read now is the one sent; later
    // changes to authToken do not reach services already built.
    AccessToken finalToken = authToken;
    OkHttpClient api = new OkHttpClient()
        .newBuilder()
        .addInterceptor(interceptor)
        .addInterceptor(chain -> {
          String authHeader = null;
          // Without a token the Authorization header is still added, with the text "No Header" as
          // its value.
          if (finalToken != null) {
            authHeader = "Bearer " + finalToken.getAccessToken();
          }

          Request rx = chain.request().newBuilder()
              .addHeader("Accept", "application/json")
              .addHeader("Authorization", (authHeader != null) ? authHeader : "No Header")
              .build();

          return chain.proceed(rx);
        }).build();

    g_2 builder = new g_2();
    builder.b();
    f_2 gson = builder.a();
    s.b _builder = new s.b();
    _builder.a(baseUrl);
    _builder.a(a.a(gson));
    _builder.a(h_2.a());
    _builder.a(api.newBuilder().build());
    s r = _builder.a();

    ApiService service = r.a(ApiService.class);
    return service;
  }

}
