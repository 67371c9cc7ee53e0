/*
 * Stand-in for AgentWeb (not served by the registries here). Builds a real android.webkit.WebView,
 * with a progress line in the given colour above it, into the given parent; pages stay in the
 * WebView, JavaScript runs through evaluateJavascript, and the back key goes back in its history.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    private final FrameLayout container;
    private final WebView webView;

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.activity;
        container = new FrameLayout(activity);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps every link inside the WebView, including tel: and intent:
        // links; AgentWeb's own client sends such non-web links to other apps.
        webView.setWebViewClient(new WebViewClient());
        container.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.indicatorColor != null) {
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            container.addView(indicator, new FrameLayout.LayoutParams(-1, height));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            });
        }
        builder.parent.addView(container, builder.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                // The object is added without any check of its methods; AgentWeb throws for an
                // object that has no @JavascriptInterface method.
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace() {
            @Override
            public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
                StringBuilder script = new StringBuilder(method).append('(');
                for (int i = 0; i < params.length; i++) {
                    script.append(i == 0 ? "'" : ",'").append(params[i]).append('\'');
                }
                webView.evaluateJavascript(script.append(')').toString(), callback);
            }

            @Override
            public void quickCallJs(String method, String... params) {
                quickCallJs(method, null, params);
            }
        };
    }

    public IUrlLoader getUrlLoader() {
        return webView::loadUrl;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onPause() {
                // Only this WebView is paused; AgentWeb also pauses the JavaScript timers on pause
                // and resumes them on resume.
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                ViewGroup parent = (ViewGroup) container.getParent();
                if (parent != null) {
                    parent.removeView(container);
                }
                webView.destroy();
            }
        };
    }

    /** The back key goes back in the WebView's history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            this.indicatorColor = color;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
