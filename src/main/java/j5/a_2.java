package j5;

import g5.t_2;
import g5.v_2;
import g5.x_2;
import g5.z_2;

import java.io.IOException;

import network.http.g_2;

public final class a_2 implements t_2 {
    public final v_2 a;

    public a_2(v_2 client) {
        this.a = client;
    }

    @Override
    public z_2 a(t_2.a_2 chain) throws IOException {
        g_2 realChain = (g_2) chain;
        x_2 request = realChain.e();
        f_2 streamAllocation = realChain.k();

        // only GET requests skip the extensive health checks
        boolean doExtensiveHealthChecks = !request.f().equals("GET");

        z_2 response = realChain.j(request, streamAllocation,
                streamAllocation.h(a, chain, doExtensiveHealthChecks), streamAllocation.c());
        return response;
    }
}
