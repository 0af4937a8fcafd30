package com.mimefen.utils;

/**
 * Scheme of an image URI string. Local images (file, content, or a bare path, which is UNKNOWN)
 * are uploaded; http(s) URLs are already served.
 */
public enum Scheme {
    HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), UNKNOWN("");

    private final String scheme;

    Scheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * Matches the part before "://", ignoring case. Null, empty or unmatched strings give UNKNOWN.
     */
    public static Scheme ofUri(String uri) {
        if (uri != null) {
            String lower = uri.toLowerCase();
            for (Scheme s : values()) {
                if (s != UNKNOWN && lower.startsWith(s.scheme + "://")) {
                    return s;
                }
            }
        }
        return UNKNOWN;
    }
}
