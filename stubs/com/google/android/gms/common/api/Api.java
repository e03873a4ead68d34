package com.google.android.gms.common.api;

/** Stand-in for Play services' Api: names an API a GoogleApiClient is built with. */
public final class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
