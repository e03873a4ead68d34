package app.network.api;

import g.A;
import g.B;
import g.J;
import g.O;
import g.a.c.g_2;

// Rebuilds the request with a freshly built copy of its URL and passes it down the chain.
public final class HeaderInterceptor implements B {

    public HeaderInterceptor() {

    }

    @Override
    public O a(B.a_2 chain) {
        J original = ((g_2) chain).f;

        A headers = original.a_4.f().a();
        J.a_2 adderbuilder = new J.a_2(original);
        adderbuilder.a(headers);

        J request = adderbuilder.a();

        g_2 newChain = (g_2) chain;
        O response = newChain.a(request, newChain.b, newChain.c_4, newChain.d);

        return response;
    }


}
