/*
 * Observer that turns each emitted value into one of six responses for its StartPointDialog host,
 * picked by an action code fixed at construction. The responses are: open a help page in a custom
 * tab, move the pager to a position, submit a view action to the shared view model, show a web
 * view dialog carrying a link URL, dismiss the dialog, or clear the link status and then dismiss.
 * Each case casts the emitted value to the type it expects, Unit or Integer, so a value of another
 * type throws ClassCastException.
 */
package app.ui;

import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.Unit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tortazo.vpoint.R;

public final class FragmentActionHandler implements ValueObserver {
	public final int action;
	public final StartPointDialog fragment;

	public FragmentActionHandler(StartPointDialog fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override public final void onChanged(Object p0) {
		// Codes 0 to 4 select their own cases, and any other code, negative ones included, takes
		// the default branch.
		int index = this.action;
		StartPointDialog host = this.fragment;

		switch(index) {
		case 0: {
			Unit unit = (Unit) p0;
			int marker = StartPointDialog.initialPage;
			NullChecks.checkParameter(host, "");
			String url = host.getString(R.string.vpass_base_url) + host.getString(R.string.tpoint_start_help_url);
			Activity activity = host.getActivity();
			// getActivity returns null once the fragment is detached, so in that state neither the
			// browser launch nor the transition happens.
			if(activity != null) {
				CustomTabsIntent holder = (new CustomTabsIntent.Builder()).build();
				((Intent) holder.intent).setData(Uri.parse(url));
				host.startActivity((Intent) holder.intent);
				// The slide transition applies to the activity started just above, which is why
				// this call comes after startActivity.
				activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}

			return;
		}
		case 1: {
			Integer position = (Integer) p0;
			int marker = StartPointDialog.initialPage;
			NullChecks.checkParameter(host, "");
			DialogPagerIncludeBinding binding = host.binding;
			// A binding that was never set is reported by name through throwUninitialized before
			// the pager is touched; cases 2 and 5 check their view models the same way.
			if(binding == null) {
				NullChecks.throwUninitialized("binding");
				throw null;
			}

			NullChecks.checkExpression(position, "position");
			int intValue = position;
			binding.icon.setCurrentItem(intValue, true);
			return;
		}
		case 2: {
			Unit unit = (Unit) p0;
			int marker = StartPointDialog.initialPage;
			NullChecks.checkParameter(host, "");
			SharedViewModel sharedViewModel = host.sharedViewModel;
			if(sharedViewModel == null) {
				NullChecks.throwUninitialized("sharedViewModel");
				throw null;
			}

			sharedViewModel.submit(new ViewActionLambda(host, 24));
			return;
		}
		case 3: {
			Unit unit = (Unit) p0;
			int marker = StartPointDialog.initialPage;
			NullChecks.checkParameter(host, "");
			String url = host.getString(R.string.vpoint_base_url) + host.getString(R.string.tpoint_start_url_smbc);
			TpointWebViewDialog webViewDialog = new TpointWebViewDialog();
			Bundle bundle = new Bundle();
			bundle.putString("tidLinkUrl", url);
			bundle.putString("screenName", "webview_tid_integration_home");
			webViewDialog.setArguments(bundle);
			androidx.fragment.app.FragmentManager childFragmentManager = host.getChildFragmentManager();
			NullChecks.checkExpression(childFragmentManager, "childFragmentManager");
			// Showing on the child fragment manager ties the web view dialog to this host
			// fragment; the class's simple name serves as its tag.
			webViewDialog.show(childFragmentManager, TpointWebViewDialog.class.getSimpleName());
			return;
		}
		case 4: {
			Unit unit = (Unit) p0;
			int marker = StartPointDialog.initialPage;
			NullChecks.checkParameter(host, "");
			Dialog dialog = host.getDialog();
			if(dialog != null) {
				dialog.dismiss();
			}

			return;
		}
		default: {
			Unit unit = (Unit) p0;
			int marker = StartPointDialog.initialPage;
			NullChecks.checkParameter(host, "");
			PointLinkageViewModel viewModel = host.viewModel;
			if(viewModel == null) {
				NullChecks.throwUninitialized("viewModel");
				throw null;
			}

			boolean linkMarker = AuthViewModel.isVpassLinked;
			// The link status is set to false first, and the dialog is then dismissed the same way
			// as in case 4.
			viewModel.updateLinkStatus(false);
			Dialog dialog = host.getDialog();
			if(dialog != null) {
				dialog.dismiss();
			}

			return;
		}
		}
	}
}
