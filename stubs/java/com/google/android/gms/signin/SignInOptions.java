// Stand-in for play-services-base's SignInOptions whose default (R8 name l)
// app/signin/SignInClientBuilder.java reads.
package com.google.android.gms.signin;

public class SignInOptions {
    public static final SignInOptions l = new SignInOptions();
}
