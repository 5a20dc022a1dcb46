/*
 * Shows a tutorial web page inside the fragment and wires its start button. onCreateView inflates
 * the binding. onViewCreated then fetches the activity-scoped PrepaidCardViewModel, configures the
 * WebView (JavaScript, user agent, a plain WebViewClient), loads a URL from string resources and
 * sets the button listener. onResume puts the host toolbar in close mode, clears the view model's
 * message event and asks an EkycActivity host to refresh. binding must be set by onCreateView
 * before onViewCreated runs, and viewModel must be set by onViewCreated before onResume reads it,
 * or an uninitialized-property exception is thrown.
 */
package app.ui;

import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.tortazo.vpoint.R;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class EkycTutorialFragment extends BaseFragment {
   public WebPageBinding3 binding;
   public PrepaidCardViewModel viewModel;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      BindingComponent defaultComponent = ViewBindings.defaults;
      // Inflates without attaching to the container, as onCreateView requires. The final string is
      // only the text used if the result is null.
      this.binding = (WebPageBinding3)BindingInflater.inflate(
         inflater, R.layout.fragment_ekyc_tutorial, container, false, R.layout.fragment_ekyc_tutorial,
         "inflate(inflater, R.layo\u2026torial, container, false)");
      View root = this.binding.root;
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public final void onResume() {
      super.onResume();
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         Intrinsics.checkNotNull(activity);
         // Only a BaseActivity host gets its toolbar switched; other hosts skip this step.
         if (activity instanceof BaseActivity) {
            ((BaseActivity)activity).setToolbarCloseMode();
         }

         PrepaidCardViewModel currentViewModel = this.viewModel;
         if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         } else {
            // Runs on every resume, so the message event is reset to an empty string each time the
            // screen comes back.
            currentViewModel.messageEvent.setValue("");
         }
      }

      EkycActivity ekycActivity = null;
      FragmentActivity currentActivity = this.getActivity();
      // The refresh call is made only when the host is an EkycActivity; any other host skips it.
      if (currentActivity instanceof EkycActivity) {
         ekycActivity = (EkycActivity)currentActivity;
      }

      if (ekycActivity != null) {
         ekycActivity.postRefresh(false);
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      FragmentActivity activity = this.getActivity();
      Unit success;
      if (activity == null) {
         success = null;
      } else {
         // Scoping the provider to the activity gives a PrepaidCardViewModel that is shared with
         // other fragments of the same activity and outlives this fragment. AppSetup acts as the
         // factory.
         this.viewModel = new ViewModelProvider(activity, new AppSetup()).get(PrepaidCardViewModel.class);
         success = Unit.INSTANCE;
      }

      if (success == null) {
         // Without an activity there is no view model, so setup stops here with a checked
         // Exception thrown unchecked.
         throw sneakyThrow(new Exception("Invalid Activity"));
      } else {
         WebPageBinding3 viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            // Each step below re-reads binding and rechecks it for null before use.
            viewBinding.webView.getSettings().setJavaScriptEnabled(true);
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               WebSettings settings = viewBinding.webView.getSettings();
               MainApplication userAgentConfig = MainApplication.instance;
               // The WebView sends the user agent string returned by ValueParser.getUserAgent.
               settings.setUserAgentString(ValueParser.getUserAgent());
               viewBinding = this.binding;
               if (viewBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  // A default WebViewClient keeps link navigation inside this WebView instead of
                  // handing it to another app.
                  WebViewClient viewClient = new WebViewClient();
                  viewBinding.webView.setWebViewClient(viewClient);
                  viewBinding = this.binding;
                  if (viewBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  } else {
                     String url = this.getString(R.string.vpass_ekyc_tutorial_url);
                     viewBinding.webView.loadUrl(url);
                     viewBinding = this.binding;
                     if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     } else {
                        Button startButton = viewBinding.button;
                        Intrinsics.checkNotNullExpressionValue(startButton, "binding.btnStartEkyc");
                        // The click handler is a ViewActionLambda built from this fragment and the
                        // value 1.
                        Intrinsics.setClickListener(startButton, new ViewActionLambda(this, 1));
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final String getScreenName() {
      // Fixed screen name this fragment reports through BaseFragment.
      return "ekyc_tutorial";
   }

   // Throws a checked exception from a method that does not declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
