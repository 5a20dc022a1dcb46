package app.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts the screens register with registerForActivityResult, by kind:
 * 1 asks for a permission (androidx RequestPermission: a permission name in, whether it was
 * granted out), 2 starts an activity for its result (androidx StartActivityForResult). Typed as
 * kind 2, whose ActivityResult the Kotlin screens read; KindContract hands each call on as it comes.
 */
public final class StartActivityContract extends KindContract<Intent, ActivityResult> {

    public StartActivityContract(int kind) {
        super(kind == 1 ? new ActivityResultContracts.RequestPermission() : new ActivityResultContracts.StartActivityForResult());
    }
}
