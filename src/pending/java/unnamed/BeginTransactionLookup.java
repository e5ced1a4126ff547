/*
 * Evaluates a lookup chosen by kind. Kind 0 returns Unit. Kind 1 reflects on the return type of
 * the SQLite session method to find its four-argument beginTransaction. Every other kind returns
 * androidx.compose.runtime.i.g(Boolean.FALSE).
 */
package unnamed;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BeginTransactionLookup implements Function0 {
    public final int kind;

    public BeginTransactionLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                try {
                    String[] values = SqliteDatabaseReflection.values;
                    Method method = SqliteDatabaseReflection.sessionMethod.getValue();
                    // A null method or a null return type at either step drops through to the null
                    // result below.
                    if (method != null) {
                        Class returnType = method.getReturnType();
                        if (returnType != null) {
                            // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the session type
                            return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable ignored) {
                }
                return null;
            default:
                return androidx.compose.runtime.i.g(Boolean.FALSE);
        }
    }
}
