// Stand-in for Tencent AAI's LocalCredentialProvider (com.tencent.aai, not served).
package com.tencent.aai.auth;

/** Holds the secret key used to sign recognition requests. */
public class LocalCredentialProvider {
    private final String secretKey;

    public LocalCredentialProvider(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
