/*
 * Records a requested sheet state and posts a settle runnable to the sheet's view on the next
 * animation frame, but only while posted is false. kind says whether behavior is a bottom sheet or
 * a side sheet. Each sheet constructor fixes kind and behavior and builds the runnable around this
 * settler. The no-argument form is what BillingFlowParams.newBuilder uses, and there its fields
 * carry update settings for PurchaseFlow.build.
 */
package billing;

import android.view.View;

import b.AdDelayTask;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import f0.LayoutBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import app.dispatch.ActionRunnable;

import r0.ViewHelper;

public final class SheetSettler
{
    /**
     * While this is true, settleTo only updates state and does not post the runnable again.
     */
    public boolean posted;
    // 1 drives a bottom sheet, any other value a side sheet.
    public int kind;
    public int state;
    public LayoutBehavior behavior;
    public Runnable settleRunnable;

    public SheetSettler() {
        this.kind = 0;
        this.state = 0;
    }

    /**
     * Does nothing if the weak reference no longer holds the sheet's view. Otherwise it stores i
     * and posts at most once; for example, settleTo(3) then settleTo(4) before the frame posts one
     * runnable and leaves state at 4.
     */
    public final void settleTo(int i) {
        switch (this.kind) {
            default: {
                Reference weakReference = ((SideSheetBehavior) this.behavior).viewRef;
                if (weakReference != null && weakReference.get() != null) {
                    this.state = i;
                    if (!this.posted) {
                        View view = (View)((SideSheetBehavior) this.behavior).viewRef.get();
                        Runnable runnable = this.settleRunnable;
                        WeakHashMap weakHashMap = ViewHelper.viewMap;
                        view.postOnAnimation(runnable);
                        this.posted = true;
                    }
                    return;
                }
                return;
            }
            case 1: {
                Reference weakReference = ((BottomSheetBehavior) this.behavior).viewRef;
                if (weakReference != null && weakReference.get() != null) {
                    this.state = i;
                    if (!this.posted) {
                        View view2 = (View)((BottomSheetBehavior) this.behavior).viewRef.get();
                        Runnable runnable2 = this.settleRunnable;
                        WeakHashMap weakHashMap2 = ViewHelper.viewMap;
                        view2.postOnAnimation(runnable2);
                        this.posted = true;
                    }
                    return;
                }
                return;
            }
        }

    }

    public SheetSettler(SideSheetBehavior sideSheetBehavior) {
        this.kind = 2;
        this.behavior = sideSheetBehavior;
        this.settleRunnable = new ActionRunnable(this, 2);
    }

    public SheetSettler(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 1;
        this.behavior = bottomSheetBehavior;
        this.settleRunnable = new AdDelayTask(this, 16);
    }

    /**
     * The int argument is ignored; this behaves the same as the one-argument bottom-sheet
     * constructor.
     */
    public SheetSettler(BottomSheetBehavior bottomSheetBehavior, int i) {
        this(bottomSheetBehavior);
    }
}
