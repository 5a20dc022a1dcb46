/*
 * Holds typed references to the views of an authentication screen layout as public fields, filled
 * once by the constructor. The constructor passes the root view and the component object to
 * DataBindingBase, then copies each argument into the field of the same name. All fields except
 * shadowView and presenter are final, so they can only change by building a new binding.
 * shadowView and presenter are public, non-final and not set here, so they start null until
 * something outside this class assigns them.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;
import android.gesture.GestureOverlayView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class AuthScreenBinding extends DataBindingBase {

    public final View contentView;
    /**
     * Despite its name, toolbar is a FilterBinding, not a toolbar view; go by this type when
     * calling into it.
     */
    public final FilterBinding toolbar;
    public final ImageView primaryButton;
    public final View dividerView;
    public final View overlayView;
    /**
     * errorPanel, infoPanel and loadingPanel share the AnimationView type and are assigned in that
     * parameter order; mixing them up would still compile.
     */
    public final AnimationView errorPanel;
    public final AmountField codeField;
    public final View headerView;
    public final WebView webView;
    public final AmountField emailField;
    public final AmountField passwordField;
    public final ImageView secondaryButton;
    /**
     * extraField is declared as an ImageView, not an AmountField like most other Field-named
     * members, so it has no text-entry methods.
     */
    public final ImageView extraField;
    public final LinearLayout formLayout;
    public final LinearLayout buttonRow;
    public final LinearLayout footerLayout;
    public final LinearLayout bodyLayout;
    /**
     * innerBinding and itemBinding are both BackButtonView instances, not binding objects, despite
     * their names.
     */
    public final BackButtonView innerBinding;
    public final ImageButton closeIcon;
    public final LinearLayout contentLayout;
    /**
     * selectorA through selectorG are seven CardView fields; selectorG is assigned apart from the
     * other six, after rootLayout, matching its place in the parameter list.
     */
    public final CardView selectorA;
    public final AmountField phoneField;
    public final CardView selectorB;
    public final CardView selectorC;
    public final CardView selectorD;
    public final CardView selectorE;
    public final CardView selectorF;
    public final AmountField nameField;
    public final AmountField addressField;
    public final CoordinatorLayout rootLayout;
    public final CardView selectorG;
    public final MotionLayout motionLayout;
    public final View separatorView;
    public final AmountField zipField;
    /**
     * bottomCoordinator is the second CoordinatorLayout besides rootLayout; both come from
     * separate arguments, so they can refer to different views.
     */
    public final CoordinatorLayout bottomCoordinator;
    public final AnimationView infoPanel;
    public final View spacerView;
    public final ImageView backButton;
    public final BackButtonView itemBinding;
    public final ImageView nextButton;
    public final ImageView closeButton;
    public final ImageView helpButton;
    public final ImageView logoImage;
    public final AmountField cityField;
    public final ImageView retryButton;
    public final AmountField stateField;
    public final AmountField countryField;
    public final LinearLayout extraLayout;
    public final AmountField dateField;
    public final AmountField timeField;
    public final AmountField amountField;
    public final AmountField noteField;
    /**
     * relativeContainer is the only RelativeLayout field, while the LinearLayout fields
     * (formLayout, buttonRow, footerLayout and the rest) are interchangeable by type.
     */
    public final RelativeLayout relativeContainer;
    public final AmountField labelField;
    public final AmountField hintField;
    public final AmountField titleField;
    public final LinearLayout summaryLayout;
    /**
     * pagerBinding is typed only as BindingBase, so reaching anything specific to its concrete
     * binding needs a cast.
     */
    public final BindingBase pagerBinding;
    public final ImageButton backIcon;
    public final AmountField subtitleField;
    /**
     * Field names and declared types do not always match (recyclerView is a ViewPager2,
     * tabLayout an AnimatedAmountTextView). Rely on the type, not the name.
     */
    public final ViewPager2 recyclerView;
    /**
     * progressLayout is a plain LinearLayout, separate from the loadingPanel AnimationView.
     */
    public final LinearLayout progressLayout;
    /**
     * dialogHost holds a GridAdapter and menuHost a ListBinding; neither is a view container by
     * type, whatever the names suggest.
     */
    public final GridAdapter dialogHost;
    public final AmountField detailField;
    public final ImageView skipButton;
    public final ListBinding menuHost;
    /**
     * itemListA through itemListF are six ActionButton fields, each a single button rather than a
     * list; itemListA sits apart from the other five in the parameter order.
     */
    public final ActionButton itemListA;
    public final AnimatedAmountTextView tabLayout;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    /**
     * gestureOverlay is the only GestureOverlayView and sits among the TextView labels in the
     * parameter list, breaking their run of same-typed arguments.
     */
    public final GestureOverlayView gestureOverlay;
    public final TextView messageLabel;
    public final TextView captionLabel;
    public final TextView hintLabel;
    public final TextView errorLabel;
    public final TextView counterLabel;
    public final ActionButton itemListB;
    public final ActionButton itemListC;
    public final ActionButton itemListD;
    public final ActionButton itemListE;
    public final ActionButton itemListF;
    public final View dimView;
    public final AnimationView loadingPanel;
    /** The sheet's shadow view (id shadow), set by the Impl. */
    public View shadowView;
    /**
     * presenter is public, mutable and not assigned by the constructor, so it is null until
     * outside code sets it; read it only after that assignment.
     */
    public SharedViewModel presenter;

    /**
     * Arguments are positional and many share a type (AmountField, ImageView, CardView, TextView,
     * LinearLayout). Swapping two of the same type still compiles but wires the wrong view into a
     * field. Keep this parameter list in step with the field assignments.
     */
    public AuthScreenBinding(Object obj, View view, View contentView, FilterBinding toolbar, ImageView primaryButton, View dividerView, View overlayView, AnimationView errorPanel, AmountField codeField, View headerView, WebView webView, AmountField emailField, AmountField passwordField, ImageView secondaryButton, ImageView extraField, LinearLayout formLayout, LinearLayout buttonRow, LinearLayout footerLayout, LinearLayout bodyLayout, BackButtonView innerBinding, ImageButton closeIcon, LinearLayout contentLayout, CardView selectorA, AmountField phoneField, CardView selectorB, CardView selectorC, CardView selectorD, CardView selectorE, CardView selectorF, AmountField nameField, AmountField addressField, CoordinatorLayout rootLayout, CardView selectorG, MotionLayout motionLayout, View separatorView, AmountField zipField, CoordinatorLayout bottomCoordinator, AnimationView infoPanel, View spacerView, ImageView backButton, BackButtonView itemBinding, ImageView nextButton, ImageView closeButton, ImageView helpButton, ImageView logoImage, AmountField cityField, ImageView retryButton, AmountField stateField, AmountField countryField, LinearLayout extraLayout, AmountField dateField, AmountField timeField, AmountField amountField, AmountField noteField, RelativeLayout relativeContainer, AmountField labelField, AmountField hintField, AmountField titleField, LinearLayout summaryLayout, BindingBase pagerBinding, ImageButton backIcon, AmountField subtitleField, ViewPager2 recyclerView, LinearLayout progressLayout, GridAdapter dialogHost, AmountField detailField, ImageView skipButton, ListBinding menuHost, ActionButton itemListA, AnimatedAmountTextView tabLayout, TextView titleLabel, TextView subtitleLabel, GestureOverlayView gestureOverlay, TextView messageLabel, TextView captionLabel, TextView hintLabel, TextView errorLabel, TextView counterLabel, ActionButton itemListB, ActionButton itemListC, ActionButton itemListD, ActionButton itemListE, ActionButton itemListF, View dimView, AnimationView loadingPanel) {
        // The base call takes the root view and the component object in the reverse order of this
        // constructor's first two parameters (obj, view), plus the fixed value 4 handled by
        // DataBindingBase.
        super(4, view, obj);
        // Each assignment below copies one argument into its same-named field, in parameter order;
        // no argument is checked for null, so a missing view is stored as null and fails only when
        // used.
        this.contentView = contentView;
        this.toolbar = toolbar;
        this.primaryButton = primaryButton;
        this.dividerView = dividerView;
        this.overlayView = overlayView;
        this.errorPanel = errorPanel;
        this.codeField = codeField;
        this.headerView = headerView;
        this.webView = webView;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.secondaryButton = secondaryButton;
        this.extraField = extraField;
        this.formLayout = formLayout;
        this.buttonRow = buttonRow;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.innerBinding = innerBinding;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.selectorA = selectorA;
        this.phoneField = phoneField;
        this.selectorB = selectorB;
        this.selectorC = selectorC;
        this.selectorD = selectorD;
        this.selectorE = selectorE;
        this.selectorF = selectorF;
        this.nameField = nameField;
        this.addressField = addressField;
        this.rootLayout = rootLayout;
        this.selectorG = selectorG;
        this.motionLayout = motionLayout;
        this.separatorView = separatorView;
        this.zipField = zipField;
        this.bottomCoordinator = bottomCoordinator;
        this.infoPanel = infoPanel;
        this.spacerView = spacerView;
        this.backButton = backButton;
        this.itemBinding = itemBinding;
        this.nextButton = nextButton;
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.logoImage = logoImage;
        this.cityField = cityField;
        this.retryButton = retryButton;
        this.stateField = stateField;
        this.countryField = countryField;
        this.extraLayout = extraLayout;
        this.dateField = dateField;
        this.timeField = timeField;
        this.amountField = amountField;
        this.noteField = noteField;
        this.relativeContainer = relativeContainer;
        this.labelField = labelField;
        this.hintField = hintField;
        this.titleField = titleField;
        this.summaryLayout = summaryLayout;
        this.pagerBinding = pagerBinding;
        this.backIcon = backIcon;
        this.subtitleField = subtitleField;
        this.recyclerView = recyclerView;
        this.progressLayout = progressLayout;
        this.dialogHost = dialogHost;
        this.detailField = detailField;
        this.skipButton = skipButton;
        this.menuHost = menuHost;
        this.itemListA = itemListA;
        this.tabLayout = tabLayout;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.gestureOverlay = gestureOverlay;
        this.messageLabel = messageLabel;
        this.captionLabel = captionLabel;
        this.hintLabel = hintLabel;
        this.errorLabel = errorLabel;
        this.counterLabel = counterLabel;
        this.itemListB = itemListB;
        this.itemListC = itemListC;
        this.itemListD = itemListD;
        this.itemListE = itemListE;
        this.itemListF = itemListF;
        this.dimView = dimView;
        this.loadingPanel = loadingPanel;
    }
}
