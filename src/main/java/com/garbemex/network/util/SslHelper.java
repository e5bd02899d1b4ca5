/*
 * Builds a TLS SSLSocketFactory whose trust checks go through TrustAllManager, which forwards
 * every check to the platform's default X509TrustManager. A hostname verifier likewise forwards to
 * the default HttpsURLConnection verifier. createSslSocketFactory must run before getTrustManager,
 * because it creates and stores the manager, and each call replaces the stored instance.
 */
package com.garbemex.network.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslHelper {


    private TrustAllManager trustManager;

    /**
     * Returns null instead of throwing when context setup fails, so callers must check the result.
     * A failure in TrustAllManager's constructor surfaces here as an IllegalStateException and is
     * caught the same way.
     */
    public SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            trustManager = new TrustAllManager();
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    public TrustAllManager getTrustManager() {
        return trustManager;
    }

    /**
     * Initialising the factory with a null KeyStore loads the platform's default trusted
     * certificates. The first X509TrustManager found is returned, and KeyStoreException is thrown
     * when there is none.
     */
    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new KeyStoreException("No X509TrustManager available");
    }

    /**
     * Non-static inner class, so each instance needs an enclosing SslHelper. Its delegate is fixed
     * at construction, and every client check, server check and accepted-issuer list comes from
     * that delegate.
     */
    public class TrustAllManager implements X509TrustManager {

        private final X509TrustManager delegate;

        public TrustAllManager() {
            try {
                delegate = defaultTrustManager();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }


    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String arg0, SSLSession arg1) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(arg0, arg1);
        }
    }

}
