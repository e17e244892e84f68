/*
 * One function class serves four callbacks, chosen by kind, and each casts the payload to its own
 * type. Kind 0 maps a user id to a fingerprint from a HashMap of VaultKeyEntry. Kind 1 draws
 * behind content using the payload's colors. Kind 2 builds a camera PreviewView. Any other kind
 * runs a disposable effect on the payload activity. A payload that does not match its kind throws
 * ClassCastException.
 */
package app.manifest;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.camera.view.CameraController;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.talbenia.auth.MainActivity;

import effects.DisposeAction;
import app.theme.InkoColors;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VaultUiAction implements G4.Function1 {
    public final int kind;
    public final Object payload;

    public VaultUiAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String userId = (String) obj;
                Intrinsics.checkNotNullParameter(userId, "it");
                // A user id absent from the map yields null. Used as the fingerprints function of
                // partitionMembers, that null fails the comparison and rejects the member list.
                VaultKeyEntry vaultKeyEntry = (VaultKeyEntry) ((HashMap) this.payload).get(userId);
                if (vaultKeyEntry != null) {
                    return vaultKeyEntry.fingerprint;
                }
                return null;
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                float radius = drawScope.M(56);
                InkoColors appColors = (InkoColors) this.payload;
                long arcTopLeft = h5.d_2.n(U0.f_2.d(drawScope.d()) - radius, -radius);
                // The arc's bounds form a square whose side is twice the radius.
                float diameter = radius + radius;
                DrawScope.f(drawScope, appColors.heroContainer, 90.0f, 90.0f, true, arcTopLeft, B.e_2.j(diameter, diameter), null, 960);
                float dotRadius = drawScope.M(8);
                float edge = U0.f_2.d(drawScope.d()) - radius;
                int inset = 20;
                DrawScope.o(drawScope, appColors.heroOutline, dotRadius, h5.d_2.n(edge - drawScope.M(inset), drawScope.M(inset)), null, 120);
                return Unit.INSTANCE;
            case 2:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "viewContext");
                PreviewView previewView = new PreviewView(context);
                // A new view is created from the given context on each call and attached to the
                // payload CameraController.
                previewView.setController((CameraController) this.payload);
                return previewView;
            default:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                Activity activity = (MainActivity) this.payload;
                // setHideOverlayWindows exists only from API 31, so older devices skip it. A
                // failure is handed to h5.l_2.o instead of propagating, and the effect still
                // returns its DisposeAction.
                if (Build.VERSION.SDK_INT >= 31) {
                    try {
                        activity.getWindow().setHideOverlayWindows(true);
                    } catch (Throwable th) {
                        h5.l_2.o(th);
                    }
                }
                return new DisposeAction(8, activity);
        }
    }
}
