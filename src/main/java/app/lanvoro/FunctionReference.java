/*
 * Describes a reference to a function by name, signature, owner, receiver and arity, without full
 * Kotlin reflection. Two references are equal when their name, signature, flags, arity, receiver
 * and owner container all match. hashCode mixes the owner container, name and signature, so equal
 * references hash alike. computeReflected returns the object itself, so toString reports that
 * reflection is not available.
 */
package app.lanvoro;

import kotlin.Function;
import kotlin.reflect.KCallable;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public abstract class FunctionReference extends CallableBase implements FunctionWithArity, KCallable, Function {
    public final int arity;
    public final int flags;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        // Uses NoReceiver.INSTANCE as the receiver, so two unbound references match on the
        // receiver check in equals.
        this(arity, NoReceiver.INSTANCE, owner, name, signature, flags);
    }

    @Override
    public KCallable computeReflected() {
        return this;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FunctionReference) {
            FunctionReference functionReference = (FunctionReference) obj;
            return this.name.equals(functionReference.name) && this.signature.equals(functionReference.signature) && this.flags == functionReference.flags && this.arity == functionReference.arity && Intrinsics.areEqual(this.receiver, functionReference.receiver) && getOwnerContainer().equals(functionReference.getOwnerContainer());
        }
        if (!(obj instanceof FunctionReference)) {
            return false;
        }
        KCallable reflected = this.reflected;
        if (reflected == null) {
            reflected = computeReflected();
            this.reflected = this;
        }
        return obj.equals(reflected);
    }

    public int hashCode() {
        getOwnerContainer();
        // The hash is (owner * 31 + name) * 31 + signature. For example, with hashes 1, 2 and 3 it
        // gives (31 + 2) * 31 + 3 = 1026.
        int hash = (getOwnerContainer().hashCode() * 31 + this.name.hashCode()) * 31;
        return this.signature.hashCode() + hash;
    }

    public String toString() {
        KCallable reflected = this.reflected;
        if (reflected == null) {
            reflected = computeReflected();
            this.reflected = this;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        // A name of <init> marks a constructor. Any other name, for example foo, gives "function
        // foo (Kotlin reflection is not available)".
        return "<init>".equals(this.name) ? "constructor (Kotlin reflection is not available)" : "function " + this.name + " (Kotlin reflection is not available)";
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 0 of flags marks a top-level callable. this.flags is always stored as 0, whatever flags holds.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = 0;
    }
}
