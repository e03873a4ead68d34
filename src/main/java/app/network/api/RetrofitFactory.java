package app.network.api;

import c.g.b.E;
import c.g.b.b.r;
import c.g.b.h_2;
import c.g.b.o;

import g.A;
import g.F;

import i.B;
import i.G;
import i.I;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class RetrofitFactory {

    public static G createRetrofit() {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        loggingInterceptor.level = level;

        F.a_2 defaultBuilder = new F.a_2();
        defaultBuilder.z = g.a.e_2.a("timeout", 90000L, TimeUnit.MILLISECONDS);
        defaultBuilder.a(90000L, TimeUnit.MILLISECONDS);
        defaultBuilder.a(loggingInterceptor);
        F okHttpClient = new F(defaultBuilder);
        try {
            F.a_2 clientBuilder = new F.a_2();
            clientBuilder.a(new HeaderInterceptor());
            clientBuilder.z = g.a.e_2.a("timeout", 90000L, TimeUnit.MILLISECONDS);
            clientBuilder.a(90000L, TimeUnit.MILLISECONDS);
            clientBuilder.a(loggingInterceptor);

            okHttpClient = new F(clientBuilder);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Gson instance used by the converter factory
        r excluder = r.a;
        E longPolicy = E.DEFAULT;
        h_2 namingPolicy = h_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        int factoryCount = factories.size();
        int capacity = hierarchyFactories.size() + factoryCount + 3;
        List allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        o gson = new o(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false,
                longPolicy, allFactories);

        // Retrofit setup; the base URL has to end with '/'
        B platform = B.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        I.a("http://www.inventory-host.example/inventory/app/api/", "baseUrl == null");
        A baseUrl = A.b("http://www.inventory-host.example/inventory/app/api/");
        I.a(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.g_4;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        i.a.a.a_2 converterFactory = new i.a.a.a_2(gson);
        I.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        I.a(okHttpClient, "client == null");
        I.a(okHttpClient, "factory == null");
        Executor callbackExecutor = platform.a();
        List adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.addAll(platform.a(callbackExecutor));
        int converterCount = converterFactories.size() + 1;
        int totalConverterCount = platform.c() + converterCount;
        List allConverterFactories = new ArrayList<>(totalConverterCount);
        allConverterFactories.add(new i.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b());
        List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);

        G retrofit = new G(okHttpClient, baseUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor, false);

        return retrofit;
    }

}
