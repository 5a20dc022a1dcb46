/*
 * Routes a view's accessibility callbacks to a wrapped platform View.AccessibilityDelegate and
 * adds its own action dispatch in front of it. Most methods pass their arguments straight through.
 * The node-provider and node-info paths convert between the platform types and the
 * AccessibilityHost and AccessibilityNodeHolder wrappers. performAccessibilityAction tries three
 * handlers in order: actions stored in a view tag, then the wrapped delegate, then clickable spans
 * registered in a second view tag.
 */
package app.ui;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.gms.internal.measurement.a;
import com.google.firebase.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateWrapper3 {
    /**
     * Shared base platform delegate used by the no-argument constructor, so every instance built
     * that way forwards to the platform's default behaviour.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    /**
     * Built once per wrapper and given this instance; being final, it stays bound to the delegate
     * chosen at construction.
     */
    public final DelegateAdapter accessibilityHelper;

    public AccessibilityDelegateWrapper3() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateWrapper3(View.AccessibilityDelegate defaultDelegate) {
        this.delegate = defaultDelegate;
        this.accessibilityHelper = new DelegateAdapter(this);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return this.delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onInitializeAccessibilityEvent(host, event);
    }

    /**
     * Callers must handle null, which comes back when the wrapped delegate supplies no provider;
     * otherwise each call creates a fresh AccessibilityHost around the provider.
     */
    public AccessibilityHost getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider nodeProvider = this.delegate.getAccessibilityNodeProvider(host);
        if (nodeProvider != null) {
            return new AccessibilityHost(nodeProvider);
        }
        return null;
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeHolder nodeInfo) {
        // Only the platform AccessibilityNodeInfo held inside the holder reaches the wrapped
        // delegate.
        this.delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo.info);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onPopulateAccessibilityEvent(host, event);
    }

    /**
     * Returns true as soon as one of the three handlers takes the action. For example, if the tag
     * list holds an action with id 5 and a command, action 5 calls onViewClicked(host) and returns
     * true without consulting the delegate.
     */
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        List list = (List) host.getTag(R.id.tag_accessibility_actions);
        boolean z = false;
        // A view without the tag is treated as having no custom actions, so the loop is skipped
        // and the delegate decides.
        if (list == null) {
            list = Collections.emptyList();
        }
        int i = 0;
        boolean z2 = false;
        while (true) {
            if (i >= list.size()) {
                break;
            }
            AccessibilityActionCompat accessibilityActionCompat = (AccessibilityActionCompat) list.get(i);
            // Only the first entry whose id matches is considered. The loop stops there even when
            // that entry has no command, which leaves the action to the delegate.
            if (((AccessibilityNodeInfo.AccessibilityAction) accessibilityActionCompat.action).getId() == action) {
                ViewClickListener viewClickListener = accessibilityActionCompat.command;
                if (viewClickListener != null) {
                    Class cls = accessibilityActionCompat.commandType;
                    if (cls != null) {
                        try {
                            a.q(cls.getDeclaredConstructor().newInstance());
                            throw null;
                        } catch (Exception e) {
                            "Failed to execute command with argument class ViewCommandArgument: ".concat(cls.getName());
                        }
                    }
                    viewClickListener.onViewClicked(host);
                    z2 = true;
                }
                break;
            } else {
                i++;
            }
        }
        // The wrapped delegate runs only when no custom command handled the action.
        if (!z2) {
            z2 = this.delegate.performAccessibilityAction(host, action, args);
        }
        // The span path needs the clickable-span action id and a bundle carrying the span id. A
        // missing id key yields -1, which normally finds no entry in the sparse array.
        if (!z2 && action == R.id.accessibility_action_clickable_span && args != null) {
            int i2 = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray sparseArray = (SparseArray) host.getTag(R.id.tag_accessibility_clickable_spans);
            if (sparseArray != null) {
                // Spans are held weakly, so a span that has been garbage-collected comes back null
                // and is not clicked.
                Reference reference = (WeakReference) sparseArray.get(i2);
                if (reference != null) {
                    ClickableSpan clickableSpan = (ClickableSpan) reference.get();
                    if (clickableSpan != null) {
                        CharSequence text = host.createAccessibilityNodeInfo().getText();
                        // Text that is not Spanned yields no span array, so the match check below
                        // fails and nothing is clicked.
                        ClickableSpan[] clickableSpanArr = text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : null;
                        boolean z3 = false;
                        int i3 = 0;
                        // Only click a span that is still part of the node's current text.
                        while (true) {
                            if (clickableSpanArr != null && i3 < clickableSpanArr.length) {
                                if (clickableSpan.equals(clickableSpanArr[i3])) {
                                    z3 = true;
                                    break;
                                }
                                i3++;
                            } else {
                                break;
                            }
                        }
                        if (z3) {
                            clickableSpan.onClick(host);
                            z = true;
                        }
                    }
                    // Once a span reference is found, the result depends only on whether the span
                    // was clicked. A collected or detached span leaves the action unhandled.
                    z2 = z;
                }
            }
            return z2;
        }
        return z2;
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        this.delegate.sendAccessibilityEventUnchecked(host, event);
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        this.delegate.sendAccessibilityEvent(host, eventType);
    }
}
