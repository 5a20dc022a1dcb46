/*
 * Holds typed, final references to the views of one layout, so callers reach each view through a
 * named field instead of looking it up. The only constructor takes every view as a positional
 * argument, passes view and obj up to BindingHolder, and stores the rest. Each field is assigned
 * once there and never changes afterwards, so the references stay fixed for the life of the
 * object. Subclasses add any behaviour beyond holding these views.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Abstract, so it cannot be created directly; a subclass must call the constructor below with the
 * views.
 */
public abstract class VpointLinkageMenuBinding extends BindingHolder {
	public final HeaderedCardView includeHeader;
	public final HeaderView headerTitle;
	public final HeaderView footerLayout;
	public final ImageView autoChargeConditionReloadButton;
	public final TextView statusText;
	public final HeaderView btnConfigBankAccount;
	public final HeaderView btnConfigCreditCard;
	public final ButtonBinding2 btnConfigure;
	public final HeaderView cardViewAmountCondition;
	public final HeaderView cardViewDateCondition;
	public final HeaderView clBank;
	public final HeaderView clCreditCard;
	public final ScrollView scrollView;
	public final HeaderView statusLabel;
	public final View divider;
	public final HeaderView toolbarBinding;
	public final TextView vpointLabel;
	public final TextView smbcLabel;
	public final HeaderView unlinkBinding;
	public final TextView tpointBlock;
	public final HeaderView vpassBlock;
	public final BindingBase linkageStatusView;
	public final ActionBinding bottomBar;
	public final BindingBase2 navButtons;
	public final TextView tpointStatusText;
	public final TextView smbcStatusText;
	public final TextView vpassStatusText;
	public final TextView notLinkedStatusText;

	/**
	 * Arguments are matched by position: each view after the root is stored in the field declared
	 * at the same place in the field list. Swapping two HeaderView or two TextView arguments
	 * therefore still compiles but binds the wrong views, so callers and this list must change
	 * together. The parameter named headerView12 is declared as a TextView and is stored in
	 * tpointBlock.
	 */
	public VpointLinkageMenuBinding(Object obj, View view, HeaderedCardView headeredCardView, HeaderView headerView, HeaderView headerView2, ImageView imageView, TextView textView, HeaderView headerView3, HeaderView headerView4, ButtonBinding2 buttonBinding2, HeaderView headerView5, HeaderView headerView6, HeaderView headerView7, HeaderView headerView8, ScrollView scrollView2, HeaderView headerView9, View view2, HeaderView headerView10, TextView textView2, TextView textView3, HeaderView headerView11, TextView headerView12, HeaderView headerView13, BindingBase bindingBase, ActionBinding preferenceObserver, BindingBase2 bindingBase2, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
		// Java requires super to run first, so BindingHolder is built from view and obj before any
		// field below is assigned.
		super(3, view, obj);
		this.includeHeader = headeredCardView;
		this.headerTitle = headerView;
		this.footerLayout = headerView2;
		this.autoChargeConditionReloadButton = imageView;
		this.statusText = textView;
		this.btnConfigBankAccount = headerView3;
		this.btnConfigCreditCard = headerView4;
		this.btnConfigure = buttonBinding2;
		this.cardViewAmountCondition = headerView5;
		this.cardViewDateCondition = headerView6;
		this.clBank = headerView7;
		this.clCreditCard = headerView8;
		this.scrollView = scrollView2;
		this.statusLabel = headerView9;
		this.divider = view2;
		this.toolbarBinding = headerView10;
		this.vpointLabel = textView2;
		this.smbcLabel = textView3;
		this.unlinkBinding = headerView11;
		this.tpointBlock = headerView12;
		this.vpassBlock = headerView13;
		this.linkageStatusView = bindingBase;
		this.bottomBar = preferenceObserver;
		this.navButtons = bindingBase2;
		this.tpointStatusText = textView4;
		this.smbcStatusText = textView5;
		this.vpassStatusText = textView6;
		this.notLinkedStatusText = textView7;
	}
}
