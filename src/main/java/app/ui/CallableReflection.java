/*
 * Describes a callable that can be invoked with positional or named arguments, and exposes its
 * parameters, return type, type parameters, visibility and the abstract, final, open and suspend
 * flags.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KType;

public abstract interface CallableReflection extends Annotated {
   public abstract Object call(Object... args);

   public abstract Object callBy(Map args);

   public abstract List getParameters();

   public abstract KType getReturnType();

   public abstract List getTypeParameters();

   public abstract Visibility getVisibility();

   public abstract boolean isAbstract();

   public abstract boolean isFinal();

   public abstract boolean isOpen();

   public abstract boolean isSuspend();
}
