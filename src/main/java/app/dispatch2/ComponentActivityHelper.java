package app.dispatch2;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

// Runs one of several deferred actions on the target, chosen by kind.
public final class ComponentActivityHelper implements Function0 {
    public final int kind;
    public final Object target;

    public ComponentActivityHelper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        Object result = null;
        // kind selects the action and target must be of the type that kind expects, or the cast
        // throws ClassCastException; kinds other than 0 to 4 return target unchanged.
        switch (kind) {
            case 0:
                ((ComponentActivity) target).reportFullyDrawn();
                return null;
            case 1:
                // left out: room internal (SharedSQLiteStatement.createQuery is protected)
                throw new UnsupportedOperationException();
            case 2:
                // left out: unidentified internal (an obfuscated throw helper, i_2.C)
                throw new UnsupportedOperationException();
            case 3:
                // left out: sqlite internal (FrameworkSQLiteOpenHelper's OpenHelper and DBRefHolder
                // are private)
                throw new UnsupportedOperationException();
            case 4:
                // left out: work-runtime internal (WorkContinuationImpl and WorkManagerImpl are
                // @RestrictTo with private fields; the first commit truncates it with throw null)
                throw new UnsupportedOperationException();
            default:
                return target;
        }
    }
}
