/*
 * Turns a q32 key into a p62 MAC: the hash from key.o().n() picks the HMAC algorithm name, the raw
 * key bytes become a SecretKeySpec, and key.o().m() supplies the tag size. Any hash other than
 * SHA1, SHA256 or SHA512 raises GeneralSecurityException.
 */
package d.e.b.c.k.a;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

public final class n12 extends bz1 {
    public n12(Class clazz) {
        super(clazz);
    }

    @Override
    public final Object a(Object keyObject) throws GeneralSecurityException {
        q32 key = (q32) keyObject;
        o32 hash = key.o().n();
        byte[] keyBytes = key.n().toByteArray();
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "HMAC");
        int tagSize = key.o().m();
        switch (hash) {
            case SHA1:
                return new p62(new n62("HMACSHA1", secretKeySpec), tagSize);
            case SHA256:
                return new p62(new n62("HMACSHA256", secretKeySpec), tagSize);
            case SHA512:
                return new p62(new n62("HMACSHA512", secretKeySpec), tagSize);
            default:
                throw new GeneralSecurityException("unknown hash");
        }
    }
}
