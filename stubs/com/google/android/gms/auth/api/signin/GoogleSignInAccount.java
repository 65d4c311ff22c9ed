// Stand-in for Google Sign-In: nobody is ever signed in.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
