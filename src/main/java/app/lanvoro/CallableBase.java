/*
 * Shared state for function and property references: the receiver, owning class, name and JVM
 * signature, plus a reflected slot that subclasses fill on demand. getOwnerContainer turns the
 * owner class into either a package or a class container, and subclasses use that container in
 * equals and hashCode.
 */
package app.lanvoro;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

import java.io.Serializable;
import java.util.Objects;

public abstract class CallableBase implements KCallable, Serializable {
    /**
     * Marked transient, so it is not serialized and comes back null after deserialization until a
     * subclass fills it again.
     */
    public transient KCallable reflected;
    public final boolean isTopLevel;
    public final String name;
    public final Class owner;
    public final Object receiver;
    public final String signature;

    public CallableBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract KCallable computeReflected();

    public final KDeclarationContainer getOwnerContainer() {
        Class jClass = this.owner;
        KDeclarationContainer container;
        // Top-level callables belong to a package rather than a class
        if (this.isTopLevel) {
            container = new PackageReference(jClass);
        } else {
            container = Reflection.getOrCreateKotlinClass(jClass);
        }
        return container;
    }
}
