/*
 * Keeps the radio buttons, two radio groups, two ChargeSectionLayout sections and an included
 * toolbar binding in step with an EnvironmentViewModel's LiveValue fields. Change notifications
 * arrive through onFieldChange and set one bit per observed field in mDirtyFlags. executeBindings
 * takes and clears those bits under a lock, re-reads only the flagged values and pushes each one
 * to its view. invalidateAll sets bit 0x1000, which every gate mask contains, so the next pass
 * refreshes everything and attaches the listeners. Calls that affect this binding's state are
 * forwarded to the toolbar binding.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tortazo.vpoint.R;

public final class RadioBindingImpl extends ViewBindingBase3 {

  /**
   * Created lazily in executeBindings and then reused across passes. Only their owner is
   * reassigned.
   */
  public TextChangeListener2 mCheckedListenerA;
  public TextChangeListener2 mCheckedListenerB;
  /**
   * Each listener is tagged with an index from 0 to 5. They are attached to the six radio buttons
   * only on a full-invalidation pass.
   */
  public final CheckedStateListener mListener0 = new CheckedStateListener(this, 0);
  public final CheckedStateListener mListener1 = new CheckedStateListener(this, 1);
  public final CheckedStateListener mListener2 = new CheckedStateListener(this, 2);
  public final CheckedStateListener mListener3 = new CheckedStateListener(this, 3);
  public final CheckedStateListener mListener4 = new CheckedStateListener(this, 4);
  public final CheckedStateListener mListener5 = new CheckedStateListener(this, 5);
  public RadioGroupListener mChangeListener;

  /**
   * Bit set of pending updates, guarded by synchronized(this). It starts as all ones, but the
   * constructor's invalidateAll replaces it with 0x1000.
   */
  public long mDirtyFlags = -1L;

  public static final TypedHolder INCLUDES;
  public static final SparseIntArray VIEW_IDS;

  static {
    // 15 matches the slot count passed to mapBindings. setArrays records that the root layout
    // (index 0) includes the toolbar layout into slot 12. That slot is later cast to BindingBase2
    // for the superclass.
    INCLUDES = new TypedHolder(15);
    VIEW_IDS = new SparseIntArray();

    INCLUDES.setArrays(0, new int[] { 12 }, new int[] { R.layout.toolbar }, new String[] { "toolbar" });
    // These views are located by id and stored in slots 11, 13 and 14 of the bindings array.
    VIEW_IDS.put(R.id.progressbar_holder, 11);
    VIEW_IDS.put(R.id.layout_apiserver, 13);
    VIEW_IDS.put(R.id.layout_user_agent, 14);
  }

  public RadioBindingImpl(View root) {
    this(root, DataBindingBase.mapBindings(root, 15, INCLUDES, VIEW_IDS));
  }

  private RadioBindingImpl(View root, Object[] bindings) {
    super(null, root,
        ((RadioButton) bindings[8]),
        ((RadioGroup) bindings[1]),
        ((RadioGroup) bindings[7]),
        ((RadioButton) bindings[3]),
        ((RadioButton) bindings[9]),
        ((RadioButton) bindings[2]),
        ((RadioButton) bindings[5]),
        ((RadioButton) bindings[6]),
        ((ChargeSectionLayout) bindings[4]),
        ((ChargeSectionLayout) bindings[10]),
        ((BindingBase2) bindings[12])
    );

    ((RootLayout) bindings[0]).setTag(null);
    // Clears the tags on the mapped views once they have been collected into the bindings array.
    this.apiServerSection.setTag(null);
    this.progressbarHolder.setTag(null);
    this.radioButton1.setTag(null);
    this.radioGroup1.setTag(null);
    this.radioGroup2.setTag(null);
    this.radioButton2.setTag(null);
    this.radioButton3.setTag(null);
    this.radioButton4.setTag(null);
    this.radioButton5.setTag(null);
    this.radioButton6.setTag(null);

    if (toolbarBinding != null) {
      // Links the included toolbar binding back to this binding as its container.
      toolbarBinding.containingBinding = this;
    }

    // Stores this binding on its root view under R.id.dataBinding, so it can be looked up from
    // that view.
    root.setTag(R.id.dataBinding, this);

    // Sets 0x1000 and requests the first pass, so every value is read and every listener attached.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    boolean handled = false;
    // localFieldId is the id passed to updateRegistration, and case n sets bit 1<<n (e.g. case 7
    // sets 128). A fieldId of 0 marks a whole-value change; any other fieldId, or an unknown
    // localFieldId, is left unmarked and returns false.
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized(this) {
            this.mDirtyFlags |= 1L;
          }
          handled = true;
        }
        break;
      case 1:
        handled = onChangeFieldFlag1(fieldId);
        break;
      case 2:
        handled = onChangeFieldFlag2(fieldId);
        break;
      case 3:
        handled = onChangeFieldFlag3(fieldId);
        break;
      case 4:
        handled = onChangeFieldFlag4(fieldId);
        break;
      case 5:
        handled = onChangeFieldFlag5(fieldId);
        break;
      case 6:
        handled = onChangeFieldFlag6(fieldId);
        break;
      case 7:
        handled = onChangeFieldFlag7(fieldId);
        break;
      case 8:
        handled = onChangeFieldFlag8(fieldId);
        break;
      case 9:
        handled = onChangeFieldFlag9(fieldId);
        break;
      case 10:
        handled = onChangeFieldFlag10(fieldId);
        break;
      default:
    }
    return handled;
  }

  /**
   * Same pattern as case 0, for local field 1 and bit 2. Each later handler moves one bit higher,
   * up to field 10 and bit 1024.
   */
  public final boolean onChangeFieldFlag1(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFieldFlag2(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFieldFlag3(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFieldFlag4(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFieldFlag5(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFieldFlag6(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 64L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFieldFlag7(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 128L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFieldFlag8(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 256L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFieldFlag9(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 512L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFieldFlag10(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1024L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) return true;
    }
    // Work is pending if any bit is set here or the toolbar binding has pending work of its own.
    return toolbarBinding.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping any single-field bits. This loses nothing, because
      // 0x1000 is in every gate mask below.
      this.mDirtyFlags = 4096L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar observes the same lifecycle.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing under one lock means a change that arrives during this pass sets a
      // fresh bit for the next pass instead of being wiped.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    EnvironmentViewModel owner = this.mViewModel;
    boolean customUrlChecked;
    TextChangeListener2 userAgentWatcher;
    TextChangeListener2 tokenWatcher;
    RadioGroupListener groupListener;
    boolean customUserAgentChecked;
    boolean defaultUserAgentChecked;
    boolean stagingUrlChecked;
    boolean releaseUrlChecked;
    String checkedUserAgentValue;
    int checkedUserAgent;
    String checkedTokenValue;
    boolean productionUrlChecked;
    int checkedUrlChoice;

    // Bit n marks a change in local field n; bit 0x1000 is set by invalidateAll().
    if ((dirtyFlags & 0x1fbfL) != 0L) {
      if ((dirtyFlags & 0x1801L) != 0L) {
        final LiveValue isCustomUrl =
            (owner != null) ? owner.isCustomUrl : null;
        // Registers the current isCustomUrl LiveValue, or null, under local id 0, which is the id
        // that case 0 of onFieldChange handles. Each later block keeps id n in step with bit 1<<n
        // of its mask.
        updateRegistration(0, isCustomUrl);
        // Passes null when either the owner or its LiveValue is missing, and safeUnbox turns that
        // null into a primitive.
        customUrlChecked = DataBindingBase.safeUnbox(
            (isCustomUrl != null) ? (Boolean) isCustomUrl.getValue() : null);
      } else {
        customUrlChecked = false;
      }

      // The listeners need an owner. When the owner is null they stay null, and the groups and
      // sections below receive null listeners.
      if ((dirtyFlags & 0x1800L) != 0L && owner != null) {
        userAgentWatcher = this.mCheckedListenerB;
        if (userAgentWatcher == null) {
          userAgentWatcher = new TextChangeListener2(1);
          this.mCheckedListenerB = userAgentWatcher;
        }
        userAgentWatcher.owner = owner;
        tokenWatcher = this.mCheckedListenerA;
        if (tokenWatcher == null) {
          tokenWatcher = new TextChangeListener2(0);
          this.mCheckedListenerA = tokenWatcher;
        }
        tokenWatcher.owner = owner;
        groupListener = this.mChangeListener;
        if (groupListener == null) {
          groupListener = new RadioGroupListener();
          this.mChangeListener = groupListener;
        }
        groupListener.owner = owner;
      } else {
        userAgentWatcher = null;
        tokenWatcher = null;
        groupListener = null;
      }

      if ((dirtyFlags & 0x1802L) != 0L) {
        final LiveValue isCustomUserAgent =
            (owner != null) ? owner.isCustomUserAgent : null;
        updateRegistration(1, isCustomUserAgent);
        customUserAgentChecked = DataBindingBase.safeUnbox(
            (isCustomUserAgent != null) ? (Boolean) isCustomUserAgent.getValue() : null);
      } else {
        customUserAgentChecked = false;
      }

      if ((dirtyFlags & 0x1804L) != 0L) {
        final LiveValue isDefaultUserAgent =
            (owner != null) ? owner.isDefaultUserAgent : null;
        updateRegistration(2, isDefaultUserAgent);
        defaultUserAgentChecked = DataBindingBase.safeUnbox(
            (isDefaultUserAgent != null) ? (Boolean) isDefaultUserAgent.getValue() : null);
      } else {
        defaultUserAgentChecked = false;
      }

      if ((dirtyFlags & 0x1808L) != 0L) {
        final LiveValue isStagingUrl =
            (owner != null) ? owner.isStagingUrl : null;
        updateRegistration(3, isStagingUrl);
        stagingUrlChecked = DataBindingBase.safeUnbox(
            (isStagingUrl != null) ? (Boolean) isStagingUrl.getValue() : null);
      } else {
        stagingUrlChecked = false;
      }

      if ((dirtyFlags & 0x1810L) != 0L) {
        final LiveValue isReleaseUrl =
            (owner != null) ? owner.isReleaseUrl : null;
        updateRegistration(4, isReleaseUrl);
        releaseUrlChecked = DataBindingBase.safeUnbox(
            (isReleaseUrl != null) ? (Boolean) isReleaseUrl.getValue() : null);
      } else {
        releaseUrlChecked = false;
      }

      if ((dirtyFlags & 0x1820L) != 0L) {
        final LiveValue userAgentInput =
            (owner != null) ? owner.userAgentValue : null;
        updateRegistration(5, userAgentInput);
        checkedUserAgentValue = (userAgentInput != null) ? (String) userAgentInput.getValue() : null;
      } else {
        checkedUserAgentValue = null;
      }

      if ((dirtyFlags & 0x1880L) != 0L) {
        final LiveValue userAgentChoice =
            (owner != null) ? owner.userAgentChoiceState : null;
        updateRegistration(7, userAgentChoice);
        checkedUserAgent = DataBindingBase.safeUnbox(
            (userAgentChoice != null) ? (Integer) userAgentChoice.getValue() : null);
      } else {
        checkedUserAgent = 0;
      }

      if ((dirtyFlags & 0x1900L) != 0L) {
        final LiveValue tokenInput =
            (owner != null) ? owner.tokenValue : null;
        updateRegistration(8, tokenInput);
        checkedTokenValue = (tokenInput != null) ? (String) tokenInput.getValue() : null;
      } else {
        checkedTokenValue = null;
      }

      if ((dirtyFlags & 0x1a00L) != 0L) {
        final LiveValue isProductionUrl =
            (owner != null) ? owner.isProductionUrl : null;
        updateRegistration(9, isProductionUrl);
        productionUrlChecked = DataBindingBase.safeUnbox(
            (isProductionUrl != null) ? (Boolean) isProductionUrl.getValue() : null);
      } else {
        productionUrlChecked = false;
      }

      if ((dirtyFlags & 0x1c00L) != 0L) {
        final LiveValue urlChoice =
            (owner != null) ? owner.urlChoiceState : null;
        updateRegistration(10, urlChoice);
        checkedUrlChoice = DataBindingBase.safeUnbox(
            (urlChoice != null) ? (Integer) urlChoice.getValue() : null);
      } else {
        checkedUrlChoice = 0;
      }
    } else {
      releaseUrlChecked = false;
      productionUrlChecked = false;
      checkedUserAgentValue = null;
      customUrlChecked = false;
      customUserAgentChecked = false;
      defaultUserAgentChecked = false;
      stagingUrlChecked = false;
      checkedUserAgent = 0;
      checkedUrlChoice = 0;
      userAgentWatcher = null;
      tokenWatcher = null;
      groupListener = null;
      checkedTokenValue = null;
    }

    if ((dirtyFlags & 0x1808L) != 0L)
      BindingAdapters.setChecked(this.radioButton1, stagingUrlChecked);

    if ((dirtyFlags & 0x1000L) != 0L) {
      // Runs only on a full invalidation. Later passes keep the listeners attached here.
      BindingAdapters.bindCheckedChangeListener(this.radioButton1, null, this.mListener0);
      BindingAdapters.bindCheckedChangeListener(this.radioButton2, null, this.mListener1);
      BindingAdapters.bindCheckedChangeListener(this.radioButton3, null, this.mListener2);
      BindingAdapters.bindCheckedChangeListener(this.radioButton4, null, this.mListener3);
      BindingAdapters.bindCheckedChangeListener(this.radioButton5, null, this.mListener4);
      BindingAdapters.bindCheckedChangeListener(this.radioButton6, null, this.mListener5);
    }

    if ((dirtyFlags & 0x1800L) != 0L) {
      // Both groups share one listener, whose owner was set above.
      this.radioGroup1.setOnCheckedChangeListener(groupListener);
      this.radioGroup2.setOnCheckedChangeListener(groupListener);
      // The token listener goes on progressbarHolder and the user-agent listener on
      // apiServerSection, matching the text values set below.
      BindingAdapters.setTextWatcher(this.progressbarHolder, tokenWatcher, null, null);
      BindingAdapters.setTextWatcher(this.apiServerSection, userAgentWatcher, null, null);
    }

    if ((dirtyFlags & 0x1801L) != 0L)
      BindingAdapters.setChecked(this.radioButton2, customUrlChecked);

    if ((dirtyFlags & 0x1802L) != 0L)
      BindingAdapters.setChecked(this.radioButton3, customUserAgentChecked);

    if ((dirtyFlags & 0x1a00L) != 0L)
      BindingAdapters.setChecked(this.radioButton4, productionUrlChecked);

    if ((dirtyFlags & 0x1804L) != 0L)
      BindingAdapters.setChecked(this.radioButton5, defaultUserAgentChecked);

    if ((dirtyFlags & 0x1810L) != 0L)
      BindingAdapters.setChecked(this.radioButton6, releaseUrlChecked);

    if ((dirtyFlags & 0x1900L) != 0L)
      BindingAdapters.setText(this.progressbarHolder, checkedTokenValue);

    if ((dirtyFlags & 0x1c00L) != 0L)
      this.progressbarHolder.setVisibility(checkedUrlChoice);

    if ((dirtyFlags & 0x1820L) != 0L)
      BindingAdapters.setText(this.apiServerSection, checkedUserAgentValue);

    if ((dirtyFlags & 0x1880L) != 0L)
      this.apiServerSection.setVisibility(checkedUserAgent);

    // Runs the toolbar's pending work last, after this binding's own views are updated.
    toolbarBinding.executePendingBindings();
  }
}
