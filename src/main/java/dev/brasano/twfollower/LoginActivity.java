package dev.brasano.twfollower;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.common.SignInButton;

import unnamed.AutoClickGuardActivity;

/**
 * The login screen: sign in with the streaming site's account or with Google.
 */
public class LoginActivity extends AutoClickGuardActivity {
    public WebView loginWebView;
    public FrameLayout frmLoginContainer;
    public TextView tvLogin;
    public RelativeLayout rlvLoginView;
    public RelativeLayout rlvWebViewContainer;
    public ProgressBar pbWebView;
    public ImageView ivGear;
    public RelativeLayout rlvLoginSuccess;
    public ProgressBar pbLogin;
    public Button btnLoginTw;
    public SignInButton btnGoogleSignIn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }
}
