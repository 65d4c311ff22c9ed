// Stand-in for Google Sign-In: nobody is ever signed in.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {
    public boolean isSuccess() {
        return false;
    }

    public GoogleSignInAccount getSignInAccount() {
        return null;
    }

    public Status getStatus() {
        return new Status(CommonStatusCodes.SIGN_IN_REQUIRED);
    }
}
