// Stands in for Play Services' sign-in hub activity: the result code (H) and data (I) it returns
// when its sign-in ends.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

public class SignInHubActivity extends Activity {
    public int H;
    public Intent I;
}
