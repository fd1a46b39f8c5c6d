/*
 * Launch screen that applies the night mode to every live activity, then fades in the logo.
 */
package com.creativedesign.webview;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import app.ui.SplashAnimatorListener;
import app.ui.ThemeUtils;

import appcompat.CompatActivity;

/** The launcher: fades the logo in, then SplashAnimatorListener opens MainActivity. */
public class SplashActivity extends CompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ThemeUtils.setupSystemBars(this);
        ThemeUtils.applyNightModeToAll();
        // Animating View.ALPHA from 0 to 1 over 1000 ms takes the logo from invisible to fully
        // opaque in one second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(findViewById(R.id.logo), View.ALPHA, 0f, 1f);
        animator.setDuration(1000);
        animator.addListener(new SplashAnimatorListener(this));
        animator.start();
    }
}
