package com.google.android.gms.common.api;

/** Stand-in for Google Play services' Scope (not served): an OAuth scope name. */
public final class Scope {
    public final String scopeUri;

    /**
     * No check here; Play services' Scope throws on a null or empty scope name.
     */
    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && scopeUri.equals(((Scope) other).scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }
}
