package androidx.camera.core;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.ui.CompletableTask;
import app.ui.CompleteListener;
import app.ui.SecurityMenuActivity;

/**
 * Merged capture-free lambdas, picked by kind: 2 and 3 are the SMS retriever start's success and
 * failure listeners (logged only; the code itself comes by broadcast), 29 is the result callback of
 * the passcode change screen opened from the security menu, 27 the in-app review flow's completion
 * listener (the review API does not tell whether the user reviewed, so it only logs the end).
 */
public final class StatelessCallbacks implements OnSuccessListener, OnFailureListener, ActivityResultCallback, CompleteListener {
    public final int kind;

    public StatelessCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.d("SmsRetriever", "SMS retriever started");
    }

    @Override
    public final void onFailure(Exception exception) {
        Log.w("SmsRetriever", "SMS retriever could not start", exception);
    }

    @Override
    public final void onActivityResult(Object result) {
        // Back from the passcode change: the security menu is not reloaded on resume.
        SecurityMenuActivity.resumeLoaded = true;
    }

    @Override
    public final void onTaskComplete(CompletableTask task) {
        Log.d("InAppReview", "review flow finished");
    }
}
