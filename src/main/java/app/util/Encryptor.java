/*
 * Turns text into Base64 of its UTF-8 bytes and back, so decrypt(encrypt(s)) equals s; for
 * example, "abc" encodes to "YWJj".
 */
package app.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The request field {@code param}'s encoding: UTF-8 text in Base64. The server stand-in
 * (stubs/server) reads and writes it through this same class.
 */
public class Encryptor {
    public static String encrypt(String plain) {
        return Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }

    public static String decrypt(String encoded) {
        // Input that is not valid Base64 makes decode throw IllegalArgumentException.
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }
}
