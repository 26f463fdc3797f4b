package app.billing;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.internal.ads.id;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.zalretec.control.remote.tv.universal.view.activities.AfterMainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.SplashActivity;

import io.realm.exceptions.RealmException;
import io.realm.internal.C_2;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each callback branches on type, which is fixed at construction, so one instance serves only the
 * role its number selects. Types 1 to 6 select registrar factories in f, 7 and 8 select handling
 * in l, and 10 to 12 select b.
 */
public final class ComponentDispatcher implements
        E4.d_2,
        androidx.activity.result.b,
        io.realm.i_2,
        W1.f_2,
        W1.e_2 {

    public final int type;

    public ComponentDispatcher(int type) {
        this.type = type;
    }

    private void noop() {
    }

    /**
     * Each failing branch of BillingHelper.acknowledgePurchase passes its status here.
     */
    public static void ensureValid(O4.a_2 receiver) {
        u7.h_2.e(receiver, "it");
    }

    @Override
    public void b() {
        // Type 11 does nothing. Types 10 and 12 and every other value make the same AppOpenManager
        // call.
        switch (type) {
            case 10:
                AppOpenManager.f().c(MainActivity.class);
                return;
            case 11:
                return;
            case 12:
                AppOpenManager.f().c(MainActivity.class);
                return;
            default:
                AppOpenManager.f().c(MainActivity.class);
        }
    }

    /**
     * Builds one schema entry per model class in mediator order. It then makes sure each entry's
     * table is fetched and cached before calling b on it.
     */
    @Override
    public void d(io.realm.j realm) {
        int splashState = SplashActivity.INITIAL_STATE;
        realm.b();
        P4.c_2 schema = realm.k;
        io.realm.d_2 baseRealm = (io.realm.d_2) schema.f;
        C_2 mediator = baseRealm.c.e;
        Set modelClasses = mediator.e();
        // LinkedHashSet keeps the mediator's iteration order and drops duplicate entries.
        Set tableSchemas = new LinkedHashSet<>(modelClasses.size());
        for (Class cls : (Set<Class>) modelClasses) {
            String className = mediator.f(cls);
            if (className == null || className.isEmpty()) {
                throw new IllegalArgumentException("Null or empty class names are not allowed");
            }
            String tableName = Table.h(className);
            io.realm.f_2 tableSchema;
            if (!baseRealm.e.hasTable(tableName)) {
                tableSchema = null;
            } else {
                Table table = baseRealm.e.getTable(tableName);
                id columnIndices = (id) schema.g;
                // Column keys must be set before any class can be resolved. This guard runs once
                // for each class that has a table.
                if (columnIndices == null) {
                    throw new IllegalStateException("Attempt to use column key before set.");
                }
                HashMap infoByName = (HashMap) columnIndices.c;
                io.realm.internal.c_2 columnInfo = (io.realm.internal.c_2) infoByName.get(className);
                if (columnInfo == null) {
                    // Find the model class registered under this name and cache its column info
                    C_2 columnMediator = (C_2) columnIndices.d;
                    Class modelClass = null;
                    for (Object candidate : columnMediator.e()) {
                        if (columnMediator.f((Class) candidate).equals(className)) {
                            modelClass = (Class) candidate;
                            break;
                        }
                    }
                    // When no class matches, nothing is cached and the RealmException below is
                    // thrown.
                    if (modelClass != null) {
                        ConcurrentHashMap infoByClass = (ConcurrentHashMap) columnIndices.b_3;
                        columnInfo = (io.realm.internal.c_2) infoByClass.get(modelClass);
                        // Per-class info is computed from OsSchemaInfo only once and shared by
                        // every name that maps to that class.
                        if (columnInfo == null) {
                            columnInfo = columnMediator.a(modelClass, (OsSchemaInfo) columnIndices.e);
                            infoByClass.put(modelClass, columnInfo);
                        }
                        infoByName.put(className, columnInfo);
                    }
                }
                // A name that has a table but no model class in the column mediator is rejected,
                // not skipped.
                if (columnInfo == null) {
                    Locale locale = Locale.US;
                    throw new RealmException(p0.a_2.i("'", className, "' doesn't exist in current schema."));
                }
                tableSchema = new io.realm.f_2(baseRealm, table);
            }
            tableSchemas.add(tableSchema);
        }
        for (io.realm.f_2 tableSchema : (Set<io.realm.f_2>) tableSchemas) {
            String className = tableSchema.b.c();
            String tableName = Table.h(className);
            HashMap tablesByName = (HashMap) schema.a;
            Table table = (Table) tablesByName.get(tableName);
            // Tables are cached by table name in schema.a, so the shared realm is asked only on
            // the first miss.
            if (table == null) {
                table = ((io.realm.d_2) schema.f).e.getTable(tableName);
                tablesByName.put(tableName, table);
            }
            table.b();
        }
    }

    /**
     * Types 1 to 6 pick a FirebaseSessionsRegistrar factory. Any other type, including 0, falls
     * through to AbtRegistrar.a.
     */
    @Override
    public Object f(D3.j container) {
        switch (type) {
            case 1:
                return FirebaseSessionsRegistrar.f(container);
            case 2:
                return FirebaseSessionsRegistrar.e(container);
            case 3:
                return FirebaseSessionsRegistrar.d(container);
            case 4:
                return FirebaseSessionsRegistrar.c(container);
            case 5:
                return FirebaseSessionsRegistrar.a(container);
            case 6:
                return FirebaseSessionsRegistrar.b(container);
            default:
                return AbtRegistrar.a(container);
        }
    }

    /**
     * Type 7 returns without passing result to u7.h_2.e. Type 8 and all other types do pass it.
     */
    @Override
    public void l(Object obj) {
        int i = this.type;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        switch (i) {
            case 7:
                int afterMainFlag = AfterMainActivity.DEFAULT_FLAG;
                return;
            case 8:
                int mainState = MainActivity.INITIAL_STATE;
                u7.h_2.e(result, "<unused var>");
                return;
            default:
                u7.h_2.e(result, "<unused var>");
        }
    }
}
