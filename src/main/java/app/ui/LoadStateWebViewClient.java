/*
 * Tracks a WebView's page loads and mirrors them into the host's isVisible and isBusy values.
 * Starting a non-blank page clears hasError, sets isBusy false and sets isVisible true. Finishing
 * any page sets isVisible false, and after a clean non-blank load it also posts a
 * DeferredArgumentAction. An error on the URL held in currentUrl loads BLANK_URL, hides the view
 * and sets isBusy true. The blank load that follows leaves hasError set until the next non-blank
 * page starts.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.DeferredArgumentAction;

public final class LoadStateWebViewClient extends WebViewClient
{
    /**
     * Constant value, always 0.
     */
    public static final int UNSET = 0;

    /**
     * The blank URL.
     */
    public final String BLANK_URL;

    /**
     * The view model.
     */
    public final NumberInputViewModel host;

    /**
     * True if failed to load.
     */
    public boolean hasError;

    /**
     * The ongoing URL.
     */
    public String currentUrl;

    /**
     * Constructor.
     *
     * @param host The view model.
     */
    public LoadStateWebViewClient(@NonNull NumberInputViewModel host)
    {
        super();
        this.host = host;
        BLANK_URL = "about:blank";
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        // 空のURLは初期化段階のもの
        if (!Intrinsics.areEqual(url, BLANK_URL))
        {
            // Webviewの読み込み開始 バリデーション処理は強制的にfalseにしておく
            host.isBusy.setValue(false);
            // Webviewの読み込み開始 読み込みアニメーションを開始させる
            host.isVisible.setValue(true);
            hasError = false;
        }

        // Recorded for every start, including blank ones, so onReceivedError compares request URLs
        // only against the most recent load.
        currentUrl = url;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);

        // 空のURLではなくエラーも発生していない場合、遅延処理を登録する
        if (!Intrinsics.areEqual(url, BLANK_URL) && !hasError && view != null)
        {
            // Runs only after a non-blank load with no matching error, 500 ms later on the view's
            // message queue.
            view.postDelayed(new DeferredArgumentAction(20, view, host), 500L);
        }

        // Webviewの読み込み終了 読み込みアニメーションを終了させる
        host.isVisible.setValue(false);
    }

    /**
     * Errors whose request URL differs from currentUrl, such as failed subresources, change no
     * state.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
    {
        // 読み込み中のURLに対するエラーの場合のみIFを実行
        if (Intrinsics.areEqual(String.valueOf(request == null ? null : request.getUrl()), currentUrl))
        {
            // webviewをブランクページにして非表示にしてバリデーションをtrueにする
            if (view != null)
            {
                view.loadUrl(BLANK_URL);
                view.setVisibility(View.GONE);
                host.isBusy.setValue(true);
            }

            // Set even when view is null, so onPageFinished for this load skips the delayed
            // action.
            hasError = true;

            // webviewのロード画面を非表示にする
            host.isVisible.setValue(false);
        }
    }
}
