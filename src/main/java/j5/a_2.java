package j5;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

public final class a_2 implements Interceptor {
    public final OkHttpClient a;

    public a_2(OkHttpClient client) {
        this.a = client;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        StreamAllocation streamAllocation = realChain.streamAllocation();

        // only GET requests skip the extensive health checks
        boolean doExtensiveHealthChecks = !request.method().equals("GET");

        Response response = realChain.proceed(request, streamAllocation,
                streamAllocation.newStream(a, chain, doExtensiveHealthChecks), streamAllocation.connection());
        return response;
    }
}
