// Stand-in for Google Sign-In: nobody is ever signed in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public class GoogleSignIn {
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * Always null, even after sign-in; the real call returns the stored account.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }
}
