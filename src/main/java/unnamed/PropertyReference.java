/*
 * Serves as the base for a Kotlin property reference that records a receiver, an owner class, a
 * name, a signature and two flag bits. Its full reflected form is resolved only on demand. equals
 * and toString share one lazy path: the subclass's reflect() result is cached in a transient
 * field, so it is reused once computed and is not serialized.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public abstract class PropertyReference implements KProperty, KCallable, Serializable {

  public transient KCallable reflected;

  public final Object receiver;
  public final Class ownerClass;
  public final String name;
  public final String signature;
  public final boolean isTopLevel;
  public final boolean isJavaLike;

  public PropertyReference(Object receiver, Class ownerClass, String name, String signature, int flags) {
    // Bit 0 of flags marks a top-level property and bit 1 a Java-like one, e.g. flags 3 sets both
    // and flags 2 sets only isJavaLike.
    final boolean isTopLevel = (flags & 1) == 1;
    this.receiver = receiver;
    this.ownerClass = ownerClass;
    this.name = name;
    this.signature = signature;
    this.isTopLevel = isTopLevel;
    this.isJavaLike = (flags & 2) == 2;
  }

  public final KDeclarationContainer getOwner() {
    Class ownerClass = this.ownerClass;
    if (ownerClass == null) {
      return null;
    }
    // A top-level property belongs to a Kotlin package rather than a class, so its owner is looked
    // up as a package.
    if (this.isTopLevel) {
      return Reflection.getOrCreateKotlinPackage(ownerClass);
    }
    return Reflection.getOrCreateKotlinClass(ownerClass);
  }

  @Override
  public final boolean equals(Object target) {
    if (this == target) return true;
    KCallable reflected;
    if (target instanceof PropertyReference) {
      boolean result;
      PropertyReference que = (PropertyReference)target;
      // Two references are equal only when owner, name, signature and bound receiver all match.
      if (this.getOwner().equals(que.getOwner()) && this.name.equals(que.name) && this.signature.equals(que.signature) && this.receiver.equals(que.receiver)) {
        result = true;
      } else {
        result = false;
      }
      return result;
    } else if (target instanceof KProperty) {
      // A Java-like reference skips reflect() and compares itself directly; otherwise the other
      // property's equals is handed the reflected form.
      if (this.isJavaLike) {
        reflected = this;
      } else {
        reflected = this.reflected;
        if (reflected == null) {
          reflected = this.reflect();
          this.reflected = reflected;
        }
      }
      return target.equals(reflected);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Combines owner, name and signature with multiplier 31. Leaving out receiver keeps it
    // consistent with equals, since equal references share those three fields.
    return (((this.getOwner().hashCode() * 31) + this.name.hashCode()) * 31) + this.signature.hashCode();
  }

  @Override
  public final String toString() {
    KCallable que;
    if (this.isJavaLike) {
      que = this;
    } else {
      que = this.reflected;
      if (que == null) {
        que = this.reflect();
        this.reflected = que;
      }
    }
    // When the reflected form is this object itself, as for Java-like references, a fixed text is
    // returned, e.g. property foo (Kotlin reflection is not available).
    if (que != this) {
      return que.toString();
    } else {
      StringBuilder builder = new StringBuilder("property ");
      return builder.append(this.name).append(" (Kotlin reflection is not available)").toString();
    }
  }

  /**
   * Called lazily by equals and toString only when isJavaLike is false and no cached value exists
   * yet.
   */
  public abstract KCallable reflect();

}
