// Stand-in for Play services' signed-in account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String email;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, android.net.Uri photoUrl, String serverAuthCode,
            long expirationTimeSecs, String obfuscatedIdentifier, java.util.List scopes, String givenName, String familyName) {
        // Only the email is kept and every other argument is dropped, unlike the real account,
        // which keeps them all.
        this.email = email;
    }
}
